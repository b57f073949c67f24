/*
 * Holds agentid, image, imageid, link and title as Strings with plain accessors on top of BaseVo,
 * plus a toString that renders some of them.
 */
package com.bradenia.yddj.pushbean;

public class BannerAddVo extends BaseVo {
    private String agentid;
    private String image;
    private String imageid;
    private String link;
    private String title;

    public String getAgentid() {
        return agentid;
    }

    public String getImage() {
        return image;
    }

    public String getImageid() {
        return imageid;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    public void setAgentid(String agentid) {
        this.agentid = agentid;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageid(String imageid) {
        this.imageid = imageid;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Only image, agentid, link and title appear in the text. imageid and the inherited BaseVo
     * fields are left out, and null values print as null.
     */
    @Override
    public String toString() {
        return "BannerAddVo{" +
                "image='" + image + '\'' +
                ", agentid='" + agentid + '\'' +
                ", link='" + link + '\'' +
                ", title='" + title + '\'' +
                '}';
    }
}
