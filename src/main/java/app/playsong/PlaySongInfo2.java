/*
 * Holds one row of the PLAY_SONG_INFO table and converts it to and from the database. fromPlayInfo
 * fills a new row from a PlayInfo. writeTo copies every field into ContentValues under the column
 * names defined in PlaySongInfoDbService. DB_CREATOR reads a row back from a Cursor and declares
 * the column types and the table version. The field list, writeTo, createFromCursor and structure
 * all name the same eleven columns, so a new column has to be added to each of them.
 */
package app.playsong;

import android.content.ContentValues;
import android.database.Cursor;

import com.tencent.component.cache.database.DbCacheable;
import com.tencent.component.cache.database.DbColumnTypes;
import com.tencent.karaoke.common.media.bean.OpusInfo;
import com.tencent.karaoke.common.media.bean.PlayInfo;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class PlaySongInfo2 extends DbColumnTypes {
    /**
     * ugcId and vId start empty, and PlaySongInfoDbService.addPlaySongInfo refuses rows where
     * either is empty, so both must be set before insertion.
     */
    public String ugcId = "";
    public String vId = "";
    public String cachePath = "";
    public int bitrateLevel = 0;
    /**
     * These three text fields stay null unless set, and writeTo then stores null in their columns.
     */
    public String songName;
    public String coverUrl;
    public String userName;
    /**
     * Holds seconds since the epoch when filled by fromPlayInfo.
     */
    public long time = 0;
    /**
     * 0 by default, and set to 1 only when fromPlayInfo receives an OpusInfo.
     */
    public int type = 0;
    public long ugcMask = 0;

    public String obbIdType = "";

    /**
     * playInfo is dereferenced without a check, so it must not be null; bitrateLevel and cachePath
     * are stored as given.
     */
    public static PlaySongInfo2 fromPlayInfo(PlayInfo playInfo, int bitrateLevel, String cachePath) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[185] >> 7 & 1) > 0) {
            final SwordProxyResult swordProxyResult = SwordProxy.proxyMoreArgs(new Object[]{playInfo, bitrateLevel, cachePath}, null, 51888);
            if (swordProxyResult.isSupported) {
                return (PlaySongInfo2) swordProxyResult.result;
            }
        }
        PlaySongInfo2 playSongInfo = new PlaySongInfo2();
        playSongInfo.bitrateLevel = bitrateLevel;
        playSongInfo.cachePath = cachePath;
        playSongInfo.songName = playInfo.songName;
        playSongInfo.coverUrl = playInfo.artistName;
        playSongInfo.userName = playInfo.albumName;
        // Milliseconds are divided down to whole seconds, so 5,999 ms becomes 5.
        playSongInfo.time = System.currentTimeMillis() / 1000;
        // Only an OpusInfo supplies the ids. For any other PlayInfo, ugcId and vId stay empty and
        // the row is rejected by addPlaySongInfo.
        if (playInfo instanceof OpusInfo) {
            OpusInfo opusInfo = (OpusInfo) playInfo;
            playSongInfo.ugcId = opusInfo.playId;
            playSongInfo.vId = opusInfo.opusId;
            playSongInfo.ugcMask = opusInfo.playCount;
            playSongInfo.type = 1;
            playSongInfo.obbIdType = opusInfo.obbId;
        }
        return playSongInfo;
    }

    @Override
    public void writeTo(ContentValues values) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[184] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(values, this, 51879).isSupported) {
            return;
        }
        values.put(PlaySongInfoDbService.PLAY_SONG_UGC_ID_COLUMN, ugcId);
        values.put(PlaySongInfoDbService.PLAY_SONG_V_ID_COLUMN, vId);
        values.put(PlaySongInfoDbService.PLAY_SONG_CACHE_PATH_COLUMN, cachePath);
        values.put(PlaySongInfoDbService.PLAY_SONG_BITRATE_LEVEL_COLUMN, bitrateLevel);
        values.put(PlaySongInfoDbService.PLAY_SONG_NAME_COLUMN, songName);
        values.put(PlaySongInfoDbService.PLAY_SONG_COVER_URL_COLUMN, coverUrl);
        values.put(PlaySongInfoDbService.PLAY_SONG_USER_NAME_COLUMN, userName);
        values.put(PlaySongInfoDbService.PLAY_SONG_TIME_COLUMN, time);
        values.put(PlaySongInfoDbService.PLAY_SONG_TYPE_COLUMN, type);
        values.put(PlaySongInfoDbService.PLAY_SONG_UGC_MASK_COLUMN, ugcMask);
        values.put(PlaySongInfoDbService.OBB_ID_TYPE_COLUMN, obbIdType);
    }

    /**
     * Factory the cache layer uses to rebuild rows from a cursor and to describe the table.
     */
    public static final DbCacheable.DBCreator<PlaySongInfo2> DB_CREATOR = new DbCacheable.DBCreator<PlaySongInfo2>() {

        @Override
        public PlaySongInfo2 createFromCursor(Cursor c) {
            byte[] switches22 = SwordSwitches.switches22;
            if (switches22 != null && (switches22[185] >> 3 & 1) > 0) {
                final SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(c, this, 51884);
                if (swordProxyResult.isSupported) {
                    return (PlaySongInfo2) swordProxyResult.result;
                }
            }
            PlaySongInfo2 playSongInfo2 = new PlaySongInfo2();
            playSongInfo2.ugcId = c.getString(c.getColumnIndex(PlaySongInfoDbService.PLAY_SONG_UGC_ID_COLUMN));
            playSongInfo2.vId = c.getString(c.getColumnIndex(PlaySongInfoDbService.PLAY_SONG_V_ID_COLUMN));
            playSongInfo2.cachePath = c.getString(c.getColumnIndex(PlaySongInfoDbService.PLAY_SONG_CACHE_PATH_COLUMN));
            playSongInfo2.bitrateLevel = c.getInt(c.getColumnIndex(PlaySongInfoDbService.PLAY_SONG_BITRATE_LEVEL_COLUMN));
            playSongInfo2.songName = c.getString(c.getColumnIndex(PlaySongInfoDbService.PLAY_SONG_NAME_COLUMN));
            playSongInfo2.coverUrl = c.getString(c.getColumnIndex(PlaySongInfoDbService.PLAY_SONG_COVER_URL_COLUMN));
            playSongInfo2.userName = c.getString(c.getColumnIndex(PlaySongInfoDbService.PLAY_SONG_USER_NAME_COLUMN));
            playSongInfo2.time = c.getInt(c.getColumnIndex(PlaySongInfoDbService.PLAY_SONG_TIME_COLUMN));
            playSongInfo2.type = c.getInt(c.getColumnIndex(PlaySongInfoDbService.PLAY_SONG_TYPE_COLUMN));
            playSongInfo2.ugcMask = c.getLong(c.getColumnIndex(PlaySongInfoDbService.PLAY_SONG_UGC_MASK_COLUMN));
            playSongInfo2.obbIdType = c.getString(c.getColumnIndex(PlaySongInfoDbService.OBB_ID_TYPE_COLUMN));
            return playSongInfo2;
        }

        /**
         * 该表格的结构
         */
        @Override
        public DbCacheable.Structure[] structure() {
            byte[] switches22 = SwordSwitches.switches22;
            if (switches22 != null && (switches22[184] >> 1 & 1) > 0) {
                final SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(null, this, 51874);
                if (swordProxyResult.isSupported) {
                    return (DbCacheable.Structure[]) swordProxyResult.result;
                }
            }
            // Column order and types follow writeTo: the ids, path, names and obb id type are
            // TEXT, and the rest are INTEGER.
            return new DbCacheable.Structure[]{new DbCacheable.Structure(PlaySongInfoDbService.PLAY_SONG_UGC_ID_COLUMN, "TEXT"),
                    new DbCacheable.Structure(PlaySongInfoDbService.PLAY_SONG_V_ID_COLUMN, "TEXT"),
                    new DbCacheable.Structure(PlaySongInfoDbService.PLAY_SONG_CACHE_PATH_COLUMN, "TEXT"),
                    new DbCacheable.Structure(PlaySongInfoDbService.PLAY_SONG_BITRATE_LEVEL_COLUMN, "INTEGER"),
                    new DbCacheable.Structure(PlaySongInfoDbService.PLAY_SONG_NAME_COLUMN, "TEXT"),
                    new DbCacheable.Structure(PlaySongInfoDbService.PLAY_SONG_COVER_URL_COLUMN, "TEXT"),
                    new DbCacheable.Structure(PlaySongInfoDbService.PLAY_SONG_USER_NAME_COLUMN, "TEXT"),
                    new DbCacheable.Structure(PlaySongInfoDbService.PLAY_SONG_TIME_COLUMN, "INTEGER"),
                    new DbCacheable.Structure(PlaySongInfoDbService.PLAY_SONG_TYPE_COLUMN, "INTEGER"),
                    new DbCacheable.Structure(PlaySongInfoDbService.PLAY_SONG_UGC_MASK_COLUMN, "INTEGER"),
                    new DbCacheable.Structure(PlaySongInfoDbService.OBB_ID_TYPE_COLUMN, "TEXT")};
        }

        @Override
        public int version() {
            // Constant table version that this creator reports to the cache layer.
            return 2;
        }

        @Override
        public String sortOrder() {
            // No sort order is supplied, so rows come back in whatever order the query yields.
            return null;
        }
    };
}
