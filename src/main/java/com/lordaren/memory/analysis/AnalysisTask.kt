/*
 * Holds one analysis run: its type, its output directory, its finish counter, its start time and
 * the shared report.
 */
package com.lordaren.memory.analysis

import android.os.SystemClock

data class AnalysisTask(
    val type: Int,
    val dir: String,
    var finish: Int = 0,
    val map: HashMap<String, String> = HashMap(),
    val startTs: Long = SystemClock.elapsedRealtime(),
    val result: AnalysisReport = AnalysisReport()
)
