/*
 * Holds addressid and artificerid as Strings on top of BaseVo, with plain accessors.
 */
package com.bradenia.yddj.pushbean;

public class GetTollVo extends BaseVo {
    private String addressid;
    private String artificerid;

    public String getAddressid() {
        return addressid;
    }

    public String getArtificerid() {
        return artificerid;
    }

    public void setAddressid(String addressid) {
        this.addressid = addressid;
    }

    public void setArtificerid(String artificerid) {
        this.artificerid = artificerid;
    }

    /**
     * Renders both own fields but not the BaseVo fields, because super.toString() is not included.
     */
    @Override
    public String toString() {
        return "GetTollVo{" +
                "addressid='" + addressid + '\'' +
                ", artificerid='" + artificerid + '\'' +
                '}';
    }
}
