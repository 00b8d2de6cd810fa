/*
 * Decides whether a crash matches stack and message patterns read from the cached remote config,
 * and keeps an auto-fix flag that is refreshed in onConfigChanged. onAttach registers the instance
 * with the config store as a ConfigCallback. hasMatchingCrash re-reads the cached config through
 * the two pattern getters on every call. Each hook first checks one bit of
 * SwordSwitches.switches20, and when SwordProxy reports the call as supported it returns early or
 * uses the proxy result instead of running its own body.
 */
package app.safemode

import android.content.Context
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.config.ConfigCallback
import com.tencent.karaoke.common.config.ReceiveConfigDbService
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.safemode.CrashDataSource
import com.tencent.ralroza.safemode.CrashInfo

class ConfigSafeModeHandler : SafeModeListener, ConfigCallback {

    /**
     * Starts true and is assigned only in onConfigChanged. Once it is false it stays false,
     * because isAutoFixEnabled returns false early whenever this field is false.
     */
    private var autoFixEnabled: Boolean = true

    override fun reportSafeMode() {
        val switches20 = SwordSwitches.switches20
        // (byte shr 6 and 1) isolates bit 6 of switches20[82]. The proxy is consulted only when
        // the array exists and that bit is set; otherwise the super implementation runs.
        if (switches20 != null && (switches20[82].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 46263).isSupported
        ) {
            return
        }
        super.reportSafeMode()
    }

    /**
     * Returns true when the throwable matches either the stack patterns or the message patterns.
     * Because || short-circuits, the message list is only read from the cache when the stack check
     * fails.
     */
    override fun hasMatchingCrash(
        throwable: Throwable
    ): Boolean {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[78].toInt() shr 2 and 1) > 0) {
            val proxyResult: SwordProxyResult = SwordProxy.proxyOneArg(throwable, this, 46227)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        return matchesWnsCrashConfig(
            throwable,
            fixCrashStacks
        ) || matchesCrashMessageChain(
            throwable,
            fixCrashStackMsgs
        )

    }

    override fun onInit() {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[83].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 46269).isSupported
        ) {
            return
        }
        super.onInit()
    }

    /**
     * Instead of calling the super implementation, this registers the instance as a ConfigCallback
     * with the config store. context and dataSource are only forwarded to the proxy.
     */
    override fun onAttach(
        context: Context,
        dataSource: CrashDataSource
    ) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[76].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(context, dataSource), this, 46215).isSupported
        ) {
            return
        }
        KaraokeProvider
            .getConfigStore()
            .registerConfigCallback(
                this
            )
    }

    override fun onConfigChanged() {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[79].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 46237).isSupported
        ) {
            return
        }
        LogUtil.d(
            TAG,
            "before config change , autoFix:$autoFixEnabled"
        )

        // Example: the field is true and the cached config has mIsAutoFix 1, so it stays true. A
        // later config with mIsAutoFix 0 sets it to false, and after that a config with 1 no
        // longer restores it.
        autoFixEnabled = isAutoFixEnabled
        LogUtil.d(
            "SafeMode",
            "after config change , autoFix:$autoFixEnabled"
        )
    }

    override fun onCrashRecorded(
        crashInfo: CrashInfo
    ) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[84].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(crashInfo, this, 46276).isSupported
        ) {
            return
        }
        super.onCrashRecorded(crashInfo)
    }

    private val fixCrashStackMsgs: Array<String>
        get() {
            val switches20 = SwordSwitches.switches20
            if (switches20 != null && (switches20[81].toInt() shr 5 and 1) > 0) {
                val proxyResult: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 46254)
                if (proxyResult.isSupported) {
                    @Suppress("UNCHECKED_CAST")
                    return proxyResult.result as Array<String>
                }
            }
            // Recomputed on every access. A null cached config or a null field gives an empty
            // array. Any non-null string gives at least one element: "a;b" becomes ["a","b"], and
            // a string with no ';' becomes a one-element array.
            return ReceiveConfigDbService.getInstance().getCachedConfig()?.let {
                it.mFixCrashSTackMsg
            }?.split(
                ";".toRegex()
            )?.toTypedArray() ?: emptyArray()

        }

    private val fixCrashStacks: Array<String>
        get() {
            val switches20 = SwordSwitches.switches20
            if (switches20 != null && (switches20[80].toInt() shr 6 and 1) > 0) {
                val proxyResult: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 46247)
                if (proxyResult.isSupported) {
                    @Suppress("UNCHECKED_CAST")
                    return proxyResult.result as Array<String>
                }
            }
            // Same parsing as fixCrashStackMsgs, but over mFixCrashStack, and also read fresh from
            // the cache on each access.
            return ReceiveConfigDbService.getInstance().getCachedConfig()?.let {
                it.mFixCrashStack
            }?.split(
                ";".toRegex()
            )?.toTypedArray() ?: emptyArray()

        }

    private val isAutoFixEnabled: Boolean
        get() {
            val switches20 = SwordSwitches.switches20
            if (switches20 != null && (switches20[80].toInt() and 1) > 0) {
                val proxyResult: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 46241)
                if (proxyResult.isSupported) {
                    return proxyResult.result as Boolean
                }
            }
            if (!autoFixEnabled) {
                return false
            }
            // 没有缓存配置时默认开启
            val config = ReceiveConfigDbService.getInstance()
                .getCachedConfig()
            // Any mIsAutoFix value other than 1, such as 0 or 2, yields false once a cached config
            // exists.
            return config == null || config.mIsAutoFix == 1
        }

    companion object {

        private const val TAG = "SafeMode"

    }
}
