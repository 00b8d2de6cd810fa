/*
 * Converts a recommended-user card from its cell_rec_user struct into a parcelable model that
 * holds a title and a list of RecUser entries, and flattens that model to and from an Android
 * Parcel. Each entry point first checks one bit of SwordSwitches.switches22. When that bit is set
 * and SwordProxy reports support, the proxy's result is returned and the normal body is skipped.
 * writeToParcel and CREATOR must keep the same field order: the title first, then the typed user
 * list.
 */
package com.tencent.karaoke.common.database.entity.feeds.data.field;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.karaoke.common.database.entity.feeds.data.cell.RecUser;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.ArrayList;
import java.util.List;

import torlevex.cell_rec_user;

/**
 *
 *
 * 推荐用户卡片
 *
 */

public class CellRecUser implements Parcelable {
    public String title; // 标题
    public List<RecUser> users = new ArrayList<>(); // 本卡片内容

    public static CellRecUser fromJce(cell_rec_user arg) {
        // This tests bit 7 of byte 170. For example, the byte 0x80 (-128 when signed) shifted
        // right by 7 gives -1, and & 1 then yields 1, so the proxy is tried. The & 1 keeps the
        // test correct despite sign extension.
        byte[] switches = SwordSwitches.switches22;
        if (switches != null && ((switches[170] >> 7) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(arg, null, 51768);
            if (proxyResult.isSupported) {
                return (CellRecUser) proxyResult.result;
            }
        }

        // A null struct gives a null result here rather than an empty object, so callers must
        // handle null.
        if (null == arg)
            return null;

        CellRecUser c = new CellRecUser();
        c.title = arg.strTitle;
        // The whole list comes from RecUser.fromJce and replaces the empty ArrayList set by the
        // field initializer.
        c.users = RecUser.fromJce(arg.vecItems);

        return c;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        byte[] switches = SwordSwitches.switches22;
        if (switches != null && ((switches[169] >> 6) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{dest, flags}, this, 51759);
            if (proxyResult.isSupported) {
                return;
            }
        }

        dest.writeString(title);
        dest.writeTypedList(users);
    }

    public static final Creator<CellRecUser> CREATOR = new Creator<CellRecUser>() {
        @Override
        public CellRecUser createFromParcel(Parcel source) {
            byte[] switches = SwordSwitches.switches22;
            if (switches != null && ((switches[169] >> 0) & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(source, this, 51753);
                if (proxyResult.isSupported) {
                    return (CellRecUser) proxyResult.result;
                }
            }

            CellRecUser row = new CellRecUser();
            row.title = source.readString();
            // readTypedList fills the list created by the field initializer, so row.users is never
            // null after unparceling.
            source.readTypedList(row.users, RecUser.CREATOR);
            return row;
        }

        @Override
        public CellRecUser[] newArray(int size) {
            return new CellRecUser[size];
        }
    };

}
