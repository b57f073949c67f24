/*
 * Holds an artificerid, a storeid, a businessStatus and a duration. All four are Strings with
 * plain accessors, and the class has no toString override.
 */
package com.bradenia.yddj.pushbean;

public class TechStatusVo extends BaseVo {

    private String artificerid;
    private String businessStatus;
    /**
     * duration is text with no unit and no numeric check here, so callers must agree on its unit
     * and parse it themselves.
     */
    private String duration;
    private String storeid;

    public String getArtificerid() {
        return artificerid;
    }

    public String getBusinessStatus() {
        return businessStatus;
    }

    public String getDuration() {
        return duration;
    }

    public String getStoreid() {
        return storeid;
    }

    public void setArtificerid(String artificerid) {
        this.artificerid = artificerid;
    }

    public void setBusinessStatus(String businessStatus) {
        this.businessStatus = businessStatus;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setStoreid(String storeid) {
        this.storeid = storeid;
    }
}
