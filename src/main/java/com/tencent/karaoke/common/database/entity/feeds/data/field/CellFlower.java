/*
 * Carries the flower count, action type and gift wealth of a feed item, read from a cell_flower
 * proto. Unless SwordProxy answers first, fromProto always returns an object, with every value 0
 * when the proto is null. The parcel holds a long, an int and a long, written by writeToParcel and
 * read back in the same order by CREATOR. Each entry point may be answered by SwordProxy when its
 * SwordSwitches bit is set.
 */
package com.tencent.karaoke.common.database.entity.feeds.data.field;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import torlevex.cell_flower;

public class CellFlower implements Parcelable {
    public CellFlower() {
    }

    public long num;
    public int actionType;
    public long giftWealth;

    /**
     * On a null proto num, actionType and giftWealth all stay 0, so a missing cell cannot be told
     * apart from one with zero flowers.
     */
    public static CellFlower fromProto(cell_flower cellFlower) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[165] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(cellFlower, null, 51726);
            if (result.isSupported) {
                return (CellFlower) result.result;
            }
        }
        CellFlower cell = new CellFlower();
        if (cellFlower != null) {
            cell.num = cellFlower.num;
            cell.actionType = cellFlower.actiontype;
            cell.giftWealth = cellFlower.gift_wealth;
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
        if (switches22 != null && (switches22[164] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{dest, flags}, this, 51718);
            if (result.isSupported) {
                return;
            }
        }
        // Two longs surround an int. Swapping the num and giftWealth writes would not raise an
        // error; the two values would just trade places on read.
        dest.writeLong(this.num);
        dest.writeInt(this.actionType);
        dest.writeLong(this.giftWealth);
    }

    public static final Creator<CellFlower> CREATOR = new Creator<CellFlower>() {
        @Override
        public CellFlower createFromParcel(Parcel source) {
            byte[] switches22 = SwordSwitches.switches22;
            if (switches22 != null && (switches22[164] >> 1 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(source, this, 51714);
                if (result.isSupported) {
                    return (CellFlower) result.result;
                }
            }
            // These reads mirror the write order long, int, long.
            CellFlower cell = new CellFlower();
            cell.num = source.readLong();
            cell.actionType = source.readInt();
            cell.giftWealth = source.readLong();
            return cell;
        }

        @Override
        public CellFlower[] newArray(int size) {
            return new CellFlower[size];
        }
    };
}
