/*
 * Caches a user's ugc works (songs or videos) as table rows. fromUgcTopic merges a UgcTopic
 * message with a BusinessInformation object into one data object. DB_CREATOR declares 11 columns
 * and reads a row back, and writeTo writes those same 11 columns. userNick, userAuthMap and
 * createTime are set from the messages but have no column, so rows loaded back leave them at their
 * defaults. Each method first checks a SwordSwitches bit and may return the SwordProxy result
 * instead.
 */
package app.cache;

import android.content.ContentValues;
import android.database.Cursor;

import com.tencent.component.cache.database.DbCacheable;
import com.tencent.component.cache.database.DbColumnTypes;
import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.cynora.interface_.ugc.BusinessInformation;

import java.util.Map;

import ralroza.common.ugc.UgcTopicOuterClass;

/**
 * One cached work: IDs, song and singer names, cover, score, mask and the owner's user fields.
 */
public class UserPelraRoLorveTiaData extends DbColumnTypes {
    public String ugcId;
    public long hcCount ;
    public String coverUrl;
    public String songName;
    public long userTimestamp;
    public String vid;
    public String songMid;
    public long userId ;
    public long ugcMask ;
    public String singerName ;
    public long createTime;
    public int score ;
    public String userNick ;
    /**
     * Filled by fromUgcTopic only; it has no column in the table.
     */
    public Map<Integer, String> userAuthMap ;

    /**
     * Returns null when ugcTopic or its ugc ID is null; otherwise returns a new object built from
     * both arguments. Song and user details come from businessInformation, while IDs, cover, time,
     * mask and score come from ugcTopic.
     */
    public static UserPelraRoLorveTiaData fromUgcTopic(UgcTopicOuterClass.UgcTopic ugcTopic, BusinessInformation businessInformation) {
        SwordProxyResult ret;
        byte[] bArr = SwordSwitches.switches23;
        // Both arguments go to the proxy as one array; when the bit is set and the proxy supports
        // the call, its result is returned as is.
        if (bArr != null && ((bArr[108] >> 7) & 1) > 0 && (ret = SwordProxy.proxyMoreArgs(new Object[]{ugcTopic, businessInformation}, null, 53672)).isSupported) {
            return (UserPelraRoLorveTiaData) ret.result;
        }
        if (ugcTopic == null || ugcTopic.getUgcId() == null) {
            LogUtil.d("UserPelraRoLorveTiaData", "关键数据为null");
            return null;
        }
        UserPelraRoLorveTiaData cacheData = new UserPelraRoLorveTiaData();
        cacheData.ugcId = ugcTopic.getUgcId();
        // Both names default to empty strings, so a topic without a song mid is stored with ""
        // rather than null.
        cacheData.songName = "";
        cacheData.singerName = "";
        // A non-null song mid in the topic decides whether names are taken from
        // businessInformation's song info.
        if (ugcTopic.getSongMid() != null) {
            cacheData.songName = businessInformation.getSongInfo().getSongName();
            cacheData.singerName = businessInformation.getSongInfo().getSingerName();
        }
        // The duet count stays 0 unless the topic has a duet info map, in which case the follow
        // count from businessInformation is used.
        cacheData.hcCount = 0;
        if (ugcTopic.getHcInfoMap() != null) {
            cacheData.hcCount = businessInformation.getDuetExtraInformation().getFollowCount();
        }
        cacheData.coverUrl = ugcTopic.getCover();
        cacheData.userId = ugcTopic.getUid();
        // These user fields are read from businessInformation without a null check on it, unlike
        // ugcTopic.
        cacheData.userNick = businessInformation.getUserInfo().getNickName();
        cacheData.userAuthMap = businessInformation.getUserInfo().getMapAuthMap();
        cacheData.createTime = ugcTopic.getTime();
        cacheData.vid = ugcTopic.getVid();
        cacheData.songMid = ugcTopic.getSongMid();
        cacheData.ugcMask = ugcTopic.getUgcMask();
        cacheData.score = ugcTopic.getScore();
        cacheData.userTimestamp = businessInformation.getUserInfo().getTimestamp();
        return cacheData;
    }

    /**
     * Schema and row reader; the Structure array, createFromCursor and writeTo must list the same
     * 11 column names.
     */
    public static final DbCacheable.DBCreator<UserPelraRoLorveTiaData> DB_CREATOR = new DbCacheable.DBCreator<UserPelraRoLorveTiaData>() {
        @Override
        public DbCacheable.Structure[] structure() {
            byte[] bArr = SwordSwitches.switches23;
            if (bArr != null && ((bArr[107] >> 5) & 1) > 0) {
                SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 53662);
                if (proxyOneArg.isSupported) {
                    return (DbCacheable.Structure[]) proxyOneArg.result;
                }
            }
            // The column name constants are private and declared at the end of the class. They are
            // compile-time constants, so this inner class can use them there.
            return new DbCacheable.Structure[]{
                    new DbCacheable.Structure(UGC_ID, "TEXT"),
                    new DbCacheable.Structure(HC_CNT, "INTEGER"),
                    new DbCacheable.Structure(SONG_NAME, "TEXT"),
                    new DbCacheable.Structure(COVER_URL, "TEXT"),
                    new DbCacheable.Structure(USER_ID, "INTEGER"),
                    new DbCacheable.Structure(VID, "TEXT"),
                    new DbCacheable.Structure(MID, "TEXT"),
                    new DbCacheable.Structure(UGC_MASK, "INTEGER"),
                    new DbCacheable.Structure(SINGER_NAME, "TEXT"),
                    new DbCacheable.Structure(SCORE, "INTEGER"),
                    new DbCacheable.Structure(USER_TIME_STAMP, "INTEGER"),
            };
        }

        // Returns a fixed schema version number of 4, reported together with structure().
        @Override
        public int version() {
            return 4;
        }

        @Override
        public UserPelraRoLorveTiaData createFromCursor(Cursor c) {
            byte[] bArr = SwordSwitches.switches23;
            if (bArr != null && ((bArr[108] >> 5) & 1) > 0) {
                SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(c, this, 53670);
                if (proxyOneArg.isSupported) {
                    return (UserPelraRoLorveTiaData) proxyOneArg.result;
                }
            }
            // Only the 11 stored columns are read; userNick, userAuthMap and createTime keep their
            // default values.
            UserPelraRoLorveTiaData cacheData = new UserPelraRoLorveTiaData();
            cacheData.ugcId = c.getString(c.getColumnIndex(UGC_ID));
            cacheData.hcCount = c.getLong(c.getColumnIndex(HC_CNT));
            cacheData.songName = c.getString(c.getColumnIndex(SONG_NAME));
            cacheData.coverUrl = c.getString(c.getColumnIndex(COVER_URL));
            cacheData.userId = c.getLong(c.getColumnIndex(USER_ID));
            cacheData.vid = c.getString(c.getColumnIndex(VID));
            cacheData.songMid = c.getString(c.getColumnIndex(MID));
            cacheData.ugcMask = c.getLong(c.getColumnIndex(UGC_MASK));
            cacheData.singerName = c.getString(c.getColumnIndex(SINGER_NAME));
            cacheData.score = c.getInt(c.getColumnIndex(SCORE));
            cacheData.userTimestamp = c.getLong(c.getColumnIndex(USER_TIME_STAMP));
            return cacheData;
        }

        // Returning null gives no sort clause, so rows are not ordered by this creator.
        @Override
        public String sortOrder() {
            return null;
        }
    };

    @Override
    public void writeTo(ContentValues values) {
        byte[] bArr = SwordSwitches.switches23;
        // Same pattern as the other methods: the local writes run unless the switch bit is set and
        // the proxy supports the call.
        if (bArr == null || ((bArr[110] >> 7) & 1) <= 0 || !SwordProxy.proxyOneArg(values, this, 53688).isSupported) {
            values.put(UGC_ID, this.ugcId);
            values.put(HC_CNT, Long.valueOf(this.hcCount));
            values.put(SONG_NAME, this.songName);
            values.put(COVER_URL, this.coverUrl);
            // userId is boxed to Long here, matching the INTEGER column type declared for USER_ID.
            values.put(USER_ID, this.userId);
            values.put(VID, this.vid);
            values.put(MID, this.songMid);
            values.put(UGC_MASK, Long.valueOf(this.ugcMask));
            values.put(SINGER_NAME, this.singerName);
            values.put(SCORE, Integer.valueOf(this.score));
            values.put(USER_TIME_STAMP, Long.valueOf(this.userTimestamp));
        }
    }

    /**
     * Column names for this table; VID and MID are upper case while the rest are lower case, and
     * reads and writes must use these exact strings.
     */
    private static final String UGC_ID = "ugc_id";
    private static final String HC_CNT = "hc_cnt";
    private static final String SONG_NAME = "song_name";
    private static final String COVER_URL = "cover_url";
    private static final String USER_ID = "user_id";
    private static final String VID = "VID";
    private static final String MID = "MID";
    private static final String UGC_MASK = "ugc_mask";
    private static final String SINGER_NAME = "singer_name";

    private static final String SCORE = "score";
    private static final String USER_TIME_STAMP = "user_time_stamp";
}
