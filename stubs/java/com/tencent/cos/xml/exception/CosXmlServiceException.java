// Stand-in for the Tencent COS SDK's CosXmlServiceException (cos-android, not served here): the
// storage answered with an error, such as a key that does not exist.
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {

    public CosXmlServiceException(String message) {
        super(message);
    }
}
