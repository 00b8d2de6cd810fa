/*
 * Takes a snapshot of every live Java thread with its stack and stores one text entry per thread,
 * sorted, as the report's thread list. It dispatches event 230 at the start and event 231 on
 * success, then reports to the listener with state 8 and SUCCESS or DISABLED.
 */
package com.lordaren.memory.analysis

import com.lordaren.memory.MemoryManager
import com.lordaren.memory.common.MemoryEventDispatcher
import com.lordaren.memory.common.MemoryResultCode
import com.lordaren.memory.util.MemoryLog

/**
 * 负责解析目标进程的当前线程
 */
class ThreadAnalyst(private val listener: ResultListener2) {
    private val TAG = "ThreadAnalyst"

    /**
     *    java线程及其堆栈
     */
    fun analyze(task: AnalysisTask) {
        MemoryEventDispatcher.dispatchEvent(230)
        val result = when {
            !MemoryManager.sampleConfig.enableThread -> {
                MemoryResultCode.DISABLED
            }
            else -> {
                val dumpThreadList = ArrayList<String>()

                // The snapshot is taken once at call time, and the map's iteration order is not
                // fixed, which is why the list is sorted below.
                val javaSet = Thread.getAllStackTraces()
                for ((thread, stackTrace) in javaSet) {
                    // For example, "Thread[main,5,main]|RUNNABLE|2" followed by a newline: the
                    // thread's text, then its state, then its id.
                    var threadInfo = "${thread}|${thread.state}|${thread.id}\n"
                    if (stackTrace.isNotEmpty()) {
                        // A thread with frames gets the header, a dashed separator line, and then
                        // one frame per line. A thread with no frames gets only its header line.
                        dumpThreadList.add("$threadInfo${"-----------------\n"}${stackTrace.joinToString("\n")}\n")
                    } else {
                        dumpThreadList.add(threadInfo)
                    }
                }
                // The sort compares whole entries, so threads are ordered by their Thread.toString
                // text, which begins with the thread name.
                dumpThreadList.sort()
                task.result.threadList = dumpThreadList
                val nativeThreadPath = task.dir + "/nativeThread.txt"
                MemoryLog.debug(TAG, "dump native thread: $nativeThreadPath")
                MemoryEventDispatcher.dispatchEvent(231)
                MemoryResultCode.SUCCESS
            }
        }
        listener.onResult(8, result.first)
    }

}
