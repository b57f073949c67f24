/*
 * Holds a shop's projects as a response bean. ShopProjectBean extends BaseBean and keeps an
 * ArrayList of ShopProject records in data. ShopProject is a Parcelable record: writeToParcel
 * writes all twelve of its fields, and the Parcel constructor, reached through CREATOR, reads them
 * back in the same order, starting with id, then ten strings, then status.
 */
package com.bradenia.yddj.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradenia.yddj.base.BaseBean;

import java.util.ArrayList;

public class ShopProjectBean extends BaseBean {

    /**
     * 店铺项目
     */
    private ArrayList<ShopProject> data;

    /**
     * Returns the stored list itself, so caller edits change this bean; it is null until setData
     * is called.
     */
    public ArrayList<ShopProject> getData() {
        return data;
    }

    /**
     * Stores the given reference with no copy and no null check.
     */
    public void setData(ArrayList<ShopProject> data) {
        this.data = data;
    }

    /**
     * Prices and the project time are strings, so comparing the discount price with the product
     * price needs parsing first. id and status are ints that default to 0.
     */
    public static class ShopProject implements Parcelable {

        private int id;
        private String projectname;
        private String projectThumb;
        private String projectProductprice;
        private String projectDiscountprice;
        private String projectTime;
        private String projectContent;
        private String thumbs;
        /**
         * isOnline and isStore are strings, not booleans, so any test on them is a string
         * comparison that the caller chooses.
         */
        private String isOnline;
        private String isStore;
        private String storeid;
        private int status;

        /**
         * Needed because the Parcel constructor stops Java from supplying a default one; a new
         * instance has null strings and 0 ints.
         */
        public ShopProject() {
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getProjectname() {
            return projectname;
        }

        public void setProjectname(String projectname) {
            this.projectname = projectname;
        }

        public String getProjectThumb() {
            return projectThumb;
        }

        public void setProjectThumb(String projectThumb) {
            this.projectThumb = projectThumb;
        }

        public String getProjectProductprice() {
            return projectProductprice;
        }

        public void setProjectProductprice(String projectProductprice) {
            this.projectProductprice = projectProductprice;
        }

        public String getProjectDiscountprice() {
            return projectDiscountprice;
        }

        public void setProjectDiscountprice(String projectDiscountprice) {
            this.projectDiscountprice = projectDiscountprice;
        }

        public String getProjectTime() {
            return projectTime;
        }

        public void setProjectTime(String projectTime) {
            this.projectTime = projectTime;
        }

        public String getProjectContent() {
            return projectContent;
        }

        public void setProjectContent(String projectContent) {
            this.projectContent = projectContent;
        }

        public String getThumbs() {
            return thumbs;
        }

        public void setThumbs(String thumbs) {
            this.thumbs = thumbs;
        }

        public String getIsOnline() {
            return isOnline;
        }

        public void setIsOnline(String isOnline) {
            this.isOnline = isOnline;
        }

        public String getIsStore() {
            return isStore;
        }

        public void setIsStore(String isStore) {
            this.isStore = isStore;
        }

        public String getStoreid() {
            return storeid;
        }

        public void setStoreid(String storeid) {
            this.storeid = storeid;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Returns 0 because only strings and ints are written, with no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes an int, ten strings, then an int. The Parcel constructor must mirror this order
         * exactly, because a misplaced readInt or readString misaligns every later field. The
         * flags argument is ignored.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.projectname);
            dest.writeString(this.projectThumb);
            dest.writeString(this.projectProductprice);
            dest.writeString(this.projectDiscountprice);
            dest.writeString(this.projectTime);
            dest.writeString(this.projectContent);
            dest.writeString(this.thumbs);
            dest.writeString(this.isOnline);
            dest.writeString(this.isStore);
            dest.writeString(this.storeid);
            dest.writeInt(this.status);
        }

        /**
         * Mirrors writeToParcel: the first readInt fills id, the ten readString calls fill the
         * text fields in order, and the last readInt fills status.
         */
        public ShopProject(Parcel in) {
            this.id = in.readInt();
            this.projectname = in.readString();
            this.projectThumb = in.readString();
            this.projectProductprice = in.readString();
            this.projectDiscountprice = in.readString();
            this.projectTime = in.readString();
            this.projectContent = in.readString();
            this.thumbs = in.readString();
            this.isOnline = in.readString();
            this.isStore = in.readString();
            this.storeid = in.readString();
            this.status = in.readInt();
        }

        /**
         * Android locates this public static CREATOR field by name to unparcel ShopProject, so it
         * must keep that name; createFromParcel delegates to the Parcel constructor.
         */
        public static final Creator<ShopProject> CREATOR = new Creator<ShopProject>() {
            @Override
            public ShopProject createFromParcel(Parcel source) {
                return new ShopProject(source);
            }

            // Returns an array of the requested size with every slot null, which typed array reads
            // then fill.
            @Override
            public ShopProject[] newArray(int size) {
                return new ShopProject[size];
            }
        };
    }
}
