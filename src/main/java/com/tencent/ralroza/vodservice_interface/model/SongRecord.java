/*
 * Stores song entries in a database table and converts lists of them to and from braneno.SongInfo.
 * fromSongInfos copies server song infos into records tagged with a list type. toSongInfos goes
 * the other way and drops records without a song mid. DB_CREATOR and writeTo map seventeen columns
 * to and from Cursor rows and ContentValues. Most methods may instead return a SwordProxy result
 * when their bit in SwordSwitches.switches22 is set.
 */
package com.tencent.ralroza.vodservice_interface.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.tencent.component.cache.database.DbCacheable;
import com.tencent.component.cache.database.DbColumnTypes;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.ArrayList;
import java.util.List;

import braneno.SongInfo;

/**
 * Cached song entry that converts to and from braneno.SongInfo lists.
 */
public class SongRecord extends DbColumnTypes {

    public String songMid;
    public String songName;
    public String singerMid;
    public String singerName;
    public String albumMid;
    public String fileMid;
    public int musicFileSize;
    public int isHaveMid;
    public int listenCount;


    /**
     * A boxed Boolean that is null until set. createFromCursor always sets it, and writeTo stores
     * it as 1 or 0.
     */
    public Boolean hasAreaCopyright;
    public int recSource = 0;
    public long songMask;
    /**
     * Set by fromSongInfos from its listType argument, so one cached row records which list it
     * came from.
     */
    public String listType;
    /**
     * traceId, algoType, recSourceReason and friendSongInfo are filled only from a cached row;
     * fromSongInfos leaves them null.
     */
    public String traceId;
    public String algoType;
    public String recSourceReason;

    public String friendSongInfo;


    /**
     * Defines the song cache table. Its column names must match the keys that writeTo puts and the
     * names read in createFromCursor.
     */
    public static final DbCacheable.DBCreator<SongRecord> DB_CREATOR = new DbCacheable.DBCreator<SongRecord>() {
        @Override
        public SongRecord createFromCursor(Cursor cursor) {
            byte[] switches22 = SwordSwitches.switches22;
            if (switches22 != null && (switches22[114] >> 6 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(cursor, this, 51319);
                if (proxyResult.isSupported) {
                    return (SongRecord)proxyResult.result;
                }
            }

            SongRecord record = new SongRecord();

            record.songMid = cursor.getString(cursor.getColumnIndex("song_mid"));
            record.songName = cursor.getString(cursor.getColumnIndex("song_name"));
            record.singerMid = cursor.getString(cursor.getColumnIndex("singer_mid"));
            record.singerName = cursor.getString(cursor.getColumnIndex("singer_name"));
            record.albumMid = cursor.getString(cursor.getColumnIndex("album_mid"));
            record.fileMid = cursor.getString(cursor.getColumnIndex("file_mid"));

            record.musicFileSize = cursor.getInt(cursor.getColumnIndex("music_file_size"));
            record.isHaveMid = cursor.getInt(cursor.getColumnIndex("is_have_mid"));
            record.listenCount = cursor.getInt(cursor.getColumnIndex("listen_count"));
            record.friendSongInfo = cursor.getString(cursor.getColumnIndex("friend_song_info"));
            record.listType = cursor.getString(cursor.getColumnIndex("list_type"));

            // Any nonzero stored value reads back as true.
            record.hasAreaCopyright = cursor.getInt(cursor.getColumnIndex("barea_copyright")) != 0;
            record.recSource = cursor.getInt(cursor.getColumnIndex("rec_source"));
            record.traceId = cursor.getString(cursor.getColumnIndex("trace_id"));
            record.algoType = cursor.getString(cursor.getColumnIndex("algo_type"));
            record.recSourceReason = cursor.getString(cursor.getColumnIndex("rec_source_reason"));
            record.songMask = cursor.getLong(cursor.getColumnIndex("song_mask"));
            return record;
        }

        @Override
        public String sortOrder() {
            return null;
        }

        @Override
        public DbCacheable.Structure[] structure() {
            byte[] switches22 = SwordSwitches.switches22;
            if (switches22 != null && (switches22[113] >> 6 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 51311);
                if (proxyResult.isSupported) {
                    return (DbCacheable.Structure[])proxyResult.result;
                }
            }
            // Seventeen columns. barea_copyright holds the Boolean as an INTEGER, and song_mask
            // holds a long.
            return new DbCacheable.Structure[] {
                    new DbCacheable.Structure("song_mid", "TEXT"),
                    new DbCacheable.Structure("song_name", "TEXT"),
                    new DbCacheable.Structure("singer_mid", "TEXT"),
                    new DbCacheable.Structure("singer_name", "TEXT"),
                    new DbCacheable.Structure("album_mid", "TEXT"),

                    new DbCacheable.Structure("file_mid", "TEXT"),
                    new DbCacheable.Structure("music_file_size", "INTEGER"),
                    new DbCacheable.Structure("is_have_mid", "INTEGER"),
                    new DbCacheable.Structure("listen_count", "INTEGER"),
                    new DbCacheable.Structure("friend_song_info", "TEXT"),

                    new DbCacheable.Structure("list_type", "TEXT"),

                    new DbCacheable.Structure("barea_copyright", "INTEGER"),

                    new DbCacheable.Structure("rec_source", "INTEGER"),
                    new DbCacheable.Structure("trace_id", "TEXT"),
                    new DbCacheable.Structure("algo_type", "TEXT"),
                    new DbCacheable.Structure("rec_source_reason", "TEXT"),
                    new DbCacheable.Structure("song_mask", "INTEGER"),

            };
        }

        @Override
        public int version() {
            // Reported as the version of the seventeen-column layout.
            return 5;
        }
    };

    /**
     * Makes one record per SongInfo, in order, each tagged with the given listType. songInfoList
     * must be non-null, and an empty list gives an empty result.
     */
    public static List<SongRecord> fromSongInfos(List<SongInfo> songInfoList, String listType){
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[116] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{songInfoList, listType}, null, 51335);
            if(proxyResult.isSupported){
                return (List<SongRecord>)proxyResult.result;
            }
        }
        List<SongRecord> list = new ArrayList<>();

        for (SongInfo songInfo : songInfoList) {
            SongRecord songRecord = new SongRecord();
            songRecord.singerMid = songInfo.strSingerMid;
            // The song mid is read from strPriviNixMid, and toSongInfos writes it back to the same
            // field.
            songRecord.songMid = songInfo.strPriviNixMid;
            songRecord.fileMid = songInfo.strFileMid;
            songRecord.albumMid = songInfo.strAlbumMid;
            songRecord.singerName = songInfo.strSingerName;
            songRecord.songName = songInfo.strSongName;
            songRecord.musicFileSize = songInfo.iMusicFileSize;
            songRecord.isHaveMid = songInfo.iIsHaveMidi;
            songRecord.listenCount = songInfo.iPlayCount;
            songRecord.listType = listType;

            // The SongInfo flag is boxed into the Boolean field.
            songRecord.hasAreaCopyright = songInfo.bAreaCopyright;
            songRecord.recSource = songInfo.iSource;
            songRecord.songMask = songInfo.lSongMask;

            list.add(songRecord);
        }

        return list;
    }

    /**
     * A null list gives an empty list. Records whose songMid is null or empty are skipped, so
     * three records with one empty mid give two SongInfos.
     */
    public static List<SongInfo> toSongInfos(List<SongRecord> songRecordList) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[115] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(songRecordList, null, 51326);
            if (proxyResult.isSupported) {
                return (List<SongInfo>)proxyResult.result;
            }
        }
        List<SongInfo> list = new ArrayList<>();
        if (songRecordList != null) {
            for (SongRecord songRecord : songRecordList) {
                SongInfo songInfo = new SongInfo();
                songInfo.strSingerMid = songRecord.singerMid;
                songInfo.strPriviNixMid = songRecord.songMid;
                songInfo.strAlbumMid = songRecord.albumMid;
                songInfo.strFileMid = songRecord.fileMid;
                songInfo.strSingerName = songRecord.singerName;
                songInfo.strSongName = songRecord.songName;
                songInfo.iMusicFileSize = songRecord.musicFileSize;
                songInfo.iIsHaveMidi = songRecord.isHaveMid;
                songInfo.iPlayCount = songRecord.listenCount;
                // listType, hasAreaCopyright and the trace fields are not copied back onto
                // SongInfo.
                songInfo.iSource = songRecord.recSource;
                songInfo.lSongMask = songRecord.songMask;

                // TextUtils.isEmpty is true for both null and "", and this check uses the mid just
                // copied from songMid.
                if (!TextUtils.isEmpty(songInfo.strPriviNixMid)) {
                    list.add(songInfo);
                }
            }
        }
        return list;
    }


    /**
     * Puts all seventeen keys declared in structure(). Keys are named, so the order of the put
     * calls does not matter.
     */
    @Override
    public void writeTo(ContentValues values) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[114] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(values, this, 51317);
            if(proxyResult.isSupported){
                return;
            }
        }
        values.put("song_mid", songMid);
        values.put("song_name", songName);
        values.put("singer_mid", singerMid);
        values.put("album_mid", albumMid);
        values.put("singer_name", singerName);
        values.put("music_file_size", musicFileSize);
        values.put("is_have_mid", isHaveMid);
        values.put("file_mid", fileMid);
        values.put("listen_count", listenCount);
        values.put("friend_song_info", friendSongInfo);
        values.put("list_type", listType);

        // The Boolean is unboxed and stored as 1 or 0 for the INTEGER column that createFromCursor
        // compares against 0.
        values.put("barea_copyright", hasAreaCopyright ? 1 : 0);
        values.put("rec_source", recSource);
        values.put("trace_id", traceId);
        values.put("algo_type", algoType);
        values.put("rec_source_reason", recSourceReason);

        values.put("song_mask", songMask);
    }
}
