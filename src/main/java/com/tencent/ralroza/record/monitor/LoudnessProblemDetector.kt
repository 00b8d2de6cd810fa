/*
 * Collects the loudness of finished sentences and hands out a snapshot of them as a
 * LoudnessDetectResult.
 */
package com.tencent.ralroza.record.monitor

import com.tencent.component.utils.LogUtil

class LoudnessProblemDetector {
    companion object {
        /**
         * Any non-negative sentence number is accepted; negative numbers are dropped.
         */
        val sentenceRange: IntRange = 0..Int.MAX_VALUE
    }

    private val loudnessRecords = mutableListOf<LoudnessData>()

    fun addLoudness(sentence: Int, loudnessData: LoudnessData) {
        if (sentence in sentenceRange) {
            loudnessRecords.add(loudnessData)
        }
    }

    fun buildResult(): LoudnessDetectResult {
        return LoudnessDetectResult(loudnessRecords.toList())
    }

    /**
     * Only logs; the collected records stay in place.
     */
    fun release() {
        LogUtil.i(TAG, "release")
    }
}
