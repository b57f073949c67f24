/*
 * Holds a list of ShopTech records on top of whatever BaseBean supplies, with ShopTech a flat
 * record of String, int and Object fields reached only through plain getters and setters. No
 * method validates, converts or copies anything. Each setter stores its argument as given, and
 * each getter hands back the stored value or reference, so a value set on a ShopTech is read back
 * unchanged through the matching getter. Nothing is computed from the fields, and no method
 * depends on another having been called first.
 */
package com.bradenia.yddj.bean;

import com.bradenia.yddj.base.BaseBean;

import java.util.ArrayList;

/**
 * Because it extends BaseBean, any fields and methods declared there also exist on each instance;
 * this class adds only the data list.
 */
public class ShopTechBean extends BaseBean {

    /**
     * Stays null until setData is called, since nothing here initializes it, so reading getData
     * before that gives null rather than an empty list.
     */
    private ArrayList<ShopTech> data;

    /**
     * Returns the stored list itself, so adding to or removing from the result changes this bean's
     * contents. Changes made through the reference first handed to setData show up here too.
     */
    public ArrayList<ShopTech> getData() {
        return data;
    }

    /**
     * Keeps the given reference without copying it. Passing null is accepted and makes getData
     * return null again, and an empty list is stored as is.
     */
    public void setData(ArrayList<ShopTech> data) {
        this.data = data;
    }

    /**
     * Being static and nested, a ShopTech can be created and used without any ShopTechBean
     * instance. Each field has one getter and one setter with no other logic, so the record acts
     * as a mutable value holder that is shared by reference.
     */
    public static class ShopTech {
        /**
         * String fields start as null and int fields start at 0 until set, so a 0 read from an int
         * getter cannot by itself tell an unset field from one explicitly set to 0.
         */
        private String address;
        private int agentid;
        private int areaid;
        private String artificerPhone;
        private String artificercontent;
        private String artificername;
        private String artificerthumb;
        private String artificerthumbs;
        private String artificervideo;
        /**
         * businessStatus and status are plain ints with no range check here; any int, negatives
         * included, is stored and returned as is.
         */
        private int businessStatus;
        private int cityid;
        private String commission;
        private String commissionAll;
        /**
         * createtime, updatetime, starttime and endtime are kept as raw Strings with no format
         * enforced, so comparing or ordering them needs parsing by the caller.
         */
        private String createtime;
        private String cretificate;
        private String endtime;
        /**
         * fridayStatus is one of seven per-day ints, mondayStatus through sundayStatus, each set
         * and read on its own; nothing ties them together or checks their values.
         */
        private int fridayStatus;
        private int gender;
        private String healthCertificate;
        private int id;
        private String idcard;
        private String idcardThumb1;
        private String idcardThumb2;
        private int invitationMemberid;
        /**
         * Declared as Object, so a value of any type can be stored and the getter gives no type
         * guarantee; a caller must check the runtime type before casting, or a ClassCastException
         * results.
         */
        private Object invitationPhone;
        private int isrecommend;
        /**
         * labelIds and projectIds each hold a single String; nothing here splits them into
         * separate values.
         */
        private String labelIds;
        /**
         * lat and lnt, like reallat and reallnt, are Strings, so any numeric use needs parsing
         * first. For example, Double.parseDouble throws NumberFormatException on text that is not
         * a number, and NullPointerException while the field is still null.
         */
        private String lat;
        private String lnt;
        private int memberid;
        private int mondayStatus;
        private int orderNum;
        private String otherCretificate;
        private String projectIds;
        private int provinceid;
        private String reallat;
        private String reallnt;
        private String realname;
        private String restHour;
        private String restStartTime;
        private int saturdayStatus;
        private String starttime;
        private int status;
        private int storeid;
        /**
         * Also an Object, with the same need as invitationPhone to check the type before casting.
         */
        private Object streetid;
        private int sundayStatus;
        private int thursdayStatus;
        private int tuesdayStatus;
        private String updatetime;
        private int wednesdayStatus;
        private String workingTime;

        public String getAddress() {
            return address;
        }

        public int getAgentid() {
            return agentid;
        }

        public int getAreaid() {
            return areaid;
        }

        public String getArtificerPhone() {
            return artificerPhone;
        }

        public String getArtificercontent() {
            return artificercontent;
        }

        public String getArtificername() {
            return artificername;
        }

        public String getArtificerthumb() {
            return artificerthumb;
        }

        public String getArtificerthumbs() {
            return artificerthumbs;
        }

        public String getArtificervideo() {
            return artificervideo;
        }

        public int getBusinessStatus() {
            return businessStatus;
        }

        public int getCityid() {
            return cityid;
        }

        public String getCommission() {
            return commission;
        }

        public String getCommissionAll() {
            return commissionAll;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getCretificate() {
            return cretificate;
        }

        public String getEndtime() {
            return endtime;
        }

        public int getFridayStatus() {
            return fridayStatus;
        }

        public int getGender() {
            return gender;
        }

        public String getHealthCertificate() {
            return healthCertificate;
        }

        /**
         * Returns 0 when setId has never been called, because that is the int default.
         */
        public int getId() {
            return id;
        }

        public String getIdcard() {
            return idcard;
        }

        public String getIdcardThumb1() {
            return idcardThumb1;
        }

        public String getIdcardThumb2() {
            return idcardThumb2;
        }

        public int getInvitationMemberid() {
            return invitationMemberid;
        }

        /**
         * Returns whatever was last passed to setInvitationPhone with its runtime type unchanged,
         * or null if it was never set.
         */
        public Object getInvitationPhone() {
            return invitationPhone;
        }

        public int getIsrecommend() {
            return isrecommend;
        }

        public String getLabelIds() {
            return labelIds;
        }

        public String getLat() {
            return lat;
        }

        public String getLnt() {
            return lnt;
        }

        public int getMemberid() {
            return memberid;
        }

        public int getMondayStatus() {
            return mondayStatus;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public String getOtherCretificate() {
            return otherCretificate;
        }

        public String getProjectIds() {
            return projectIds;
        }

        public int getProvinceid() {
            return provinceid;
        }

        public String getReallat() {
            return reallat;
        }

        public String getReallnt() {
            return reallnt;
        }

        public String getRealname() {
            return realname;
        }

        public String getRestHour() {
            return restHour;
        }

        public String getRestStartTime() {
            return restStartTime;
        }

        public int getSaturdayStatus() {
            return saturdayStatus;
        }

        public String getStarttime() {
            return starttime;
        }

        public int getStatus() {
            return status;
        }

        public int getStoreid() {
            return storeid;
        }

        /**
         * Like getInvitationPhone, returns the stored object as is, or null if setStreetid was
         * never called.
         */
        public Object getStreetid() {
            return streetid;
        }

        public int getSundayStatus() {
            return sundayStatus;
        }

        public int getThursdayStatus() {
            return thursdayStatus;
        }

        public int getTuesdayStatus() {
            return tuesdayStatus;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public int getWednesdayStatus() {
            return wednesdayStatus;
        }

        public String getWorkingTime() {
            return workingTime;
        }

        /**
         * Setters in this block store their argument directly, with no null check, trimming or
         * range check. Setting a String field to null or to an empty string is allowed and is read
         * back unchanged.
         */
        public void setAddress(String address) {
            this.address = address;
        }

        public void setAgentid(int agentid) {
            this.agentid = agentid;
        }

        public void setAreaid(int areaid) {
            this.areaid = areaid;
        }

        public void setArtificerPhone(String artificerPhone) {
            this.artificerPhone = artificerPhone;
        }

        public void setArtificercontent(String artificercontent) {
            this.artificercontent = artificercontent;
        }

        public void setArtificername(String artificername) {
            this.artificername = artificername;
        }

        public void setArtificerthumb(String artificerthumb) {
            this.artificerthumb = artificerthumb;
        }

        public void setArtificerthumbs(String artificerthumbs) {
            this.artificerthumbs = artificerthumbs;
        }

        public void setArtificervideo(String artificervideo) {
            this.artificervideo = artificervideo;
        }

        public void setBusinessStatus(int businessStatus) {
            this.businessStatus = businessStatus;
        }

        public void setCityid(int cityid) {
            this.cityid = cityid;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public void setCommissionAll(String commissionAll) {
            this.commissionAll = commissionAll;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setCretificate(String cretificate) {
            this.cretificate = cretificate;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public void setFridayStatus(int fridayStatus) {
            this.fridayStatus = fridayStatus;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setHealthCertificate(String healthCertificate) {
            this.healthCertificate = healthCertificate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public void setIdcardThumb1(String idcardThumb1) {
            this.idcardThumb1 = idcardThumb1;
        }

        public void setIdcardThumb2(String idcardThumb2) {
            this.idcardThumb2 = idcardThumb2;
        }

        public void setInvitationMemberid(int invitationMemberid) {
            this.invitationMemberid = invitationMemberid;
        }

        /**
         * Accepts any object, null included, since the parameter type is Object.
         */
        public void setInvitationPhone(Object invitationPhone) {
            this.invitationPhone = invitationPhone;
        }

        public void setIsrecommend(int isrecommend) {
            this.isrecommend = isrecommend;
        }

        public void setLabelIds(String labelIds) {
            this.labelIds = labelIds;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLnt(String lnt) {
            this.lnt = lnt;
        }

        public void setMemberid(int memberid) {
            this.memberid = memberid;
        }

        public void setMondayStatus(int mondayStatus) {
            this.mondayStatus = mondayStatus;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        public void setOtherCretificate(String otherCretificate) {
            this.otherCretificate = otherCretificate;
        }

        public void setProjectIds(String projectIds) {
            this.projectIds = projectIds;
        }

        public void setProvinceid(int provinceid) {
            this.provinceid = provinceid;
        }

        public void setReallat(String reallat) {
            this.reallat = reallat;
        }

        public void setReallnt(String reallnt) {
            this.reallnt = reallnt;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public void setRestHour(String restHour) {
            this.restHour = restHour;
        }

        public void setRestStartTime(String restStartTime) {
            this.restStartTime = restStartTime;
        }

        public void setSaturdayStatus(int saturdayStatus) {
            this.saturdayStatus = saturdayStatus;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStoreid(int storeid) {
            this.storeid = storeid;
        }

        /**
         * Accepts any object, null included; no type is enforced at this point.
         */
        public void setStreetid(Object streetid) {
            this.streetid = streetid;
        }

        public void setSundayStatus(int sundayStatus) {
            this.sundayStatus = sundayStatus;
        }

        public void setThursdayStatus(int thursdayStatus) {
            this.thursdayStatus = thursdayStatus;
        }

        public void setTuesdayStatus(int tuesdayStatus) {
            this.tuesdayStatus = tuesdayStatus;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public void setWednesdayStatus(int wednesdayStatus) {
            this.wednesdayStatus = wednesdayStatus;
        }

        public void setWorkingTime(String workingTime) {
            this.workingTime = workingTime;
        }
    }
}
