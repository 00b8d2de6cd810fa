/*
 * Holds the description, picture url, jump url and two extra text lines of a competition card in a
 * feed, taken from a cell_competition proto. fromProto returns null for a null proto, so callers
 * must check the result; otherwise it copies the five strings straight across. writeToParcel and
 * CREATOR send the same five strings in the same order, and SwordProxy can answer each entry point
 * when the SwordSwitches bit it tests is set.
 */
package com.tencent.karaoke.common.database.entity.feeds.data.field;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import torlevex.cell_competition;

public class CellCompetitionFeed implements Parcelable {
    public CellCompetitionFeed() {
    }

    public String feedDesc;
    public String picUrl;
    public String jumpUrl;
    public String desc1;
    public String desc2;

    public static CellCompetitionFeed fromProto(cell_competition cellCompetition) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[163] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(cellCompetition, null, 51711);
            if (result.isSupported) {
                return (CellCompetitionFeed) result.result;
            }
        }
        // A missing proto gives null rather than an empty card.
        if (cellCompetition == null) {
            return null;
        }
        CellCompetitionFeed cell = new CellCompetitionFeed();
        // The strings are shared by reference, and any of them may be null. writeString and
        // readString keep a null as null across the parcel.
        cell.feedDesc = cellCompetition.strFeedDesc;
        cell.picUrl = cellCompetition.strFeedPicUrl;
        cell.jumpUrl = cellCompetition.strJumpUrl;
        cell.desc1 = cellCompetition.strDesc1;
        cell.desc2 = cellCompetition.strDesc2;
        return cell;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[165] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{dest, flags}, this, 51721);
            if (result.isSupported) {
                return;
            }
        }
        // All five values are strings, so the parcel holds their order and not their meaning.
        // Swapping two writes would not fail; it would, for example, put picUrl into feedDesc on
        // read.
        dest.writeString(this.feedDesc);
        dest.writeString(this.picUrl);
        dest.writeString(this.jumpUrl);
        dest.writeString(this.desc1);
        dest.writeString(this.desc2);
    }

    public static final Creator<CellCompetitionFeed> CREATOR = new Creator<CellCompetitionFeed>() {
        @Override
        public CellCompetitionFeed createFromParcel(Parcel source) {
            byte[] switches22 = SwordSwitches.switches22;
            if (switches22 != null && (switches22[163] >> 1 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(source, this, 51706);
                if (result.isSupported) {
                    return (CellCompetitionFeed) result.result;
                }
            }
            // Reads follow the write order exactly: feedDesc, picUrl, jumpUrl, desc1, desc2.
            CellCompetitionFeed cell = new CellCompetitionFeed();
            cell.feedDesc = source.readString();
            cell.picUrl = source.readString();
            cell.jumpUrl = source.readString();
            cell.desc1 = source.readString();
            cell.desc2 = source.readString();
            return cell;
        }

        @Override
        public CellCompetitionFeed[] newArray(int size) {
            return new CellCompetitionFeed[size];
        }
    };
}
