/*
 * Holds a list of Extension records in a BaseBean subclass. Each Extension is a flat holder of 26
 * fields (12 ints and 14 strings), with one getter and one setter per field. No accessor reads
 * another field, validates or converts, so every value comes back exactly as it was stored.
 * Amounts and times are kept as strings and flags such as isStore and islock as ints, which leaves
 * their meaning to callers.
 */
package com.bradenia.yddj.bean;

import com.bradenia.yddj.base.BaseBean;

import java.util.ArrayList;

public class ExtensionBean extends BaseBean {

    /**
     * getData returns this same ArrayList, not a copy, so a caller that adds or removes entries
     * changes this bean's contents. It is null until setData is called.
     */
    private ArrayList<Extension> data;

    public ArrayList<Extension> getData() {
        return data;
    }

    public void setData(ArrayList<Extension> data) {
        this.data = data;
    }

    /**
     * Static nested class, so records can be created on their own without an ExtensionBean.
     */
    public static class Extension {
        private int id;
        private String username;
        private String openid;
        private String unionid;
        private String password;
        private String mobile;
        private String avatar;
        private int levelid;
        private String code;
        /**
         * The creation and update times are plain strings, with no date parsing or format check
         * here.
         */
        private String createtime;
        private int islock;
        private String encrypt;
        private int gender;
        /**
         * The three commission amounts are strings and are not summed or compared by this class;
         * parse them before doing arithmetic.
         */
        private String commission;
        private String commissionConsumption;
        private String commissionAll;
        private int isStore;
        private int storeId;
        private String updatetime;
        /**
         * The underscore name differs from the camelCase commission fields beside it. Its getter
         * and setter keep the underscore, so refer to it as it stands.
         */
        private String extension_commission;

        /**
         * These int flags and ids default to 0 when never set, which cannot be told apart from an
         * explicit 0.
         */
        private int isAgent;
        private int isArtificer;
        private int artificerId;
        /**
         * age is an int here, while MemberBean.Member keeps age as a String, so values cannot be
         * copied between the two without converting.
         */
        private int age;
        private int agentId;
        private int parentid;

        public int getAge() {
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

        public String getCode() {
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

        public String getExtension_commission() {
            return extension_commission;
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

        public int getStoreId() {
            return storeId;
        }

        public String getUnionid() {
            return unionid;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public String getUsername() {
            return username;
        }

        public void setAge(int age) {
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

        public void setCode(String code) {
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

        public void setExtension_commission(String extension_commission) {
            this.extension_commission = extension_commission;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        /**
         * Stores the id as given; nothing here checks it against storeId, agentId, artificerId or
         * parentid.
         */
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

        /**
         * storeId and the isStore flag are independent fields; setting one never changes the
         * other.
         */
        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        /**
         * Stores the reference as given, null included.
         */
        public void setUsername(String username) {
            this.username = username;
        }
    }
}
