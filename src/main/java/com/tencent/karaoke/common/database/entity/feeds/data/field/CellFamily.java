/*
 * Wraps a family card of a feed, built from a cell_group_card proto. It holds the card type plus
 * one object for the joined state and one for the not-joined state. fromProto returns null for a
 * null proto and otherwise hands the two nested parts to FamilyJoined.fromGroupCard and
 * FamilyNotJoined.fromBanner. The parcel form stores the int and then both nested objects as
 * Parcelables, so both types have to be Parcelable for the round trip. Each entry point first
 * offers the call to SwordProxy behind a SwordSwitches bit.
 */
package com.tencent.karaoke.common.database.entity.feeds.data.field;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.karaoke.common.database.entity.feeds.data.cell.FamilyJoined;
import com.tencent.karaoke.common.database.entity.feeds.data.cell.FamilyNotJoined;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import torlevex.cell_group_card;

public class CellFamily implements Parcelable {
    /**
     * This is the raw eGroupCardType from the proto; nothing in this class reads or interprets it.
     */
    public int groupCardType;
    //家族已加入的信息
    public FamilyJoined joinedInfo;
    //家族未加入的时候的信息
    public FamilyNotJoined notJoinedInfo;

    /**
     * Both nested objects are always assigned from the proto, and whatever the two factory methods
     * return, null included, is stored as is.
     */
    public static CellFamily fromProto(cell_group_card cellGroupCard) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[163] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(cellGroupCard, null, 51712);
            if (result.isSupported) {
                return (CellFamily) result.result;
            }
        }
        if (cellGroupCard == null) {
            return null;
        }
        CellFamily cell = new CellFamily();
        cell.groupCardType = cellGroupCard.eGroupCardType;
        cell.joinedInfo = FamilyJoined.fromGroupCard(cellGroupCard.stMyGroupCardInfo);
        cell.notJoinedInfo = FamilyNotJoined.fromBanner(cellGroupCard.stGroupAttractBannerInfo);
        return cell;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CellFamily> CREATOR = new Creator<CellFamily>() {
        @Override
        public CellFamily createFromParcel(Parcel source) {
            byte[] switches22 = SwordSwitches.switches22;
            if (switches22 != null && (switches22[163] >> 3 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(source, this, 51708);
                if (result.isSupported) {
                    return (CellFamily) result.result;
                }
            }
            CellFamily cell = new CellFamily();
            cell.groupCardType = source.readInt();
            // readParcelable reads the class name that writeParcelable stored and finds its
            // CREATOR through this loader. A null that was written comes back as null.
            cell.joinedInfo = source.readParcelable(getClass().getClassLoader());
            cell.notJoinedInfo = source.readParcelable(getClass().getClassLoader());
            return cell;
        }

        @Override
        public CellFamily[] newArray(int size) {
            return new CellFamily[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[164] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{dest, flags}, this, 51719);
            if (result.isSupported) {
                return;
            }
        }

        // The order is the int, then the joined object, then the not-joined object, matching
        // createFromParcel. The casts throw ClassCastException if either object is not Parcelable
        // at runtime.
        dest.writeInt(groupCardType);
        dest.writeParcelable((Parcelable) joinedInfo, flags);
        dest.writeParcelable((Parcelable) notJoinedInfo, flags);
    }
}
