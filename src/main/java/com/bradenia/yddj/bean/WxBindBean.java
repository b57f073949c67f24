/*
 * Holds one nested WxBind record of three plain string fields, two mobile numbers and an openid,
 * which is read and replaced through getData and setData.
 */
package com.bradenia.yddj.bean;

import com.bradenia.yddj.base.BaseBean;

public class WxBindBean extends BaseBean {
    private WxBind data;

    public WxBind getData() {
        return data;
    }

    public void setData(WxBind data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built without a WxBindBean instance; each field stays null until
     * its setter runs.
     */
    public static class WxBind {
        private String ali_mobile;
        private String mobile;
        private String openid;

        public String getAli_mobile() {
            return ali_mobile;
        }

        public String getMobile() {
            return mobile;
        }

        public String getOpenid() {
            return openid;
        }

        public void setAli_mobile(String ali_mobile) {
            this.ali_mobile = ali_mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }
    }
}
