/*
 * Reads the ThreadPoolOptimize switch saved on disk into the Const flags at init, and saves later
 * remote changes to disk for the next init to apply.
 */
package com.didiglobal.booster.instrument

import android.content.Context
import app.audio.GlobalRuntime
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.KaraokeConfigManager

object ThreadConfigLoader {

    private var lastConfigValue: String? = null

    /**
     * Writes only when the value differs from the last one seen; Const is not changed here.
     */
    private fun update() {
        val configValue = KaraokeConfigManager.getInstance().getString("SwitchConfig", "ThreadPoolOptimize")
        if (lastConfigValue == configValue) return
        lastConfigValue = configValue
        LogUtil.i("ShadowThread", "ThreadConfigLoader update $configValue")
        GlobalRuntime.getContext().getSharedPreferences("thread_load_config", Context.MODE_PRIVATE).edit()
            .putString("thread_load_config", configValue)
            .apply()
    }

    fun init() {
        lastConfigValue = GlobalRuntime.getContext()
            .getSharedPreferences("thread_load_config", Context.MODE_PRIVATE).getString("thread_load_config", "")
        LogUtil.i("ShadowThread", "ThreadConfigLoader init $lastConfigValue")
        // Mapping: "2" sets both flags, "1" sets only ENABLE_OPTIMIZE, and any other value,
        // including the empty default, clears both.
        if (lastConfigValue == "2") {
            Const.ENABLE_OPTIMIZE_ADVANCE = true
            Const.ENABLE_OPTIMIZE = true
        } else {
            Const.ENABLE_OPTIMIZE_ADVANCE = false
            if (lastConfigValue == "1") {
                Const.ENABLE_OPTIMIZE = true
            } else {
                Const.ENABLE_OPTIMIZE = false
            }
        }
        // Each init call adds another listener.
        KaraokeConfigManager.getInstance()
            .addConfigChangeListener {
                update()
            }
    }

}
