package com.bradenia.yddj.pushbean;

/**
 * Names one order, for the order calls that need nothing else (detail, cancel, delete, accept).
 */
public class OrderInfoVo extends BaseVo {
    /**
     * This is the only field, so one instance serves any of the calls listed above.
     */
    private String orderid;

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }
}
