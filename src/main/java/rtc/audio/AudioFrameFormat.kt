/*
 * Holds an audio frame format. By default samplesPerCall is 48000 * 2 * 20 / 1000 = 1920, which is
 * 20 ms.
 */
package rtc.audio

class AudioFrameFormat(
    val sampleRate: Int = 48000,
    val channels: Int = 2,
    val samplesPerCall: Int = sampleRate * channels * 20 / 1000
) {
    override fun toString(): String {
        return "TMERTCAudioFrameFormat(sampleRate=$sampleRate, channels=$channels, samplesPerCall=$samplesPerCall)"
    }
}
