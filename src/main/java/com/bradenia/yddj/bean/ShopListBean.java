/*
 * Holds a list of shops as a response bean. ShopListBean extends BaseBean and keeps an ArrayList
 * of ShopList records in data. ShopList is a plain record of getters and setters with no other
 * logic. Unlike ShopInfo in the same package, it implements no interface, and it stores region
 * ids, statuses and weekday flags as ints rather than strings.
 */
package com.bradenia.yddj.bean;

import com.bradenia.yddj.base.BaseBean;

import java.util.ArrayList;

/**
 * The class adds only the data list to whatever BaseBean already carries.
 */
public class ShopListBean extends BaseBean {
    /**
     * The list is null until setData is called. The same mutable ArrayList is stored and returned,
     * so a caller that adds or removes items, or calls setSelected on one, changes what every
     * holder of this bean sees.
     */
    private ArrayList<ShopList> data;

    /**
     * Returns the stored list itself; callers should expect null when no list was set.
     */
    public ArrayList<ShopList> getData() {
        return data;
    }

    /**
     * Stores the given reference with no copy and no null check.
     */
    public void setData(ArrayList<ShopList> data) {
        this.data = data;
    }

    /**
     * Implements neither Parcelable nor Serializable, so it cannot be put into a Bundle as an
     * object. Its int fields default to 0 when unset, so an unset value cannot be told apart from
     * an explicit 0.
     */
    public static class ShopList {

        private int id;//店铺id
        private String storename;//店铺名称
        private String address;//详细地址
        private String storePhone;//店铺电话
        private String storethumb;//店铺logo
        private int provinceid;//省编码
        private int cityid;//市编码
        private int areaid;//区县编码
        private int streetid;//街道编码
        private String createtime;//店铺创建时间
        /**
         * An int here, while ShopInfo keeps a field of the same name as a string; moving values
         * between the two records needs a conversion.
         */
        private int agentid;
        private String lecense;//营业执照
        private String shopkeeper;
        /**
         * Kept as text, so leading zeros or letters in the code survive unchanged.
         */
        private String uniformSocialCreaditCode;
        private String corporateThumb1;
        private String corporateThumb2;
        private String corporateName;//法人姓名
        private int status;//店铺状态
        private String lnt;//经度
        private String lat;//纬度
        /**
         * This int and the seven weekday ints below are held as numbers; this class attaches no
         * meaning to any particular value.
         */
        private int businessStatus;//营业状态
        /**
         * commission and commissionAll are separate strings, and this class derives neither from
         * the other.
         */
        private String commission;
        /**
         * The seven weekday statuses are ints here, whereas ShopInfo keeps fields with the same
         * names as strings. Copying between the two records needs Integer.parseInt or
         * String.valueOf.
         */
        private int mondayStatus;
        private int tuesdayStatus;
        private int wednesdayStatus;
        private int thursdayStatus;
        private int fridayStatus;
        private int saturdayStatus;
        private int sundayStatus;
        private int memberid;//会员信息id
        private String starttime;//店铺打开营业时间点
        private String endtime;//店铺关闭营业时间点
        private String storeCode;//店铺代码
        private String headPortrait;//头像
        /**
         * Because this is an int rather than a boolean, the caller decides which values count as
         * preferred.
         */
        private int isPreferred;//是否是优选店铺
        private String corporateIdcard;

        /**
         * A double that defaults to 0.0. This class never computes it from lnt and lat, so it
         * holds only what setDis was given.
         */
        private double dis;
        /**
         * A boolean that is false by default; only setSelected changes it, and it is not tied to
         * any other field.
         */
        private boolean selected;

        public String getStorename() {
            return storename;
        }

        public void setStorename(String storename) {
            this.storename = storename;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getStorePhone() {
            return storePhone;
        }

        public void setStorePhone(String storePhone) {
            this.storePhone = storePhone;
        }

        /**
         * Returns 0.0 if setDis was never called, which a caller cannot tell apart from a real
         * distance of zero.
         */
        public double getDis() {
            return dis;
        }

        public void setDis(double dis) {
            this.dis = dis;
        }

        public String getStorethumb() {
            return storethumb;
        }

        public void setStorethumb(String storethumb) {
            this.storethumb = storethumb;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getProvinceid() {
            return provinceid;
        }

        public void setProvinceid(int provinceid) {
            this.provinceid = provinceid;
        }

        public int getCityid() {
            return cityid;
        }

        public void setCityid(int cityid) {
            this.cityid = cityid;
        }

        public int getAreaid() {
            return areaid;
        }

        public void setAreaid(int areaid) {
            this.areaid = areaid;
        }

        public int getStreetid() {
            return streetid;
        }

        public void setStreetid(int streetid) {
            this.streetid = streetid;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public int getAgentid() {
            return agentid;
        }

        public void setAgentid(int agentid) {
            this.agentid = agentid;
        }

        public String getLecense() {
            return lecense;
        }

        public void setLecense(String lecense) {
            this.lecense = lecense;
        }

        public String getShopkeeper() {
            return shopkeeper;
        }

        public void setShopkeeper(String shopkeeper) {
            this.shopkeeper = shopkeeper;
        }

        public String getUniformSocialCreaditCode() {
            return uniformSocialCreaditCode;
        }

        public void setUniformSocialCreaditCode(String uniformSocialCreaditCode) {
            this.uniformSocialCreaditCode = uniformSocialCreaditCode;
        }

        public String getCorporateThumb1() {
            return corporateThumb1;
        }

        public void setCorporateThumb1(String corporateThumb1) {
            this.corporateThumb1 = corporateThumb1;
        }

        public String getCorporateThumb2() {
            return corporateThumb2;
        }

        public void setCorporateThumb2(String corporateThumb2) {
            this.corporateThumb2 = corporateThumb2;
        }

        public String getCorporateName() {
            return corporateName;
        }

        public void setCorporateName(String corporateName) {
            this.corporateName = corporateName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getLnt() {
            return lnt;
        }

        public void setLnt(String lnt) {
            this.lnt = lnt;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public int getBusinessStatus() {
            return businessStatus;
        }

        public void setBusinessStatus(int businessStatus) {
            this.businessStatus = businessStatus;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public int getMondayStatus() {
            return mondayStatus;
        }

        public void setMondayStatus(int mondayStatus) {
            this.mondayStatus = mondayStatus;
        }

        public int getTuesdayStatus() {
            return tuesdayStatus;
        }

        public void setTuesdayStatus(int tuesdayStatus) {
            this.tuesdayStatus = tuesdayStatus;
        }

        public int getWednesdayStatus() {
            return wednesdayStatus;
        }

        public void setWednesdayStatus(int wednesdayStatus) {
            this.wednesdayStatus = wednesdayStatus;
        }

        public int getThursdayStatus() {
            return thursdayStatus;
        }

        public void setThursdayStatus(int thursdayStatus) {
            this.thursdayStatus = thursdayStatus;
        }

        public int getFridayStatus() {
            return fridayStatus;
        }

        public void setFridayStatus(int fridayStatus) {
            this.fridayStatus = fridayStatus;
        }

        public int getSaturdayStatus() {
            return saturdayStatus;
        }

        public void setSaturdayStatus(int saturdayStatus) {
            this.saturdayStatus = saturdayStatus;
        }

        public int getSundayStatus() {
            return sundayStatus;
        }

        public void setSundayStatus(int sundayStatus) {
            this.sundayStatus = sundayStatus;
        }

        public int getMemberid() {
            return memberid;
        }

        public void setMemberid(int memberid) {
            this.memberid = memberid;
        }

        public String getStarttime() {
            return starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public String getStoreCode() {
            return storeCode;
        }

        public void setStoreCode(String storeCode) {
            this.storeCode = storeCode;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public int getIsPreferred() {
            return isPreferred;
        }

        public void setIsPreferred(int isPreferred) {
            this.isPreferred = isPreferred;
        }

        /**
         * A boolean getter, so it uses the is prefix instead of get.
         */
        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getCorporateIdcard() {
            return corporateIdcard;
        }

        public void setCorporateIdcard(String corporateIdcard) {
            this.corporateIdcard = corporateIdcard;
        }

        /**
         * Declaring a field among the methods has no effect on Java's behavior. Like commissionAll
         * and store_order_num, this count is kept as a string, so callers must parse it before
         * doing any arithmetic.
         */
        private String follow_num;//店铺被关注数量

        public String getFollow_num() {
            return follow_num;
        }

        public void setFollow_num(String follow_num) {
            this.follow_num = follow_num;
        }

        /**
         * No comment explains this field, and nothing in this class relates it to commission.
         */
        private String commissionAll;


        public String getCommissionAll() {
            return commissionAll;
        }

        public void setCommissionAll(String commissionAll) {
            this.commissionAll = commissionAll;
        }

        private String store_order_num;//店铺累计接单数

        public String getStore_order_num() {
            return store_order_num;
        }

        public void setStore_order_num(String store_order_num) {
            this.store_order_num = store_order_num;
        }
    }


}
