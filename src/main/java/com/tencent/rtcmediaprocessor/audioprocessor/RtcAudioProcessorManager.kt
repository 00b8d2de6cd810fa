package com.tencent.rtcmediaprocessor.audioprocessor

import audioeffect.IAudioEffectController
import rtc.api.RtcEngine

/**
 * Holds the live room's current audio processor ([RtcAudioDataProcessorImp]) and hands the song
 * player's decoded accompaniment, volume, voice mute and connected-room audio on to it. The device
 * and native audio processing is not rebuilt here: the manager keeps the state it is given.
 */
class RtcAudioProcessorManager private constructor() {

    @Volatile
    private var processor: RtcAudioDataProcessorImp? = null

    /** The song's effect controller while a song plays, null after it stops. */
    @Volatile
    var audioEffectController: IAudioEffectController? = null

    /** The engine of a connected room, kept for the time of the connection. */
    @Volatile
    var connRtcKit: RtcEngine? = null
        private set

    /** Whether accompaniment is being decoded into the sent stream (between onDecode and onStop). */
    @Volatile
    var enablePlayAccompany = false
        private set

    private var obbVolume = 100

    @Volatile
    private var voiceMuted = false

    val lastAudioStampSend: Long
        get() = processor?.lastAudioStampSend ?: 0L

    val lastAudioStampRecv: Long
        get() = processor?.lastAudioStampRecv ?: 0L

    fun getMicVolum(): Int = processor?.micVolume ?: 0

    fun onDecode(data: ByteArray, length: Int) {
        enablePlayAccompany = true
        processor?.let {
            it.playAccompany = true
            it.putObbData(data, length)
        }
    }

    fun onStop() {
        enablePlayAccompany = false
        processor?.let {
            it.playAccompany = false
            it.clearObb()
        }
    }

    fun adjustObbVolume(volume: Int) {
        obbVolume = volume
        processor?.obbVolume = volume
    }

    fun shutdownVoice() {
        voiceMuted = true
        processor?.voiceMuted = true
    }

    fun resumeVoice() {
        voiceMuted = false
        processor?.voiceMuted = false
    }

    fun addAllowAudioRemoteUID(uid: String?) {
        if (uid != null) processor?.addAllowRemoteUid(uid)
    }

    fun removeAllowAudioRemoteUID(uid: String?) {
        if (uid != null) processor?.removeAllowRemoteUid(uid)
    }

    fun clearConnAudioBuffer() {
        connRtcKit = null
        processor?.clearConnBuffer()
    }

    fun setupConnRTCKit(rtc: RtcEngine?) {
        connRtcKit = rtc
    }

    companion object {
        private val instance = RtcAudioProcessorManager()

        @JvmStatic
        fun getInstance(): RtcAudioProcessorManager = instance

        /** Builds the processor for a new RTC engine; it replaces (and releases) the former one. */
        @JvmStatic
        fun setupAudioProcessor(sdkType: Int, sampleRate: Int, channels: Int): RtcAudioDataProcessorImp {
            val created = RtcAudioDataProcessorImp(sdkType, sampleRate, channels)
            created.obbVolume = instance.obbVolume
            created.playAccompany = instance.enablePlayAccompany
            created.voiceMuted = instance.voiceMuted
            instance.processor?.onRelease()
            instance.processor = created
            return created
        }
    }
}
