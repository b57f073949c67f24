/*
 * Adds one paypassword String to the BaseVo fields, with a plain getter and setter.
 */
package com.bradenia.yddj.pushbean;

public class PayPassVo extends BaseVo {

    private String paypassword;

    public String getPaypassword() {
        return paypassword;
    }

    public void setPaypassword(String paypassword) {
        this.paypassword = paypassword;
    }
}
