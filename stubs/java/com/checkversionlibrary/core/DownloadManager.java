// Stand-in for CheckVersionLib's DownloadManager (not served here): downloads the apk with okhttp
// into the params' folder on a background thread, reporting progress and outcome on the main
// thread; an apk already there for this app with another version is answered at once.
// The file name is the app's string versionchecklib_download_apkname formatted with the package
// name.
package com.checkversionlibrary.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.checkversionlibrary.callback.DownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadManager {

    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * True when an apk of this app with a version code other than the installed one is at path,
     * that is, a downloaded update that has not been installed yet.
     */
    public static boolean checkAPKIsExists(Context context, String path) {
        File file = new File(path);
        if (!file.exists()) {
            return false;
        }
        PackageManager pm = context.getPackageManager();
        PackageInfo apkInfo = pm.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
        if (apkInfo == null || !context.getPackageName().equals(apkInfo.packageName)) {
            return false;
        }
        try {
            return pm.getPackageInfo(context.getPackageName(), 0).versionCode != apkInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void downloadAPK(Context context, String url, VersionParams params, final DownloadListener listener, Object unused) {
        int nameId = context.getResources().getIdentifier("versionchecklib_download_apkname", "string", context.getPackageName());
        final File file = new File(params.getDownloadAPKPath(), context.getString(nameId, context.getPackageName()));
        if (checkAPKIsExists(context, file.getPath())) {
            listener.onCheckerDownloadSuccess(file);
            return;
        }
        listener.onStartDownload();
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(listener, file);
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                try {
                    if (!response.isSuccessful()) {
                        fail(listener, file);
                        return;
                    }
                    file.getParentFile().mkdirs();
                    long total = body.contentLength();
                    long done = 0;
                    int lastProgress = -1;
                    byte[] buffer = new byte[8192];
                    InputStream in = body.byteStream();
                    OutputStream out = new FileOutputStream(file);
                    try {
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            if (total > 0) {
                                final int progress = (int) (done * 100 / total);
                                if (progress != lastProgress) {
                                    lastProgress = progress;
                                    mainHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            listener.onCheckerDownloading(progress);
                                        }
                                    });
                                }
                            }
                        }
                    } finally {
                        out.close();
                    }
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onCheckerDownloadSuccess(file);
                        }
                    });
                } catch (IOException e) {
                    fail(listener, file);
                } finally {
                    body.close();
                }
            }
        });
    }

    private static void fail(final DownloadListener listener, File file) {
        file.delete();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onCheckerDownloadFail();
            }
        });
    }
}
