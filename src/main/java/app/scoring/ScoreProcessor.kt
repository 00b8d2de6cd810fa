/*
 * Combines and converts per-sentence score arrays. mergeScores merges the vec_score list of a
 * ScoreDetailV2 with an int array index by index, averaging where both are non-negative.
 * toIntegerList boxes an int array into an ArrayList, and a null input gives an empty list. Both
 * methods first check a switches11 bit and return the proxy's result when it reports support.
 */
package app.scoring

import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import bratarel.ScoreDetailV2

object ScoreProcessor {
    /**
     * 合并两个分数数组
     *
     * 对两者共有的每一项（分别记为 a、b）：
     *  a、b 都 >= 0 时，取 (a + b) / 2；
     *  仅 a >= 0 时，取 a；
     *  仅 b >= 0 时，取 b；
     *  都 < 0 时，记为 -1。
     *
     * @param scoreDetail1 [ScoreDetailV2] 对象
     * @param scoreDetial2 int 型分数数组
     * @return 合并后的分数数组，长度与 [scoreDetial2] 相同；任一输入为空时返回空数组
     */
    fun mergeScores(scoreDetail1: ScoreDetailV2?, scoreDetial2: IntArray?): IntArray {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[97].toInt() shr 7) and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(scoreDetail1, scoreDetial2), this, 24784)
            if (proxyResult.isSupported) {
                return proxyResult.result as IntArray
            }
        }
        // Either input being null or empty, including a null or empty vec_score, logs an error and
        // returns a new empty array.
        if (scoreDetial2 == null || scoreDetial2.isEmpty()) {
            LogUtil.e(TAG, "scoreDetial2 == null || scoreDetial2.length == 0 ")
            return intArrayOf()
        }
        if (scoreDetail1 == null || scoreDetail1.vec_score == null || scoreDetail1.vec_score?.isEmpty() == true) {
            LogUtil.e(TAG, "scoreDetail1 == null || scoreDetail1.vec_score == null || scoreDetail1.vec_score.isEmpty()")
            return intArrayOf()
        }
        // The result takes the length of scoreDetial2, but only the first min(both sizes) entries
        // are merged, and later ones keep IntArray's default 0. For example, vec_score [80, -1,
        // -1] with [60, 70, -1, 50] gives [70, 70, -1, 0].
        val cntSentence = scoreDetial2.size
        val builder: IntArray = IntArray(cntSentence)
        val score1: ArrayList<Int>? = scoreDetail1.vec_score?.let { ArrayList(it) }
        LogUtil.i(TAG, "score1: $score1")
        val length: Int = if (score1?.size!! < scoreDetial2.size) score1.size else scoreDetial2.size
        for (i in 0 until length) {
            if (scoreDetail1.vec_score!![i] as Int >= 0) {
                if (scoreDetial2!![i] >= 0) {
                    // Integer division truncates, so 81 and 90 give 85.
                    builder[i] = (score1[i] + scoreDetial2[i]) / 2
                } else {
                    builder[i] = score1[i]
                }
            } else {
                if (scoreDetial2!![i] >= 0) {
                    builder[i] = scoreDetial2[i]
                } else {
                    builder[i] = -1
                }
            }
        }
        return builder
    }

    @Suppress("UNCHECKED_CAST")
    fun toIntegerList(scoreDetail: IntArray?): ArrayList<Int> {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[99].toInt() shr 6) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(scoreDetail, this, 24799)
            if (proxyResult.isSupported) {
                return proxyResult.result as ArrayList<Int>
            }
        }
        val result = ArrayList<Int>()
        // A null input returns an empty list rather than null, so callers can iterate the result
        // directly.
        if (scoreDetail == null) {
            return result
        }
        for (integer in scoreDetail) {
            result.add(integer)
        }
        return result
    }
    private const val TAG = "ScoreProcessor"
}
