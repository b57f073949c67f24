// Stand-in for the Tencent COS SDK's CosXmlResult (cos-android, not served here): the answer to a
// request; accessUrl is the object's URL (here a file: URL of the local copy).
package com.tencent.cos.xml.model;

public abstract class CosXmlResult {
    public String accessUrl;
}
