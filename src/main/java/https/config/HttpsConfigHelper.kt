/*
 * Keeps four on/off switches for using HTTPS (player, resource download, speed test, splash) in
 * the SharedPreferences file https_config_sp, each behind its own SpDelegate. Setters write a
 * boxed Boolean under the delegate's keyName or a fixed fallback key. The matching getter reads
 * the same key back on every access, without caching. loadZenroDex pulls a JSON string from
 * KaraokeProvider.configStore and passes each key it finds to the matching setter. Every setter,
 * getter and loadZenroDex first tests one bit of SwordSwitches.switches23; when SwordProxy reports
 * support, it returns early or returns the proxy's result instead.
 */
package https.config

import android.content.SharedPreferences
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.extension.SpDelegate
import com.lordaren.base.extension.spDelegate
import org.json.JSONObject
import app.audio.PrefsUtil

object HttpsConfigHelper {
    /**
     * The file is opened once when the object is first used, and all four delegates write into it.
     */
    private val prefs: SharedPreferences = PrefsUtil.openPrefs("https_config_sp", 0)
    private val playerHttpsStore: SpDelegate
    private val resDownloadHttpsStore: SpDelegate
    private val speedTestHttpsStore: SpDelegate
    private val splashHttpsStore: SpDelegate

    /**
     * prefs is declared above this block, and Kotlin runs property initializers and init blocks in
     * source order, so it is ready here.
     */
    init {
        speedTestHttpsStore = spDelegate(prefs, null, false)
        resDownloadHttpsStore = spDelegate(prefs, null, false)
        splashHttpsStore = spDelegate(prefs, null, false)
        playerHttpsStore = spDelegate(prefs, null, false)
    }

    /**
     * Persists the player flag; a call handled by the proxy writes nothing.
     */
    fun setEnablePlayerHttps(z: Boolean) {
        val switches23 = SwordSwitches.switches23
        if (switches23 != null && (switches23[75].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(z, this, 53405).isSupported
        ) {
            return
        }
        // Falls back to the fixed key when the delegate has no keyName. The getter uses the same
        // fallback, so both touch one entry. javaObjectType passes the boxed java.lang.Boolean
        // class.
        playerHttpsStore.setValue(
            playerHttpsStore.keyName ?: "enablePlayerHttps",
            Boolean::class.javaObjectType,
            z
        )
    }

    fun setEnableResDownloadHttps(z: Boolean) {
        val switches23 = SwordSwitches.switches23
        if (switches23 != null && (switches23[70].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(z, this, 53361).isSupported
        ) {
            return
        }
        resDownloadHttpsStore.setValue(
            resDownloadHttpsStore.keyName ?: "enableResDownloadHttps",
            Boolean::class.javaObjectType,
            z
        )
    }

    fun setEnableSpeedTestHttps(z: Boolean) {
        val switches23 = SwordSwitches.switches23
        if (switches23 != null && (switches23[67].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(z, this, 53339).isSupported
        ) {
            return
        }
        speedTestHttpsStore.setValue(
            speedTestHttpsStore.keyName ?: "enableSpeedTestHttps",
            Boolean::class.javaObjectType,
            z
        )
    }

    fun setEnableSplashHttps(z: Boolean) {
        val switches23 = SwordSwitches.switches23
        if (switches23 != null && (switches23[72].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(z, this, 53384).isSupported
        ) {
            return
        }
        splashHttpsStore.setValue(
            splashHttpsStore.keyName ?: "enableSplashHttps",
            Boolean::class.javaObjectType,
            z
        )
    }

    /**
     * The value is read fresh from prefs on each access, so it reflects the latest setter call or
     * loadZenroDex run.
     */
    val enablePlayerHttps: Boolean
        get() {
            val switches23 = SwordSwitches.switches23
            if (switches23 != null && (switches23[74].toInt() shr 1 and 1) > 0) {
                // The getter has no arguments, so null is passed as the single proxy argument.
                val proxyResult: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 53394)
                if (proxyResult.isSupported) {
                    return proxyResult.result as Boolean
                }
            }
            val `object` = playerHttpsStore.getValue(
                playerHttpsStore.keyName ?: "enablePlayerHttps",
                Boolean::class.javaObjectType
            )
            return `object` as Boolean
        }

    val enableResDownloadHttps: Boolean
        get() {
            val switches23 = SwordSwitches.switches23
            if (switches23 != null && (switches23[68].toInt() shr 5 and 1) > 0) {
                val proxyResult: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 53350)
                if (proxyResult.isSupported) {
                    return proxyResult.result as Boolean
                }
            }
            val `object` = resDownloadHttpsStore.getValue(
                resDownloadHttpsStore.keyName ?: "enableResDownloadHttps",
                Boolean::class.javaObjectType
            )
            return `object` as Boolean
        }

    val enableSpeedTestHttps: Boolean
        get() {
            val switches23 = SwordSwitches.switches23
            if (switches23 != null && (switches23[65].toInt() shr 7 and 1) > 0) {
                val proxyResult: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 53328)
                if (proxyResult.isSupported) {
                    return proxyResult.result as Boolean
                }
            }
            val `object` = speedTestHttpsStore.getValue(
                speedTestHttpsStore.keyName ?: "enableSpeedTestHttps",
                Boolean::class.javaObjectType
            )
            return `object` as Boolean
        }

    val enableSplashHttps: Boolean
        get() {
            val switches23 = SwordSwitches.switches23
            if (switches23 != null && (switches23[71].toInt() shr 4 and 1) > 0) {
                val proxyResult: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 53373)
                if (proxyResult.isSupported) {
                    return proxyResult.result as Boolean
                }
            }
            val `object` = splashHttpsStore.getValue(
                splashHttpsStore.keyName ?: "enableSplashHttps",
                Boolean::class.javaObjectType
            )
            return `object` as Boolean
        }

    // Reads the remote switch config and stores each https flag it contains.
    fun loadZenroDex() {
        val switches23 = SwordSwitches.switches23
        if (switches23 != null && (switches23[76].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 53416).isSupported
        ) {
            return
        }
        val config = KaraokeProvider.configStore.getConfig(
            "SwitchConfig",
            "config_http_to_https"
        )
        LogUtil.d("WsHttpsZenroDexHelper", "LoadZenroDex config $config")
        // A null config skips all writes below, leaving every stored flag as it was.
        config?.let { value ->
            JSONObject(value).run {
                if (has("key_speed_test")) {
                    setEnableSpeedTestHttps(getBoolean("key_speed_test"))
                }
                if (has("key_res_download")) {
                    setEnableResDownloadHttps(getBoolean("key_res_download"))
                }
                if (has("key_splash")) {
                    setEnableSplashHttps(getBoolean("key_splash"))
                }
                if (has("key_player")) {
                    setEnablePlayerHttps(getBoolean("key_player"))
                }
            }
        }
        // These values are read back through the getters, so they show what is stored after the
        // writes.
        LogUtil.d(
            "WsHttpsZenroDexHelper",
            "LoadZenroDex value " + enableSpeedTestHttps + "," + enableSplashHttps +
                "," + enableResDownloadHttps
        )
    }
}
