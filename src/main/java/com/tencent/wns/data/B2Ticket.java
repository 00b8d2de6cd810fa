package com.tencent.wns.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Sign-in data that the WNS service hands to the client process; members are added as their
 * callers come into the build.
 */
public class B2Ticket implements Parcelable {
    public B2Ticket() {
    }

    public B2Ticket(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<B2Ticket> CREATOR = new Creator<B2Ticket>() {
        @Override
        public B2Ticket createFromParcel(Parcel in) {
            return new B2Ticket(in);
        }

        @Override
        public B2Ticket[] newArray(int size) {
            return new B2Ticket[size];
        }
    };
}
