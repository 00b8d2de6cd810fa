/*
 * Holds one user's billboard row as a Parcelable: user id, score, nickname, avatar URL, update
 * time and signature. writeToParcel writes three longs and three strings in a fixed interleaved
 * order. CREATOR.createFromParcel reads them back in exactly that order. Each direction can be
 * taken over by SwordProxy when its SwordSwitches bit is set. The containing game entry writes and
 * reads whole lists of these rows through writeTypedList and this CREATOR.
 */
package com.tencent.karaoke.module.main.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class BillboardUserInfoCacheData implements Parcelable {

    public long userId;
    public long score;
    public String nickName;
    public String avatarUrl;
    public long updateTime;
    public String signature;

    public static final Creator<BillboardUserInfoCacheData> CREATOR = new Creator<BillboardUserInfoCacheData>() {
        @Override
        public BillboardUserInfoCacheData createFromParcel(Parcel in) {
            if (SwordSwitches.switches1 != null && (SwordSwitches.switches1[67] >> 1 & 1) > 0) {
                // If the proxy reports the call as supported, its result is returned and the
                // parcel is not read here.
                SwordProxyResult result = SwordProxy.proxyOneArg(in, this, 538);
                if (result.isSupported) {
                    return (BillboardUserInfoCacheData) result.result;
                }
            }
            BillboardUserInfoCacheData data = new BillboardUserInfoCacheData();
            // The reads must mirror writeToParcel's order of long, long, string, string, long,
            // string; a mismatch shifts every later field.
            data.userId = in.readLong();
            data.score = in.readLong();
            data.nickName = in.readString();
            data.avatarUrl = in.readString();
            data.updateTime = in.readLong();
            data.signature = in.readString();
            return data;
        }

        @Override
        public BillboardUserInfoCacheData[] newArray(int size) {
            return new BillboardUserInfoCacheData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (SwordSwitches.switches1 != null && (SwordSwitches.switches1[66] >> 7 & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{dest, Integer.valueOf(flags)}, this, 536).isSupported) {
                return;
            }
        }
        // The order here is the contract that createFromParcel depends on.
        dest.writeLong(userId);
        dest.writeLong(score);
        dest.writeString(nickName);
        dest.writeString(avatarUrl);
        dest.writeLong(updateTime);
        dest.writeString(signature);
    }

}
