// Stand-in for the Tencent COS SDK's CosXmlRequest (cos-android, not served here): a request on
// one object (bucket + key).
package com.tencent.cos.xml.model;

public abstract class CosXmlRequest {

    private final String bucket;
    private final String cosPath;

    protected CosXmlRequest(String bucket, String cosPath) {
        this.bucket = bucket;
        this.cosPath = cosPath;
    }

    public String getBucket() {
        return bucket;
    }

    public String getCosPath() {
        return cosPath;
    }
}
