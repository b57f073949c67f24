/*
 * Carries a list of sample review texts under data; each CommentCase holds one content string.
 */
package com.bradenia.yddj.bean;

import com.bradenia.yddj.base.BaseBean;

import java.util.ArrayList;

/**
 * Answer with sample review texts the user can pick from.
 */
public class CommentCaseBean extends BaseBean {

    /**
     * Stays null until the answer sets it, so callers check it before listing the samples.
     */
    private ArrayList<CommentCase> data;

    public ArrayList<CommentCase> getData() {
        return data;
    }

    public void setData(ArrayList<CommentCase> data) {
        this.data = data;
    }

    public static class CommentCase {
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
