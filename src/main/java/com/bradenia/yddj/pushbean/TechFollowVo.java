/*
 * Holds an artificerid, a storeid and an isfollow String, each with a plain getter and setter.
 */
package com.bradenia.yddj.pushbean;

public class TechFollowVo  extends BaseVo{
    private String artificerid;
    /**
     * isfollow is a String, not a boolean, so any text or null is accepted.
     */
    private String isfollow;

    public String getArtificerid() {
        return artificerid;
    }

    public String getIsfollow() {
        return isfollow;
    }
    /**
     * Although it is declared among the methods, storeid is an ordinary field like the other two.
     */
    private String storeid;

    public void setArtificerid(String artificerid) {
        this.artificerid = artificerid;
    }

    public void setIsfollow(String isfollow) {
        this.isfollow = isfollow;
    }

    public void setStoreid(String storeid) {
        this.storeid = storeid;
    }

    public String getStoreid() {
        return storeid;
    }

    @Override
    public String toString() {
        // Only artificerid and isfollow appear in this text; storeid is not printed.
        return "TechFollowVo{" +
                "artificerid='" + artificerid + '\'' +
                ", isfollow='" + isfollow + '\'' +
                '}';
    }
}
