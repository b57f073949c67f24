/*
 * Holds eleven String values, among them UnionId, openid, nickname, avatar, gender, userMobile and
 * VerificationCode, on top of BaseVo. Each has a plain getter and setter with no checks.
 */
package com.bradenia.yddj.pushbean;

public class BindPhoneVo extends BaseVo {
    private String UnionId;
    private String areaCode;
    private String areaid;
    private String avatar;
    private String gender;
    private String nickname;
    private String openid;
    /**
     * type is free text, and nothing here limits its values.
     */
    private String type;
    private String userMobile;
    private String  VerificationCode;

    /**
     * This getter reads AlipayMobile before the field is declared. That compiles because instance
     * fields are in scope throughout the class body.
     */
    public String getAlipayMobile() {
        return AlipayMobile;
    }

    /**
     * Although it is declared between methods, this is an ordinary instance field that starts as
     * null like the others.
     */
    private String AlipayMobile;

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaid() {
        return areaid;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getGender() {
        return gender;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOpenid() {
        return openid;
    }

    public String getType() {
        return type;
    }

    public String getUnionId() {
        return UnionId;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getVerificationCode() {
        return VerificationCode;
    }

    public void setAlipayMobile(String alipayMobile) {
        AlipayMobile = alipayMobile;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaid(String areaid) {
        this.areaid = areaid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * UnionId and VerificationCode start with capitals, so their setters assign without this. The
     * lower-case parameter names are different identifiers.
     */
    public void setUnionId(String unionId) {
        UnionId = unionId;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setVerificationCode(String verificationCode) {
        VerificationCode = verificationCode;
    }
}
