/*
 * Gathers facts about one accompaniment download attempt and turns them into a string map for a
 * click report of type 401. Callers fill the fields through setters, and can derive the speed from
 * a byte count and an elapsed time. The reporting side then asks shouldReportNow and toMap. Both
 * of those methods first check a bit in a shared switch array: when the bit is set and the proxy
 * reports support, the proxy's result is returned in place of the method's own. Otherwise
 * shouldReportNow answers from the current network type, and toMap extends the base class's map
 * with this object's fields.
 */
package com.tencent.karaoke.common.reporter;

import com.tencent.base.os.info.NetworkType;
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.Map;

import app.ralroza.switches.NetworkUtil;

public class AccompanyReportObj extends AbstractClickReport {

    public static final String FIELDS_ACTION_TYPE = "actiontype";
    public static final String FIELDS_CDN = "cdn";
    public static final String FIELDS_CDN_IP = "cdnip";
    public static final String FIELDS_KID = "kid";
    public static final String FIELDS_ERR = "err";
    public static final String FIELDS_ERRCODE = "errcode";
    public static final String FIELDS_FILE_SIZE = "size";
    public static final String FIELDS_FROM = "from";
    public static final String FIELDS_SPEED = "speed";
    public static final String FIELDS_IS_VIP = "vip";
    public static final String FIELDS_TIMES = "time";
    public static final String FIELDS_TRY_COUNT = "trycount";
    public static final String FIELDS_STREAM_URL = "streamurl";
    public static final String FIELDS_NOT_LAST = "notlast";
    public static final String FIELDS_TAG = "tag";
    public static final String FIELDS_OBB_MD5 = "obbMd5";  // obb文件的md5值
    public static final String FIELDS_JCE_OBB_MD5 = "jceObbMd5";  // 后台下发的obb md5值
    public static final String FIELDS_HEADERS = "headers";
    public static final String FIELDS_HEAD16BYTE = "head16Byte";
    public static final String FIELDS_FILE_ID = "fileid";

    public static final String QUIC_UDP = "udp";
    /**
     * Map key under which toMap writes downloaderType.
     */
    public static final String QUIC_OR_TCP = "quic_or_tcp";
    public static final String DESC = "quic_desc";

    /**
     * Every reported field starts as an empty string, zero or false, so an object sent with no
     * setters called still puts a value under each of its keys.
     */
    private String kid = "";
    private String err = "";
    private int errCode = 0;
    private long sizeInByte = 0;
    private String from = "";
    private String cdn = "";
    private String cdnIp = "";
    private long speed = 0;
    private boolean isVip = false;
    private long timeInSecond = 0;
    private int tryCount = 0;
    private int notLast = 0;
    private String streamUrl = "";
    private int actionType = 0;
    private String mCurObbMd5 = "";  // 当前obb文件的md5
    private String mJceObbMd5 = "";  // 后台给的obb文件的md5
    private String mTag = "";
    /**
     * Reported under the quic_or_tcp key; it stays WsDownloader unless setDownloaderType replaces
     * it.
     */
    private String downloaderType = "WsDownloader";
    private String desc = "";
    public int srcPage;
    private long totalTime = 0;
    private boolean success = false;
    private int rate = 0;
    private String headers = "";
    private String head16Byte = "";
    private String fileId = "";

    public boolean isObbFile = false;

    public AccompanyReportObj() {
        super();
        // Fixes the report type at construction, before any field is set.
        setType(401);
    }

    public void setCdnIp(String cdnIp) {
        this.cdnIp = cdnIp;
    }

    public void setDownloaderType(String downloaderType) {
        this.downloaderType = downloaderType;
    }

    public void setErr(String err) {
        this.err = err;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    /**
     * Treats time as milliseconds and gives bytes per second. For example, 2,000,000 bytes over
     * 4000 ms gives 500 per ms, times 1000, which is 500,000. The sizeInByte parameter only feeds
     * the speed; it does not change the sizeInByte field.
     */
    public void computeSpeed(long sizeInByte, long time) {
        // Without this check, float division by zero would give Infinity, and the long cast would
        // turn that into Long.MAX_VALUE.
        if (0 == time) {
            speed = 0;
        } else {
            // Casting to float keeps the fraction before scaling. For example, 1500 bytes over
            // 1000 ms gives 1.5, then 1500; integer division would give 1000.
            speed = (long) ((((float) sizeInByte) / time) * 1000);
        }
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setHead16Byte(String head16Byte) {
        this.head16Byte = head16Byte;
    }

    public void setHeaders(String headers) {
        this.headers = headers;
    }

    public void setJceObbMd5(String jceObbMd5) {
        mJceObbMd5 = jceObbMd5;
    }

    public void setKid(String kid) {
        this.kid = kid;
    }

    public void setNotLast(int notLast) {
        this.notLast = notLast;
    }

    public void setCurObbMd5(String obbMd5) {
        mCurObbMd5 = obbMd5;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public void setSizeInByte(long sizeInByte) {
        this.sizeInByte = sizeInByte;
    }

    public void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Only this value goes to the time key; totalTime is kept separately and read back through
     * getTotalTime.
     */
    public void setTimeInSecond(long timeInSecond) {
        this.timeInSecond = timeInSecond;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    /** The total time in milliseconds, as setTotalTime takes it. */
    public void setTotalTimeMs(int totalTimeMs) {
        // The int is widened to long and stored unchanged, with no unit conversion.
        setTotalTime(totalTimeMs);
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setTryCount(int tryCount) {
        this.tryCount = tryCount;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public String getCdn() {
        return cdn;
    }

    public String getCdnIp() {
        return cdnIp;
    }

    public String getDesc() {
        return desc;
    }

    public String getDownloaderType() {
        return downloaderType;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getFrom() {
        return from;
    }

    public String getHead16Byte() {
        return head16Byte;
    }

    public String getHeaders() {
        return headers;
    }

    public String getJceObbMd5() {
        return mJceObbMd5;
    }

    public String getKid() {
        return kid;
    }

    public String getCurObbMd5() {
        return mCurObbMd5;
    }

    public int getRate() {
        return rate;
    }

    @Override
    public boolean shouldReportNow() {
        // hot-patch hook: a registered proxy may replace this method's result
        byte[] switches23 = SwordSwitches.switches23;
        // A null switch array, or a clear bit, skips the proxy entirely.
        if (switches23 != null && (switches23[128] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 53827);

            // When the proxy declines, control falls through to the network check below.
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }
        // True only when the network type is Wi-Fi; mobile or no connection gives false.
        return NetworkUtil.getNetworkType() == NetworkType.WIFI;
    }

    public long getSizeInByte() {
        return sizeInByte;
    }

    public static final int BUFFER_HAS_FIRST = 0;  // 缓存有第一个数据段
    public static final int BUFFER_NO_FIRST = 1;  // 缓存没有第一个数据段,去拉第一个数据段
    public static final int BUFFER_HAS_ALL = 2;  // 缓存有所有数据

    @Override
    public Map<String, String> toMap() {
        // hot-patch hook: a registered proxy may replace this method's result
        byte[] switches23 = SwordSwitches.switches23;
        // Same gate as in shouldReportNow, but on a different byte and bit, so the two hooks
        // switch independently.
        if (switches23 != null && (switches23[130] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 53842);

            if (proxyResult.isSupported) {
                return (Map<String, String>) proxyResult.result;
            }
        }

        // The base map is filled first and these puts come after, so if a key is shared, the value
        // from this class wins.
        Map<String, String> map = super.toMap();
        map.put(FIELDS_KID, valueOf(kid));
        map.put(FIELDS_ERR, valueOf(err));
        map.put(FIELDS_ERRCODE, valueOf(errCode));
        map.put(FIELDS_FILE_SIZE, valueOf(sizeInByte));
        map.put(FIELDS_FROM, valueOf(from));
        // Holds the last result of computeSpeed, or 0 if it was never called.
        map.put(FIELDS_SPEED, valueOf(speed));
        map.put(FIELDS_IS_VIP, valueOf(isVip));
        // Seconds as set through setTimeInSecond.
        map.put(FIELDS_TIMES, valueOf(timeInSecond));
        map.put(FIELDS_CDN, valueOf(cdn));
        map.put(FIELDS_CDN_IP, valueOf(cdnIp));
        map.put(FIELDS_TRY_COUNT, valueOf(tryCount));
        map.put(FIELDS_NOT_LAST, valueOf(notLast));
        map.put(FIELDS_STREAM_URL, valueOf(streamUrl));
        map.put(FIELDS_ACTION_TYPE, valueOf(actionType));
        map.put(FIELDS_OBB_MD5, valueOf(mCurObbMd5));
        map.put(FIELDS_JCE_OBB_MD5, valueOf(mJceObbMd5));
        map.put(FIELDS_TAG, valueOf(mTag));
        map.put(FIELDS_HEADERS, valueOf(headers));
        map.put(FIELDS_HEAD16BYTE, valueOf(head16Byte));
        map.put(FIELDS_FILE_ID, valueOf(fileId));
        // Written with two more keys after the field keys; a downloader that was never set reports
        // as WsDownloader.
        map.put(QUIC_OR_TCP, valueOf(downloaderType));
        map.put(DESC, valueOf(desc));
        return map;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public long getTimeInSecond() {
        return timeInSecond;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public int getTryCount() {
        return tryCount;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCdn(String cdn) {
        this.cdn = cdn;
    }

    public static final int TYPE_NORMAL = 0; // 普通版
    public static final int TYPE_CHORUS = 1; // 合唱
    public static final int TYPE_OPUS = 2; // 作品 演唱

    public static final String OKHTTP = "okhttp";

    public static final int PARAMS_LAST_TRY_TRUE = 0;
    public static final int PARAMS_LAST_TRY_FAlSE = 1;
}
