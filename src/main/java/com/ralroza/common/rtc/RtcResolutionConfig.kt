/*
 * Resolution level strings that RtcConfigCommon maps to and from role names.
 */
package com.ralroza.common.rtc

object RtcResolutionConfig {
    const val P_360 = "360"
    const val P_540 = "540"
    const val P_720 = "720"
    const val P_1080 = "1080"
}
