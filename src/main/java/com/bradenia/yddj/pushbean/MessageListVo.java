/*
 * Adds one messagetype String to the BaseVo fields, with a plain getter and setter.
 */
package com.bradenia.yddj.pushbean;

public class MessageListVo extends BaseVo {

    private String messagetype;

    public String getMessagetype() {
        return messagetype;
    }

    public void setMessagetype(String messagetype) {
        this.messagetype = messagetype;
    }
}
