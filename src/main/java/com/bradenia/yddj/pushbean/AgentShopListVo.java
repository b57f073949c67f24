/*
 * Holds agentid, artificerid, projectid, status and storeid as Strings on top of BaseVo, with
 * plain accessors and a toString for readable output.
 */
package com.bradenia.yddj.pushbean;

public class AgentShopListVo extends BaseVo {
    private String agentid;
    private String artificerid;
    private String projectid;
    /**
     * status is text, so any value is stored as given and never checked.
     */
    private String status;
    private String storeid;

    public String getAgentid() {
        return agentid;
    }

    public String getArtificerid() {
        return artificerid;
    }

    public String getProjectid() {
        return projectid;
    }

    public String getStatus() {
        return status;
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

    public void setProjectid(String projectid) {
        this.projectid = projectid;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStoreid(String storeid) {
        this.storeid = storeid;
    }

    /**
     * The text lists all five own fields, in a different order from their declarations. It lists
     * none of the BaseVo fields, because super.toString() is not called, and a null field prints
     * as null.
     */
    @Override
    public String toString() {
        return "AgentShopListVo{" +
                "agentid='" + agentid + '\'' +
                ", status='" + status + '\'' +
                ", storeid='" + storeid + '\'' +
                ", artificerid='" + artificerid + '\'' +
                ", projectid='" + projectid + '\'' +
                '}';
    }
}
