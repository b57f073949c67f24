/*
 * Holds a list of AgentShop records, where AgentShop is a Parcelable record of ints and Strings
 * with getters and setters and no derived values. The Parcel constructor, reached through CREATOR,
 * rebuilds an instance by reading fields in the order writeToParcel wrote them, so those two
 * methods must always change together. The first 37 fields and their parcel order match
 * AgentProject in AgentProjectBean. After isPreferred, AgentShop carries artificerNu and
 * store_order_num instead of AgentProject's project fields.
 */
package com.bradenia.yddj.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradenia.yddj.base.BaseBean;

import java.util.ArrayList;

/**
 * Adds just the data list to BaseBean; no other state or behaviour is defined in the shown class
 * body.
 */
public class AgentShopBean extends BaseBean {
    /**
     * Null until setData runs, so code reading it through getData must handle null as well as an
     * empty list.
     */
    private ArrayList<AgentShop> data;

    /**
     * Hands back the same list object that is stored, not a copy; changes made through it change
     * this bean.
     */
    public ArrayList<AgentShop> getData() {
        return data;
    }

    /**
     * Stores the reference it is given without copying or checking, so null is accepted and the
     * caller's later edits remain visible.
     */
    public void setData(ArrayList<AgentShop> data) {
        this.data = data;
    }


    /**
     * Static nested record; each element of the data list is one AgentShop. Setters store values
     * without checks, so any int, and any String including null, is accepted.
     */
    public static class AgentShop implements Parcelable {
        /**
         * With the no-argument constructor these ints default to 0, so a 0 does not show whether a
         * value was ever supplied.
         */
        private int id;
        private int memberid;
        private int agentid;
        private String storename;
        private String headPortrait;
        private String storethumb;
        private String address;
        private int provinceid;
        private int cityid;
        private int areaid;
        private int streetid;
        private String shopkeeper;
        private String storePhone;
        private String lecense;
        private String uniformSocialCreaditCode;
        private String corporateThumb1;
        private String corporateThumb2;
        private String corporateName;
        private String corporateIdcard;
        private int status;
        private String createtime;
        /**
         * lnt and lat stay as Strings; nothing here parses them or checks a range, so consumers
         * must handle null and non-numeric text.
         */
        private String lnt;
        private String lat;
        private int businessStatus;
        /**
         * Seven weekday ints, Monday to Sunday, parcelled consecutively in that order; no allowed
         * values are enforced.
         */
        private int mondayStatus;
        private int tuesdayStatus;
        private int wednesdayStatus;
        private int thursdayStatus;
        private int fridayStatus;
        private int saturdayStatus;
        private int sundayStatus;
        /**
         * starttime and endtime are unvalidated Strings, so their format and relative order are
         * whatever was set or parcelled.
         */
        private String starttime;
        private String endtime;
        private String storeCode;
        /**
         * commission and commissionAll are held as text, so any sum or comparison has to parse
         * them elsewhere.
         */
        private String commission;
        private String commissionAll;
        private int isPreferred;
        /**
         * Parcelled right after isPreferred as the 38th value, where AgentProject instead writes a
         * String.
         */
        private int artificerNu;
        /**
         * Kept as a String, so no numeric conversion happens here; it is the last value written
         * and the last value read.
         */
        private String store_order_num;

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

        public int getAgentid() {
            return agentid;
        }

        public void setAgentid(int agentid) {
            this.agentid = agentid;
        }

        public String getStorename() {
            return storename;
        }

        public void setStorename(String storename) {
            this.storename = storename;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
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

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public String getCommissionAll() {
            return commissionAll;
        }

        public void setCommissionAll(String commissionAll) {
            this.commissionAll = commissionAll;
        }

        public int getIsPreferred() {
            return isPreferred;
        }

        public void setIsPreferred(int isPreferred) {
            this.isPreferred = isPreferred;
        }

        public int getArtificerNu() {
            return artificerNu;
        }

        public void setArtificerNu(int artificerNu) {
            this.artificerNu = artificerNu;
        }

        public String getStore_order_num() {
            return store_order_num;
        }

        public void setStore_order_num(String store_order_num) {
            this.store_order_num = store_order_num;
        }

        /**
         * 0 means no file descriptors are present, consistent with the parcel holding only ints
         * and Strings.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes all 39 fields in declaration order and ignores the flags argument i. Any new
         * field needs a write here and a read at the matching position in the Parcel constructor,
         * or every field after it is read from the wrong slot.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(id);
            parcel.writeInt(memberid);
            parcel.writeInt(agentid);
            // Null Strings are valid here, because readString gives null back for a null written
            // by writeString.
            parcel.writeString(storename);
            parcel.writeString(headPortrait);
            parcel.writeString(storethumb);
            parcel.writeString(address);
            parcel.writeInt(provinceid);
            parcel.writeInt(cityid);
            parcel.writeInt(areaid);
            parcel.writeInt(streetid);
            parcel.writeString(shopkeeper);
            parcel.writeString(storePhone);
            parcel.writeString(lecense);
            parcel.writeString(uniformSocialCreaditCode);
            parcel.writeString(corporateThumb1);
            parcel.writeString(corporateThumb2);
            parcel.writeString(corporateName);
            parcel.writeString(corporateIdcard);
            parcel.writeInt(status);
            parcel.writeString(createtime);
            parcel.writeString(lnt);
            parcel.writeString(lat);
            parcel.writeInt(businessStatus);
            parcel.writeInt(mondayStatus);
            parcel.writeInt(tuesdayStatus);
            parcel.writeInt(wednesdayStatus);
            parcel.writeInt(thursdayStatus);
            parcel.writeInt(fridayStatus);
            parcel.writeInt(saturdayStatus);
            parcel.writeInt(sundayStatus);
            parcel.writeString(starttime);
            parcel.writeString(endtime);
            parcel.writeString(storeCode);
            parcel.writeString(commission);
            parcel.writeString(commissionAll);
            parcel.writeInt(isPreferred);
            // artificerNu and store_order_num close the layout; they are the only two values not
            // shared with AgentProject.
            parcel.writeInt(artificerNu);
            parcel.writeString(store_order_num);
        }

        /**
         * Android finds this public static final CREATOR field by name when unparceling AgentShop
         * objects, so it must keep this exact name and signature.
         */
        public static final Creator<AgentShop> CREATOR = new Creator<AgentShop>() {
            @Override
            public AgentShop createFromParcel(Parcel parcel) {
                // Builds one record by calling the Parcel constructor, which reads exactly as many
                // values as writeToParcel wrote.
                return new AgentShop(parcel);
            }

            @Override
            public AgentShop[] newArray(int i) {
                // Produces an array of the given length whose slots are all null until Android
                // fills them.
                return new AgentShop[i];
            }
        };

        /**
         * Reads fields in the same sequence and with the same types that writeToParcel used. For
         * example, the 38th read is readInt for artificerNu and the 39th is readString for
         * store_order_num, mirroring the last two writes. Reordering these lines would shift
         * values into the wrong fields.
         */
        public AgentShop(Parcel parcel){
            id = parcel.readInt();
            memberid = parcel.readInt();
            agentid = parcel.readInt();
            storename = parcel.readString();
            headPortrait = parcel.readString();
            storethumb = parcel.readString();
            address = parcel.readString();
            provinceid = parcel.readInt();
            cityid = parcel.readInt();
            areaid = parcel.readInt();
            streetid = parcel.readInt();
            shopkeeper = parcel.readString();
            storePhone = parcel.readString();
            lecense = parcel.readString();
            uniformSocialCreaditCode = parcel.readString();
            corporateThumb1 = parcel.readString();
            corporateThumb2 = parcel.readString();
            corporateName = parcel.readString();
            corporateIdcard = parcel.readString();
            status = parcel.readInt();
            createtime = parcel.readString();
            lnt = parcel.readString();
            lat = parcel.readString();
            // businessStatus is followed by the weekday reads from Monday to Sunday, matching the
            // order of the writes.
            businessStatus = parcel.readInt();
            mondayStatus = parcel.readInt();
            tuesdayStatus = parcel.readInt();
            wednesdayStatus = parcel.readInt();
            thursdayStatus = parcel.readInt();
            fridayStatus = parcel.readInt();
            saturdayStatus = parcel.readInt();
            sundayStatus = parcel.readInt();
            starttime = parcel.readString();
            endtime = parcel.readString();
            storeCode = parcel.readString();
            commission = parcel.readString();
            commissionAll = parcel.readString();
            isPreferred = parcel.readInt();
            artificerNu = parcel.readInt();
            store_order_num = parcel.readString();
        }

        /**
         * Leaves ints at 0 and Strings at null; values come only from the setters afterwards.
         */
        public AgentShop() {

        }
    }
}
