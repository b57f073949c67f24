// Stand-in for CheckVersionLib's VersionParams (not served here): where the apk is saved; this
// stand-in has no downloading dialog of its own (the app shows its own).
package com.checkversionlibrary.core;

public class VersionParams {

    private String downloadAPKPath;

    public String getDownloadAPKPath() {
        return downloadAPKPath;
    }

    public static class Builder {

        private final VersionParams params = new VersionParams();

        public Builder setDownloadAPKPath(String downloadAPKPath) {
            params.downloadAPKPath = downloadAPKPath;
            return this;
        }

        public Builder setShowDownloadingDialog(boolean showDownloadingDialog) {
            return this;
        }

        public VersionParams build() {
            return params;
        }
    }
}
