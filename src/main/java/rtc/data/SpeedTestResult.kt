/*
 * Holds one speed test outcome: a success flag, timestamp, quality, round-trip time and available
 * bandwidths; only quality has no default, so callers must always pass it.
 */
package rtc.data

/**
 * 测速结果
 */
data class SpeedTestResult(
    /**
     * 是否完成
     */
    var success: Boolean = true,

    /**
     * 时间戳
     */
    var timestamp: Long = 0L,

    /**
     * 测速结果
     */
    var quality: Int,

    /**
     * 往返时延
     */
    var rtt: Long = 0L,

    /**
     * 上行带宽
     */
    var availableUpBandwidth: Int = 0,

    /**
     * 下行带宽
     */
    var availableDownBandwidth: Int = 0
) {

    /**
     * timestamp is left out of the string.
     */
    override fun toString(): String {
        return "TMERTCSpeedTestResult(success = $success, rtt=$rtt, quality=$quality, " +
                "availableUpBandwidth=$availableUpBandwidth, availableDownBandwidth=$availableDownBandwidth)"
    }
}
