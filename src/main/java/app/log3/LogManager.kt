/*
 * Sets up app-wide logging. init picks the level, installs a CompositeLogger as LogUtil's proxy
 * and, outside the WebView process, looks up an error reporter by reflection. CompositeLogger fans
 * each call out to the crash SDK logger and a WnsLogger, prefixes the thread name in debug builds
 * and passes error messages on for reporting. The loggers read the shared level and reporter
 * fields, so init must set them before any logger runs.
 */
package app.log3

import app.audio.GlobalRuntime
import app.audio.PrefsUtil
import com.tencent.component.utils.LogUtil
import com.tencent.wns.client.AppLog
import com.tencent.ralroza.crashreport.CrashReportApiManager
import com.lordaren.base.util.ErrorReporter
import com.lordaren.base.util.ProcessUtil2
import com.lordaren.base.util.ReflectUtils

object LogManager {
    private class CompositeLogger : LogUtil.LogProxy {
        private val loggers = mutableListOf<LogUtil.LogProxy>()

        init {
            // Only one crash SDK logger is added: ProxyLogger for the fireeye type, BuglyLogger
            // otherwise. WnsLogger is always added.
            if (CrashReportApiManager.getSdkType() == "fireeye") {
                loggers += ProxyLogger()
            } else {
                loggers += BuglyLogger()
            }
            loggers += WnsLogger()
        }

        override fun v(tag: String?, msg: String?) {
            // level is only ever DEBUG or INFO, and both are above VERBOSE, so verbose calls
            // return here.
            if (level > android.util.Log.VERBOSE) return
            val decorated = prefixThread(msg)
            loggers.forEach {
                it.v(tag, decorated)
            }
        }

        override fun d(tag: String?, msg: String?) {
            // Debug lines pass at level DEBUG and are dropped at INFO; info, warn and error have
            // no level check.
            if (level > android.util.Log.DEBUG) return
            val decorated = prefixThread(msg)
            loggers.forEach {
                it.d(tag, decorated)
            }
        }

        override fun i(tag: String?, msg: String?) {
            val decorated = prefixThread(msg)
            loggers.forEach {
                it.i(tag, decorated)
            }
        }

        override fun w(tag: String?, msg: String?) {
            val decorated = prefixThread(msg)
            loggers.forEach {
                it.w(tag, decorated)
            }
        }

        override fun e(tag: String?, msg: String?) {
            val decorated = prefixThread(msg)
            loggers.forEach {
                it.e(tag, decorated)
            }
            // Outside the WebView process, the reporter found in init handles the message. If init
            // has not run, reporter is null and nothing is reported.
            if (!ProcessUtil2.isWebViewProcess(GlobalRuntime.getContext())) {
                reporter?.checkAndReportErrorMsg(decorated)
            } else {
                // The web process has no reporter of its own; forward the error through its IPC api.
                val utils = ReflectUtils.reflect("com.tencent.ralroza.web.h5.process.SelreVelIPCApiImpl")
                utils.setObject(utils.field("INSTANCE").get()).invokeMethod("checkAndReportErrorMsg", decorated)
            }
        }

        override fun flush() {
            loggers.forEach {
                it.flush()
            }
        }
    }

    private class WnsLogger : LogUtil.LogProxy {
        init  {
            // level is read when the logger is built, which happens inside init after level is
            // set, so the purge depends on that order.
            if (level == android.util.Log.DEBUG) {
                AppLog.purgeLogs(2)
            }
        }
        override fun v(tag: String?, msg: String?) {
            AppLog.logVerbose(tag, msg)
        }

        override fun d(tag: String?, msg: String?) {
            AppLog.logInfo(tag, msg)
        }

        override fun i(tag: String?, msg: String?) {
            AppLog.logDebug(tag, msg)
        }

        override fun w(tag: String?, msg: String?) {
            AppLog.logWarn(tag, msg)
        }

        override fun e(tag: String?, msg: String?) {
            AppLog.logError(tag, msg)
        }

        override fun flush() {
            AppLog.flush2()
        }
    }

    private var reporter: ErrorReporter? = null

    private var level = android.util.Log.DEBUG

    private fun prefixThread(msg: String?): String {
        // Example: msg "ok" on thread main gives "[main] ok" in debug builds and "ok" otherwise. A
        // null msg becomes "[main] null" in debug builds and "" otherwise.
        return if (GlobalRuntime.isDebug()) {
            "[" + Thread.currentThread().name + "] $msg"
        } else msg ?: ""
    }

    fun init() {
        val showDebugLog = PrefsUtil.getDefaultPrefs().getBoolean("showDebugLog", false)
        // or is Kotlin's non-short-circuit boolean or. Either a debug build or the showDebugLog
        // preference lowers the level to DEBUG.
        level =
            if (GlobalRuntime.isDebug() or showDebugLog) android.util.Log.DEBUG else android.util.Log.INFO
        LogUtil.setProxy(CompositeLogger())

        if (!ProcessUtil2.isWebViewProcess(GlobalRuntime.getContext())) {
            reporter =  ReflectUtils.reflect("com.tencent.karaoke.common.reporter.rensalor.autoreport.AutoReportLogManager")
                .field("INSTANCE")
                .get()
        }
    }

}
