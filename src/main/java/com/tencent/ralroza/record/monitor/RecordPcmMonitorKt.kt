/*
 * dB conversions for 16-bit PCM peaks, measured against a full scale of 32767.
 */
@file:JvmName("RecordPcmMonitorKt")

package com.tencent.ralroza.record.monitor

import kotlin.math.log10
import kotlin.math.pow

internal const val TAG = "RecordPcmMonitor"
internal const val baselineDb = -30
private const val MAX_PCM = 32767
/**
 * 20·log10(1/32767) ≈ -90.3, truncated to -90; both conversions clamp between this value and 0 dB.
 */
internal val MIN_DB = calculateDb16bits(1)

internal fun calculateDb16bits(pcm: Int): Int {
    if (pcm <= 0) return MIN_DB
    if (pcm >= MAX_PCM) return 0
    return (20.0 * log10(pcm / MAX_PCM.toDouble())).toInt()
}

internal fun calculatePcm16bits(db: Int): Int {
    if (db >= 0) return MAX_PCM
    if (db <= MIN_DB) return 1
    return ((MAX_PCM * 10.0.pow(db / 20.0)).toInt())
}
