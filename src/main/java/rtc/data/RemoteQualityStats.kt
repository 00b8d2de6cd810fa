package rtc.data

/**
 * 远端音视频质量
 *
 * @property streamType 流类型
 * @property roomUID 用户id
 * @property finalLoss 最终丢包率
 * @property jitterBufferDelay 延时
 * @property videoFPS 视频帧率
 * @property audioBitrate 音频码率
 * @property videoBitrate 视频码率
 * @property videoWidth 视频宽度
 * @property videoHeight 视频高度
 * @property audioBlockRate 卡顿率
 * @property videoBlockRate 卡顿率
 * @property hw 硬编解码标识
 */

class RemoteQualityStats(
    val streamType: Int,
    val roomUID: String,
    val finalLoss: Int,
    val jitterBufferDelay: Int,
    val videoFPS: Int,
    val audioBitrate: Int,
    val videoBitrate: Int,
    val videoWidth: Int,
    val videoHeight: Int,
    val audioBlockRate: Int,
    val videoBlockRate: Int,
    val hw: Int
) {
    /**
     * This is a plain class, so two reports with the same numbers are not equal. audioBlockRate
     * and videoBlockRate are kept separately for the two media types.
     */
    override fun toString(): String {
        return "TMERTCRemoteQualityStats(streamType=$streamType, roomUID=$roomUID, finalLoss=$finalLoss, " +
                "jitterBufferDelay=$jitterBufferDelay, videoFPS=$videoFPS, audioBitrate=$audioBitrate, " +
                "videoBitrate=$videoBitrate, videoWidth=$videoWidth, videoHeight=$videoHeight, audioBlockRate=$audioBlockRate, " +
                "videoBlockRate=$videoBlockRate, hw=$hw)"
    }

}
