/*
 * Maps one song entry between a SongInfo message, a database cache row and the ContentValues
 * written for it. DB_CREATOR declares the table as fifteen columns at version 3 and rebuilds an
 * object from a Cursor, writeTo goes the other way, and fromSongInfo fills the fields from a
 * message plus the tab type and module names the caller supplies. Column names and types in
 * structure(), createFromCursor and writeTo must stay in step, since each uses the same literal
 * strings. extraInfo travels as the message's serialized bytes in a BLOB column. createFromCursor,
 * structure, fromSongInfo and writeTo each first test one bit of SwordSwitches.switches22 and,
 * when SwordProxy reports support, return its result instead.
 */
package com.tencent.ralroza.vodservice_interface.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.tencent.component.cache.database.DbCacheable;
import com.tencent.component.cache.database.DbColumnTypes;
import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import ralroza.common.song_station.ExtraInfo;
import ralroza.common.song_station.SongInfoOuterClass;

public class VodSongInfoCacheData extends DbColumnTypes {

    // <editor-fold defaultstate="collapsed" desc="工厂方法">
    public static final DbCacheable.DBCreator<VodSongInfoCacheData> DB_CREATOR = new DbCacheable.DBCreator<VodSongInfoCacheData>() {
        @Override
        public VodSongInfoCacheData createFromCursor(Cursor cursor) {
            byte[] switches22 = SwordSwitches.switches22;
            // Shifting the byte right by 7 and masking with 1 picks out its top bit; only when
            // that bit is 1 and the proxy reports isSupported does its result replace the row read
            // below.
            if (switches22 != null && (switches22[118] >> 7 & 1) > 0) {
                SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(cursor, this, 51352);
                if (proxyOneArg.isSupported) {
                    return (VodSongInfoCacheData) proxyOneArg.result;
                }
            }
            VodSongInfoCacheData song = new VodSongInfoCacheData();
            // Columns are found by the names structure() declares; a name changed in one place
            // only makes getColumnIndex return -1 here.
            song.firstModuleName = cursor.getString(cursor.getColumnIndex("first_module_name"));
            song.subModuleName = cursor.getString(cursor.getColumnIndex("sub_module_name"));

            song.songId = cursor.getInt(cursor.getColumnIndex("song_id"));
            song.songName = cursor.getString(cursor.getColumnIndex("song_name"));
            song.singerName = cursor.getString(cursor.getColumnIndex("singer_name"));
            song.songMid = cursor.getString(cursor.getColumnIndex("song_mid"));
            song.playCount = cursor.getInt(cursor.getColumnIndex("song_play_count"));
            song.albumMid = cursor.getString(cursor.getColumnIndex("album_mid"));
            song.singerMid = cursor.getString(cursor.getColumnIndex("singer_mid"));
            // song_mask is read with getLong so all 64 bits of the mask survive, while the INTEGER
            // columns are read with getInt.
            song.songMask = cursor.getLong(cursor.getColumnIndex("song_mask"));
            // A blob that fails to parse does not lose the row: the exception is logged, extraInfo
            // stays null, and the remaining fields are still filled in.
            try {
                song.extraInfo = ExtraInfo.ExtraInformation.parseFrom(cursor.getBlob(cursor.getColumnIndex("song_extra_info")));
            } catch (Exception ex) {
                LogUtil.e("VodSongInfoCacheData", "createFromCursor", ex);
            }
            song.haveMidi = cursor.getInt(cursor.getColumnIndex("song_is_have_midi"));
            song.fileSize = cursor.getInt(cursor.getColumnIndex("song_file_size"));
            song.stationTabType = cursor.getInt(cursor.getColumnIndex("song_station_tab_type"));
            song.coverUrl = cursor.getString(cursor.getColumnIndex("cover_url"));

            return song;
        }

        // Builds a fresh array of fifteen column descriptions on every call, in the same order
        // writeTo puts its values.
        public DbCacheable.Structure[] structure() {
            byte[] switches22 = SwordSwitches.switches22;
            if (switches22 != null && (switches22[117] >> 5 & 1) > 0) {
                SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg((Object)null, this, 51342);
                if (proxyOneArg.isSupported) {
                    return (DbCacheable.Structure[]) proxyOneArg.result;
                }
            }

            DbCacheable.Structure first_module_name = new DbCacheable.Structure("first_module_name", "TEXT");
            DbCacheable.Structure sub_module_name = new DbCacheable.Structure("sub_module_name", "TEXT");
            DbCacheable.Structure song_id = new DbCacheable.Structure("song_id", "INTEGER");
            DbCacheable.Structure song_name = new DbCacheable.Structure("song_name", "TEXT");
            DbCacheable.Structure singer_name = new DbCacheable.Structure("singer_name", "TEXT");
            DbCacheable.Structure song_mid = new DbCacheable.Structure("song_mid", "TEXT");
            DbCacheable.Structure song_play_count = new DbCacheable.Structure("song_play_count", "INTEGER");
            DbCacheable.Structure album_mid = new DbCacheable.Structure("album_mid", "TEXT");
            DbCacheable.Structure singer_mid = new DbCacheable.Structure("singer_mid", "TEXT");
            DbCacheable.Structure song_mask = new DbCacheable.Structure("song_mask", "LONG");
            // Holds the serialized ExtraInformation bytes.
            DbCacheable.Structure song_extra_info = new DbCacheable.Structure("song_extra_info", "BLOB");
            DbCacheable.Structure song_is_have_midi = new DbCacheable.Structure("song_is_have_midi", "INTEGER");
            DbCacheable.Structure song_file_size = new DbCacheable.Structure("song_file_size", "INTEGER");
            DbCacheable.Structure song_station_tab_type = new DbCacheable.Structure("song_station_tab_type", "INTEGER");
            DbCacheable.Structure cover_url = new DbCacheable.Structure("cover_url", "TEXT");

            return new DbCacheable.Structure[]{first_module_name, sub_module_name, song_id, song_name, singer_name, song_mid, song_play_count, album_mid, singer_mid, song_mask, song_extra_info, song_is_have_midi, song_file_size, song_station_tab_type, cover_url};
        }

        // Fixed at 3 for the fifteen columns above; it is a separate constant, so changing a
        // column does not change it by itself.
        public int version() {
            return 3;
        }

        // A null sort order requests no ordering for rows read through this creator.
        public String sortOrder() {
            return null;
        }

    };
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="属性字段">

    public String firstModuleName;
    public String subModuleName;
    public int songId;
    public String songMid;
    public String songName;

    public String singerMid;
    public String albumMid;
    public String singerName;

    public int playCount;

    public long songMask;
    public ExtraInfo.ExtraInformation extraInfo;

    public int haveMidi;
    public int fileSize;

    /**
     * Comes from the caller of fromSongInfo, not from the SongInfo message.
     */
    public int stationTabType;

    public String coverUrl;
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="静态方法">

    public static VodSongInfoCacheData fromSongInfo(int stationTabType, String firstModuleName, String subModuleName, SongInfoOuterClass.SongInfo songInfo) {
        // Each field is copied one to one from songInfo except stationTabType and the two module
        // names, which come from the arguments, so one SongInfo placed under two tabs gives
        // objects that differ only in those fields.
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[119] >> 1 & 1) > 0) {
            // The arguments are boxed into an Object array with a null target because the method
            // is static.
            final SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{stationTabType, firstModuleName, subModuleName, songInfo}, (Object) null, 51354);
            if (proxyMoreArgs.isSupported) {
                return (VodSongInfoCacheData) proxyMoreArgs.result;
            }
        }
        final VodSongInfoCacheData song = new VodSongInfoCacheData();
        song.firstModuleName = firstModuleName;
        song.subModuleName = subModuleName;
        song.songId = songInfo.getSongId();
        song.songMid = songInfo.getSongMid();
        song.songName = songInfo.getSongName();
        song.singerName = songInfo.getSingerName();
        song.playCount = songInfo.getPlayCount();
        song.albumMid = songInfo.getAlbumMid();
        song.singerMid = songInfo.getSingerMid();
        song.songMask = songInfo.getSongMask();
        song.extraInfo = songInfo.getExtraInformation();
        song.haveMidi = songInfo.getHaveMidi();
        song.fileSize = songInfo.getFileSize();
        song.stationTabType = stationTabType;
        song.coverUrl = songInfo.getCoverUrl();
        return song;
    }
    // </editor-fold>

    @Override
    public void writeTo(ContentValues values) {
        byte[] switches22 = SwordSwitches.switches22;
        // When the proxy supports the call, values is left untouched and the method returns at
        // once.
        if (switches22 != null && (switches22[119] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(values, this, 51359).isSupported) {
            return;
        }
        values.put("first_module_name", firstModuleName);
        values.put("sub_module_name", subModuleName);

        values.put("song_id", songId);
        values.put("song_name", songName);
        values.put("singer_name", singerName);
        values.put("song_mid", songMid);
        values.put("song_play_count", playCount);

        values.put("album_mid", albumMid);
        values.put("singer_mid", singerMid);
        values.put("song_mask", songMask);
        // A null extraInfo is stored as a null value rather than as empty bytes.
        values.put("song_extra_info", extraInfo == null ? null : extraInfo.toByteArray());
        values.put("song_is_have_midi", haveMidi);
        values.put("song_file_size", fileSize);
        values.put("song_station_tab_type", stationTabType);
        values.put("cover_url", coverUrl);
    }
}
