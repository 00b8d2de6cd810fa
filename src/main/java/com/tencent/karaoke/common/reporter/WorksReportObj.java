/*
 * A click-report record of type 402 that carries playback and download statistics for a work:
 * errors, CDN, caching, stalls, transfer size and speed, retries, player and open cost. Callers
 * fill it through setters, and toMap adds these values as string pairs on top of the parent's map,
 * converting some of them on the way. shouldReportNow decides whether the record is sent at once.
 * Both overrides can be replaced by a SwordProxy result when their switch bit is set.
 */
package com.tencent.karaoke.common.reporter;

import app.ralroza.switches.NetworkUtil;
import com.tencent.base.os.info.NetworkType;
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.Map;

public class WorksReportObj extends AbstractClickReport {
    /**
     * These constants are the keys toMap writes; renaming a value changes what the receiver sees,
     * while renaming a constant does not.
     */
    private static final String FILE_TYPE = "filetype";
    private static final String FIELDS_BLOCK_DURATION = "secondcacheduration";
    private static final String FIELDS_BLOCK_TIMES = "secondcachetime";
    private static final String FIELDS_CDN = "cdn";
    private static final String FIELDS_CDN_IP = "cdnip";
    private static final String FIELDS_DOWNTIME = "downtime";
    private static final String FIELDS_ERR = "err";
    private static final String FIELDS_ERRCODE = "errcode";
    /**
     * firstCacheTime is sent under "time2", and CacheStatus carries hasFirstBuffer.
     */
    private static final String FIELDS_FIRST_CACHE_TIME = "time2";
    private static final String FIELDS_HAS_FIRST_BUFFER = "CacheStatus";
    private static final String FIELDS_NOT_LAST = "notlast";
    private static final String FIELDS_PLAY_TIME = "time";
    private static final String FIELDS_SIZE = "size";
    private static final String FIELDS_SPEED = "speed";
    private static final String FIELDS_STREAM_URL = "streamurl";
    private static final String FIELDS_TRY_COUNT = "trycount";
    private static final String FIELDS_UGC_ID = "ugcid";
    private static final String FIELDS_ACTION_TYPE = "actiontype";
    /**
     * Several statistics use generic keys: triggerTime, triggerPercent, blockOccured, player and
     * openCost go out as int12, int13, int17, int18 and int19.
     */
    private static final String FIELD_ACTION_TRIGGER_TIME = "int12";
    private static final String FIELD_ACTION_TRIGGER_PERCENT = "int13";
    private static final String FIELD_ACTION_PRELOAD_COMPLETE_ERROR = "int17";
    private static final String FIELD_PLAYER = "int18";
    private static final String FIRST_DOWNLOAD_TIME = "first_download_time";
    private static final String FIELD_OPEN_COST = "int19";

    /**
     * The key under which startPeriod is sent.
     */
    private static final String FIELD_CARD_FIRS_PERIOD = "kid";

    public WorksReportObj() {
        // Set in the constructor, so every instance reports under type 402 before any field is
        // filled.
        setType(402);
    }

    private String err = "";
    private int errCode = 0;
    private String ugcid = "";
    /**
     * Stored in milliseconds, but toMap sends it in whole seconds.
     */
    private long playTimeInMillis = 0;
    private long firstCacheTime = 0;
    private String cdn = "";
    private String cdnIp = "";
    private int blockTimes = 0;
    private int blockDuration = 0;
    /**
     * Has no initializer, so it is 0 until setHasFirstBuffer is called, matching the explicit zero
     * defaults around it.
     */
    private int hasFirstBuffer;
    /**
     * Defaults to 3 and is sent as 3 unless setFileType is called.
     */
    private int fileType = 3;
    private float downtime = 0;
    private int size = 0;
    private int speed = 0;
    private String streamUrl = "";
    private int notLast = 0;
    private int tryCount = 0;
    private int triggerTime = 0;
    private int triggerPercent = 0;
    /**
     * -1 is the value sent when no action type has been set, which keeps it apart from a real type
     * 0.
     */
    private int actionType = -1;
    /**
     * Paired with firstCacheTime in toMap to derive first_download_time; 0 means not set.
     */
    private long endFirstDownloadTime = 0;

    /**
     * cdnReportOnly, header and head16Byte are reached through their getters and are not among the
     * keys toMap puts.
     */
    private boolean cdnReportOnly = false;
    private String header = "";
    private String head16Byte = "";
    private int player = 0;
    private long openCost = 0;

    private String startPeriod = "";

    /**
     * Sent under int17, the key named for a preload-complete error.
     */
    private int blockOccured = 0;

    public void setErr(String err) {
        this.err = err;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setFirstCacheTime(long firstCacheTime) {
        this.firstCacheTime = firstCacheTime;
    }

    public void setHasFirstBuffer(int hasFirstBuffer) {
        this.hasFirstBuffer = hasFirstBuffer;
    }

    public void setHead16Byte(String head16Byte) {
        this.head16Byte = head16Byte;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setNotLast(int notLast) {
        this.notLast = notLast;
    }

    public void setOpenCost(long openCost) {
        this.openCost = openCost;
    }

    public void setPlayTimeInMillis(long playTimeInMillis) {
        this.playTimeInMillis = playTimeInMillis;
    }

    public void setPlayer(int player) {
        this.player = player;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setStartPeriod(String startPeriod) {
        this.startPeriod = startPeriod;
    }

    public void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
    }

    public void setTriggerPercent(int triggerPercent) {
        this.triggerPercent = triggerPercent;
    }

    public void setTriggerTime(int triggerTime) {
        this.triggerTime = triggerTime;
    }

    public void setTryCount(int tryCount) {
        this.tryCount = tryCount;
    }

    public void setUgcid(String ugcid) {
        this.ugcid = ugcid;
    }

    public String getCdn() {
        return this.cdn;
    }

    public String getCdnIp() {
        return this.cdnIp;
    }

    public boolean isCdnReportOnly() {
        return cdnReportOnly;
    }

    public String getErr() {
        return this.err;
    }

    public int getErrCode() {
        return this.errCode;
    }

    public long getFirstCacheTime() {
        return this.firstCacheTime;
    }

    public String getHead16Byte() {
        return this.head16Byte;
    }

    /**
     * getHeaders and getHeader return the same field, as do getErr and getErrorDetail; getTimeCost
     * returns openCost.
     */
    public String getHeaders() {
        return header;
    }

    public String getErrorDetail() {
        return err;
    }

    public long getTimeCost() {
        return openCost;
    }

    public String getHeader() {
        return this.header;
    }

    public String getStreamUrl() {
        return this.streamUrl;
    }

    public int getTryCount() {
        return this.tryCount;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setBlockDuration(int blockDuration) {
        this.blockDuration = blockDuration;
    }

    @Override
    public boolean shouldReportNow() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[130] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 53845);
            if (result.isSupported) {
                // The proxy result is cast to boolean, so it must be a Boolean; a null result
                // would throw on unboxing.
                return (boolean) result.result;
            }
        }
        // only report immediately on Wi-Fi
        return NetworkUtil.getNetworkType() == NetworkType.WIFI;
    }

    public void setBlockOccured(int blockOccured) {
        this.blockOccured = blockOccured;
    }

    @Override
    public Map<String, String> toMap() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[132] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 53860);
            if (result.isSupported) {
                // The proxy's map is returned as it is, without the parent's fields or any of the
                // keys added below.
                return (Map<String, String>) result.result;
            }
        }

        // Starts from the parent's map so the common fields are kept. Each put below replaces any
        // parent entry with the same key.
        Map<String, String> bundle = super.toMap();

        bundle.put(FIELDS_ERR, AbstractClickReport.valueOf(err));
        bundle.put(FIELDS_ERRCODE, AbstractClickReport.valueOf(errCode));
        bundle.put(FIELDS_UGC_ID, AbstractClickReport.valueOf(ugcid));
        // Integer division drops the remainder: 65432 ms is sent as 65 seconds, and anything under
        // 1000 ms as 0.
        bundle.put(FIELDS_PLAY_TIME, AbstractClickReport.valueOf(playTimeInMillis / 1000));
        bundle.put(FIELDS_FIRST_CACHE_TIME, AbstractClickReport.valueOf(firstCacheTime));
        bundle.put(FIELDS_CDN, AbstractClickReport.valueOf(cdn));
        bundle.put(FIELDS_CDN_IP, AbstractClickReport.valueOf(cdnIp));
        bundle.put(FIELDS_BLOCK_TIMES, AbstractClickReport.valueOf(blockTimes));
        bundle.put(FIELDS_BLOCK_DURATION, AbstractClickReport.valueOf(blockDuration));
        bundle.put(FIELDS_HAS_FIRST_BUFFER, AbstractClickReport.valueOf(hasFirstBuffer));
        bundle.put(FILE_TYPE, AbstractClickReport.valueOf(fileType));
        bundle.put(FIELDS_DOWNTIME, AbstractClickReport.valueOf(downtime));
        bundle.put(FIELDS_SIZE, AbstractClickReport.valueOf(size));
        bundle.put(FIELDS_SPEED, AbstractClickReport.valueOf(speed));
        bundle.put(FIELDS_STREAM_URL, AbstractClickReport.valueOf(streamUrl));
        bundle.put(FIELDS_NOT_LAST, AbstractClickReport.valueOf(notLast));
        bundle.put(FIELDS_TRY_COUNT, AbstractClickReport.valueOf(tryCount));
        bundle.put(FIELDS_ACTION_TYPE, AbstractClickReport.valueOf(actionType));
        bundle.put(FIELD_ACTION_TRIGGER_TIME, AbstractClickReport.valueOf(triggerTime));
        bundle.put(FIELD_ACTION_TRIGGER_PERCENT, AbstractClickReport.valueOf(triggerPercent));
        bundle.put(FIELD_ACTION_PRELOAD_COMPLETE_ERROR, AbstractClickReport.valueOf(blockOccured));

        // The gap between the two timestamps, or 0 if either is unset. For example,
        // endFirstDownloadTime 1500 and firstCacheTime 1200 give 300, while firstCacheTime 0
        // leaves 0.
        long diff = 0;
        if (endFirstDownloadTime != 0 && firstCacheTime != 0) {
            diff = endFirstDownloadTime - firstCacheTime;
        }
        bundle.put(FIRST_DOWNLOAD_TIME, AbstractClickReport.valueOf(diff));
        bundle.put(FIELD_PLAYER, AbstractClickReport.valueOf(player));

        bundle.put(FIELD_OPEN_COST, AbstractClickReport.valueOf(openCost));
        bundle.put(FIELD_CARD_FIRS_PERIOD, AbstractClickReport.valueOf(startPeriod));
        return bundle;
    }

    public void setBlockTimes(int blockTimes) {
        this.blockTimes = blockTimes;
    }

    public void setCdn(String cdn) {
        this.cdn = cdn;
    }

    public void setCdnIp(String cdnIp) {
        this.cdnIp = cdnIp;
    }

    public void setCdnReportOnly(boolean cdnReportOnly) {
        this.cdnReportOnly = cdnReportOnly;
    }

    public void setDowntime(float downtime) {
        this.downtime = downtime;
    }

    /**
     * toMap subtracts firstCacheTime from this value, so the two must share one time base for
     * first_download_time to mean anything.
     */
    public void setEndFirstDownloadTime(long endFirstDownloadTime) {
        this.endFirstDownloadTime = endFirstDownloadTime;
    }
}
