/*
 * Wraps a single Member record in a BaseBean subclass. Member is a flat holder of 27 fields with
 * one getter and one setter each, and its accessors neither validate nor convert. Three fields,
 * unionid, code and updatetime, are typed Object, so a stored value comes back with whatever
 * runtime type it had and callers must check it before casting. Compared with
 * ExtensionBean.Extension, Member adds levelname and paypassword, lacks extension_commission, and
 * keeps age as a String rather than an int.
 */
package com.bradenia.yddj.bean;

import com.bradenia.yddj.base.BaseBean;

public class MemberBean extends BaseBean {

    private Member data;

    public Member getData() {
        return data;
    }

    public void setData(Member data) {
        this.data = data;
    }

    /**
     * Static nested class, so a Member can exist without a MemberBean around it.
     */
    public static class Member {
        private int id;
        private String username;
        private String openid;
        /**
         * Typed Object, unlike the String unionid in ExtensionBean.Extension. A cast to String
         * throws ClassCastException if a value of another type was stored.
         */
        private Object unionid;
        private String password;
        private String mobile;
        private String avatar;
        private int levelid;
        private Object code;
        private String createtime;
        private int islock;
        private String encrypt;
        private int gender;
        private int isAgent;
        private int isArtificer;
        private int artificerId;
        /**
         * age is text, so numeric use needs parsing: Integer.parseInt("30") gives 30, but a null
         * or empty value throws NumberFormatException.
         */
        private String age;
        private int storeId;
        private int agentId;
        /**
         * The commission amounts are strings, and this class never totals or cross-checks them.
         */
        private String commission;
        private String commissionConsumption;
        private String commissionAll;
        private int isStore;
        /**
         * updatetime is typed Object while createtime is a String, so the two times cannot be
         * handled the same way without a type check.
         */
        private Object updatetime;
        private String levelname;
        private String paypassword;
        private int parentid;

        public String getAge() {
            return age;
        }

        public int getAgentId() {
            return agentId;
        }

        public int getArtificerId() {
            return artificerId;
        }

        public String getAvatar() {
            return avatar;
        }

        /**
         * Returns the stored Object as is; callers must test its type before treating it as text
         * or a number.
         */
        public Object getCode() {
            return code;
        }

        public String getCommission() {
            return commission;
        }

        public String getCommissionAll() {
            return commissionAll;
        }

        public String getCommissionConsumption() {
            return commissionConsumption;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getEncrypt() {
            return encrypt;
        }

        public int getGender() {
            return gender;
        }

        public int getId() {
            return id;
        }

        public int getIsAgent() {
            return isAgent;
        }

        public int getIsArtificer() {
            return isArtificer;
        }

        public int getIsStore() {
            return isStore;
        }

        public int getIslock() {
            return islock;
        }

        public int getLevelid() {
            return levelid;
        }

        public String getLevelname() {
            return levelname;
        }

        public String getMobile() {
            return mobile;
        }

        public String getOpenid() {
            return openid;
        }

        public int getParentid() {
            return parentid;
        }

        public String getPassword() {
            return password;
        }

        public String getPaypassword() {
            return paypassword;
        }

        public int getStoreId() {
            return storeId;
        }

        public Object getUnionid() {
            return unionid;
        }

        public Object getUpdatetime() {
            return updatetime;
        }

        public String getUsername() {
            return username;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setAgentId(int agentId) {
            this.agentId = agentId;
        }

        public void setArtificerId(int artificerId) {
            this.artificerId = artificerId;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        /**
         * Accepts any object, null included, with no type check.
         */
        public void setCode(Object code) {
            this.code = code;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public void setCommissionAll(String commissionAll) {
            this.commissionAll = commissionAll;
        }

        public void setCommissionConsumption(String commissionConsumption) {
            this.commissionConsumption = commissionConsumption;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setEncrypt(String encrypt) {
            this.encrypt = encrypt;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsAgent(int isAgent) {
            this.isAgent = isAgent;
        }

        public void setIsArtificer(int isArtificer) {
            this.isArtificer = isArtificer;
        }

        public void setIsStore(int isStore) {
            this.isStore = isStore;
        }

        public void setIslock(int islock) {
            this.islock = islock;
        }

        public void setLevelid(int levelid) {
            this.levelid = levelid;
        }

        public void setLevelname(String levelname) {
            this.levelname = levelname;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public void setParentid(int parentid) {
            this.parentid = parentid;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setPaypassword(String paypassword) {
            this.paypassword = paypassword;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        /**
         * Stores whatever object is passed; the getter hands back that same reference.
         */
        public void setUnionid(Object unionid) {
            this.unionid = unionid;
        }

        /**
         * Accepts any object, null included; nothing converts it to the string form used by
         * createtime.
         */
        public void setUpdatetime(Object updatetime) {
            this.updatetime = updatetime;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
