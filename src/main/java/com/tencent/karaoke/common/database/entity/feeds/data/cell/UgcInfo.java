/*
 * Holds an id, a title and a picture URL as three strings and moves them through Android Parcels,
 * with no conversion from records. Each Parcel method first checks a bit of
 * SwordSwitches.switches22 and returns SwordProxy's result when the proxy reports the call
 * supported.
 */
package com.tencent.karaoke.common.database.entity.feeds.data.cell;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class UgcInfo implements Parcelable {

    public String id;
    public String title;
    public String picUrl;

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UgcInfo> CREATOR = new Creator<UgcInfo>() {
        @Override
        public UgcInfo createFromParcel(Parcel source) {
            byte[] switches22 = SwordSwitches.switches22;
            if (switches22 != null && (switches22[160] >> 2 & 1) > 0) {
                SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(source, this, 51683);
                if (swordProxyResult.isSupported) {
                    return (com.tencent.karaoke.common.database.entity.feeds.data.cell.UgcInfo)swordProxyResult
                            .result;
                }
            }
            UgcInfo result = new UgcInfo();

            // Reads id, title and picUrl in the order writeToParcel writes them; changing one side
            // without the other shifts every field after the change.
            result.id = source.readString();
            result.title = source.readString();
            result.picUrl = source.readString();

            return result;
        }

        @Override
        public UgcInfo[] newArray(int size) {
            return new UgcInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[163] >> 0 & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyMoreArgs(new Object[] {out, flags}, this, 51705);
            if (swordProxyResult.isSupported) {
                return;
            }
        }
        out.writeString(id);
        out.writeString(title);
        out.writeString(picUrl);
    }
}
