/*
 * Holds one address as eleven private String fields on top of the shared BaseVo fields. Each field
 * is read and written only through its plain getter and setter, with no checks or conversions.
 */
package com.bradenia.yddj.pushbean;

/**
 * The class inherits sign, time, memberid, page and pagesize, so one instance carries both these
 * address values and the shared ones.
 */
public class AddressAddVo extends BaseVo {
    private String  address;
    private String  addressid;
    private String  area;
    private String  city;
    private String house_number;
    /**
     * isdefault is a String, not a boolean, so whatever flag text is stored is returned unchanged.
     */
    private String  isdefault;
    /**
     * lat and lnt are kept as text, so a caller holding numbers must format them itself. The
     * setters accept any string, including null.
     */
    private String  lat;
    private String  lnt;
    private String  membername;
    private String  mobile;
    private String  province;

    public String getAddress() {
        return address;
    }

    public String getAddressid() {
        return addressid;
    }

    public String getArea() {
        return area;
    }

    public String getCity() {
        return city;
    }

    public String getHouse_number() {
        return house_number;
    }

    public String getIsdefault() {
        return isdefault;
    }

    public String getLat() {
        return lat;
    }

    public String getLnt() {
        return lnt;
    }

    public String getMembername() {
        return membername;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvince() {
        return province;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressid(String addressid) {
        this.addressid = addressid;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setHouse_number(String house_number) {
        this.house_number = house_number;
    }

    public void setIsdefault(String isdefault) {
        this.isdefault = isdefault;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLnt(String lnt) {
        this.lnt = lnt;
    }

    public void setMembername(String membername) {
        this.membername = membername;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
