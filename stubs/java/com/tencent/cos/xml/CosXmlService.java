// Stand-in for the Tencent COS SDK's CosXmlService (cos-android, not served here; its cloud can't
// be had): a bucket is the folder <app files dir>/cos/<bucket>/ and an object the file at its key.
// Requests run on a background thread after asking the credential provider, and answer on the
// main thread; an object's accessUrl is the file: URL of its file.
package com.tencent.cos.xml;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.DeleteObjectRequest;
import com.tencent.cos.xml.model.object.DeleteObjectResult;
import com.tencent.cos.xml.model.object.HeadObjectRequest;
import com.tencent.cos.xml.model.object.HeadObjectResult;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;
import com.tencent.qcloud.core.common.QCloudClientException;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class CosXmlService {

    /** Work of a stand-in request, run on the background thread. */
    public interface Job {
        CosXmlResult run() throws CosXmlClientException, CosXmlServiceException;
    }

    /**
     * One daemon thread serves every service, so requests run one at a time in submit order; the
     * COS SDK runs several requests at once.
     */
    private static final ExecutorService worker = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "cos-stand-in");
            thread.setDaemon(true);
            return thread;
        }
    });
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final Context context;
    private final QCloudCredentialProvider credentialProvider;

    public CosXmlService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentialProvider) {
        this.context = context.getApplicationContext();
        this.credentialProvider = credentialProvider;
    }

    public void headObjectAsync(final HeadObjectRequest request, CosXmlResultListener listener) {
        submit(request, new Job() {
            @Override
            public CosXmlResult run() throws CosXmlServiceException {
                File file = getObjectFile(request.getBucket(), request.getCosPath());
                if (!file.isFile()) {
                    throw new CosXmlServiceException("NoSuchKey: " + request.getCosPath());
                }
                HeadObjectResult result = new HeadObjectResult();
                result.accessUrl = getObjectUrl(file);
                return result;
            }
        }, listener);
    }

    public void deleteObjectAsync(final DeleteObjectRequest request, CosXmlResultListener listener) {
        submit(request, new Job() {
            @Override
            public CosXmlResult run() {
                File file = getObjectFile(request.getBucket(), request.getCosPath());
                file.delete();
                DeleteObjectResult result = new DeleteObjectResult();
                result.accessUrl = getObjectUrl(file);
                return result;
            }
        }, listener);
    }

    /** The file holding the object at cosPath in bucket. */
    public File getObjectFile(String bucket, String cosPath) {
        return new File(context.getFilesDir(), "cos/" + bucket + "/" + cosPath);
    }

    public String getObjectUrl(File file) {
        return Uri.fromFile(file).toString();
    }

    /**
     * Runs job on the background thread once the credential provider has answered, then tells
     * listener on the main thread.
     */
    public void submit(final CosXmlRequest request, final Job job, final CosXmlResultListener listener) {
        worker.execute(new Runnable() {
            @Override
            public void run() {
                CosXmlResult result = null;
                CosXmlClientException clientException = null;
                CosXmlServiceException serviceException = null;
                try {
                    // The credentials are fetched only so that a failing provider fails the
                    // request; nothing is signed with them, unlike the COS SDK, which signs each
                    // request.
                    credentialProvider.getCredentials();
                    result = job.run();
                } catch (CosXmlClientException e) {
                    clientException = e;
                } catch (QCloudClientException e) {
                    clientException = new CosXmlClientException(10001, "no credentials: " + e.getMessage(), e);
                } catch (CosXmlServiceException e) {
                    serviceException = e;
                }
                final CosXmlResult finalResult = result;
                final CosXmlClientException finalClientException = clientException;
                final CosXmlServiceException finalServiceException = serviceException;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (finalResult != null) {
                            listener.onSuccess(request, finalResult);
                        } else {
                            listener.onFail(request, finalClientException, finalServiceException);
                        }
                    }
                });
            }
        });
    }

    /** Runs r on the main thread. */
    public void post(Runnable r) {
        mainHandler.post(r);
    }
}
