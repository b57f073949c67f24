/*
 * Holds a WeChat user's openid, unionid, nickname, head image URL and sex. It can be flattened
 * into a Parcel and rebuilt from one, so the record can be passed between screens inside an
 * Intent. writeToParcel and the Parcel constructor share one order: four strings, then the sex
 * int.
 */
package com.bradenia.yddj.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The WeChat user info (sns/userinfo) of a WeChat login; Parcelable because it is handed to the
 * phone-binding screen as "wx".
 */
public class WxInfoBean implements Parcelable {

    private String openid;
    private String unionid;
    private String nickname;
    private String headimgurl;
    /**
     * 1 male, 2 female, 0 unknown.
     */
    private int sex;

    public WxInfoBean() {
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOpenid() {
        return openid;
    }

    public int getSex() {
        return sex;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Order is openid, unionid, nickname, headimgurl, sex. The Parcel constructor must read in
        // this same order, because a Parcel keeps no field names.
        parcel.writeString(openid);
        parcel.writeString(unionid);
        parcel.writeString(nickname);
        parcel.writeString(headimgurl);
        parcel.writeInt(sex);
    }

    /**
     * Android looks up this static field by name to rebuild the object from a Parcel.
     */
    public static final Creator<WxInfoBean> CREATOR = new Creator<WxInfoBean>() {
        @Override
        public WxInfoBean createFromParcel(Parcel parcel) {
            return new WxInfoBean(parcel);
        }

        @Override
        public WxInfoBean[] newArray(int i) {
            return new WxInfoBean[i];
        }
    };

    /**
     * Reads the four strings and then sex, matching writeToParcel; sex comes last because it was
     * written last.
     */
    public WxInfoBean(Parcel parcel) {
        openid = parcel.readString();
        unionid = parcel.readString();
        nickname = parcel.readString();
        headimgurl = parcel.readString();
        sex = parcel.readInt();
    }
}
