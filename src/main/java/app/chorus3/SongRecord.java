/*
 * Maps one song's metadata, file identifiers and hashes, lyric timestamps and chorus/hook settings
 * to a single database table row and back. DB_CREATOR declares the columns and their SQL types in
 * structure(), rebuilds a SongRecord from a Cursor row in createFromCursor, orders rows by
 * song_timerstamp with the largest value first, and reports version 17. writeTo goes the other
 * way, putting every field into ContentValues under the same column names. The column names in
 * structure(), createFromCursor and writeTo must stay identical, spelling included. Before doing
 * their own work, createFromCursor, structure, equals and writeTo each test one bit of
 * SwordSwitches.switches22 and may hand the call to SwordProxy instead.
 */
package app.chorus3;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.tencent.component.cache.database.DbCacheable;
import com.tencent.component.cache.database.DbCacheable.Structure;
import com.tencent.component.cache.database.DbColumnTypes;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

/**
 * All fields are public and mutable, and each one is read in createFromCursor and written in
 * writeTo under exactly one column name.
 */
public class SongRecord extends DbColumnTypes {
    public String songMid;
    public String songName;
    /**
     * Still persisted as 1 or 0 in can_grade despite the deprecation, so removing it means editing
     * all three column lists.
     */
    @Deprecated
    public boolean canGrade;
    public int copyRight;

    public String singerMid;
    public String singerName;
    public String albumMid;
    /**
     * Stored under the column name song_timerstamp, spelled that way everywhere it is used;
     * sortOrder sorts on this column descending.
     */
    public long songTimestamp;
    public int isHaveMid;
    public String friendSongInfo;
    public int listenCount;
    public String fileMid;
    public int fileDownload;
    public String fileRoot;

    public int isDone;
    public String fileMidRecord;
    public String songFileMidRecord;

    /**
     * The lyric timestamps are 32-bit ints, unlike songTimestamp, which is a long.
     */
    public int timestampLrc;
    public int timestampQrc;
    public int timestampQrcPronounce;
    /**
     * Deprecated, but it is still read from and written to timestamp_lrc_translate.
     */
    @Deprecated
    public int timestampLrcTranslate;
    public int timestampNote;
    public int timestampTxt;

    public int lyricOffset;

    public String fileMd5;
    public String songFileMd5;

    public String fileSha1;
    public String songFileSha1;

    public String coverUrl;

    public long songId;
    public int starChorusVersion;

    public int musicFileSize;

    public long songMask;

    public String versionLrc;
    public String versionQrc;
    /**
     * Kept in an INTEGER column as 1 or 0; climaxStart and climaxEnd are stored independently,
     * with no check that start precedes end.
     */
    public boolean hasClimax;
    public int climaxStart;
    public int climaxEnd;
    public String singerConfigPath;
    public int timestampSingerConfig;
    /**
     * The only byte-array field, and the only field that goes through the BLOB column
     * chorus_pass_back; the array is passed to ContentValues and read back with getBlob.
     */
    public byte[] chorusPassBack;
    public boolean supportHookDuet;
    /**
     * These two longs are declared with the column type LONG, which SQLite gives NUMERIC affinity,
     * so whole values are still stored as integers and come back intact through getLong.
     */
    public long hookRelativeStartTime;
    public long hookRelativeEndTime;
    public String singerHookConfigPath;
    public int iLanguage;
    public int hookVcConfigVersion;

    public String singerPartyChorusConfigPath;

    public String multiScoreConfigPath;
    public int timestampMultiScoreConfig;

    public String hqFileMidRecord;
    public String hqFileMd5;
    public int hqMusicFileSize;

    /**
     * Shared, stateless creator that the cache layer receives as the schema and the row mapper for
     * SongRecord; each of its methods builds fresh objects on every call.
     */
    public static final DbCacheable.DBCreator<SongRecord> DB_CREATOR = new DbCacheable.DBCreator<SongRecord>() {
        @Override
        public SongRecord createFromCursor(Cursor c) {
            // If switches22 is non-null and bit 5 of byte 150 is set, the cursor is offered to
            // SwordProxy. A supported result is returned as the record and no column is read. With
            // a null array, a clear bit or an unsupported result, the normal mapping below runs.
            byte[] switches = SwordSwitches.switches22;
            if (switches != null && ((switches[150] >> 5) & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(c, this, 51606);
                if (proxyResult.isSupported) {
                    return (SongRecord) proxyResult.result;
                }
            }
            // Columns are found by name, so their physical order in the table does not matter, but
            // every name must exist, because getColumnIndex returns -1 for an absent column.
            SongRecord r = new SongRecord();
            r.songMid = c.getString(c.getColumnIndex("song_mid"));
            r.songName = c.getString(c.getColumnIndex("song_name"));
            r.singerMid = c.getString(c.getColumnIndex("singer_mid"));
            r.albumMid = c.getString(c.getColumnIndex("album_mid"));
            r.singerName = c.getString(c.getColumnIndex("singer_name"));
            r.musicFileSize = c.getInt(c.getColumnIndex("music_file_size"));

            r.isHaveMid = c.getInt(c.getColumnIndex("is_have_mid"));
            r.friendSongInfo = c.getString(c.getColumnIndex("friend_song_info"));
            r.listenCount = c.getInt(c.getColumnIndex("listen_count"));
            r.fileMid = c.getString(c.getColumnIndex("file_mid"));
            r.fileDownload = c.getInt(c.getColumnIndex("file_download"));
            // The upper-case name IS_DONE must be spelled the same way here, in structure() and in
            // writeTo.
            r.isDone = c.getInt(c.getColumnIndex("IS_DONE"));
            // The column name song_timerstamp has to match the spelling used in structure(),
            // writeTo and sortOrder.
            r.songTimestamp = c.getLong(c.getColumnIndex("song_timerstamp"));

            r.fileMidRecord = c.getString(c.getColumnIndex("file_mid_record"));
            r.songFileMidRecord = c.getString(c.getColumnIndex("song_file_mid_record"));
            r.timestampLrc = c.getInt(c.getColumnIndex("timestamp_lrc"));
            r.timestampLrcTranslate = c.getInt(c.getColumnIndex("timestamp_lrc_translate"));
            r.timestampQrc = c.getInt(c.getColumnIndex("timestamp_qrc"));
            r.timestampQrcPronounce = c.getInt(c.getColumnIndex("timestamp_qrc_pronounce"));
            r.timestampNote = c.getInt(c.getColumnIndex("timestamp_note"));
            // Reads from timstamp_txt, the spelling that structure() declares and writeTo writes.
            r.timestampTxt = c.getInt(c.getColumnIndex("timstamp_txt"));

            r.lyricOffset = c.getInt(c.getColumnIndex("lyric_offset"));

            r.fileRoot = c.getString(c.getColumnIndex("file_root"));
            // Only a stored value of exactly 1 becomes true; 0, 2 or any other number reads back
            // as false. The same rule applies to has_climax and support_hook_duet.
            r.canGrade = c.getInt(c.getColumnIndex("can_grade")) == 1;

            r.copyRight = c.getInt(c.getColumnIndex("copy_right"));

            r.hasClimax = c.getInt(c.getColumnIndex("has_climax")) == 1;
            r.climaxStart = c.getInt(c.getColumnIndex("climax_start"));
            r.climaxEnd = c.getInt(c.getColumnIndex("climax_end"));

            r.singerConfigPath = c.getString(c.getColumnIndex("singer_config_path"));
            r.timestampSingerConfig = c.getInt(c.getColumnIndex("timestamp_singer_config"));
            // song_mask is read as a long, so all 64 bits written by writeTo survive the round
            // trip.
            r.songMask = c.getLong(c.getColumnIndex("song_mask"));
            r.chorusPassBack = c.getBlob(c.getColumnIndex("chorus_pass_back"));

            r.versionLrc = c.getString(c.getColumnIndex("version_lrc"));
            r.versionQrc = c.getString(c.getColumnIndex("version_qrc"));

            r.songId = c.getLong(c.getColumnIndex("song_id"));
            r.starChorusVersion = c.getInt(c.getColumnIndex("star_chorus_version"));

            r.fileMd5 = c.getString(c.getColumnIndex("file_md5"));
            r.songFileMd5 = c.getString(c.getColumnIndex("song_file_md5"));

            r.coverUrl = c.getString(c.getColumnIndex("cover_url"));

            r.fileSha1 = c.getString(c.getColumnIndex("file_sha1"));
            r.songFileSha1 = c.getString(c.getColumnIndex("song_file_sha1"));

            r.supportHookDuet = c.getInt(c.getColumnIndex("support_hook_duet")) == 1;
            r.hookRelativeStartTime = c.getLong(c.getColumnIndex("hook_relative_start_time"));
            r.hookRelativeEndTime = c.getLong(c.getColumnIndex("hook_relative_end_time"));
            r.singerHookConfigPath = c.getString(c.getColumnIndex("singer_hook_config_path"));
            r.iLanguage = c.getInt(c.getColumnIndex("i_language"));
            r.hookVcConfigVersion = c.getInt(c.getColumnIndex("hook_vc_config_version"));

            r.multiScoreConfigPath = c.getString(c.getColumnIndex("multi_score_config_path"));
            r.timestampMultiScoreConfig = c.getInt(c.getColumnIndex("timestamp_multi_score_config"));

            r.hqFileMidRecord = c.getString(c.getColumnIndex("hq_file_mid_record"));
            r.hqFileMd5 = c.getString(c.getColumnIndex("hq_file_md5"));
            r.hqMusicFileSize = c.getInt(c.getColumnIndex("hq_music_file_size"));
            // This column is read last even though it is declared last in structure() too; the
            // read order is free, because every lookup goes by name.
            r.singerPartyChorusConfigPath = c.getString(c.getColumnIndex("singer_party_chorus_config_path"));
            return r;
        }

        @Override
        public String sortOrder() {
            // Rows come back with the largest song_timerstamp first; for example, stored values
            // 200, 500 and 300 are returned as 500, 300, 200.
            return "song_timerstamp desc";
        }

        @Override
        public Structure[] structure() {
            byte[] switches = SwordSwitches.switches22;
            // Same switch-and-proxy pattern as in createFromCursor, here testing bit 2 of byte 149
            // and passing null, since structure() takes no argument; a supported result replaces
            // the whole column list.
            if (switches != null && ((switches[149] >> 2) & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 51595);
                if (proxyResult.isSupported) {
                    return (Structure[]) proxyResult.result;
                }
            }
            // Each Structure pairs a column name with its SQL type string, and that string decides
            // the SQLite column affinity.
            Structure song_mid = new Structure("song_mid", "TEXT");
            Structure song_name = new Structure("song_name", "TEXT");
            Structure singer_mid = new Structure("singer_mid", "TEXT");
            Structure album_mid = new Structure("album_mid", "TEXT");
            Structure singer_name = new Structure("singer_name", "TEXT");
            Structure music_file_size = new Structure("music_file_size", "INTEGER");

            Structure is_have_mid = new Structure("is_have_mid", "INTEGER");
            Structure listen_count = new Structure("listen_count", "INTEGER");
            Structure friend_song_info = new Structure("friend_song_info", "TEXT");
            Structure file_mid = new Structure("file_mid", "TEXT");
            Structure file_download = new Structure("file_download", "INTEGER");
            Structure is_done = new Structure("IS_DONE", "INTEGER");
            Structure song_timerstamp = new Structure("song_timerstamp", "INTEGER");
            Structure file_mid_record = new Structure("file_mid_record", "TEXT");

            Structure song_file_mid_record = new Structure("song_file_mid_record", "TEXT");
            Structure timestamp_lrc = new Structure("timestamp_lrc", "INTEGER");
            Structure timestamp_lrc_translate = new Structure("timestamp_lrc_translate", "INTEGER");
            Structure timestamp_qrc = new Structure("timestamp_qrc", "INTEGER");
            Structure timestamp_qrc_pronounce = new Structure("timestamp_qrc_pronounce", "INTEGER");
            Structure timestamp_note = new Structure("timestamp_note", "INTEGER");
            Structure timestamp_txt = new Structure("timstamp_txt", "INTEGER");

            // The type string "int" contains INT, so SQLite gives this column INTEGER affinity,
            // the same as the columns declared "INTEGER".
            Structure lyric_offset = new Structure("lyric_offset", "int");

            Structure file_root = new Structure("file_root", "TEXT");
            Structure can_grade = new Structure("can_grade", "INTEGER");
            Structure copy_right = new Structure("copy_right", "INTEGER");
            Structure has_climax = new Structure("has_climax", "INTEGER");
            Structure climax_start = new Structure("climax_start", "INTEGER");
            Structure climax_end = new Structure("climax_end", "INTEGER");

            Structure singer_config_path = new Structure("singer_config_path", "TEXT");
            Structure timestamp_singer_config = new Structure("timestamp_singer_config", "INTEGER");
            Structure song_mask = new Structure("song_mask", "INTEGER");
            Structure chorus_pass_back = new Structure("chorus_pass_back", "BLOB");
            Structure version_lrc = new Structure("version_lrc", "TEXT");
            Structure version_qrc = new Structure("version_qrc", "TEXT");
            Structure song_id = new Structure("song_id", "INTEGER");
            Structure star_chorus_version = new Structure("star_chorus_version", "INTEGER");
            Structure file_md5 = new Structure("file_md5", "TEXT");
            Structure song_file_md5 = new Structure("song_file_md5", "TEXT");
            Structure cover_url = new Structure("cover_url", "TEXT");
            Structure file_sha1 = new Structure("file_sha1", "TEXT");
            Structure song_file_sha1 = new Structure("song_file_sha1", "TEXT");

            Structure support_hook_duet = new Structure("support_hook_duet", "INTEGER");
            // "LONG" matches none of SQLite's affinity keywords, so these two columns get NUMERIC
            // affinity rather than INTEGER.
            Structure hook_relative_start_time = new Structure("hook_relative_start_time", "LONG");
            Structure hook_relative_end_time = new Structure("hook_relative_end_time", "LONG");
            Structure singer_hook_config_path = new Structure("singer_hook_config_path", "TEXT");
            Structure i_language = new Structure("i_language", "INTEGER");
            Structure hook_vc_config_version = new Structure("hook_vc_config_version", "INTEGER");

            Structure multi_score_config_path = new Structure("multi_score_config_path", "TEXT");
            Structure timestamp_multi_score_config = new Structure("timestamp_multi_score_config", "INTEGER");
            Structure hq_file_mid_record = new Structure("hq_file_mid_record", "TEXT");
            Structure hq_file_md5 = new Structure("hq_file_md5", "TEXT");
            Structure hq_music_file_size = new Structure("hq_music_file_size", "INTEGER");

            Structure singer_party_chorus_config_path = new Structure("singer_party_chorus_config_path", "TEXT");

            // The declared column set is exactly this array, so a new column also has to be listed
            // here, not only created as a local variable above.
            return new Structure[]{song_mid,
                    song_name,
                    singer_mid,
                    album_mid,
                    singer_name,
                    music_file_size,
                    is_have_mid,
                    listen_count,
                    friend_song_info,
                    file_mid,
                    file_download,
                    is_done,
                    song_timerstamp,

                    file_mid_record,
                    song_file_mid_record,
                    timestamp_lrc,
                    timestamp_lrc_translate,
                    timestamp_qrc,
                    timestamp_qrc_pronounce,

                    timestamp_note,
                    timestamp_txt,

                    lyric_offset,

                    file_root,
                    can_grade,
                    copy_right,
                    has_climax,
                    climax_start,
                    climax_end,
                    singer_config_path,
                    timestamp_singer_config,
                    song_mask,
                    chorus_pass_back,

                    version_lrc,
                    version_qrc,

                    song_id,
                    star_chorus_version,
                    file_md5,
                    song_file_md5,
                    cover_url,
                    file_sha1,
                    song_file_sha1,

                    support_hook_duet,
                    hook_relative_start_time,
                    hook_relative_end_time,
                    singer_hook_config_path,
                    i_language,
                    hook_vc_config_version,

                    multi_score_config_path,
                    timestamp_multi_score_config,
                    hq_file_mid_record,
                    hq_file_md5,
                    hq_music_file_size,
                    singer_party_chorus_config_path
            };
        }

        @Override
        public int version() {
            // Fixed at 17 and returned to the cache framework together with the column list from
            // structure().
            return 17;
        }
    };

    @Override
    public boolean equals(Object other) {
        byte[] switches = SwordSwitches.switches22;
        // Bit 7 of byte 150 selects the proxy path; a supported result is unboxed as the equality
        // answer.
        if (switches != null && ((switches[150] >> 7) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(other, this, 51608);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }
        // When this record's songMid is non-empty, equality depends on songMid alone. For example,
        // two records with songMid "abc" but different names and sizes are equal, and a record
        // with "abc" is not equal to one whose songMid is null.
        if (other instanceof SongRecord) {
            if (!TextUtils.isEmpty(songMid)) {
                return songMid.equals(((SongRecord) other).songMid);
            }
        }
        // With a null or empty songMid, or a non-SongRecord argument, the decision goes to the
        // superclass.
        return super.equals(other);
    }

    @Override
    public int hashCode() {
        // This mirrors equals, so records that compare equal by a non-empty songMid share
        // songMid.hashCode(); records without a songMid use the superclass hash.
        if (!TextUtils.isEmpty(songMid)) {
            return songMid.hashCode();
        }
        return super.hashCode();
    }

    @Override
    public void writeTo(ContentValues values) {
        byte[] switches = SwordSwitches.switches22;
        // Bit 7 of byte 149 selects the proxy path; a supported result returns at once and leaves
        // values untouched, with no column written.
        if (switches != null && ((switches[149] >> 7) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(values, this, 51600);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // String fields are put as they are, so a null field is stored as a NULL column value.
        values.put("song_mid", songMid);
        values.put("song_name", songName);
        values.put("singer_mid", singerMid);
        values.put("album_mid", albumMid);
        values.put("singer_name", singerName);
        values.put("music_file_size", musicFileSize);

        values.put("is_have_mid", isHaveMid);
        values.put("listen_count", listenCount);
        values.put("friend_song_info", friendSongInfo);
        values.put("file_mid", fileMid);
        values.put("file_download", fileDownload);
        // The put order differs from the declaration order in structure(); this is harmless,
        // because ContentValues is keyed by column name.
        values.put("song_timerstamp", songTimestamp);
        values.put("IS_DONE", isDone);
        values.put("file_mid_record", fileMidRecord);
        values.put("song_file_mid_record", songFileMidRecord);
        values.put("timestamp_lrc", timestampLrc);

        values.put("timestamp_qrc", timestampQrc);
        values.put("timestamp_qrc_pronounce", timestampQrcPronounce);
        values.put("timestamp_lrc_translate", timestampLrcTranslate);
        values.put("timestamp_note", timestampNote);
        values.put("timstamp_txt", timestampTxt);

        values.put("lyric_offset", lyricOffset);

        values.put("file_root", fileRoot);
        // Booleans are converted to 1 or 0 here, matching the == 1 test in createFromCursor.
        values.put("can_grade", canGrade ? 1 : 0);
        values.put("copy_right", copyRight);
        values.put("has_climax", hasClimax ? 1 : 0);
        values.put("climax_start", climaxStart);
        values.put("climax_end", climaxEnd);
        values.put("singer_config_path", singerConfigPath);
        values.put("timestamp_singer_config", timestampSingerConfig);
        // songMask is put as a long into an INTEGER column, which holds all 64 bits.
        values.put("song_mask", songMask);
        values.put("chorus_pass_back", chorusPassBack);

        values.put("version_lrc", versionLrc);
        values.put("version_qrc", versionQrc);

        values.put("song_id", songId);
        values.put("star_chorus_version", starChorusVersion);
        values.put("file_md5", fileMd5);
        values.put("song_file_md5", songFileMd5);
        values.put("cover_url", coverUrl);
        values.put("file_sha1", fileSha1);
        values.put("song_file_sha1", songFileSha1);

        values.put("support_hook_duet", supportHookDuet ? 1 : 0);
        // These longs go into the LONG-typed columns; because the values are whole numbers, SQLite
        // keeps them as integers.
        values.put("hook_relative_start_time", hookRelativeStartTime);
        values.put("hook_relative_end_time", hookRelativeEndTime);
        values.put("singer_hook_config_path", singerHookConfigPath);
        values.put("i_language", iLanguage);
        values.put("hook_vc_config_version", hookVcConfigVersion);

        values.put("multi_score_config_path", multiScoreConfigPath);
        values.put("timestamp_multi_score_config", timestampMultiScoreConfig);
        values.put("hq_file_mid_record", hqFileMidRecord);
        values.put("hq_file_md5", hqFileMd5);
        values.put("hq_music_file_size", hqMusicFileSize);

        // The last column written; it must appear in structure() and createFromCursor under the
        // same name.
        values.put("singer_party_chorus_config_path", singerPartyChorusConfigPath);
    }

}
