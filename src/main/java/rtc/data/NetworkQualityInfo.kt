package rtc.data

/**
 * 网络质量信息。
 */

data class NetworkQualityInfo(
    /// 网络往返时延 rtt（Round Trip Time）
    var rtt: Int = 0,
    /// 上行网络质量
    var uploadQuality: Int = 2
) {
    /** The upload quality, as the party RTC manager shows the network notice by it. */
    val quality: Int
        get() = uploadQuality

    /**
     * Defaults are rtt 0 and uploadQuality 2. Equality covers both fields.
     */
    override fun toString(): String {
        return "TMERTCNetworkQualityInfo(rtt=$rtt, uploadQuality=$uploadQuality)"
    }
}
