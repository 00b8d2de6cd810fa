/*
 * Keeps the current QseaConfig in memory and loads it from default prefs on first access.
 * updateConfig replaces and persists it only when the JSON string parses to a different value.
 * QSeaManager.init reads it through getConfig.
 */
package com.tencent.karaoke.common.beancon

import app.audio.PrefsUtil
import com.google.gson.Gson
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.util.StringUtil

object QseaConfigManager {

    private const val TAG = "QseaConfigManager"

    private const val KEY_QSEA_CONFIG = "qseaConfig"

    private var config: QseaConfig

    init {
        config = QseaConfig()
        val prefs = PrefsUtil.getDefaultPrefs()
        // Without a stored string, the QseaConfig() defaults set above remain.
        if (prefs.contains(KEY_QSEA_CONFIG)) {
            val qseaConfigStr = prefs.getString(KEY_QSEA_CONFIG, "") ?: ""
            config = parseConfig(qseaConfigStr)
        }
    }

    fun updateConfig(qseaConfigStr: String?) {
        LogUtil.i(TAG, "qseaConfigStr $qseaConfigStr")
        val qseaConfig = parseConfig(qseaConfigStr)
        // Relies on QseaConfig.equals, so an unchanged config skips the prefs write. A null or
        // empty string parses to the defaults and is stored if those differ.
        if (qseaConfig != config) {
            LogUtil.i(TAG, "updateQseaConfig $qseaConfig")
            config = qseaConfig
            PrefsUtil.getDefaultPrefs().edit().putString(KEY_QSEA_CONFIG, qseaConfigStr).apply()
        }
    }

    fun getConfig(): QseaConfig {
        return config
    }

    fun parseConfig(qseaConfigStr: String?): QseaConfig {
        LogUtil.i(TAG, "parseQseaConfig $qseaConfigStr")
        return if (!StringUtil.isEmpty(qseaConfigStr)) {
            // Malformed JSON makes Gson throw, and nothing here catches it, so the error reaches
            // the caller, including the object's init block.
            Gson().fromJson(qseaConfigStr, QseaConfig::class.java)
        } else {
            QseaConfig()
        }
    }
}
