/*
 * Uploads local images and videos to a COS bucket, then looks up, deletes or content-checks an
 * uploaded image, all through the COS SDK with session credentials read from FinalDate. The
 * constructor builds one HTTPS config that the storage client and the content-check client share.
 * Each upload method writes the key it generated into the shared name field, and getUrl, delete
 * and check build their cosPath+name key from that field, so they act on whatever was named last.
 * Results go out only through the listener fields set by the setters, and the SDK callbacks call
 * those listeners without null checks, so callers set them before starting work.
 */
package com.bradenia.yddj.util;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.tencent.cos.xml.CIService;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.ci.SensitiveContentRecognitionRequest;
import com.tencent.cos.xml.model.ci.SensitiveContentRecognitionResult;
import com.tencent.cos.xml.model.object.DeleteObjectRequest;
import com.tencent.cos.xml.model.object.DeleteObjectResult;
import com.tencent.cos.xml.model.object.HeadObjectRequest;
import com.tencent.cos.xml.model.object.HeadObjectResult;
import com.tencent.cos.xml.model.tag.RecognitionResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.cos.xml.transfer.TransferState;
import com.tencent.cos.xml.transfer.TransferStateListener;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;

import java.util.ArrayList;

public class UpLoadImage {

    public Context context;
    /**
     * Bucket is read on every request, but region is copied into the client config in the
     * constructor, so changing it later does not move the existing clients.
     */
    public String region = "ap-nanjing";
    public String bucket = "album-0000000000";
    /**
     * Images go under cosPath; only uploadVideo uses cosPath1.
     */
    public String cosPath = "photos/";
    public String cosPath1 = "videos/";
    /**
     * Last generated object name, overwritten by every upload call; after a batch it holds the
     * name from the final loop index.
     */
    public  String name;
    public QCloudCredentialProvider myCredentialProvider;
    public CosXmlService cosXmlService;
    /**
     * Filled by getUrl's success callback with the latest head result.
     */
    public HeadObjectResult headObjectResult;
    public CIService ciService;
    public UpLoadImage(Context context){
        this.context = context;
        // One provider instance backs both clients, so a credential refresh serves storage and
        // content-check requests alike.
        myCredentialProvider = new MySessionCredentialProvider();
        CosXmlServiceConfig build = new CosXmlServiceConfig.Builder()
                .setRegion(region)
                .isHttps(true) // 使用 HTTPS 请求
                .builder();
        cosXmlService = new CosXmlService(context, build, myCredentialProvider);
        ciService  = new CIService(context,build, myCredentialProvider);
    }
    public static class MySessionCredentialProvider extends BasicLifecycleCredentialProvider {

    @Override
    public QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {
        String secretId = FinalDate.secretId;
        String secretKey = FinalDate.secretKey;
        String sessionToken = FinalDate.sessionToken;
        long expiredTime = FinalDate.expiredTime;
        long startTime = FinalDate.startTime;
        return new SessionQCloudCredentials(secretId, secretKey, sessionToken,
                startTime,expiredTime);
    }
}
    /**
     * Starts one independent upload per list entry, each under a timestamp-and-index key such as
     * photos/1712345678901_0.jpg. The loop stops before the final entry.
     */
    public void upLoadMore(ArrayList<String> list){
        // One transfer manager serves every task started in this call; each task reports to its
        // own listener, so completions can arrive in any order.
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
        for (int i =0;i<list.size()-1;i++){
            name = System.currentTimeMillis()+"_"+i+".jpg";
            // Copied into an effectively final local so the anonymous listener captures this
            // iteration's index rather than the loop variable.
            int finalI = i;
            COSXMLUploadTask cosxmlUploadTask =
                    transferManager.upload(bucket, cosPath+name, UrlUtil.getPath(context, Uri.parse(list.get(i))), null);
            cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
                @Override
                public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                    COSXMLUploadTask.COSXMLUploadTaskResult cosxmlResult =
                            (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                    // The list index goes back with the result so the caller can match it to its
                    // entry despite out-of-order completion.
                    onUpLoadSuccessMore.success(cosxmlResult,finalI);
                }

                @Override
                public void onFail(CosXmlRequest request, @Nullable CosXmlClientException clientException, @Nullable CosXmlServiceException serviceException) {
                    if (clientException != null) {
                        clientException.printStackTrace();
                    } else {
                        serviceException.printStackTrace();
                    }
                    // Any single failed entry fires the shared fail listener, which carries no
                    // index, so the caller cannot tell which entry failed.
                    onUpLoadFail.fail();
                }
            });

        }
    }

    /**
     * Unlike upLoadMore this covers every entry: a three-entry list yields keys ending _0.jpg,
     * _1.jpg and _2.jpg, and an empty list starts nothing.
     */
    public void upLoadMore1(ArrayList<String> list){
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
        for (int i =0;i<list.size();i++){
            // The list index is part of each key, so entries started within the same millisecond
            // stay distinct; name keeps only the last one.
            name = System.currentTimeMillis()+"_"+i+".jpg";
            int finalI = i;
            COSXMLUploadTask cosxmlUploadTask =
                    transferManager.upload(bucket, cosPath+name, UrlUtil.getPath(context, Uri.parse(list.get(i))), null);
            cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
                @Override
                public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                    COSXMLUploadTask.COSXMLUploadTaskResult cosxmlResult =
                            (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                    onUpLoadSuccessMore.success(cosxmlResult,finalI);
                }

                @Override
                public void onFail(CosXmlRequest request, @Nullable CosXmlClientException clientException, @Nullable CosXmlServiceException serviceException) {
                    if (clientException != null) {
                        clientException.printStackTrace();
                    } else {
                        serviceException.printStackTrace();
                    }
                    onUpLoadFail.fail();
                }
            });

        }
    }

    ///上传视频
    public void uploadVideo(String url) {
        // The last path segment becomes the key, e.g. /sdcard/DCIM/a.mp4 gives videos/a.mp4, so
        // two files with the same file name land on the same key.
        String[] split = url.split("/");
        name = split[split.length-1];

// 初始化 TransferConfig
        TransferConfig transferConfig = new TransferConfig.Builder().build();

// 初始化 TransferManager
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);

// 上传文件
        COSXMLUploadTask cosxmlUploadTask =
                transferManager.upload(bucket, cosPath1+name, url, null);

//设置进度回调, 可以查看任务过程
        cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            // Progress and state callbacks here are empty; only the result listener reports back
            // to the caller.
            @Override
            public void onProgress(long complete, long target) {
            }
        });

//设置返回结果回调
        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                COSXMLUploadTask.COSXMLUploadTaskResult cosxmlResult =
                        (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                // Reports through the same single-upload listener as upload, so one listener
                // shared by both receives video and image results alike.
                onUpLoadSuccess.success(cosxmlResult);
            }

            @Override
            public void onFail(CosXmlRequest request, @Nullable CosXmlClientException clientException, @Nullable CosXmlServiceException serviceException) {
                if (clientException != null) {
                    clientException.printStackTrace();
                } else {
                    serviceException.printStackTrace();
                }
                onUpLoadFail.fail();
            }
        });

//设置任务状态回调, 可以查看任务过程
        cosxmlUploadTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(TransferState state) {
            }
        });

    }


    ////上传图片
    public void upload(String url) {
        // Millisecond time plus a fixed suffix with no separator, e.g. 1712345678901yddj.jpg,
        // stored as photos/1712345678901yddj.jpg.
        name = System.currentTimeMillis()+"yddj.jpg";

// 初始化 TransferConfig
        TransferConfig transferConfig = new TransferConfig.Builder().build();

// 初始化 TransferManager
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);

// 上传文件
        COSXMLUploadTask cosxmlUploadTask =
                transferManager.upload(bucket, cosPath+name, url, null);

//设置进度回调, 可以查看任务过程
        cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
            }
        });

//设置返回结果回调
        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                COSXMLUploadTask.COSXMLUploadTaskResult cosxmlResult =
                        (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                onUpLoadSuccess.success(cosxmlResult);
            }

            @Override
            public void onFail(CosXmlRequest request, @Nullable CosXmlClientException clientException, @Nullable CosXmlServiceException serviceException) {
                if (clientException != null) {
                    clientException.printStackTrace();
                } else {
                    serviceException.printStackTrace();
                }
                onUpLoadFail.fail();
            }
        });

//设置任务状态回调, 可以查看任务过程
        cosxmlUploadTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(TransferState state) {
            }
        });

    }

    ///删除图片
    public void delete() {

        // Targets cosPath+name, so it removes the object named by the most recent upload call,
        // always under the photos prefix.
        DeleteObjectRequest request =
                new DeleteObjectRequest(bucket, cosPath+name);
        cosXmlService.deleteObjectAsync(request, new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                DeleteObjectResult deleteObjectResult =
                        (DeleteObjectResult) result;
            }

            @Override
            public void onFail(CosXmlRequest request, @Nullable CosXmlClientException clientException, @Nullable CosXmlServiceException serviceException) {
                // Delete outcomes reach no listener; failures are only printed.
                if (clientException != null) {
                    clientException.printStackTrace();
                } else {
                    serviceException.printStackTrace();
                }
            }
        });
    }

    /**
     * Result of one batch entry, with i being that entry's position in the list passed to
     * upLoadMore or upLoadMore1.
     */
    public interface OnUpLoadSuccessMore {
        void success(COSXMLUploadTask.COSXMLUploadTaskResult cosxmlResult,int i);
    }

    private OnUpLoadSuccessMore onUpLoadSuccessMore;

    public void setUpLoadSuccessMore(OnUpLoadSuccessMore onUpLoadSuccessMore) {
        this.onUpLoadSuccessMore = onUpLoadSuccessMore;
    }

    /**
     * Receives the access URL found by getUrl.
     */
    public interface OnUrlSuccess {
        void success(String url);
    }
    private OnUrlSuccess onUrlSuccess;

    public void setUrlSuccess(OnUrlSuccess onUrlSuccess) {
        this.onUrlSuccess = onUrlSuccess;
    }

    ///查询远程访问路径
    public void getUrl() {

        // A HEAD request on the last named photos key; it reads the object's metadata without
        // downloading it.
        HeadObjectRequest headObjectRequest =
                new HeadObjectRequest(bucket, cosPath+name);
        cosXmlService.headObjectAsync(headObjectRequest, new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                headObjectResult = (HeadObjectResult) result;
                // The access URL comes from the head result, so the object must already exist for
                // this path to be reached.
                onUrlSuccess.success(headObjectResult.accessUrl);
            }

            @Override
            public void onFail(CosXmlRequest request, @Nullable CosXmlClientException clientException, @Nullable CosXmlServiceException serviceException) {
                if (clientException != null) {
                    clientException.printStackTrace();
                } else {
                    serviceException.printStackTrace();
                }
            }
        });
    }

    /**
     * Receives the result of upload or uploadVideo.
     */
    public interface OnUpLoadSuccess {
        void success(COSXMLUploadTask.COSXMLUploadTaskResult cosxmlResult);
    }

    private OnUpLoadSuccess onUpLoadSuccess;

    public void setUpLoadSuccess(OnUpLoadSuccess onUpLoadSuccess) {
        this.onUpLoadSuccess = onUpLoadSuccess;
    }

    /**
     * Shared by every upload method; it fires once per failed task.
     */
    public interface OnUpLoadFail {
        void fail();
    }

    private OnUpLoadFail onUpLoadFail;

    public void setUpLoadFail(OnUpLoadFail onUpLoadFail) {
        this.onUpLoadFail = onUpLoadFail;
    }

    ////鉴定图片
    private OnCheckSuccess onCheckSuccess;
    /**
     * Must be set before check runs, since its success callback calls this listener directly.
     */
    public void setCheckSuccess(OnCheckSuccess onCheckSuccess) {
        this.onCheckSuccess = onCheckSuccess;
    }

    /**
     * The request is built from cosPath+name, not from accessurl; accessurl and position only pass
     * through to the listener so the caller can tie the verdict to its own item.
     */
    public void check(String accessurl,int position){
            // 创建内容审核请求
    SensitiveContentRecognitionRequest request = new SensitiveContentRecognitionRequest(bucket, cosPath+name);
    // 添加检测类型
        request.addType("porn");
    // 发送请求
        ciService.sensitiveContentRecognitionAsync(request, new CosXmlResultListener() {
        @Override
        public void onSuccess(CosXmlRequest request, CosXmlResult result) {
            SensitiveContentRecognitionResult ret = (SensitiveContentRecognitionResult) result;
             // Read from the nested recognition result; other detection fields are not consulted.
             RecognitionResult.PornInfo pornInfo = ret.recognitionResult.pornInfo;
             onCheckSuccess.success(pornInfo,accessurl,position);
        }

        @Override
        public void onFail(CosXmlRequest cosXmlRequest, @Nullable CosXmlClientException e, @Nullable CosXmlServiceException e1) {
            // A failed check reaches no listener; the item stays without a verdict and the error
            // is only printed.
            if (e != null) {
                e.printStackTrace();
            } else {
                e1.printStackTrace();
            }
        }
    });
    }

    /**
     * Delivers the check verdict together with the caller's own URL and position from check.
     */
    public interface OnCheckSuccess {
        void success(RecognitionResult.PornInfo pornInfo,String accessurl,int position);
    }
}
