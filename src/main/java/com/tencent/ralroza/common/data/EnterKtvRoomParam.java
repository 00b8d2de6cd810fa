/*
 * Carries the values needed to enter a KTV room and moves them between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor handle the same fourteen fields in the same
 * order, so a field added to one must go into the other at the same position. CREATOR rebuilds
 * instances from a parcel, and toString gives a short text form for logging.
 */
package com.tencent.ralroza.common.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class EnterKtvRoomParam implements Parcelable {
    public String roomId;
    public long uid;
    public String showId;
    public int roomStatus = 0;
    public String anchorId;
    public String ktvRoomName;
    public String coverUrl;
    public int authorityType;
    public String extraData;
    public boolean isAnchor;
    public boolean isPublic;
    public boolean needPassword;
    /**
     * Both seat values start at -1 rather than 0 when unset, and the parcel round trip carries
     * them through unchanged.
     */
    public int seatNo = -1;
    public int seatIndex = -1;


    @Override
    public int describeContents() {
        return 0;
    }

    public EnterKtvRoomParam() {
    }

    /**
     * Reads in exactly the order writeToParcel writes, because a parcel has no field names and one
     * mismatch would shift every later value. Each boolean comes back from a single byte, and any
     * nonzero byte reads as true.
     */
    public EnterKtvRoomParam(Parcel in) {
        roomId = in.readString();
        uid = in.readLong();
        showId = in.readString();
        roomStatus = in.readInt();
        anchorId = in.readString();
        ktvRoomName = in.readString();
        coverUrl = in.readString();
        authorityType = in.readInt();
        extraData = in.readString();
        isAnchor = in.readByte() != 0;
        isPublic = in.readByte() != 0;
        needPassword = in.readByte() != 0;
        seatNo = in.readInt();
        seatIndex = in.readInt();
    }

    public static final Creator<EnterKtvRoomParam> CREATOR = new Creator<EnterKtvRoomParam>() {

        @Override
        public EnterKtvRoomParam createFromParcel(Parcel in) {
            // When this switch bit is set and the proxy reports the call supported, the proxy's
            // object is returned and the parcel is not read here.
            if (SwordSwitches.switches6 != null && ((SwordSwitches.switches6[85] >> 0) & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(in, this, 12681);
                if (result.isSupported) {
                    return (EnterKtvRoomParam) result.result;
                }
            }
            return new EnterKtvRoomParam(in);
        }

        @Override
        public EnterKtvRoomParam[] newArray(int size) {
            return new EnterKtvRoomParam[size];
        }

    };

    @Override
    public String toString() {
        if (SwordSwitches.switches6 != null && ((SwordSwitches.switches6[92] >> 2) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 12739);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        // Formats only five fields, so uid, anchorId, the seats and the three flags never appear
        // in logs.
        return String.format("mRoomId:%s, mKtvRoomName:%s, mShowId:%s"
                        + ", mAuthorityType:%d, mRoomStatus:%d",
                roomId, ktvRoomName, showId,
                authorityType, roomStatus);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A supported proxy call returns before anything is written, so the parcel is then filled
        // only by the proxy.
        if (SwordSwitches.switches6 != null && ((SwordSwitches.switches6[91] >> 0) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{dest, flags}, this, 12729);
            if (result.isSupported) {
                return;
            }
        }
        dest.writeString(roomId);
        dest.writeLong(uid);
        dest.writeString(showId);
        dest.writeInt(roomStatus);
        dest.writeString(anchorId);
        dest.writeString(ktvRoomName);
        dest.writeString(coverUrl);
        dest.writeInt(authorityType);
        dest.writeString(extraData);
        // Booleans are written as one byte each, 1 or 0, to match the readByte() != 0 checks in
        // the Parcel constructor.
        dest.writeByte((byte) (isAnchor ? 1 : 0));
        dest.writeByte((byte) (isPublic ? 1 : 0));
        dest.writeByte((byte) (needPassword ? 1 : 0));
        dest.writeInt(seatNo);
        dest.writeInt(seatIndex);
    }
}
