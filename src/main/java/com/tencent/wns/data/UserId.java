/*
 * Pairs an account's uid text, held in t, with a numeric uin, and carries both across processes as
 * a Parcelable with t written first and uin second.
 */
package com.tencent.wns.data;

import android.os.Parcel;
import android.os.Parcelable;

/** An account's uid as text and, where it is numeric, as a number. */
public class UserId implements Parcelable {
    /** The uid. */
    public String t;
    public long uin;

    public UserId(String uid, long uin) {
        this.t = uid;
        this.uin = uin;
    }

    /**
     * Reads t and then uin, the order writeToParcel writes them; getUid returns the same t.
     */
    protected UserId(Parcel in) {
        t = in.readString();
        uin = in.readLong();
    }

    public String getUid() {
        return t;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(t);
        dest.writeLong(uin);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserId> CREATOR = new Creator<UserId>() {
        @Override
        public UserId createFromParcel(Parcel in) {
            return new UserId(in);
        }

        @Override
        public UserId[] newArray(int size) {
            return new UserId[size];
        }
    };
}
