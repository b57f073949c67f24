/*
 * Plain holder of one review row: the reviewer's name, the time, the review text, the project
 * reviewed, a head image and a star rating, each with a getter and a setter.
 */
package com.bradenia.yddj.bean;

/**
 * One review row on the agent's review screen.
 */
public class CommentBean {

    private String name;
    private String time;
    private String content;
    private String project;
    private String head;
    /**
     * The star score is a float so half values such as 4.5 fit; it is 0 when never set.
     */
    private float rating;

    public String getContent() {
        return content;
    }

    public String getHead() {
        return head;
    }

    public String getName() {
        return name;
    }

    public String getProject() {
        return project;
    }

    public float getRating() {
        return rating;
    }

    public String getTime() {
        return time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
