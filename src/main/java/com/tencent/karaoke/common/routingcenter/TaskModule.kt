package com.tencent.karaoke.common.routingcenter

import com.tencent.component.utils.LogUtil
import threading.MainThread

/**
 * The task module as Modular.getTaskService() hands it out: work posted to the main thread (the
 * start report), and the task codes a finished job marks with the time it was marked (the record
 * page marks code 1 when a recording goes on to publishing).
 */
object TaskModule {
    private const val TAG = "TaskModule"

    private val marks = HashMap<Int, LongArray>()

    fun post(block: () -> Unit) = MainThread.post(block)

    /** Marks [code] of task [type] with [timeType] at the current time; the last mark of a type wins. */
    @Synchronized
    fun setCodeWithTime(type: Int, code: Int, timeType: Int) {
        LogUtil.i(TAG, "setCodeWithTime type=$type code=$code timeType=$timeType")
        marks[type] = longArrayOf(code.toLong(), timeType.toLong(), System.currentTimeMillis())
    }
}
