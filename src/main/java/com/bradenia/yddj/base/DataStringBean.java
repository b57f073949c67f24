package com.bradenia.yddj.base;

/**
 * Answer whose data is one string: an image URL, HTML text, a phone number or a count.
 */
public class DataStringBean extends BaseBean {

    /**
     * Kept as text whatever it holds; a count must be parsed by the caller.
     */
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
