package audioeffect

import com.tencent.karaoke.audiobasesdk.MixConfig
import com.tencent.karaoke.audiobasesdk.audiofx.AudioEffectConfig
import media.frame.AudioFrame

/**
 * The voice effects of a room's audio path: the RTC mix processor hands it the captured voice,
 * the frame about to be sent and the accompaniment that is played.
 */
interface OnAudioEffectProcessor {

    fun onRelease()

    fun setPitchShiftOffset(offset: Int): Boolean

    fun setReverbType(reverbType: Int)

    fun getMixConfig(): MixConfig?

    fun getAudioEffectConfig(): AudioEffectConfig?

    /** The mixed frame before it is sent. */
    fun processPostMixAudioFrame(audioFrame: AudioFrame)

    /** The captured voice frame. */
    fun processCaptureAudioFrame(audioFrame: AudioFrame)

    /** The accompaniment that is played. */
    fun processMixPlayAudio(byteBuffer: ByteArray, length: Int)

    fun processCaptured(audioFrame: AudioFrame) = processCaptureAudioFrame(audioFrame)

    fun processBeforeSend(audioFrame: AudioFrame) = processPostMixAudioFrame(audioFrame)

    fun processAccompany(byteBuffer: ByteArray, length: Int) = processMixPlayAudio(byteBuffer, length)
}
