/*
 * Holds the details of a shop application in sixteen plain String fields, alongside whatever
 * BaseVo carries. Each setter stores its argument as given, null included. Each getter returns the
 * stored value unchanged, with no trimming, parsing or validation. toString renders every field in
 * declaration order.
 */
package com.bradenia.yddj.pushbean;

/**
 * 商家端申请
 *
 */
public class ShopApplyVo  extends BaseVo {
    private String storeName;
    private String storeThumb;
    /**
     * province, city, area and address are stored as separate values; nothing here joins them into
     * one address or checks that they agree with each other.
     */
    private String province;
    private String city;
    private String area;
    private String address;
    private String shopkeeper;//店长{用户名}
    /**
     * Any string is accepted as the phone; no format or length rule is enforced here.
     */
    private String storePhone;
    private String lecense;//营业执照
    private String code;//***统一信用代码;
    private String corporateName;
    private String corporateIdcard;//法人名称及信息
    /**
     * Both coordinates are kept as text, so any numeric parse or range check must happen in the
     * caller; empty or null values pass through untouched.
     */
    private String lnt; //经度
    private String lat;
    /**
     * The two image fields are independent; setting one never changes the other, so each needs its
     * own setter call.
     */
    private String idcard_thumb1; //正面
    private String idcard_thumb2; //反面

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public String getCity() {
        return city;
    }

    public String getCode() {
        return code;
    }

    public String getCorporateIdcard() {
        return corporateIdcard;
    }

    public String getCorporateName() {
        return corporateName;
    }

    public String getIdcard_thumb1() {
        return idcard_thumb1;
    }

    public String getIdcard_thumb2() {
        return idcard_thumb2;
    }

    public String getLat() {
        return lat;
    }

    public String getLecense() {
        return lecense;
    }

    public String getLnt() {
        return lnt;
    }

    public String getProvince() {
        return province;
    }

    public String getShopkeeper() {
        return shopkeeper;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStorePhone() {
        return storePhone;
    }

    public String getStoreThumb() {
        return storeThumb;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCorporateIdcard(String corporateIdcard) {
        this.corporateIdcard = corporateIdcard;
    }

    public void setCorporateName(String corporateName) {
        this.corporateName = corporateName;
    }

    public void setIdcard_thumb1(String idcard_thumb1) {
        this.idcard_thumb1 = idcard_thumb1;
    }

    public void setIdcard_thumb2(String idcard_thumb2) {
        this.idcard_thumb2 = idcard_thumb2;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLecense(String lecense) {
        this.lecense = lecense;
    }

    public void setLnt(String lnt) {
        this.lnt = lnt;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setShopkeeper(String shopkeeper) {
        this.shopkeeper = shopkeeper;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStorePhone(String storePhone) {
        this.storePhone = storePhone;
    }

    public void setStoreThumb(String storeThumb) {
        this.storeThumb = storeThumb;
    }

    @Override
    public String toString() {
        // Built by plain concatenation, so a null field appears as the word null inside quotes,
        // e.g. storeName='null', which cannot be told apart from a real value of that text.
        return "ShopApplyVo{" +
                "storeName='" + storeName + '\'' +
                ", storeThumb='" + storeThumb + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", area='" + area + '\'' +
                ", address='" + address + '\'' +
                ", shopkeeper='" + shopkeeper + '\'' +
                ", storePhone='" + storePhone + '\'' +
                ", lecense='" + lecense + '\'' +
                ", code='" + code + '\'' +
                ", corporateName='" + corporateName + '\'' +
                ", corporateIdcard='" + corporateIdcard + '\'' +
                ", lnt='" + lnt + '\'' +
                ", lat='" + lat + '\'' +
                ", idcard_thumb1='" + idcard_thumb1 + '\'' +
                ", idcard_thumb2='" + idcard_thumb2 + '\'' +
                '}';
    }
}
