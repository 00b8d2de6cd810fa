/*
 * Chooses one of three levels for party audio streaming by checking the high requirement and then
 * the medium one through DeviceLevelManager, and falls back to the lowest level.
 */
package com.ralroza.module_partylive_common.manager

import com.google.gson.annotations.SerializedName

/**
 * desc 房间音频推流等级配置
 * 三档顺序不能乱：高档有资格不匹配时，降到中档或低档（低档不检查）
 */
data class PartyAudioUpStreamLevelConfig(
    @SerializedName("high")
    private val high: DeviceLevelRequirement,

    @SerializedName("medium")
    private val medium: DeviceLevelRequirement,

    @SerializedName("low")
    private val low: DeviceLevelRequirement
) {

    companion object

    fun resolveLevel(): VideoUpStreamLevel {
        DeviceLevelManager.apply {
            if (isMatchedLevel("PartyAudioUpStreamLevelConfig", high, VideoUpStreamLevel.HIGH.code)) {
                return VideoUpStreamLevel.HIGH
            } else if (isMatchedLevel("PartyAudioUpStreamLevelConfig", medium, VideoUpStreamLevel.MEDIUM.code)) {
                return VideoUpStreamLevel.MEDIUM
            }
            // Reached only when both checks fail; the low requirement is never passed to a check,
            // so LOW is returned unconditionally here.
            return VideoUpStreamLevel.LOW
        }
    }
}
