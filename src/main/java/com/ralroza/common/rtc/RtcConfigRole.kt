/*
 * Role names that RtcConfigCommon's level mappings accept and return.
 */
package com.ralroza.common.rtc

object RtcConfigRole {
    // 高
    const val ANCHOR_HIGH = "anchor_high"

    // 低
    const val ANCHOR_LOW = "anchor_low"

    // 中
    const val ANCHOR_MID = "anchor_mid"
}
