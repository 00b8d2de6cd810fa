/*
 * Reads AppInfoConfig from ConfigManager once and exposes its device ids and platform id, with ""
 * or 0 when the config is null.
 */
package com.lordaren.rif.service.appinfo

import com.lordaren.rif.config.ConfigManager
import com.lordaren.rif.config.appinfo.AppInfoConfig

object LiveAppInfo {
    /**
     * Renamed to avoid a JVM clash with getAppInfoConfig(); lazy also keeps a null result, so a
     * missing config is not fetched again.
     */
    @get:JvmName("appInfoConfigValue")
    private val appInfoConfig by lazy {
        ConfigManager.getConfig(AppInfoConfig::class.java)
    }

    fun getAppInfoConfig() = appInfoConfig

    fun getPlatformId() = appInfoConfig?.platformId ?: 0

    /** This holder and its platform id, under the names that the room args read. */
    val instance: LiveAppInfo
        get() = this

    val platformId: Int
        /**
         * Renamed to avoid a JVM clash with getPlatformId().
         */
        @JvmName("currentPlatformId") get() = getPlatformId()

    fun getOaid() = appInfoConfig?.oaid ?: ""

    fun getVaid() = appInfoConfig?.vaid ?: ""

    fun getAaid() = appInfoConfig?.aaid ?: ""

    fun getUdid() = appInfoConfig?.udid ?: ""

    fun getImei() = appInfoConfig?.imei ?: ""
}
