// Stand-in for the Tencent COS SDK's TransferConfig (cos-android, not served here): the defaults
// of a TransferManager.
package com.tencent.cos.xml.transfer;

public class TransferConfig {

    public static class Builder {
        public TransferConfig build() {
            return new TransferConfig();
        }
    }
}
