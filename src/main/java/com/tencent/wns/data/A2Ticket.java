package com.tencent.wns.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Sign-in data that the WNS service hands to the client process; members are added as their
 * callers come into the build.
 */
public class A2Ticket implements Parcelable {
    public A2Ticket() {
    }

    public A2Ticket(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<A2Ticket> CREATOR = new Creator<A2Ticket>() {
        @Override
        public A2Ticket createFromParcel(Parcel in) {
            return new A2Ticket(in);
        }

        @Override
        public A2Ticket[] newArray(int size) {
            return new A2Ticket[size];
        }
    };
}
