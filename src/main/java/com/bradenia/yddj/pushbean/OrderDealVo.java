/*
 * Holds orderid, verifycode and three artificerid fields (artificerid, before_artificerid and
 * after_artificerid) as Strings on top of BaseVo, with plain accessors.
 */
package com.bradenia.yddj.pushbean;

/**
 * Printing uses the inherited BaseVo.toString, so none of these five fields show in that text.
 */
public class OrderDealVo extends BaseVo {
    /**
     * The three artificerid fields are independent. Nothing here requires before and after to
     * differ or to be set together.
     */
    private String after_artificerid;
    private String artificerid;
    private String before_artificerid;
    private String orderid;
    private String verifycode;

    public String getAfter_artificerid() {
        return after_artificerid;
    }

    public String getArtificerid() {
        return artificerid;
    }

    public String getBefore_artificerid() {
        return before_artificerid;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getVerifycode() {
        return verifycode;
    }

    public void setAfter_artificerid(String after_artificerid) {
        this.after_artificerid = after_artificerid;
    }

    public void setArtificerid(String artificerid) {
        this.artificerid = artificerid;
    }

    public void setBefore_artificerid(String before_artificerid) {
        this.before_artificerid = before_artificerid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setVerifycode(String verifycode) {
        this.verifycode = verifycode;
    }
}
