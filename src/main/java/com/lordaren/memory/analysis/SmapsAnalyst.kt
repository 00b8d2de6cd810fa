/*
 * When enableVm is set, writes the process maps to smaps.txt in the task directory. It then
 * reports state 16 with SUCCESS or DISABLED and stores nothing in the report.
 */
package com.lordaren.memory.analysis

import com.lordaren.memory.MemoryManager
import com.lordaren.memory.common.MemoryResultCode
import com.lordaren.memory.util.MemoryUtil

/**
 * 负责导出smaps文件
 */
class SmapsAnalyst(private val listener: ResultListener2) {

    fun analyze(task: AnalysisTask) {
        val result = when {
            !MemoryManager.sampleConfig.enableVm -> MemoryResultCode.DISABLED
            else -> {
                val smapsPath = task.dir + "/smaps.txt"
                // The result of dumpMapsToFile is not checked, so this path always reports
                // SUCCESS.
                MemoryUtil.dumpMapsToFile(smapsPath)
                MemoryResultCode.SUCCESS
            }
        }
        listener.onResult(16, result.first)
    }
}
