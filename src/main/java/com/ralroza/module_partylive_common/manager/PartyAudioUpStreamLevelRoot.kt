package com.ralroza.module_partylive_common.manager

import com.google.gson.annotations.SerializedName

/**
 * desc 派对音频推流等级外层
 */
data class PartyAudioUpStreamLevelRoot(
    @SerializedName("v1")
    val config: PartyAudioUpStreamLevelConfig
)
