/*
 * Holds the picture URL and jump URL of a group_attract_banner proto, and passes them through a
 * Parcel as two strings. fromBanner returns null for a null banner.
 */
package com.tencent.karaoke.common.database.entity.feeds.data.cell;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import torlevex.group_attract_banner;

public class FamilyNotJoined implements Parcelable {

    public String picUrl; // 图片URL
    public String jumpUrl; // 跳转URL

    public static FamilyNotJoined fromBanner(group_attract_banner banner) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[157] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(banner, null, 51662);
            if (proxyResult.isSupported) {
                return (FamilyNotJoined) proxyResult.result;
            }
        }

        // A null banner gives null rather than an empty object, so callers must check the result
        // before use.
        if (banner == null) {
            return null;
        }

        FamilyNotJoined familyNotJoined = new FamilyNotJoined();
        familyNotJoined.picUrl = banner.strPicUrl;
        familyNotJoined.jumpUrl = banner.strJumpUrl;
        return familyNotJoined;
    }

    public static final Creator<FamilyNotJoined> CREATOR = new Creator<FamilyNotJoined>()
    {
        // 重写的createFromParcel方法就是从Parcel容器中读取of对象
        public FamilyNotJoined createFromParcel(Parcel in) {
            byte[] switches22 = SwordSwitches.switches22;
            // Shifting by 0 tests the lowest bit of byte 158, so a byte value of 1 or 3 enables
            // the proxy path, while 2 does not.
            if (switches22 != null && (switches22[158] >> 0 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(in, this, 51665);
                if (proxyResult.isSupported) {
                    return (FamilyNotJoined) proxyResult.result;
                }
            }

            FamilyNotJoined familyNotJoined = new FamilyNotJoined();
            // picUrl is read first and jumpUrl second, matching the order writeToParcel uses.
            // Either string may be null, which Parcel writes and reads back as null.
            familyNotJoined.picUrl = in.readString();
            familyNotJoined.jumpUrl = in.readString();
            return familyNotJoined;
        }

        // 重写的newArray方法供外部类调用来创建对象组
        public FamilyNotJoined[] newArray(int size) {
            return new FamilyNotJoined[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[159] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{out, flags}, this, 51673);
            if (proxyResult.isSupported) {
                return;
            }
        }

        // Both values are strings, so swapping these two writes without swapping the reads would
        // not fail; the URLs would simply exchange places.
        out.writeString(picUrl);
        out.writeString(jumpUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
