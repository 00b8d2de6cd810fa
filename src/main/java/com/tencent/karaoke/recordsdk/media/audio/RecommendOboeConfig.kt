/*
 * Builds the input StreamConfig recommended for recording from the caller's sample rate, channel
 * count and native API choice, and fills every other field with fixed values.
 */
package com.tencent.karaoke.recordsdk.media.audio

import audio.AAudioRecommend
import app.audio.base.StreamConfig

object RecommendOboeConfig {

    fun getRecommendRecordConfig(
        sampleRate: Int,
        channelCount: Int,
        nativeAPI: Int
    ): StreamConfig {
        return StreamConfig(true).apply {
            this.sampleRate = sampleRate
            this.channelCount = channelCount
            this.sharingMode = 0
            this.nativeApi =
                when (nativeAPI) {
                    // Only 1 and 2 are kept as given. Any other value, for example 3 or -1, falls
                    // back to 0.
                    1, 2 -> nativeAPI
                    else -> 0
                }
            this.minSharedBufferSize = 8192
            format = 1
            this.inputPreset = 1
            // performanceModel is set only when AAudioRecommend recommends it. Otherwise it keeps
            // whatever StreamConfig(true) starts with.
            if (AAudioRecommend.isAAudioRecommended()) {
                performanceModel = 12
            }

            channelConversionAllowed = false
            formatConversionAllowed = false
            rateConversionQuality = 0
            isMMap = false
        }
    }

}
