/*
 * Holds a list of AgentProject records, where AgentProject is a plain record of ints and Strings
 * that Android can pass between components as a Parcelable. Values enter in one of two ways: the
 * no-argument constructor followed by setters, or the Parcel constructor, which CREATOR calls when
 * Android rebuilds an object. writeToParcel and the Parcel constructor work as a pair. A Parcel
 * carries no field names, so the constructor must read each field with the same type and in the
 * same order that writeToParcel wrote it. The outer class only stores and hands back the list; it
 * never copies, filters or checks it.
 */
package com.bradenia.yddj.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradenia.yddj.base.BaseBean;

import java.util.ArrayList;

/**
 * The only state this class adds is the data list; none of the code here touches BaseBean's
 * members.
 */
public class AgentProjectBean extends BaseBean {
    /**
     * Stays null until setData is called, so callers of getData must handle null as well as an
     * empty list.
     */
    private ArrayList<AgentProject> data;

    /**
     * Returns the stored list itself rather than a copy, so adding or removing elements through
     * the result changes this bean's contents.
     */
    public ArrayList<AgentProject> getData() {
        return data;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show up
     * through getData; passing null clears the field.
     */
    public void setData(ArrayList<AgentProject> data) {
        this.data = data;
    }


    /**
     * Static nested, so instances exist without an outer AgentProjectBean, and each instance is
     * one element of the data list. No method here validates or derives values: every getter
     * returns its field unchanged and every setter overwrites it, accepting any int or any String
     * including null.
     */
    public static class AgentProject implements Parcelable {
        /**
         * The int fields start at 0 when an object is built with the no-argument constructor, so a
         * 0 read back cannot be told apart from a value that was never set.
         */
        private int id;
        private int memberid;
        private int agentid;
        private String storename;
        private String headPortrait;
        private String storethumb;
        private String address;
        /**
         * provinceid, cityid, areaid and streetid are separate ints with no rule tying them
         * together; nothing in this class checks that they are consistent with each other.
         */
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
         * lnt and lat are kept as Strings, so this class does no numeric parsing or range check; a
         * reader that needs numbers must parse them and handle null or malformed text.
         */
        private String lnt;
        private String lat;
        private int businessStatus;
        /**
         * One int per weekday, Monday through Sunday, with no encoding enforced here;
         * writeToParcel sends them in that weekday order as seven consecutive ints right after
         * businessStatus.
         */
        private int mondayStatus;
        private int tuesdayStatus;
        private int wednesdayStatus;
        private int thursdayStatus;
        private int fridayStatus;
        private int saturdayStatus;
        private int sundayStatus;
        /**
         * starttime and endtime are plain Strings with no format or ordering check, so nothing
         * stops endtime from holding text that sorts before starttime.
         */
        private String starttime;
        private String endtime;
        private String storeCode;
        /**
         * commission and commissionAll are Strings, so any arithmetic on them must happen outside
         * this class after parsing.
         */
        private String commission;
        private String commissionAll;
        private int isPreferred;
        private String projectname;
        private String projectThumb;
        /**
         * Both prices are Strings; no code here compares them or converts them to numbers.
         */
        private String projectProductprice;
        private String projectDiscountprice;
        private int projectTime;
        private String projectContent;
        /**
         * A single String; this class does not split it into several values.
         */
        private String thumbs;
        private int isOnline;
        private int isStore;
        private int storeid;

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

        public int getProjectTime() {
            return projectTime;
        }

        public void setProjectTime(int projectTime) {
            this.projectTime = projectTime;
        }

        public String getProjectContent() {
            return projectContent;
        }

        public void setProjectContent(String projectContent) {
            this.projectContent = projectContent;
        }

        public String getThumbs() {
            return thumbs;
        }

        public void setThumbs(String thumbs) {
            this.thumbs = thumbs;
        }

        public int getIsOnline() {
            return isOnline;
        }

        public void setIsOnline(int isOnline) {
            this.isOnline = isOnline;
        }

        public int getIsStore() {
            return isStore;
        }

        public void setIsStore(int isStore) {
            this.isStore = isStore;
        }

        public int getStoreid() {
            return storeid;
        }

        public void setStoreid(int storeid) {
            this.storeid = storeid;
        }

        /**
         * Returning 0 declares that the parcel holds no file descriptors, which matches
         * writeToParcel using only writeInt and writeString.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes all 47 fields in declaration order, ints with writeInt and Strings with
         * writeString; the flags argument i is ignored. Adding a field means adding a write here
         * and a read at the same position in the Parcel constructor, otherwise every later field
         * is read from the wrong slot.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(id);
            parcel.writeInt(memberid);
            parcel.writeInt(agentid);
            // writeString accepts null and readString returns null for it, so null Strings survive
            // the round trip unchanged.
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
            // isPreferred is the last value this layout shares with AgentShop; from here on the
            // two classes write different fields, so a parcel from one cannot be read as the
            // other.
            parcel.writeInt(isPreferred);
            parcel.writeString(projectname);
            parcel.writeString(projectThumb);
            parcel.writeString(projectProductprice);
            parcel.writeString(projectDiscountprice);
            parcel.writeInt(projectTime);
            parcel.writeString(projectContent);
            parcel.writeString(thumbs);
            parcel.writeInt(isOnline);
            parcel.writeInt(isStore);
            parcel.writeInt(storeid);
        }

        /**
         * Android looks up this public static final field named CREATOR to rebuild AgentProject
         * objects from a Parcel; renaming or removing it makes unparceling fail.
         */
        public static final Creator<AgentProject> CREATOR = new Creator<AgentProject>() {
            @Override
            public AgentProject createFromParcel(Parcel parcel) {
                // Delegates to the Parcel constructor, which consumes exactly the values
                // writeToParcel produced for one record.
                return new AgentProject(parcel);
            }

            @Override
            public AgentProject[] newArray(int i) {
                // Returns an array of the requested length filled with nulls; Android fills the
                // slots itself when it unparcels an array of this type.
                return new AgentProject[i];
            }
        };

        /**
         * Reads the fields back in exactly writeToParcel's order, with readInt wherever it used
         * writeInt and readString wherever it used writeString. For example, the first three reads
         * give id, memberid and agentid, and the fourth is a String for storename. Swapping any
         * two lines would give fields each other's values or misread int data as String data.
         */
        public AgentProject(Parcel parcel){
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
            // businessStatus is followed by the seven weekday reads in Monday-to-Sunday order,
            // matching the seven consecutive writes.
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
            // The project fields follow isPreferred here, the point where this layout stops
            // matching AgentShop's.
            isPreferred = parcel.readInt();
            projectname = parcel.readString();
            projectThumb = parcel.readString();
            projectProductprice = parcel.readString();
            projectDiscountprice = parcel.readString();
            projectTime = parcel.readInt();
            projectContent = parcel.readString();
            thumbs = parcel.readString();
            isOnline = parcel.readInt();
            isStore = parcel.readInt();
            storeid = parcel.readInt();
        }

        /**
         * Leaves every int at 0 and every String at null; values then come only from the setters.
         */
        public AgentProject() {

        }
    }
}
