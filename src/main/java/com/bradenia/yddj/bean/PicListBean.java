package com.bradenia.yddj.bean;

/**
 * One tile of a picture grid: a picture URL or path, and its type (3 is the "add picture" tile).
 */
public class PicListBean {

    private String pic;
    /**
     * Compared as a number. A new tile has 0, which is not the add tile.
     */
    private int type;

    public String getPic() {
        return pic;
    }

    public int getType() {
        return type;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setType(int type) {
        this.type = type;
    }
}
