/*
 * Mutable holder for one block of audio bytes with its sample rate, channel count, timestamp and
 * optional extra bytes.
 */
package media.frame

/**
 * 音频帧数据
 */
class AudioFrame(var data: ByteArray? = null,  // 音频的字节数组
                 var len: Int = -1,  // 长度
                 var sampleRate: Int = 0,  // 采样率
                 var channels: Int = 0,  // 声道数
                 var timestamp: Long = 0,  // 当前时间戳
                 var extraData: ByteArray? = null // extra data
) {

    /**
     * Prints only the data size, leaving out len and extraData.
     */
    override fun toString(): String {
        return "TMEAudioFrame(data=${data?.size}, sampleRate=$sampleRate, channels=$channels, timestamp=$timestamp)"
    }
}
