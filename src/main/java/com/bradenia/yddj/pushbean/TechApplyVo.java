/*
 * Collects an application's data in twenty-three String fields: name, location parts, gender,
 * phone, identity images and number, three certificate fields, media, two id lists, content text,
 * an invitation phone, coordinates and working time. Every setter stores its argument as given and
 * every getter returns it, with no parsing, trimming or validation. toString concatenates all the
 * fields in declaration order.
 */
package com.bradenia.yddj.pushbean;

public class TechApplyVo extends BaseVo{

    private String artificerName;
    /**
     * The location parts are stored separately, as in ShopApplyVo; nothing joins them or checks
     * that they agree.
     */
    private String province;
    private String city;
    private String area;
    private String address;
    /**
     * gender is free text; no set of allowed values is enforced here.
     */
    private String gender;
    private String artificerPhone;
    /**
     * These fields use camel case, while ShopApplyVo uses idcard_thumb1 and idcard_thumb2. Code
     * that copies data between the two classes must use each class's own accessor names.
     */
    private String idcardThumb1;
    private String idcardThumb2;
    private String realname;
    private String idcard;
    /**
     * cretificate, health_certificate and other_cretificate mix spellings and naming styles. Their
     * accessors follow each field name exactly, e.g. getOther_cretificate and
     * getHealth_certificate, so anything that looks them up by name must use these exact forms.
     */
    private String cretificate;
    private String health_certificate;
    private String other_cretificate;
    private String thumbs;
    private String video;
    /**
     * projectIds and labelIds each hold a whole list in one String. No separator or format is
     * defined or checked here, so the code that fills them and the code that reads them must agree
     * on one.
     */
    private String projectIds;
    private String labelIds;
    private String artificercontent;
    /**
     * invitationPhone is separate from artificerPhone and may be null or empty; no check ties the
     * two together.
     */
    private String invitationPhone;
    /**
     * The coordinates are kept as text; parsing and range checks are left to callers.
     */
    private String lnt;
    private String lat;
    /**
     * working_time is a single free-form String, unlike the per-weekday status fields of
     * TechServiceTimeVo.
     */
    private String working_time;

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

    public String getCity() {
        return city;
    }

    public String getCretificate() {
        return cretificate;
    }

    public String getGender() {
        return gender;
    }

    public String getHealth_certificate() {
        return health_certificate;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getIdcardThumb1() {
        return idcardThumb1;
    }

    public String getIdcardThumb2() {
        return idcardThumb2;
    }

    public String getInvitationPhone() {
        return invitationPhone;
    }

    public String getLabelIds() {
        return labelIds;
    }

    public String getLat() {
        return lat;
    }

    public String getLnt() {
        return lnt;
    }

    public String getOther_cretificate() {
        return other_cretificate;
    }

    public String getProjectIds() {
        return projectIds;
    }

    public String getProvince() {
        return province;
    }

    public String getRealname() {
        return realname;
    }

    public String getThumbs() {
        return thumbs;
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

    public void setCity(String city) {
        this.city = city;
    }

    public void setCretificate(String cretificate) {
        this.cretificate = cretificate;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHealth_certificate(String health_certificate) {
        this.health_certificate = health_certificate;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setIdcardThumb1(String idcardThumb1) {
        this.idcardThumb1 = idcardThumb1;
    }

    public void setIdcardThumb2(String idcardThumb2) {
        this.idcardThumb2 = idcardThumb2;
    }

    public void setInvitationPhone(String invitationPhone) {
        this.invitationPhone = invitationPhone;
    }

    public void setLabelIds(String labelIds) {
        this.labelIds = labelIds;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLnt(String lnt) {
        this.lnt = lnt;
    }

    public void setOther_cretificate(String other_cretificate) {
        this.other_cretificate = other_cretificate;
    }

    public void setProjectIds(String projectIds) {
        this.projectIds = projectIds;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setThumbs(String thumbs) {
        this.thumbs = thumbs;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setWorking_time(String working_time) {
        this.working_time = working_time;
    }

    @Override
    public String toString() {
        // Every field is included, with null values shown as null inside quotes, e.g.
        // video='null'.
        return "TechApplyVo{" +
                "artificerName='" + artificerName + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", area='" + area + '\'' +
                ", address='" + address + '\'' +
                ", gender='" + gender + '\'' +
                ", artificerPhone='" + artificerPhone + '\'' +
                ", idcardThumb1='" + idcardThumb1 + '\'' +
                ", idcardThumb2='" + idcardThumb2 + '\'' +
                ", realname='" + realname + '\'' +
                ", idcard='" + idcard + '\'' +
                ", cretificate='" + cretificate + '\'' +
                ", health_certificate='" + health_certificate + '\'' +
                ", other_cretificate='" + other_cretificate + '\'' +
                ", thumbs='" + thumbs + '\'' +
                ", video='" + video + '\'' +
                ", projectIds='" + projectIds + '\'' +
                ", labelIds='" + labelIds + '\'' +
                ", artificercontent='" + artificercontent + '\'' +
                ", invitationPhone='" + invitationPhone + '\'' +
                ", lnt='" + lnt + '\'' +
                ", lat='" + lat + '\'' +
                ", working_time='" + working_time + '\'' +
                '}';
    }
}
