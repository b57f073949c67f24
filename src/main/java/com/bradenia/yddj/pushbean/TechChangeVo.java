/*
 * Holds an artificerid together with a subset of TechApplyVo's profile fields, plus updatetime and
 * artificerthumb. It has no identity, certificate, id list or invitation fields. All sixteen
 * fields are Strings that are stored and returned unchanged, and toString lists them in
 * declaration order.
 */
package com.bradenia.yddj.pushbean;

public class TechChangeVo extends BaseVo {
    /**
     * artificerid is an ordinary String. Nothing here requires it to be set before the other
     * fields, so a null id is accepted.
     */
    private String artificerid;
    private String artificerName;
    private String province;
    private String city;
    private String area;
    private String address;
    private String gender;
    private String artificerPhone;
    private String thumbs;
    private String video;
    private String artificercontent;
    private String lnt;
    private String lat;
    /**
     * working_time has the same underscore name as in TechApplyVo, so values can be copied between
     * the two through accessors with matching names.
     */
    private String working_time;
    /**
     * updatetime is not filled in automatically; whatever the caller sets is kept, null included.
     */
    private String updatetime;
    /**
     * artificerthumb and thumbs are separate fields; setting one leaves the other unchanged.
     */
    private String artificerthumb;

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public String getArtificerName() {
        return artificerName;
    }

    public String getArtificerPhone() {
        return artificerPhone;
    }

    public String getArtificercontent() {
        return artificercontent;
    }

    public String getArtificerid() {
        return artificerid;
    }

    public String getArtificerthumb() {
        return artificerthumb;
    }

    public String getCity() {
        return city;
    }

    public String getGender() {
        return gender;
    }

    public String getLat() {
        return lat;
    }

    public String getLnt() {
        return lnt;
    }

    public String getProvince() {
        return province;
    }

    public String getThumbs() {
        return thumbs;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public String getVideo() {
        return video;
    }

    public String getWorking_time() {
        return working_time;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setArtificerName(String artificerName) {
        this.artificerName = artificerName;
    }

    public void setArtificerPhone(String artificerPhone) {
        this.artificerPhone = artificerPhone;
    }

    public void setArtificercontent(String artificercontent) {
        this.artificercontent = artificercontent;
    }

    public void setArtificerid(String artificerid) {
        this.artificerid = artificerid;
    }

    public void setArtificerthumb(String artificerthumb) {
        this.artificerthumb = artificerthumb;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLnt(String lnt) {
        this.lnt = lnt;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setThumbs(String thumbs) {
        this.thumbs = thumbs;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setWorking_time(String working_time) {
        this.working_time = working_time;
    }

    @Override
    public String toString() {
        // Null fields show as null inside quotes, e.g. updatetime='null'.
        return "TechChangeVo{" +
                "artificerid='" + artificerid + '\'' +
                ", artificerName='" + artificerName + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", area='" + area + '\'' +
                ", address='" + address + '\'' +
                ", gender='" + gender + '\'' +
                ", artificerPhone='" + artificerPhone + '\'' +
                ", thumbs='" + thumbs + '\'' +
                ", video='" + video + '\'' +
                ", artificercontent='" + artificercontent + '\'' +
                ", lnt='" + lnt + '\'' +
                ", lat='" + lat + '\'' +
                ", working_time='" + working_time + '\'' +
                ", updatetime='" + updatetime + '\'' +
                ", artificerthumb='" + artificerthumb + '\'' +
                '}';
    }
}
