/*
 * Maps a song record to and from one row of a database cache table. A nested creator is the read
 * side: it declares the column list, gives the default sort order and schema version, and builds
 * entities from a cursor. writeTo is the write side and fills a ContentValues under the same
 * column names. Before doing its own work, each overridden method that does real work tests one
 * bit of SwordSwitches.switches22. If the bit is set and SwordProxy reports the call as supported,
 * the proxy's outcome is used instead and the normal body is skipped.
 */
package app.chorus3;

import android.content.ContentValues;
import android.database.Cursor;

import com.tencent.component.cache.database.DbCacheable;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

/**
 * Only qrcVersion is declared here; all other mapped fields come from SongRecord.
 */
public class SongEntity extends SongRecord {
    /**
     * Column names used in createFromCursor, structure and writeTo must be spelled the same in all
     * three places, including forms such as "song_timerstamp" and "timstamp_txt".
     */
    public static final DbCacheable.DBCreator<SongEntity> DB_CREATOR = new DbCacheable.DBCreator<SongEntity>() {
        @Override
        public SongEntity createFromCursor(Cursor cursor) {
            byte[] switches22 = SwordSwitches.switches22;
            // The test reads bit 3 of the byte at index 150, for example a byte of 0x08 gives
            // (0x08 >> 3) & 1 = 1, which takes the proxy branch. A null array or a clear bit
            // always falls through to the local mapping.
            if (switches22 != null && (switches22[150] >> 3 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(cursor, this, 51604);
                if (result.isSupported) {
                    return (SongEntity) result.result;
                }
            }
            // Each column is looked up by name with getColumnIndex, so the order of reads does not
            // have to match the order of the columns in structure(). Android returns -1 for a name
            // the cursor lacks, so every name read here has to be one that structure() declares.
            SongEntity entity = new SongEntity();
            entity.songMid = cursor.getString(cursor.getColumnIndex("song_mid"));
            entity.songName = cursor.getString(cursor.getColumnIndex("song_name"));
            entity.singerMid = cursor.getString(cursor.getColumnIndex("singer_mid"));
            entity.albumMid = cursor.getString(cursor.getColumnIndex("album_mid"));
            entity.singerName = cursor.getString(cursor.getColumnIndex("singer_name"));
            entity.musicFileSize = cursor.getInt(cursor.getColumnIndex("music_file_size"));
            entity.isHaveMid = cursor.getInt(cursor.getColumnIndex("is_have_mid"));
            entity.friendSongInfo = cursor.getString(cursor.getColumnIndex("friend_song_info"));
            entity.listenCount = cursor.getInt(cursor.getColumnIndex("listen_count"));
            entity.fileMid = cursor.getString(cursor.getColumnIndex("file_mid"));
            entity.fileDownload = cursor.getInt(cursor.getColumnIndex("file_download"));
            entity.isDone = cursor.getInt(cursor.getColumnIndex("IS_DONE"));
            // The timestamp is read with getLong to match the Long that writeTo stores; narrowing
            // it with getInt would truncate values above the int range.
            entity.songTimestamp = cursor.getLong(cursor.getColumnIndex("song_timerstamp"));
            entity.fileMidRecord = cursor.getString(cursor.getColumnIndex("file_mid_record"));
            entity.songFileMidRecord = cursor.getString(cursor.getColumnIndex("song_file_mid_record"));
            entity.timestampLrc = cursor.getInt(cursor.getColumnIndex("timestamp_lrc"));
            entity.timestampLrcTranslate = cursor.getInt(cursor.getColumnIndex("timestamp_lrc_translate"));
            entity.timestampQrc = cursor.getInt(cursor.getColumnIndex("timestamp_qrc"));
            entity.timestampQrcPronounce = cursor.getInt(cursor.getColumnIndex("timestamp_qrc_pronounce"));
            entity.timestampNote = cursor.getInt(cursor.getColumnIndex("timestamp_note"));
            entity.timestampTxt = cursor.getInt(cursor.getColumnIndex("timstamp_txt"));
            entity.lyricOffset = cursor.getInt(cursor.getColumnIndex("lyric_offset"));
            entity.fileRoot = cursor.getString(cursor.getColumnIndex("file_root"));
            // Flags are stored as 1 or 0, and only an exact 1 reads back as true. For example, a
            // stored 2 in has_climax leaves climax false.
            boolean climax = false;
            entity.canGrade = cursor.getInt(cursor.getColumnIndex("can_grade")) == 1;
            entity.copyRight = cursor.getInt(cursor.getColumnIndex("copy_right"));
            if (cursor.getInt(cursor.getColumnIndex("has_climax")) == 1) {
                climax = true;
            }
            entity.hasClimax = climax;
            entity.climaxStart = cursor.getInt(cursor.getColumnIndex("climax_start"));
            entity.climaxEnd = cursor.getInt(cursor.getColumnIndex("climax_end"));
            entity.singerConfigPath = cursor.getString(cursor.getColumnIndex("singer_config_path"));
            entity.timestampSingerConfig = cursor.getInt(cursor.getColumnIndex("timestamp_singer_config"));
            // song_mask is a 64-bit value, so it is read with getLong like the timestamp.
            entity.songMask = cursor.getLong(cursor.getColumnIndex("song_mask"));
            // Blob column; the bytes come back as a byte array, or null for a SQL NULL.
            entity.chorusPassBack = cursor.getBlob(cursor.getColumnIndex("chorus_pass_back"));
            entity.versionLrc = cursor.getString(cursor.getColumnIndex("version_lrc"));
            entity.versionQrc = cursor.getString(cursor.getColumnIndex("version_qrc"));
            // qrc_version and version_qrc are separate columns that back the separate fields
            // qrcVersion and versionQrc.
            entity.qrcVersion = cursor.getString(cursor.getColumnIndex("qrc_version"));
            entity.coverUrl = cursor.getString(cursor.getColumnIndex("cover_url"));
            entity.fileSha1 = cursor.getString(cursor.getColumnIndex("file_sha1"));
            entity.songFileSha1 = cursor.getString(cursor.getColumnIndex("song_file_sha1"));
            entity.iLanguage = cursor.getInt(cursor.getColumnIndex("i_language"));
            entity.hookVcConfigVersion = cursor.getInt(cursor.getColumnIndex("hook_vc_config_version"));
            return entity;
        }

        @Override
        public String sortOrder() {
            // Rows come back newest first, ordered by the long timestamp that writeTo stores under
            // this column.
            return "song_timerstamp desc";
        }

        @Override
        public DbCacheable.Structure[] structure() {
            byte[] switches22 = SwordSwitches.switches22;
            // This method uses the same gate pattern as createFromCursor, but checks a different
            // byte and bit (bit 3 of index 149) and passes null as the proxied argument.
            if (switches22 != null && (switches22[149] >> 3 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 51596);
                if (result.isSupported) {
                    return (DbCacheable.Structure[]) result.result;
                }
            }
            // Declares 40 columns with their SQL types. lyric_offset is typed "int", which SQLite
            // treats with integer affinity like the INTEGER columns. Adding a column means adding
            // it here, in createFromCursor and in writeTo.
            return new DbCacheable.Structure[]{new DbCacheable.Structure("song_mid", "TEXT"), new DbCacheable.Structure("song_name", "TEXT"), new DbCacheable.Structure("singer_mid", "TEXT"), new DbCacheable.Structure("album_mid", "TEXT"), new DbCacheable.Structure("singer_name", "TEXT"), new DbCacheable.Structure("music_file_size", "INTEGER"), new DbCacheable.Structure("is_have_mid", "INTEGER"), new DbCacheable.Structure("listen_count", "INTEGER"), new DbCacheable.Structure("friend_song_info", "TEXT"), new DbCacheable.Structure("file_mid", "TEXT"), new DbCacheable.Structure("file_download", "INTEGER"), new DbCacheable.Structure("IS_DONE", "INTEGER"), new DbCacheable.Structure("song_timerstamp", "INTEGER"), new DbCacheable.Structure("file_mid_record", "TEXT"), new DbCacheable.Structure("song_file_mid_record", "TEXT"), new DbCacheable.Structure("timestamp_lrc", "INTEGER"), new DbCacheable.Structure("timestamp_lrc_translate", "INTEGER"), new DbCacheable.Structure("timestamp_qrc", "INTEGER"), new DbCacheable.Structure("timestamp_qrc_pronounce", "INTEGER"), new DbCacheable.Structure("timestamp_note", "INTEGER"), new DbCacheable.Structure("timstamp_txt", "INTEGER"), new DbCacheable.Structure("lyric_offset", "int"), new DbCacheable.Structure("file_root", "TEXT"), new DbCacheable.Structure("can_grade", "INTEGER"), new DbCacheable.Structure("copy_right", "INTEGER"), new DbCacheable.Structure("has_climax", "INTEGER"), new DbCacheable.Structure("climax_start", "INTEGER"), new DbCacheable.Structure("climax_end", "INTEGER"), new DbCacheable.Structure("singer_config_path", "TEXT"), new DbCacheable.Structure("timestamp_singer_config", "INTEGER"), new DbCacheable.Structure("song_mask", "INTEGER"), new DbCacheable.Structure("chorus_pass_back", "BLOB"), new DbCacheable.Structure("version_lrc", "TEXT"), new DbCacheable.Structure("version_qrc", "TEXT"), new DbCacheable.Structure("qrc_version", "TEXT"), new DbCacheable.Structure("cover_url", "TEXT"), new DbCacheable.Structure("file_sha1", "TEXT"), new DbCacheable.Structure("song_file_sha1", "TEXT"), new DbCacheable.Structure("i_language", "INTEGER"), new DbCacheable.Structure("hook_vc_config_version", "INTEGER")};
        }

        @Override
        public int version() {
            // The fixed schema version the creator reports next to structure(); it is 16.
            return 16;
        }
    };
    /**
     * The only field declared by this class, stored in the qrc_version column.
     */
    public String qrcVersion;

    @Override
    public void writeTo(ContentValues values) {
        byte[] switches22 = SwordSwitches.switches22;
        // The gate is bit 6 of index 149. When the proxy reports support, the method returns at
        // once and leaves values untouched, so the caller gets no columns from this object.
        if (switches22 != null && (switches22[149] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(values, this, 51599).isSupported) {
            return;
        }
        // Keys are column names, so the order of these puts does not have to follow the order in
        // structure(). Putting a key that is already present replaces its earlier value.
        values.put("song_mid", this.songMid);
        values.put("song_name", this.songName);
        values.put("singer_mid", this.singerMid);
        values.put("album_mid", this.albumMid);
        values.put("singer_name", this.singerName);
        // The primitive int fields are boxed to Integer, and songTimestamp and songMask to Long,
        // to pick the matching ContentValues overload.
        values.put("music_file_size", Integer.valueOf(this.musicFileSize));
        values.put("is_have_mid", Integer.valueOf(this.isHaveMid));
        values.put("listen_count", Integer.valueOf(this.listenCount));
        values.put("friend_song_info", this.friendSongInfo);
        values.put("file_mid", this.fileMid);
        values.put("file_download", Integer.valueOf(this.fileDownload));
        values.put("song_timerstamp", Long.valueOf(this.songTimestamp));
        values.put("IS_DONE", Integer.valueOf(this.isDone));
        values.put("file_mid_record", this.fileMidRecord);
        values.put("song_file_mid_record", this.songFileMidRecord);
        values.put("timestamp_lrc", Integer.valueOf(this.timestampLrc));
        values.put("timestamp_qrc", Integer.valueOf(this.timestampQrc));
        values.put("timestamp_qrc_pronounce", Integer.valueOf(this.timestampQrcPronounce));
        values.put("timestamp_lrc_translate", Integer.valueOf(this.timestampLrcTranslate));
        values.put("timestamp_note", Integer.valueOf(this.timestampNote));
        values.put("timstamp_txt", Integer.valueOf(this.timestampTxt));
        values.put("lyric_offset", Integer.valueOf(this.lyricOffset));
        values.put("file_root", this.fileRoot);
        // Booleans are stored as 1 or 0, which is the form createFromCursor expects when it
        // compares against 1.
        values.put("can_grade", Integer.valueOf(this.canGrade ? 1 : 0));
        values.put("copy_right", Integer.valueOf(this.copyRight));
        values.put("has_climax", Integer.valueOf(this.hasClimax ? 1 : 0));
        values.put("climax_start", Integer.valueOf(this.climaxStart));
        values.put("climax_end", Integer.valueOf(this.climaxEnd));
        values.put("singer_config_path", this.singerConfigPath);
        values.put("timestamp_singer_config", Integer.valueOf(this.timestampSingerConfig));
        values.put("song_mask", Long.valueOf(this.songMask));
        // The blob is handed over as the same array reference, not a copy; the other reference
        // fields, which may be null, are passed as they are.
        values.put("chorus_pass_back", this.chorusPassBack);
        values.put("version_lrc", this.versionLrc);
        values.put("version_qrc", this.versionQrc);
        values.put("qrc_version", this.qrcVersion);
        values.put("cover_url", this.coverUrl);
        values.put("file_sha1", this.fileSha1);
        values.put("song_file_sha1", this.songFileSha1);
        values.put("i_language", Integer.valueOf(this.iLanguage));
        // Every column declared in structure() gets a value here, so an insert built from these
        // values fills each column of the row.
        values.put("hook_vc_config_version", Integer.valueOf(this.hookVcConfigVersion));
    }
}
