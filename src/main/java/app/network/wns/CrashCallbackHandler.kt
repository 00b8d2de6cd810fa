/*
 * Implements a CrashReporter that the network layer calls into for crashes, error reports, a flush
 * signal and an enable check. Each method first tests one bit of SwordSwitches.switches1, and when
 * that bit is set and the SwordProxy call reports isSupported, it returns early; isEnabled instead
 * returns the proxy's result. Otherwise, uncaught exceptions go to the crash service's ignore
 * check, flush stores a timestamp in AbTestReporter, report forwards to the report service, and
 * isEnabled reads a config switch.
 */
package app.network.wns

import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.module.config.abtest.AbTestReporter
import com.tencent.karaoke.reborn.CatchedThrowable
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.crashservice_interface.ICrashServiceInterface
import service.ServiceLocator
import netconfig.CrashReporter

class CrashCallbackHandler : CrashReporter {
    override fun onUncaughtException(thread: Thread, throwable: Throwable, userData: String) {
        val switches1 = SwordSwitches.switches1
        // When this gate fires, the crash service is never consulted and the throwable is neither
        // reported nor rethrown.
        if (switches1 != null && ((switches1[25].toInt() shr 7) and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(thread, throwable, userData), this, 208).isSupported) {
            return
        }
        val crashService: ICrashServiceInterface = ServiceLocator.getInstance().getService(ICrashServiceInterface::class.java)
        // Ignored crashes are reported as caught and the callback returns normally, so the
        // throwable stops here.
        if (crashService.isIgnoredCrash(throwable)) {
            CatchedThrowable.reportCatched(thread, throwable, userData)
        } else {
            // Any throwable the crash service does not ignore is rethrown unchanged out of the
            // callback, so its caller sees the original exception.
            throw throwable
        }
    }

    override fun flush() {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[23].toInt() shr 5) and 1) > 0 && SwordProxy.proxyOneArg(null, this, 190).isSupported) {
            return
        }
        // This is the render time that WnsObserver.onClientInfo later subtracts from the current
        // time when it reports "wnsClientInfo".
        AbTestReporter.setRenderTime(System.currentTimeMillis())
    }

    override fun report(cmd: String?, errCode: Int?, errMsg: String?) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[24].toInt() shr 4) and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(cmd, errCode, errMsg), this, 197).isSupported) {
            return
        }
        Modular.getReportService().reportWnsError(cmd, errCode, errMsg)
    }

    override fun isEnabled(): Boolean {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[25].toInt() shr 2) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 203)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // Falls back to true when "enableWnsCompress" is absent under "SwitchConfig".
        return KaraokeConfigManager.getInstance().getBoolean("SwitchConfig", "enableWnsCompress", true)
    }
}
