// Stand-in for the Tencent COS SDK's RecognitionResult (cos-android, not served here): the porn
// part of a content recognition; hitFlag 0 means not porn.
package com.tencent.cos.xml.model.tag;

public class RecognitionResult {

    public PornInfo pornInfo;

    public static class PornInfo {
        public int hitFlag;
    }
}
