// Stand-in for the Tencent COS SDK's CosXmlClientException (cos-android, not served here): a
// request failed on the client side (no credentials, no source file, IO error).
package com.tencent.cos.xml.exception;

import com.tencent.qcloud.core.common.QCloudClientException;

public class CosXmlClientException extends QCloudClientException {

    public final int errorCode;

    public CosXmlClientException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
