// Stand-in for the Tencent COS SDK's SensitiveContentRecognitionResult (cos-android, not served
// here).
package com.tencent.cos.xml.model.ci;

import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.tag.RecognitionResult;

public class SensitiveContentRecognitionResult extends CosXmlResult {
    public RecognitionResult recognitionResult;
}
