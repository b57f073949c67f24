// Stand-in for the Tencent COS SDK's TransferState (cos-android, not served here).
package com.tencent.cos.xml.transfer;

/**
 * The SDK's enum also has PAUSED, CANCELED and others; only these four exist here.
 */
public enum TransferState {
    WAITING,
    IN_PROGRESS,
    COMPLETED,
    FAILED
}
