package com.bradenia.yddj.bean;

import com.bradenia.yddj.base.BaseBean;

/**
 * Answer of the version check: the newest version code and where its apk is.
 */
public class UpdateBean extends BaseBean {

    /**
     * Stays null until set, so check it before reading the version.
     */
    private Update data;

    public Update getData() {
        return data;
    }

    public void setData(Update data) {
        this.data = data;
    }

    public static class Update {
        /**
         * Compared with the installed versionCode.
         */
        private int version;
        /**
         * Only worth fetching when the version is newer than the installed one.
         */
        private String url;

        public String getUrl() {
            return url;
        }

        /**
         * An answer without a version leaves 0. That is below any installed versionCode, because
         * Android requires versionCode to be positive.
         */
        public int getVersion() {
            return version;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVersion(int version) {
            this.version = version;
        }
    }
}
