/*
 * Turns one config entry, found by section and key in KaraokeConfigManager, into a typed value
 * through the given parser, and keeps the result in memory. getValue returns the held value once
 * it is non-null; otherwise reloadValue fetches the raw text and parses it again unless it matches
 * the last parsed text stored in "wns_config_cache". A missing entry or a parser exception keeps
 * whatever value was held before, which may be null.
 */
package com.tencent.karaoke.common.config

import android.content.SharedPreferences
import com.tencent.component.utils.LogUtil
import com.lordaren.base.extension.spDelegate
import app.audio.PrefsUtil

class ZenroDexItem<T>(private val sectionName: String, private val keyName: String, private val parser: (String) -> T) {

    companion object

    private var cachedValue: T? = null

    // 上次解析过的配置原文，持久化在本地
    private var cacheConfigString: String? by getPreferences().spDelegate("${sectionName}_$keyName")

    private fun getPreferences(): SharedPreferences {
        return PrefsUtil.openPrefs("wns_config_cache", 0)
    }

    fun getValue(): T? {
        if (cachedValue != null) {
            return cachedValue
        }
        // A null result is not remembered, so the next getValue call tries to load again.
        cachedValue = reloadValue()
        return cachedValue
    }

    private fun reloadValue(): T? {
        try {
            val configStr = KaraokeConfigManager.getInstance().getString(sectionName, keyName)
            if (configStr == null) {
                LogUtil.d("ZenroDexItem", "config not found, use cache")
                return cachedValue
            }
            // The stored text survives restarts but cachedValue starts null in each new instance,
            // so a text match alone would return null instead of parsing.
            if (cacheConfigString == configStr && cachedValue != null) {
                return cachedValue
            }
            LogUtil.d("ZenroDexItem", "start parse config $configStr")
            cacheConfigString = configStr
            val value = parser(configStr)
            LogUtil.d("ZenroDexItem", "end parse config $value")
            cachedValue = value
        } catch (e: Exception) {
            LogUtil.w("ZenroDexItem", "parseConfig", e)
        }
        return cachedValue
    }
}
