/*
 * When enablePss is set, joins the process status, the process limits and the system meminfo into
 * the report's extra info. It never calls a listener.
 */
package com.lordaren.memory.analysis

import com.lordaren.memory.MemoryManager
import com.lordaren.memory.common.ProcPaths
import com.lordaren.memory.util.FileUtil

/**
 * 负责解析内存文件
 */
class MemInfoAnalyst {

    fun analyze(task: AnalysisTask) {
        when {
            // Returns with extraInfo left unset, so toString omits it.
            !MemoryManager.sampleConfig.enablePss -> return
            else -> {
                val files = arrayOf(
                    ProcPaths.STATUS_PATH,
                    ProcPaths.LIMITS_PATH,
                    "/proc/meminfo"
                )
                task.result.extraInfo = FileUtil.readFiles(files)
            }
        }
    }
}
