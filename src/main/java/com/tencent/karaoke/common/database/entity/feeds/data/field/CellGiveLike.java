/*
 * Holds a like count and a has-given-like flag from a cell_give_like proto. fromProto returns an
 * object even for a null proto, with count 0 and flag false. The parcel stores the count as a long
 * and the flag as one hand-encoded byte, and CREATOR decodes them in the same order. SwordProxy
 * may answer any entry point when the matching SwordSwitches bit is set.
 */
package com.tencent.karaoke.common.database.entity.feeds.data.field;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import torlevex.cell_give_like;

public class CellGiveLike implements Parcelable {
    public long likeNum;
    public boolean hasGiveLike;

    public CellGiveLike() {
    }

    /**
     * uLikeNum goes into the long count and bHasGiveLike into the flag; both keep their defaults
     * when the proto is null.
     */
    public static CellGiveLike fromProto(cell_give_like cellGiveLike) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[166] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(cellGiveLike, null, 51732);
            if (result.isSupported) {
                return (CellGiveLike) result.result;
            }
        }
        CellGiveLike cell = new CellGiveLike();
        if (cellGiveLike != null) {
            cell.likeNum = cellGiveLike.uLikeNum;
            cell.hasGiveLike = cellGiveLike.bHasGiveLike;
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
        if (switches22 != null && (switches22[165] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{dest, flags}, this, 51723);
            if (result.isSupported) {
                return;
            }
        }
        dest.writeLong(this.likeNum);
        // The boolean is encoded by hand: true becomes 1 and false becomes 0.
        dest.writeByte((byte) (this.hasGiveLike ? 1 : 0));
    }

    public static final Creator<CellGiveLike> CREATOR = new Creator<CellGiveLike>() {
        @Override
        public CellGiveLike createFromParcel(Parcel source) {
            byte[] switches22 = SwordSwitches.switches22;
            if (switches22 != null && (switches22[165] >> 6 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(source, this, 51727);
                if (result.isSupported) {
                    return (CellGiveLike) result.result;
                }
            }
            CellGiveLike cell = new CellGiveLike();
            cell.likeNum = source.readLong();
            // Any non-zero byte means true, so a 1 from writeToParcel reads back as true and a 0
            // as false.
            cell.hasGiveLike = source.readByte() == 0 ? false : true;
            return cell;
        }

        @Override
        public CellGiveLike[] newArray(int size) {
            return new CellGiveLike[size];
        }
    };
}
