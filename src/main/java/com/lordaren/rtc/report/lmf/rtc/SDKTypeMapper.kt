/*
 * Maps the numeric rtcType from QualityStats to an SDKType, returning null for any value other
 * than 1, 2 or 3.
 */
package com.lordaren.rtc.report.lmf.rtc

import com.lordaren.rtc.report.lmf.SDKType

class SDKTypeMapper {
    companion object SDKTypeConverter {
        // rtcType取值转换为SDKType
        fun toSDKType(sdkType: Int): SDKType? {
            return when (sdkType) {
                2 -> SDKType.AGORA
                1 -> SDKType.TRTC
                3 -> SDKType.AV
                else -> null
            }
        }
    }
}
