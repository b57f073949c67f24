// Stand-in for CheckVersionLib's DownloadListener (not served here): progress and outcome of an
// apk download, called on the main thread.
package com.checkversionlibrary.callback;

import java.io.File;

public interface DownloadListener {
    void onStartDownload();

    void onCheckerDownloadFail();

    void onCheckerDownloadSuccess(File file);

    void onCheckerDownloading(int progress);
}
