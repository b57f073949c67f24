/*
 * Holds storeCode and artificerid as Strings on top of BaseVo, with plain accessors and no
 * validation. Printing uses the inherited BaseVo.toString.
 */
package com.bradenia.yddj.pushbean;

public class JoinShopVo extends BaseVo {

    private String storeCode;
    private String artificerid;

    public String getArtificerid() {
        return artificerid;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setArtificerid(String artificerid) {
        this.artificerid = artificerid;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }
}
