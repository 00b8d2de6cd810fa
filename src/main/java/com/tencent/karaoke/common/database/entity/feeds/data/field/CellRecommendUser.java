/*
 * Builds a recommend-follow card model from a cell_rec_users struct, holding a user list, a tab
 * category and an optional byte blob, and parcels it. As in the other cells, each entry point
 * first consults a SwordSwitches bit and may return SwordProxy's result early. A null struct still
 * yields an object with an empty list, null data and category 0. The parcel layout is the typed
 * user list, an int length, the bytes only when that length is positive, and then recTabType.
 */
package com.tencent.karaoke.common.database.entity.feeds.data.field;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.karaoke.common.database.entity.feeds.data.cell.RecUserInfo;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.ArrayList;
import java.util.List;

import torlevex.cell_rec_users;

/**
 *
 *
 * 推荐关注卡片
 *
 */

public class CellRecommendUser implements Parcelable {
    public List<RecUserInfo> userInfos = new ArrayList<>(); // 用户列表
    /**
     * Raw bytes carried through the parcel; fromJce always leaves this null.
     */
    public byte[] data;
    public int recTabType = 0;//卡片的分类

    public static CellRecommendUser fromJce(cell_rec_users arg) {
        byte[] switches = SwordSwitches.switches22;
        if (switches != null && ((switches[171] >> 0) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(arg, null, 51769);
            if (proxyResult.isSupported) {
                return (CellRecommendUser) proxyResult.result;
            }
        }

        CellRecommendUser c = new CellRecommendUser();
        if (null != arg) {
            c.userInfos = RecUserInfo.fromJce(arg.vctUsers);
            // With data null, writeToParcel writes a length of 0 and no array, and reading the
            // parcel gives null back.
            c.data = null;
            c.recTabType = arg.eRecTabType;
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
        if (switches != null && ((switches[170] >> 1) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{dest, flags}, this, 51762);
            if (proxyResult.isSupported) {
                return;
            }
        }

        dest.writeTypedList(userInfos);
        // A length prefix tells the reader whether an array follows. Null and an empty array both
        // become 0, so an empty array reads back as null.
        int len = data != null ? data.length : 0;
        dest.writeInt(len);
        if (len > 0) {
            // writeByteArray also writes its own length before the bytes. readByteArray checks
            // that length against the preallocated array of len, and a mismatch makes it throw.
            dest.writeByteArray(data);
        }
        dest.writeInt(recTabType);
    }

    public static final Creator<CellRecommendUser> CREATOR = new Creator<CellRecommendUser>() {
        @Override
        public CellRecommendUser createFromParcel(Parcel source) {
            byte[] switches = SwordSwitches.switches22;
            if (switches != null && ((switches[169] >> 1) & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(source, this, 51754);
                if (proxyResult.isSupported) {
                    return (CellRecommendUser) proxyResult.result;
                }
            }

            CellRecommendUser row = new CellRecommendUser();
            source.readTypedList(row.userInfos, RecUserInfo.CREATOR);
            // This must read the same length prefix written above. For len 0 no array is read and
            // data stays null.
            int len = source.readInt();
            if (len > 0) {
                row.data = new byte[len];
                source.readByteArray(row.data);
            }
            // recTabType comes after the optional bytes, so a wrong conditional read here would
            // misalign it.
            row.recTabType = source.readInt();
            return row;
        }

        @Override
        public CellRecommendUser[] newArray(int size) {
            return new CellRecommendUser[size];
        }
    };
}
