// Stand-in for Tencent Cloud foundation's QCloudClientException (qcloud-foundation, not served
// here): a failure on the client side, such as credentials that can't be had.
package com.tencent.qcloud.core.common;

public class QCloudClientException extends Exception {

    public QCloudClientException(String message) {
        super(message);
    }

    public QCloudClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
