/*
 * Builds the key/value map for one read-operation click report. The constructors fix the main
 * type, sub-action type and reserves, either split from one packed id by ReportItem.Companion or
 * passed in directly. Setters, some chainable and some void, then fill optional fields that start
 * at 0 or an empty string. toMap, called once the fields are set, starts from the parent's map and
 * adds one string entry per field. Several methods first test one bit of the shared
 * SwordSwitches.switches23 array and, when SwordProxy reports the call as supported, return its
 * result instead of running their own body.
 */
package com.tencent.karaoke.common.reporter.click.report;

import com.tencent.karaoke.util.StringUtils;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import app.report.KaraokeConfig;

import java.util.Map;

/**
 * 平台读操作上报.
 */

public class ReadOperationReport extends AbstractClickReport {

    // 对方uin号
    public static final String FIELDS_TO_UIN = "touin";
    // 对方uid
    public static final String FIELDS_TO_UID = "touid";
    // 子上报类型
    public static final String FIELDS_SUB_ACTION_TYPE = "subactiontype";
    // 附加信息
    public static final String FIELDS_RESERVES = "reserves";
    // 用于区分cmd
    public static final String FIELDS_CMD = "cmd";
    // 埋点动作来源
    public static final String FIELDS_ACT_SOURCE = "act_source";
    /**
     * Key "result" carries mIsFailed, turned into text by the inherited valueOf in toMap.
     */
    public static final String FIELDS_IS_FAILED = "result";
    // 歌曲id
    public static final String FIELDS_SONG_ID = "songid";
    // ugc id
    public static final String FIELDS_UGC_ID = "ugcid";
    // 开唱ID
    public static final String FIELDS_MATCH_ID = "match_id";
    // 合唱类型
    public static final String FIELDS_CHORUS_TYPE = "hc_type";
    // 来源tag
    public static final String FIELDS_FROM_TAG = "from_tag";
    // 评分等级
    public static final String FIELDS_SCORE_LEVEL = "score_level";
    // 用户等级
    public static final String FIELDS_USER_LEVEL = "userlevel";
    /**
     * act_times and duration (two lines down) are both filled from the same mActTimes value in
     * toMap, so the report always carries that number twice.
     */
    public static final String FIELDS_ACT_TIMES = "act_times";
    /**
     * Filled from mPrdTimes, which only setPrdTimes or direct access to the public field changes.
     */
    public static final String FIELDS_PRD_TIMES = "prd_times";
    public static final String FIELDS_DURATION = "duration";
    public static final String FIELDS_BUY_PAGE = "buy_page";
    public static final String FIELDS_AD_INFO = "advinfo";
    public static final String FIELDS_PRDTYPE = "prd_type";
    public static final String FIELDS_PRD_ID = "prd_id";
    /**
     * Private unlike the other keys: callers set the amount through setFlowerNum, and only toMap
     * uses this key.
     */
    private static final String FIELDS_FLOWER_AMOUNT = "flower";
    // 语音房信息上报
    public static final String FIELDS_ROOMID = "roomid";
    public static final String FIELDS_SHOWID = "showid";
    public static final String FIELDS_ROOMTYPE = "roomtype";
    public static final String FIELDS_ROOMOWNER = "roomowner";
    public static final String FIELDS_ROLETYPE = "roletype";
    public static final String FIELDS_SHOWTYPE = "showtype";
    //推荐信息
    public static final String FIELDS_TRACEID = "traceid";
    public static final String FIELDS_ALGORITHMTYPE = "algorithmtype";
    public static final String FIELDS_ALGORITHM = "algorithm";
    public static final String FIELDS_REC_TYPE = "rec_type";
    public static final String FIELDS_REC_SOURCE = "rec_source";

    // 评分
    public static final String FIELDS_SCORE = "score";
    // 来源页面
    public static final String FIELDS_FROM_PAGE = "from_page";
    /**
     * The value for this key is not a field of the report; toMap reads it from KaraokeConfig each
     * time a map is built.
     */
    public static final String FIELDD_MEDIA_SOURCE = "media_source";
    // 关系链类型
    public static final String FIELDS_RELATIONTYPE = "relationtype";
    /**
     * The three ugcmask keys map one-to-one onto ugcMask1, ugcMask2 and ugcMask.
     */
    public static final String FIELDS_UGCMASK1 = "ugcmask1";
    public static final String FIELDS_UGCMASK2 = "ugcmask2";
    public static final String FIELDS_UGCMASK = "ugcmask";

    /**
     * Advertising text sent as "advinfo"; it stays empty unless setADInfo is called.
     */
    private String mADInfo = "";

    private String mCmd = "";

    /**
     * Sent as "from_page"; 0 is the value when no caller sets it.
     */
    private int mFromPage = 0;

    /**
     * Declared final, so subclasses cannot change which reserves value the report exposes.
     */
    public final int getReserves() {
        return mReserves;
    }

    public final int getSubActionType() {
        return mSubActionType;
    }

    /**
     * mSubActionType and mReserves are set only by the constructors and have no setter, so they
     * are fixed for the life of the report.
     */
    private int mSubActionType = 0;
    private int mReserves = 0;

    private int mScore = 0;


    /**
     * Derives type, sub-action type and reserves from the one packed actionSubId. The rules for
     * splitting it live in ReportItem.Companion, so all three values always come from the same id.
     */
    public ReadOperationReport(int actionSubId) {
        super();
        ReportItem.Companion companion = ReportItem.Companion;
        setType(companion.getMainType(actionSubId));
        this.mSubActionType = companion.getSubActionType(actionSubId);
        this.mReserves = companion.getReserves(actionSubId);
    }

    /**
     * Shorthand for the three-argument form with reserves set to 0.
     */
    public ReadOperationReport(int reportType, int subActionType) {
        this(reportType, subActionType, 0);
    }

    /**
     * Sets the main type through the parent's setType, and stores sub-action type and reserves as
     * given, with no range check.
     */
    public ReadOperationReport(int reportType, int subActionType, int reserves) {
        super();
        setType(reportType);
        this.mSubActionType = subActionType;
        this.mReserves = reserves;
    }

    /**
     * Stores the value into the inherited mInt1 and returns this for chaining. The guard isolates
     * bit 0 of switches23[157]. If the array is null or the bit is 0, the plain assignment runs.
     * If the bit is set and SwordProxy marks the call supported, its cast result is returned and
     * this method leaves mInt1 untouched.
     */
    public ReadOperationReport _setFieldsInt1(long _int_1) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[157] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(_int_1, this, 54057);
            if (result.isSupported) {
                return (ReadOperationReport) result.result;
            }
        }
        mInt1 = _int_1;
        return this;
    }

    /**
     * Same guard pattern as _setFieldsInt1, but on bit 4 of switches23[158]. For example, a byte
     * of 0x10 shifted right by 4 and masked with 1 gives 1, so the proxy is tried.
     */
    public ReadOperationReport _setFieldsInt2(long _int_2) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[158] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(_int_2, this, 54069);
            if (result.isSupported) {
                return (ReadOperationReport) result.result;
            }
        }
        mInt2 = _int_2;
        return this;
    }

    /**
     * Guarded by bit 7 of switches23[159]; the direct path writes mInt3.
     */
    public ReadOperationReport _setFieldsInt3(long _int_3) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[159] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(_int_3, this, 54080);
            if (result.isSupported) {
                return (ReadOperationReport) result.result;
            }
        }
        mInt3 = _int_3;
        return this;
    }

    /**
     * Guarded by bit 3 of switches23[160]; the direct path writes mInt4.
     */
    public ReadOperationReport _setFieldsInt4(long _int_4) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[160] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(_int_4, this, 54084);
            if (result.isSupported) {
                return (ReadOperationReport) result.result;
            }
        }
        mInt4 = _int_4;
        return this;
    }

    /**
     * Unlike the numeric _setFields methods, the string setters have no proxy guard and store
     * whatever reference they get, null included.
     */
    public ReadOperationReport _setFieldsStr1(String _str_1) {
        this.mStr1 = _str_1;
        return this;
    }

    public ReadOperationReport _setFieldsStr2(String _str_2) {
        this.mStr2 = _str_2;
        return this;
    }

    public ReadOperationReport _setFieldsStr3(String _str_3) {
        this.mStr3 = _str_3;
        return this;
    }

    public ReadOperationReport _setFieldsStr4(String _str_4) {
        this.mStr4 = _str_4;
        return this;
    }

    public long getRelationtype() {
        return relationtype;
    }

    /**
     * Void setter for the value sent as "relationtype"; there is no chainable form.
     */
    public void setRelationType(long relationtype) {
        this.relationtype = relationtype;
    }

    /**
     * Writes the same field as setUgcMask1 below but returns this, so it can sit in a call chain.
     */
    public ReadOperationReport _setUgcMask1(long ugcMask1) {
        this.ugcMask1 = ugcMask1;
        return this;
    }

    public void setUgcMask1(long ugcMask1) {
        this.ugcMask1 = ugcMask1;
    }

    public void setUgcMask2(long ugcMask2) {
        this.ugcMask2 = ugcMask2;
    }

    public void setUgcMask(long ugcMask) {
        this.ugcMask = ugcMask;
    }

    public int getFlowerNum() {
        return flowerNum;
    }

    /**
     * Flower count sent under the private "flower" key.
     */
    public void setFlowerNum(int flowerNum) {
        this.flowerNum = flowerNum;
    }

    /**
     * 目标用户uin号
     */
    private int mToUin = 0;
    /**
     * 目标用户wesingid
     */
    private long mToUid = 0;
    /**
     * 目标用户wesingid
     */
    private String mStrToUid = "";
    /**
     * 是否失败
     */
    private boolean mIsFailed = false;

    /**
     * Held as a string even though both setMatchId overloads take numbers; valueOf converts it
     * when it is set.
     */
    private String mMatchId = "";
    private String mUgcId = "";
    private String mSongId = "";

    /**
     * Chorus type sent as "hc_type"; 0 is the value when it is never set.
     */
    private long mChorusType = 0;
    private String mFromTag = "";

    /**
     * Sent as "buy_page"; the only setter is setmBuyPage.
     */
    private int mBuyPage = 0;

    /**
     * Product type and id, sent as "prd_type" and "prd_id".
     */
    private long prdType = 0;
    private String mPrdId = "";

    private long ugcMask1 = 0;
    private long ugcMask2 = 0;
    private long ugcMask = 0;
    /**
     * Set by setRelationType and read by getRelationtype; note the different spelling of the two
     * names.
     */
    private long relationtype = 0;

    // 评分等级
    private String scoreLevel = "";

    // 用户等级
    private long mUserLevel = 0;
    // 操作持续时间
    public long mActTimes = 0;
    // 付费内容时间
    public long mPrdTimes = 0;

    //----------------语音房间信息-------------------
    private String roomid = ""; //房间id
    private String showid = ""; //演唱会id
    private  String roomtype ="";//房间类型
    private  String showtype = "";//演唱会类型
    private String roletype = "";//用户身份
    //收花数量
    private int flowerNum = 0;

    private String roomowner = ""; //房主id



    //-------------推荐算法信息---------------------------------
    private  String traceId = ""; //推荐trace id
    private  String algorithmtype = ""; //推荐算法打点
    private  String algorithm = ""; //推荐打点
    private  String recType = "";//推荐类型打点
    private  String recSource = "";//推荐来源打点

    /**
     * Chainable; sent as "from_tag".
     */
    public ReadOperationReport setFromTag(String mFromTag) {
        this.mFromTag = mFromTag;
        return this;
    }

    public ReadOperationReport setChorusType(long mChorusType) {
        this.mChorusType = mChorusType;
        return this;
    }

    /**
     * Chainable; sent as "ugcid".
     */
    public ReadOperationReport setUgcId(String mUgcId) {
        this.mUgcId = mUgcId;
        return this;
    }

    public String getSongId() {
        return mSongId;
    }

    /**
     * Chainable; sent as "songid".
     */
    public ReadOperationReport setSongId(String songId) {
        this.mSongId = songId;
        return this;
    }

    /**
     * The int overload, guarded by bit 6 of switches23[161]. A call with an int argument resolves
     * here, not to the long overload.
     */
    public ReadOperationReport setMatchId(int matchId) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[161] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(matchId, this, 54095);
            if (result.isSupported) {
                return (ReadOperationReport) result.result;
            }
        }

        this.mMatchId = valueOf(matchId);
        return this;
    }

    /**
     * The long overload has its own switch bit (bit 4 of switches23[162]) and proxy id, so the two
     * overloads can be redirected one at a time.
     */
    public ReadOperationReport setMatchId(long matchId) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[162] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(matchId, this, 54101);
            if (result.isSupported) {
                return (ReadOperationReport) result.result;
            }
        }

        this.mMatchId = valueOf(matchId);
        return this;
    }

    public boolean isFailed() {
        return mIsFailed;
    }

    /**
     * Void setter; the flag goes into the map under "result".
     */
    public void setIsFailed(boolean mIsFailed) {
        this.mIsFailed = mIsFailed;
    }

    public String getCmd() {
        return mCmd;
    }

    /**
     * No null check here; toMap passes the value through valueOf.
     */
    public void setCmd(String cmd) {
        this.mCmd = cmd;
    }

    public long getToUid() {
        return mToUid;
    }

    /**
     * The numeric target id lives in mToUid. toMap sends it only when the string form below is
     * empty.
     */
    public ReadOperationReport setToUid(long toUid) {
        this.mToUid = toUid;
        return this;
    }

    /**
     * Stored apart from the long id; a non-empty value here wins in toMap. For example, after
     * setToUid(123L) and setToUid("abc"), "touid" is "abc"; if the string is left empty, "touid"
     * is the value of 123.
     */
    public ReadOperationReport setToUid(String toUid) {
        this.mStrToUid = toUid;
        return this;
    }

    public String getADInfo() {
        return mADInfo;
    }

    public ReadOperationReport setADInfo(String ADInfo) {
        this.mADInfo = ADInfo;
        return this;
    }

    /**
     * Void, unlike most setters here, so it cannot be chained.
     */
    public void setPrdType(long prdType) {
        this.prdType = prdType;
    }

    public String getPrdId() {
        return mPrdId;
    }

    public void setPrdId(String prdId) {
        this.mPrdId = prdId;
    }

    /**
     * Target uin sent as "touin", held as an int.
     */
    public ReadOperationReport setToUin(int toUin) {
        this.mToUin = toUin;
        return this;
    }

    /**
     * Chainable setter for mBuyPage despite its prefixed name.
     */
    public ReadOperationReport setmBuyPage(int buyPage) {
        this.mBuyPage = buyPage;
        return this;
    }

    public String getRoomid() {
        return roomid;
    }

    public ReadOperationReport setRoomid(String roomid) {
        this.roomid = roomid;
        return this;
    }

    public String getShowid() {
        return showid;
    }

    public String getRoomowner() {
        return roomowner;
    }

    public ReadOperationReport setRoomowner(String roomowner) {
        this.roomowner = roomowner;
        return this;
    }

    public String getRoomtype() {
        return roomtype;
    }

    public ReadOperationReport setRoomtype(String roomtype) {
        this.roomtype = roomtype;
        return this;
    }


    /**
     * Chainable; the value is sent as "act_source".
     */
    public ReadOperationReport setActionSource(String actionSource) {
        this.mActionSource = actionSource;
        return this;
    }

    public void setFromPage(int fromPage) {
        this.mFromPage = fromPage;
    }

    public int getFromPage() {
        return mFromPage;
    }

    /**
     * Declared after its setter; Java field order does not affect access, and it starts empty.
     */
    private String mActionSource = "";

    public String getScoreLevel() {
        return scoreLevel;
    }

    public void setScoreLevel(String scoreLevel) {
        this.scoreLevel = scoreLevel;
    }

    public int getScore() {
        return mScore;
    }

    /**
     * Score sent as "score", separate from the string scoreLevel.
     */
    public void setScore(int mScore) {
        this.mScore = mScore;
    }

    public long getUserLevel() {
        return mUserLevel;
    }

    /**
     * User level sent as "userlevel".
     */
    public void setUserLevel(long userLevel) {
        this.mUserLevel = userLevel;
    }

    /**
     * One call feeds both act_times and duration in toMap.
     */
    public void setActTimes(long actTimes) {
        this.mActTimes = actTimes;
    }

    public void setPrdTimes(long prdTimes) {
        this.mPrdTimes = prdTimes;
    }

    /**
     * The voice-room setters (roomid, showid, roomtype, showtype, roletype, roomowner) are
     * chainable; each value is sent under its own key.
     */
    public ReadOperationReport setShowid(String showid) {
        this.showid = showid;
        return this;
    }

    public ReadOperationReport setRoletype(String roletype) {
        this.roletype = roletype;
        return this;
    }

    public String getShowtype() {
        return showtype;
    }

    public ReadOperationReport setShowtype(String showtype) {
        this.showtype = showtype;
        return this;
    }




    public String getRoletype() {
        return roletype;
    }




    /**
     * The recommendation setters from here down are void, so they cannot be chained like the room
     * setters.
     */
    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public void setAlgorithmtype(String algorithmtype) {
        this.algorithmtype = algorithmtype;
    }

    public void setAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }

    public void setRecType(String recType) {
        this.recType = recType;
    }

    public void setRecSource(String recSource){
        this.recSource = recSource;
    }

    // Getters of the fields set above, so that Kotlin callers can write them as properties.
    public String getTraceId() {
        return traceId;
    }

    public String getAlgorithmtype() {
        return algorithmtype;
    }

    public long getUgcMask1() {
        return ugcMask1;
    }

    public long getPrdType() {
        return prdType;
    }

    public String getRecType() {
        return recType;
    }

    public String getRecSource() {
        return recSource;
    }
    /**
     * Adds this report's fields on top of the parent's map. When bit 4 of switches23[173] is set
     * and SwordProxy marks the call supported, the proxied map is returned instead and none of the
     * steps below run.
     */
    @Override
    public Map<String, String> toMap() {

        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[173] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 54189);
            if (result.isSupported) {
                return (Map) result.result;
            }
        }

        // The parent supplies the base entries. Each put below replaces any entry under the same
        // key, so this class's values win on a clash.
        Map<String, String> map = super.toMap();
        map.put(FIELDS_TO_UIN, valueOf(mToUin));
        // Chooses between the two target-id forms: the string if StringUtils.isEmpty says it has
        // content, else the long.
        map.put(FIELDS_TO_UID, !StringUtils.isEmpty(mStrToUid) ? mStrToUid : valueOf(mToUid));
        map.put(FIELDS_SUB_ACTION_TYPE, valueOf(mSubActionType));
        map.put(FIELDS_RESERVES, valueOf(mReserves));
        // 是否失败
        map.put(FIELDS_IS_FAILED, valueOf(mIsFailed));
        // 用于区分命令
        map.put(FIELDS_CMD, valueOf(mCmd));
        map.put(FIELDS_ACT_SOURCE, valueOf(mActionSource));
        // 开唱ID
        map.put(FIELDS_MATCH_ID, valueOf(mMatchId));
        // UGC ID
        map.put(FIELDS_UGC_ID, valueOf(mUgcId));
        // 来源Tag
        map.put(FIELDS_FROM_TAG, valueOf(mFromTag));
        map.put(FIELDS_SONG_ID, valueOf(mSongId));
        map.put(FIELDS_CHORUS_TYPE, valueOf(mChorusType));
        // 购买页面
        map.put(FIELDS_BUY_PAGE, valueOf(mBuyPage));
        // 广告信息
        map.put(FIELDS_AD_INFO, valueOf(mADInfo));
        map.put(FIELDS_PRDTYPE, valueOf(prdType));
        map.put(FIELDS_PRD_ID, valueOf(mPrdId));
        map.put(FIELDS_FLOWER_AMOUNT, valueOf(flowerNum));
        map.put(FIELDS_UGCMASK1, valueOf(ugcMask1));
        map.put(FIELDS_UGCMASK2, valueOf(ugcMask2));
        map.put(FIELDS_UGCMASK, valueOf(ugcMask));
        map.put(FIELDS_RELATIONTYPE, valueOf(relationtype));
        // Read from the shared KaraokeConfig instance on every call, so two maps built at
        // different times can differ here.
        map.put(FIELDD_MEDIA_SOURCE, KaraokeConfig.getInstance().getMediaSource());
        //score
        map.put(FIELDS_SCORE, valueOf(mScore));

        map.put(FIELDS_SCORE_LEVEL, valueOf(scoreLevel));
        map.put(FIELDS_FROM_PAGE, valueOf(mFromPage));
        // 用户等级
        map.put(FIELDS_USER_LEVEL, valueOf(mUserLevel));
        map.put(FIELDS_ACT_TIMES, valueOf(mActTimes));
        // Same source as act_times; both keys always carry equal values.
        map.put(FIELDS_DURATION, valueOf(mActTimes));
        map.put(FIELDS_PRD_TIMES, valueOf(mPrdTimes));
        map.put(FIELDS_ROOMID, valueOf(roomid));
        map.put(FIELDS_SHOWID, valueOf(showid));
        map.put(FIELDS_ROOMTYPE, valueOf(roomtype));
        map.put(FIELDS_SHOWTYPE, valueOf(showtype));
        map.put(FIELDS_ROLETYPE, valueOf(roletype));
        map.put(FIELDS_ROOMOWNER, valueOf(roomowner));
        map.put(FIELDS_TRACEID, valueOf(traceId));
        map.put(FIELDS_ALGORITHMTYPE, valueOf(algorithmtype));
        map.put(FIELDS_ALGORITHM, valueOf(algorithm));
        map.put(FIELDS_REC_TYPE, valueOf(recType));
        map.put(FIELDS_REC_SOURCE,valueOf(recSource));
        // Returns the map from super.toMap, now holding this report's entries as well.
        return map;
    }
}
