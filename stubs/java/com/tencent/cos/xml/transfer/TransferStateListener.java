// Stand-in for the Tencent COS SDK's TransferStateListener (cos-android, not served here).
package com.tencent.cos.xml.transfer;

public interface TransferStateListener {
    void onStateChanged(TransferState state);
}
