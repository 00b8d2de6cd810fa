package com.tencent.wns.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The A2 sign-in ticket of an account that the WNS service hands to the client process; the
 * store fills its three parts from the ticket bytes it keeps.
 */
public class A2Ticket implements Parcelable {
    private byte[] a2;
    private byte[] a2Key;
    private byte[] a2Sig;

    public A2Ticket() {
    }

    public A2Ticket(Parcel in) {
        a2 = in.createByteArray();
        a2Key = in.createByteArray();
        a2Sig = in.createByteArray();
    }

    public byte[] getA2() {
        return a2;
    }

    public byte[] b() {
        return a2;
    }

    /** Sets the ticket itself. */
    public void n(byte[] a2) {
        this.a2 = a2;
    }

    /** Sets the ticket's key. */
    public void r(byte[] a2Key) {
        this.a2Key = a2Key;
    }

    /** Sets the ticket's signature. */
    public void s(byte[] a2Sig) {
        this.a2Sig = a2Sig;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(a2);
        dest.writeByteArray(a2Key);
        dest.writeByteArray(a2Sig);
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
