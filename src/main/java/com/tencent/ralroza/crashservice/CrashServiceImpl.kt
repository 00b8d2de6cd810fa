/*
 * Implements the crash-service interface by passing each call on to crash-report, safe-mode, log
 * and local-store helpers, and by giving Lottie an OkHttp-based network fetcher. Most methods
 * first read SwordSwitches.switches20 and test one bit of one byte. When the array is null, the
 * bit is clear, or SwordProxy reports the call unsupported, the local body runs. Otherwise the
 * proxy's handling takes its place, and for methods that return a value, its result is returned.
 * Shared state lives in singletons: CrashInfoCollector keeps page, lifecycle and image-URL data,
 * AdapterHolder exposes the adapter, and SafeMode holds last-crash information.
 */
package com.tencent.ralroza.crashservice

import app.text2.TextSource
import android.annotation.SuppressLint
import android.content.Context
import com.airbnb.lottie.Lottie
import com.airbnb.lottie.LottieConfig
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.type.CRType
import com.tencent.karaoke.reborn.CatchedThrowable
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.crashreport.CrashInfoCollector
import com.tencent.ralroza.crashreport.CrashReportApiManager
import com.tencent.ralroza.crashservice_interface.ICrashServiceInterface
import com.tencent.ralroza.safemode.SafeMode
import com.tencent.ralroza.store.CrashLocalStore
import com.lordaren.base.util.ToastUtils
import com.airbnb.lottie.network.LottieFetchResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.log3.LogManager
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import app.boundedqueue.BoundedQueue
import app.audio.GlobalRuntime
import validity.ValidityChecker
import java.io.IOException
import java.io.InputStream

class CrashServiceImpl : ICrashServiceInterface {

    /**
     * Set only by onCreate, so it stays null until onCreate runs or when onCreate receives null.
     */
    var context: Context? = null

    /**
     * The backing field and AdapterHolder.adapter are written together, so code reading the holder
     * sees the same adapter as this instance.
     */
    var adapter: TextSource? = null
        set(value) {
            val swordClass = SwordSwitches.switches20
            // The mask 0x01 shl 2 is 4, so the proxy is consulted only when bit 2 of byte 74 is
            // set. If the proxy then reports the call supported, neither the field nor
            // AdapterHolder is updated.
            if (swordClass == null || swordClass[74].toInt() and (0x01 shl 2) <= 0 || !SwordProxy.proxyOneArg(value, this, 46195).isSupported) {
                field = value
                AdapterHolder.adapter = value
            }
        }

    override fun injectAdapter(adapter: TextSource) {
        // Assigns through the custom setter above, so the same switch and proxy check applies
        // here.
        this.adapter = adapter
    }

    override fun onTagSet(appversion: String) {
        val swordClass = SwordSwitches.switches20
        // The mask (0 shl 2 or 0x01) evaluates to 1, so this tests bit 0 of byte 71.
        if (swordClass == null || swordClass[71].toInt() and (0 shl 2 or 0x01) <= 0 || !SwordProxy.proxyOneArg(appversion, this, 46169).isSupported) {
            CrashReportApiManager.getApi().setAppVersion(appversion)
        }
    }

    override fun cacheFileDownloaded(url: String?, max: Int?) {
        val swordClass = SwordSwitches.switches20
        if (swordClass == null || swordClass[71].toInt() and (0x01 shl 7) <= 0 || !SwordProxy.proxyMoreArgs(arrayOf(url, max), this, 46176).isSupported) {
            // A null URL or a null capacity returns without recording anything.
            if (url == null) return

            val capacity = max ?: return
            try {
                // A zero or negative capacity is rejected before any queue is built.
                if (capacity <= 0) return

                // The queue is rebuilt when it is missing or when the requested capacity differs.
                // The old queue is cleared first, so going from capacity 5 to 10 drops every URL
                // gathered under 5, and the new queue starts with only this URL.
                if (CrashInfoCollector.imageUrls == null || CrashInfoCollector.imageUrls?.getCapacity() != capacity) {
                    CrashInfoCollector.imageUrls?.clear()
                    CrashInfoCollector.imageUrls = BoundedQueue(capacity)
                }
                CrashInfoCollector.imageUrls?.add(url)
            } catch (e: Exception) {
                // ignored
            }
        }
    }

    override fun initCrashReporter(context: Context) {
        val swordClass = SwordSwitches.switches20
        if (swordClass == null || swordClass[54].toInt() and (0x01 shl 2) <= 0 || !SwordProxy.proxyOneArg(context, this, 46035).isSupported) {
            CrashLocalStore.init(context)
        }
    }

    override fun setCrashUserData(context: Context, uid: String?) {
        val swordClass = SwordSwitches.switches20
        if (swordClass == null || swordClass[57].toInt() and (0x01 shl 6) <= 0 || !SwordProxy.proxyMoreArgs(arrayOf(context, uid), this, 46063).isSupported) {
            // Passes the context and the possibly null uid to the crash-report API's
            // initWithVersion.
            CrashReportApiManager.getApi().initWithVersion(context, uid)
        }
    }

    override fun setChannel(evvivoPage: String?) {
        val swordClass = SwordSwitches.switches20
        if (swordClass == null || swordClass[65].toInt() and (0x01 shl 3) <= 0 || !SwordProxy.proxyOneArg(evvivoPage, this, 46124).isSupported) {
            CrashInfoCollector.setCurrentEvvivoPage(evvivoPage)
        }
    }

    override fun startCrashMonitor(context: Context) {
        val swordClass = SwordSwitches.switches20
        if (swordClass == null || swordClass[56].toInt() and (0x01 shl 1) <= 0 || !SwordProxy.proxyOneArg(context, this, 46050).isSupported) {
            // Calls SafeMode init, whose counterpart onInitFinish is called by stopCrashMonitor.
            SafeMode.instance.init(context)
        }
    }

    override fun stopCrashMonitor() {
        val swordClass = SwordSwitches.switches20
        if (swordClass == null || swordClass[61].toInt() and (0x01 shl 3) <= 0 || !SwordProxy.proxyOneArg(null, this, 46092).isSupported) {
            SafeMode.instance.onInitFinish()
        }
    }

    override fun isIgnoredCrash(throwable: Throwable): Boolean {
        val swordClass = SwordSwitches.switches20
        // When the bit is clear, SafeMode decides whether the throwable is ignored. Otherwise a
        // supported proxy's Boolean result is returned, and an unsupported proxy falls back to the
        // same SafeMode check.
        return if (swordClass == null || swordClass[66].toInt() and (0x01 shl 1) <= 0) {
            SafeMode.instance.onRebornCrash(throwable)
        } else {
            val proxyOneArg = SwordProxy.proxyOneArg(throwable, this, 46130)
            if (proxyOneArg.isSupported) {
                proxyOneArg.result as Boolean
            } else {
                SafeMode.instance.onRebornCrash(throwable)
            }
        }
    }

    override fun handleLastCrash() {
        val swordClass = SwordSwitches.switches20
        if (swordClass == null || swordClass[69].toInt() and (0x01 shl 7) <= 0 || !SwordProxy.proxyOneArg(null, this, 46160).isSupported) {
            // The work runs in a new IO-dispatcher scope and is not awaited, so handleLastCrash
            // returns before anything is reported.
            CoroutineScope(Dispatchers.IO).launch {
                // Passes true to getCrashInfo; a null status means no earlier crash was found.
                val status = SafeMode.instance.getCrashInfo(true)
                if (status == null) {
                    // Reports the no-crash case as CRASH_INFO with the values 1 and 0.
                    CRType.report(CRType.CRASH_INFO, 1, 0)
                } else {
                    status.crashInfo.let { info ->
                        if (GlobalRuntime.isDebug()) {
                            // The toast appears only in a debug runtime; the log line below is
                            // written in every case.
                            ToastUtils.showShort("found last crash: ${info.crashAddress}")
                        }

                        LogUtil.e("LastCrashDetector", "found last crash: $info")

                        // Native crashes are reported as 1 and others as 2. crashTime is narrowed
                        // from Long to Int, which keeps only its low 32 bits. Fixed zeros fill the
                        // eight numeric positions between nativeSiCode and crashType.
                        CRType.reportDetail(
                            CRType.CRASH_INFO,
                            0,
                            if (!info.isNativeCrash) 2 else 1,
                            info.crashTime.toInt(),
                            info.nativeSiCode,
                            0, 0, 0, 0, 0, 0, 0, 0,
                            info.crashType,
                            info.crashAddress,
                            crash_msg = info.extraMessage,
                            current_page = info.crashPageName
                        )
                    }
                }
            }
        }
    }

    override fun setSessionStartTime(startTime: Long) {
        val swordClass = SwordSwitches.switches20
        if (swordClass == null || swordClass[69].toInt() and (0x01 shl 1) <= 0 || !SwordProxy.proxyOneArg(startTime, this, 46154).isSupported) {
            // Passes the start time as its decimal string to setUserId, so 42 becomes "42".
            CrashReportApiManager.getApi().setUserId(startTime.toString())
        }
    }

    override fun getIsValid(): Boolean {
        // Has no switch check; validity is decided entirely by ValidityChecker for this instance.
        return ValidityChecker.isValid(this)
    }

    override fun setVersionTag(versionCode: String?) {
        val swordClass = SwordSwitches.switches20
        if (swordClass == null || swordClass[59].toInt() and (0x01 shl 0) <= 0 || !SwordProxy.proxyOneArg(versionCode, this, 46073).isSupported) {
            // Uses the same setUserId call as setSessionStartTime, passing the possibly null
            // version code.
            CrashReportApiManager.getApi().setUserId(versionCode)
        }
    }

    override fun setPageName(pageName: String?) {
        val swordClass = SwordSwitches.switches20
        if (swordClass == null || swordClass[65].toInt() and (0x01 shl 0) <= 0 || !SwordProxy.proxyOneArg(pageName, this, 46121).isSupported) {
            // The page name is recorded through setLastH5Url.
            CrashInfoCollector.setLastH5Url(pageName)
        }
    }

    override fun clearCrashCache() {
        val swordClass = SwordSwitches.switches20
        if (swordClass == null || swordClass[52].toInt() and (0x01 shl 7) <= 0 || !SwordProxy.proxyOneArg(null, this, 46024).isSupported) {
            // Calls updateCrashReportType on the API manager itself, not on the object returned by
            // getApi().
            CrashReportApiManager.updateCrashReportType()
        }
    }

    override fun handleUncaughtCrash(thread: Thread?, throwable: Throwable?, userData: String?, buffer: ByteArray?): Boolean {
        val swordClass = SwordSwitches.switches20
        // The mask (0 shl 2 or 0x01) evaluates to 1, testing bit 0 of byte 67.
        return if (swordClass == null || swordClass[67].toInt() and (0 shl 2 or 0x01) <= 0) {
            try {
                // The throwable, even when null, is wrapped in CatchedThrowable before it is
                // passed on. Any Throwable raised while wrapping or handling is printed and
                // reported as false, so this method does not throw from here.
                CrashReportApiManager.getApi().handleCrash(thread, CatchedThrowable(throwable), userData, buffer)
            } catch (e: Throwable) {
                e.printStackTrace()
                false
            }
        } else {
            // A supported proxy's Boolean result replaces local handling; otherwise the same
            // guarded call runs.
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf(thread, throwable, userData, buffer), this, 46137)
            if (proxyMoreArgs.isSupported) {
                proxyMoreArgs.result as Boolean
            } else {
                try {
                    CrashReportApiManager.getApi().handleCrash(thread, CatchedThrowable(throwable), userData, buffer)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    false
                }
            }
        }
    }

    override fun onCreate(context: Context?) {
        // Only stores the context; nothing else is set up here.
        this.context = context
    }

    override fun disableNativeCrash() {
        val swordClass = SwordSwitches.switches20
        // The mask (0 shl 0 or 0x01) is 1, testing bit 0 of byte 55. The local body is the same
        // LogManager.init() call that enableNativeCrash makes.
        if (swordClass == null || swordClass[55].toInt() and (0 shl 0 or 0x01) <= 0 || !SwordProxy.proxyOneArg(null, this, 46041).isSupported) {
            LogManager.init()
        }
    }

    override fun uploadCrashReports(context: Context) {
        val swordClass = SwordSwitches.switches20
        if (swordClass == null || swordClass[60].toInt() and (0x01 shl 0) <= 0 || !SwordProxy.proxyOneArg(context, this, 46081).isSupported) {
            // Configures Lottie globally so that each network load goes through fetchStream. The
            // context argument is used only by the proxy check.
            Lottie.initialize(
                LottieConfig.Builder()
                    .setNetworkFetcher { fetchStream(it) }
                    .build(),
            )
        }
    }

    override fun onActivityLifecycle(className: String, activityLifecycle: ICrashServiceInterface.ActivityLifecycle) {
        val swordClass = SwordSwitches.switches20
        if (swordClass == null || swordClass[62].toInt() and (0x01 shl 7) <= 0 || !SwordProxy.proxyMoreArgs(arrayOf(className, activityLifecycle), this, 46104).isSupported) {
            // OnStart, OnResume and OnPause each have their own setter; any other value is
            // recorded as a stop.
            when (activityLifecycle) {
                ICrashServiceInterface.ActivityLifecycle.OnStart -> CrashInfoCollector.setActivityOnStart(className)
                ICrashServiceInterface.ActivityLifecycle.OnResume -> CrashInfoCollector.setActivityOnResume(className)
                ICrashServiceInterface.ActivityLifecycle.OnPause -> CrashInfoCollector.setActivityOnPause(className)
                else -> CrashInfoCollector.setActivityOnStop(className)
            }
        }
    }

    override fun onFragmentLifecycle(className: String, fragmentLifecycle: ICrashServiceInterface.FragmentLifecycle) {
        val swordClass = SwordSwitches.switches20
        if (swordClass == null || swordClass[64].toInt() and (0x01 shl 0) <= 0 || !SwordProxy.proxyMoreArgs(arrayOf(className, fragmentLifecycle), this, 46113).isSupported) {
            // Each named stage maps to its own setter; any remaining value is recorded as
            // detached.
            when (fragmentLifecycle) {
                ICrashServiceInterface.FragmentLifecycle.OnAttach -> CrashInfoCollector.setFragmentAttached(className)
                ICrashServiceInterface.FragmentLifecycle.OnCreate -> CrashInfoCollector.setFragmentCreated(className)
                ICrashServiceInterface.FragmentLifecycle.OnStart -> CrashInfoCollector.setFragmentStarted(className)
                ICrashServiceInterface.FragmentLifecycle.OnResume -> CrashInfoCollector.setFragmentResumed(className)
                ICrashServiceInterface.FragmentLifecycle.OnPause -> CrashInfoCollector.setFragmentPaused(className)
                ICrashServiceInterface.FragmentLifecycle.OnStop -> CrashInfoCollector.setFragmentStopped(className)
                ICrashServiceInterface.FragmentLifecycle.OnSaveInstanceState -> CrashInfoCollector.setFragmentSaveInstanceState(className)
                ICrashServiceInterface.FragmentLifecycle.OnDestroy -> CrashInfoCollector.setFragmentDestroyed(className)
                else -> CrashInfoCollector.setFragmentDetached(className)
            }
        }
    }

    override fun flushCrashLogs() {
        // Writes out the lines the loggers still buffer, so a crash report finds them on disk.
        LogUtil.flush()
    }

    override fun enableNativeCrash() {
        val swordClass = SwordSwitches.switches20
        if (swordClass == null || swordClass[73].toInt() and (0x01 shl 5) <= 0 || !SwordProxy.proxyOneArg(null, this, 46190).isSupported) {
            // Makes the same LogManager.init() call as disableNativeCrash.
            LogManager.init()
        }
    }

    /**
     * Adapts an OkHttp Response to LottieFetchResult. The caller owns the response and must call close()
     * to release it.
     */
    @SuppressLint("RestrictedApi")
    class OkHttpResponseWrapper(val response: Response, val url: String) : LottieFetchResult {
        override fun bodyByteStream(): InputStream {
            val swordClass = SwordSwitches.switches20
            // Here the bit is checked first and the proxy is consulted only when the bit is set.
            // This gives the same outcome as the combined condition used in the outer class.
            if (swordClass != null && swordClass[51].toInt() and (0x01 shl 6) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 46015)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as InputStream
                }
            }
            // The !! throws NullPointerException when the response has no body.
            return response.body()!!.byteStream()
        }

        override fun close() {
            val swordClass = SwordSwitches.switches20
            // When a supported proxy handles close, response.close() is skipped.
            if (swordClass == null || swordClass[50].toInt() and (0x01 shl 3) <= 0 || !SwordProxy.proxyOneArg(null, this, 46004).isSupported) {
                response.close()
            }
        }

        override fun error(): String? {
            val swordClass = SwordSwitches.switches20
            if (swordClass != null && swordClass[54].toInt() and (0x01 shl 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 46034)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as String?
                }
            }
            // Returns null on success. On failure, trimIndent strips the literal's indentation and
            // blank edge lines, giving a single line such as "Unable to fetch <url>. Failed with
            // 404 Not Found". An IOException is turned into its message text.
            return try {
                if (!isSuccessful()) {
                    """
                        Unable to fetch ${url}. Failed with ${response.code()} ${response.message()}
                    """.trimIndent()
                } else {
                    null
                }
            } catch (e: IOException) {
                e.message
            }
        }

        override fun isSuccessful(): Boolean {
            val swordClass = SwordSwitches.switches20
            if (swordClass != null && swordClass[51].toInt() and (0x01 shl 2) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 46011)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as Boolean
                }
            }
            // Uses OkHttp's rule that status codes 200 through 299 count as successful.
            return response.isSuccessful
        }

        override fun contentType(): String? {
            val swordClass = SwordSwitches.switches20
            if (swordClass != null && swordClass[52].toInt() and (0x01 shl 5) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 46022)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as String?
                }
            }
            // Returns null when there is no body or the body carries no content type.
            return response.body()?.contentType()?.toString()
        }
    }

    companion object {
        /**
         * Runs synchronously with a new OkHttpClient for each call, so it blocks the calling
         * thread and lets an IOException from execute() reach the caller. The response is returned
         * still open, inside the wrapper.
         */
        private fun fetchStream(url: String): LottieFetchResult {
            val swordClass = SwordSwitches.switches20
            return if (swordClass == null || swordClass[75].toInt() and (0x01 shl 3) <= 0) {
                val response = OkHttpClient().newCall(Request.Builder().url(url).build()).execute()
                OkHttpResponseWrapper(response, url)
            } else {
                // The proxy is called with a null instance because the companion function has no
                // receiver to pass.
                val proxyMoreArgs = SwordProxy.proxyOneArg(url, null, 46204)
                if (proxyMoreArgs.isSupported) {
                    proxyMoreArgs.result as LottieFetchResult
                } else {
                    val response = OkHttpClient().newCall(Request.Builder().url(url).build()).execute()
                    OkHttpResponseWrapper(response, url)
                }
            }
        }
    }
}
