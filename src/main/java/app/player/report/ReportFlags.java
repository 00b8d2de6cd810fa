/*
 * Defines bit masks that mark which fields of a report record were set, plus tests for those bits.
 * Each constant is a distinct power of two, from 1 to 8192, so the masks combine with bitwise OR
 * into one long without clashing.
 */
package app.player.report;

/**
 * 上报标记
 */
public class ReportFlags {

    public static final long DATA_LENGTH_FLAG = 2;

    public static final long APP_VERSION_FLAG = 1;

    public static final long RETRY_TIMES_FLAG = 512;

    public static final long STATUS_CODE_FLAG = 256;

    public static final long SUCCESS_RATE_FLAG = 16;

    public static final long CHANNEL_FLAG = 8;

    public static final long NETWORK_CODE_FLAG = 4;

    public static final long PROTOCOL_TYPE_FLAG = 32;

    public static final long USER_AGENT_FLAG = 1024;

    /**
     * START_TIME, PENDING_TIME and LATENCY have no test method here, so check them with a direct
     * AND against the mask.
     */
    public static final long START_TIME_FLAG = 2048;

    public static final long PENDING_TIME_FLAG = 4096;

    public static final long DECODE_TYPE_FLAG = 64;

    public static final long SEND_TYPE_FLAG = 128;

    public static final long LATENCY_FLAG = 8192;

    /**
     * Each test ANDs the mask into the given flags and checks for a nonzero result. For example,
     * flags 258 (256 | 2) passes the status code and data length tests and fails the rest.
     */
    public static boolean hasRetryTimesFlag(long flags) {
        return (flags & RETRY_TIMES_FLAG) > 0;
    }

    public static boolean hasAppVersionFlag(long flags) {
        return (flags & APP_VERSION_FLAG) > 0;
    }

    public static boolean hasStatusCodeFlag(long flags) {
        return (flags & STATUS_CODE_FLAG) > 0;
    }

    public static boolean hasProtocolTypeFlag(long flags) {
        return (flags & PROTOCOL_TYPE_FLAG) > 0;
    }

    public static boolean hasSuccessRateFlag(long flags) {
        return (flags & SUCCESS_RATE_FLAG) > 0;
    }

    public static boolean hasChannelFlag(long flags) {
        return (flags & CHANNEL_FLAG) > 0;
    }

    public static boolean hasNetworkCodeFlag(long flags) {
        return (flags & NETWORK_CODE_FLAG) > 0;
    }

    public static boolean hasDataLengthFlag(long flags) {
        return (flags & DATA_LENGTH_FLAG) > 0;
    }

    public static boolean hasUserAgentFlag(long flags) {
        return (flags & USER_AGENT_FLAG) > 0;
    }

    public static boolean hasDecodeTypeFlag(long flags) {
        return (flags & DECODE_TYPE_FLAG) > 0;
    }

    public static boolean hasSendTypeFlag(long flags) {
        return (flags & SEND_TYPE_FLAG) > 0;
    }
}
