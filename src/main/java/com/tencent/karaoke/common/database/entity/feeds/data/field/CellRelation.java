/*
 * Wraps the single description string of a relation cell. fromJce copies desc from a cell_relation
 * struct, and the Parcelable pair writes and reads that one string. A null struct gives an object
 * whose desc is null, not a null result. Each method may first be answered by SwordProxy when its
 * bit in SwordSwitches.switches22 is set, in which case the normal body is skipped.
 */
package com.tencent.karaoke.common.database.entity.feeds.data.field;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import torlevex.cell_relation;

/**
 * 关系模块
 *
 */

public class CellRelation implements Parcelable {
    public String desc; // 描述文字

    public static CellRelation fromJce(cell_relation arg) {
        byte[] switches = SwordSwitches.switches22;
        if (switches != null && ((switches[170] >> 3) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(arg, null, 51764);
            if (proxyResult.isSupported) {
                return (CellRelation) proxyResult.result;
            }
        }

        CellRelation c = new CellRelation();
        if(null != arg) {
            c.desc = arg.desc;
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
        // A shift of 0 tests the lowest bit of byte 170; for instance, a byte value of 5 (binary
        // 101) has it set.
        if (switches != null && ((switches[170] >> 0) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{dest, flags}, this, 51761);
            if (proxyResult.isSupported) {
                return;
            }
        }

        dest.writeString(desc);
    }

    public static final Creator<CellRelation> CREATOR = new Creator<CellRelation>() {
        @Override
        public CellRelation createFromParcel(Parcel source) {
            byte[] switches = SwordSwitches.switches22;
            if (switches != null && ((switches[169] >> 5) & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(source, this, 51758);
                if (proxyResult.isSupported) {
                    return (CellRelation) proxyResult.result;
                }
            }

            CellRelation row = new CellRelation();
            // readString returns null when null was written, so a missing desc round-trips as
            // null.
            row.desc = source.readString();
            return row;
        }

        @Override
        public CellRelation[] newArray(int size) {
            return new CellRelation[size];
        }
    };
}
