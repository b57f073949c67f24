/*
 * Holds a list of AgentTech records under the BaseBean wrapper and lets each record, along with
 * its nested label and project lists, be flattened into an Android Parcel and rebuilt from one.
 * AgentTech.writeToParcel writes the scalar fields one by one as ints and strings, then the label
 * list and the project list through writeTypedList. The AgentTech(Parcel) constructor reads them
 * back in exactly that order, and CREATOR routes Parcel-based creation to that constructor.
 * LabelDTO and ProjectListDTO follow the same pattern, and the outer record's constructor rebuilds
 * them through their own CREATORs. All other members are getters and setters that store or return
 * values unchanged, nulls included.
 */
package com.bradenia.yddj.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradenia.yddj.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The wrapper itself does not implement Parcelable, so only the AgentTech elements held in data,
 * not this object, can be written to a Parcel.
 */
public class AgentTechBean extends BaseBean {
    /**
     * Null until setData is called, so callers iterating it need a null check.
     */
    private ArrayList<AgentTech> data;


    /**
     * Returns the stored list itself, so adding or removing elements through the result changes
     * this bean.
     */
    public ArrayList<AgentTech> getData() {
        return data;
    }

    /**
     * Keeps the caller's list by reference without copying; later changes to that list show up
     * here.
     */
    public void setData(ArrayList<AgentTech> data) {
        this.data = data;
    }



    /**
     * One record whose Parcel layout is fixed by the write order in writeToParcel, not by the
     * field declaration order below. The two orders mostly match, but streetid is declared and
     * never written or read, so a record rebuilt from a Parcel always has streetid null.
     */
    public static class AgentTech implements Parcelable {
        /**
         * The framework's typed readers, such as createTypedArrayList and readParcelable, look
         * this field up to rebuild AgentTech instances, so it has to stay public, static, final
         * and named CREATOR.
         */
        public static final Creator<AgentTech> CREATOR = new Creator<AgentTech>() {
            // Hands the Parcel to the Parcel constructor, which consumes the values in the
            // sequence writeToParcel produced them.
            @Override
            public AgentTech createFromParcel(Parcel parcel) {
                return new AgentTech(parcel);
            }

            // Returns an array of the requested length with every slot null; the caller fills the
            // slots.
            @Override
            public AgentTech[] newArray(int size) {
                return new AgentTech[size];
            }
        };
        /**
         * Plain int ids default to 0 when unset, both here and after a no-arg construction, so 0
         * cannot be told apart from "not set".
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
        /**
         * Typed as Object, unlike the other ids, and outside the Parcel layout, so its value
         * survives only in-memory copies of this object.
         */
        private Object streetid;
        private String address;
        private int gender;
        private String artificerPhone;
        private String idcardThumb1;
        private String idcardThumb2;
        private String realname;
        private String idcard;
        private String cretificate;
        private String healthCertificate;
        private String otherCretificate;
        private int status;
        private int businessStatus;
        private String artificerthumbs;
        private String artificervideo;
        /**
         * Both projectIds and labelIds are kept as single strings next to the structured label and
         * projectList lists; nothing in this class keeps the strings and the lists consistent with
         * each other.
         */
        private String projectIds;
        private String labelIds;
        private String artificercontent;
        private int invitationMemberid;
        private String invitationPhone;
        /**
         * Timestamps are opaque strings here; no parsing or format check happens in this class.
         */
        private String createtime;
        private String updatetime;
        /**
         * Coordinates are stored as strings, so any distance or map math needs the caller to parse
         * them and handle null.
         */
        private String lnt;
        private String lat;
        private String reallnt;
        private String reallat;
        /**
         * The seven day fields are written and read consecutively from Monday to Sunday as plain
         * ints, with no range check anywhere in this class.
         */
        private int mondayStatus;
        private int tuesdayStatus;
        private int wednesdayStatus;
        private int thursdayStatus;
        private int fridayStatus;
        private int saturdayStatus;
        private int sundayStatus;
        private String starttime;
        private String endtime;
        /**
         * Commission amounts are strings, carried through writeString and readString unchanged,
         * including null.
         */
        private String commission;
        private String commissionAll;
        private int orderNum;
        private String restHour;
        private String restStartTime;
        private String workingTime;
        private int isrecommend;
        /**
         * Declared as List, but the Parcel constructor always yields an ArrayList or null, so a
         * list passed to setLabel may be a different implementation from one rebuilt from a
         * Parcel.
         */
        private List<AgentTechBean.AgentTech.LabelDTO> label;
        private List<AgentTechBean.AgentTech.ProjectListDTO> projectList;

        /**
         * Leaves every int at 0 and every reference null; this is the constructor for building
         * records outside the Parcel path.
         */
        public AgentTech() {}

        public String getAddress() {
            return this.address;
        }

        public int getAgentid() {
            return this.agentid;
        }

        public int getAreaid() {
            return this.areaid;
        }

        public String getArtificerPhone() {
            return this.artificerPhone;
        }

        public String getArtificercontent() {
            return this.artificercontent;
        }

        public String getArtificername() {
            return this.artificername;
        }

        public String getArtificerthumb() {
            return this.artificerthumb;
        }

        public String getArtificerthumbs() {
            return this.artificerthumbs;
        }

        public String getArtificervideo() {
            return this.artificervideo;
        }

        public int getBusinessStatus() {
            return this.businessStatus;
        }

        public int getCityid() {
            return this.cityid;
        }

        public String getCommission() {
            return this.commission;
        }

        public String getCommissionAll() {
            return this.commissionAll;
        }

        public String getCreatetime() {
            return this.createtime;
        }

        public String getCretificate() {
            return this.cretificate;
        }

        public String getEndtime() {
            return this.endtime;
        }

        public int getFridayStatus() {
            return this.fridayStatus;
        }

        public int getGender() {
            return this.gender;
        }

        public String getHealthCertificate() {
            return this.healthCertificate;
        }

        public int getId() {
            return this.id;
        }

        public String getIdcard() {
            return this.idcard;
        }

        public String getIdcardThumb1() {
            return this.idcardThumb1;
        }

        public String getIdcardThumb2() {
            return this.idcardThumb2;
        }

        public int getInvitationMemberid() {
            return this.invitationMemberid;
        }

        public String getInvitationPhone() {
            return this.invitationPhone;
        }

        public int getIsrecommend() {
            return this.isrecommend;
        }

        /**
         * Returns the stored list itself, so edits made through it change this record and the next
         * writeToParcel output.
         */
        public List<AgentTechBean.AgentTech.LabelDTO> getLabel() {
            return this.label;
        }

        public String getLabelIds() {
            return this.labelIds;
        }

        public String getLat() {
            return this.lat;
        }

        public String getLnt() {
            return this.lnt;
        }

        public int getMemberid() {
            return this.memberid;
        }

        public int getMondayStatus() {
            return this.mondayStatus;
        }

        public int getOrderNum() {
            return this.orderNum;
        }

        public String getOtherCretificate() {
            return this.otherCretificate;
        }

        public String getProjectIds() {
            return this.projectIds;
        }

        public List<AgentTechBean.AgentTech.ProjectListDTO> getProjectList() {
            return this.projectList;
        }

        public int getProvinceid() {
            return this.provinceid;
        }

        public String getReallat() {
            return this.reallat;
        }

        public String getReallnt() {
            return this.reallnt;
        }

        public String getRealname() {
            return this.realname;
        }

        public String getRestHour() {
            return this.restHour;
        }

        public String getRestStartTime() {
            return this.restStartTime;
        }

        public int getSaturdayStatus() {
            return this.saturdayStatus;
        }

        public String getStarttime() {
            return this.starttime;
        }

        public int getStatus() {
            return this.status;
        }

        public int getStoreid() {
            return this.storeid;
        }

        /**
         * Returns whatever object was last set; nothing here constrains its runtime type.
         */
        public Object getStreetid() {
            return this.streetid;
        }

        public int getSundayStatus() {
            return this.sundayStatus;
        }

        public int getThursdayStatus() {
            return this.thursdayStatus;
        }

        public int getTuesdayStatus() {
            return this.tuesdayStatus;
        }

        public String getUpdatetime() {
            return this.updatetime;
        }

        public int getWednesdayStatus() {
            return this.wednesdayStatus;
        }

        public String getWorkingTime() {
            return this.workingTime;
        }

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

        public void setInvitationPhone(String invitationPhone) {
            this.invitationPhone = invitationPhone;
        }

        public void setIsrecommend(int isrecommend) {
            this.isrecommend = isrecommend;
        }

        /**
         * Stores the list by reference; a null value is accepted and later written to the Parcel
         * as a null list.
         */
        public void setLabel(List<AgentTechBean.AgentTech.LabelDTO> label) {
            this.label = label;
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

        /**
         * Stores the caller's list without copying, so later changes to that list are visible here
         * and are parcelled on the next write.
         */
        public void setProjectList(List<AgentTechBean.AgentTech.ProjectListDTO> projectList) {
            this.projectList = projectList;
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

        /**
         * A project entry carried in AgentTech.projectList. All thirteen of its fields are written
         * to and read from the Parcel, so a round trip restores every field.
         */
        public static class ProjectListDTO implements Parcelable {
            /**
             * AgentTech's Parcel constructor passes this creator to createTypedArrayList to
             * rebuild each project entry.
             */
            public static final Creator<AgentTechBean.AgentTech.ProjectListDTO> CREATOR = new Creator<AgentTechBean.AgentTech.ProjectListDTO>() {
                @Override
                public AgentTechBean.AgentTech.ProjectListDTO createFromParcel(Parcel parcel) {
                    return new AgentTechBean.AgentTech.ProjectListDTO(parcel);
                }

                @Override
                public AgentTechBean.AgentTech.ProjectListDTO[] newArray(int size) {
                    return new AgentTechBean.AgentTech.ProjectListDTO[size];
                }
            };
            private int id;
            private String projectname;
            private String projectThumb;
            /**
             * Both prices are strings, so any arithmetic needs parsing by the caller, and a null
             * price survives the Parcel round trip as null.
             */
            private String projectProductprice;
            private String projectDiscountprice;
            private int projectTime;
            private String projectContent;
            private String thumbs;
            private int status;
            private int isOnline;
            private int isStore;
            private int storeid;
            private String createtime;

            /**
             * Leaves ints at 0 and strings null; used when building an entry by hand rather than
             * from a Parcel.
             */
            public ProjectListDTO() {}

            public String getCreatetime() {
                return this.createtime;
            }

            public int getId() {
                return this.id;
            }

            public int getIsOnline() {
                return this.isOnline;
            }

            public int getIsStore() {
                return this.isStore;
            }

            public String getProjectContent() {
                return this.projectContent;
            }

            public String getProjectDiscountprice() {
                return this.projectDiscountprice;
            }

            public String getProjectProductprice() {
                return this.projectProductprice;
            }

            public String getProjectThumb() {
                return this.projectThumb;
            }

            public int getProjectTime() {
                return this.projectTime;
            }

            public String getProjectname() {
                return this.projectname;
            }

            public int getStatus() {
                return this.status;
            }

            public int getStoreid() {
                return this.storeid;
            }

            public String getThumbs() {
                return this.thumbs;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsOnline(int isOnline) {
                this.isOnline = isOnline;
            }

            public void setIsStore(int isStore) {
                this.isStore = isStore;
            }

            public void setProjectContent(String projectContent) {
                this.projectContent = projectContent;
            }

            public void setProjectDiscountprice(String projectDiscountprice) {
                this.projectDiscountprice = projectDiscountprice;
            }

            public void setProjectProductprice(String projectProductprice) {
                this.projectProductprice = projectProductprice;
            }

            public void setProjectThumb(String projectThumb) {
                this.projectThumb = projectThumb;
            }

            public void setProjectTime(int projectTime) {
                this.projectTime = projectTime;
            }

            public void setProjectname(String projectname) {
                this.projectname = projectname;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setStoreid(int storeid) {
                this.storeid = storeid;
            }

            public void setThumbs(String thumbs) {
                this.thumbs = thumbs;
            }

            /**
             * Returns 0 because no file descriptors are written into the Parcel; LabelDTO and
             * AgentTech return 0 for the same reason.
             */
            public int describeContents() {
                return 0;
            }

            /**
             * Writes an int, four strings, an int, two strings, four ints, then a string. For
             * example, id 5 and projectTime 60 go out as writeInt(5), the four strings, then
             * writeInt(60). A new field needs a write here and a read at the same position in the
             * constructor below.
             */
            @Override
            public void writeToParcel(Parcel parcel, int flags) {
                parcel.writeInt(this.id);
                parcel.writeString(this.projectname);
                parcel.writeString(this.projectThumb);
                parcel.writeString(this.projectProductprice);
                parcel.writeString(this.projectDiscountprice);
                parcel.writeInt(this.projectTime);
                parcel.writeString(this.projectContent);
                parcel.writeString(this.thumbs);
                parcel.writeInt(this.status);
                parcel.writeInt(this.isOnline);
                parcel.writeInt(this.isStore);
                parcel.writeInt(this.storeid);
                parcel.writeString(this.createtime);
            }

            /**
             * The reads mirror writeToParcel one for one. Parcel values carry no names, so a
             * mismatch does not fail fast: it shifts every later field into the wrong slot or
             * misreads a string as an int.
             */
            public ProjectListDTO(Parcel parcel) {
                this.id = parcel.readInt();
                this.projectname = parcel.readString();
                this.projectThumb = parcel.readString();
                this.projectProductprice = parcel.readString();
                this.projectDiscountprice = parcel.readString();
                this.projectTime = parcel.readInt();
                this.projectContent = parcel.readString();
                this.thumbs = parcel.readString();
                this.status = parcel.readInt();
                this.isOnline = parcel.readInt();
                this.isStore = parcel.readInt();
                this.storeid = parcel.readInt();
                this.createtime = parcel.readString();
            }
        }

        /**
         * A label entry carried in AgentTech.label; both of its fields take part in the Parcel
         * round trip.
         */
        public static class LabelDTO implements Parcelable {
            public static final Creator<AgentTechBean.AgentTech.LabelDTO> CREATOR = new Creator<AgentTechBean.AgentTech.LabelDTO>() {
                @Override
                public AgentTechBean.AgentTech.LabelDTO createFromParcel(Parcel parcel) {
                    return new AgentTechBean.AgentTech.LabelDTO(parcel);
                }

                @Override
                public AgentTechBean.AgentTech.LabelDTO[] newArray(int size) {
                    return new AgentTechBean.AgentTech.LabelDTO[size];
                }
            };
            private int id;
            private String labelname;

            /**
             * Leaves id at 0 and labelname null.
             */
            public LabelDTO() {}

            public int getId() {
                return this.id;
            }

            public String getLabelname() {
                return this.labelname;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLabelname(String labelname) {
                this.labelname = labelname;
            }

            public int describeContents() {
                return 0;
            }

            /**
             * For example, id 7 with labelname "a" writes int 7 and then the string "a". A null
             * labelname is written as a null string and read back as null.
             */
            @Override
            public void writeToParcel(Parcel parcel, int flags) {
                parcel.writeInt(this.id);
                parcel.writeString(this.labelname);
            }

            /**
             * Reads id and then labelname, matching the write order above.
             */
            public LabelDTO(Parcel parcel) {
                this.id = parcel.readInt();
                this.labelname = parcel.readString();
            }
        }

        /**
         * Returns 0 because neither the scalar fields nor the nested lists contain file
         * descriptors.
         */
        public int describeContents() {
            return 0;
        }

        /**
         * Writes 50 scalar values, then the label list and then the project list. For each
         * non-null list, writeTypedList writes its size followed by every element's own
         * writeToParcel output, so the nested layouts become part of this one.
         */
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(this.id);
            parcel.writeInt(this.memberid);
            parcel.writeString(this.artificername);
            parcel.writeString(this.artificerthumb);
            parcel.writeInt(this.agentid);
            parcel.writeInt(this.storeid);
            parcel.writeInt(this.provinceid);
            parcel.writeInt(this.cityid);
            parcel.writeInt(this.areaid);
            parcel.writeString(this.address);
            parcel.writeInt(this.gender);
            parcel.writeString(this.artificerPhone);
            parcel.writeString(this.idcardThumb1);
            parcel.writeString(this.idcardThumb2);
            parcel.writeString(this.realname);
            parcel.writeString(this.idcard);
            parcel.writeString(this.cretificate);
            parcel.writeString(this.healthCertificate);
            parcel.writeString(this.otherCretificate);
            parcel.writeInt(this.status);
            parcel.writeInt(this.businessStatus);
            parcel.writeString(this.artificerthumbs);
            parcel.writeString(this.artificervideo);
            parcel.writeString(this.projectIds);
            parcel.writeString(this.labelIds);
            parcel.writeString(this.artificercontent);
            parcel.writeInt(this.invitationMemberid);
            parcel.writeString(this.invitationPhone);
            parcel.writeString(this.createtime);
            parcel.writeString(this.updatetime);
            parcel.writeString(this.lnt);
            parcel.writeString(this.lat);
            parcel.writeString(this.reallnt);
            parcel.writeString(this.reallat);
            parcel.writeInt(this.mondayStatus);
            parcel.writeInt(this.tuesdayStatus);
            parcel.writeInt(this.wednesdayStatus);
            parcel.writeInt(this.thursdayStatus);
            parcel.writeInt(this.fridayStatus);
            parcel.writeInt(this.saturdayStatus);
            parcel.writeInt(this.sundayStatus);
            parcel.writeString(this.starttime);
            parcel.writeString(this.endtime);
            parcel.writeString(this.commission);
            parcel.writeString(this.commissionAll);
            parcel.writeInt(this.orderNum);
            parcel.writeString(this.restHour);
            parcel.writeString(this.restStartTime);
            parcel.writeString(this.workingTime);
            parcel.writeInt(this.isrecommend);
            // A null label list is recorded as size -1, which createTypedArrayList turns back into
            // null; an empty list comes back as an empty ArrayList.
            parcel.writeTypedList(this.label);
            parcel.writeTypedList(this.projectList);
        }

        /**
         * Reads the same 50 scalars in the same order, then label before projectList. Swapping the
         * two list reads would feed project data to the LabelDTO creator and corrupt both lists.
         */
        public AgentTech(Parcel parcel) {
            this.id = parcel.readInt();
            this.memberid = parcel.readInt();
            this.artificername = parcel.readString();
            this.artificerthumb = parcel.readString();
            this.agentid = parcel.readInt();
            this.storeid = parcel.readInt();
            this.provinceid = parcel.readInt();
            this.cityid = parcel.readInt();
            this.areaid = parcel.readInt();
            this.address = parcel.readString();
            this.gender = parcel.readInt();
            this.artificerPhone = parcel.readString();
            this.idcardThumb1 = parcel.readString();
            this.idcardThumb2 = parcel.readString();
            this.realname = parcel.readString();
            this.idcard = parcel.readString();
            this.cretificate = parcel.readString();
            this.healthCertificate = parcel.readString();
            this.otherCretificate = parcel.readString();
            this.status = parcel.readInt();
            this.businessStatus = parcel.readInt();
            this.artificerthumbs = parcel.readString();
            this.artificervideo = parcel.readString();
            this.projectIds = parcel.readString();
            this.labelIds = parcel.readString();
            this.artificercontent = parcel.readString();
            this.invitationMemberid = parcel.readInt();
            this.invitationPhone = parcel.readString();
            this.createtime = parcel.readString();
            this.updatetime = parcel.readString();
            this.lnt = parcel.readString();
            this.lat = parcel.readString();
            this.reallnt = parcel.readString();
            this.reallat = parcel.readString();
            this.mondayStatus = parcel.readInt();
            this.tuesdayStatus = parcel.readInt();
            this.wednesdayStatus = parcel.readInt();
            this.thursdayStatus = parcel.readInt();
            this.fridayStatus = parcel.readInt();
            this.saturdayStatus = parcel.readInt();
            this.sundayStatus = parcel.readInt();
            this.starttime = parcel.readString();
            this.endtime = parcel.readString();
            this.commission = parcel.readString();
            this.commissionAll = parcel.readString();
            this.orderNum = parcel.readInt();
            this.restHour = parcel.readString();
            this.restStartTime = parcel.readString();
            this.workingTime = parcel.readString();
            this.isrecommend = parcel.readInt();
            // Rebuilds each element through LabelDTO.CREATOR; gives null when the writer recorded
            // a null list.
            this.label = parcel.createTypedArrayList(LabelDTO.CREATOR);
            // Consumes the project list written last, so this read has to stay after the label
            // read.
            this.projectList = parcel.createTypedArrayList(ProjectListDTO.CREATOR);
        }
    }
}
