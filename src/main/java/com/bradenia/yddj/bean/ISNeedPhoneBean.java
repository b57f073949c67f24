/*
 * Wraps one ISNeedPhone record, an int is_need flag paired with a User object, in a BaseBean
 * subclass. A second nested holder, UserInfo, carries seven user fields and keeps its id as a
 * String. Nothing in this file creates a UserInfo or links one to ISNeedPhone. Every accessor
 * stores or returns its field unchanged.
 */
package com.bradenia.yddj.bean;

import com.bradenia.yddj.base.BaseBean;
import com.bradenia.yddj.dao.User;

public class ISNeedPhoneBean extends BaseBean {

    private ISNeedPhone data;

    public ISNeedPhone getData() {
        return data;
    }

    public void setData(ISNeedPhone data) {
        this.data = data;
    }

    public static class ISNeedPhone {
        /**
         * An int flag that reads 0 when never set; this class gives its values no meaning.
         */
        private int is_need;
        /**
         * getMember returns this same User reference, so changes made through it are visible here;
         * it is null until set.
         */
        private User member;

        public int getIs_need() {
            return is_need;
        }

        public User getMember() {
            return member;
        }

        public void setIs_need(int is_need) {
            this.is_need = is_need;
        }

        public void setMember(User member) {
            this.member = member;
        }
    }

    /**
     * Standalone static holder, not referenced by ISNeedPhone. Its id is a String, unlike the int
     * ids of the other beans.
     */
    public static class UserInfo {

        private String id;
        private String mobile;
        private String openid;
        private String username;
        private String avatar;
        private String areaCode;
        /**
         * islock is an int here, while the other six fields are strings.
         */
        private int islock;

        public String getAreaCode() {
            return areaCode;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getId() {
            return id;
        }

        public int getIslock() {
            return islock;
        }

        public String getMobile() {
            return mobile;
        }

        public String getOpenid() {
            return openid;
        }

        public String getUsername() {
            return username;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIslock(int islock) {
            this.islock = islock;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
