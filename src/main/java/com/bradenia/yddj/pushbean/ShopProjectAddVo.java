/*
 * Carries the fields of a store's project as ten Strings: store id, project id, name, two image
 * fields, two prices, a time, content text and an online flag. Each setter stores its argument
 * unchanged and each getter returns it. toString concatenates all ten fields in declaration order.
 */
package com.bradenia.yddj.pushbean;

public class ShopProjectAddVo extends BaseVo {
    private String storeid;
    private String projectname;
    /**
     * projectThumb and thumbs are separate fields; setting one never changes the other.
     */
    private String projectThumb;
    /**
     * Both prices are text, so no numeric parse happens here and nothing checks that the discount
     * price is below the product price. For example, a product price of 100 with a discount price
     * of 120 is stored as given.
     */
    private String projectProductprice;
    private String projectDiscountprice;
    private String projectTime;
    private String projectContent;
    private String thumbs;
    /**
     * isOnline is a String, not a boolean, so any text or null is accepted.
     */
    private String isOnline;
    /**
     * No link between projectid and storeid is enforced; either one may be null, independently of
     * the other.
     */
    private String projectid;

    public String getIsOnline() {
        return isOnline;
    }

    public String getProjectContent() {
        return projectContent;
    }

    public String getProjectDiscountprice() {
        return projectDiscountprice;
    }

    public String getProjectProductprice() {
        return projectProductprice;
    }

    public String getProjectThumb() {
        return projectThumb;
    }

    public String getProjectTime() {
        return projectTime;
    }

    public String getProjectid() {
        return projectid;
    }

    public String getProjectname() {
        return projectname;
    }

    public String getStoreid() {
        return storeid;
    }

    public String getThumbs() {
        return thumbs;
    }

    public void setIsOnline(String isOnline) {
        this.isOnline = isOnline;
    }

    public void setProjectContent(String projectContent) {
        this.projectContent = projectContent;
    }

    public void setProjectDiscountprice(String projectDiscountprice) {
        this.projectDiscountprice = projectDiscountprice;
    }

    public void setProjectProductprice(String projectProductprice) {
        this.projectProductprice = projectProductprice;
    }

    public void setProjectThumb(String projectThumb) {
        this.projectThumb = projectThumb;
    }

    public void setProjectTime(String projectTime) {
        this.projectTime = projectTime;
    }

    public void setProjectid(String projectid) {
        this.projectid = projectid;
    }

    public void setProjectname(String projectname) {
        this.projectname = projectname;
    }

    public void setStoreid(String storeid) {
        this.storeid = storeid;
    }

    public void setThumbs(String thumbs) {
        this.thumbs = thumbs;
    }

    @Override
    public String toString() {
        // Null fields show as null inside quotes, e.g. projectid='null'.
        return "ShopProjectAddVo{" +
                "storeid='" + storeid + '\'' +
                ", projectname='" + projectname + '\'' +
                ", projectThumb='" + projectThumb + '\'' +
                ", projectProductprice='" + projectProductprice + '\'' +
                ", projectDiscountprice='" + projectDiscountprice + '\'' +
                ", projectTime='" + projectTime + '\'' +
                ", projectContent='" + projectContent + '\'' +
                ", thumbs='" + thumbs + '\'' +
                ", isOnline='" + isOnline + '\'' +
                ", projectid='" + projectid + '\'' +
                '}';
    }
}
