package com.bradenia.yddj.util;

public class TextUtil {

    /**
     * True for null, blank text and the text "null" (what a null gives when joined to a String).
     */
    public static boolean isNull(String text) {
        // Only the exact lowercase "null" counts; " null" or "NULL" does not.
        return text == null || text.trim().length() == 0 || "null".equals(text);
    }
}
