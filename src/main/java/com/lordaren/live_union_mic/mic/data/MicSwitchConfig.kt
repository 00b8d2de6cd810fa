/*
 * Mic switch options keyed by Long, plus string extras; getDefault returns one shared instance
 * with both maps empty.
 */
package com.lordaren.live_union_mic.mic.data

/**
 * 连麦开关配置
 */
data class MicSwitchConfig(
    val mapMikeSwitchOption: Map<Long, Long>,
    val mapExt: Map<String, String>
) {
    companion object {
        private val EMPTY = MicSwitchConfig(
            mapMikeSwitchOption = mapOf(),
            mapExt = mapOf()
        )
        fun getDefault() = EMPTY
    }
}
