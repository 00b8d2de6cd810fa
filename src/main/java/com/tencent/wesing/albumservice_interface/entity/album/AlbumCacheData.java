/*
 * Converts one album between three forms: the server's WebappSoloAlbumInfo structs
 * (fromAlbumInfoList), a database row (DB_CREATOR reads it and writeTo writes the same ten
 * columns), and an Android Parcel (writeToParcel and CREATOR). The song list is held twice.
 * ugcList holds the raw light ugc infos and is what gets stored. opusList is rebuilt from it by
 * toOpusList when a row comes from the cursor or from server data. In the database the songs go in
 * as the JCE bytes of a WebappSoloAlbumInfo on which only vecUgcInfo is set; in a parcel both
 * lists are written.
 */
package com.tencent.wesing.albumservice_interface.entity.album;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.component.cache.database.DbCacheable.DBCreator;
import com.tencent.component.cache.database.DbCacheable.Structure;
import com.tencent.component.cache.database.DbColumnTypes;
import com.tencent.karaoke.common.database.entity.user.OpusInfoCacheData;

import java.util.ArrayList;

import obmelin.WebappSoloAlbumInfo;
import obmelin.WebappSoloAlbumLightUgcInfo;

/**
 * One album of a user's album list, stored as one row of the album list table. The album's songs
 * are kept as the JCE bytes of its light ugc list.
 */
public class AlbumCacheData extends DbColumnTypes implements Parcelable {

    /**
     * Reads a row back by column name, so the names here must match those in structure() and
     * writeTo; renaming one means changing all three.
     */
    public static final DBCreator<AlbumCacheData> DB_CREATOR = new DBCreator<AlbumCacheData>() {
        @Override
        public AlbumCacheData createFromCursor(Cursor c) {
            AlbumCacheData data = new AlbumCacheData();
            data.userId = c.getLong(c.getColumnIndex("USER_ID"));
            data.albumId = c.getString(c.getColumnIndex("ALBUM_ID"));
            data.albumName = c.getString(c.getColumnIndex("ALBUM_NAME"));
            data.albumDesc = c.getString(c.getColumnIndex("ALBUM_DESC"));
            data.coverUrl = c.getString(c.getColumnIndex("COVER_URL"));
            data.playCount = c.getLong(c.getColumnIndex("PLAY_COUNT"));
            data.favourCount = c.getLong(c.getColumnIndex("FAVOUR_COUNT"));
            data.shareCount = c.getLong(c.getColumnIndex("SHARE_COUNT"));
            data.songNum = c.getInt(c.getColumnIndex("SONG_NUM"));
            // Decodes the blob into a fresh WebappSoloAlbumInfo, the same wrapper writeTo encoded.
            // A null blob or a null vecUgcInfo leaves ugcList as its default empty list.
            WebappSoloAlbumInfo info = new WebappSoloAlbumInfo();
            byte[] ugcBytes = c.getBlob(c.getColumnIndex("UGC_LIST"));
            if (ugcBytes != null) {
                info.readFrom(new com.qq.taf.jce.JceInputStream(ugcBytes));
            }
            if (info.vecUgcInfo != null) {
                data.ugcList = info.vecUgcInfo;
            }
            // opusList is never stored; it is rebuilt here from ugcList, so it is empty when the
            // row held no songs.
            data.opusList = toOpusList(data.ugcList);
            return data;
        }

        @Override
        public Structure[] structure() {
            // USER_ID, the three counts and SONG_NUM are INTEGER columns, which the cursor reads
            // back with getLong or getInt; UGC_LIST holds the encoded song bytes.
            return new Structure[]{
                    new Structure("USER_ID", "INTEGER"),
                    new Structure("ALBUM_ID", "TEXT"),
                    new Structure("ALBUM_NAME", "TEXT"),
                    new Structure("ALBUM_DESC", "TEXT"),
                    new Structure("COVER_URL", "TEXT"),
                    new Structure("PLAY_COUNT", "INTEGER"),
                    new Structure("FAVOUR_COUNT", "INTEGER"),
                    new Structure("SHARE_COUNT", "INTEGER"),
                    new Structure("SONG_NUM", "INTEGER"),
                    new Structure("UGC_LIST", "BLOB")
            };
        }

        @Override
        public String sortOrder() {
            return null;
        }

        @Override
        public int version() {
            return 1;
        }
    };

    public long userId;
    /**
     * The text fields start as empty strings, but the cursor, the parcel and the server struct can
     * each put null in them.
     */
    public String albumId = "";
    public String albumName = "";
    public String albumDesc = "";
    public String coverUrl = "";
    /**
     * When built from server data, the sum of play_num over the album's songs: songs with 10, 25
     * and 0 plays give 35. It is 0 for an album without a song list.
     */
    public long playCount;
    public long favourCount;
    public long shareCount;
    /**
     * When built from server data, the size of vecUgcInfo; the cursor and the parcel restore the
     * stored value and don't recount it.
     */
    public int songNum;
    public ArrayList<OpusInfoCacheData> opusList = new ArrayList<>();
    /** The album's songs as the server sent them, written to the UGC_LIST column. */
    public ArrayList<WebappSoloAlbumLightUgcInfo> ugcList = new ArrayList<>();

    /**
     * Maps each light ugc info to an OpusInfoCacheData in the same order. A null list gives an
     * empty one, so callers never get null.
     */
    public static ArrayList<OpusInfoCacheData> toOpusList(ArrayList<WebappSoloAlbumLightUgcInfo> ugcs) {
        ArrayList<OpusInfoCacheData> list = new ArrayList<>();
        if (ugcs != null) {
            for (WebappSoloAlbumLightUgcInfo ugc : ugcs) {
                list.add(OpusInfoCacheData.Companion.fromSoloAlbumInfo(ugc));
            }
        }
        return list;
    }

    /** The ids of the albums picked in the album list (its "tag_chosen_list"); a null list gives none. */
    public static ArrayList<String> fromSelectedList(ArrayList<AlbumCacheData> selected) {
        ArrayList<String> ids = new ArrayList<>();
        if (selected == null) {
            return ids;
        }
        // Null entries and albums with a null id are skipped, so the result can be shorter than
        // the input; duplicate ids are kept.
        for (AlbumCacheData data : selected) {
            if (data != null && data.albumId != null) {
                ids.add(data.albumId);
            }
        }
        return ids;
    }

    /** Album list rows of the user; a null list gives an empty one. */
    public static ArrayList<AlbumCacheData> fromAlbumInfoList(ArrayList<WebappSoloAlbumInfo> infos, long userId) {
        ArrayList<AlbumCacheData> list = new ArrayList<>();
        if (infos == null) {
            return list;
        }
        for (WebappSoloAlbumInfo info : infos) {
            // A null info is skipped, so one empty entry doesn't drop the rest of the list.
            if (info == null) {
                continue;
            }
            AlbumCacheData data = new AlbumCacheData();
            data.userId = userId;
            data.albumId = info.strSoloAlbumId;
            data.albumName = info.strSoloAlbumName;
            data.albumDesc = info.strSoloAlbumDesc;
            data.coverUrl = info.strSoloAlbumPic;
            // favourCount is filled from i64GiftNum, and shareCount from i64CommentNum.
            data.favourCount = info.i64GiftNum;
            data.shareCount = info.i64CommentNum;
            if (info.vecUgcInfo != null) {
                // The struct's own list object is kept, not a copy, so later changes to
                // info.vecUgcInfo show up in this album too.
                data.ugcList = info.vecUgcInfo;
                data.songNum = info.vecUgcInfo.size();
                for (WebappSoloAlbumLightUgcInfo ugc : info.vecUgcInfo) {
                    data.playCount += ugc.play_num;
                }
            }
            data.opusList = toOpusList(data.ugcList);
            list.add(data);
        }
        return list;
    }

    @Override
    public void writeTo(ContentValues cv) {
        cv.put("USER_ID", userId);
        cv.put("ALBUM_ID", albumId);
        cv.put("ALBUM_NAME", albumName);
        cv.put("ALBUM_DESC", albumDesc);
        cv.put("COVER_URL", coverUrl);
        cv.put("PLAY_COUNT", playCount);
        cv.put("FAVOUR_COUNT", favourCount);
        cv.put("SHARE_COUNT", shareCount);
        cv.put("SONG_NUM", songNum);
        // Wraps ugcList in a fresh WebappSoloAlbumInfo so the blob has the same shape that
        // DB_CREATOR decodes with readFrom.
        WebappSoloAlbumInfo holder = new WebappSoloAlbumInfo();
        holder.vecUgcInfo = ugcList;
        cv.put("UGC_LIST", holder.toByteArray());
    }

    /** The album list's picker hands the chosen albums back in an intent ("tag_chosen_list"). */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(userId);
        dest.writeString(albumId);
        dest.writeString(albumName);
        dest.writeString(albumDesc);
        dest.writeString(coverUrl);
        dest.writeLong(playCount);
        dest.writeLong(favourCount);
        dest.writeLong(shareCount);
        dest.writeInt(songNum);
        dest.writeTypedList(opusList);
        dest.writeSerializable(ugcList);
    }

    public static final Parcelable.Creator<AlbumCacheData> CREATOR = new Parcelable.Creator<AlbumCacheData>() {
        @Override
        @SuppressWarnings("unchecked")
        public AlbumCacheData createFromParcel(Parcel in) {
            AlbumCacheData data = new AlbumCacheData();
            data.userId = in.readLong();
            data.albumId = in.readString();
            data.albumName = in.readString();
            data.albumDesc = in.readString();
            data.coverUrl = in.readString();
            data.playCount = in.readLong();
            data.favourCount = in.readLong();
            data.shareCount = in.readLong();
            data.songNum = in.readInt();
            // readTypedList fills the field's existing empty list.
            in.readTypedList(data.opusList, OpusInfoCacheData.CREATOR);
            ArrayList<WebappSoloAlbumLightUgcInfo> ugcs = (ArrayList<WebappSoloAlbumLightUgcInfo>) in.readSerializable();
            // A null read keeps the default empty list.
            if (ugcs != null) {
                data.ugcList = ugcs;
            }
            return data;
        }

        @Override
        public AlbumCacheData[] newArray(int size) {
            return new AlbumCacheData[size];
        }
    };
}
