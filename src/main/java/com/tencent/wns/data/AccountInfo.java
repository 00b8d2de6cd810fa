package com.tencent.wns.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Sign-in data that the WNS service hands to the client process; members are added as their
 * callers come into the build.
 */
public class AccountInfo implements Parcelable {
    public AccountInfo() {
    }

    public AccountInfo(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AccountInfo> CREATOR = new Creator<AccountInfo>() {
        @Override
        public AccountInfo createFromParcel(Parcel in) {
            return new AccountInfo(in);
        }

        @Override
        public AccountInfo[] newArray(int size) {
            return new AccountInfo[size];
        }
    };
}
