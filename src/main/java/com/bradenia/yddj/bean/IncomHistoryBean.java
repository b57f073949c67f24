/*
 * Plain holder for one income history row: a name, a time and a content text, all strings with
 * getters and setters.
 */
package com.bradenia.yddj.bean;

/**
 * One row of the income history list.
 */
public class IncomHistoryBean {

    private String name;
    private String time;
    private String content;

    public String getContent() {
        return content;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
