// Stand-in for CheckVersionLib's VersionParams (not served here): where the apk is saved and
// whether the library's own downloading dialog is wanted (this stand-in has none; the app shows
// its own).
package com.checkversionlibrary.core;

public class VersionParams {

    private String downloadAPKPath;
    private boolean showDownloadingDialog;

    public String getDownloadAPKPath() {
        return downloadAPKPath;
    }

    public boolean isShowDownloadingDialog() {
        return showDownloadingDialog;
    }

    public static class Builder {

        private final VersionParams params = new VersionParams();

        public Builder setDownloadAPKPath(String downloadAPKPath) {
            params.downloadAPKPath = downloadAPKPath;
            return this;
        }

        public Builder setShowDownloadingDialog(boolean showDownloadingDialog) {
            params.showDownloadingDialog = showDownloadingDialog;
            return this;
        }

        public VersionParams build() {
            return params;
        }
    }
}
