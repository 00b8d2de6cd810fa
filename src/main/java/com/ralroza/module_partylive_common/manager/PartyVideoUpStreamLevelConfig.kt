/*
 * Resolves the party video streaming level from three requirement tiers, testing high and then
 * medium through DeviceLevelManager and returning the first one matched, or LOW otherwise.
 */
package com.ralroza.module_partylive_common.manager

import com.google.gson.annotations.SerializedName

/**
 * desc live 房间推流等级配置
 * 三档的顺序不能乱：高档有资格不匹配时，才会降到中档或低档（低档不检查）
 */
data class PartyVideoUpStreamLevelConfig(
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
            // Each check passes this class's name as a string, together with the tier's
            // requirement and that tier's level code.
            if (isMatchedLevel("PartyVideoUpStreamLevelConfig", high, VideoUpStreamLevel.HIGH.code)) {
                return VideoUpStreamLevel.HIGH
            } else if (isMatchedLevel("PartyVideoUpStreamLevelConfig", medium, VideoUpStreamLevel.MEDIUM.code)) {
                return VideoUpStreamLevel.MEDIUM
            }
            return VideoUpStreamLevel.LOW
        }
    }
}
