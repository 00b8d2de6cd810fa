/*
 * Works out, once at construction, the language tag handed to the game. It takes the user's stored
 * locale index, or the device locale's index when that is empty, and maps it to a region tag, for
 * example zh_Hant to zh-TW.
 */
package com.ralroza.party.business.zego.game.custom

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.util.StringUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.device.LanguageUtil
import app.audio.GlobalRuntime

class GameLanguageModel {
    private var mZegoLanguage: String? = null
    private var mCurLanguage: String? = null

    init {
        mCurLanguage = LanguageUtil.getUserLocaleIndex(GlobalRuntime.getContext())
        if (mCurLanguage == "") {
            mCurLanguage = LanguageUtil.localeToIndex(LanguageUtil.getCurrentLocale())
        }
        transferLanguage()
    }

    /**
     * A missing or empty index becomes en, and any index not listed, for example fr, also maps to
     * en-US.
     */
    private fun transferLanguage() {
        val swordSwitches = SwordSwitches.switches5
        // If proxy 9959 handles the call, mZegoLanguage stays null and the getter's en-US fallback
        // applies.
        if (swordSwitches != null && (swordSwitches[44].toInt() shr 6 and 1) > 0) {
            val swordProxyResult = SwordProxy.proxyOneArg(null, this, 9959)
            if (swordProxyResult.isSupported) return
        }
        LogUtil.i(TAG, "transferLanguage mCurLanguage: $mCurLanguage")
        if (StringUtils.isEmpty(mCurLanguage)) {
            mCurLanguage = "en"
        }
        mZegoLanguage = when (mCurLanguage) {
            "ar" -> "ar-SA"
            "en" -> "en-US"
            "ph" -> "tl-PH"
            "zh_Hans" ->
                // 简中
                "zh-CN"

            "zh_Hant" ->
                // 繁中
                "zh-TW"

            "th" -> "th-TH"
            "vi" -> "vi-VN"
            "id" ->
                // 印尼文
                "id-ID"

            "ms" ->
                // 马来西亚文
                "ms-MY"

            else -> "en-US"
        }
        LogUtil.i(TAG, "transferLanguage mZegoLanguage: $mZegoLanguage")
    }

    fun getZegoGameLanguage(): String = mZegoLanguage ?: "en-US"

    companion object {
        const val TAG = "GameLanguageModel"
    }
}
