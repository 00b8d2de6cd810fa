/*
 * Holds one game's billboard entry as a Parcelable: its id, name, cover, status, type and a list
 * of per-user entries. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order. The user list goes through
 * writeTypedList on the way out and is rebuilt with BillboardUserInfoCacheData.CREATOR on the way
 * in. Both directions first test a SwordSwitches bit, and when SwordProxy reports the call as
 * supported, its result replaces the normal path. If the order on one side changes, the other side
 * must change to match, or every later field decodes wrong.
 */
package com.tencent.karaoke.module.main.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.ArrayList;

public class BillboardGameCacheData implements Parcelable {

    public String gameId;
    public String gameName;
    public String gameCover;
    public ArrayList<BillboardUserInfoCacheData> userInfoList;
    public int gameStatus;
    public int gameType;

    public static final Creator<BillboardGameCacheData> CREATOR = new Creator<BillboardGameCacheData>() {
        @Override
        public BillboardGameCacheData createFromParcel(Parcel in) {
            if (SwordSwitches.switches1 != null && (SwordSwitches.switches1[66] >> 3 & 1) > 0) {
                // When the switch bit is set and the proxy supports the call, the object the proxy
                // returns is used and no bytes are read here.
                SwordProxyResult result = SwordProxy.proxyOneArg(in, this, 532);
                if (result.isSupported) {
                    return (BillboardGameCacheData) result.result;
                }
            }
            BillboardGameCacheData data = new BillboardGameCacheData();
            data.gameId = in.readString();
            data.gameName = in.readString();
            data.gameCover = in.readString();
            // readTypedList fills the list it is given, so a non-null list has to exist before the
            // call.
            data.userInfoList = new ArrayList<>();
            in.readTypedList(data.userInfoList, BillboardUserInfoCacheData.CREATOR);
            // The two ints come after the list because writeToParcel writes the list before them.
            data.gameStatus = in.readInt();
            data.gameType = in.readInt();
            return data;
        }

        @Override
        public BillboardGameCacheData[] newArray(int size) {
            return new BillboardGameCacheData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (SwordSwitches.switches1 != null && (SwordSwitches.switches1[68] >> 7 & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{dest, Integer.valueOf(flags)}, this, 552).isSupported) {
                return;
            }
        }
        dest.writeString(gameId);
        dest.writeString(gameName);
        dest.writeString(gameCover);
        // The list goes through each entry's own writeToParcel, which CREATOR undoes with
        // BillboardUserInfoCacheData.CREATOR.
        dest.writeTypedList(userInfoList);
        dest.writeInt(gameStatus);
        dest.writeInt(gameType);
    }

}
