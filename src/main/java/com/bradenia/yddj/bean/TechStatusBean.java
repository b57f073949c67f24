/*
 * Holds a list of per-artificer records made only of plain getters and setters, with no checks or
 * conversion of any value. TechStatusBean extends BaseBean and adds only the data list. Each
 * TechStatus element keeps whatever its setters were given and hands that same value back from its
 * getter. Values such as commissions, coordinates and times stay as String, so any arithmetic or
 * comparison must parse them where they are used. Int fields that are never set read as 0 and
 * reference fields read as null, so a caller cannot tell an absent value from a zero one.
 */
package com.bradenia.yddj.bean;

import com.bradenia.yddj.base.BaseBean;

import java.util.ArrayList;

public class TechStatusBean extends BaseBean {
    /**
     * The list reference is stored exactly as given. It is null until setData runs, so callers
     * must check for null before iterating. An empty list stays empty and is not turned into null.
     */
    private ArrayList<TechStatus> data;

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * what this bean holds and what every later caller sees.
     */
    public ArrayList<TechStatus> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through getData. Passing null clears the list.
     */
    public void setData(ArrayList<TechStatus> data) {
        this.data = data;
    }

    /**
     * One record in the data list. It has no constructor, so every field starts at its Java
     * default (0 for int, null for String and Object) and keeps it until its setter runs. It has
     * no equals or hashCode, so two records with identical fields are still different keys in a
     * set or map.
     */
    public static class TechStatus{

            private String address;
            private int agentid;
            private int areaid;
            /**
             * Four commission values are stored side by side: this one, commission, commissionAll
             * and commissionSpecial, all as String. Nothing here relates one to another. Summing
             * or comparing them needs parsing, which fails on null or on text that is not a
             * number.
             */
            private String artificerCommission;
            private String artificerPhone;
            private String artificercontent;
            private String artificername;
            private String artificerthumb;
            /**
             * A separate String from artificerthumb. Neither is split, checked or derived from the
             * other.
             */
            private String artificerthumbs;
            private String artificervideo;
            /**
             * businessStatus and status are distinct ints with no constants or range checks here.
             * Any value, including a negative one, is accepted, and a record whose status was
             * never set reports 0.
             */
            private int businessStatus;
            private int cityid;
            private String commission;
            private String commissionAll;
            private String commissionSpecial;
            /**
             * createtime, endtime, receivetime, starttime and updatetime are plain Strings, and no
             * format is parsed or checked. Sorting them as text only matches time order if every
             * value uses the same zero-padded layout with the largest unit first.
             */
            private String createtime;
            private String cretificate;
            private int displayorder;
            private String endtime;
            /**
             * fictitiousOrderNum and orderNum are separate ints, and nothing here adds them
             * together.
             */
            private int fictitiousOrderNum;
            /**
             * The seven weekday fields, mondayStatus through sundayStatus, are declared out of
             * calendar order. Code that walks the week has to name each getter rather than rely on
             * declaration order. Each one reads 0 when unset.
             */
            private int fridayStatus;
            /**
             * A plain int with no fixed set of allowed values checked here; 0 is also what an
             * unset record reports.
             */
            private int gender;
            private String healthCertificate;
            private int id;
            private String idcard;
            private String idcardThumb1;
            private String idcardThumb2;
            private int invitationMemberid;
            /**
             * Typed as Object rather than String, so whatever value it was given (null, a String
             * or a number) is stored unchanged. Callers need an instanceof check or String.valueOf
             * before using it as text, and String.valueOf on null gives the four-letter text null.
             */
            private Object invitationPhone;
            private int isrecommend;
            /**
             * labelIds and projectIds are single Strings. Nothing here splits them into separate
             * ids, so any list form has to be parsed from the text.
             */
            private String labelIds;
            /**
             * lat and lnt, like reallat and reallnt below, are coordinate pairs kept as Strings.
             * Double.parseDouble throws NumberFormatException on empty or non-numeric text and
             * NullPointerException on null, so callers must guard both cases before converting.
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
            private String receivetime;
            /**
             * restHour, restStartTime, workHour and the two workHour fields below are also
             * Strings, so any duration or time held here needs parsing before arithmetic.
             */
            private String restHour;
            private String restStartTime;
            private int saturdayStatus;
            private String serviceStartday;
            private String serviceStarttime;
            /**
             * serviceTime is a String here, while the matching service_time in
             * TechnicianListBean.TechnicianList is an int, so copying a value between the two
             * record types needs an explicit conversion.
             */
            private String serviceTime;
            private String starttime;
            private int status;
            private int storeid;
            private int streetid;
            private int sundayStatus;
            private int thursdayStatus;
            /**
             * Kept as a String, so totals built across several records need each value parsed
             * first; a null or non-numeric entry makes that parse throw.
             */
            private String totalTurnover;
            private int tuesdayStatus;
            private String updatetime;
            private int wednesdayStatus;
            private String workHour;
            private String workHourCannel;
            private String workHourPlus;
            private String workingTime;

            /**
             * Every getter below returns its field exactly as stored, with no defaulting, trimming
             * or copying, so a null String reaches the caller as null.
             */
            public String getAddress() {
                return address;
            }

            public int getAgentid() {
                return agentid;
            }

            public int getAreaid() {
                return areaid;
            }

            public String getArtificerCommission() {
                return artificerCommission;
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

            public String getCommissionSpecial() {
                return commissionSpecial;
            }

            public String getCreatetime() {
                return createtime;
            }

            public String getCretificate() {
                return cretificate;
            }

            public int getDisplayorder() {
                return displayorder;
            }

            public String getEndtime() {
                return endtime;
            }

            public int getFictitiousOrderNum() {
                return fictitiousOrderNum;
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
             * Returns the raw Object, so the caller must work out its runtime type before treating
             * it as text or as a number.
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

            public String getReceivetime() {
                return receivetime;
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

            public String getServiceStartday() {
                return serviceStartday;
            }

            public String getServiceStarttime() {
                return serviceStarttime;
            }

            public String getServiceTime() {
                return serviceTime;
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

            public int getStreetid() {
                return streetid;
            }

            public int getSundayStatus() {
                return sundayStatus;
            }

            public int getThursdayStatus() {
                return thursdayStatus;
            }

            public String getTotalTurnover() {
                return totalTurnover;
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

            public String getWorkHour() {
                return workHour;
            }

            public String getWorkHourCannel() {
                return workHourCannel;
            }

            public String getWorkHourPlus() {
                return workHourPlus;
            }

            public String getWorkingTime() {
                return workingTime;
            }

            /**
             * Every setter below assigns without validation. Null, empty, negative and
             * out-of-range values are all kept as given, and calling a setter again simply
             * overwrites the previous value.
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

            public void setArtificerCommission(String artificerCommission) {
                this.artificerCommission = artificerCommission;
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

            public void setCommissionSpecial(String commissionSpecial) {
                this.commissionSpecial = commissionSpecial;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public void setCretificate(String cretificate) {
                this.cretificate = cretificate;
            }

            public void setDisplayorder(int displayorder) {
                this.displayorder = displayorder;
            }

            public void setEndtime(String endtime) {
                this.endtime = endtime;
            }

            public void setFictitiousOrderNum(int fictitiousOrderNum) {
                this.fictitiousOrderNum = fictitiousOrderNum;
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
             * Accepts any Object, so nothing stops a non-String value from being stored here and
             * later read back by getInvitationPhone.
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

            public void setReceivetime(String receivetime) {
                this.receivetime = receivetime;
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

            public void setServiceStartday(String serviceStartday) {
                this.serviceStartday = serviceStartday;
            }

            public void setServiceStarttime(String serviceStarttime) {
                this.serviceStarttime = serviceStarttime;
            }

            public void setServiceTime(String serviceTime) {
                this.serviceTime = serviceTime;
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

            public void setStreetid(int streetid) {
                this.streetid = streetid;
            }

            public void setSundayStatus(int sundayStatus) {
                this.sundayStatus = sundayStatus;
            }

            public void setThursdayStatus(int thursdayStatus) {
                this.thursdayStatus = thursdayStatus;
            }

            public void setTotalTurnover(String totalTurnover) {
                this.totalTurnover = totalTurnover;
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

            public void setWorkHour(String workHour) {
                this.workHour = workHour;
            }

            public void setWorkHourCannel(String workHourCannel) {
                this.workHourCannel = workHourCannel;
            }

            public void setWorkHourPlus(String workHourPlus) {
                this.workHourPlus = workHourPlus;
            }

            public void setWorkingTime(String workingTime) {
                this.workingTime = workingTime;
            }

    }
}
