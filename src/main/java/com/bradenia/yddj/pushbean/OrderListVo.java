/*
 * Holds eight String values on top of BaseVo: agentid, artificerid, cityid, end, ordersn, status,
 * storeid and strat. The inherited page and pagesize fields sit alongside them, and every field
 * has a plain getter and setter.
 */
package com.bradenia.yddj.pushbean;

/**
 * Printing uses the inherited BaseVo.toString, so only sign, time, memberid, pagesize and page
 * show, and none of these eight.
 */
public class OrderListVo extends BaseVo {
    private String agentid;
    private String artificerid;
    private String cityid;
    /**
     * strat and end are separate Strings with no parsing. Nothing checks that strat comes before
     * end or that both are present.
     */
    private String end;
    private String ordersn;
    private String status;
    private String storeid;
    private String strat;

    public String getAgentid() {
        return agentid;
    }

    public String getArtificerid() {
        return artificerid;
    }

    public String getCityid() {
        return cityid;
    }

    public String getEnd() {
        return end;
    }

    public String getOrdersn() {
        return ordersn;
    }

    public String getStatus() {
        return status;
    }

    public String getStoreid() {
        return storeid;
    }

    public String getStrat() {
        return strat;
    }

    public void setAgentid(String agentid) {
        this.agentid = agentid;
    }

    public void setArtificerid(String artificerid) {
        this.artificerid = artificerid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setOrdersn(String ordersn) {
        this.ordersn = ordersn;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStoreid(String storeid) {
        this.storeid = storeid;
    }

    public void setStrat(String strat) {
        this.strat = strat;
    }
}
