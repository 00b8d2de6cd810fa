/*
 * Receives PCM chunks together with the sample rate, channel count and bit width that describe
 * them.
 */
package ralroza.audio

/**
 * 音频采集数据回调
 */
interface AudioCaptureCallback {
    fun onAudioData(buffer: ByteArray,
                    length: Int,
                    sampleRate: Int,
                    channelCount: Int,
                    bitWidth: Int)
}
