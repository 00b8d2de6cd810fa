/*
 * Installs a Reborn crash handler that decides for each crash whether to intercept it, asking the
 * base ExceptionHandler first and then SafeMode.onRebornCrash. Intercepted crashes are logged,
 * shown as a toast in debug builds and passed to the crash-report API. Reporting is throttled by
 * mLastCatchedTime and mCatchedCount, which persist across crashes. Nothing is installed until
 * init is called.
 */
package com.tencent.ralroza.safemode

import android.os.Looper
import app.audio.GlobalRuntime
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.ralroza.crashreport.CrashReportApiManager
import com.lordaren.base.util.ToastUtils
import com.ralroza.reborn.ExceptionHandler
import com.ralroza.reborn.Reborn

class RebornWrapper {
    private var mLastCatchedTime: Long = 0
    private var mCatchedCount = 0
    private val MAX_CATCHED_COUNT = 3

    /**
     * 本次的时间和上次的时间的差是否在10s内
     */
    private fun is10Mills(nowTime: Long, lastTime: Long): Boolean {
        return nowTime - lastTime in 0..9999
    }

    /**
     * The count rises for each crash that arrives within 10 s of the previous one and resets on a
     * longer gap. For example, a first crash resets it to 0, and three more crashes each under 10
     * s apart raise it to 3 and are still reported. A fourth such crash raises it to 4 and is not
     * reported.
     */
    private fun needReportException(nowTime: Long, lastTime: Long): Boolean {
        if (is10Mills(nowTime, lastTime)) {
            mCatchedCount++
        } else {
            mCatchedCount = 0
        }
        return mCatchedCount <= MAX_CATCHED_COUNT
    }

    private fun notifyRdmAppCrashed(thread: Thread, throwable: Throwable) {
        LogUtil.e("SafeMode", "notifyRdmAppCrashed threadId:" + thread.name + "-" + thread.id, throwable)
        if (GlobalRuntime.isDebug()) {
            ToastUtils.showLong("catch crash $throwable")
        }
        val now = System.currentTimeMillis()
        if (needReportException(now, mLastCatchedTime)) {
            val crashReport = CrashReportApiManager.getApi()
            crashReport.handleCrash(thread, throwable, crashReport.crashExtraMessage2, null)
            // The 500 ms pause after reporting happens only off the main thread, so the main
            // looper is never blocked here.
            if (Thread.currentThread().id != Looper.getMainLooper().thread.id) {
                try {
                    Thread.sleep(500)
                } catch (ie: InterruptedException) {
                    LogUtil.i("SafeMode", "notifyRdmAppCrashed, exception: " + ie.message)
                }
            }
        }
        // This is updated for every crash, whether reported or not, so a steady burst keeps the
        // count rising.
        mLastCatchedTime = now
    }

    fun init() {
        // 初始化，设置异常处理handler
        val handler = object : ExceptionHandler(false) {
            override fun shouldInterceptCrash(thread: Thread, throwable: Throwable): Boolean {
                var inputIntercepted = super.shouldInterceptCrash(thread, throwable)
                if (!inputIntercepted) {
                    inputIntercepted = SafeMode.instance.onRebornCrash(throwable)
                }
                LogUtil.e("SafeMode", "shouldInterceptCrash: $inputIntercepted")
                // Only intercepted crashes go to reporting; a false return leaves the crash to
                // Reborn.
                if (inputIntercepted) {
                    notifyRdmAppCrashed(thread, throwable)
                } else {
                    LogUtil.e("SafeMode", "throw crash", throwable)
                }
                return inputIntercepted
            }
        }
        Reborn.install(KaraokeProvider.getApplication(), handler)
    }
}
