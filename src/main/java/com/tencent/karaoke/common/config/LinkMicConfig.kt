/*
 * Stores two link-mic switches in the app's default shared preferences, each setter writing the
 * key its matching getter reads. Both getters return false until their setter has run.
 */
package com.tencent.karaoke.common.config

import app.audio.PrefsUtil

/**
 * 连麦配置项
 */
object LinkMicConfig {

    /**
     * 全局配置，是否支持全部主播连麦
     */
    fun setGlobalLinkMicSwitch(on: Boolean) {
        val sharedPreferences = PrefsUtil.getDefaultPrefs()
        // apply() updates the in-memory map at once and writes to disk in the background, so a
        // following getter sees the new value.
        sharedPreferences.edit().putBoolean("global_link_mic_switch", on).apply()
    }


    fun getGlobalLinkMicSwitch(): Boolean {
        val sharedPreferences = PrefsUtil.getDefaultPrefs()
        return sharedPreferences.getBoolean("global_link_mic_switch", false)
    }

    /**
     *  记录主播是否支持观众连麦
     */
    fun setHostSupportAudienceLink(isSupport: Boolean) {
        val sharedPreferences = PrefsUtil.getDefaultPrefs()
        sharedPreferences.edit().putBoolean("host_support_audience_link", isSupport).apply()
    }

    fun getHostSupportAudienceLink(): Boolean {
        val sharedPreferences = PrefsUtil.getDefaultPrefs()
        return sharedPreferences.getBoolean("host_support_audience_link", false)
    }
}
