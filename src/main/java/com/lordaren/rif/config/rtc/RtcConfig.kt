package com.lordaren.rif.config.rtc

import com.lordaren.rif.config.Config
import rtc.audio.defaults.RtcAudioDefaults

/**
 * Rtc配置
 */
interface RtcConfig : Config {

    companion object {
        /**
         * Supported sample rates; only 48000 has a matching per-call sample count below.
         */
        const val AUDIO_SAMPLE_RATE_44100 = 44100
        const val AUDIO_SAMPLE_RATE_48000 = 48000

        /**
         * Samples per call at 48 kHz: 960 / 48000 = 0.02 s, so 20 ms of audio per call.
         */
        const val AUDIO_SAMPLE_PER_CALL_48000 = 960

        const val AUDIO_CHANNEL_SINGLE = 1
        const val AUDIO_CHANNEL_DOUBLE = 2
    }

    val rtcAppId: Int

    /**
     * Sample rate of recording audio.
     *
     * @return audio sample rate
     */
    @Deprecated("use RtcAudioDefaults.defaultSampleRate()")
    val audioSampleRate: Int
        get() = RtcAudioDefaults.defaultSampleRate(this)

    /**
     * Frequency per encode, must be get the frame size of encoder
     *
     * @return frequency per encode
     */
    @Deprecated("use RtcAudioDefaults.defaultFrameSize()")
    val audioFrequency: Int
        get() = RtcAudioDefaults.defaultFrameSize(this)

    /**
     * @return channel count
     */
    @Deprecated("use RtcAudioDefaults.defaultChannelCount()")
    val audioChannel: Int
        get() = RtcAudioDefaults.defaultChannelCount(this)
}
