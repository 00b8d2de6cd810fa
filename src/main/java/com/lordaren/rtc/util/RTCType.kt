/*
 * Maps provider codes 1 to 3 to names; any other code gives "UNKNOWN(code)".
 */
package com.lordaren.rtc.util

/**
 * RTC提供方名称
 */
internal val Int.rtcTypeName: String
    get() = when (this) {
        1 -> "TRTC"
        2 -> "AGORA"
        3 -> "AVSDK"
        else -> "UNKNOWN($this)"
    }

/**
 * Java callers see this as rtcTypeNameOf.
 */
@JvmName("rtcTypeNameOf")
internal fun getRtcTypeName(rtcType: Int): String = rtcType.rtcTypeName
