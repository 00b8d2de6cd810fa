/*
 * Coordinates safe-mode crash handling through one shared set of listeners, a CrashDataSource and
 * a LatestCrashSelector, all held in the companion. init runs setup on a single-thread pool: it
 * initializes crash reporting and the data source, attaches each listener to the store and trims
 * caught crashes. In the main process, setup also marks the crash recovered after 10 s. Later
 * calls record crash details, let listeners decide whether to intercept a throwable, reset or mark
 * crash state, and read the latest unread crash. onInitFinish acts only once.
 */
package com.tencent.ralroza.safemode

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.action.ActionRecorder
import app.audio.GlobalRuntime
import app.safemode.CrashFilterHandler
import app.safemode.ConfigSafeModeHandler
import app.safemode.DefaultSafeModeHandler
import app.safemode.SafeModeController
import app.safemode.SafeModeCrashTracker
import app.safemode.SafeModeListener
import app.util.collections.IterableUtils
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.ralroza.crashreport.CrashReportApiManager
import com.lordaren.base.util.ProcessUtil2
import taskpool.TaskExecutor
import java.util.concurrent.CopyOnWriteArrayList

class SafeMode private constructor() {
    fun init(context:Context) {
        LogUtil.i("SafeMode", "init")
        // init returns before init0 runs on the pool, so calls made right after it may reach a
        // store that is not yet initialized.
        KaraokeProvider.getSingleThreadPool().submit({ task: TaskExecutor.Token? -> init0(context) })
    }

    /**
     * 初始化完成，`只会执行一次`
     */
    fun onInitFinish() {
        LogUtil.i("SafeMode", "onInitFinish")
        if (initFinished) { // 规避重复调用
            return
        }
        initFinished = true
        // 标识旧crash已处理
        stateStore.markCrashHandled()
        IterableUtils.forEachSafe(handlers) { handler: SafeModeListener ->
            handler.reportSafeMode()
        }
    }

    fun onCrash() {
        LogUtil.i("SafeMode", "onCrash")
        // 清除崩溃状态
        stateStore.resetCrashStatus()
        // 通知各 handler
        IterableUtils.forEachSafe(handlers) { it.onInit() }
    }

    fun onCrashSaving(isNative: Boolean, type: String?, address: String?, stack: String?, siCode: Int, crashTime: Long, extraMessage: String) {
        LogUtil.i("SafeMode", "onCrashSaving")
        // Null type, address and stack become empty strings, and the page name comes from the last
        // recorded click, so listeners always receive non-null text.
        val crashInfo = CrashInfo(
            crashTime = crashTime,
            isNativeCrash = isNative,
            crashType = type ?: "",
            crashAddress = address ?: "",
            crashStack = stack ?: "",
            nativeSiCode = siCode,
            extraMessage = extraMessage,
            crashPageName = ActionRecorder.lastClickName ?: ""
        )
        stateStore.recordCrash(crashInfo)
        IterableUtils.forEachSafe(handlers) { handler: SafeModeListener -> handler.onCrashRecorded(crashInfo) }
    }

    /**
     * 记录异常，判断是否要拦截异常
     * @return 是否拦截该异常
     */
    fun onRebornCrash(throwable: Throwable): Boolean {
        LogUtil.i("SafeMode", "onRebornCrash")
        stateStore.recordThrowable(throwable)

        // Listeners are tried in list order, and the first one whose hasMatchingCrash returns true
        // causes the crash to be intercepted.
        val interceptHandler = IterableUtils.firstOrNullSafe(handlers) { handler: SafeModeListener -> handler.hasMatchingCrash(throwable) }
        if (interceptHandler != null) {
            LogUtil.i("SafeMode", "onRebornCrash caught handler: " + interceptHandler.javaClass.getSimpleName())
        }

        // 1. 是否让 hold 住
        val shouldInterrupt = interceptHandler != null
        // 2. push 进程中拦截 RemoteServiceException
        if (!shouldInterrupt) {
            val name = throwable.javaClass.name
            // Without a matching listener, a throwable whose class name contains
            // RemoteServiceException is still intercepted, but only in the push process.
            if (ProcessUtil2.isPushProcess(GlobalRuntime.getContext()) && name.contains("RemoteServiceException")) {
                LogUtil.i("SafeMode", "onRebornCrash, interrupt  RemoteServiceException!!!")
                return true
            }
        }

        LogUtil.i("SafeMode", "shouldInterruptCrash " + shouldInterrupt)
        return shouldInterrupt
    }

    fun getCrashInfo(isMarkRead: Boolean): CrashStatus? {
        return crashInfoProvider.findLatestUnread(isMarkRead)
    }

    companion object {
        /**
         * The copy-on-write list lets forEachSafe and firstOrNullSafe iterate over a snapshot
         * while the list changes. The order here decides which listener matches first in
         * onRebornCrash.
         */
        private val handlers: MutableList<SafeModeListener> = CopyOnWriteArrayList<SafeModeListener>(
            mutableListOf(
                DefaultSafeModeHandler(),
                ConfigSafeModeHandler(),
                CrashFilterHandler(),
                SafeModeCrashTracker(),
                SafeModeController()
            )
        )
        val instance: SafeMode = SafeMode()
        private val stateStore: CrashDataSource = CrashDataSource()
        private val crashInfoProvider: LatestCrashSelector = LatestCrashSelector(stateStore)
    
        /**
         * onInitFinish sets this flag and nothing resets it, so every later onInitFinish call
         * returns early.
         */
        private var initFinished: Boolean = false
    
        private fun init0(context:Context) {
            // Any exception during setup is logged and swallowed, so the steps after the failing
            // one, such as trimming and the delayed check, do not run.
            try {
                CrashReportApiManager.getApi().init(context)
                val dataSource = stateStore
                dataSource.init(context)
                IterableUtils.forEachSafe(
                    handlers) { handler: SafeModeListener ->
                    handler.onAttach(context, stateStore)
                }
                dataSource.trimCaughtCrashes()
                delayCheck()
            } catch (e: Exception) {
                LogUtil.e("SafeMode", "init exception", e)
            }
        }
    
        private fun delayCheck() {
            // Only the main process schedules markCrashRecovered, 10000 ms after setup, on the
            // main looper; other processes never mark recovery here.
            if (ProcessUtil2.isMainProcess()) {
                val mainHandler = Handler(Looper.getMainLooper())
                mainHandler.postDelayed({ stateStore.markCrashRecovered() }, 10000)
            }
        }
    }
}
