/*
 * Carries an account's numeric uin together with its B2 ticket, key and account bytes across
 * processes as a Parcelable, writing and reading the four values in one fixed order.
 */
package com.tencent.wns.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The B2 ticket of an account (the ticket and its key) that the WNS service hands to the client
 * process.
 */
public class B2Ticket implements Parcelable {
    private long uin;
    private byte[] b2;
    private byte[] b2Key;
    private byte[] account;

    public B2Ticket() {
    }

    public B2Ticket(long uin, byte[] b2, byte[] b2Key, byte[] account) {
        this.uin = uin;
        this.b2 = b2;
        this.b2Key = b2Key;
        this.account = account;
    }

    /**
     * Reads uin, b2, b2Key and account in the order writeToParcel writes them; an array that was
     * written as null comes back as null from createByteArray.
     */
    public B2Ticket(Parcel in) {
        uin = in.readLong();
        b2 = in.createByteArray();
        b2Key = in.createByteArray();
        account = in.createByteArray();
    }

    public long getUin() {
        return uin;
    }

    public byte[] getB2() {
        return b2;
    }

    /**
     * Returns the same array as getB2, and e() returns the same as getB2Key; both hand back the
     * stored array itself.
     */
    public byte[] c() {
        return b2;
    }

    public byte[] getB2Key() {
        return b2Key;
    }

    public byte[] e() {
        return b2Key;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(uin);
        dest.writeByteArray(b2);
        dest.writeByteArray(b2Key);
        dest.writeByteArray(account);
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
