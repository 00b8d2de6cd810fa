/*
 * Holds one work's ranking data (song, work, author and counters) and moves it between three
 * shapes: rows of a cache table, server response objects (workContent and Common.RankItem) and
 * BillboardItem rows. DB_CREATOR rebuilds records from rows laid out as its structure() declares,
 * and writeTo writes the same column names, so the two must change together. The from... factories
 * build records from responses, and the toRankRows... methods turn an ordered list of records into
 * numbered billboard items. Most methods first test a bit in the shared SwordSwitches.switches22
 * array; when it is set and the SwordProxy call reports support, the proxy's result is returned
 * and the method's own body is skipped.
 */
package com.tencent.ralroza.vodservice_interface.model;

import TelsaTix.LiveInfo;
import TelsaTix.UGC_Info;
import TelsaTix.author;
import TelsaTix.workContent;

import android.content.ContentValues;
import android.database.Cursor;

import com.tencent.component.cache.database.DbColumnTypes;
import com.tencent.component.cache.database.DbCacheable.DBCreator;
import com.tencent.component.cache.database.DbCacheable.Structure;
import com.tencent.karaoke.util.NameUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.cynora.common_.accompany_ugc_rank.Common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import billboard.BillboardItem;

/**
 * Fields without a database column (ugcMask, firstFramePic, countryId, likeNumber, isLive,
 * liveRoomIdStr, avatarShowStatus, jumpRoomId) live only in memory and come back at their defaults
 * from a cached row.
 */
public class OpusRecord extends DbColumnTypes {

    /** The song id. */
    public String songId;

    /** The area id. */
    public int areaId;

    /** The opus id. */
    public String opusId;

    /** The user id. */
    public long userId;

    /** The user name. */
    public String userName;

    /** The user level. */
    public int userLevel;

    /** The user time stamp. */
    public long timestamp;

    /** The comment number. */
    public int commentNumber;

    /** The listen number. */
    public int listenNumber;

    /** The flower number. */
    public int flowerNumber;

    /** The kcoin number. */
    public int kcoinNumber;

    /** The hot score. */
    public int hotScore;

    /** first frame picture. */
    public String firstFramePic;

    /** country mark. */
    public int countryId;

    /** like total number. */
    public int likeNumber;

    // 是否在直播未结束
    public boolean isLive = false;

    // 直播 Id
    public String liveRoomIdStr = null;

    /**
     * Starts as an empty map so a fresh record never holds null here. createFromCursor,
     * fromWorkContent and fromRankItemBasic always replace it, while fromRankItem and
     * fromRankItemOrdered replace it only when author info is present.
     */
    public Map<Integer, String> authMap = new HashMap<Integer, String>();
    /**
     * Copied from the UGC info in fromWorkContent and passed through to billboard items unchanged;
     * the rank-item factories leave it at 0.
     */
    public long ugcMask;

    /**
     * Set by fromWorkContent and the rank-item factories; it stays 0 for records read back from
     * the cache, since no column stores it.
     */
    public long avatarShowStatus = 0;

    /**
     * Like avatarShowStatus, this is filled only by the factories and is null for records read
     * from the cache.
     */
    public String jumpRoomId = null;

    /**
     * Describes the cache table for these records: its column layout, its version and its sort
     * order, and how to rebuild a record from one row.
     */
    public static final DBCreator<OpusRecord> DB_CREATOR = new DBCreator<OpusRecord>() {
        @Override
        public OpusRecord createFromCursor(Cursor c) {
            // Only when the switch array exists and the tested bit is 1 is the proxy consulted; an
            // unsupported proxy result falls through to the plain cursor read below.
            byte[] switches22 = SwordSwitches.switches22;
            if (switches22 != null && ((switches22[112] >> 3) & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(c, this, 51300);
                if (result.isSupported) {
                    return (OpusRecord) result.result;
                }
            }
            // Each column is looked up by name, so the cursor must come from a table with the
            // layout in structure(). Fields that have no column keep their defaults, for example
            // isLive false and firstFramePic null.
            OpusRecord l = new OpusRecord();
            l.songId = c.getString(c.getColumnIndex("song_id"));
            l.areaId = c.getInt(c.getColumnIndex("area_id"));
            l.opusId = c.getString(c.getColumnIndex("opus_id"));
            l.userId = c.getLong(c.getColumnIndex("user_id"));
            l.userName = c.getString(c.getColumnIndex("user_name"));
            l.userLevel = c.getInt(c.getColumnIndex("user_level"));
            l.timestamp = c.getLong(c.getColumnIndex("timestamp"));
            l.commentNumber = c.getInt(c.getColumnIndex("comment_number"));
            l.listenNumber = c.getInt(c.getColumnIndex("listen_number"));
            l.flowerNumber = c.getInt(c.getColumnIndex("flower_number"));
            l.kcoinNumber = c.getInt(c.getColumnIndex("kcoin_number"));
            l.hotScore = c.getInt(c.getColumnIndex("hot_score"));
            // auth_info holds the text that writeTo produced with NameUtil.toAuthJson;
            // parseAuthMap turns it back into a map, so the two formats must agree.
            l.authMap =
                    NameUtil.parseAuthMap(c.getString(c.getColumnIndex("auth_info")));

            return l;
        }

        @Override
        public Structure[] structure() {
            byte[] switches22 = SwordSwitches.switches22;
            if (switches22 != null && ((switches22[112] >> 1) & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 51298);
                if (proxyResult.isSupported) {
                    return (Structure[]) proxyResult.result;
                }
            }
            // Thirteen columns, matching the names read in createFromCursor and written in
            // writeTo; a column added here also needs a matching line in both of those methods.
            return new Structure[] {
                    new Structure("song_id", "TEXT"), // 歌曲id
                    new Structure("area_id", "INTEGER"),
                    new Structure("opus_id", "TEXT"),
                    new Structure("user_id", "INTEGER"),
                    new Structure("user_name", "TEXT"),
                    new Structure("user_level", "INTEGER"),
                    new Structure("timestamp", "INTEGER"),
                    new Structure("comment_number", "INTEGER"),
                    new Structure("listen_number", "INTEGER"),
                    new Structure("flower_number", "INTEGER"),
                    new Structure("kcoin_number", "INTEGER"),
                    new Structure("hot_score", "INTEGER"),
                    new Structure("auth_info", "TEXT"),
            };
        }

        @Override
        public int version() {
            // Reported to the cache as this layout's version number, alongside the column list
            // above.
            return 4;
        }

        @Override
        public String sortOrder() {
            // Returns null, so this creator asks for no particular row order.
            return null;
        }

    };

    /**
     * write data
     */
    @Override
    public void writeTo(ContentValues cv) {
        // If the proxy handles the call, cv is left as the proxy made it and none of the puts
        // below run.
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && ((switches22[117] >> 4) & 1) > 0
                && SwordProxy.proxyOneArg(cv, this, 51341).isSupported) {
            return;
        }
        // Puts exactly the thirteen keys that structure() declares: the ids and counters go in as
        // numbers, and authMap goes in as JSON text.
        cv.put("song_id", songId);
        cv.put("area_id", areaId);
        cv.put("opus_id", opusId);
        cv.put("user_id", userId);
        cv.put("user_name", userName);
        cv.put("user_level", userLevel);
        cv.put("timestamp", timestamp);
        cv.put("comment_number", commentNumber);
        cv.put("listen_number", listenNumber);
        cv.put("flower_number", flowerNumber);
        cv.put("kcoin_number", kcoinNumber);
        cv.put("hot_score", hotScore);
        cv.put("auth_info", NameUtil.toAuthJson(authMap));
    }

    /**
     * Builds a record from a work response, with songId and areaId supplied by the caller.
     * ugc_info and anthor_info are read without null checks, so both must be present or a
     * NullPointerException is thrown.
     */
    public static OpusRecord fromWorkContent(workContent workContent, String songId, int areaId) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && ((switches22[114] >> 3) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{workContent, songId, areaId}, null, 51316);
            if (result.isSupported) {
                return (OpusRecord) result.result;
            }
        }
        OpusRecord result = new OpusRecord();
        result.songId = songId;
        result.areaId = areaId;
        UGC_Info ugcInfo = workContent.ugc_info;
        result.opusId = ugcInfo.ugcid;
        author authorInfo = workContent.anthor_info;
        result.userId = authorInfo.userid;
        result.userName = authorInfo.nickname;
        result.userLevel = authorInfo.level;
        // The timestamp is taken from the author info, not from the UGC info.
        result.timestamp = authorInfo.uTimeStamp;
        result.listenNumber = ugcInfo.watch_num;
        result.commentNumber = ugcInfo.comment_num;
        result.flowerNumber = ugcInfo.flower_num;
        result.kcoinNumber = ugcInfo.iKCoinNum;
        result.hotScore = ugcInfo.hot_score;
        // The author's own map object is stored, replacing the empty default map.
        result.authMap = authorInfo.mapAuth;
        result.ugcMask = ugcInfo.ugc_mask;
        result.firstFramePic = ugcInfo.strFirstFramePic;
        // Live info is optional; when it is missing, isLive stays false and liveRoomIdStr stays
        // null.
        LiveInfo liveInfo = authorInfo.stLiveInfo;
        if (liveInfo != null) {
            // Only the bit of value 2 in iStatus counts. iStatus 3 gives 3 & 2 = 2, so the record
            // is live; iStatus 1 gives 0, so it is not.
            result.isLive = (liveInfo.iStatus & 2) > 0;
            result.liveRoomIdStr = liveInfo.strRoomId;
        }
        result.avatarShowStatus = authorInfo.uAvatarShowStatus;
        result.jumpRoomId = authorInfo.strJumpRoomId;
        // countryId and likeNumber are not set by this factory and stay 0.
        return result;
    }

    /** The rows of a monthly or total rank (type 2), ranked from the first record on. */
    public static List<BillboardItem> transfer2MonthData(List<OpusRecord> rows) {
        // With offset -1 each rank is i + 1 - 1, so the first record gets rank 0 and the second
        // gets rank 1.
        return toRankRowsAtType(rows, -1, 2);
    }

    /** The rows of a diamond (income) rank (type 7). */
    public static List<BillboardItem> transfer2IncomeData(List<OpusRecord> rows) {
        // Delegates to toRankRowsType7, which applies its own switch check before reaching the
        // shared copier with offset -1.
        return toRankRowsType7(rows);
    }

    /** The rows of a power or friend rank (the legacy rows, type 10). */
    public static List<BillboardItem> transfer2PowerData(List<OpusRecord> rows) {
        // Goes through toRankRows and so through the legacy copier, which does not carry
        // likeNumber over.
        return toRankRows(rows);
    }

    /**
     * Uses the same offset -1 as the other wrappers, giving ranks from 0, but builds the items
     * with toRankRowsAtTypeLegacy and type 10.
     */
    public static List<BillboardItem> toRankRows(List<OpusRecord> rows) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && ((switches22[118] >> 6) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(rows, null, 51351);
            if (result.isSupported) {
                return (List<BillboardItem>) result.result;
            }
        }
        return toRankRowsAtTypeLegacy(rows, -1, 10);
    }

    /**
     * Converts the records into billboard items of type 2, ranked after the given offset.
     */
    public static List<BillboardItem> toRankRowsAt(List<OpusRecord> rows, int offset) {
        // For example, offset 20 gives ranks 21, 22 and so on, numbering a page that follows
        // twenty earlier rows.
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && ((switches22[118] >> 4) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{rows, offset}, null, 51349);
            if (result.isSupported) {
                return (List<BillboardItem>) result.result;
            }
        }
        return toRankRowsAtType(rows, offset, 2);
    }

    /**
     * Same offset -1 as transfer2MonthData, so ranks start at 0, but every item is tagged with
     * type 7.
     */
    public static List<BillboardItem> toRankRowsType7(List<OpusRecord> rows) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && ((switches22[118] >> 2) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(rows, null, 51347);
            if (result.isSupported) {
                return (List<BillboardItem>) result.result;
            }
        }
        return toRankRowsAtType(rows, -1, 7);
    }

    /**
     * Builds one billboard item per record, in list order, with rank = position + 1 + offset;
     * offset 0 gives 1, 2, 3. An empty list gives an empty result, and a null list throws at
     * rows.size().
     */
    public static List<BillboardItem> toRankRowsAtType(List<OpusRecord> rows, int offset, int type) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && ((switches22[119] >> 2) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{rows, offset, type}, null, 51355);
            if (result.isSupported) {
                return (List<BillboardItem>) result.result;
            }
        }
        List<BillboardItem> ranks = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            OpusRecord or = rows.get(i);
            BillboardItem r = new BillboardItem();
            r.type = type;
            r.userId = or.userId;
            r.rank = i + 1 + offset;
            r.userName = or.userName;
            r.timestamp = or.timestamp;
            // The item and the record now point to the same auth map object, so a change through
            // one shows in the other.
            r.authMap = or.authMap;
            // Score ratio, rank change, previous rank and extra score have no source in a record,
            // so each item starts them at zero.
            r.scoreRatio = 0.0f;
            r.hotScore = or.hotScore;
            r.rankChange = 0;
            r.previousRank = 0;
            r.extraScore = 0;
            r.opusId = or.opusId;
            r.ugcMask = or.ugcMask;
            r.isLive = or.isLive;
            r.liveRoomId = or.liveRoomIdStr;
            r.firstFramePic = or.firstFramePic;
            r.flowerNumber = or.flowerNumber;
            r.kcoinNumber = or.kcoinNumber;
            r.listenNumber = or.listenNumber;
            // likeNumber is copied here, but countryId, commentNumber, userLevel and areaId are
            // not.
            r.likeNumber = or.likeNumber;
            r.songId = or.songId;
            r.avatarShowStatus = or.avatarShowStatus;
            r.jumpRoomId = or.jumpRoomId;
            ranks.add(r);
        }
        return ranks;
    }

    /**
     * Runs the same loop as toRankRowsAtType except that likeNumber is left unset on each item.
     */
    public static List<BillboardItem> toRankRowsAtTypeLegacy(List<OpusRecord> rows, int offset, int type) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && ((switches22[119] >> 5) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{rows, offset, type}, null, 51358);
            if (result.isSupported) {
                return (List<BillboardItem>) result.result;
            }
        }
        List<BillboardItem> ranks = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            OpusRecord or = rows.get(i);
            BillboardItem r = new BillboardItem();
            r.type = type;
            r.userId = or.userId;
            r.rank = i + 1 + offset;
            r.userName = or.userName;
            r.timestamp = or.timestamp;
            r.authMap = or.authMap;
            r.scoreRatio = 0.0f;
            r.hotScore = or.hotScore;
            r.rankChange = 0;
            r.previousRank = 0;
            r.extraScore = 0;
            r.opusId = or.opusId;
            r.ugcMask = or.ugcMask;
            r.isLive = or.isLive;
            r.liveRoomId = or.liveRoomIdStr;
            r.songId = or.songId;
            r.firstFramePic = or.firstFramePic;
            r.flowerNumber = or.flowerNumber;
            r.kcoinNumber = or.kcoinNumber;
            r.listenNumber = or.listenNumber;
            r.avatarShowStatus = or.avatarShowStatus;
            r.jumpRoomId = or.jumpRoomId;
            ranks.add(r);
        }
        return ranks;
    }

    /**
     * Ranks from 1 with no offset and leaves type unset. Unlike the other two copiers, it also
     * carries over likeNumber and countryId, the fields that only the rank-item factories fill.
     */
    public static List<BillboardItem> toRankRowsNumbered(List<OpusRecord> rows) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && ((switches22[119] >> 7) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(rows, null, 51360);
            if (result.isSupported) {
                return (List<BillboardItem>) result.result;
            }
        }
        List<BillboardItem> ranks = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            OpusRecord or = rows.get(i);
            BillboardItem r = new BillboardItem();
            r.userId = or.userId;
            r.rank = i + 1;
            r.userName = or.userName;
            r.timestamp = or.timestamp;
            r.authMap = or.authMap;
            r.scoreRatio = 0.0f;
            r.hotScore = or.hotScore;
            r.rankChange = 0;
            r.previousRank = 0;
            r.extraScore = 0;
            r.opusId = or.opusId;
            r.ugcMask = or.ugcMask;
            r.isLive = or.isLive;
            r.liveRoomId = or.liveRoomIdStr;
            r.songId = or.songId;
            r.firstFramePic = or.firstFramePic;
            r.flowerNumber = or.flowerNumber;
            r.kcoinNumber = or.kcoinNumber;
            r.listenNumber = or.listenNumber;
            r.avatarShowStatus = or.avatarShowStatus;
            r.jumpRoomId = or.jumpRoomId;
            r.likeNumber = or.likeNumber;
            r.countryId = or.countryId;
            ranks.add(r);
        }
        return ranks;
    }

    /**
     * Either half of the item may be null, and a missing half leaves its fields at their defaults;
     * no UGC info gives opusId null and kcoinNumber 0. The diamond count is stored in kcoinNumber
     * and the play count in listenNumber.
     */
    public static OpusRecord fromRankItem(Common.RankItem item, String songId, int areaId) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && ((switches22[116] >> 2) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{item, songId, areaId}, null, 51331);
            if (result.isSupported) {
                return (OpusRecord) result.result;
            }
        }
        OpusRecord result = new OpusRecord();
        result.songId = songId;
        result.areaId = areaId;
        Common.UgcInfo ugcInfo = item.getUgcInfo();
        Common.Author authorInfo = item.getAuthorInfo();

        if (ugcInfo != null) {
            result.opusId = ugcInfo.getUgcId();
            result.kcoinNumber = ugcInfo.getDiamondNum();
            result.likeNumber = ugcInfo.getLikeNum();
            result.listenNumber = ugcInfo.getPlayNum();
        }
        if (authorInfo != null) {
            result.userId = authorInfo.getUserId();
            result.userName = authorInfo.getNickName();
            result.timestamp = authorInfo.getTimestamp();
            result.avatarShowStatus = authorInfo.getAvatarShowStatus();
            result.countryId = authorInfo.getCountryId();
            result.jumpRoomId = authorInfo.getJumpRoomId();
            // When author info is missing, the empty default authMap remains instead.
            result.authMap = authorInfo.getAuthMap();
        }
        return result;
    }

    /**
     * Runs the same steps as fromRankItem, under its own switch bit and proxy id.
     */
    public static OpusRecord fromRankItemOrdered(Common.RankItem item, String songId, int areaId) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && ((switches22[115] >> 3) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{item, songId, areaId}, null, 51324);
            if (result.isSupported) {
                return (OpusRecord) result.result;
            }
        }
        OpusRecord result = new OpusRecord();
        result.songId = songId;
        result.areaId = areaId;
        Common.UgcInfo ugcInfo = item.getUgcInfo();
        Common.Author authorInfo = item.getAuthorInfo();

        if (ugcInfo != null) {
            result.opusId = ugcInfo.getUgcId();
            result.kcoinNumber = ugcInfo.getDiamondNum();
            result.likeNumber = ugcInfo.getLikeNum();
            result.listenNumber = ugcInfo.getPlayNum();
        }
        if (authorInfo != null) {
            result.userId = authorInfo.getUserId();
            result.userName = authorInfo.getNickName();
            result.timestamp = authorInfo.getTimestamp();
            result.avatarShowStatus = authorInfo.getAvatarShowStatus();
            result.countryId = authorInfo.getCountryId();
            result.jumpRoomId = authorInfo.getJumpRoomId();
            result.authMap = authorInfo.getAuthMap();
        }
        return result;
    }


    /**
     * Unlike fromRankItem, this does no null checks: the item must carry both UGC and author info,
     * or a NullPointerException is thrown. No area id is taken, so areaId stays 0.
     */
    public static OpusRecord fromRankItemBasic(Common.RankItem item, String songId) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && ((switches22[113] >> 2) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{item, songId}, null, 51307);
            if (result.isSupported) {
                return (OpusRecord) result.result;
            }
        }
        OpusRecord record = new OpusRecord();
        record.songId = songId;
        record.opusId = item.getUgcInfo().getUgcId();
        record.userId = item.getAuthorInfo().getUserId();
        record.userName = item.getAuthorInfo().getNickName();
        record.timestamp = item.getAuthorInfo().getTimestamp();
        record.listenNumber = item.getUgcInfo().getPlayNum();
        record.kcoinNumber = item.getUgcInfo().getDiamondNum();
        record.likeNumber = item.getUgcInfo().getLikeNum();
        record.authMap = item.getAuthorInfo().getAuthMap();
        record.avatarShowStatus = item.getAuthorInfo().getAvatarShowStatus();
        record.jumpRoomId = item.getAuthorInfo().getJumpRoomId();
        return record;
    }
}
