/*
 * A Parcelable row for one work of an album, built from a server light ugc info or rebuilt from a
 * parcel by CREATOR. Its six fields are written and read in the same order.
 */
package com.tencent.wesing.albumservice_interface.entity.album.args;

import android.os.Parcel;
import android.os.Parcelable;

import obmelin.WebappSoloAlbumLightUgcInfo;

/** One work of an album as the album download page lists it, with the album owner's nick. */
public class OpusInfoData implements Parcelable {
    public String ugcId;
    public String songName;
    public String coverUrl;
    public long playCount;
    public int scoreRank;
    /**
     * Not filled by the struct constructor, so it stays null until a caller sets it; the parcel
     * constructor restores whatever was written.
     */
    public String ownerNick;

    public OpusInfoData(WebappSoloAlbumLightUgcInfo info) {
        // A null info leaves every field at its default: null strings and zero counts.
        if (info != null) {
            ugcId = info.ugc_id;
            songName = info.name;
            coverUrl = info.cover;
            playCount = info.play_num;
            scoreRank = info.scoreRank;
        }
    }

    /**
     * Must read in exactly the order writeToParcel writes, or every later field shifts.
     */
    protected OpusInfoData(Parcel in) {
        ugcId = in.readString();
        songName = in.readString();
        coverUrl = in.readString();
        playCount = in.readLong();
        scoreRank = in.readInt();
        ownerNick = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ugcId);
        dest.writeString(songName);
        dest.writeString(coverUrl);
        dest.writeLong(playCount);
        dest.writeInt(scoreRank);
        dest.writeString(ownerNick);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OpusInfoData> CREATOR = new Creator<OpusInfoData>() {
        @Override
        public OpusInfoData createFromParcel(Parcel source) {
            return new OpusInfoData(source);
        }

        @Override
        public OpusInfoData[] newArray(int size) {
            return new OpusInfoData[size];
        }
    };
}
