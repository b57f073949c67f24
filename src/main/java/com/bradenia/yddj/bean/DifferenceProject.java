/*
 * Wraps a single DifferenceP record in a BaseBean subclass and lets that record be flattened into
 * an Android Parcel and rebuilt from one. DifferenceP holds an int id, ten strings and an int
 * status, each with a getter and a setter that store and return the value unchanged, without
 * parsing the price, time or flag strings. writeToParcel writes the twelve fields in a fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 * Any field added or moved must change in both places together.
 */
package com.bradenia.yddj.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradenia.yddj.base.BaseBean;

public class DifferenceProject extends BaseBean {
    /**
     * The only payload of this bean; it stays null until setData is called.
     */
    private DifferenceP data;

    public DifferenceP getData() {
        return data;
    }

    public void setData(DifferenceP data) {
        this.data = data;
    }

    /**
     * Static nested class, so instances can be created and unparcelled without any
     * DifferenceProject instance.
     */
    public static class DifferenceP implements Parcelable{
        private int id;
        private String projectname;
        private String projectThumb;
        /**
         * Both prices are kept as strings, so a caller that computes with them must parse them and
         * handle null or non-numeric text.
         */
        private String projectProductprice;
        private String projectDiscountprice;
        private String projectTime;
        private String projectContent;
        private String thumbs;
        private String isOnline;
        private String isStore;
        private String storeid;
        private int status;

        /**
         * Needed because declaring DifferenceP(Parcel) removes the implicit no-arg constructor; it
         * leaves every string null and both ints 0.
         */
        public DifferenceP() {
        }

        public int getId() {
            return id;
        }

        public String getIsOnline() {
            return isOnline;
        }

        public String getIsStore() {
            return isStore;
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

        public String getProjectname() {
            return projectname;
        }

        public int getStatus() {
            return status;
        }

        public String getStoreid() {
            return storeid;
        }

        public String getThumbs() {
            return thumbs;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsOnline(String isOnline) {
            this.isOnline = isOnline;
        }

        public void setIsStore(String isStore) {
            this.isStore = isStore;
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

        public void setProjectname(String projectname) {
            this.projectname = projectname;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStoreid(String storeid) {
            this.storeid = storeid;
        }

        public void setThumbs(String thumbs) {
            this.thumbs = thumbs;
        }

        @Override
        public int describeContents() {
            // Returns 0 to declare that the flattened form carries no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // A Parcel stores values by position, not by name. The order here (id, then the ten
            // strings, then status) is the format the Parcel constructor reads, and inserting a
            // field here alone would shift every later value.
            parcel.writeInt(id);
            parcel.writeString(projectname);
            parcel.writeString(projectThumb);
            parcel.writeString(projectProductprice);
            parcel.writeString(projectDiscountprice);
            parcel.writeString(projectTime);
            parcel.writeString(projectContent);
            parcel.writeString(thumbs);
            parcel.writeString(isOnline);
            parcel.writeString(isStore);
            parcel.writeString(storeid);
            parcel.writeInt(status);
        }
        /**
         * Android finds this field by its exact name when unparcelling, so it must stay public,
         * static and final and be called CREATOR.
         */
        public static final Creator<DifferenceP> CREATOR = new Creator<DifferenceP>() {
            @Override
            public DifferenceP createFromParcel(Parcel parcel) {
                return new DifferenceP(parcel);
            }

            @Override
            public DifferenceP[] newArray(int i) {
                // Returns an array of the requested length whose slots are all null.
                return new DifferenceP[i];
            }
        };
        /**
         * Reads in exactly the order writeToParcel wrote, so each readString lands on the matching
         * field; a null string that was written comes back as null.
         */
        public DifferenceP(Parcel parcel) {
            id =parcel.readInt();
            projectname = parcel.readString();
            projectThumb = parcel.readString();
            projectProductprice = parcel.readString();;
            projectDiscountprice = parcel.readString();;
            projectTime= parcel.readString();;
            projectContent= parcel.readString();;
            thumbs= parcel.readString();;
            isOnline = parcel.readString();;
            isStore= parcel.readString();;
            storeid= parcel.readString();;
            // status is the last int written, so it must stay the last value read.
            status = parcel.readInt();;
        }
    }
}
