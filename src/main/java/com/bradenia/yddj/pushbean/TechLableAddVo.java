/*
 * Holds three Strings, ids, artificerid and label_ids, each stored and returned unchanged.
 */
package com.bradenia.yddj.pushbean;

public class TechLableAddVo extends BaseVo {
    /**
     * ids and label_ids are independent single strings; any list format inside them is not defined
     * or checked here.
     */
    private String ids;
    private String artificerid;
    private String label_ids;

    public String getArtificerid() {
        return artificerid;
    }

    public String getIds() {
        return ids;
    }

    public String getLabel_ids() {
        return label_ids;
    }

    public void setArtificerid(String artificerid) {
        this.artificerid = artificerid;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public void setLabel_ids(String label_ids) {
        this.label_ids = label_ids;
    }
}
