/*
 * Converts one work on a song's ranking list between three forms: the network workContent, a row
 * in a database cache, and the BillboardItem used for display. fromWorkContent fills a record from
 * the network object. writeTo and DB_CREATOR.createFromCursor move the fifteen columns declared in
 * structure() into and out of the cache. toItemInfoList turns a list of records into billboard
 * items. Only those fifteen columns survive a round trip through the cache, so the later fields
 * keep their defaults on records read back.
 */
package rankcache;

import TelsaTix.UGC_Info;
import TelsaTix.author;
import TelsaTix.workContent;

import android.content.ContentValues;
import android.database.Cursor;

import com.tencent.component.cache.database.DbCacheable;
import com.tencent.component.cache.database.DbColumnTypes;
import com.tencent.karaoke.util.NameUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import billboard.BillboardItem;

// 榜单信息 实体类
public class FeedRecord extends DbColumnTypes {

    /**
     * Cache factory for this record type. Each read looks up its column by name, so the names
     * here, in structure() and in writeTo must match exactly.
     */
    public static final DbCacheable.DBCreator<FeedRecord> DB_CREATOR = new DbCacheable.DBCreator<FeedRecord>() {
        @Override
        public FeedRecord createFromCursor(Cursor c) {
            // If this bit of the switch table is set and SwordProxy reports the call as supported,
            // the proxy's result is returned and the body below is skipped. The same kind of
            // guard, with other bits and ids, opens most methods in these files.
            byte[] switches22 = SwordSwitches.switches22;
            if (switches22 != null && (switches22[94] >> 7 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(c, this, 51160);
                if (result.isSupported) return (FeedRecord) result.result;
            }

            // firstFramePic, recReason, note, avatarShowStatus, jumpRoomId, coverUrl, shareUrl and
            // score have no column, so here they stay at their field initializers. That means
            // score is 0 even when hot_score is not.
            FeedRecord record = new FeedRecord();
            record.songId = c.getString(c.getColumnIndex("song_id"));
            record.opusId = c.getString(c.getColumnIndex("opus_id"));
            record.opusName = c.getString(c.getColumnIndex("opus_name"));
            record.friendId = c.getLong(c.getColumnIndex("friend_id"));
            record.friendName = c.getString(c.getColumnIndex("friend_name"));
            record.friendLevel = c.getInt(c.getColumnIndex("friend_level"));
            record.timestamp = c.getLong(c.getColumnIndex("timestamp"));
            record.commentNumber = c.getInt(c.getColumnIndex("comment_number"));
            record.listenNumber = c.getInt(c.getColumnIndex("listen_number"));
            record.flowerNumber = c.getInt(c.getColumnIndex("flower_number"));
            record.hotScore = c.getInt(c.getColumnIndex("hot_score"));
            record.scoreRank = c.getInt(c.getColumnIndex("score_rank"));
            record.hcNum = c.getInt(c.getColumnIndex("hc_num"));
            // auth_info holds the string that writeTo produced with NameUtil.toAuthJson, and
            // parseAuthMap turns it back into the id-to-text map.
            record.authInfo = NameUtil.parseAuthMap(c.getString(c.getColumnIndex("auth_info")));
            record.ugcMask = c.getLong(c.getColumnIndex("ugc_mask"));
            return record;
        }

        @Override
        public int version() {
            // Schema version reported to the cache together with the column list from structure().
            return 4;
        }

        @Override
        public String sortOrder() {
            // Returns null, so this record type supplies no sort order.
            return null;
        }

        @Override
        public DbCacheable.Structure[] structure() {
            byte[] switches22 = SwordSwitches.switches22;
            if (switches22 != null && (switches22[94] >> 1 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 51154);
                if (result.isSupported) return (DbCacheable.Structure[]) result.result;
            }

            // Fifteen columns, the same set that writeTo fills and createFromCursor reads. Caching
            // another field means changing all three places.
            DbCacheable.Structure[] structures = {
                    new DbCacheable.Structure("song_id", "TEXT"),
                    new DbCacheable.Structure("opus_id", "TEXT"),
                    new DbCacheable.Structure("opus_name", "TEXT"),
                    new DbCacheable.Structure("friend_id", "INTEGER"),
                    new DbCacheable.Structure("friend_name", "TEXT"),
                    new DbCacheable.Structure("friend_level", "INTEGER"),
                    new DbCacheable.Structure("timestamp", "INTEGER"),
                    new DbCacheable.Structure("comment_number", "INTEGER"),
                    new DbCacheable.Structure("listen_number", "INTEGER"),
                    new DbCacheable.Structure("flower_number", "INTEGER"),
                    new DbCacheable.Structure("hot_score", "INTEGER"),
                    new DbCacheable.Structure("score_rank", "INTEGER"),
                    new DbCacheable.Structure("hc_num", "INTEGER"),
                    new DbCacheable.Structure("auth_info", "TEXT"),
                    new DbCacheable.Structure("ugc_mask", "INTEGER"),
            };

            return structures;
        }
    };

    public String songId;
    public String opusId;
    public String opusName;
    public long friendId;
    public String friendName;
    public int friendLevel;
    public long timestamp;
    public int commentNumber;
    public int listenNumber;
    public int flowerNumber;
    public int hotScore;
    public int scoreRank;
    public int hcNum;
    /**
     * Starts as an empty map, but fromWorkContent and createFromCursor both replace it with
     * whatever author.mapAuth or parseAuthMap returns.
     */
    public Map<Integer, String> authInfo = new HashMap<>();
    public long ugcMask;
    /**
     * This field and the ones below it are set only by fromWorkContent and copied by
     * toItemInfoList. None of them is written to the cache.
     */
    public String firstFramePic = "";//封面动图
    public int recReason;//推荐语理由ID
    public String note = "";
    public long avatarShowStatus = 0;
    public String jumpRoomId = null;
    public String coverUrl = null;
    /**
     * No method in this class assigns shareUrl, so it stays null.
     */
    public String shareUrl = null;
    public int score = 0;

    /**
     * songId comes from the caller, not from workContent. If ugc_info is null, the record holds
     * only songId and defaults. Otherwise anthor_info is read as well, so the author object must
     * be present whenever ugc_info is.
     */
    public static FeedRecord fromWorkContent(workContent workContent, String songId) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[94] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{workContent, songId}, null, 51158);
            if (result.isSupported) return (FeedRecord) result.result;
        }

        FeedRecord record = new FeedRecord();
        record.songId = songId;
        final UGC_Info ugc = workContent.ugc_info;
        if (ugc != null) {
            record.opusId = ugc.ugcid;
            record.opusName = ugc.ugcname;
            final author author = workContent.anthor_info;
            record.friendId = author.userid;
            record.friendName = author.nickname;
            record.friendLevel = author.level;
            // The record's timestamp comes from the author's uTimeStamp, not from the ugc.
            record.timestamp = author.uTimeStamp;
            record.listenNumber = ugc.watch_num;
            record.commentNumber = ugc.comment_num;
            record.flowerNumber = ugc.flower_num;
            record.hotScore = ugc.score;
            record.scoreRank = ugc.scoreRank;
            record.hcNum = ugc.iHcNum;
            record.authInfo = author.mapAuth;
            record.ugcMask = ugc.ugc_mask;
            record.firstFramePic = ugc.strFirstFramePic;
            record.recReason = ugc.iRecReason;
            record.note = ugc.strNote;
            record.avatarShowStatus = author.uAvatarShowStatus;
            record.jumpRoomId = author.strJumpRoomId;
            record.coverUrl = ugc.cover_url;
            // score mirrors hotScore; for example, ugc.score 850 gives both fields 850.
            // toItemInfoList copies score into the item, not hotScore.
            record.score = record.hotScore;
        }
        return record;
    }

    /**
     * Builds one item per record, in list order; recordList must not be null. opusName, songId,
     * commentNumber, listenNumber, flowerNumber and hotScore are not copied. Example: a record
     * built by fromWorkContent with hotScore 850 gives item.score 850, but the same record read
     * back from the cache gives 0, because score is not stored.
     */
    public static List<BillboardItem> toItemInfoList(List<FeedRecord> recordList) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[97] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(recordList, null, 51184);
            if (result.isSupported) return (List<BillboardItem>) result.result;
        }

        List<BillboardItem> itemList = new ArrayList<>();
        for (int i = 0; i < recordList.size(); ++i) {
            FeedRecord record = recordList.get(i);
            BillboardItem item = new BillboardItem();
            // Every item gets the fixed type 4. rank comes from scoreRank, and the ratio, rank
            // change, gift and props counters are zeroed.
            item.type = 4;
            item.userId = record.friendId;
            item.rank = record.scoreRank;
            item.nickname = record.friendName;
            item.timestamp = record.timestamp;
            item.authMap = record.authInfo;
            item.scoreRatio = 0.0f;
            item.rankChange = 0;
            item.giftCount = 0;
            item.propsNum = 0;
            item.chorusCount = record.hcNum;
            item.ugcId = record.opusId;
            item.ugcMask = record.ugcMask;
            item.firstFramePic = record.firstFramePic;
            item.recReason = record.recReason;
            item.note = record.note;
            item.avatarShowStatus = record.avatarShowStatus;
            item.jumpRoomId = record.jumpRoomId;
            item.coverUrl = record.coverUrl;
            item.score = record.score;
            itemList.add(item);
        }
        return itemList;
    }

    /**
     * Writes exactly the fifteen columns of structure(). authInfo goes through NameUtil.toAuthJson
     * so that createFromCursor can parse it back with parseAuthMap.
     */
    @Override
    public void writeTo(ContentValues cv) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[96] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(cv, this, 51175).isSupported) {
            return;
        }

        cv.put("song_id", songId);
        cv.put("opus_id", opusId);
        cv.put("opus_name", opusName);
        cv.put("friend_id", friendId);
        cv.put("friend_name", friendName);
        cv.put("friend_level", friendLevel);
        cv.put("timestamp", timestamp);
        cv.put("comment_number", commentNumber);
        cv.put("listen_number", listenNumber);
        cv.put("flower_number", flowerNumber);
        cv.put("hot_score", hotScore);
        cv.put("score_rank", scoreRank);
        cv.put("hc_num", hcNum);
        cv.put("auth_info", NameUtil.toAuthJson(authInfo));
        cv.put("ugc_mask", ugcMask);
    }
}
