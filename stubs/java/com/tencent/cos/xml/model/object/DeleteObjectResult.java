// Stand-in for the Tencent COS SDK's DeleteObjectResult (cos-android, not served here).
package com.tencent.cos.xml.model.object;

import com.tencent.cos.xml.model.CosXmlResult;

public class DeleteObjectResult extends CosXmlResult {
}
