/*
 * Holds a list of Msg records in a BaseBean subclass. Msg implements Parcelable, so a single
 * message can be flattened into an Android Parcel and rebuilt from one. Msg has five ints, two
 * strings and a long createtime. writeToParcel writes them in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so the two lists must
 * change together.
 */
package com.bradenia.yddj.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradenia.yddj.base.BaseBean;

import java.util.ArrayList;

public class MsgBean extends BaseBean {

    /**
     * getData returns this same list, not a copy, and it is null until setData is called.
     */
    private ArrayList<Msg> data;

    public ArrayList<Msg> getData() {
        return data;
    }

    public void setData(ArrayList<Msg> data) {
        this.data = data;
    }

    public static class Msg implements Parcelable {

        private int id;
        private int memberid;
        private int type;
        private int nid;
        private String title;
        private String message;
        /**
         * A long here, unlike the string createtime fields in the other beans. It is written with
         * writeLong and must be read back with readLong.
         */
        private long createtime;
        /**
         * An int flag that reads 0 when never set; this class gives its values no meaning.
         */
        private int looking;

        public long getCreatetime() {
            return createtime;
        }

        public int getId() {
            return id;
        }

        public int getLooking() {
            return looking;
        }

        public int getMemberid() {
            return memberid;
        }

        public String getMessage() {
            return message;
        }

        public int getNid() {
            return nid;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLooking(int looking) {
            this.looking = looking;
        }

        public void setMemberid(int memberid) {
            this.memberid = memberid;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setNid(int nid) {
            this.nid = nid;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        public int describeContents() {
            // Returns 0 to declare that the flattened form carries no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // The order here is the format: four ints, two strings, one long, then looking. The
            // Parcel constructor must read in exactly this sequence.
            parcel.writeInt(id);
            parcel.writeInt(memberid);
            parcel.writeInt(type);
            parcel.writeInt(nid);
            parcel.writeString(title);
            parcel.writeString(message);
            parcel.writeLong(createtime);
            parcel.writeInt(looking);
        }

        /**
         * Android finds this field by its exact name when unparcelling, so it must stay public,
         * static and final and be called CREATOR.
         */
        public static final Creator<Msg> CREATOR = new Creator<Msg>() {
            @Override
            public Msg createFromParcel(Parcel parcel) {
                return new Msg(parcel);
            }

            @Override
            public Msg[] newArray(int i) {
                return new Msg[i];
            }
        };

        /**
         * Required because declaring Msg(Parcel) removes the implicit no-arg constructor; it
         * leaves every field at its default (0, 0L or null).
         */
        public Msg() {
        }

        /**
         * Mirrors writeToParcel step for step, so each value lands in the field it was written
         * from.
         */
        public Msg(Parcel parcel) {
            id=parcel.readInt();
            memberid=parcel.readInt();
            type=parcel.readInt();
            nid=parcel.readInt();
            title=parcel.readString();
            message=parcel.readString();
            // Must stay readLong to match the writeLong used for createtime, or looking and every
            // value after it would be read wrongly.
            createtime=parcel.readLong();
            looking=parcel.readInt();
        }
    }
}
