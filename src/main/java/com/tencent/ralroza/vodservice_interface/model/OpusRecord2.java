/*
 * Holds one user's work entry for a song: author identity and level, play, comment, flower and
 * K-coin counts, hot score and rank, author auth info and live-room state. fromWorkContent fills a
 * record from a workContent response. toFeedList turns a list of records into ranked BillboardItem
 * entries. DB_CREATOR and writeTo map part of the fields to and from database columns through
 * Cursor and ContentValues. Most methods first test a bit in SwordSwitches.switches22; when it is
 * set and SwordProxy reports the call as supported, they return the proxy's result instead of
 * running their own body.
 */
package com.tencent.ralroza.vodservice_interface.model;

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

public class OpusRecord2 extends DbColumnTypes {

    public String opusId;
    public String opusName;
    public long friendId;
    public String friendName;
    public int friendLevel;
    public long timestamp;
    public int commentCount;
    public int listenCount;
    public int flowerCount;
    public int kcoinCount;
    public int hotScore;
    public int scoreRank;
    public long ugcMask;
    /**
     * Live-room fields stay false and null unless fromWorkContent finds live info on the author.
     */
    public boolean hasLiveRoom = false;
    public String liveRoomId = null;
    public String firstFramePic = "";// Ugc视频首帧

    public String jumpRoomId = null;// 跳往的房间号

    public long avatarShowStatus = 0L;

    public String songId;
    /**
     * Starts as an empty map, but fromWorkContent replaces it with the response's mapAuth
     * reference and createFromCursor with NameUtil.parseAuthMap's result.
     */
    public Map<Integer, String> authMap = new HashMap<>();

    /**
     * Copies fields directly from workContent.ugc_info and workContent.anthor_info, so both must
     * be non-null or a NullPointerException is thrown. songId is not part of the response and is
     * taken from the caller.
     */
    public static OpusRecord2 fromWorkContent(workContent workContent, String songId) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[113] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{workContent, songId}, null, 51308);
            if (proxyResult.isSupported) {
                return (OpusRecord2) proxyResult.result;
            }
        }
        OpusRecord2 opusRecord = new OpusRecord2();
        opusRecord.songId = songId;
        // 作品id，作品名称
        opusRecord.opusId = workContent.ugc_info.ugcid;
        opusRecord.opusName = workContent.ugc_info.ugcname;

        // 作者用户名，作者用户id
        opusRecord.friendId = workContent.anthor_info.userid;
        opusRecord.friendName = workContent.anthor_info.nickname;
        opusRecord.friendLevel = workContent.anthor_info.level;
        // The timestamp comes from the author block, not from the work block.
        opusRecord.timestamp = workContent.anthor_info.uTimeStamp;

        // 作品播放量、评论数量、鲜花数量
        opusRecord.listenCount = workContent.ugc_info.watch_num;
        opusRecord.commentCount = workContent.ugc_info.comment_num;
        opusRecord.flowerCount = workContent.ugc_info.flower_num;

        // K币数量
        opusRecord.kcoinCount = workContent.ugc_info.iKCoinNum;

        // 作品热度
        opusRecord.hotScore = workContent.ugc_info.score;
        opusRecord.scoreRank = workContent.ugc_info.scoreRank;

        // 作者认证信息
        opusRecord.authMap = workContent.anthor_info.mapAuth;

        // ugcMask, firstFramePic, avatarShowStatus and jumpRoomId are carried into toFeedList
        // items but have no cache column.
        opusRecord.ugcMask = workContent.ugc_info.ugc_mask;

        opusRecord.firstFramePic = workContent.ugc_info.strFirstFramePic;

        opusRecord.avatarShowStatus = workContent.anthor_info.uAvatarShowStatus;

        opusRecord.jumpRoomId = workContent.anthor_info.strJumpRoomId;

        // Without stLiveInfo, hasLiveRoom and liveRoomId keep their defaults of false and null.
        if (workContent.anthor_info.stLiveInfo != null) {
            // Only bit 0x2 of iStatus sets the flag. For example, iStatus 3 (binary 11) gives true
            // and iStatus 1 gives false.
            opusRecord.hasLiveRoom = (workContent.anthor_info.stLiveInfo.iStatus & 0x2) > 0;
            opusRecord.liveRoomId = workContent.anthor_info.stLiveInfo.strRoomId;
        }

        return opusRecord;
    }

    /**
     * Builds one BillboardItem per record in list order, with a 1-based rank taken from the
     * position, so the third record gets rank 3. The list must be non-null, and an empty list
     * gives an empty result.
     */
    public static List<BillboardItem> toFeedList(List<OpusRecord2> opusRecordList){
        byte[] switches22 = SwordSwitches.switches22;
        if(switches22 != null && (switches22[115] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(opusRecordList, null, 51327);
            if(proxyResult.isSupported){
                return (List<BillboardItem>)proxyResult.result;
            }
        }
        List<BillboardItem> list = new ArrayList<>();
        for(int i = 0; i < opusRecordList.size(); i++){
            OpusRecord2 opusRecord = opusRecordList.get(i);
            BillboardItem item = new BillboardItem();
            // Every item gets the same fixed itemType of 3.
            item.itemType = 3;
            item.userId = opusRecord.friendId;
            item.rank = i+1;
            item.nickname = opusRecord.friendName;
            item.timestamp = opusRecord.timestamp;
            item.authMap = opusRecord.authMap;
            // scoreRatio, status and flag are fixed zero values and are not read from the record.
            item.scoreRatio = 0.0f;
            item.status = 0;
            item.scoreRank = opusRecord.scoreRank;
            item.hotScore = opusRecord.hotScore;
            item.flag = 0;
            item.ugcId = opusRecord.opusId;
            item.ugcMask = opusRecord.ugcMask;

            item.isLive = opusRecord.hasLiveRoom;
            item.liveRoomId = opusRecord.liveRoomId;
            item.firstFramePic = opusRecord.firstFramePic;
            // commentCount, friendLevel and songId are not copied onto the item.
            item.flowerCount = opusRecord.flowerCount;
            item.kcoinNumber = opusRecord.kcoinCount;
            item.listenCount = opusRecord.listenCount;

            item.avatarShowStatus = opusRecord.avatarShowStatus;
            item.jumpRoomId = opusRecord.jumpRoomId;

            list.add(item);
        }
        return list;
    }

    /**
     * Defines the cache table. structure() lists the columns, createFromCursor reads a row back
     * into a record, and version() reports the layout number. The column names must match those
     * that writeTo puts.
     */
    public static final DbCacheable.DBCreator<OpusRecord2> DB_CREATOR = new DbCacheable.DBCreator<OpusRecord2>() {
        @Override
        public OpusRecord2 createFromCursor(Cursor cursor) {
            byte[] switches22 = SwordSwitches.switches22;
            if (switches22 != null && (switches22[113] >> 0 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(cursor, this, 51305);
                if (proxyResult.isSupported) {
                    return (OpusRecord2)proxyResult.result;
                }
            }
            OpusRecord2 record = new OpusRecord2();
            // getColumnIndex returns -1 for an unknown name, so every name read here must also
            // appear in structure().
            record.songId = cursor.getString(cursor.getColumnIndex("song_id"));
            record.opusId = cursor.getString(cursor.getColumnIndex("opus_id"));
            record.opusName = cursor.getString(cursor.getColumnIndex("opus_name"));

            record.friendId = cursor.getLong(cursor.getColumnIndex("friend_id"));
            record.friendName = cursor.getString(cursor.getColumnIndex("friend_name"));
            record.friendLevel = cursor.getInt(cursor.getColumnIndex("friend_level"));
            record.timestamp = cursor.getLong(cursor.getColumnIndex("timestamp"));

            record.commentCount = cursor.getInt(cursor.getColumnIndex("comment_number"));
            record.listenCount = cursor.getInt(cursor.getColumnIndex("listen_number"));
            record.flowerCount = cursor.getInt(cursor.getColumnIndex("flower_number"));
            record.kcoinCount = cursor.getInt(cursor.getColumnIndex("kcoin_number"));

            record.hotScore = cursor.getInt(cursor.getColumnIndex("hot_score"));
            record.scoreRank = cursor.getInt(cursor.getColumnIndex("score_rank"));

            String authInfo = cursor.getString(cursor.getColumnIndex("auth_info"));
            // auth_info holds the text written by NameUtil.toAuthJson in writeTo, and this call
            // turns it back into a map.
            record.authMap = NameUtil.parseAuthMap(authInfo);
            return record;
        }

        @Override
        public String sortOrder() {
            return null;
        }

        @Override
        public DbCacheable.Structure[] structure() {
            byte[] switches22 = SwordSwitches.switches22;
            if (switches22 != null && (switches22[112] >> 2 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 51299);
                if (proxyResult.isSupported) {
                    return (DbCacheable.Structure[])proxyResult.result;
                }
            }
            // Fourteen columns. The live-room, mask, first-frame, avatar and jump-room fields have
            // none, so a record rebuilt from a cached row keeps their field defaults.
            return new DbCacheable.Structure[] {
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
                    new DbCacheable.Structure("kcoin_number", "INTEGER"),

                    new DbCacheable.Structure("hot_score", "INTEGER"),
                    new DbCacheable.Structure("score_rank", "INTEGER"),

                    new DbCacheable.Structure("auth_info", "TEXT"),

            };
        }

        @Override
        public int version() {
            // Reported as the version of the fourteen-column layout above.
            return 5;
        }
    };

    /**
     * Puts the same fourteen keys that structure() declares. When the proxy handles the call,
     * nothing is written to values.
     */
    @Override
    public void writeTo(ContentValues values) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[114] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(values, this, 51320);
            if(proxyResult.isSupported){
                return;
            }
        }
        values.put("song_id", songId);
        values.put("opus_id", opusId);
        values.put("opus_name", opusName);

        values.put("friend_id", friendId);
        values.put("friend_name", friendName);
        values.put("friend_level", friendLevel);
        values.put("timestamp", timestamp);

        values.put("comment_number", commentCount);
        values.put("listen_number", listenCount);
        values.put("flower_number", flowerCount);
        values.put("kcoin_number", kcoinCount);

        values.put("hot_score", hotScore);
        values.put("score_rank", scoreRank);

        // The map is stored as a single text column and is parsed back with NameUtil.parseAuthMap
        // in createFromCursor.
        values.put("auth_info", NameUtil.toAuthJson(authMap));
    }

}
