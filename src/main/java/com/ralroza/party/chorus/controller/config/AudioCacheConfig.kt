/*
 * Holds the optional high, middle, low and default cache tiers parsed from JSON, where each tier
 * is an AudioCacheInfo.
 */
package com.ralroza.party.chorus.controller.config

import androidx.annotation.Keep

@Keep
class AudioCacheConfig {

    var hight: AudioCacheInfo? = null
    var middle: AudioCacheInfo? = null
    var low: AudioCacheInfo? = null
    var default: AudioCacheInfo? = null

    override fun toString(): String {
        return "AudioCacheConfig(hight=$hight, middle=$middle, low=$low, default=$default)"
    }
}
