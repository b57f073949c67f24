/*
 * Bundles a store's weekly settings: one status String per weekday from Monday to Sunday, plus
 * store id, shopkeeper, image, phone, name and a start/end time pair. All fourteen fields are
 * plain Strings whose getters and setters store and return values unchanged. No toString override
 * exists, so printing falls back to the inherited one.
 */
package com.bradenia.yddj.pushbean;

public class ShopSetVo extends BaseVo {
    /**
     * The seven day statuses are independent. A caller updating a whole week must call all seven
     * setters; any day never set stays null.
     */
    private String mondayStatus;
    private String tuesdayStatus;
    private String wednesdayStatus;
    private String thursdayStatus;
    private String fridayStatus;
    private String saturdayStatus;
    private String sundayStatus;
    private String storeid;
    /**
     * shopkeeper, storeThumb, storePhone and storeName share names with fields in ShopApplyVo but
     * are separate copies; nothing here keeps the two classes in step.
     */
    private String shopkeeper;
    private String storeThumb;
    private String storePhone;
    /**
     * There is a single starttime/endtime pair rather than one per weekday. Nothing here parses
     * the two values or checks their order.
     */
    private String starttime;
    private String endtime;
    private String storeName;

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

    public String getShopkeeper() {
        return shopkeeper;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStorePhone() {
        return storePhone;
    }

    public String getStoreThumb() {
        return storeThumb;
    }

    public String getStoreid() {
        return storeid;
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

    public void setShopkeeper(String shopkeeper) {
        this.shopkeeper = shopkeeper;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStorePhone(String storePhone) {
        this.storePhone = storePhone;
    }

    public void setStoreThumb(String storeThumb) {
        this.storeThumb = storeThumb;
    }

    public void setStoreid(String storeid) {
        this.storeid = storeid;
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
