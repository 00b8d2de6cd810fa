package com.tencent.rtcmediaprocessor.audioprocessor

/**
 * Upload bitrate and sample rate of each audio quality level, indexed by the level itself
 * (1 = medium, 2 = low, 3 = high; index 0 is the default).
 */
object AudioQualityConfig {
    private val bitrates = intArrayOf(96000, 64000, 32000, 128000)
    private val sampleRates = intArrayOf(48000, 48000, 48000, 48000)

    @JvmStatic
    fun getBitrates(): IntArray = bitrates.copyOf()

    @JvmStatic
    fun getSampleRates(): IntArray = sampleRates.copyOf()
}
