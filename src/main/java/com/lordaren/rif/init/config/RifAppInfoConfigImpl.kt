/*
 * Supplies app and device identity values for the AppInfoConfig interface. Apart from platformId
 * and installChannel, each getter first checks its own SwordSwitches bit and lets SwordProxy
 * return the value. Otherwise imei, aaid, oaid and vaid all return one device id that is read once
 * through a lazy. udid and qimei come from report and device services, and country and language
 * come from the user locale.
 */
package com.lordaren.rif.init.config

import android.annotation.SuppressLint
import android.content.Context

import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.util.DeviceUtil2
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.rif.config.BaseConfig
import com.lordaren.rif.config.appinfo.AppInfoConfig

import com.tencent.base.Global
import app.device.LanguageUtil
import app.report8.ReportManager2

/**
 * Suppresses the lint warning for reading hardware identifiers, since this class hands out a
 * device id.
 */
@SuppressLint("HardwareIds")
class RifAppInfoConfigImpl(context: Context) : BaseConfig<AppInfoConfig>(context), AppInfoConfig {
    override val platformId: Int
        get() = 800001

    override val imei: String
        get() {
            // Hot-patch hook: a set switch bit lets SwordProxy supply the result.
            val switches7 = SwordSwitches.switches7
            // When the proxy answers, its result must be a String, because the cast throws
            // otherwise.
            if (switches7 != null && (switches7[295].toInt() shr 0 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(null, this, 16761)
                if (proxyResult.isSupported) {
                    return proxyResult.result as String
                }
            }

            return getRalrozaImei()
        }

    override val aaid: String
        get() {
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && (switches7[297].toInt() shr 7 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(null, this, 16784)
                if (proxyResult.isSupported) {
                    return proxyResult.result as String
                }
            }

            // Returns the same cached device id as imei, only behind a different switch bit; oaid
            // and vaid below do the same.
            return getRalrozaImei()
        }

    override val oaid: String
        get() {
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && (switches7[297].toInt() shr 2 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(null, this, 16779)
                if (proxyResult.isSupported) {
                    return proxyResult.result as String
                }
            }

            return getRalrozaImei()
        }

    override val vaid: String
        get() {
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && (switches7[296].toInt() shr 2 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(null, this, 16771)
                if (proxyResult.isSupported) {
                    return proxyResult.result as String
                }
            }

            return getRalrozaImei()
        }

    override val udid: String
        get() {
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && (switches7[295].toInt() shr 3 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(null, this, 16764)
                if (proxyResult.isSupported) {
                    return proxyResult.result as String
                }
            }

            // A null udid becomes an empty string, so the non-null return type holds.
            return ReportManager2.getInstance().getUdid() ?: ""
        }

    override val qimei: String
        get() {
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && (switches7[294].toInt() shr 0 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(null, this, 16753)
                if (proxyResult.isSupported) {
                    return proxyResult.result as String
                }
            }

            return Modular.getDeviceService().getQimei()
        }

    override val country: String
        get() {
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && (switches7[293].toInt() shr 4 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(null, this, 16749)
                if (proxyResult.isSupported) {
                    return proxyResult.result as String
                }
            }

            // Reads the locale through Global's context, not the one given to the constructor; for
            // a user locale of en_US this returns US.
            return LanguageUtil.getUserLocale(Global.getContext()).country
        }

    override val language: String
        get() {
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && (switches7[293].toInt() shr 0 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(null, this, 16745)
                if (proxyResult.isSupported) {
                    return proxyResult.result as String
                }
            }

            // Locale.toString joins language and country with an underscore, so the same en_US
            // locale yields en_US rather than en.
            return LanguageUtil.getUserLocale(Global.getContext()).toString()
        }

    override val installChannel: String
        get() {
            return "0"
        }

    /**
     * The proxy check here runs on every call, ahead of the cache, and a value it supplies is
     * never stored; a value the proxy returns inside the lazy below is stored.
     */
    private fun getRalrozaImei(): String {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[291].toInt() shr 7 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 16736)
            if (proxyResult.isSupported) {
                return proxyResult.result as String
            }
        }

        return ralrozaImeiLazy.value
    }

    // Device id is read once and reused for all id getters.
    private val ralrozaImeiLazy: Lazy<String> = lazy {
        // lazy uses synchronized mode by default, so concurrent first reads compute the value
        // once. If the initializer throws, nothing is cached and the next read tries again.
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[287].toInt() shr 5 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 16702)
            if (proxyResult.isSupported) {
                return@lazy  proxyResult.result as String
            }
        }

        // This last expression becomes the cached value; the proxy branch above leaves early with
        // return@lazy instead.
        DeviceUtil2.getDeviceId()
    }
}
