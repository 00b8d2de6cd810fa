/*
 * Turns a semi duet entry of a home module response into a row object and maps it to and from a
 * cache table. createFromResponse builds it from the network data, writeTo puts it into
 * ContentValues for storage, and DB_CREATOR's createFromCursor reads a stored row back. The nine
 * column names must match across structure(), writeTo and createFromCursor. The fields after
 * Timestamp live only in memory.
 */
package com.tencent.ralroza.vodservice_interface.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.tencent.component.cache.database.DbCacheable;
import com.tencent.component.cache.database.DbColumnTypes;

import ralroza.common.profile.Profile;
import ralroza.common.song_station.HomeModule;
import ralroza.common.song_station.SongInfoOuterClass;
import ralroza.common.song_station.UgcInfoOuterClass;

/**
 * One cached duet half to join: the work, its singer and its song, and the play state the list
 * shows for it. structure(), createFromCursor and writeTo share the same column names.
 */
public class RecHcCacheData extends DbColumnTypes {

    public static final DbCacheable.DBCreator<RecHcCacheData> DB_CREATOR = new DbCacheable.DBCreator<RecHcCacheData>() {
        @Override
        public RecHcCacheData createFromCursor(Cursor cursor) {
            RecHcCacheData data = new RecHcCacheData();
            // getColumnIndex gives -1 for a column the cursor lacks, and reading index -1 fails,
            // so every name here must appear in structure().
            data.UgcId = cursor.getString(cursor.getColumnIndex("ugc_id"));
            data.SongMid = cursor.getString(cursor.getColumnIndex("song_mid"));
            data.SongName = cursor.getString(cursor.getColumnIndex("song_name"));
            data.CoverUrl = cursor.getString(cursor.getColumnIndex("cover_url"));
            data.UgcMask = cursor.getLong(cursor.getColumnIndex("ugc_mask"));
            data.HcUid = cursor.getLong(cursor.getColumnIndex("hc_uid"));
            data.HcName = cursor.getString(cursor.getColumnIndex("hc_name"));
            data.HcCnt = cursor.getInt(cursor.getColumnIndex("hc_cnt"));
            data.Timestamp = cursor.getLong(cursor.getColumnIndex("timestamp"));
            return data;
        }

        @Override
        public int version() {
            return 1;
        }

        @Override
        public String sortOrder() {
            // Null means no ORDER BY, so rows come back in the database's own order.
            return null;
        }

        @Override
        public DbCacheable.Structure[] structure() {
            // LONG is not a type name SQLite knows, so these columns get NUMERIC affinity. That
            // affinity keeps whole numbers as integers, so getLong reads them back unchanged.
            return new DbCacheable.Structure[]{
                    new DbCacheable.Structure("ugc_id", "TEXT"),
                    new DbCacheable.Structure("song_mid", "TEXT"),
                    new DbCacheable.Structure("song_name", "TEXT"),
                    new DbCacheable.Structure("cover_url", "TEXT"),
                    new DbCacheable.Structure("ugc_mask", "LONG"),
                    new DbCacheable.Structure("hc_uid", "LONG"),
                    new DbCacheable.Structure("hc_name", "TEXT"),
                    new DbCacheable.Structure("hc_cnt", "INTEGER"),
                    new DbCacheable.Structure("timestamp", "LONG")
            };
        }
    };

    public String UgcId;
    public String SongMid;
    public String SongName;
    public String CoverUrl;
    public long UgcMask;
    public long HcUid;
    public String HcName;
    public int HcCnt;
    public long Timestamp;
    /** The song's album mid, whose small cover the player shows, and the duet's source; not cached. */
    public String AlbumMid;
    /**
     * Set only by callers. Neither createFromResponse nor writeTo touches it, so a row read from
     * the database has 0 here.
     */
    public long hcSource;
    /** The play state the list shows: 4 while the player plays this work, 1 when it holds it paused. */
    public int mPlayState;

    /**
     * Fills only what the response carries. HcCnt, Timestamp, AlbumMid, hcSource and mPlayState
     * stay 0 or null, and HcUid and HcName also stay 0 and null when the work has no basic user
     * info.
     */
    public static RecHcCacheData createFromResponse(HomeModule.SemiDuetInfo info) {
        RecHcCacheData data = new RecHcCacheData();
        UgcInfoOuterClass.UgcInfo ugcInfo = info.getUgcInfo();
        SongInfoOuterClass.SongInfo songInfo = info.getSongInfo();
        data.UgcId = ugcInfo.getUgcId();
        data.SongMid = songInfo.getSongMid();
        data.SongName = songInfo.getSongName();
        data.CoverUrl = ugcInfo.getCover();
        data.UgcMask = ugcInfo.getUgcMask();
        // Both has-checks are needed because protobuf getters return default messages instead of
        // null. Without them the row would store uid 0 and an empty name rather than leave the
        // fields unset.
        if (ugcInfo.hasExtraInformation() && ugcInfo.getExtraInformation().hasBasicUserInfo()) {
            Profile.Basic basic = ugcInfo.getExtraInformation().getBasicUserInfo();
            data.HcUid = basic.getUid();
            data.HcName = basic.getNickName();
        }
        return data;
    }

    @Override
    public void writeTo(ContentValues values) {
        // Writes the same nine columns that structure() declares; AlbumMid, hcSource and
        // mPlayState are not stored.
        values.put("ugc_id", UgcId);
        values.put("song_mid", SongMid);
        values.put("song_name", SongName);
        values.put("cover_url", CoverUrl);
        values.put("ugc_mask", UgcMask);
        values.put("hc_uid", HcUid);
        values.put("hc_name", HcName);
        values.put("hc_cnt", HcCnt);
        values.put("timestamp", Timestamp);
    }
}
