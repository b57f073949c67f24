/*
 * Holds comment, grade and orderid as Strings on top of BaseVo, with plain getters and setters.
 */
package com.bradenia.yddj.pushbean;

public class CommentAddVo extends BaseVo {
    private String comment;
    /**
     * grade is stored as text with no range check, so any string or null is kept as given.
     */
    private String grade;
    private String orderid;

    public String getComment() {
        return comment;
    }

    public String getGrade() {
        return grade;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }
}
