/*
 * Holds a recommended-song block of a feed: a title, a list of RecSong items, a link for more and
 * a count to display. fromJce copies the title, link and count directly and converts the whole
 * item vector with RecSong.fromJce. Parcelling writes the items as a typed list that
 * RecSong.CREATOR rebuilds. writeToParcel, createFromParcel and fromJce each let SwordProxy answer
 * first when their SwordSwitches bit is set.
 */
package com.tencent.karaoke.common.database.entity.feeds.data.field;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.karaoke.common.database.entity.feeds.data.cell.RecSong;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.ArrayList;
import java.util.List;

import torlevex.cell_rec_song;

public class CellRecSong implements Parcelable {
    /**
     * items starts as an empty list rather than null, so a default object can be iterated
     * directly.
     */
    public CellRecSong(){
        this.title = null;
        this.items = new ArrayList<>();
        this.moreJumpUrl = null;
        this.showNum = 0;
    }

    protected CellRecSong(Parcel parcel) {
        this.title = parcel.readString();
        // readTypedList fills an existing list, so one is created before reading. The items sit
        // between the title and the link, as in writeToParcel.
        this.items = new ArrayList<>();
        parcel.readTypedList(this.items, RecSong.CREATOR);
        this.moreJumpUrl = parcel.readString();
        this.showNum = parcel.readInt();

    }

    public String title;//strTitle;
    public List<RecSong> items;//vecItems;
    public String moreJumpUrl;//strMoreJumpUrl;//更多跳转url;
    public int showNum;//iShowNum;//显示数量;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[168] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{parcel, i}, this, 51752);
            if (proxyResult.isSupported)
                return;
        }
        // The title, the typed item list, the link and the count go out in this order, which the
        // Parcel constructor repeats.
        parcel.writeString(this.title);
        parcel.writeTypedList(this.items);
        parcel.writeString(this.moreJumpUrl);
        parcel.writeInt(this.showNum);
    }

    public static final Creator<CellRecSong> CREATOR = new Creator<CellRecSong>(){
        @Override
        public CellRecSong createFromParcel(Parcel parcel) {
            byte[] switches22 = SwordSwitches.switches22;
            if (switches22 != null && (switches22[168] >> 5 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(parcel, this, 51750);
                if (proxyResult.isSupported)
                    return ((CellRecSong) proxyResult.result);
            }
            return new CellRecSong(parcel);
        }

        @Override
        public CellRecSong[] newArray(int i) {
            return new CellRecSong[i];
        }
    };

    public static CellRecSong fromJce(cell_rec_song cellRecSong){
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[169] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(cellRecSong, null, 51760);
            if (proxyResult.isSupported)
                return ((CellRecSong) proxyResult.result);
        }
        // A null message gives null.
        if(cellRecSong == null)return null;
        CellRecSong r = new CellRecSong();
        r.title = cellRecSong.strTitle;
        // The whole vector goes to RecSong.fromJce, and its result replaces the empty default
        // list. vecItems is not checked for null here.
        r.items = RecSong.fromJce(cellRecSong.vecItems);
        r.moreJumpUrl = cellRecSong.strMoreJumpUrl;
        // showNum is copied as sent and is not compared with the number of items.
        r.showNum = cellRecSong.iShowNum;
        return r;
    }
}
