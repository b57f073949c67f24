/*
 * Carries an agent's banners as a list of Banner rows, each holding an id, an image, a link and a
 * title. Banner can be flattened into a Parcel and rebuilt from one, so a single banner can be
 * sent to another screen inside an Intent. For that to work, writeToParcel and the Parcel
 * constructor must keep the same field order.
 */
package com.bradenia.yddj.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradenia.yddj.base.BaseBean;

import java.util.ArrayList;

/**
 * Answer of an agent's banner list.
 */
public class AgentBannerBean extends BaseBean {

    /**
     * Stays null until the answer sets it, so callers check it before use.
     */
    private ArrayList<Banner> data;

    public ArrayList<Banner> getData() {
        return data;
    }

    public void setData(ArrayList<Banner> data) {
        this.data = data;
    }

    /**
     * One banner; Parcelable because the list passes it to the edit screen as "banner".
     */
    public static class Banner implements Parcelable {
        private int id;
        private String image;
        private String link;
        private String title;

        public Banner() {
        }

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getLink() {
            return link;
        }

        public String getTitle() {
            return title;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Order is id, image, link, title. A Parcel stores values without names, so the Parcel
            // constructor must read in this same order.
            parcel.writeInt(id);
            parcel.writeString(image);
            parcel.writeString(link);
            parcel.writeString(title);
        }

        /**
         * Android finds this field by its name CREATOR when it recreates a Banner from a Parcel.
         */
        public static final Creator<Banner> CREATOR = new Creator<Banner>() {
            @Override
            public Banner createFromParcel(Parcel parcel) {
                return new Banner(parcel);
            }

            @Override
            public Banner[] newArray(int i) {
                return new Banner[i];
            }
        };

        /**
         * Rebuilds a banner from a Parcel written by writeToParcel: first the int id, then the
         * three strings in their written order.
         */
        public Banner(Parcel parcel) {
            id = parcel.readInt();
            image = parcel.readString();
            link = parcel.readString();
            title = parcel.readString();
        }
    }
}
