/*
 * Resolves a level from three Gson-parsed requirement tiers. DeviceLevelManager is asked about the
 * high tier first and then the medium tier, and the first tier that matches decides the result.
 */
package com.ralroza.module_partylive_common.manager

import com.google.gson.annotations.SerializedName

/**
 * desc live推流等级配置
 * 三档的顺序不能乱：高档有资格不匹配时，才会降到中档或低档（低档不检查）
 */
data class LiveVideoUpStreamLevelConfig(
    @SerializedName("high")
    private val high: DeviceLevelRequirement,

    @SerializedName("medium")
    val medium: DeviceLevelRequirement,

    @SerializedName("low")
    private val low: DeviceLevelRequirement
) {

    companion object

    fun resolveLevel(): VideoUpStreamLevel {
        // apply makes DeviceLevelManager the receiver for isMatchedLevel, and because apply is
        // inline, each return exits resolveLevel itself.
        DeviceLevelManager.apply {
            if (isMatchedLevel("VideoUpStreamLevelConfig", high, VideoUpStreamLevel.HIGH.code)) {
                return VideoUpStreamLevel.HIGH
            } else if (isMatchedLevel("VideoUpStreamLevelConfig", medium, VideoUpStreamLevel.MEDIUM.code)) {
                return VideoUpStreamLevel.MEDIUM
            }
            return VideoUpStreamLevel.LOW
        }
    }
}
