/*
 * Holds a global version string and enabled flag, and forwards readiness checks and prefix-keyed
 * SharedPreferences lookups to bizHelper.
 */
package app.config

import android.content.SharedPreferences
import ad.AdConfigStore

/**
 * 业务配置读取入口
 * 统一通过 bizHelper 下发的 SharedPreferences 读取
 */
object ConfigHelper {
    var version : String = ""
    var enabled : Boolean = false
    fun isEnabled(): Boolean = enabled
    fun isBizReady(): Boolean = bizHelper.isEnabled()
    fun getConfigPrefs(configPrefix: String): SharedPreferences =
        bizHelper.getSharedPrefs(configPrefix)
    /**
     * Must be assigned before isBizReady or getConfigPrefs runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var  bizHelper: AdConfigStore
}
