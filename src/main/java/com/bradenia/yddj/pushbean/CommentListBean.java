/*
 * Extends BaseVo and adds artificerid, evaluate and storeid as Strings with plain accessors, so it
 * also carries the shared sign, time, memberid and paging fields.
 */
package com.bradenia.yddj.pushbean;

public class CommentListBean extends BaseVo {
    private String artificerid;
    private String evaluate;
    private String storeid;

    public String getArtificerid() {
        return artificerid;
    }

    public String getEvaluate() {
        return evaluate;
    }

    public String getStoreid() {
        return storeid;
    }

    public void setArtificerid(String artificerid) {
        this.artificerid = artificerid;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }

    public void setStoreid(String storeid) {
        this.storeid = storeid;
    }
}
