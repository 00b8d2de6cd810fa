/*
 * Keeps the common header of a feed item, copied from a cell_comm proto: ids, feed time, action
 * data, feed and share ids and an anonymity byte. Unless SwordProxy answers first, fromProto
 * always creates an instance and leaves the defaults in place when the proto is null. extraLong is
 * never set there, so it reaches a copy only through the parcel. writeToParcel and CREATOR handle
 * nine fields in one fixed order.
 */
package com.tencent.karaoke.common.database.entity.feeds.data.field;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import torlevex.cell_comm;

public class CellCommon implements Parcelable {
    public long appId;
    public long typeId;
    public long feedTime;
    public int actionType;
    public String actionUrl;
    public String feedId;
    public byte anonymity;
    public long extraLong;
    public String shareId;

    public CellCommon() {
    }

    /** The UGC id of the feed, which the feed id carries. */
    public String getUgcId() {
        return feedId;
    }

    /**
     * A null proto yields zero ids and time, null strings and anonymity 0, so the result itself is
     * never null from this body.
     */
    public static CellCommon fromProto(cell_comm cellComm) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[165] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(cellComm, null, 51725);
            if (result.isSupported) {
                return (CellCommon) result.result;
            }
        }
        CellCommon cell = new CellCommon();
        if (cellComm != null) {
            cell.appId = cellComm.uAppid;
            cell.typeId = cellComm.uTypeid;
            cell.feedTime = cellComm.uFeedTime;
            cell.actionType = cellComm.actiontype;
            cell.actionUrl = cellComm.actionurl;
            cell.feedId = cellComm.strFeedId;
            // anonymity keeps the proto's raw byte, and writeByte and readByte carry it through
            // the parcel unchanged.
            cell.anonymity = cellComm.anonymity;
            cell.shareId = cellComm.strShareid;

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
        if (switches22 != null && (switches22[163] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{dest, flags}, this, 51710);
            if (result.isSupported) {
                return;
            }
        }
        // The write sequence is three longs, an int, two strings, a byte, a long and a string, and
        // createFromParcel mirrors it read for read.
        dest.writeLong(appId);
        dest.writeLong(typeId);
        dest.writeLong(feedTime);
        dest.writeInt(actionType);
        dest.writeString(actionUrl);
        dest.writeString(feedId);
        dest.writeByte(anonymity);
        dest.writeLong(extraLong);
        dest.writeString(shareId);
    }

    public static final Creator<CellCommon> CREATOR = new Creator<CellCommon>() {
        @Override
        public CellCommon createFromParcel(Parcel source) {
            byte[] switches22 = SwordSwitches.switches22;
            if (switches22 != null && (switches22[162] >> 1 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(source, this, 51698);
                if (result.isSupported) {
                    return (CellCommon) result.result;
                }
            }
            CellCommon cell = new CellCommon();
            cell.appId = source.readLong();
            cell.typeId = source.readLong();
            cell.feedTime = source.readLong();
            cell.actionType = source.readInt();
            cell.actionUrl = source.readString();
            cell.feedId = source.readString();
            cell.anonymity = source.readByte();
            // extraLong lies between anonymity and shareId in the parcel; moving this read would
            // put the wrong bytes into shareId.
            cell.extraLong = source.readLong();
            cell.shareId = source.readString();
            return cell;
        }

        @Override
        public CellCommon[] newArray(int size) {
            return new CellCommon[size];
        }
    };
}
