package com.lordaren.live_union_mic.mic.data

/**
 * 给用户的Toast模型
 */
data class MicToastModel(
    val text: String
)
