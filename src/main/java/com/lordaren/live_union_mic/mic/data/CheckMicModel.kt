package com.lordaren.live_union_mic.mic.data

import ralvora.CheckMikeRsp

/**
 * 检测上麦模型
 */
data class CheckMicModel(
    val reqMicId: String,
    val reqTs: Long,
    val rsp: CheckMikeRsp?,
)
