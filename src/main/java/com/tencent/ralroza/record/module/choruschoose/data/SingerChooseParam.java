/*
 * Carries the parameters of a chorus singer choice across a Parcel, writing the fields in a fixed
 * order that createFromParcel reads back in the same order. Both writeToParcel and
 * createFromParcel first test a SwordSwitches bit and defer to the SwordProxy result when it
 * reports isSupported.
 */
package com.tencent.ralroza.record.module.choruschoose.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class SingerChooseParam implements Parcelable {

    @Deprecated
    public int version = 1;
    public String songId;
    public String chorusId;
    public String roomId;
    public int singerCount;
    public String extraInfo;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null) {
            if (((switches9[169] >> 2) & 1) > 0) {
                if (SwordProxy.proxyMoreArgs(new Object[]{dest, flags}, this, 20555).isSupported) {
                    return;
                }
            }
        }

        // The order of these six writes forms the wire layout; adding, removing or reordering a
        // field must be mirrored in createFromParcel, or every later field is read from the wrong
        // position.
        dest.writeInt(version);
        dest.writeString(songId);
        dest.writeString(chorusId);
        dest.writeString(roomId);
        dest.writeInt(singerCount);
        dest.writeString(extraInfo);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public static final Creator<SingerChooseParam> CREATOR = new Creator<SingerChooseParam>() {

        @Override
        public SingerChooseParam createFromParcel(Parcel in) {
            byte[] switches9 = SwordSwitches.switches9;
            if (switches9 != null && (switches9[168] >> 5 & 1) > 0) {
                SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(in, this, 20550);
                if (swordProxyResult.isSupported) {
                    return (SingerChooseParam) swordProxyResult.result;
                }
            }

            // Reads mirror the write order exactly: int, three strings, int, string. A null string
            // written by writeString comes back as null.
            SingerChooseParam result = new SingerChooseParam();
            result.version = in.readInt();
            result.songId = in.readString();
            result.chorusId = in.readString();
            result.roomId = in.readString();
            result.singerCount = in.readInt();
            result.extraInfo = in.readString();

            return result;
        }

        @Override
        public SingerChooseParam[] newArray(int num) {
            // Needed by the Parcelable framework to allocate typed arrays when unparcelling lists
            // of this class.
            return new SingerChooseParam[num];
        }

    };
}
