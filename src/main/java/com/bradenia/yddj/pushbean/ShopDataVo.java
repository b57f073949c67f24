/*
 * Carries six String fields: store, artificer, agent and byid identifiers plus a start/end time
 * pair. Plain getters and setters store and return values unchanged, and toString lists all six in
 * declaration order.
 */
package com.bradenia.yddj.pushbean;

public class ShopDataVo extends BaseVo {
    private String storeid;
    private String artificerid;
    /**
     * Both bounds are text; nothing here parses them or checks that starttime comes before
     * endtime, so an inverted or malformed range reaches callers unchanged.
     */
    private String starttime;
    private String endtime;
    private String agentid;
    private String byid;

    public String getAgentid() {
        return agentid;
    }

    public String getArtificerid() {
        return artificerid;
    }

    public String getByid() {
        return byid;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getStarttime() {
        return starttime;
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

    public void setByid(String byid) {
        this.byid = byid;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public void setStoreid(String storeid) {
        this.storeid = storeid;
    }

    @Override
    public String toString() {
        // A null field prints as null inside quotes, e.g. endtime='null'.
        return "ShopDataVo{" +
                "storeid='" + storeid + '\'' +
                ", artificerid='" + artificerid + '\'' +
                ", starttime='" + starttime + '\'' +
                ", endtime='" + endtime + '\'' +
                ", agentid='" + agentid + '\'' +
                ", byid='" + byid + '\'' +
                '}';
    }
}
