/*
 * Base holder for sign, time, memberid, pagesize and page, all kept as Strings. Subclasses such as
 * OrderCreatVo and PayVo extend it, and because the fields are private, they reach them only
 * through these accessors.
 */
package com.bradenia.yddj.pushbean;

public class BaseVo {
    private String sign;
    private String time;
    private String memberid;


    /**
     * Paging values are Strings, so a caller converts numbers itself; for example, page 2 is
     * stored as the text 2.
     */
    private String pagesize;
    private String page;

    public String getMemberid() {
        return memberid;
    }

    public String getPage() {
        return page;
    }

    public String getPagesize() {
        return pagesize;
    }

    public String getSign() {
        return sign;
    }

    public String getTime() {
        return time;
    }

    public void setMemberid(String memberid) {
        this.memberid = memberid;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPagesize(String pagesize) {
        this.pagesize = pagesize;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Prints all five fields. The subclass toString overrides do not call it, so these values are
     * absent from their output.
     */
    @Override
    public String toString() {
        return "BaseVo{" +
                "sign='" + sign + '\'' +
                ", time='" + time + '\'' +
                ", memberid='" + memberid + '\'' +
                ", pagesize='" + pagesize + '\'' +
                ", page='" + page + '\'' +
                '}';
    }
}
