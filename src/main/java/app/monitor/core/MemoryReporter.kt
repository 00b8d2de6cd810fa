package app.monitor.core

import com.tencent.component.utils.LogUtil

/**
 * Reports of the performance monitors. The stats server is not reached from here, so each report
 * goes to the log.
 */
object MemoryReporter {
    private const val TAG = "MemoryReporter"

    /** A stage of the memory library's dump analysis: 0 memory type event, 1 state change, 2 dump directory, 3 analysis start, 4 error. */
    fun reportStage(stage: Int, value: Int) {
        LogUtil.i(TAG, "reportStage stage=$stage value=$value")
    }

    /** The memory library has started. */
    fun reportInit() {
        LogUtil.i(TAG, "reportInit")
    }
}
