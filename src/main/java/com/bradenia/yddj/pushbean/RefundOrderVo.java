/*
 * Carries a refund or complaint as five plain strings, each with a getter and setter that store
 * and return the value unchanged. Nothing here checks that orderid is set or that contactphone
 * looks like a phone number.
 */
package com.bradenia.yddj.pushbean;

/**
 * Refund request or complaint about an order, with a contact person.
 */
public class RefundOrderVo extends BaseVo {
    private String contactname;
    private String contactphone;
    /**
     * orderid names the order the request concerns, in the same form OrderInfoVo uses.
     */
    private String orderid;
    /**
     * reason and remark are held apart, and the class requires neither.
     */
    private String reason;
    private String remark;

    public String getContactname() {
        return contactname;
    }

    public String getContactphone() {
        return contactphone;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getReason() {
        return reason;
    }

    public String getRemark() {
        return remark;
    }

    public void setContactname(String contactname) {
        this.contactname = contactname;
    }

    public void setContactphone(String contactphone) {
        this.contactphone = contactphone;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
