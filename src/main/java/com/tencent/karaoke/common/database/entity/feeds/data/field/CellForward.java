/*
 * Holds a feed item's forward count and action type from a cell_forward proto and moves them
 * through a Parcel. fromProto builds an object even for a null proto and leaves both values at 0.
 * writeToParcel and CREATOR both use the order long, then int. Each entry point can be handled by
 * SwordProxy instead when the SwordSwitches bit it checks is set.
 */
package com.tencent.karaoke.common.database.entity.feeds.data.field;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import torlevex.cell_forward;

public class CellForward implements Parcelable {
    public long num;
    public int actionType;

    public CellForward() {
    }

    /**
     * For example, a proto with num 12 and actiontype 3 gives num 12 and actionType 3; a null
     * proto gives 0 and 0.
     */
    public static CellForward fromProto(cell_forward cellForward) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[166] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(cellForward, null, 51736);
            if (result.isSupported) {
                return (CellForward) result.result;
            }
        }
        CellForward cell = new CellForward();
        if (cellForward != null) {
            cell.actionType = cellForward.actiontype;
            cell.num = cellForward.num;
        }
        return cell;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[165] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{dest, flags}, this, 51728);
            if (result.isSupported) {
                return;
            }
        }
        // The long goes first, because createFromParcel calls readLong before readInt.
        dest.writeLong(this.num);
        dest.writeInt(this.actionType);
    }

    public static final Creator<CellForward> CREATOR = new Creator<CellForward>() {
        @Override
        public CellForward createFromParcel(Parcel source) {
            byte[] switches22 = SwordSwitches.switches22;
            if (switches22 != null && (switches22[164] >> 3 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(source, this, 51716);
                if (result.isSupported) {
                    return (CellForward) result.result;
                }
            }
            CellForward cell = new CellForward();
            cell.num = source.readLong();
            cell.actionType = source.readInt();
            return cell;
        }

        @Override
        public CellForward[] newArray(int size) {
            return new CellForward[size];
        }
    };
}
