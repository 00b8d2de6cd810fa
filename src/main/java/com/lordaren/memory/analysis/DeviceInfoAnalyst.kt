/*
 * Records Build's model, manufacturer and SDK level as the report's model info.
 */
package com.lordaren.memory.analysis

import android.os.Build

/**
 * 负责解析机型信息的处理
 */
class DeviceInfoAnalyst {

    fun analyze(task: AnalysisTask) {
        val map = HashMap<String, String>()
        map["MODEL"] = Build.MODEL.toString()
        map["MANUFACTURER"] = Build.MANUFACTURER.toString()
        map["SDK_INT"] = Build.VERSION.SDK_INT.toString()
        // Replaces any earlier map rather than merging into it.
        task.result.modelInfo = map
    }
}
