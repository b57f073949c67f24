/*
 * Holds weekly settings keyed by artificerid: one status String per weekday and a single
 * starttime/endtime pair. The weekday and time fields mirror those of ShopSetVo, but this class
 * has artificerid where ShopSetVo has storeid. Nothing is parsed or validated, and there is no
 * toString override.
 */
package com.bradenia.yddj.pushbean;

public class TechServiceTimeVo extends BaseVo{
    private String artificerid;
    /**
     * Each weekday status is independent. A caller changing the whole week must set all seven; any
     * day never set stays null.
     */
    private String mondayStatus;
    private String tuesdayStatus;
    private String wednesdayStatus;
    private String thursdayStatus;
    private String fridayStatus;
    private String saturdayStatus;
    private String sundayStatus;
    /**
     * One time pair covers every day. Nothing here checks its format or that starttime precedes
     * endtime, so an inverted pair is stored as given.
     */
    private String starttime;
    private String endtime;

    public String getArtificerid() {
        return artificerid;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getFridayStatus() {
        return fridayStatus;
    }

    public String getMondayStatus() {
        return mondayStatus;
    }

    public String getSaturdayStatus() {
        return saturdayStatus;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getSundayStatus() {
        return sundayStatus;
    }

    public String getThursdayStatus() {
        return thursdayStatus;
    }

    public String getTuesdayStatus() {
        return tuesdayStatus;
    }

    public String getWednesdayStatus() {
        return wednesdayStatus;
    }

    public void setArtificerid(String artificerid) {
        this.artificerid = artificerid;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setFridayStatus(String fridayStatus) {
        this.fridayStatus = fridayStatus;
    }

    public void setMondayStatus(String mondayStatus) {
        this.mondayStatus = mondayStatus;
    }

    public void setSaturdayStatus(String saturdayStatus) {
        this.saturdayStatus = saturdayStatus;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public void setSundayStatus(String sundayStatus) {
        this.sundayStatus = sundayStatus;
    }

    public void setThursdayStatus(String thursdayStatus) {
        this.thursdayStatus = thursdayStatus;
    }

    public void setTuesdayStatus(String tuesdayStatus) {
        this.tuesdayStatus = tuesdayStatus;
    }

    public void setWednesdayStatus(String wednesdayStatus) {
        this.wednesdayStatus = wednesdayStatus;
    }
}
