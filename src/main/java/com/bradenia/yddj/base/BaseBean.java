package com.bradenia.yddj.base;

/**
 * Common part of every answer: code 0 means success, otherwise message says why.
 */
public class BaseBean {

    /**
     * The no-argument constructor leaves code at 0. An answer without a code therefore reads as
     * success.
     */
    private int code;
    private String message;

    public BaseBean() {
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
