// Stand-in for the Tencent COS SDK's CIService (cos-android, not served here): content
// recognition always answers "not porn" (hitFlag 0) for the object.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.ci.SensitiveContentRecognitionRequest;
import com.tencent.cos.xml.model.ci.SensitiveContentRecognitionResult;
import com.tencent.cos.xml.model.tag.RecognitionResult;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

public class CIService extends CosXmlService {

    public CIService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentialProvider) {
        super(context, config, credentialProvider);
    }

    /**
     * No recognition runs in this stub. Every object gets a result whose porn hitFlag is 0,
     * whereas the COS service scans the stored content.
     */
    public void sensitiveContentRecognitionAsync(final SensitiveContentRecognitionRequest request, CosXmlResultListener listener) {
        submit(request, new Job() {
            @Override
            public CosXmlResult run() {
                SensitiveContentRecognitionResult result = new SensitiveContentRecognitionResult();
                result.recognitionResult = new RecognitionResult();
                result.recognitionResult.pornInfo = new RecognitionResult.PornInfo();
                result.accessUrl = getObjectUrl(getObjectFile(request.getBucket(), request.getCosPath()));
                return result;
            }
        }, listener);
    }
}
