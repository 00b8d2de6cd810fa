/*
 * Stores the dispatcher's log directory as the report's business info.
 */
package com.lordaren.memory.analysis

import com.lordaren.memory.common.MemoryEventDispatcher

/**
 * 负责获取并记录业务信息
 */
class BusinessInfoAnalyst {

    fun analyze(task: AnalysisTask) {
        task.result.businessInfo = MemoryEventDispatcher.getLogDir()
    }
}
