package audio

import com.tencent.ralroza.media.util.ReverbEffectManager

/**
 * The audio engine's view of the effects a recording used, as the record reports read it.
 */
class AudioEngineEx private constructor() {

    /**
     * How the reverb [reverbId] is configured: 1 when a JSON config of its own is held (the effect
     * chain applies that), 0 when the chain picks it by id alone.
     */
    fun getReverbConfigType(reverbId: Int): Int =
        if (ReverbEffectManager.getReverbJson(reverbId).isNullOrEmpty()) 0 else 1

    companion object {
        @JvmStatic
        val instance: AudioEngineEx = AudioEngineEx()
    }
}
