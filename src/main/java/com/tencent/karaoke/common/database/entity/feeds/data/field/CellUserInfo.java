/*
 * User cell model. fromJce copies the relation type, the jump URL and the follow flag from a
 * cell_userinfo struct, plus a User converted through User.fromJce; a null struct gives an object
 * with defaults. The Parcelable pair moves five fields in the fixed order actionType, jumpUrl,
 * user, extra, hasFollow, and CREATOR must read them in that same order. Each entry point first
 * checks a bit of SwordSwitches.switches22 and may return SwordProxy's result early.
 */
package com.tencent.karaoke.common.database.entity.feeds.data.field;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.karaoke.common.database.entity.feeds.data.cell.User;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import torlevex.cell_userinfo;

/**
 *
 *
 * 用户模块
 *
 */

public class CellUserInfo implements Parcelable {
    public int actionType; // 用户关系
    public String jumpUrl; // 跳转地址
    public User user; // 用户
    /**
     * fromJce never sets extra; it is only carried through the parcel.
     */
    public String extra;
    public boolean hasFollow; // 关注状态

    public static CellUserInfo fromJce(cell_userinfo arg) {
        byte[] switches = SwordSwitches.switches22;
        if (switches != null && ((switches[171] >> 2) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(arg, null, 51771);
            if (proxyResult.isSupported) {
                return (CellUserInfo) proxyResult.result;
            }
        }

        // Created before the null check, so callers get a non-null object even for a null struct.
        CellUserInfo c  = new CellUserInfo();
        if (null != arg) {
            c.actionType = arg.actiontype;
            c.jumpUrl = arg.jump_url;
            c.user = User.fromJce(arg.user);
            c.hasFollow = arg.hasFollow;
        }

        return c;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        byte[] switches = SwordSwitches.switches22;
        if (switches != null && ((switches[171] >> 6) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{dest, flags}, this, 51775);
            if (proxyResult.isSupported) {
                return;
            }
        }

        dest.writeInt(actionType);
        dest.writeString(jumpUrl);
        // writeParcelable records the class name, so a null user is allowed and reads back as
        // null.
        dest.writeParcelable(user, flags);
        dest.writeString(extra);
        // The boolean is stored as the byte 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte((byte) (hasFollow ? 1 : 0));
    }

    public static final Creator<CellUserInfo> CREATOR = new Creator<CellUserInfo>() {
        @Override
        public CellUserInfo createFromParcel(Parcel source) {
            byte[] switches = SwordSwitches.switches22;
            if (switches != null && ((switches[170] >> 4) & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(source, this, 51765);
                if (proxyResult.isSupported) {
                    return (CellUserInfo) proxyResult.result;
                }
            }

            CellUserInfo row = new CellUserInfo();
            row.actionType = source.readInt();
            row.jumpUrl = source.readString();
            // The loader of the Creator's class resolves the User class written by
            // writeParcelable.
            row.user = source.readParcelable(getClass().getClassLoader());
            row.extra = source.readString();
            // A byte of 1 gives true and 0 gives false; this must stay at the same position as the
            // writeByte above.
            row.hasFollow = source.readByte() != 0;
            return row;
        }

        @Override
        public CellUserInfo[] newArray(int size) {
            return new CellUserInfo[size];
        }
    };

}
