/*
 * Aggregates per-sentence loudness into one summary when the object is built, then derives a gain
 * factor by comparing target and measured levels as 16-bit amplitudes.
 */
package com.tencent.ralroza.record.monitor

import com.tencent.component.utils.LogUtil
import kotlin.math.min

class LoudnessDetectResult(
    val details: List<LoudnessData>,
) {
    val sentencesSize = details.size

    /**
     * The peak fields take the largest sentence value, or Int.MIN_VALUE when the list is empty;
     * the other fields are plain means of the sentence values, so medianDb is a mean of medians.
     */
    val summary: LoudnessData = LoudnessData(
        maxDb = details.map { it.maxDb }.maxOrNull() ?: Int.MIN_VALUE,
        max10Db = details.map { it.max10Db }.maxOrNull() ?: Int.MIN_VALUE,
        averageDb = details.map { it.averageDb }.average().toInt(),
        medianDb = details.map { it.medianDb }.average().toInt(),
        baselineDbPercent = details.map { it.baselineDbPercent }.average().toFloat()
    )

    /**
     * @param targetMax10Db 唱段中最大十分之一响度的目标值
     * @param maxUpDb 不允许超过的最高值
     * @param maxAccRate 返回值的上限
     */
    fun calculateAccuracy(
        targetMax10Db: Int = -9,
        maxUpDb: Int = -6,
        maxDownDb: Int = 0,
        maxAccRate: Float = 30f
    ): Float {
        if (sentencesSize == 0) {
            LogUtil.i(TAG, "calculateAcc data, sentencesSize 0, will not calculate")
            return 1f
        }
        // The ratio is target amplitude over actual amplitude. A target of -9 dB gives 11626 and a
        // max10Db of -21 gives 2920, so the ratio is about 3.98; the 1f makes the division a float
        // division.
        val accExcept = calculatePcm16bits(targetMax10Db) * 1f / calculatePcm16bits(summary.max10Db)
        val accMaxUp = calculatePcm16bits(maxUpDb) * 1f / calculatePcm16bits(summary.maxDb)
        val accMaxDown = calculatePcm16bits(maxDownDb) * 1f / calculatePcm16bits(summary.maxDb)
        // Gain applies only when both ratios exceed 1, and the smaller one wins. With maxDb at
        // -15, accMaxUp is 16422/5827 ≈ 2.82, so 2.82 is used.
        val accFinal = if (accExcept > 1f && accMaxUp > 1f) {
            min(accExcept, accMaxUp)
        } else 1f
        LogUtil.i(
            TAG,
            "calculateAcc data: $this, " +
                "accExcept: $accExcept, " +
                "accMaxUp: $accMaxUp, " +
                "accMaxDown: $accMaxDown, " +
                "accFinal: $accFinal"
        )
        return if (accFinal > maxAccRate) {
            LogUtil.i(TAG, "calculateAcc data, accFinal($accFinal) > maxAccRate($maxAccRate), use maxAccRate")
            maxAccRate
        } else accFinal
    }

    override fun toString(): String {
        return "LoudnessDetectResult(sentencesSize:$sentencesSize, summary:$summary)"
    }
}
