/*
 * Holds the record of one agent under data as an AgentInfo. The record has the agent's name,
 * phone, gender, portrait, city and area, the withdrawable commission, the switched-off flag, and
 * store and technician counts. AgentInfo can be written to a Parcel and rebuilt from one, which
 * lets the record go to another screen inside an Intent. The Parcel format is positional: one int
 * followed by ten strings, in the same order in writeToParcel and in the Parcel constructor.
 */
package com.bradenia.yddj.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradenia.yddj.base.BaseBean;

/**
 * Answer of an agent's own record.
 */
public class AgentInfoBean extends BaseBean {

    /**
     * Stays null when the answer has no agent object, so callers check it before use.
     */
    private AgentInfo data;

    public AgentInfo getData() {
        return data;
    }

    public void setData(AgentInfo data) {
        this.data = data;
    }

    /**
     * The agent; Parcelable because the back office hands it to the profile screen as "agent",
     * and also posted on the EventBus after a withdrawal to refresh the balance.
     */
    public static class AgentInfo implements Parcelable {
        /**
         * The only numeric field; everything else is text, including the counts and the balance.
         */
        private int id;
        private String agentname;
        private String agent_phone;
        /**
         * "1" or "2" as text.
         */
        private String gender;
        private String head_portrait;
        private String cityname;
        private String areaname;
        /**
         * Balance that can be withdrawn, as decimal text.
         */
        private String commission;
        /**
         * "1" when the agent has been switched off.
         */
        private String is_invalid;
        /**
         * The counts are text, such as "3", so they need Integer.parseInt before any arithmetic,
         * and they are null when not set.
         */
        private String store_num;
        private String artificer_num;

        /**
         * Empty constructor for building an agent with the setters; the Parcel constructor below
         * serves CREATOR.
         */
        public AgentInfo() {
        }

        public String getAgent_phone() {
            return agent_phone;
        }

        public String getAgentname() {
            return agentname;
        }

        public String getAreaname() {
            return areaname;
        }

        public String getArtificer_num() {
            return artificer_num;
        }

        public String getCityname() {
            return cityname;
        }

        public String getCommission() {
            return commission;
        }

        public String getGender() {
            return gender;
        }

        public String getHead_portrait() {
            return head_portrait;
        }

        public int getId() {
            return id;
        }

        public String getIs_invalid() {
            return is_invalid;
        }

        public String getStore_num() {
            return store_num;
        }

        public void setAgent_phone(String agent_phone) {
            this.agent_phone = agent_phone;
        }

        public void setAgentname(String agentname) {
            this.agentname = agentname;
        }

        public void setAreaname(String areaname) {
            this.areaname = areaname;
        }

        public void setArtificer_num(String artificer_num) {
            this.artificer_num = artificer_num;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setHead_portrait(String head_portrait) {
            this.head_portrait = head_portrait;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_invalid(String is_invalid) {
            this.is_invalid = is_invalid;
        }

        public void setStore_num(String store_num) {
            this.store_num = store_num;
        }

        @Override
        public int describeContents() {
            // 0 because no field is a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Writes id first, then the ten strings from agentname to artificer_num. A new field
            // must be added at the same position here and in the Parcel constructor.
            parcel.writeInt(id);
            parcel.writeString(agentname);
            parcel.writeString(agent_phone);
            parcel.writeString(gender);
            parcel.writeString(head_portrait);
            parcel.writeString(cityname);
            parcel.writeString(areaname);
            parcel.writeString(commission);
            parcel.writeString(is_invalid);
            parcel.writeString(store_num);
            parcel.writeString(artificer_num);
        }

        /**
         * Android looks up this static field by name when it recreates an AgentInfo from a Parcel,
         * for example from an Intent extra.
         */
        public static final Creator<AgentInfo> CREATOR = new Creator<AgentInfo>() {
            @Override
            public AgentInfo createFromParcel(Parcel parcel) {
                return new AgentInfo(parcel);
            }

            @Override
            public AgentInfo[] newArray(int i) {
                // Returns an empty array of the given size for the framework to fill when several
                // agents are unparcelled.
                return new AgentInfo[i];
            }
        };

        /**
         * Reads in the order writeToParcel writes.
         */
        public AgentInfo(Parcel parcel) {
            id = parcel.readInt();
            agentname = parcel.readString();
            agent_phone = parcel.readString();
            gender = parcel.readString();
            head_portrait = parcel.readString();
            cityname = parcel.readString();
            areaname = parcel.readString();
            // commission is the eighth value read. If the order changed in only one of the two
            // methods, areaname's text could land in commission, and parsing the balance would
            // then fail or give a wrong amount.
            commission = parcel.readString();
            is_invalid = parcel.readString();
            store_num = parcel.readString();
            artificer_num = parcel.readString();
        }
    }
}
