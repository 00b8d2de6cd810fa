/*
 * Collects the fields of one user write-operation click report through setters and flattens them,
 * on top of the base report's map, into a string map in toMap. A report is built with a type,
 * sub-action type, reserves and failure flag, then filled through setters. Some setters, such as
 * setFromUid and setUid, write the same field. toMap reads every field at the moment it is called,
 * so the setters must run before it. fromBytes and toBytes convert a report to and from bytes
 * through IoUtils. Several methods first test one bit of SwordSwitches.switches23; when that bit
 * is set and SwordProxy reports the call supported, they return the proxy's result instead of
 * running their own body.
 */
package com.tencent.karaoke.common.reporter.click.report;

import android.util.Pair;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.IoUtils;

import app.report.KaraokeConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 埋点
 */

public class WriteOperationReport extends AbstractClickReport {

    // uin of user to operate
    private int mToUin = 0;

    // uid of user to operate
    private long mToUid = 0;

    // from page
    private int mFromPage = 0;

    // report result while not success
    public int mErrorCode = 0;

    private int localPushType = 0;

    /**
     * Public, so it can be assigned without a setter; toMap sends it under the key note.
     */
    public int mFailMaterialType = 0;

    /**
     * sub action type
     */
    private int mSubActionType = 0;
    /**
     * Fixed at construction (0 through the two shorter constructors), read back with getReserves
     * and sent as reserves.
     */
    private int mReserves = 0;

    // uid of user who operates
    private long mUid = 0L;

    private static final String FIELDS_UID = "uid"; // 操作者的uid

    private static final String FIELDS_TO_UIN = "touin"; // 被操作者的qq号

    private static final String FIELDS_TO_UID = "touid"; // 被操作者的uid

    private static final String FIELDS_FROM_PAGE = "from_page"; // 来源页

    private static final String FIELDS_SUB_ACTION_TYPE = "subactiontype"; // 操作子类

    private static final String FIELDS_RESERVES = "reserves"; // 保留字段

    /**
     * Carries mMatchId, the string that setMatchId stores.
     */
    private static final String FIELDS_MATCH_ID = "match_id";

    private static final String FIELDS_SHARE_TAG = "share_tag"; // 转发类型标识
    private static final String FIELDS_PICTURE = "picture"; // 关联的照片
    private static final String FIELDS_DURATION = "duration"; // 时长

    private static final String FIELDS_SONG_ID = "songid"; // 歌曲ID
    private static final String FIELDS_SCORE = "score"; // 分数
    /**
     * Its value comes from KaraokeConfig each time toMap runs, not from a field of this report.
     */
    private static final String FIELDD_MEDIA_SOURCE = "media_source";

    /**
     * toMap writes the literal "note" rather than this constant; both spell the same key.
     */
    private static final String FIELDS_FAIL_MATERIAL_TYPE = "note";
    private static final String FIELDS_CHORUS_TYPE = "hc_type"; // 合唱类型

    private static final String FIELDS_FLOWER_AMOUNT = "flower"; // 礼物数量
    private static final String FIELDS_KEYWORDS = "search_key"; // 搜索关键字
    private static final String FIELDS_USER_LEVEL = "userlevel"; // 用户等级

    private String mShareTag = ""; // 转发标识
    private int mPicture = 0; // 关联的照片
    private int mDuration = 0; // 时长
    private String mSongId = ""; // 歌曲ID
    private int mScore = 0; // 分数
    private String mKeyword = ""; // 搜索关键字
    private static final String FIELDS_TYPE_STR = "type_str"; // 操作类型的文字
    private String mTypeStr = "";
    private int flowerNum = 0; // 送花：礼物数量
    private long mUserLevel = 0L; // 用户等级

    /**
     * Holds the failure flag, or the error code instead when mErrorCode is non-zero.
     */
    private static final String FIELDS_IS_FAILED = "result"; // 作品是否上传成功
    private static final String FIELDS_WORKS_LENGTH = "prd_times"; // 音频时长
    private static final String FIELDS_UGC_ID = "ugcid"; // ugcid
    private String mUgcId = ""; // 作品ID
    private boolean isFailed = true; // 作品是否上传/或统计是否异常
    private long mWorksLength = 0L; // 音频时长

    private long mChorusType = 0L; // 合唱类型

    private static final String FIELDS_UGCMASK = "ugcmask1"; // ugc mask
    private static final String FIELDS_UGCMASK_EXT = "ugcmask2"; // ugc mask ext
    /**
     * toMap writes mUgcId under this key and under ugcid, so both always carry the same value.
     */
    private static final String FIELDS_PRD_ID = "prd_id"; // ugcid

    private static final String FIELDS_TRACE_ID = "traceid"; // 算法定位id

    private static final String FIELDS_ALGORITHM = "algorithm"; // 算法签名

    private static final String FIELDS_ALGORITHM_TYPE = "algorithmtype"; // 推荐信号

    private static final String FIELDS_REC_TYPE = "rec_type";

    private static final String FIELDS_REC_SOURCE = "rec_source";

    private static final String FIELDS_SCORE_LEVEL = "score_level";  // 分数等级

    private static final String FIELDS_PRDTYPE = "prd_type";

    private static final String FIELDS_ACCOUNT_SOURCE = "account_source";
    private static final String FIELDS_RELATIONTYPE = "relationtype"; // 关注类型
    private static final String FIELDS_REC_REASON = "strRecReason";

    // 房间相关字段
    private static final String FIELDS_ROOMID = "roomid";
    private static final String FIELDS_SHOWID = "showid";
    private static final String FIELDS_ROOMTYPE = "roomtype";
    private static final String FIELDS_SHOWTYPE = "showtype";
    private static final String FIELDS_ROLETYPE = "roletype";
    private static final String FIELDS_ROOMOWNER = "roomowner";
    private static final String FIELDS_ACT_TIMES = "act_times";
    private static final String FIELDS_LOCAL_PUSH_TYPE = "local_push_type";



    private String scoreLevel = "";
    private long ugcMask = 0L;
    private long ugcMaskExt = 0L;
    private long prdType = 0L;
    private String accountSource = "";
    private long relationtype = 0L;
    private String mMatchId ="";
    public long cardOperateTime = 0L;
    private long mActTime = 0L;

    private long mRecType;
    /**
     * These four strings and mRecSource have no initializer and stay null until set, unlike most
     * string fields here, which start as ""; toMap passes them to valueOf as they are.
     */
    private String mTraceId;
    private String mAlgorithm;
    private String mAlgorithmType;

    private String mRecSource;

    public void setScoreLevel(String scoreLevel) {
        this.scoreLevel = scoreLevel;
    }


    public long getRecType() {
        return mRecType;
    }

    public String getTraceId() {
        return mTraceId;
    }

    public String getAlgorithmType() {
        return mAlgorithmType;
    }

    /** The source id that setRecSourceId stored, or -1 when the source is not a number. */
    public long getRecSourceId() {
        // Long.parseLong also throws NumberFormatException for null, so a source that was never
        // set yields -1 too; a source set from 42 by setRecSourceId parses back to 42, while one
        // set to "7a" by setRecSource gives -1.
        try {
            return Long.parseLong(mRecSource);
        } catch (NumberFormatException e) {
            return -1L;
        }
    }

    public void setRecType(long mRecType) {
        this.mRecType = mRecType;
    }

    public void setTraceId(String mTraceId) {
        this.mTraceId = mTraceId;
    }

    public void setAlgorithm(String mAlgorithm) {
        this.mAlgorithm = mAlgorithm;
    }

    public void setAlgorithmType(String mAlgorithmType) {
        this.mAlgorithmType = mAlgorithmType;
    }

    public void setRecSource(String mRecSource) {
        this.mRecSource = mRecSource;
    }

    public void setRecSourceId(long sourceId) {
        byte[] switches = SwordSwitches.switches23;
        // When the switch bit is set and the proxy reports the call supported, the source is left
        // unchanged; otherwise the number is turned into a string so it can be sent as rec_source.
        if (switches != null && ((switches[161] >> 5) & 1) > 0
                && SwordProxy.proxyOneArg(sourceId, this, 54094).isSupported) {
            return;
        }

        mRecSource = valueOf(sourceId);
    }

    public void setUgcMask(long ugcMask) {
        this.ugcMask = ugcMask;
    }

    /**
     * The other two constructors delegate here with 0 for the omitted sub-action type and
     * reserves; setType belongs to the base report and runs before these fields are assigned.
     */
    public WriteOperationReport(int type, int subActionType, int reserves, boolean isFailed) {
        super();
        setType(type);
        this.mSubActionType = subActionType;
        this.mReserves = reserves;
        this.isFailed = isFailed;
    }

    public WriteOperationReport(int type, int subActionType,  boolean isFailed) {
        this(type,subActionType,0,isFailed);
    }

    public WriteOperationReport(int type, boolean isFailed) {
        this(type,0,0,isFailed);
    }

    public static WriteOperationReport fromBytes(byte[] bytes) {
        byte[] switches = SwordSwitches.switches23;
        // If the proxy handles the call, its result is returned and no deserialization happens.
        if (switches != null && ((switches[173] >> 2) & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(bytes, null, 54187);
            if (proxy.isSupported) {
                return (WriteOperationReport) proxy.result;
            }
        }

        WriteOperationReport report = null;
        try {
            // A ClassCastException from bytes of another type is caught by the same handler, so
            // every failure ends in a logged error and a null return; callers must check for null.
            report = (WriteOperationReport) IoUtils.deserialize(bytes);
        } catch (Exception e) {
            LogUtil.e("CardReportManager", "mmkv getReportInfo -> exception occurred while deserialize", e);
        }

        return report;
    }

    public static byte[] toBytes(WriteOperationReport report) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[175] >> 2) & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(report, null, 54203);
            if (proxy.isSupported) {
                return (byte[]) proxy.result;
            }
        }

        // The output is what fromBytes reads back, so the two must stay paired.
        return IoUtils.serialize(report);
    }

    public long getRelationtype() {
        return relationtype;
    }

    public String getUgcId() {
        return mUgcId;
    }

    public int getDuration() {
        return mDuration;
    }

    public long getChorusType() {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[168] >> 0) & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(null, this, 54145);
            if (proxy.isSupported) {
                return (Long) proxy.result;
            }
        }

        return mInt2;
    }

    public void setToUid(long toUid) {
        this.mToUid = toUid;
    }

    public void setShareTag(String shareTag) {
        this.mShareTag = shareTag;
    }

    public void setPicture(int picture) {
        this.mPicture = picture;
    }

    public void setDuration(int duration) {
        this.mDuration = duration;
    }

    public void setAccountSource(String accountSource) {
        this.accountSource = accountSource;
    }

    public void setRelationType(long type) {
        this.relationtype = type;
    }

    public void setSongId(String songId) {
        this.mSongId = songId;
    }

    public void setScore(int score) {
        this.mScore = score;
    }

    public void setTypeStr(String typeStr) {
        this.mTypeStr = typeStr;
    }

    public void setKeyword(String keyword) {
        this.mKeyword = keyword;
    }


    public void setUid(long uid) {
        this.mUid = uid;
    }

    // Getters of the fields that Kotlin callers write as properties.
    public long getUid() {
        return mUid;
    }

    public long getToUid() {
        return mToUid;
    }

    public long getRelationType() {
        return relationtype;
    }

    /** The acting user, sent as uid. */
    public void setFromUid(long fromUid) {
        // setFromUid, setTargetUid and setDestUid only forward to the plain setters, so whichever
        // call comes last decides the value sent.
        setUid(fromUid);
    }

    /** The user acted on, sent as touid. */
    public void setTargetUid(long targetUid) {
        setToUid(targetUid);
    }

    /** The user acted on, under the name the detail page's reports use: sent as touid. */
    public void setDestUid(long destUid) {
        setToUid(destUid);
    }

    /** The work acted on, under the name the detail page's reports use: sent as ugcid. */
    public void setDestUgcId(String destUgcId) {
        setUgcId(destUgcId);
    }

    public void setPrdType(long prdType) {
        this.prdType = prdType;
    }

    public void setUgcId(String ugcId) {
        // Null becomes "", so ugcid and prd_id never get null from this field; setDestUgcId goes
        // through here and gets the same handling.
        this.mUgcId = ugcId == null ? "" : ugcId;
    }

    /**
     * Sets both mask fields in one call; setUgcMask changes only the first.
     */
    public final void setUgcMasks(long ugcMask, long maskExt) {
        this.ugcMask = ugcMask;
        this.ugcMaskExt = maskExt;
    }

    public void setWorksLength(long worksLength) {
        this.mWorksLength = worksLength;
    }

    public final int getReserves() {
        return mReserves;
    }

    public final int getSubActionType() {
        return mSubActionType;
    }


    /**
     * Returns this so calls can be chained; when the proxy handles the call, its result is
     * returned instead.
     */
    public WriteOperationReport setMatchId(long matchId) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[162] >> 5) & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(matchId, this, 54102);
            if (proxy.isSupported) {
                return (WriteOperationReport) proxy.result;
            }
        }

        // The numeric id is stored as a string and sent unchanged as match_id.
        mMatchId = valueOf(matchId);
        return this;
    }

    public void setFlowerNum(int flowerNum) {
        this.flowerNum = flowerNum;
    }

    public void setActTimes(long actTimes) {
        // Writes mActTimes, the field declared further down, which toMap sends as act_times.
        this.mActTimes = actTimes;
    }

    public void setFromPage(int type) {
        this.mFromPage = type;
    }




    /**
     * Distinct from mActTime above; setActTimes writes this field and toMap sends it as act_times.
     */
    private long mActTimes = 0L;

    /**
     * The room fields start as "" and are sent as they are; their setters do not reject null.
     */
    private String roomid = "";

    private String showid = "";

    private String roomtype = "";

    private String showtype = "";

    private String roletype = "";

    public void setShowtype(String sType) {
        showtype = sType;
    }

    public void setRoomowner(String roomowner) {
        this.roomowner = roomowner;
    }

    public void setRoletype(String sType) {
        roletype = sType;
    }

    public void setShowid(String showid) {
        this.showid = showid;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public void setRoomtype(String roomtype) {
        this.roomtype = roomtype;
    }


    private String roomowner = "";

    /**
     * Null until the first addExtra call; toMap skips the extras while it is null.
     */
    private List<Pair<String, String>> mExtraList = null;


    public void addExtra(Pair<String, String> extra) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[165] >> 6) & 1) > 0
                && SwordProxy.proxyOneArg(extra, this, 54127).isSupported) {
            return;
        }

        // Created lazily on first use; duplicate keys and null pairs are both kept, and toMap
        // skips the null pairs.
        if (mExtraList == null) {
            mExtraList = new ArrayList<>();
        }
        mExtraList.add(extra);
    }

    @Override
    public Map<String, String> toMap() {
        byte[] switches = SwordSwitches.switches23;
        // If the proxy handles the call, its map is returned and none of the fields below are
        // read.
        if (switches != null && ((switches[169] >> 7) & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(null, this, 54160);
            if (proxy.isSupported) {
                return (Map<String, String>) proxy.result;
            }
        }

        // Starts from the base report's map so the base fields are included; any key written below
        // with the same name replaces the base value.
        Map<String, String> reportMap = super.toMap();

        // 以下公用字段
        reportMap.put(FIELDS_TO_UIN, valueOf(mToUin));
        reportMap.put(FIELDS_TO_UID, valueOf(mToUid));
        reportMap.put(FIELDS_UID, valueOf(mUid));
        reportMap.put(FIELDS_SUB_ACTION_TYPE, valueOf(mSubActionType));
        reportMap.put(FIELDS_RESERVES, valueOf(mReserves));

        // 以下为专有字段
        reportMap.put(FIELDS_SHARE_TAG, valueOf(mShareTag));
        reportMap.put(FIELDS_SONG_ID, valueOf(mSongId));
        reportMap.put(FIELDS_SCORE, valueOf(mScore));
        reportMap.put(FIELDS_PICTURE, valueOf(mPicture));
        reportMap.put(FIELDS_DURATION, valueOf(mDuration));
        reportMap.put(FIELDD_MEDIA_SOURCE, KaraokeConfig.getInstance().getMediaSource());
        // Example: with mErrorCode 0 and isFailed true, result gets the string form of true; with
        // mErrorCode -3 it gets the form of -3 and isFailed is ignored.
        if (mErrorCode == 0)
            reportMap.put(FIELDS_IS_FAILED, valueOf(isFailed));
        else
            reportMap.put(FIELDS_IS_FAILED, valueOf(mErrorCode));

        reportMap.put(FIELDS_FLOWER_AMOUNT, valueOf(flowerNum));
        reportMap.put(FIELDS_KEYWORDS, valueOf(mKeyword));
        reportMap.put(FIELDS_TYPE_STR, valueOf(mTypeStr));
        reportMap.put(FIELDS_WORKS_LENGTH, valueOf(mWorksLength));
        // The same work id goes out under both prd_id and ugcid.
        reportMap.put(FIELDS_PRD_ID, valueOf(mUgcId));
        reportMap.put(FIELDS_UGC_ID, valueOf(mUgcId));

        reportMap.put(FIELDS_CHORUS_TYPE, valueOf(mChorusType));
        // Carries mFailMaterialType, which has no setter and is assigned directly on the public
        // field.
        reportMap.put("note", valueOf(mFailMaterialType));
        reportMap.put(FIELDS_UGCMASK, valueOf(ugcMask));
        reportMap.put(FIELDS_UGCMASK_EXT, valueOf(ugcMaskExt));

        reportMap.put(FIELDS_TRACE_ID, valueOf(mTraceId));
        reportMap.put(FIELDS_ALGORITHM, valueOf(mAlgorithm));
        reportMap.put(FIELDS_ALGORITHM_TYPE, valueOf(mAlgorithmType));
        reportMap.put(FIELDS_REC_TYPE, valueOf(mRecType));
        reportMap.put(FIELDS_REC_SOURCE, valueOf(mRecSource));

        reportMap.put(FIELDS_SCORE_LEVEL, valueOf(scoreLevel));

        reportMap.put(FIELDS_PRDTYPE, valueOf(prdType));
        reportMap.put(FIELDS_ACCOUNT_SOURCE, valueOf(accountSource));
        reportMap.put(FIELDS_RELATIONTYPE, valueOf(relationtype));
        reportMap.put(FIELDS_MATCH_ID, valueOf(mMatchId));

        reportMap.put(FIELDS_FROM_PAGE, valueOf(mFromPage));
        reportMap.put(FIELDS_USER_LEVEL, valueOf(mUserLevel));

        // 房间相关字段
        reportMap.put(FIELDS_ROOMID, valueOf(roomid));
        reportMap.put(FIELDS_SHOWID, valueOf(showid));
        reportMap.put(FIELDS_ROOMTYPE, valueOf(roomtype));
        reportMap.put(FIELDS_SHOWTYPE, valueOf(showtype));
        reportMap.put(FIELDS_ROLETYPE, valueOf(roletype));
        reportMap.put(FIELDS_ROOMOWNER, valueOf(roomowner));
        reportMap.put(FIELDS_ACT_TIMES, valueOf(mActTimes));
        reportMap.put(FIELDS_LOCAL_PUSH_TYPE, valueOf(localPushType));

        // Extras are written last and in insertion order, so one whose key matches a built-in
        // field, or an earlier extra, overrides it. For example, adding (score, 90) and then
        // (score, 95) leaves score as 95 whatever mScore holds.
        if (mExtraList != null) {
            for (Pair<String, String> e : mExtraList) {
                if (e != null) {
                    reportMap.put(valueOf(e.first), valueOf(e.second));
                }
            }
        }

        return reportMap;
    }

}
