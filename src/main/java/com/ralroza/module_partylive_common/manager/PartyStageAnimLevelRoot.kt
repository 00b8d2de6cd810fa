package com.ralroza.module_partylive_common.manager

import com.google.gson.annotations.SerializedName

/**
 * desc 派对动画等级外层
 */
data class PartyStageAnimLevelRoot(
    @SerializedName("v1")
    val config: PartyStageAnimLevelConfig
)
