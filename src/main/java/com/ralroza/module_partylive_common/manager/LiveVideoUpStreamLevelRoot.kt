package com.ralroza.module_partylive_common.manager

import com.google.gson.annotations.SerializedName

/**
 * desc live推流等级外层
 */
data class LiveVideoUpStreamLevelRoot(
    @SerializedName("v1")
    val config: LiveVideoUpStreamLevelConfig
)
