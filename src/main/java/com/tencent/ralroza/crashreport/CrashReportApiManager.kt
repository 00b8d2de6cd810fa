/*
 * Picks the crash SDK implementation behind getApi once, when this object is first used, from a
 * type string kept in default preferences. Only "bugly" selects BuglyCrashReportApi; any other
 * stored value, the default included, selects CrashReporter.instance. updateCrashReportType copies
 * the remote switch config into those preferences. A changed choice is therefore seen only by a
 * process that reads the preferences before this object initializes. getSdkType and isTraceEnabled
 * use the same switch-bit proxy check as the other methods.
 */
package com.tencent.ralroza.crashreport

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ProcessUtil2
import app.audio.GlobalRuntime
import app.audio.PrefsUtil

object CrashReportApiManager {

    private const val TAG = "CrashReporterApiManager"
    private const val CRASHREPORT_SDK_SP_KEY = "crashreport_sdk_sp_key"
    private const val CRASHREPORT_ENABLE_TRACE_SP_KEY = "crashreport_enable_trace_sp_key"
    private const val CRASHREPORT_SDK_TYPE_BUGLY = "bugly"
    private const val CRASHREPORT_SDK_TYPE_DEFAULT = "fireeye"
    private const val CRASHREPORT_ENABLE_TRACE_DEFAULT = true

    /**
     * Fixed in init; later preference updates do not change it in this process.
     */
    private val api: CrashReportSdkApi

    init {
        val sdkType = getSdkType()
        // A null from getSdkType also falls through to the else branch.
        when (sdkType) {
            CRASHREPORT_SDK_TYPE_BUGLY -> {
                LogUtil.i(TAG, "getCrashReportSdkApi, process: " +
                        ProcessUtil2.getCurrentProcessName(GlobalRuntime.getContext()) +
                        ", will use Bugly Crash SDK")
                api = BuglyCrashReportApi
            }
            else -> {
                LogUtil.i(TAG, "getCrashReportSdkApi, process: " +
                        ProcessUtil2.getCurrentProcessName(GlobalRuntime.getContext()) +
                        ", will use FireEye Crash SDK")
                api = CrashReporter.instance
            }
        }
    }

    fun getSdkType(): String? {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[52].toInt() shr 4) and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 46021)
            if (result.isSupported) {
                return result.result as String?
            }
        }

        // Returns the default type when the key was never written.
        return PrefsUtil.getDefaultPrefs().getString(CRASHREPORT_SDK_SP_KEY,
            CRASHREPORT_SDK_TYPE_DEFAULT)
    }

    val isTraceEnabled: Boolean
        get() {
            val switches20 = SwordSwitches.switches20
            if (switches20 != null && ((switches20[53].toInt() shr 4) and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 46029)
                if (result.isSupported) {
                    return result.result as Boolean
                }
            }
            // Tracing reads as enabled when nothing is stored.
            return PrefsUtil.getDefaultPrefs().getBoolean(CRASHREPORT_ENABLE_TRACE_SP_KEY,
                CRASHREPORT_ENABLE_TRACE_DEFAULT)
        }

    fun getApi(): CrashReportSdkApi {
        return api
    }

    fun updateCrashReportType() {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[50].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 46006).isSupported
        ) {
            return
        }

        // Missing remote values fall back to the same defaults the preference reads use, so with
        // no config the default SDK stays in use and tracing stays on.
        val sdkType = KaraokeConfigManager.getInstance().getStringOrDefault(
            "SwitchConfig", "crashreport_sdk_type", CRASHREPORT_SDK_TYPE_DEFAULT
        )

        val enableTrace = KaraokeConfigManager.getInstance().getBoolean(
            "SwitchConfig", "crashreport_enable_trace",
            CRASHREPORT_ENABLE_TRACE_DEFAULT
        )

        LogUtil.i(
            TAG, "updateCrashReportType, process: " +
                    ProcessUtil2.getCurrentProcessName(GlobalRuntime.getContext()) +
                    ", crashreport sdk = $sdkType, enableTrace = $enableTrace"
        )

        // Both keys go into one edit; apply writes them to disk asynchronously.
        PrefsUtil.getDefaultPrefs().edit()
            .putString(CRASHREPORT_SDK_SP_KEY, sdkType)
            .putBoolean(CRASHREPORT_ENABLE_TRACE_SP_KEY, enableTrace)
            .apply()
    }
}
