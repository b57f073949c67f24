/*
 * Holds ten text values, each with a plain getter and setter, plus a toString that prints all of
 * them. Nothing is parsed, checked or converted, so numeric-looking values such as the ids stay
 * strings and any field may be null.
 */
package com.bradenia.yddj.pushbean;

public class TechVo extends BaseVo{
    private String lnt;
    private String lat;
    private String gender;
    private String storeid;
    private String label_id;
    private String byid;
    private String isnearby;
    private String isrecommend;
    private String projectid;
    private String orderid;

    public String getByid() {
        return byid;
    }

    public String getGender() {
        return gender;
    }

    public String getIsnearby() {
        return isnearby;
    }

    public String getIsrecommend() {
        return isrecommend;
    }

    public String getLabel_id() {
        return label_id;
    }

    public String getLat() {
        return lat;
    }

    public String getLnt() {
        return lnt;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getProjectid() {
        return projectid;
    }

    public String getStoreid() {
        return storeid;
    }

    /**
     * Setters assign the argument as is. Passing null clears a value, and an empty string stays
     * distinct from null in the toString output (lnt='' versus lnt='null').
     */
    public void setByid(String byid) {
        this.byid = byid;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIsnearby(String isnearby) {
        this.isnearby = isnearby;
    }

    public void setIsrecommend(String isrecommend) {
        this.isrecommend = isrecommend;
    }

    public void setLabel_id(String label_id) {
        this.label_id = label_id;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLnt(String lnt) {
        this.lnt = lnt;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setProjectid(String projectid) {
        this.projectid = projectid;
    }

    public void setStoreid(String storeid) {
        this.storeid = storeid;
    }

    @Override
    public String toString() {
        // Wraps each value in single quotes in declaration order. A null field prints as 'null'
        // inside the quotes, so an unset value still appears rather than being left out. Only
        // these ten fields are listed, with nothing from BaseVo.
        return "TechVo{" +
                "lnt='" + lnt + '\'' +
                ", lat='" + lat + '\'' +
                ", gender='" + gender + '\'' +
                ", storeid='" + storeid + '\'' +
                ", label_id='" + label_id + '\'' +
                ", byid='" + byid + '\'' +
                ", isnearby='" + isnearby + '\'' +
                ", isrecommend='" + isrecommend + '\'' +
                ", projectid='" + projectid + '\'' +
                ", orderid='" + orderid + '\'' +
                '}';
    }
}
