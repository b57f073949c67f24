// Stand-in for the Tencent COS SDK's COSXMLUploadTask (cos-android, not served here): copies the
// source file to the object's file on a background thread; progress, state and result reach the
// listeners set on the task (also those set after it started) on the main thread. The result's
// accessUrl is the file: URL of the copy.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * This stub copies the source file into a local folder instead of uploading it. It has no pause,
 * resume or cancel, all of which the SDK's COSXMLUploadTask offers.
 */
public class COSXMLUploadTask {

    public static class COSXMLUploadTaskResult extends CosXmlResult {
    }

    private final CosXmlService service;
    private final CosXmlRequest request;
    private final String srcPath;
    private CosXmlResultListener resultListener;
    private CosXmlProgressListener progressListener;
    private TransferStateListener stateListener;

    COSXMLUploadTask(CosXmlService service, String bucket, String cosPath, String srcPath) {
        this.service = service;
        this.request = new CosXmlRequest(bucket, cosPath) {
        };
        this.srcPath = srcPath;
    }

    public void setCosXmlResultListener(CosXmlResultListener resultListener) {
        this.resultListener = resultListener;
    }

    public void setCosXmlProgressListener(CosXmlProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public void setTransferStateListener(TransferStateListener stateListener) {
        this.stateListener = stateListener;
    }

    void start() {
        service.submit(request, new CosXmlService.Job() {
            @Override
            public CosXmlResult run() throws CosXmlClientException {
                File src = srcPath == null ? null : new File(srcPath);
                if (src == null || !src.isFile()) {
                    throw new CosXmlClientException(10003, "upload file does not exist: " + srcPath, null);
                }
                File dest = service.getObjectFile(request.getBucket(), request.getCosPath());
                state(TransferState.IN_PROGRESS);
                try {
                    copy(src, dest);
                } catch (IOException e) {
                    dest.delete();
                    throw new CosXmlClientException(30000, "copy failed: " + e.getMessage(), e);
                }
                COSXMLUploadTaskResult result = new COSXMLUploadTaskResult();
                result.accessUrl = service.getObjectUrl(dest);
                return result;
            }
        }, new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                if (stateListener != null) {
                    stateListener.onStateChanged(TransferState.COMPLETED);
                }
                if (resultListener != null) {
                    resultListener.onSuccess(request, result);
                }
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                if (stateListener != null) {
                    stateListener.onStateChanged(TransferState.FAILED);
                }
                if (resultListener != null) {
                    resultListener.onFail(request, clientException, serviceException);
                }
            }
        });
    }

    private void copy(File src, File dest) throws IOException {
        dest.getParentFile().mkdirs();
        final long total = src.length();
        long done = 0;
        byte[] buffer = new byte[64 * 1024];
        InputStream in = new FileInputStream(src);
        OutputStream out = new FileOutputStream(dest);
        try {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                final long complete = done;
                service.post(new Runnable() {
                    @Override
                    public void run() {
                        if (progressListener != null) {
                            progressListener.onProgress(complete, total);
                        }
                    }
                });
            }
        } finally {
            in.close();
            out.close();
        }
    }

    private void state(final TransferState state) {
        service.post(new Runnable() {
            @Override
            public void run() {
                if (stateListener != null) {
                    stateListener.onStateChanged(state);
                }
            }
        });
    }
}
