/*
 * Holds inviteid, password, type, userMobile and verificationCode as Strings on top of BaseVo.
 * Plain accessors store each value unchanged.
 */
package com.bradenia.yddj.pushbean;

/**
 * Printing an instance uses BaseVo.toString, which shows only the inherited fields, so none of
 * these five appear in that text.
 */
public class LoginVo extends BaseVo {
    private String inviteid;
    private String  password;
    private String type;
    private String userMobile;
    private String verificationCode;

    public String getInviteid() {
        return inviteid;
    }

    public String getPassword() {
        return password;
    }

    public String getType() {
        return type;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setInviteid(String inviteid) {
        this.inviteid = inviteid;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
