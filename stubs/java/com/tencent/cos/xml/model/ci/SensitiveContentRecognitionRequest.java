// Stand-in for the Tencent COS SDK's SensitiveContentRecognitionRequest (cos-android, not served
// here): content recognition of one stored object for the added types ("porn", ...).
package com.tencent.cos.xml.model.ci;

import com.tencent.cos.xml.model.CosXmlRequest;

import java.util.ArrayList;
import java.util.List;

public class SensitiveContentRecognitionRequest extends CosXmlRequest {

    private final List<String> types = new ArrayList<>();

    public SensitiveContentRecognitionRequest(String bucket, String cosPath) {
        super(bucket, cosPath);
    }

    public void addType(String type) {
        types.add(type);
    }
}
