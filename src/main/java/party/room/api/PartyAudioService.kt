/*
 * Declares the room's audio mixing contract, with reset, effect toggling, voice and accompaniment
 * volumes, pitch shift, reverb and origin mode. It also gives read access to the current gain,
 * volume, mix, effect and tuner settings. mixConfig and audioEffectConfig may be null; tunerConfig
 * never is.
 */
package party.room.api

import com.tencent.karaoke.audiobasesdk.MixConfig
import com.tencent.karaoke.audiobasesdk.audiofx.AudioEffectConfig
import com.tencent.rtcmediaprocessor.bean.RoomAccompanyTunerConfig
import com.lordaren.micro.service.MicroLifeService

interface PartyAudioService : MicroLifeService {
    fun resetAudioConfig()
    fun setEffectEnabled(enabled: Boolean, callback: () -> Unit)
    fun setVoiceVolumes(voice: Float, accompany: Float)

    val voiceGain: Float
    val musicVolume: Float
    val mixConfig: MixConfig?
    val audioEffectConfig: AudioEffectConfig?
    val tunerConfig: RoomAccompanyTunerConfig

    fun setPitchShiftOffset(offset: Int): Boolean
    fun setReverbType(reverbType: Int)
    fun enableOriginMode(originMode: Boolean): Boolean?
}
