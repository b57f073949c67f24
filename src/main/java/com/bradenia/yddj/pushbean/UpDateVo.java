/*
 * Holds three text values (artificerid, reallnt and reallat), each with a plain getter and setter.
 * Values are stored exactly as given, with no parsing into numbers and no range checks.
 */
package com.bradenia.yddj.pushbean;

public class UpDateVo extends BaseVo {
    private String artificerid;
    private String reallnt;
    private String reallat;

    public String getArtificerid() {
        return artificerid;
    }

    public String getReallat() {
        return reallat;
    }

    public String getReallnt() {
        return reallnt;
    }

    public void setArtificerid(String artificerid) {
        this.artificerid = artificerid;
    }

    public void setReallat(String reallat) {
        this.reallat = reallat;
    }

    public void setReallnt(String reallnt) {
        this.reallnt = reallnt;
    }
}
