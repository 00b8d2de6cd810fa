/*
 * Computes how far playback has reached into each word of a split sentence, one value per word in
 * order.
 */
package app.lyric2

import com.tencent.intoo.effect.lyric.ext.intoo.impl.split.SplitSentence

/**
 * 获取当前歌词的每个文字的进度
 *
 * @param sentence 逐字歌词
 * @param sentenceTimeMs 歌词时间
 */
fun getWordProgress(sentence: SplitSentence, sentenceTimeMs: Long): FloatArray {
    return sentence.computeWordProgress(sentenceTimeMs)
}

fun SplitSentence.computeWordProgress(sentenceTimeMs: Long):
      FloatArray = words.map {
    var progress: Float
    // Within a word's range, progress is elapsed time over duration; for example, a 1000 to 1500
    // ms word with duration 500 gives 0.4 at 1200 ms. A zero duration gives 1, times before the
    // word give 0, and times after it give 1.
    if (it.startTimeMillis <= sentenceTimeMs && it.endTimeMillis >= sentenceTimeMs) {
        progress = if(it.duration > 0) {
            (sentenceTimeMs - it.startTimeMillis).toFloat() / it.duration
        } else {
            1f
        }
    } else {
        progress = if (sentenceTimeMs < it.startTimeMillis) {
            0f
        } else {
            1f
        }
    }
    progress
}.toFloatArray()
