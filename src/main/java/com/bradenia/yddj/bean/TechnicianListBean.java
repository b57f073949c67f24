/*
 * Holds a list of artificer records, and inside each record a list of label entries, using only
 * getters and setters with no checks or conversion. TechnicianListBean extends BaseBean and adds
 * the data list of TechnicianList. Each TechnicianList carries flat fields plus a label list of
 * LabelDTO, so reading a label name means going from data, to an element, to getLabel, to each
 * LabelDTO. Both lists are stored and returned by reference and are null until their setters run.
 * Unlike TechStatusBean.TechStatus, this record has a double dis, a String follow_num and an int
 * service_time, and it lacks the commissionSpecial, artificerCommission and workHour fields.
 */
package com.bradenia.yddj.bean;

import com.bradenia.yddj.base.BaseBean;

import java.util.ArrayList;

public class TechnicianListBean extends BaseBean {

    /**
     * One record in the data list. With no constructor, the ints and the double dis start at 0 and
     * every reference starts at null until set. With no equals or hashCode, two records with
     * identical fields are still distinct objects.
     */
    public static class TechnicianList{

        private String address;
        private int agentid;
        private int areaid;
        private String artificerPhone;
        private String artificercontent;
        private String artificername;
        private String artificerthumb;
        private String artificerthumbs;
        private String artificervideo;
        private int businessStatus;
        private int cityid;
        /**
         * commission and commissionAll are Strings with no link between them here. Comparing or
         * adding them requires parsing, which fails on null or non-numeric text.
         */
        private String commission;
        private String commissionAll;
        /**
         * createtime, endtime, receivetime, starttime and updatetime are plain Strings with no
         * parsing, so any time order or difference has to be worked out by the caller.
         */
        private String createtime;
        private String cretificate;
        /**
         * dis is the only floating-point field. It reads 0.0 when never set, so a record holding
         * 0.0 cannot be told apart from one that was given no value.
         */
        private double dis;
        private String endtime;
        /**
         * follow_num is a String while orderNum is an int. Sorting by follow_num needs parsing
         * first, because plain text order puts 10 before 9.
         */
        private String follow_num;
        private int fridayStatus;
        private int gender;
        private String healthCertificate;
        private int id;
        private String idcard;
        private String idcardThumb1;
        private String idcardThumb2;
        private int invitationMemberid;
        /**
         * Typed as Object, so any value type is stored unchanged. Callers must check its runtime
         * type before treating it as text.
         */
        private Object invitationPhone;
        private int isrecommend;
        /**
         * labelIds and the label list at the end hold label data in two forms, and nothing here
         * keeps them in step: setting one leaves the other as it was.
         */
        private String labelIds;
        /**
         * lat and lnt, and reallat and reallnt below, are Strings. Converting them with
         * Double.parseDouble throws on null, empty or non-numeric text.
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
        private String restHour;
        private String restStartTime;
        private int saturdayStatus;
        /**
         * service_startday, service_starttime and service_time keep their underscores, unlike the
         * camel-case names around them and unlike serviceStartday in TechStatus. Their getters and
         * setters use the same underscored spelling, so renaming a field means renaming both of
         * its accessors too.
         */
        private String service_startday;
        private String service_starttime;
        /**
         * service_time is an int here but a String named serviceTime in TechStatusBean.TechStatus.
         * Moving a value across needs Integer.parseInt in one direction, which throws
         * NumberFormatException on null or non-numeric text, and String.valueOf in the other.
         */
        private int service_time;
        private String starttime;
        /**
         * status and businessStatus are unchecked ints; any value is stored, and an unset record
         * reports 0 for both.
         */
        private int status;
        private int storeid;
        private int streetid;
        private int sundayStatus;
        private int thursdayStatus;
        private int tuesdayStatus;
        private String updatetime;
        private int wednesdayStatus;
        private String workingTime;
        /**
         * label holds LabelDTO entries and stays null until setLabel runs, so code reading label
         * names must check for null as well as for an empty list.
         */
        private ArrayList<LabelDTO> label;

        /**
         * Every getter below returns its field exactly as stored, with no defaulting or copying.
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

        public double getDis() {
            return dis;
        }

        public String getEndtime() {
            return endtime;
        }

        public String getFollow_num() {
            return follow_num;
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

        public String getService_startday() {
            return service_startday;
        }

        public String getService_starttime() {
            return service_starttime;
        }

        public int getService_time() {
            return service_time;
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
         * Returns the stored label list itself, so changes made through the result change this
         * record.
         */
        public ArrayList<LabelDTO> getLabel() {
            return label;
        }

        /**
         * Keeps the caller's list reference rather than copying it; passing null clears the
         * labels.
         */
        public void setLabel(ArrayList<LabelDTO> label) {
            this.label = label;
        }
        /**
         * Every setter below assigns without validation. Null, negative and duplicate values are
         * kept as given, and calling a setter again overwrites the previous value.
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

        public void setDis(double dis) {
            this.dis = dis;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public void setFollow_num(String follow_num) {
            this.follow_num = follow_num;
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

        public void setService_startday(String service_startday) {
            this.service_startday = service_startday;
        }

        public void setService_starttime(String service_starttime) {
            this.service_starttime = service_starttime;
        }

        public void setService_time(int service_time) {
            this.service_time = service_time;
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

    /**
     * One label entry: an int id that is 0 when unset, and a labelname String that is null when
     * unset. It is static, so it can be created without a TechnicianListBean, and nothing here
     * requires its id to match any value inside labelIds.
     */
    public static class LabelDTO {

            private int id;
            private String labelname;

            public int getId() {
                return id;
            }

            public String getLabelname() {
                return labelname;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLabelname(String labelname) {
                this.labelname = labelname;
            }

    }

    /**
     * Returns the stored list itself, not a copy, and it is null until setData runs. The element
     * type is written with its outer class name but is the same TechnicianList type as the field.
     */
    public ArrayList<TechnicianListBean.TechnicianList> getData() {
        return data;
    }

    public void setData(ArrayList<TechnicianListBean.TechnicianList> data) {
        this.data = data;
    }

    /**
     * Declared after the accessors that use it, which Java allows for instance fields. Like the
     * other references, it starts as null.
     */
    private ArrayList<TechnicianList> data;
}
