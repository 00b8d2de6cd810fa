/*
 * Holds an IP address and port as one value that can travel in a Parcel; equality and hashCode use
 * both fields, and toString prints ip:port.
 */
package com.tencent.component.network.downloader.common;

import android.os.Parcel;
import android.os.Parcelable;

public class IPInfo implements Parcelable {
    public static final Parcelable.Creator<IPInfo> CREATOR = new Parcelable.Creator<IPInfo>() {
        public IPInfo createFromParcel(Parcel source) {
            return new IPInfo(source);
        }

        public IPInfo[] newArray(int size) {
            return new IPInfo[size];
        }
    };
    public String ip;
    public int port;

    /**
     * A null parcel leaves ip null and port 0; the read order matches writeToParcel.
     */
    public IPInfo(Parcel in) {
        if (in != null) {
            this.ip = in.readString();
            this.port = in.readInt();
        }
    }

    public IPInfo() {
    }

    public IPInfo(String ip2, int port2) {
        this.ip = ip2;
        this.port = port2;
    }

    /**
     * Two nulls count as equal; a null and a non-null never do.
     */
    public boolean safeEquals(String a, String b) {
        if (a != null) {
            return a.equals(b);
        }
        return b == null;
    }

    /**
     * Copies both fields into a new object without calling Object.clone.
     */
    public IPInfo clone() {
        return new IPInfo(this.ip, this.port);
    }

    public boolean equals(Object o) {
        boolean z = true;
        if (this == o) {
            return true;
        }
        if (o == null || !(o instanceof IPInfo)) {
            return false;
        }
        IPInfo ipInfo = (IPInfo) o;
        if (!safeEquals(ipInfo.ip, this.ip) || ipInfo.port != this.port) {
            z = false;
        }
        return z;
    }

    public int hashCode() {
        // ip "a" with port 80 gives 97*31+80 = 3087; a null ip counts as 0.
        return (this.ip != null ? this.ip.hashCode() : 0) * 31 + this.port;
    }

    /**
     * A null ip prints as "null:80" for port 80.
     */
    public String toString() {
        return new String(this.ip + ":" + this.port);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        if (dest != null) {
            dest.writeString(this.ip);
            dest.writeInt(this.port);
        }
    }
}
