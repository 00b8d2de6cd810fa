/*
 * Holds a feed item's hc_num count and action type from a cell_hc proto and carries them through a
 * Parcel. fromProto returns an object even for a null proto, with both values 0. writeToParcel
 * writes the long count before the int action type, and CREATOR reads them back in that order.
 * When the SwordSwitches bit an entry point tests is set, SwordProxy may return the result in its
 * place.
 */
package com.tencent.karaoke.common.database.entity.feeds.data.field;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import torlevex.cell_hc;

public class CellHC implements Parcelable {
    public CellHC() {
    }

    public long hcNum;
    public int actionType;

    /**
     * For example, a proto with hc_num 5 and actiontype 2 gives hcNum 5 and actionType 2; a null
     * proto leaves both at 0.
     */
    public static CellHC fromProto(cell_hc cellHC) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[166] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(cellHC, null, 51729);
            if (result.isSupported) {
                return (CellHC) result.result;
            }
        }
        CellHC cell = new CellHC();
        if (cellHC != null) {
            cell.actionType = cellHC.actiontype;
            cell.hcNum = cellHC.hc_num;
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
        if (switches22 != null && (switches22[166] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{dest, flags}, this, 51735);
            if (result.isSupported) {
                return;
            }
        }
        // The count is written before the action type, and createFromParcel depends on that order.
        dest.writeLong(this.hcNum);
        dest.writeInt(this.actionType);
    }

    public static final Creator<CellHC> CREATOR = new Creator<CellHC>() {
        @Override
        public CellHC createFromParcel(Parcel source) {
            byte[] switches22 = SwordSwitches.switches22;
            if (switches22 != null && (switches22[165] >> 3 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(source, this, 51724);
                if (result.isSupported) {
                    return (CellHC) result.result;
                }
            }
            CellHC cell = new CellHC();
            cell.hcNum = source.readLong();
            cell.actionType = source.readInt();
            return cell;
        }

        @Override
        public CellHC[] newArray(int size) {
            return new CellHC[size];
        }
    };
}
