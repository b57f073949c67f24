/*
 * Holds a list of notices under data. Each Notice pairs a content text with a link string and has
 * plain getters and setters.
 */
package com.bradenia.yddj.bean;

import com.bradenia.yddj.base.BaseBean;

import java.util.ArrayList;

/**
 * Answer of a notice list: short texts, each with a link to open.
 */
public class NoticeBean extends BaseBean {

    /**
     * Stays null until the answer sets it, so callers check it before showing notices.
     */
    private ArrayList<Notice> data;

    public ArrayList<Notice> getData() {
        return data;
    }

    public void setData(ArrayList<Notice> data) {
        this.data = data;
    }

    public static class Notice {
        private String content;
        private String link;

        public String getContent() {
            return content;
        }

        public String getLink() {
            return link;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
