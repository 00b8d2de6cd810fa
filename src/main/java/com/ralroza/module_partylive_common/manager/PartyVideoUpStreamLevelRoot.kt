package com.ralroza.module_partylive_common.manager

import com.google.gson.annotations.SerializedName

/**
 * desc 房间视频推流等级外层
 */
data class PartyVideoUpStreamLevelRoot(
    @SerializedName("v1")
    val config: PartyVideoUpStreamLevelConfig
)
