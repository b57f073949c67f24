/*
 * Holds the member's saved service addresses as a list of Address rows under data. Each Address is
 * a plain holder of one address's fields. It can also be written to a Parcel and rebuilt from one,
 * so a single address can travel to another screen inside an Intent. The Parcel form carries no
 * field names, so writeToParcel and the Parcel constructor must list the fields in the same order
 * and with the same types; otherwise the receiving side gets values in the wrong fields.
 */
package com.bradenia.yddj.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradenia.yddj.base.BaseBean;

import java.util.ArrayList;

/**
 * Answer of the address list: the member's saved service addresses.
 */
public class AddressBean extends BaseBean {

    /**
     * Stays null until the answer sets it, so callers check for null before looping over it.
     */
    private ArrayList<Address> data;

    public ArrayList<Address> getData() {
        return data;
    }

    public void setData(ArrayList<Address> data) {
        this.data = data;
    }

    /**
     * One address; Parcelable because the address list hands it on as the "address" extra. The
     * fields are those the add/edit request (AddressAddVo) sends.
     */
    public static class Address implements Parcelable {
        /**
         * A plain int, so it reads 0 when no value has been set.
         */
        private int id;
        private String membername;
        private String mobile;
        private String province;
        private String city;
        private String area;
        private String address;
        private String house_number;
        private String lat;
        /**
         * lat and lnt are kept as text, so any map or distance math has to parse them first; they
         * are null when not set.
         */
        private String lnt;
        /**
         * 1 marks the default address.
         */
        private int isdefault;

        /**
         * Empty constructor for building an address with the setters; the Parcel constructor below
         * serves CREATOR.
         */
        public Address() {
        }

        public String getAddress() {
            return address;
        }

        public String getArea() {
            return area;
        }

        public String getCity() {
            return city;
        }

        public String getHouse_number() {
            return house_number;
        }

        public int getId() {
            return id;
        }

        public int getIsdefault() {
            return isdefault;
        }

        public String getLat() {
            return lat;
        }

        public String getLnt() {
            return lnt;
        }

        public String getMembername() {
            return membername;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince() {
            return province;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setHouse_number(String house_number) {
            this.house_number = house_number;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsdefault(int isdefault) {
            this.isdefault = isdefault;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLnt(String lnt) {
            this.lnt = lnt;
        }

        public void setMembername(String membername) {
            this.membername = membername;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        @Override
        public int describeContents() {
            // 0 because no field is a file descriptor, so no special contents flag is needed.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Write order is id, then the nine strings from membername to lnt, then isdefault. The
            // Parcel constructor reads back in exactly this sequence, so a new field must go at
            // the same place in both methods.
            parcel.writeInt(id);
            parcel.writeString(membername);
            parcel.writeString(mobile);
            parcel.writeString(province);
            parcel.writeString(city);
            parcel.writeString(area);
            parcel.writeString(address);
            parcel.writeString(house_number);
            parcel.writeString(lat);
            parcel.writeString(lnt);
            parcel.writeInt(isdefault);
        }

        /**
         * Android looks up the static field named CREATOR to rebuild an Address from a Parcel, for
         * example when an Intent extra is read back.
         */
        public static final Creator<Address> CREATOR = new Creator<Address>() {
            @Override
            public Address createFromParcel(Parcel parcel) {
                return new Address(parcel);
            }

            @Override
            public Address[] newArray(int i) {
                // Returns an empty array of the requested size, which the framework fills when it
                // unparcels several addresses.
                return new Address[i];
            }
        };

        /**
         * Reads in the order writeToParcel writes.
         */
        public Address(Parcel parcel) {
            // id comes first because it was written first as an int; reading a string here instead
            // would shift every value that follows.
            id = parcel.readInt();
            membername = parcel.readString();
            mobile = parcel.readString();
            province = parcel.readString();
            city = parcel.readString();
            area = parcel.readString();
            address = parcel.readString();
            house_number = parcel.readString();
            lat = parcel.readString();
            lnt = parcel.readString();
            isdefault = parcel.readInt();
        }
    }
}
