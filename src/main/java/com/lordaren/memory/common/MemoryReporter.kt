/*
 * Receives the monitoring events, status snapshots, state changes and errors that
 * MemoryEventDispatcher forwards. getLogDir may return null.
 */
package com.lordaren.memory.common

import java.util.HashMap

interface MemoryReporter {

    fun onMemoryTypeEvent(memoryType: MemoryType, value: Int)

    fun getLogDir(): String?

    /**
     * 错误信息
     */
    fun onError(code: Int, message: String)

    /**
     * 当前数据
     */
    fun onStatus(status: MemoryStatus)

    fun setDumpDir(path: String)

    /**
     * 状态变化
     */
    fun onStateChanged(state: Int)

    fun onAnalysisStart()

    /**
     * Also receives the generic code that precedes several typed callbacks.
     */
    fun onEvent(code: Int, params: HashMap<String, String>?, message: String?)
}
