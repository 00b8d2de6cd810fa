package com.tencent.ralroza.store

import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.crashreport.CrashReportApiManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CrashLocalReporter {
    fun reportLocalCrashes() {
        // Loading deletes the stored files, so a repeated call reports nothing new.
        val crashes = CrashLocalStore.loadLocalCrashes()
        LogUtil.e(TAG, "reportLocalCrash-------crash size: ${crashes.size}")
        val reportApi = CrashReportApiManager.api
        crashes.forEach { crashInfo ->
            val thread = Thread()
            // Message joins process name, crash time and original message with underscores.
            val e = Throwable(
                "${crashInfo.throwableInfo.processName}_" +
                    "${SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US).format(Date(crashInfo.throwableInfo.crashTime))}_" +
                    "${crashInfo.throwableInfo.extraMessage}"
            )
            thread.applyThreadInfo(crashInfo.threadInfo)
            e.applyThrowableInfo(crashInfo.throwableInfo)
            reportApi.handleCrash(thread, e, null, null)
        }
    }

    private const val TAG = "CrashLocalHandler"
}
