/*
 * Pairs an artificerid and a storeid with a coordinate pair. All four are Strings with plain
 * accessors, and the class has no toString override.
 */
package com.bradenia.yddj.pushbean;

public class TechInfoVo extends BaseVo {
    private String artificerid;
    private String storeid;
    /**
     * The coordinates stay as text; callers must parse them and handle null or malformed values.
     */
    private String lnt;
    private String lat;

    public String getArtificerid() {
        return artificerid;
    }

    public String getLat() {
        return lat;
    }

    public String getLnt() {
        return lnt;
    }

    public String getStoreid() {
        return storeid;
    }

    public void setArtificerid(String artificerid) {
        this.artificerid = artificerid;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLnt(String lnt) {
        this.lnt = lnt;
    }

    public void setStoreid(String storeid) {
        this.storeid = storeid;
    }
}
