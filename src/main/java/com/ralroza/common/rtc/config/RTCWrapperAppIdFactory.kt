/*
 * Supplies the app ID and app sign that an RTC SDK wrapper asks for by numeric SDK type, choosing
 * the development value when KaraokeConfig.isNotWorkEnvironment() is true and the production value
 * otherwise. Before the local lookup, both methods check their own bit in
 * SwordSwitches.switches13. If that bit is set and SwordProxy reports the call as supported, the
 * proxy's result is cast to String and returned instead.
 */
package com.ralroza.common.rtc.config

import app.report.KaraokeConfig
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import wrapper.AppIdProvider

class RTCWrapperAppIdFactory: AppIdProvider {

    companion object {
        private const val TRTC_APP_ID = "YOUR_TRTC_APP_ID"
        private const val TRTC_APP_ID_DEV = "YOUR_TRTC_APP_ID_DEV"
        private const val ZEGO_APP_ID = "YOUR_ZEGO_APP_ID"
        private const val ZEGO_APP_ID_DEV = "YOUR_ZEGO_APP_ID_DEV"
        private const val ZEGO_APP_SIGN = "YOUR_ZEGO_APP_SIGN"
        private const val ZEGO_APP_SIGN_DEV = "YOUR_ZEGO_APP_SIGN_DEV"
    }

    override fun obtainWrapperAppIdByType(sdkType: Int): String {
        val switches13 = SwordSwitches.switches13
        // Bit 0 of switches13[54] gates the proxy. A null switches13 array skips the proxy and
        // goes straight to the table below.
        if (switches13 != null && (switches13[54].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(sdkType, this, 29233)
            if (result.isSupported) {
                return result.result as String
            }
        }
        // Only types 1 and 4 are known. For example, sdkType 4 in a non-work environment yields
        // ZEGO_APP_ID_DEV, and any other type, such as 2, yields the empty string.
        return when (sdkType) {
            // TRTC
            1 -> {
                if (KaraokeConfig.isNotWorkEnvironment()) {
                    TRTC_APP_ID_DEV
                } else {
                    TRTC_APP_ID
                }
            }
            // ZEGO
            4 -> {
                if (KaraokeConfig.isNotWorkEnvironment()) {
                    ZEGO_APP_ID_DEV
                } else {
                    ZEGO_APP_ID
                }
            }
            else -> {
                ""
            }
        }
    }

    override fun obtainWrapperAppSignByType(sdkType: Int): String {
        val switches13 = SwordSwitches.switches13
        // This uses the same gate pattern with bit 6 of the same byte and a different proxy id.
        // Only ZEGO has a sign, so type 1 (TRTC) gets "" here.
        if (switches13 != null && (switches13[54].toInt() shr 6 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg((sdkType), this, 29239)
            if (result.isSupported) {
                return result.result as String
            }
        }
        return when (sdkType) {
            // ZEGO
            4 -> if (KaraokeConfig.isNotWorkEnvironment()) ZEGO_APP_SIGN_DEV else ZEGO_APP_SIGN
            else -> ""
        }
    }
}
