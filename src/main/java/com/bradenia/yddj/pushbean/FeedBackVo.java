package com.bradenia.yddj.pushbean;

/**
 * Feedback text with its pictures, image being the uploaded URLs joined by "|".
 */
public class FeedBackVo extends BaseVo {
    private String content;
    /**
     * One string, not a list. Split it on "|" to get the single URLs back.
     */
    private String image;

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
