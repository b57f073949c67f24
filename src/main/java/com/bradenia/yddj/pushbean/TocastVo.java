/*
 * Carries six text values, each held as a String with a plain getter and setter and no checks.
 * Callers must parse amount or the ids themselves if they need numbers. Unlike TechVo it declares
 * no toString of its own.
 */
package com.bradenia.yddj.pushbean;

public class TocastVo extends BaseVo {
    private String type;

    private String realname;
    /**
     * Kept as text, so no rounding or number format is applied here.
     */
    private String amount;
    private String storeid;
    private String agentid;
    private String artificerid;

    public String getAgentid() {
        return agentid;
    }

    public String getAmount() {
        return amount;
    }

    public String getArtificerid() {
        return artificerid;
    }

    public String getRealname() {
        return realname;
    }

    public String getStoreid() {
        return storeid;
    }

    public String getType() {
        return type;
    }

    public void setAgentid(String agentid) {
        this.agentid = agentid;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setArtificerid(String artificerid) {
        this.artificerid = artificerid;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setStoreid(String storeid) {
        this.storeid = storeid;
    }

    public void setType(String type) {
        this.type = type;
    }
}
