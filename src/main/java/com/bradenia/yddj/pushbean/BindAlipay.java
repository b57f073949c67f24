/*
 * Holds realname, userMobile and AlipayMobile as Strings on top of BaseVo, with plain accessors.
 */
package com.bradenia.yddj.pushbean;

public class BindAlipay extends BaseVo {
    private String realname;
    private String userMobile;
    private String AlipayMobile;

    public String getAlipayMobile() {
        return AlipayMobile;
    }

    public String getRealname() {
        return realname;
    }

    public String getUserMobile() {
        return userMobile;
    }

    /**
     * No this prefix is needed here. Java names are case-sensitive, so the parameter alipayMobile
     * does not hide the field AlipayMobile.
     */
    public void setAlipayMobile(String alipayMobile) {
        AlipayMobile = alipayMobile;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }
}
