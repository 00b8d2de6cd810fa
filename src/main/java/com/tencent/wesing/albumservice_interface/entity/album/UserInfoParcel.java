package com.tencent.wesing.albumservice_interface.entity.album;

import android.os.Parcel;
import android.os.Parcelable;

import com.qq.taf.jce.JceInputStream;

import obmelin.UserInfo;

/** An album owner's UserInfo in a form that can travel in a Bundle: the struct's bytes. */
public class UserInfoParcel implements Parcelable {
    public final byte[] data;

    public UserInfoParcel(UserInfo info) {
        this.data = info == null ? null : info.toByteArray();
    }

    protected UserInfoParcel(Parcel in) {
        this.data = in.createByteArray();
    }

    /** The struct back from its parcel; null for a null parcel or one that holds none. */
    public static UserInfo toJce(UserInfoParcel parcel) {
        if (parcel == null || parcel.data == null) {
            return null;
        }
        UserInfo info = new UserInfo();
        info.readFrom(new JceInputStream(parcel.data));
        return info;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserInfoParcel> CREATOR = new Creator<UserInfoParcel>() {
        @Override
        public UserInfoParcel createFromParcel(Parcel source) {
            return new UserInfoParcel(source);
        }

        @Override
        public UserInfoParcel[] newArray(int size) {
            return new UserInfoParcel[size];
        }
    };
}
