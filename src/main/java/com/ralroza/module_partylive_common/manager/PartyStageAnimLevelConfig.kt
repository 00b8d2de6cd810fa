/*
 * Maps the device onto one of three stage animation tiers, using DeviceLevelManager to test the
 * high requirement before the medium one and defaulting to LOW.
 */
package com.ralroza.module_partylive_common.manager

import com.google.gson.annotations.SerializedName

/**
 * desc 主播舞台自适应参数档位配置
 *
 * 档位检测用到的能力：minApi / minMem /minCpuScore / minGpuScore
 *
 * 三档顺序不能乱：高档不匹配时，才会降到中档或低档（低档不检查）
 */
data class PartyStageAnimLevelConfig(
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
            // Order matters: a device that meets both the high and medium requirements gets HIGH,
            // because the medium check only runs after this one fails.
            if (isMatchedLevel("PartyStageAnimLevelConfig", high, VideoUpStreamLevel.HIGH.code)) {
                return VideoUpStreamLevel.HIGH
            } else if (isMatchedLevel("PartyStageAnimLevelConfig", medium, VideoUpStreamLevel.MEDIUM.code)) {
                return VideoUpStreamLevel.MEDIUM
            }

            return VideoUpStreamLevel.LOW
        }
    }
}
