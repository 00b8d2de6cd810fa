/*
 * Holds one album cell of a feed. fromProto fills it from a cell_album proto, and writeToParcel
 * and CREATOR move it across a Parcel. The constructor gives the map and both lists empty
 * instances, and createFromParcel relies on that because readMap, readStringList and readTypedList
 * add into existing containers. Each entry point first tests a bit of SwordSwitches.switches22;
 * when that bit is set and SwordProxy reports the call supported, the proxy's result is returned
 * and the body is skipped.
 */
package com.tencent.karaoke.common.database.entity.feeds.data.field;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.karaoke.common.database.entity.feeds.data.cell.GiftRank;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import torlevex.cell_album;
import torlevex.s_picurl;

public class CellAlbum implements Parcelable {
    /**
     * Start with empty containers so the parcel readers have something to fill; fromProto later
     * replaces all three with objects from the proto.
     */
    public CellAlbum() {
        coverUrls = new HashMap<>();
        ugcNames = new ArrayList<>();
        topPayList = new ArrayList<>();
    }

    public String albumId;
    public String albumName;
    public String albumDesc;
    public Map<Integer, s_picurl> coverUrls;
    public int ugcNum;
    public List<String> ugcNames;
    public List<GiftRank> topPayList;

    /**
     * Returns null for a null proto, while several other cells here return an empty instance
     * instead. coverUrls and ugcNames point at the proto's own map and list, because plain
     * assignment copies only the references; topPayList is built by GiftRank.fromRankInfoList.
     */
    public static CellAlbum fromProto(cell_album cellAlbum) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[162] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(cellAlbum, null, 51704);
            if (result.isSupported) {
                return (CellAlbum) result.result;
            }
        }
        if (cellAlbum == null) {
            return null;
        }
        CellAlbum cell = new CellAlbum();
        cell.albumId = cellAlbum.strAlbumId;
        cell.albumName = cellAlbum.strAlbumName;
        cell.albumDesc = cellAlbum.strAlbumDesc;

        cell.coverUrls = cellAlbum.coverurl;
        cell.ugcNum = cellAlbum.iUgcNum;
        cell.ugcNames = cellAlbum.vecAlbumUgcName;
        cell.topPayList = GiftRank.fromRankInfoList(cellAlbum.vecTopPay);
        return cell;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[161] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{dest, flags}, this, 51696);
            if (result.isSupported) {
                return;
            }
        }
        // The write order is three strings, the map, the int, the string list and then the typed
        // list. createFromParcel must read in exactly this order, or every later value comes from
        // the wrong place.
        dest.writeString(this.albumId);
        dest.writeString(this.albumName);
        dest.writeString(this.albumDesc);
        dest.writeMap(this.coverUrls);
        dest.writeInt(this.ugcNum);
        dest.writeStringList(this.ugcNames);
        dest.writeTypedList(this.topPayList);
    }

    public static final Creator<CellAlbum> CREATOR = new Creator<CellAlbum>() {
        @Override
        public CellAlbum createFromParcel(Parcel source) {
            byte[] switches22 = SwordSwitches.switches22;
            if (switches22 != null && (switches22[160] >> 6 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(source, this, 51687);
                if (result.isSupported) {
                    return (CellAlbum) result.result;
                }
            }
            CellAlbum cell = new CellAlbum();
            cell.albumId = source.readString();
            cell.albumName = source.readString();
            cell.albumDesc = source.readString();
            // readMap adds entries into the map the constructor created, loading value classes
            // through the class loader of this anonymous Creator.
            source.readMap(cell.coverUrls, getClass().getClassLoader());
            cell.ugcNum = source.readInt();
            source.readStringList(cell.ugcNames);
            // Each entry is rebuilt with GiftRank.CREATOR, so the list written by writeTypedList
            // has to hold GiftRank items.
            source.readTypedList(cell.topPayList, GiftRank.CREATOR);
            return cell;
        }

        @Override
        public CellAlbum[] newArray(int size) {
            return new CellAlbum[size];
        }
    };
}
