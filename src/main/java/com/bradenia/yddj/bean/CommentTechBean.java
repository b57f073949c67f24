/*
 * Holds a list of comment records under the BaseBean wrapper, and each comment carries its own
 * list of replies. Comment and Reply only hold fields through getters and setters; neither
 * implements Parcelable or checks input, so values pass through unchanged, null lists included. A
 * Comment reaches its replies through getReply, which returns the stored ArrayList itself rather
 * than a copy.
 */
package com.bradenia.yddj.bean;

import com.bradenia.yddj.base.BaseBean;

import java.util.ArrayList;

public class CommentTechBean extends BaseBean {

    /**
     * Null until setData is called; getData and setData share this list by reference, with no
     * copying.
     */
    private ArrayList<Comment> data;

    public ArrayList<Comment> getData() {
        return data;
    }

    public void setData(ArrayList<Comment> data) {
        this.data = data;
    }

    /**
     * Static nested, so a Comment can be created without a CommentTechBean instance. It declares
     * no constructor, so the implicit no-arg one leaves ints at 0 and references null.
     */
    public static class Comment {
        private int id;
        private int memberid;
        private int storeid;
        private String storename;
        private String storethumb;
        private int projectTime;
        private int artificerid;
        private String artificername;
        private String artificerthumb;
        private int orderid;
        private String content;
        private String createtime;
        private String images;
        /**
         * The grade is a String, so numeric use needs parsing by the caller, and it is null when
         * never set.
         */
        private String grade;
        /**
         * Flags such as ispackage and isdeleted are ints, not booleans, and any int value is
         * stored as given.
         */
        private int ispackage;
        private int isdeleted;
        private String projectname;
        private String projectThumb;
        private String projectProductprice;
        private String projectDiscountprice;
        /**
         * Holds Reply objects of the sibling class below. It is null unless set, and getReply
         * returns this same list, so edits made through it change this comment.
         */
        private ArrayList<Reply> reply;
        private String remark;
        private String avatar;
        private String headPortrait;
        private String username;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getMemberid() {
            return memberid;
        }

        public void setMemberid(int memberid) {
            this.memberid = memberid;
        }

        public int getStoreid() {
            return storeid;
        }

        public void setStoreid(int storeid) {
            this.storeid = storeid;
        }

        public String getStorename() {
            return storename;
        }

        public void setStorename(String storename) {
            this.storename = storename;
        }

        public String getStorethumb() {
            return storethumb;
        }

        public void setStorethumb(String storethumb) {
            this.storethumb = storethumb;
        }

        public int getProjectTime() {
            return projectTime;
        }

        public void setProjectTime(int projectTime) {
            this.projectTime = projectTime;
        }

        public int getArtificerid() {
            return artificerid;
        }

        public void setArtificerid(int artificerid) {
            this.artificerid = artificerid;
        }

        public String getArtificername() {
            return artificername;
        }

        public void setArtificername(String artificername) {
            this.artificername = artificername;
        }

        public String getArtificerthumb() {
            return artificerthumb;
        }

        public void setArtificerthumb(String artificerthumb) {
            this.artificerthumb = artificerthumb;
        }

        public int getOrderid() {
            return orderid;
        }

        public void setOrderid(int orderid) {
            this.orderid = orderid;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public int getIspackage() {
            return ispackage;
        }

        public void setIspackage(int ispackage) {
            this.ispackage = ispackage;
        }

        public int getIsdeleted() {
            return isdeleted;
        }

        public void setIsdeleted(int isdeleted) {
            this.isdeleted = isdeleted;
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

        public ArrayList<Reply> getReply() {
            return reply;
        }

        public void setReply(ArrayList<Reply> reply) {
            this.reply = reply;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }

    /**
     * A separate static class at the wrapper's level rather than inside Comment. Its commentid is
     * a plain int, and nothing in these classes checks that it matches the id of the Comment whose
     * list holds it.
     */
    public static class Reply {
        private int id;
        private int storeid;
        private int artificerid;
        private int commentid;
        /**
         * Unlike Comment.reply, which is a list, this field is a single String holding the reply
         * body.
         */
        private String reply;
        private String createtime;
        private String images;
        /**
         * Stored as an int with no check, in the same way as Comment.isdeleted.
         */
        private int isdeleted;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getStoreid() {
            return storeid;
        }

        public void setStoreid(int storeid) {
            this.storeid = storeid;
        }

        public int getArtificerid() {
            return artificerid;
        }

        public void setArtificerid(int artificerid) {
            this.artificerid = artificerid;
        }

        public int getCommentid() {
            return commentid;
        }

        public void setCommentid(int commentid) {
            this.commentid = commentid;
        }

        public String getReply() {
            return reply;
        }

        public void setReply(String reply) {
            this.reply = reply;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public int getIsdeleted() {
            return isdeleted;
        }

        public void setIsdeleted(int isdeleted) {
            this.isdeleted = isdeleted;
        }
    }
}
