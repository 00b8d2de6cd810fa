/*
 * Runs the safe-mode repair. On a worker thread it clears crash history, fetches a fix strategy
 * from the server and applies it. It then restarts the app if anything was handled, and finally
 * closes the host Service or Activity. Applying a strategy deletes listed paths, each kept inside
 * the data, external files or external cache directory, and disables a named module through
 * CrashDataSource. hostContext is shared between the worker thread and stop(), which sets it to
 * null and interrupts the thread.
 */
package safemode.fix

import android.app.Activity
import android.app.Service
import android.content.Context
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.safemode.CrashDataSource
import com.lordaren.base.util.ActivityUtil
import com.lordaren.base.util.IntentUtils
import com.lordaren.base.util.ProcessUtil2
import java.io.File
import router.Router

class SafeModeFixer(contextParam: Context) {
    private var hostContext: Context?
    private val appContext: Context
    private var fixThread: Thread? = null

    init {
        hostContext = contextParam
        appContext = contextParam.applicationContext
    }

    fun start7() {
        fixThread =
            Thread {
                try {
                    val dataSource = CrashDataSource()
                    // return@Thread leaves the whole lambda, so if stop() has already cleared the
                    // context, the finish step below is skipped as well.
                    val context = hostContext ?: return@Thread
                    dataSource.init(context)
                    // History is cleared before the fetch, whether or not a strategy is later
                    // found.
                    dataSource.clearHistory()
                    if (fixWithServerStrategy(dataSource)) {
                        restartApp()
                    }
                } catch (e: Throwable) {
                    LogUtil.e("SafeMode", "startFix failed with exception", e)
                }
                // This runs after both success and a caught failure, so the host is closed in
                // either case.
                try {
                    LogUtil.e("SafeModeActivity", "finish")
                    hostContext?.let {
                        if (it is Service) {
                            it.stopSelf()
                        } else if (it is Activity) {
                            it.finish()
                        }
                    }
                } catch (e: Exception) {
                    LogUtil.e("SafeMode", "finish with exception", e)
                }
            }
        fixThread!!.start()
    }

    fun deleteInDataDir(path: String): Boolean {
        return deleteInsideBase("${appContext.applicationInfo.dataDir}", path)
    }

    fun deleteInExternalCacheDir(path: String): Boolean {
        return deleteInsideBase("${appContext.externalCacheDir}", path)
    }

    fun deleteInExternalFilesDir(path: String): Boolean {
        return deleteInsideBase("${appContext.getExternalFilesDir(null)}", path)
    }

    /**
     * Canonical resolution removes ".." parts and symlinks before the check. For example, base
     * /data/x with path "../y" resolves to /data/y and is refused. The base directory itself is
     * accepted.
     */
    private fun deleteInsideBase(base: String, path: String): Boolean {
        val baseDir = File(base).canonicalFile
        val target = File(baseDir, path).canonicalFile
        if (target != baseDir && !target.path.startsWith(baseDir.path + File.separator)) {
            LogUtil.w("SafeMode", "path outside of base dir ignored: $path")
            return false
        }
        return deletePath(target.path)
    }

    fun deletePath(path: String): Boolean {
        val f = File(path)
        // A path that does not exist counts as success, so it still marks a strategy as handled.
        if (!f.exists()) {
            return true
        }
        return f.deleteRecursively()
    }

    fun clearModule(
        dataSource: CrashDataSource,
        moduleName: String,
    ): Boolean {
        // Always reports success, so naming any module marks the strategy as handled.
        dataSource.disableModule(moduleName)
        return true
    }

    fun applyStrategy(
        dataSource: CrashDataSource,
        strategy: FixStrategy,
    ): Boolean {
        // Results are combined with OR, so one successful step is enough to trigger the restart.
        var handled = false
        strategy.dataDirPath?.let {
            handled = handled or deleteInDataDir(it)
        }
        strategy.externalFilesPath?.let {
            handled = handled or deleteInExternalFilesDir(it)
        }
        strategy.dataDirPaths?.forEach {
            handled = handled or deleteInDataDir(it)
        }
        strategy.externalFilesPaths?.forEach {
            handled = handled or deleteInExternalFilesDir(it)
        }
        strategy.externalCachePath?.let {
            handled = handled or deleteInExternalCacheDir(it)
        }
        strategy.moduleName?.let {
            handled = handled or clearModule(dataSource, it)
        }
        // The upgrade flag overrides every step before it, so the app opens the market listing and
        // does not restart.
        if (strategy.needUpgrade) {
            LogUtil.w("SafeMode", "need upgrade, go to google play")
            ActivityUtil.startActivity(IntentUtils.getMarketIntent())
            handled = false
        }
        return handled
    }

    fun stop() {
        hostContext = null
        fixThread?.interrupt()
    }

    private fun fixWithServerStrategy(dataSource: CrashDataSource): Boolean {
        val strategy = FixStrategyFetcher.fetch()
        if (strategy == null) {
            LogUtil.w("SafeMode", "no available fix strategy!")
            return false
        }

        return applyStrategy(dataSource, strategy)
    }

    private fun restartApp() {
        // Navigates to the splash route only when ProcessUtil2 reports that the app process is not
        // running.
        val needRestart = !ProcessUtil2.isAppProcessRunning(hostContext)
        LogUtil.w("SafeMode", "tryRestartApp needRestart: $needRestart")

        if (needRestart) {
            Router.getInstance().build("/ralroza_app/splashbase").navigation()
        }
    }
}
