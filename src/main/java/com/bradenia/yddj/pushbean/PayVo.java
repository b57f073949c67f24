/*
 * Holds orderid and paytype as Strings on top of BaseVo. paytype is free text, so any value the
 * caller sets is stored unchanged.
 */
package com.bradenia.yddj.pushbean;

public class PayVo extends BaseVo {
    private String orderid;
    private String paytype;

    public String getOrderid() {
        return orderid;
    }

    public String getPaytype() {
        return paytype;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }
}
