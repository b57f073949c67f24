/*
 * Plain holder for one technician card: a picture, a head image, a description, a name and a
 * distance, all kept as strings with getters and setters.
 */
package com.bradenia.yddj.bean;

/**
 * A technician card of the demo list (DemoAdapter).
 */
public class TechnicianBean {

    private String pic;
    private String head;
    private String content;
    private String name;
    /**
     * Distance is text, so it is shown as given; sorting cards by it would first need a numeric
     * parse.
     */
    private String distance;

    public String getContent() {
        return content;
    }

    public String getDistance() {
        return distance;
    }

    public String getHead() {
        return head;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
