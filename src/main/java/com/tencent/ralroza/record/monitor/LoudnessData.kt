/*
 * Per-sentence loudness figures in dB, plus the share of samples above baseline.
 */
package com.tencent.ralroza.record.monitor

data class LoudnessData(
    val maxDb: Int,
    val max10Db: Int,
    val averageDb: Int,
    val medianDb: Int,
    val baselineDbPercent: Float
)
