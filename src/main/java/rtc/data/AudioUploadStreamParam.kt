package rtc.data

/**
 * 音频上行参数设置
 *
 * @param sampleRate 音频采样率
 * @param channels 音频通道数
 * @param audioQuality 音频上行码率
 * @param enableAEC 回音消除（AEC）开关
 * @param enableAGC 自动增益（AGC）开关
 * @param enableANS 噪声抑制（ANS）开关
 * @param minCacheDuration 最小缓存时长
 * @param maxCacheDuration 最大缓存时长
 * @param systemVolumeType 系统音量模式
 */

class AudioUploadStreamParam(
    var sampleRate:Int? = null,
    var channels:Int? = null,
    var audioQuality:Int? = null,
    val enableAEC:Int? = null,
    val enableAGC:Int? = null,
    val enableANS:Int? = null,
    val minCacheDuration:Int? = null,
    val maxCacheDuration:Int? = null,
    val systemVolumeType:Int = 2,
    var speech: Int = 128000,
    var sing: Int = 128000
){
    /** One upload bitrate for both the speech and the singing stream. */
    fun setBitrate(bitrate: Int) {
        speech = bitrate
        sing = bitrate
    }

    /**
     * Unset nullable fields print as "null". systemVolumeType defaults to 2, and speech and sing
     * to 128000. Only sampleRate, channels, audioQuality, speech and sing can be changed after
     * construction.
     */
    override fun toString(): String {
        return "TMERTCAudioUploadStreamParam(sampleRate=$sampleRate, channels=$channels, audioQuality=$audioQuality, " +
                "enableAEC=$enableAEC, enableAGC=$enableAGC, enableANS=$enableANS, minCacheDuration=$minCacheDuration, " +
                "maxCacheDuration=$maxCacheDuration, " + "systemVolumeType=$systemVolumeType)"
    }
}
