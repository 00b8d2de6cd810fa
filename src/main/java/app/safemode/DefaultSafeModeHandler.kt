/*
 * Treats every crash in the push process as matching, whatever the throwable, and leaves the other
 * SafeModeListener hooks to the super implementation. Each method first checks one bit of
 * SwordSwitches.switches20 and lets SwordProxy handle the call when it reports support.
 */
package app.safemode

import android.content.Context
import app.audio.GlobalRuntime
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.safemode.CrashDataSource
import com.tencent.ralroza.safemode.CrashInfo
import com.lordaren.base.util.ProcessUtil2

class DefaultSafeModeHandler : SafeModeListener {

    override fun reportSafeMode() {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[76].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 46212).isSupported
        ) {
            return
        }
        super.reportSafeMode()
    }

    /**
     * The throwable is passed only to the proxy. The default result depends solely on
     * ProcessUtil2.isPushProcess for the global context, so it does not vary with the crash
     * itself.
     */
    override fun hasMatchingCrash(
        throwable: Throwable
    ): Boolean {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[74].toInt() shr 3 and 1) > 0) {
            val proxyResult: SwordProxyResult = SwordProxy.proxyOneArg(throwable, this, 46196)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        return ProcessUtil2.isPushProcess(
            GlobalRuntime.getContext()
        )
    }

    override fun onInit() {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[77].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 46222).isSupported
        ) {
            return
        }
        super.onInit()
    }

    override fun onAttach(
        context: Context,
        dataSource: CrashDataSource
    ) {
        val switches20 = SwordSwitches.switches20
        // proxyMoreArgs is used here because two arguments are forwarded, wrapped in an array in
        // the order context, dataSource.
        if (switches20 != null && (switches20[75].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(context, dataSource), this, 46203).isSupported
        ) {
            return
        }
        super.onAttach(context, dataSource)
    }

    override fun onCrashRecorded(
        crashInfo: CrashInfo
    ) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[78].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(crashInfo, this, 46232).isSupported
        ) {
            return
        }
        super.onCrashRecorded(crashInfo)
    }
}
