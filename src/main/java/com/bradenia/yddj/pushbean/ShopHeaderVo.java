/*
 * Pairs a storeid with a head_portrait String, both stored and returned exactly as set. The class
 * has no toString of its own, so printing falls back to the inherited one.
 */
package com.bradenia.yddj.pushbean;

public class ShopHeaderVo  extends BaseVo{

    private String head_portrait;
    private String storeid;

    public String getHead_portrait() {
        return head_portrait;
    }

    public String getStoreid() {
        return storeid;
    }

    public void setHead_portrait(String head_portrait) {
        this.head_portrait = head_portrait;
    }

    public void setStoreid(String storeid) {
        this.storeid = storeid;
    }
}
