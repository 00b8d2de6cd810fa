/*
 * Turns server collect items (songs or albums a user has collected) into flat rows for a local
 * database cache, and maps them back. fromCollectItems checks each CollectItem, copies the user
 * fields, then fills either the song or the album group by collect type. The DB_CREATOR declares
 * the 24 columns, rebuilds an object from a Cursor and sorts rows newest first. writeTo fills
 * ContentValues with the same columns. Each public method first checks a SwordSwitches bit and,
 * when SwordProxy reports support, returns the proxy's result instead of running its own body.
 */
package app.cache;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.tencent.component.cache.database.DbCacheable;
import com.tencent.component.cache.database.DbColumnTypes;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.util.NameUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.ArrayList;
import java.util.Map;

import app.report.ScoreFlags;
import obretix.CollectItem;
import obretix.SoloAlbumInfo;
import obretix.SongInfo;
import obretix.UserInfo;

/**
 * One cache row for a collected song or album; song and album fields share the row, and only the
 * group chosen by collectType is filled by fromCollectItems.
 */
public class CollectCacheData extends DbColumnTypes {
    /**
     * Sort clause returned by sortOrder(), so rows come back with the latest COLLECT_TIME first.
     */
    private static final String COLLECT_CREATE_TIME = "COLLECT_TIME desc";
    public static final String COLLECT_ID = "COLLECT_ID";
    public static final String COLLECT_TIME = "COLLECT_TIME";
    public static final String COLLECT_TYPE = "COLLECT_TYPE";
    public static final String OPUS_UGC_MASK = "OPUS_UGC_MASK";
    public static final String USER_AUTH_INFO = "USER_AUTH_INFO";
    public static final String USER_ID = "USER_ID";
    public static final String USER_NICK = "USER_NICK";
    public static final String USER_TIMESTAMP = "USER_TIMESTAMP";


    public static final String ALBUM_NAME = "ALBUM_NAME";
    public static final String ALBUM_DESC = "ALBUM_DESC";
    public static final String ALBUM_COVER = "ALBUM_COVER";
    public static final String ALBUM_SONG_NUM = "ALBUM_SONG_NUM";
    public static final String ALBUM_FIRST_SONG_DESC = "ALBUM_FIRST_SONG_DESC";
    public static final String ALBUM_SECOND_SONG_DESC = "ALBUM_SECOND_SONG_DESC";
    public static final String ALBUM_THIRD_SONG_DESC = "ALBUM_THIRD_SONG_DESC";
    /**
     * Column that stores albumCommentNum; writeTo and createFromCursor both map that field to this
     * name, so the two must change together.
     */
    public static final String DRAVAVEL_NUM = "DRAVAVEL_NUM";

    public static final String SONG_NAME = "SONG_NAME";
    public static final String SONG_COVER = "SONG_COVER";
    public static final String SONG_MID = "SONG_MID";
    public static final String SONG_SCORE_RANK = "SONG_SCORE_RANK";
    public static final String SONG_LISTEN_NUM = "SONG_LISTEN_NUM";
    public static final String SONG_COMMENT_NUM = "SONG_COMMENT_NUM";
    public static final String SONG_FLOWER_NUM = "SONG_FLOWER_NUM";
    public static final String SONG_OPUS_TYPE = "SONG_OPUS_TYPE";

    public String collectId ;
    public int collectType ;
    public long collectTime ;
    public long userId ;
    public long userTimestamp ;
    public String userNick ;
    /**
     * Held as a map in memory but stored as one TEXT column through NameUtil.toAuthJson and read
     * back with NameUtil.parseAuthMap.
     */
    public Map<Integer, String> userAuthInfo ;

    public String songName ;
    public String songCover ;
    public String songMid ;
    public int songScoreRank ;
    public long songListenNum ;
    public long songCommentNum ;
    public long  songFlowerNum ;
    /**
     * Bit flags built in fromCollectItems from the song's ugc_mask and is_segment through
     * ScoreFlags calls, not a copy of the server value.
     */
    public int songOpusType ;

    public String albumName ;
    public String albumDesc ;
    public String albumCover ;
    public int albumSongNum ;
    public String albumFirstSongDesc ;
    public String albumSecondSongDesc ;
    public String albumThirdSongDesc ;
    /**
     * Filled only for album items; written to and read from the DRAVAVEL_NUM column.
     */
    public long albumCommentNum ;

    /**
     * Raw copy of the song's ugc_mask, kept apart from the derived songOpusType; album items leave
     * it 0.
     */
    public long opusUgcMask ; //标签位

    /**
     * Returns a new list holding one entry per usable item, in input order; a null or empty input
     * gives an empty list, never null. Items that are null, have an empty strID, lack stUserInfo,
     * have a collect type other than 0 or 1, or lack the matching song or album info are logged
     * and dropped. For example [null, song item, type 2 item] yields a list of one.
     */
    public static ArrayList<CollectCacheData> fromCollectItems(ArrayList<CollectItem> items) {
        // If bit 0 of this switch byte is set and the proxy supports the call, its list is
        // returned and none of the code below runs.
        byte[] bArr = SwordSwitches.switches23;
        if (bArr != null && ((bArr[110] >> 0) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(items, null, 53681);
            if (proxyOneArg.isSupported) {
                return (ArrayList) proxyOneArg.result;
            }
        }
        ArrayList<CollectCacheData> arrayList = new ArrayList<>();
        // Returning early keeps the result non-null so callers can iterate it without a check.
        if (items == null || items.isEmpty()) {
            return arrayList;
        }
        int size = items.size();
        for (int i10 = 0; i10 < size; i10++) {
            CollectItem collectItem = items.get(i10);
            // These three checks come first because the ID and the user fields are needed for
            // every collect type.
            if (collectItem == null) {
                LogUtil.e("DbCacheData", "item is null.");
            } else if (TextUtils.isEmpty(collectItem.strID)) {
                LogUtil.e("DbCacheData", "strID is null.");
            } else if (collectItem.stUserInfo == null) {
                LogUtil.e("DbCacheData", "stUserInfo is null.");
            } else {
                CollectCacheData collectCacheData = new CollectCacheData();
                collectCacheData.collectId = collectItem.strID;
                // The type picks the branch below: 0 fills the song fields, 1 the album fields.
                int i11 = collectItem.emCollectType;
                collectCacheData.collectType = i11;
                collectCacheData.collectTime = collectItem.collect_time;
                UserInfo userInfo = collectItem.stUserInfo;
                collectCacheData.userId = userInfo.uid;
                collectCacheData.userTimestamp = userInfo.timestamp;
                collectCacheData.userNick = userInfo.nick;
                // The map reference is assigned directly, so this object and the UserInfo share
                // the same map.
                collectCacheData.userAuthInfo = userInfo.mapAuth;
                // A song item is added to the result only when stSongInfo is present; otherwise
                // the partly filled object is discarded.
                if (i11 == 0) {
                    SongInfo songInfo = collectItem.stSongInfo;
                    if (songInfo != null) {
                        collectCacheData.opusUgcMask = songInfo.ugc_mask;
                        collectCacheData.songName = songInfo.name;
                        collectCacheData.songCover = songInfo.strCoverUrl;
                        collectCacheData.songMid = songInfo.file_mid;
                        collectCacheData.songScoreRank = songInfo.scoreRank;
                        collectCacheData.songListenNum = songInfo.listen_num;
                        collectCacheData.songCommentNum = songInfo.comment_num;
                        collectCacheData.songFlowerNum = songInfo.flower_num;
                        // songOpusType starts at 0 and is rebuilt step by step from the mask, so
                        // the server never supplies it directly.
                        collectCacheData.songOpusType = 0;
                        // Bit value 1 of ugc_mask chooses the starting value: clearTopNibble(0)
                        // when clear, withSignBit(0) when set.
                        if ((songInfo.ugc_mask & 1) == 0) {
                            collectCacheData.songOpusType = ScoreFlags.clearTopNibble(0);
                        } else if ((songInfo.ugc_mask & 1) == 1) {
                            collectCacheData.songOpusType = ScoreFlags.withSignBit(0);
                        }
                        // is_segment always passes through setBit0 with true or false, so this
                        // step runs for every song.
                        collectCacheData.songOpusType = collectItem.stSongInfo.is_segment ? ScoreFlags.setBit0(collectCacheData.songOpusType, true) : ScoreFlags.setBit0(collectCacheData.songOpusType, false);
                        // The 2048 bit of ugc_mask is passed on to setBit11 as a boolean; like
                        // setBit0 it runs whether the bit is set or clear.
                        collectCacheData.songOpusType = ScoreFlags.setBit11(collectCacheData.songOpusType, (collectItem.stSongInfo.ugc_mask & 2048) > 0);
                        // The next four steps run only when their mask bit is set, so they can add
                        // flags but never clear them: 32768 to setBit4, 8192 to setBit3, 16384 to
                        // setBit5, 131072 to setBit6. For ugc_mask 2049 (1 plus 2048) the value
                        // starts from withSignBit(0), then goes through setBit0 and
                        // setBit11(true), and none of these four run.
                        if ((collectItem.stSongInfo.ugc_mask & 32768) > 0) {
                            collectCacheData.songOpusType = ScoreFlags.setBit4(collectCacheData.songOpusType, true);
                        }
                        if ((collectItem.stSongInfo.ugc_mask & 8192) > 0) {
                            collectCacheData.songOpusType = ScoreFlags.setBit3(collectCacheData.songOpusType, true);
                        }
                        if ((collectItem.stSongInfo.ugc_mask & 16384) > 0) {
                            collectCacheData.songOpusType = ScoreFlags.setBit5(collectCacheData.songOpusType, true);
                        }
                        if ((collectItem.stSongInfo.ugc_mask & 131072) > 0) {
                            collectCacheData.songOpusType = ScoreFlags.setBit6(collectCacheData.songOpusType, true);
                        }
                        arrayList.add(collectCacheData);
                    } else {
                        LogUtil.e("DbCacheData", "data is ugc type but songinfo is null.");
                    }
                } else if (i11 == 1) {
                    SoloAlbumInfo soloAlbumInfo = collectItem.stAlbumInfo;
                    if (soloAlbumInfo != null) {
                        collectCacheData.albumName = soloAlbumInfo.strSoloAlbumName;
                        collectCacheData.albumDesc = soloAlbumInfo.strSoloAlbumDesc;
                        collectCacheData.albumCover = soloAlbumInfo.strSoloAlbumPic;
                        collectCacheData.albumSongNum = soloAlbumInfo.iUgcNum;
                        ArrayList<String> arrayList2 = soloAlbumInfo.vecAlbumUgcName;
                        // Fewer than three song names is logged but does not drop the album; the
                        // three description fields are just left null.
                        if (arrayList2 == null || arrayList2.size() < 3) {
                            LogUtil.e("DbCacheData", "item.stAlbumInfo.vecAlbumUgcName is illegal");
                        } else {
                            collectCacheData.albumFirstSongDesc = collectItem.stAlbumInfo.vecAlbumUgcName.get(0);
                            collectCacheData.albumSecondSongDesc = collectItem.stAlbumInfo.vecAlbumUgcName.get(1);
                            collectCacheData.albumThirdSongDesc = collectItem.stAlbumInfo.vecAlbumUgcName.get(2);
                        }
                        // The comment count is copied even when the name list was rejected above.
                        collectCacheData.albumCommentNum = collectItem.stAlbumInfo.comment_num;
                        arrayList.add(collectCacheData);
                    } else {
                        LogUtil.e("DbCacheData", "data is album type but album is null.");
                    }
                } else {
                    LogUtil.e("DbCacheData", "wrong collect type..");
                }
            }
        }
        return arrayList;
    }

    /**
     * Schema and row reader for this cache table; the Structure list, createFromCursor and writeTo
     * must name the same columns.
     */
    public static final DbCacheable.DBCreator<CollectCacheData> DB_CREATOR = new DbCacheable.DBCreator<CollectCacheData>() {
        // Declares all 24 columns in the same groups as the fields: collect and user, song, album,
        // then the raw mask.
        @Override
        public DbCacheable.Structure[] structure() {
            byte[] bArr = SwordSwitches.switches23;
            if (bArr != null && ((bArr[107] >> 4) & 1) > 0) {
                SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 53661);
                if (proxyOneArg.isSupported) {
                    return (DbCacheable.Structure[]) proxyOneArg.result;
                }
            }
            // Counts, times and flags are INTEGER; strings and the auth map's JSON form are TEXT.
            return new DbCacheable.Structure[]{
                    new DbCacheable.Structure(COLLECT_ID, "TEXT"),
                    new DbCacheable.Structure(COLLECT_TYPE, "INTEGER"),
                    new DbCacheable.Structure(COLLECT_TIME, "INTEGER"),
                    new DbCacheable.Structure(USER_ID, "INTEGER"),
                    new DbCacheable.Structure(USER_TIMESTAMP, "INTEGER"),
                    new DbCacheable.Structure(USER_NICK, "TEXT"),
                    new DbCacheable.Structure(USER_AUTH_INFO, "TEXT"),

                    new DbCacheable.Structure(SONG_NAME, "TEXT"),
                    new DbCacheable.Structure(SONG_COVER, "TEXT"),
                    new DbCacheable.Structure(SONG_MID, "TEXT"),
                    new DbCacheable.Structure(SONG_SCORE_RANK, "INTEGER"),
                    new DbCacheable.Structure(SONG_LISTEN_NUM, "INTEGER"),
                    new DbCacheable.Structure(SONG_COMMENT_NUM, "INTEGER"),
                    new DbCacheable.Structure(SONG_FLOWER_NUM, "INTEGER"),
                    new DbCacheable.Structure(SONG_OPUS_TYPE, "INTEGER"),

                    new DbCacheable.Structure(ALBUM_NAME, "TEXT"),
                    new DbCacheable.Structure(ALBUM_DESC, "TEXT"),
                    new DbCacheable.Structure(ALBUM_COVER, "TEXT"),
                    new DbCacheable.Structure(ALBUM_SONG_NUM, "INTEGER"),
                    new DbCacheable.Structure(ALBUM_FIRST_SONG_DESC, "TEXT"),
                    new DbCacheable.Structure(ALBUM_SECOND_SONG_DESC, "TEXT"),
                    new DbCacheable.Structure(ALBUM_THIRD_SONG_DESC, "TEXT"),
                    new DbCacheable.Structure(DRAVAVEL_NUM, "INTEGER"),

                    new DbCacheable.Structure(OPUS_UGC_MASK, "INTEGER"),
            };
        }

        // Returns a fixed schema version number of 2, reported together with structure().
        @Override
        public int version() {
            return 2;
        }

        // Reads each field by column name. Cursor.getColumnIndex returns -1 for a name that is not
        // in the result, so every name read here must be one that structure() declares.
        @Override
        public CollectCacheData createFromCursor(Cursor c) {
            byte[] bArr = SwordSwitches.switches23;
            if (bArr != null && ((bArr[109] >> 2) & 1) > 0) {
                SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(c, this, 53675);
                if (proxyOneArg.isSupported) {
                    return (CollectCacheData) proxyOneArg.result;
                }
            }
            CollectCacheData collectCacheData = new CollectCacheData();
            collectCacheData.collectId = c.getString(c.getColumnIndex(COLLECT_ID));
            collectCacheData.collectType = c.getInt(c.getColumnIndex(COLLECT_TYPE));
            collectCacheData.collectTime = c.getLong(c.getColumnIndex(COLLECT_TIME));
            collectCacheData.userId = c.getLong(c.getColumnIndex(USER_ID));
            collectCacheData.userTimestamp = c.getLong(c.getColumnIndex(USER_TIMESTAMP));
            collectCacheData.userNick = c.getString(c.getColumnIndex(USER_NICK));
            // Reverses the NameUtil.toAuthJson step in writeTo, turning the stored TEXT back into
            // a map.
            collectCacheData.userAuthInfo = NameUtil.parseAuthMap(c.getString(c.getColumnIndex(USER_AUTH_INFO)));

            collectCacheData.songName = c.getString(c.getColumnIndex(SONG_NAME));
            collectCacheData.songCover = c.getString(c.getColumnIndex(SONG_COVER));
            collectCacheData.songMid = c.getString(c.getColumnIndex(SONG_MID));
            collectCacheData.songScoreRank = c.getInt(c.getColumnIndex(SONG_SCORE_RANK));
            collectCacheData.songListenNum = c.getLong(c.getColumnIndex(SONG_LISTEN_NUM));
            collectCacheData.songCommentNum = c.getLong(c.getColumnIndex(SONG_COMMENT_NUM));
            collectCacheData.songFlowerNum = c.getLong(c.getColumnIndex(SONG_FLOWER_NUM));
            collectCacheData.songOpusType = c.getInt(c.getColumnIndex(SONG_OPUS_TYPE));

            collectCacheData.albumName = c.getString(c.getColumnIndex(ALBUM_NAME));
            collectCacheData.albumDesc = c.getString(c.getColumnIndex(ALBUM_DESC));
            collectCacheData.albumCover = c.getString(c.getColumnIndex(ALBUM_COVER));
            collectCacheData.albumSongNum = c.getInt(c.getColumnIndex(ALBUM_SONG_NUM));
            collectCacheData.albumFirstSongDesc = c.getString(c.getColumnIndex(ALBUM_FIRST_SONG_DESC));
            collectCacheData.albumSecondSongDesc = c.getString(c.getColumnIndex(ALBUM_SECOND_SONG_DESC));
            collectCacheData.albumThirdSongDesc = c.getString(c.getColumnIndex(ALBUM_THIRD_SONG_DESC));
            // The album comment count comes from DRAVAVEL_NUM, the same column writeTo fills from
            // albumCommentNum.
            collectCacheData.albumCommentNum = c.getLong(c.getColumnIndex(DRAVAVEL_NUM));

            collectCacheData.opusUgcMask = c.getLong(c.getColumnIndex(OPUS_UGC_MASK));
            return collectCacheData;

        }

        // Gives the COLLECT_TIME descending clause, so loaded rows are ordered newest collect
        // first.
        @Override
        public String sortOrder() {
            return COLLECT_CREATE_TIME;
        }
    };


    /**
     * Puts every field under its column name, whichever collect type the row has, so unused song
     * or album columns get nulls or zeros.
     */
    @Override
    public void writeTo(ContentValues values) {
        byte[] bArr = SwordSwitches.switches23;
        // The local writes run when the switch array is missing, the bit is clear, or the proxy
        // does not support the call; because of short-circuiting the proxy is only called when the
        // bit is set.
        if (bArr == null || ((bArr[109] >> 0) & 1) <= 0 || !SwordProxy.proxyOneArg(values, this, 53673).isSupported) {
            values.put(COLLECT_ID, this.collectId);
            values.put(COLLECT_TYPE, Integer.valueOf(this.collectType));
            values.put(COLLECT_TIME, Long.valueOf(this.collectTime));
            values.put(USER_ID, Long.valueOf(this.userId));
            values.put(USER_TIMESTAMP, Long.valueOf(this.userTimestamp));
            values.put(USER_NICK, this.userNick);
            // The auth map is flattened to one string so it fits the TEXT column declared for
            // USER_AUTH_INFO.
            values.put(USER_AUTH_INFO, NameUtil.toAuthJson(this.userAuthInfo));

            values.put(SONG_NAME, this.songName);
            values.put(SONG_COVER, this.songCover);
            values.put(SONG_MID, this.songMid);
            values.put(SONG_SCORE_RANK, Integer.valueOf(this.songScoreRank));
            values.put(SONG_LISTEN_NUM, Long.valueOf(this.songListenNum));
            values.put(SONG_COMMENT_NUM, Long.valueOf(this.songCommentNum));
            values.put(SONG_FLOWER_NUM, Long.valueOf(this.songFlowerNum));
            values.put(SONG_OPUS_TYPE, Integer.valueOf(this.songOpusType));

            values.put(ALBUM_NAME, this.albumName);
            values.put(ALBUM_DESC, this.albumDesc);
            values.put(ALBUM_COVER, this.albumCover);
            values.put(ALBUM_SONG_NUM, Integer.valueOf(this.albumSongNum));
            values.put(ALBUM_FIRST_SONG_DESC, this.albumFirstSongDesc);
            values.put(ALBUM_SECOND_SONG_DESC, this.albumSecondSongDesc);
            values.put(ALBUM_THIRD_SONG_DESC, this.albumThirdSongDesc);
            values.put(DRAVAVEL_NUM, Long.valueOf(this.albumCommentNum));

            values.put(OPUS_UGC_MASK, Long.valueOf(this.opusUgcMask));
        }
    }

}
