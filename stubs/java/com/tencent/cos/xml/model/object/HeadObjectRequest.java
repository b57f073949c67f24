// Stand-in for the Tencent COS SDK's HeadObjectRequest (cos-android, not served here).
package com.tencent.cos.xml.model.object;

import com.tencent.cos.xml.model.CosXmlRequest;

public class HeadObjectRequest extends CosXmlRequest {

    public HeadObjectRequest(String bucket, String cosPath) {
        super(bucket, cosPath);
    }
}
