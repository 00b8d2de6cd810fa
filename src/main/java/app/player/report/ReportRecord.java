/*
 * Holds the values gathered for one transfer report, along with static running totals shared by
 * every instance. Many setters also OR a ReportFlags bit into flags. A consumer can then test
 * getFlags() with the ReportFlags helpers to learn which fields were set on purpose, rather than
 * relying on a field's default. Two methods, getNetworkInfo and setNetworkCode, first consult a
 * SwordProxy switch that can take over the call.
 */
package app.player.report;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.NetworkUtils;

/**
 * 上报记录
 */
public class ReportRecord {

    /**
     * These static totals belong to the class, not to a record, so every instance sees the same
     * values. resetCounters zeroes all eight together.
     */
    public static long totalRequests;

    public static long totalSuccesses;

    public static long totalFailures;

    public static long totalBytesSent;

    public static long totalBytesReceived;

    public static long totalRetries;

    public static long totalTimeouts;

    public static int totalErrors;

    /**
     * Bit set built from ReportFlags masks. Setters only ever OR bits in, and nothing in this
     * class clears them, so a reused record keeps the bits from earlier sets.
     */
    public long flags;

    public int failCount = 0;
    public int successCount = 0;
    public int dataLength = 0;
    public String appVersion;

    // 成功标记
    public boolean success = false;
    // 结果码
    public int resultCode = -1;
    // 发送次数
    public int sendCount = 0;
    // 发送字节数
    public long sendBytes = 0;
    // 接收字节数
    public int recvBytes = 0;
    // 设备ID
    public String deviceId;

    public long startTime = 0;

    public long endTime = 0;

    public String extraInfo;

    public int retryTimes;

    public int retryTimes2;

    // 状态码
    public int statusCode;

    public long packetSize;

    // 渠道
    public String channel = "0";

    public int sdkVersion;

    public int networkCode = 0;

    public long timestamp;

    public int requestFlag;

    public long latency = 0;

    public int reportType = 0;

    public String message = "";

    public int protocolType = 0;

    public int sendType = 0;

    public int decodeType = 0;

    public String serverHost;

    public String clientHost;

    public int carrierType;

    public int bizType = 0;

    public String userAgent;

    public String sessionId;

    public float successRate = 0;

    public long pendingTime = 0;

    /**
     * Only the static totals are cleared; no instance field or flags value is touched.
     */
    public static void resetCounters() {
        totalRequests = 0L;
        totalSuccesses = 0L;
        totalFailures = 0L;
        totalBytesSent = 0L;
        totalBytesReceived = 0L;
        totalRetries = 0L;
        totalTimeouts = 0L;
        totalErrors = 0;
    }

    /**
     * Plain setters such as this one leave flags unchanged. A result code, device id, end time,
     * send bytes, message and similar fields therefore can't be detected through ReportFlags.
     */
    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    /**
     * Reads retryTimes2, the field that setRetryTimes writes and marks with RETRY_TIMES_FLAG.
     */
    public int getRetryTimes() {
        return retryTimes2;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public float getSuccessRate() {
        return successRate;
    }

    public void setNetworkType(int networkType) {
        this.retryTimes = networkType;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getPendingTime() {
        return pendingTime;
    }

    public void setSendBytes(long sendBytes) {
        this.sendBytes = sendBytes;
    }

    public long getSendBytes() {
        return sendBytes;
    }

    public String getChannel() {
        return channel;
    }

    public int getNetworkCode() {
        return networkCode;
    }

    public long getPacketSize() {
        return packetSize;
    }

    public String getServerHost() {
        return serverHost;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public int getDecodeType() {
        return decodeType;
    }

    public int getSendType() {
        return sendType;
    }

    public long getLatency() {
        return latency;
    }

    /**
     * Marks LATENCY_FLAG, which has no test helper in ReportFlags, so check it with getFlags() &
     * ReportFlags.LATENCY_FLAG.
     */
    public void setLatency(long latency) {
        this.latency = latency;
        this.flags |= ReportFlags.LATENCY_FLAG;
    }

    /**
     * Adds one per call; nothing in this class resets it.
     */
    public void incrementSendCount() {
        this.sendCount++;
    }

    public int getSendCount() {
        return sendCount;
    }

    public void setDataLength(int dataLength) {
        this.dataLength = dataLength;
        flags |= ReportFlags.DATA_LENGTH_FLAG;
    }

    public int getDataLength() {
        return dataLength;
    }

    public long getFlags() {
        return flags;
    }

    /**
     * The start time is flagged while setEndTime is not, so an end time of 0 can mean either unset
     * or set to 0.
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
        this.flags |= ReportFlags.START_TIME_FLAG;
    }

    public long getStartTime() {
        return startTime;
    }

    /** The kind of file requested (103 for a playback cache file). */
    public void setRequestFlag(int requestFlag) {
        this.requestFlag = requestFlag;
    }

    /**
     * Marks PENDING_TIME_FLAG, which also has no test helper in ReportFlags.
     */
    public void setPendingTime(long pendingTime) {
        this.pendingTime = pendingTime;
        flags |= ReportFlags.PENDING_TIME_FLAG;
    }

    public int getProtocolType() {
        return this.protocolType;
    }

    public void setProtocolType(int protocolType) {
        this.protocolType = protocolType;
        this.flags |= ReportFlags.PROTOCOL_TYPE_FLAG;
    }

    /**
     * When the switch bit is set and the proxy reports support, the proxy's result is returned as
     * a String. Otherwise the current state from NetworkUtils is returned through its toString, or
     * "N/A" when there is none.
     */
    public String getNetworkInfo() {
        if (SwordSwitches.switches22 != null && (SwordSwitches.switches22[196] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 51969);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        NetworkUtils.NetworkState networkInfo = NetworkUtils.getNetworkState();
        if (networkInfo == null) {
            return "N/A";
        }
        return networkInfo.toString();
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
        flags |= ReportFlags.STATUS_CODE_FLAG;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    /**
     * Marks APP_VERSION_FLAG (1), the lowest bit.
     */
    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        flags |= ReportFlags.APP_VERSION_FLAG;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
        flags |= ReportFlags.USER_AGENT_FLAG;
    }

    /**
     * Stores into retryTimes2, the field getRetryTimes returns, and marks RETRY_TIMES_FLAG (512).
     */
    public void setRetryTimes(int retryTimes) {
        this.retryTimes2 = retryTimes;
        flags |= ReportFlags.RETRY_TIMES_FLAG;
    }

    public void addRecvBytes(long bytes) {
        this.recvBytes += bytes;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        flags |= ReportFlags.CHANNEL_FLAG;
    }

    /**
     * If the proxy takes the call, neither networkCode nor flags changes.
     */
    public void setNetworkCode(int networkCode) {
        if (SwordSwitches.switches22 != null && (SwordSwitches.switches22[192] >> 3 & 1) > 0) {
            if (SwordProxy.proxyOneArg(networkCode, this, 51940).isSupported) {
                return;
            }
        }
        // An unavailable network overrides the caller's code: setNetworkCode(200) while offline
        // stores -30001. NETWORK_CODE_FLAG is set in both cases.
        if (!NetworkUtils.isNetworkAvailable()) {
            this.networkCode = -30001;
        } else {
            this.networkCode = networkCode;
        }
        flags |= ReportFlags.NETWORK_CODE_FLAG;
    }

    /**
     * Marks SUCCESS_RATE_FLAG; the rate itself is not checked against any range.
     */
    public void setSuccessRate(float successRate) {
        this.successRate = successRate;
        flags |= ReportFlags.SUCCESS_RATE_FLAG;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setPacketSize(long packetSize) {
        this.packetSize = packetSize;
    }

    public void setSdkVersion(int sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setDecodeType(int decodeType) {
        this.decodeType = decodeType;
        flags |= ReportFlags.DECODE_TYPE_FLAG;
    }

    public void setSendType(int sendType) {
        this.sendType = sendType;
        flags |= ReportFlags.SEND_TYPE_FLAG;
    }

    public void setClientHost(String clientHost) {
        this.clientHost = clientHost;
    }

    public void setServerHost(String serverHost) {
        this.serverHost = serverHost;
    }

    public void setCarrierType(int carrierType) {
        this.carrierType = carrierType;
    }

    public void setBizType(int i) {
        this.bizType = i;
    }

    public void setTimestamp(long millis) {
        this.timestamp = millis;
    }

    /**
     * Neither count setter marks a flag, and both are independent of the static totals.
     */
    public void setSuccessCount(int successCount) {
        this.successCount = successCount;
    }

    public void setFailCount(int failCount) {
        this.failCount = failCount;
    }

}
