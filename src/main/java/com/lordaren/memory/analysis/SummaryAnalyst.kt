/*
 * When enableSummary is set, stores MemoryUtil's memory report as the report's summary. Either way
 * it reports to the listener with state 1 and SUCCESS or DISABLED.
 */
package com.lordaren.memory.analysis

import com.lordaren.memory.MemoryManager
import com.lordaren.memory.common.MemoryResultCode
import com.lordaren.memory.util.MemoryUtil

/**
 * 负责获取内存概要信息
 */
class SummaryAnalyst(private val listener: ResultListener2) {

    fun analyze(task: AnalysisTask) {
        val result = when {
            !MemoryManager.sampleConfig.enableSummary -> MemoryResultCode.DISABLED
            else -> {
                task.result.summary = MemoryUtil.getMemoryReport()
                MemoryResultCode.SUCCESS
            }
        }
        listener.onResult(1, result.first)
    }
}
