/*
 * Holds is_app, projectid and server_total as Strings on top of BaseVo, with plain accessors.
 */
package com.bradenia.yddj.pushbean;

public class ChooseCounpVo extends BaseVo {

    private String is_app;
    private String projectid;
    /**
     * server_total is text, so an amount must be formatted by the caller, and no numeric check is
     * made here.
     */
    private String server_total;

    public String getIs_app() {
        return is_app;
    }

    public void setIs_app(String is_app) {
        this.is_app = is_app;
    }

    public String getProjectid() {
        return projectid;
    }

    public void setProjectid(String projectid) {
        this.projectid = projectid;
    }

    public String getServer_total() {
        return server_total;
    }

    public void setServer_total(String server_total) {
        this.server_total = server_total;
    }
}
