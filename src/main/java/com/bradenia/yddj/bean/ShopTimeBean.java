/*
 * Holds a week String, two long values named startTime and endTime, and a select flag, each set
 * and read through plain accessors with no checks. Until set, the longs read 0, select reads false
 * and week reads null.
 */
package com.bradenia.yddj.bean;

public class ShopTimeBean {
    private String week;
    private long startTime;
    private long endTime;
    private boolean select;

    public long getEndTime() {
        return endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getWeek() {
        return week;
    }

    public boolean isSelect() {
        return select;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setWeek(String week) {
        this.week = week;
    }
}
