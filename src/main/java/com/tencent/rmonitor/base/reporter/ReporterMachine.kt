package com.tencent.rmonitor.base.reporter

import android.os.Handler
import android.os.HandlerThread

/** The SDK's report thread: work handed to it runs there, in order. */
object ReporterMachine {
    private val handler: Handler by lazy {
        Handler(HandlerThread("RMonitor_Report").apply { start() }.looper)
    }

    fun post(task: Runnable) {
        handler.post(task)
    }
}
