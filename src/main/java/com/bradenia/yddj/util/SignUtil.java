/*
 * Builds request signatures: the data gets a fixed key suffix appended and is hashed with MD5 into
 * 32 lowercase hex characters.
 */
package com.bradenia.yddj.util;

import java.security.MessageDigest;

/**
 * Request signing: every call sends sign = getSignaData("time=" + millis) beside the time.
 */
public class SignUtil {

    private static final String SIGN_KEY = "&key=yddj";

    public static String getSignaData(String data) {
        return md5(data + SIGN_KEY);
    }

    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff turns the signed byte into 0 to 255, and %02x pads it to two digits, so
                // byte -1 becomes "ff" and 5 becomes "05".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
