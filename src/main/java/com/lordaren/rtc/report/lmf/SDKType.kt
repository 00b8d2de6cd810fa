package com.lordaren.rtc.report.lmf

/**
 * The RTC SDK that a quality report comes from.
 */
enum class SDKType {
    AV,
    TRTC,
    AGORA
}
