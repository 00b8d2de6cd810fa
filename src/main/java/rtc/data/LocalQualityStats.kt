package rtc.data

/**
 * 本地主路质量
 *
 * @property streamType 流类型
 * @property roomUID 用户id
 * @property sendFrameRate 发送帧率
 * @property videoFPS 编码帧率
 * @property audioBitrate 音频码率
 * @property videoBitrate 视频码率
 * @property videoWidth 视频宽度
 * @property videoHeight 视频高度
 * @property hw 硬编解码标识
 */

class LocalQualityStats(
    val streamType: Int,
    val roomUID: String,
    val sendFrameRate: Int,
    val videoFPS: Int,
    val audioBitrate: Int,
    val videoBitrate: Int,
    val videoWidth: Int,
    val videoHeight: Int,
    val hw: Int
) {
    /**
     * This is a plain class, not a data class, so two instances with equal values are still
     * unequal. roomUID is printed without quotes.
     */
    override fun toString(): String {
        return "TMERTCLocalQualityStats(streamType=$streamType, roomUID=$roomUID, sendFrameRate=$sendFrameRate," +
                " videoFPS=$videoFPS, audioBitrate=$audioBitrate, videoBitrate=$videoBitrate, videoWidth=$videoWidth," +
                " videoHeight=$videoHeight, hw=$hw)"
    }

}
