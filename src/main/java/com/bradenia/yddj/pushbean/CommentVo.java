/*
 * Holds seven String values on top of BaseVo: agentid, artificerid, commentid, evaluate, reply,
 * replyid and storeid. Each has a plain getter and setter.
 */
package com.bradenia.yddj.pushbean;

/**
 * The class has no toString of its own, so printing uses BaseVo.toString. Only the five inherited
 * fields appear, and none of these seven.
 */
public class CommentVo extends BaseVo {
    private String agentid;
    private String artificerid;
    private String commentid;
    private String evaluate;
    private String reply;
    private String replyid;
    private String storeid;

    public String getAgentid() {
        return agentid;
    }

    public String getArtificerid() {
        return artificerid;
    }

    public String getCommentid() {
        return commentid;
    }

    public String getEvaluate() {
        return evaluate;
    }

    public String getReply() {
        return reply;
    }

    public String getReplyid() {
        return replyid;
    }

    public String getStoreid() {
        return storeid;
    }

    public void setAgentid(String agentid) {
        this.agentid = agentid;
    }

    public void setArtificerid(String artificerid) {
        this.artificerid = artificerid;
    }

    public void setCommentid(String commentid) {
        this.commentid = commentid;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public void setReplyid(String replyid) {
        this.replyid = replyid;
    }

    public void setStoreid(String storeid) {
        this.storeid = storeid;
    }
}
