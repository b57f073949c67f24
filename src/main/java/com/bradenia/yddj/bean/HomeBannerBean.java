/*
 * Holds the home page's banners under data as HomeBanner rows, each with an id, an image, a link
 * and a title, and with plain getters and setters.
 */
package com.bradenia.yddj.bean;

import com.bradenia.yddj.base.BaseBean;

import java.util.ArrayList;

/**
 * Answer of the home page's general banner list.
 */
public class HomeBannerBean extends BaseBean {

    private ArrayList<HomeBanner> data;

    public ArrayList<HomeBanner> getData() {
        return data;
    }

    public void setData(ArrayList<HomeBanner> data) {
        this.data = data;
    }

    /**
     * Same four properties as AgentBannerBean.Banner; the home page copies agent banners into it.
     */
    public static class HomeBanner {
        /**
         * Unlike AgentBannerBean.Banner, HomeBanner does not implement Parcelable. It cannot be
         * put into an Intent as a Parcelable extra; only its separate fields can be passed that
         * way.
         */
        private int id;
        private String image;
        private String link;
        private String title;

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
    }
}
