/*
 * Measures the loudness of one sentence from raw 16-bit PCM buffers. Each recordLoudness call
 * reduces a buffer to the dB of its peak sample and stores it. buildLoudnessData derives peak,
 * percentiles, mean and above-baseline share from those values, and reset starts the next
 * sentence.
 */
package com.tencent.ralroza.record.monitor

import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.record.module.recording.ui.util.QuickSelectUtil
import kotlin.math.abs
import kotlin.math.max

class LoudnessRecorder(
    private val debug: Boolean = false
) {

    private var sampleCount = 0
    private var aboveBaselineCount = 0
    /**
     * Holds up to 4096 per-buffer levels; buffers after that only update the peak.
     */
    private val loudnessValues = IntArray(4096)
    private var maxLoudnessDb = MIN_DB

    private fun average(values: IntArray, size: Int): Int {
        var sum = 0L
        for (i in 0..<size) {
            sum += values[i]
        }
        // size must be positive, because Long division by zero throws.
        return (sum / size).toInt()
    }

    private fun calculateLoudnessDb(buf: ByteArray, count: Int): Int {
        var maxPcm = 0
        for (i in 0..<count step 2) {
            // Samples are little-endian: bytes 0x34 then 0x12 give 0x1234 = 4660. The loop reads
            // i+1, so count should be even.
            val pcm16bits = ((buf[i].toInt() and 0xff) + ((buf[i + 1].toInt() and 0xff) shl 8)).toShort()
            maxPcm = max(maxPcm, abs(pcm16bits.toInt()))
        }
        if (debug) LogUtil.i(TAG, "calculateLoudnessDb maxPcm: $maxPcm")
        return calculateDb16bits(maxPcm)
    }

    fun recordLoudness(buf: ByteArray, count: Int): Int {
        val loudness = calculateLoudnessDb(buf, count)
        if (debug) LogUtil.i(TAG, "onSentence loudness: ${loudness}db")
        if (sampleCount < loudnessValues.size) {
            loudnessValues[sampleCount] = loudness
            sampleCount++
            if (loudness > baselineDb) {
                aboveBaselineCount++
            }
        }
        maxLoudnessDb = max(loudness, maxLoudnessDb)
        return loudness
    }

    private fun percentile(values: IntArray, size: Int, percent: Float): Int {
        // k is (size * percent) truncated, so 20 samples at 0.9 give 18. Working on a trimmed copy
        // leaves loudnessValues unchanged.
        return QuickSelectUtil.kthSmallest(values.copyOf(size), (size * percent).toInt())
    }

    fun buildLoudnessData(): LoudnessData {
        return LoudnessData(
            maxDb = maxLoudnessDb,
            max10Db = percentile(loudnessValues, sampleCount, 0.9f),
            averageDb = average(loudnessValues, sampleCount),
            medianDb = percentile(loudnessValues, sampleCount, 0.5f),
            baselineDbPercent = aboveBaselineCount * 1f / sampleCount
        )
    }

    /**
     * The array is not cleared; sampleCount limits which entries are read.
     */
    fun reset() {
        sampleCount = 0
        aboveBaselineCount = 0
        maxLoudnessDb = MIN_DB
    }
}
