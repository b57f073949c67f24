/*
 * Holds a list of project records as a response payload: TechProjectBean extends BaseBean and
 * keeps an ArrayList of TechProject in data, reached through getData and setData. TechProject is a
 * plain holder of ints and Strings plus one boolean, choose, which setChoose can change after the
 * object is filled. Unlike TechInfo, it does not implement Parcelable.
 */
package com.bradenia.yddj.bean;

import com.bradenia.yddj.base.BaseBean;

import java.util.ArrayList;

/**
 * Description:技工项目实体
 */
public class TechProjectBean extends BaseBean {


    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this bean; it is null until setData assigns it.
     */
    public ArrayList<TechProject> getData() {
        return data;
    }

    public void setData(ArrayList<TechProject> data) {
        this.data = data;
    }

    /**
     * Declared after its accessors; the position of a field in a Java class body does not affect
     * them.
     */
    private ArrayList<TechProject> data;

    /**
     * Prices are Strings and projectTime is an int, so any price arithmetic needs parsing by the
     * caller. isOnline and isStore are ints rather than booleans, and a fresh instance reports 0
     * for both.
     */
    public static class TechProject {
        private String createtime;
        private int id;
        private int isOnline;
        private int isStore;
        private String labelname;
        private String projectContent;
        private String projectDiscountprice;
        private String projectProductprice;
        private String projectThumb;
        private int projectTime;
        private String projectname;
        private int status;
        private int storeid;
        private String thumbs;
        /**
         * choose is the only boolean field and starts as false; it is also the only field read
         * through an is-prefixed getter, isChoose.
         */
        private boolean choose;

        public String getCreatetime() {
            return createtime;
        }

        public int getId() {
            return id;
        }

        public int getIsOnline() {
            return isOnline;
        }

        public int getIsStore() {
            return isStore;
        }

        public String getLabelname() {
            return labelname;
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

        public int getProjectTime() {
            return projectTime;
        }

        public String getProjectname() {
            return projectname;
        }

        public int getStatus() {
            return status;
        }

        public int getStoreid() {
            return storeid;
        }

        public String getThumbs() {
            return thumbs;
        }

        public boolean isChoose() {
            return choose;
        }

        /**
         * Changes only this item; nothing in this class clears choose on the other items in the
         * list, so a caller that wants only one selected item must reset the others itself.
         */
        public void setChoose(boolean choose) {
            this.choose = choose;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsOnline(int isOnline) {
            this.isOnline = isOnline;
        }

        public void setIsStore(int isStore) {
            this.isStore = isStore;
        }

        public void setLabelname(String labelname) {
            this.labelname = labelname;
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

        public void setProjectTime(int projectTime) {
            this.projectTime = projectTime;
        }

        public void setProjectname(String projectname) {
            this.projectname = projectname;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStoreid(int storeid) {
            this.storeid = storeid;
        }

        public void setThumbs(String thumbs) {
            this.thumbs = thumbs;
        }
    }
}
