/*
 * Holds one record as a response payload: TechInfoBean extends BaseBean and carries a single
 * TechInfo in its data field, reached through getData and setData. TechInfo is a flat holder of
 * ints and Strings with plain accessors that neither validate nor convert anything. It implements
 * Parcelable, so a filled instance can be flattened into an Android Parcel by writeToParcel and
 * rebuilt by CREATOR through the Parcel constructor. Both directions walk the fields in one fixed
 * sequence, the same sequence the fields are declared in, and that sequence is the contract shared
 * by writer and reader.
 */
package com.bradenia.yddj.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradenia.yddj.base.BaseBean;

/**
 * Description:技师信息
 */
public class TechInfoBean extends BaseBean {

    /**
     * The only payload of this bean; it has no initializer, so it is null until setData assigns
     * it, and callers of getData must be ready for null.
     */
    private TechInfo data;

    public TechInfo getData() {
        return data;
    }

    /**
     * Stores the reference as given, without copying, so changes made later through the caller's
     * TechInfo are also seen through getData.
     */
    public void setData(TechInfo data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be built without an outer TechInfoBean, which both the no-arg
     * constructor and CREATOR rely on. Every int starts at 0 and every String at null, and each
     * getter returns the stored value unchanged, so an unset String reads back as null rather than
     * an empty string.
     */
    public static class TechInfo implements Parcelable {
        /**
         * The declaration order of the fields, split into two groups by the first few accessors,
         * is exactly the order writeToParcel writes them and the Parcel constructor reads them
         * back, from id down to commission_special.
         */
        private int id;
        private int memberid;
        private String artificername;
        private String artificerthumb;
        private int agentid;
        private int storeid;
        private int provinceid;
        private int cityid;
        private int areaid;
        private int streetid;
        private String address;
        private int gender;
        private String artificerPhone;

        /**
         * Accessors in this class do no work beyond returning or assigning a field, so any
         * parsing, formatting or null handling belongs to the caller.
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

        /**
         * Returns areaname, which is declared further down among the other name Strings; a Java
         * method may read a field declared later in the class body, so this placement changes
         * nothing at run time.
         */
        public String getAreaname() {
            return areaname;
        }

        /**
         * The declarations continue the parcel order from here: the two idcardThumb Strings follow
         * artificerPhone and are written and read right after it.
         */
        private String idcardThumb1;
        private String idcardThumb2;
        private String realname;
        private String idcard;
        private String cretificate;
        private String healthCertificate;
        private String otherCretificate;
        /**
         * status and businessStatus are plain ints with no range check; whatever codes they hold
         * are passed through the parcel unchanged, and a fresh instance reports 0 for both.
         */
        private int status;
        private int businessStatus;
        private String artificerthumbs;
        private String artificervideo;
        /**
         * projectIds and labelIds are single Strings, not lists; this class never splits them, so
         * any separator format is left to whoever fills and reads them.
         */
        private String projectIds;
        private String labelIds;
        private String artificercontent;
        private int invitationMemberid;
        private String invitationPhone;
        private String createtime;
        private String updatetime;
        /**
         * The two coordinate pairs are Strings, so numeric use needs parsing by the caller. They
         * are parceled in the order lnt, lat, reallnt, reallat; swapping two of these calls on one
         * side only would not fail, because all four are Strings, but it would silently exchange
         * their values.
         */
        private String lnt;
        private String lat;
        private String reallnt;
        private String reallat;
        /**
         * One int per weekday from Monday to Sunday. They are parceled in that same order; because
         * all seven are ints, a mismatch between the write and read order would not throw and
         * would only move values to the wrong day.
         */
        private int mondayStatus;
        private int tuesdayStatus;
        private int wednesdayStatus;
        private int thursdayStatus;
        private int fridayStatus;
        private int saturdayStatus;
        private int sundayStatus;
        /**
         * starttime, endtime, restHour, restStartTime and workingTime are all kept as Strings, so
         * no time arithmetic or validation happens in this class.
         */
        private String starttime;
        private String endtime;
        /**
         * Commission amounts are Strings as well, including commission_special at the end of the
         * list, so a null or non-numeric value only shows up when a caller tries to parse it.
         */
        private String commission;
        private String commissionAll;
        private int orderNum;
        private String restHour;
        private String restStartTime;
        private String workingTime;
        private int isrecommend;
        private String provincename;
        private String cityname;
        private String areaname;
        private String streetname;
        private String storename;
        private int commentNum;
        /**
         * isfollow, like isrecommend, is an int rather than a boolean, so callers compare it
         * against numbers and get 0 from an instance whose value was never set.
         */
        private int isfollow;
        /**
         * feedback_rate and dis are Strings, so they come back in whatever textual form was stored
         * and are never computed here.
         */
        private String feedback_rate;
        private String dis;
        private String commission_special;


        public String getStreetname() {
            return streetname;
        }

        public int getStreetid() {
            return streetid;
        }

        public int getIsfollow() {
            return isfollow;
        }

        public String getCommission_special() {
            return commission_special;
        }

        public int getInvitationMemberid() {
            return invitationMemberid;
        }

        public void setInvitationMemberid(int invitationMemberid) {
            this.invitationMemberid = invitationMemberid;
        }

        public String getDis() {

            return dis;
        }

        public String getFeedback_rate() {
            return feedback_rate;
        }

        public String getCityname() {
            return cityname;
        }

        public String getProvincename() {
            return provincename;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public String getStorename() {
            return storename;
        }

        public int getIsrecommend() {
            return isrecommend;
        }

        public String getWorkingTime() {
            return workingTime;
        }

        public String getRestHour() {
            return restHour;
        }

        public String getRestStartTime() {
            return restStartTime;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public String getCommission() {
            return commission;
        }

        public String getCommissionAll() {
            return commissionAll;
        }

        public int getStoreid() {
            return storeid;
        }

        public int getId() {
            return id;
        }

        public int getMemberid() {
            return memberid;
        }

        public String getArtificername() {
            return artificername;
        }

        public String getArtificerthumb() {
            return artificerthumb;
        }

        public int getProvinceid() {
            return provinceid;
        }

        public int getCityid() {
            return cityid;
        }


        public int getGender() {
            return gender;
        }

        public String getArtificerPhone() {
            return artificerPhone;
        }

        public String getIdcardThumb1() {
            return idcardThumb1;
        }

        public String getIdcardThumb2() {
            return idcardThumb2;
        }

        public String getRealname() {
            return realname;
        }

        public String getIdcard() {
            return idcard;
        }

        public String getCretificate() {
            return cretificate;
        }

        public String getHealthCertificate() {
            return healthCertificate;
        }

        public String getOtherCretificate() {
            return otherCretificate;
        }

        public int getStatus() {
            return status;
        }

        public int getBusinessStatus() {
            return businessStatus;
        }

        public String getArtificerthumbs() {
            return artificerthumbs;
        }

        public String getArtificervideo() {
            return artificervideo;
        }

        public String getProjectIds() {
            return projectIds;
        }

        public String getLabelIds() {
            return labelIds;
        }

        public String getArtificercontent() {
            return artificercontent;
        }

        public String getInvitationPhone() {
            return invitationPhone;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public String getLnt() {
            return lnt;
        }

        public String getLat() {
            return lat;
        }

        public String getReallnt() {
            return reallnt;
        }

        public String getReallat() {
            return reallat;
        }

        public int getMondayStatus() {
            return mondayStatus;
        }

        public int getTuesdayStatus() {
            return tuesdayStatus;
        }

        public int getWednesdayStatus() {
            return wednesdayStatus;
        }

        public int getThursdayStatus() {
            return thursdayStatus;
        }

        public int getFridayStatus() {
            return fridayStatus;
        }

        public int getSaturdayStatus() {
            return saturdayStatus;
        }

        public int getSundayStatus() {
            return sundayStatus;
        }

        public String getStarttime() {
            return starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        /**
         * Every setter assigns its argument directly with no null check or conversion; Strings are
         * immutable, so storing the caller's reference needs no defensive copy.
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

        public void setAreaname(String areaname) {
            this.areaname = areaname;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public void setProvincename(String provincename) {
            this.provincename = provincename;
        }

        public void setCommissionAll(String commissionAll) {
            this.commissionAll = commissionAll;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public void setRestHour(String restHour) {
            this.restHour = restHour;
        }

        public void setRestStartTime(String restStartTime) {
            this.restStartTime = restStartTime;
        }

        public void setWorkingTime(String workingTime) {
            this.workingTime = workingTime;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        public void setIsrecommend(int isrecommend) {
            this.isrecommend = isrecommend;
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

        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }

        public void setCommission_special(String commission_special) {
            this.commission_special = commission_special;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setCretificate(String cretificate) {
            this.cretificate = cretificate;
        }

        public void setDis(String dis) {
            this.dis = dis;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public void setFeedback_rate(String feedback_rate) {
            this.feedback_rate = feedback_rate;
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

        public void setInvitationPhone(String invitationPhone) {
            this.invitationPhone = invitationPhone;
        }

        public void setIsfollow(int isfollow) {
            this.isfollow = isfollow;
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

        public void setStorename(String storename) {
            this.storename = storename;
        }

        public void setStreetid(int streetid) {
            this.streetid = streetid;
        }

        public void setStreetname(String streetname) {
            this.streetname = streetname;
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

        /**
         * Returns 0 because no field is a file descriptor; every field written to the parcel is an
         * int or a String.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes every field with writeInt or writeString, ignoring flags. A Parcel carries no
         * field names, only values in sequence, so the Parcel constructor must read the same
         * fields with the same types in the same order. For example, if gender were written before
         * address here but read after it there, the reader would take gender's int slot as the
         * start of address's string and every later value would come from the wrong position.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // id and memberid open the parcel, so they are the first two readInt calls in the
            // Parcel constructor.
            dest.writeInt(this.id);
            dest.writeInt(this.memberid);
            dest.writeString(this.artificername);
            dest.writeString(this.artificerthumb);
            dest.writeInt(this.agentid);
            dest.writeInt(this.storeid);
            dest.writeInt(this.provinceid);
            dest.writeInt(this.cityid);
            dest.writeInt(this.areaid);
            dest.writeInt(this.streetid);
            // writeString accepts null and the matching readString returns null, so unset Strings
            // such as address round-trip as null, not as empty strings.
            dest.writeString(this.address);
            dest.writeInt(this.gender);
            dest.writeString(this.artificerPhone);
            dest.writeString(this.idcardThumb1);
            dest.writeString(this.idcardThumb2);
            dest.writeString(this.realname);
            dest.writeString(this.idcard);
            dest.writeString(this.cretificate);
            dest.writeString(this.healthCertificate);
            dest.writeString(this.otherCretificate);
            dest.writeInt(this.status);
            dest.writeInt(this.businessStatus);
            dest.writeString(this.artificerthumbs);
            dest.writeString(this.artificervideo);
            dest.writeString(this.projectIds);
            dest.writeString(this.labelIds);
            dest.writeString(this.artificercontent);
            dest.writeInt(this.invitationMemberid);
            dest.writeString(this.invitationPhone);
            dest.writeString(this.createtime);
            dest.writeString(this.updatetime);
            dest.writeString(this.lnt);
            dest.writeString(this.lat);
            dest.writeString(this.reallnt);
            dest.writeString(this.reallat);
            // Monday to Sunday, the same order as the field declarations and the reads in the
            // Parcel constructor.
            dest.writeInt(this.mondayStatus);
            dest.writeInt(this.tuesdayStatus);
            dest.writeInt(this.wednesdayStatus);
            dest.writeInt(this.thursdayStatus);
            dest.writeInt(this.fridayStatus);
            dest.writeInt(this.saturdayStatus);
            dest.writeInt(this.sundayStatus);
            dest.writeString(this.starttime);
            dest.writeString(this.endtime);
            dest.writeString(this.commission);
            dest.writeString(this.commissionAll);
            dest.writeInt(this.orderNum);
            dest.writeString(this.restHour);
            dest.writeString(this.restStartTime);
            dest.writeString(this.workingTime);
            dest.writeInt(this.isrecommend);
            dest.writeString(this.provincename);
            dest.writeString(this.cityname);
            dest.writeString(this.areaname);
            dest.writeString(this.streetname);
            dest.writeString(this.storename);
            dest.writeInt(this.commentNum);
            dest.writeInt(this.isfollow);
            dest.writeString(this.feedback_rate);
            dest.writeString(this.dis);
            // commission_special is the last value written. A field added to TechInfo must be
            // written here and read at the matching position in the Parcel constructor, or it
            // comes back as 0 or null after a round trip.
            dest.writeString(this.commission_special);
        }

        /**
         * Leaves every int at 0 and every String at null; the setters fill the instance
         * afterwards.
         */
        public TechInfo() {
        }

        /**
         * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them, so
         * the Parcel must be positioned at the start of one TechInfo's data. Any change to the
         * order or types here must be mirrored in writeToParcel, and the reverse.
         */
        public TechInfo(Parcel in) {
            // Trace: writeToParcel begins with writeInt(id) and then writeInt(memberid), so the
            // first readInt returns id and the second returns memberid; the reads then continue
            // with artificername and artificerthumb as Strings.
            this.id = in.readInt();
            this.memberid = in.readInt();
            this.artificername = in.readString();
            this.artificerthumb = in.readString();
            this.agentid = in.readInt();
            this.storeid = in.readInt();
            this.provinceid = in.readInt();
            this.cityid = in.readInt();
            this.areaid = in.readInt();
            this.streetid = in.readInt();
            this.address = in.readString();
            this.gender = in.readInt();
            this.artificerPhone = in.readString();
            this.idcardThumb1 = in.readString();
            this.idcardThumb2 = in.readString();
            this.realname = in.readString();
            this.idcard = in.readString();
            this.cretificate = in.readString();
            this.healthCertificate = in.readString();
            this.otherCretificate = in.readString();
            this.status = in.readInt();
            this.businessStatus = in.readInt();
            this.artificerthumbs = in.readString();
            this.artificervideo = in.readString();
            this.projectIds = in.readString();
            this.labelIds = in.readString();
            this.artificercontent = in.readString();
            this.invitationMemberid = in.readInt();
            this.invitationPhone = in.readString();
            this.createtime = in.readString();
            this.updatetime = in.readString();
            this.lnt = in.readString();
            this.lat = in.readString();
            this.reallnt = in.readString();
            this.reallat = in.readString();
            this.mondayStatus = in.readInt();
            this.tuesdayStatus = in.readInt();
            this.wednesdayStatus = in.readInt();
            this.thursdayStatus = in.readInt();
            this.fridayStatus = in.readInt();
            this.saturdayStatus = in.readInt();
            this.sundayStatus = in.readInt();
            this.starttime = in.readString();
            this.endtime = in.readString();
            this.commission = in.readString();
            this.commissionAll = in.readString();
            this.orderNum = in.readInt();
            this.restHour = in.readString();
            this.restStartTime = in.readString();
            this.workingTime = in.readString();
            this.isrecommend = in.readInt();
            this.provincename = in.readString();
            this.cityname = in.readString();
            this.areaname = in.readString();
            this.streetname = in.readString();
            this.storename = in.readString();
            this.commentNum = in.readInt();
            this.isfollow = in.readInt();
            this.feedback_rate = in.readString();
            this.dis = in.readString();
            // Last read, matching the last write of commission_special; nothing follows it in
            // either direction.
            this.commission_special = in.readString();
        }

        /**
         * Android's Parcel machinery looks up this public static field by the name CREATOR to
         * rebuild TechInfo objects, for example when they come back out of a Bundle or Intent
         * extras.
         */
        public static final Parcelable.Creator<TechInfo> CREATOR = new Parcelable.Creator<TechInfo>() {
            @Override
            public TechInfo createFromParcel(Parcel source) {
                // Delegates to the Parcel constructor, so all field order rules live in that
                // constructor and in writeToParcel.
                return new TechInfo(source);
            }

            @Override
            public TechInfo[] newArray(int size) {
                // Returns an array of the requested size whose slots are all null; the caller
                // fills them.
                return new TechInfo[size];
            }
        };
    }
}
