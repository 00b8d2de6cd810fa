/*
 * One tier: the rtt and loss ceilings a quality sample must not exceed to match, and the cache
 * min/max range then applied.
 */
package com.ralroza.party.chorus.controller.config

import androidx.annotation.Keep

@Keep
class AudioCacheInfo {
    var rttMax = 0
    var upLossMax = 0
    var downLossMax = 0
    var audioCacheMin = 0
    var audioCacheMax = 0

    override fun toString(): String {
        return "AudioCacheInfo(rttMax=$rttMax, upLossMax=$upLossMax, downLossMax=$downLossMax, audioCacheMin=$audioCacheMin, audioCacheMax=$audioCacheMax)"
    }
}
