/*
 * Holds one timed lyric sentence with per-character lengths, words and a role. A start time
 * outside 0..endTimeMillis is only logged as an error; construction still succeeds.
 */
package com.tencent.intoo.effect.lyric.ext.intoo.impl.split

import com.tencent.component.utils.LogUtil

data class SplitSentence(
    val text: String,
    val startTimeMillis: Long,
    val endTimeMillis: Long,
    val direction: Int,
    val sentenceLength: Float, //该句长度
    val charLengths: List<Float>, //各char长度
    val words: List<SentenceWord>,
    val role: Int
) {

    init {
        if (startTimeMillis !in 0L..endTimeMillis) {
            LogUtil.e(TAG, "SplitSentence startTimeMillis invalid. $startTimeMillis. endTimeMillis: $endTimeMillis")
        }
    }

    companion object {
        private const val TAG = "SplitSentence"
    }
}
