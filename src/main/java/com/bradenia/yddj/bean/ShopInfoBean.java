/*
 * Holds one shop's details as a response bean. ShopInfoBean extends BaseBean and wraps a single
 * ShopInfo in its data field. ShopInfo is a flat record of strings plus two ints, reached through
 * plain getters and setters. It also implements Parcelable, so an instance can travel in a Bundle
 * or Intent. writeToParcel writes a fixed sequence of values, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same sequence; the parcel carries no field names, so
 * that sequence is the only link between the two methods.
 */
package com.bradenia.yddj.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradenia.yddj.base.BaseBean;

/**
 * The outer bean adds only the data field to whatever BaseBean carries. The nested ShopInfo is
 * static, so it can be created and parceled without any ShopInfoBean instance.
 */
public class ShopInfoBean extends BaseBean {

    /**
     * 店铺详情
     */
    private ShopInfo data;

    /**
     * Returns the stored reference itself, not a copy, so changes made through it show in this
     * bean; it is null until setData is given a value.
     */
    public ShopInfo getData() {
        return data;
    }

    /**
     * Replaces the reference with no null check, so passing null clears it.
     */
    public void setData(ShopInfo data) {
        this.data = data;
    }

    /**
     * Every field but id and isfollow is a String, including counts, prices, ids and statuses. A
     * caller that needs a number must parse the text and handle null or non-numeric values; for
     * example, Integer.parseInt(null) or Integer.parseInt("") throws NumberFormatException.
     */
    public static class ShopInfo implements Parcelable {

        /**
         * The four order fields form two pairs: a count and a price for today, beside an overall
         * count and price. This class stores their text as given and never sums, compares or
         * checks them.
         */
        private String todayOrderNum;
        private String orderNum;
        private String todayOrderPrice;
        private String orderPrice;
        /**
         * agentid, provinceid, cityid and areaid are strings here, while the ShopList record in
         * the same package keeps fields with these names as ints. Copying between the two needs a
         * conversion such as Integer.parseInt or String.valueOf.
         */
        private String agentid;
        private String storename;
        private String storethumb;
        private String address;
        private String provinceid;
        private String cityid;
        private String areaid;
        private String shopkeeper;
        private String storePhone;
        private String lecense;
        private String uniformSocialCreaditCode;
        private String corporateThumb1;
        private String corporateThumb2;
        private String corporateName;
        private String corporateIdcard;
        /**
         * The status is kept as text; this class gives it no meaning and does no comparison on it.
         */
        private String status;
        /**
         * The coordinates are two strings, so any map or distance use must parse them first. A
         * null or empty value then fails at that parse, not here.
         */
        private String lnt;
        private String lat;
        private String businessStatus;
        /**
         * There are seven day-of-week status strings, one for each weekday. They sit beside
         * businessStatus and the starttime/endtime pair, but nothing in this class links them or
         * validates their values.
         */
        private String mondayStatus;
        private String tuesdayStatus;
        private String wednesdayStatus;
        private String thursdayStatus;
        private String fridayStatus;
        private String saturdayStatus;
        private String sundayStatus;
        private String starttime;
        private String endtime;
        private String storeCode;
        /**
         * An int, so when it is never set it reads as 0 rather than null, and an unset id cannot
         * be told apart from a real 0.
         */
        private int id;
        private String commission;
        private String head_portrait;
        private String store_commission_today;//店铺订单今日佣金
        private String artificer_commission_today;//技师订单今日佣金
        private String today_order_num_cannel;
        /**
         * Also an int with a default of 0; like id, it goes through the parcel with writeInt and
         * readInt rather than as a string.
         */
        private int isfollow; // 是否关注

        /**
         * Declared explicitly because the Parcel constructor stops Java from supplying a default
         * constructor; without this one, new ShopInfo() would not compile. A new instance starts
         * with every String null and both ints 0.
         */
        public ShopInfo() {
        }

        public String getTodayOrderNum() {
            return todayOrderNum;
        }

        public void setTodayOrderNum(String todayOrderNum) {
            this.todayOrderNum = todayOrderNum;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public String getTodayOrderPrice() {
            return todayOrderPrice;
        }

        public void setTodayOrderPrice(String todayOrderPrice) {
            this.todayOrderPrice = todayOrderPrice;
        }

        public String getOrderPrice() {
            return orderPrice;
        }

        public void setOrderPrice(String orderPrice) {
            this.orderPrice = orderPrice;
        }

        public String getAgentid() {
            return agentid;
        }

        public void setAgentid(String agentid) {
            this.agentid = agentid;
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

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getProvinceid() {
            return provinceid;
        }

        public void setProvinceid(String provinceid) {
            this.provinceid = provinceid;
        }

        public String getCityid() {
            return cityid;
        }

        public void setCityid(String cityid) {
            this.cityid = cityid;
        }

        public String getAreaid() {
            return areaid;
        }

        public void setAreaid(String areaid) {
            this.areaid = areaid;
        }

        public String getShopkeeper() {
            return shopkeeper;
        }

        public void setShopkeeper(String shopkeeper) {
            this.shopkeeper = shopkeeper;
        }

        public String getStorePhone() {
            return storePhone;
        }

        public void setStorePhone(String storePhone) {
            this.storePhone = storePhone;
        }

        public String getLecense() {
            return lecense;
        }

        public void setLecense(String lecense) {
            this.lecense = lecense;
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

        public String getCorporateIdcard() {
            return corporateIdcard;
        }

        public void setCorporateIdcard(String corporateIdcard) {
            this.corporateIdcard = corporateIdcard;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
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

        public String getBusinessStatus() {
            return businessStatus;
        }

        public void setBusinessStatus(String businessStatus) {
            this.businessStatus = businessStatus;
        }

        public String getMondayStatus() {
            return mondayStatus;
        }

        public void setMondayStatus(String mondayStatus) {
            this.mondayStatus = mondayStatus;
        }

        public String getTuesdayStatus() {
            return tuesdayStatus;
        }

        public void setTuesdayStatus(String tuesdayStatus) {
            this.tuesdayStatus = tuesdayStatus;
        }

        public String getWednesdayStatus() {
            return wednesdayStatus;
        }

        public void setWednesdayStatus(String wednesdayStatus) {
            this.wednesdayStatus = wednesdayStatus;
        }

        public String getThursdayStatus() {
            return thursdayStatus;
        }

        public void setThursdayStatus(String thursdayStatus) {
            this.thursdayStatus = thursdayStatus;
        }

        public String getFridayStatus() {
            return fridayStatus;
        }

        public void setFridayStatus(String fridayStatus) {
            this.fridayStatus = fridayStatus;
        }

        public String getSaturdayStatus() {
            return saturdayStatus;
        }

        public void setSaturdayStatus(String saturdayStatus) {
            this.saturdayStatus = saturdayStatus;
        }

        public String getSundayStatus() {
            return sundayStatus;
        }

        public void setSundayStatus(String sundayStatus) {
            this.sundayStatus = sundayStatus;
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

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public String getHead_portrait() {
            return head_portrait;
        }

        public void setHead_portrait(String head_portrait) {
            this.head_portrait = head_portrait;
        }

        public String getStore_commission_today() {
            return store_commission_today;
        }

        public void setStore_commission_today(String store_commission_today) {
            this.store_commission_today = store_commission_today;
        }

        public String getArtificer_commission_today() {
            return artificer_commission_today;
        }

        public void setArtificer_commission_today(String artificer_commission_today) {
            this.artificer_commission_today = artificer_commission_today;
        }

        public String getToday_order_num_cannel() {
            return today_order_num_cannel;
        }

        public void setToday_order_num_cannel(String today_order_num_cannel) {
            this.today_order_num_cannel = today_order_num_cannel;
        }

        public int getIsfollow() {
            return isfollow;
        }

        public void setIsfollow(int isfollow) {
            this.isfollow = isfollow;
        }

        /**
         * Returns 0, which reports that the parcel holds no file descriptors; this matches
         * writeToParcel, which writes only strings and ints.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes a fixed sequence: 33 strings from todayOrderNum through storeCode, then id, then
         * commission, then isfollow. Adding, removing or reordering one write without the matching
         * read shifts every later value; for example, the constructor would then read a string
         * where an int was written. writeString accepts null, and the matching readString returns
         * null. The flags argument is not used.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.todayOrderNum);
            dest.writeString(this.orderNum);
            dest.writeString(this.todayOrderPrice);
            dest.writeString(this.orderPrice);
            dest.writeString(this.agentid);
            dest.writeString(this.storename);
            dest.writeString(this.storethumb);
            dest.writeString(this.address);
            dest.writeString(this.provinceid);
            dest.writeString(this.cityid);
            dest.writeString(this.areaid);
            dest.writeString(this.shopkeeper);
            dest.writeString(this.storePhone);
            dest.writeString(this.lecense);
            dest.writeString(this.uniformSocialCreaditCode);
            dest.writeString(this.corporateThumb1);
            dest.writeString(this.corporateThumb2);
            dest.writeString(this.corporateName);
            dest.writeString(this.corporateIdcard);
            dest.writeString(this.status);
            dest.writeString(this.lnt);
            dest.writeString(this.lat);
            dest.writeString(this.businessStatus);
            dest.writeString(this.mondayStatus);
            dest.writeString(this.tuesdayStatus);
            dest.writeString(this.wednesdayStatus);
            dest.writeString(this.thursdayStatus);
            dest.writeString(this.fridayStatus);
            dest.writeString(this.saturdayStatus);
            dest.writeString(this.sundayStatus);
            dest.writeString(this.starttime);
            dest.writeString(this.endtime);
            dest.writeString(this.storeCode);
            // This is the first int in the sequence, so the constructor must call readInt at
            // exactly this position. Reading it as a string would misalign commission and
            // isfollow.
            dest.writeInt(this.id);
            dest.writeString(this.commission);
            // This is the last value written, so it must also be the last value read.
            dest.writeInt(this.isfollow);
        }

        /**
         * Rebuilds a ShopInfo by reading the parcel in the same order that writeToParcel wrote it.
         * It is normally reached through CREATOR.createFromParcel, and each read consumes the next
         * value, so these lines cannot be reordered on their own.
         */
        public ShopInfo(Parcel in) {
            this.todayOrderNum = in.readString();
            this.orderNum = in.readString();
            this.todayOrderPrice = in.readString();
            this.orderPrice = in.readString();
            this.agentid = in.readString();
            this.storename = in.readString();
            this.storethumb = in.readString();
            this.address = in.readString();
            this.provinceid = in.readString();
            this.cityid = in.readString();
            this.areaid = in.readString();
            this.shopkeeper = in.readString();
            this.storePhone = in.readString();
            this.lecense = in.readString();
            this.uniformSocialCreaditCode = in.readString();
            this.corporateThumb1 = in.readString();
            this.corporateThumb2 = in.readString();
            this.corporateName = in.readString();
            this.corporateIdcard = in.readString();
            this.status = in.readString();
            this.lnt = in.readString();
            this.lat = in.readString();
            this.businessStatus = in.readString();
            this.mondayStatus = in.readString();
            this.tuesdayStatus = in.readString();
            this.wednesdayStatus = in.readString();
            this.thursdayStatus = in.readString();
            this.fridayStatus = in.readString();
            this.saturdayStatus = in.readString();
            this.sundayStatus = in.readString();
            this.starttime = in.readString();
            this.endtime = in.readString();
            this.storeCode = in.readString();
            // This readInt pairs with writeInt(this.id). If the two sides disagree at this slot,
            // commission and isfollow receive the wrong bytes.
            this.id = in.readInt();
            this.commission = in.readString();
            this.isfollow = in.readInt();
        }

        /**
         * Android finds the unparceling code through a public static field named CREATOR, so its
         * name and modifiers must stay. createFromParcel hands the parcel straight to the Parcel
         * constructor.
         */
        public static final Creator<ShopInfo> CREATOR = new Creator<ShopInfo>() {
            @Override
            public ShopInfo createFromParcel(Parcel source) {
                return new ShopInfo(source);
            }

            // Returns an array of the requested size filled with nulls; typed array reads such as
            // Parcel.createTypedArray use it to allocate their result.
            @Override
            public ShopInfo[] newArray(int size) {
                return new ShopInfo[size];
            }
        };
    }
}
