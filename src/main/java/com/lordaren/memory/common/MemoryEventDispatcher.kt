/*
 * Forwards monitoring events to the single reporter set on it, and every call does nothing while
 * reporter is null. dispatchMemoryType, dispatchState, dispatchAnalysisStart and dispatchError
 * first send code 101, 200, 300 or 301 through dispatchEvent, so onEvent fires before their own
 * callback.
 */
package com.lordaren.memory.common

import java.util.HashMap

/**
 * 将内存监控的事件分发给 reporter
 */
object MemoryEventDispatcher {

    var reporter: MemoryReporter? = null

    /**
     * Returns null when no reporter is set.
     */
    fun getLogDir(): String? {
        return reporter?.getLogDir()
    }

    fun dispatchEvent(code: Int, params: HashMap<String, String>? = null, message: String? = null) {
        reporter?.onEvent(code, params, message)
    }

    fun setDumpDir(dir: String) {
        reporter?.setDumpDir(dir)
    }

    fun dispatchMemoryType(memoryType: MemoryType, value: Int) {
        dispatchEvent(101)
        reporter?.onMemoryTypeEvent(memoryType, value)
    }

    fun dispatchStatus(status: MemoryStatus) {
        reporter?.onStatus(status)
    }

    fun dispatchState(state: Int) {
        dispatchEvent(200)
        reporter?.onStateChanged(state)
    }

    fun dispatchAnalysisStart() {
        dispatchEvent(300)
        reporter?.onAnalysisStart()
    }

    fun dispatchError(code: Int, message: String) {
        dispatchEvent(301)
        reporter?.onError(code, message)
    }
}
