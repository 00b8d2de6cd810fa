/*
 * Turns singing scores into a rating level and a position within that level's band, and counts
 * scored sentences in a per-sentence score array. The AB-test methods read the role for business
 * id 300018. Role 1 selects scoreToLevel and normalizeScoreA, and any other role or null selects
 * scoreToLevelAlt and normalizeScoreB. The counting methods map time bounds to indexes through
 * lyricPack.primaryLyric, check those indexes against allScore and then scan the array. The
 * AB-test, description and counting methods first check a switches11 bit and return the proxy's
 * result when it reports support.
 */
package app.scoring

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.ScoreRankUtils
import com.tencent.karaoke.module.config.abtest.AbTestHelper
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

object ScoreCalculator {

    /**
     * 根据平均分计算评级
     *
     * @param averageScore 平均分
     * @return 0-6 代表评级
     */
    fun scoreToLevel(averageScore: Double): Int {
        // toInt truncates toward zero, so 49.9 becomes 49 and rates level 1, and any value from 0
        // up to but not including 1 gives level 0.
        val intAverageScore = averageScore.toInt()
        // The bands are 0 to level 0, 1–49 to 1, 50–59 to 2, 60–79 to 3, 80–89 to 4, 90–94 to 5,
        // and 95 and up to 6. For example, 72.6 truncates to 72 and gives 3.
        return when {
            intAverageScore == 0 -> 0
            intAverageScore in 1..49 -> 1
            intAverageScore in 50..59 -> 2
            intAverageScore in 60..79 -> 3
            intAverageScore in 80..89 -> 4
            intAverageScore in 90..94 -> 5
            else -> 6
        }
    }

    /**
     * 根据平均分计算评级
     *
     * @param averageScore 平均分
     * @return 0-6 代表评级
     */
    fun scoreToLevelAlt(averageScore: Double): Int {
        // Same as scoreToLevel except that levels 1–3 use the bands 1–54, 55–64 and 65–79. So 52.0
        // gives level 1 here but level 2 in scoreToLevel.
        val intAverageScore = averageScore.toInt()
        return when {
            intAverageScore == 0 -> 0
            intAverageScore in 1..54 -> 1
            intAverageScore in 55..64 -> 2
            intAverageScore in 65..79 -> 3
            intAverageScore in 80..89 -> 4
            intAverageScore in 90..94 -> 5
            else -> 6
        }
    }

    fun scoreToLevelByAbTest(averageScore: Double): Int {
        val switches11 = SwordSwitches.switches11
        // When this bit is set and the proxy reports support, its Int result replaces the AB-test
        // choice.
        if (switches11 != null && (switches11[102].toInt() and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(averageScore, this, 24817)
            if (proxyResult.isSupported) {
                return proxyResult.result as Int
            }
        }
        // The role is fetched on every call and not cached here, so the table follows whatever
        // AbTestHelper returns at that moment.
        val role = AbTestHelper.getInstance().getRoleByBusinessId(300018)
        return if (role != null && role == 1) {
            // A 版本
            scoreToLevel(averageScore)
        } else {
            // B 版本
            scoreToLevelAlt(averageScore)
        }
    }

    /**
     * Returns where score sits inside its scoreToLevel band as a fraction: subtract the band
     * start, then divide by the band's width value. For example, 85.0 lies in 80–89, so (85 − 80)
     * / 9 ≈ 0.556, and 94.0 gives (94 − 90) / 4 = 1.0. The first band subtracts nothing and
     * divides by 49. The band is chosen from the truncated value but the subtraction uses the full
     * value, so 89.5 gives 9.5 / 9 ≈ 1.056.
     */
    fun normalizeScoreA(score: Double): Double {
        var s = score
        var length: Int
        when (s.toInt()) {
            in 0..49 -> length = 49
            in 50..59 -> {
                length = 9
                s -= 50
            }
            in 60..79 -> {
                length = 19
                s -= 60
            }
            in 80..89 -> {
                length = 9
                s -= 80
            }
            in 90..94 -> {
                length = 4
                s -= 90
            }
            else -> {
                length = 5
                s -= 95
            }
        }
        return s / length
    }

    /**
     * Uses the same scheme with the scoreToLevelAlt bands: 0–54 over 54, 55–64 over 9, 65–79 over
     * 14, 80–89 over 9, 90–94 over 4, and 95 and up minus 95 over 5. For example, 70.0 gives 5 /
     * 14 ≈ 0.357.
     */
    fun normalizeScoreB(score: Double): Double {
        var s = score
        val length: Int
        when (s.toInt()) {
            in 0..54 -> length = 54
            in 55..64 -> {
                s -= 55
                length = 9
            }
            in 65..79 -> {
                s -= 65
                length = 14
            }
            in 80..89 -> {
                s -= 80
                length = 9
            }
            in 90..94 -> {
                s -= 90
                length = 4
            }
            else -> {
                s -= 95
                length = 5
            }
        }
        return s / length
    }
    /**
     * 标准化分数（按分数所在区间进行归一化）
     *
     * @param score 原始分数
     * @return 标准化后分数
     */
    fun normalizeScoreByAbTest(score: Double): Double {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[104].toInt() shr 2) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(score, this, 24835)
            if (proxyResult.isSupported) {
                return proxyResult.result as Double
            }
        }
        // Uses the same role test as scoreToLevelByAbTest, so level and normalized value always
        // come from the same band table for one role value.
        val role = AbTestHelper.getInstance().getRoleByBusinessId(300018)
        return if (role != null && role == 1) {
            // A 版本
            normalizeScoreA(score)
        } else {
            // B 版本
            normalizeScoreB(score)
        }
    }

    /**
     * 根据分数等级获取描述
     *
     * @param scoreRank 等级
     * @return 描述文字
     */
    fun getScoreRankDescription(scoreRank: Int): String {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[100].toInt() shr 3) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(scoreRank, this, 24804)
            if (proxyResult.isSupported) {
                return proxyResult.result as String
            }
        }
        // The rank text comes entirely from ScoreRankUtils.getScoreRankDes.
        return ScoreRankUtils.getScoreRankDes(scoreRank)
    }

    /**
     * 统计句数
     * 逻辑：对于 scoreDetail 中的整型分数 score
     *      若 score < 0
     *          不计入句数统计；
     *      若 score >= 0
     *          记句数 count + 1
     */
    fun countSungSentences(
        recordParam: CalculateScoreParams,
        segmentStartTime: Int,
        segmentEndTime: Int,
        allScore: IntArray,
    ): Int {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[111].toInt() shr 7) and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(
                arrayOf(recordParam, segmentStartTime, segmentEndTime, allScore), this, 24896
            )
            if (proxyResult.isSupported) {
                return proxyResult.result as Int
            }
        }
        // A null lyricPack returns -1 before any logging, even for a non-segment record whose
        // bounds would not use the lyrics.
        if (recordParam.lyricPack == null) {
            return -1
        }
        val isSegmentRecord = recordParam.isSegment
        LogUtil.i(TAG, buildString {
                        append("segmentStart:")
                                .append(segmentStartTime)
                        append("\n")
                                .append("segmentEnd:")
                                .append(segmentEndTime)
                        append("\n")
                                .append("isSegment:")
                                .append(isSegmentRecord)
                    }
        )
        // Without segment mode the whole array is scanned, with start 0 and end size − 1, both
        // inclusive.
        var start = 0
        var end = allScore.size - 1
        if (isSegmentRecord) {
            // In segment mode the bounds come from getStartLineIndex and getEndLineIndex on
            // primaryLyric, and a null primaryLyric returns -1.
            val sentenceInfoDescription = if (recordParam.lyricPack != null) recordParam.lyricPack?.primaryLyric else null
            if (sentenceInfoDescription == null) {
                val message = "l == null:歌词为空，无法根据时间确定始末行"
                LogUtil.e(TAG, message)
                return -1
            }
            start = sentenceInfoDescription.getStartLineIndex(segmentStartTime)
            end = sentenceInfoDescription.getEndLineIndex(segmentEndTime)
            LogUtil.i(
                TAG, buildString {
                                append("start:")
                                        .append(start)
                                append("\n")
                                        .append("end:")
                                        .append(end)
                            }
            )
        }
        // Inverted or too-high bounds return -1. An empty allScore in whole-array mode gives end
        // −1 below start 0 and also lands here.
        if (start > end || end > allScore.size - 1) {
            val message = "start > end || end > scoreDetail.length -1"
            LogUtil.e(TAG, message)
            return -1
        }
        // Counts each index from start to end inclusive whose score is 0 or more, skipping
        // negatives. For example, [-1, 0, 80, -1] over 0..3 gives 2.
        var count = 0
        for (i in start..end) {
            val score = allScore[i]
            if (score < 0) {
                continue
            } else {
                count++
            }
        }
        LogUtil.i(TAG, "countSentence -> sentence count:$count")
        return count
    }
    /**
     *
     * 获取已唱过的句子数目
     * 逻辑：对于 scoreDetail 中的整型分数 score
     *      若 score <= 0
     *          不计入句数统计；
     *      若 score >= 1
     *          记句数 count + 1
     */
    fun countSingedSentences(
        recordParam: CalculateScoreParams,
        startTime: Int,
        endTime: Int,
        allScore: IntArray,
    ): Int {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[115].toInt() shr 5) and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(
                arrayOf(recordParam, startTime, endTime, allScore), this, 24926
            )
            if (proxyResult.isSupported) {
                return proxyResult.result as Int
            }
        }
        if (recordParam.lyricPack == null) {
            return -1 // 出现异常
        }
        LogUtil.i(
            TAG, buildString {
                            append("segmentStart:")
                                    .append(startTime)
                            append("\n")
                                    .append("segmentEnd:")
                                    .append(endTime)
                        }
        )
        // Unlike countSungSentences, this path always takes bounds from the lyrics, whether or not
        // the record is a segment. It uses getStartSentenceIndex and getEndSentenceIndex rather
        // than the line-index methods.
        val lyric = if (recordParam.lyricPack != null) recordParam.lyricPack?.primaryLyric else null
        if (lyric == null) {
            // 无法得知具体的行数，无法进行统计
            val message = "l == null:歌词为空，无法根据时间确定始末行"
            LogUtil.e(TAG, message)
            return -1 // 出现异常
        } else {
            val start = lyric.getStartSentenceIndex(startTime)
            val end = lyric.getEndSentenceIndex(endTime)
            LogUtil.i(
                TAG, buildString {
                                append("start:")
                                        .append(start)
                                append("\n")
                                        .append("end:")
                                        .append(end)
                            }
            )
            // The same bounds check as countSungSentences: an inverted range or an end past the
            // last index returns -1.
            if (start > end || end > allScore.size - 1) {
                val message = "start > end || end > scoreDetail.length -1"
                LogUtil.e(TAG, message)
                return -1
            }
            // Scans from start up to but not including end and counts only scores above 0. A score
            // of 0 is not counted here, while countSungSentences counts it. For example, [0, 90,
            // 50, -1] with start 0 and end 3 gives 2.
            var count = 0
            for (i in start until end) {
                val score = allScore[i]
                if (score > 0) {
                    count++
                }
            }
            // trimIndent drops the blank first and last lines and the indentation, so the log
            // reads getSingedSentenceCnt -> sentence count:N.
            LogUtil.i(TAG, """
         getSingedSentenceCnt -> sentence count:$count
         """.trimIndent())
            return count
    }
    }

    /**
     * 检查歌词中是否含有未打分的歌词
     */
    fun hasUnscoredSentence(
        allScore: IntArray,
        params: CalculateScoreParams,
        segmentStartTime: Long,
        segmentEndTime: Long,
    ): Boolean {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[117].toInt() shr 7) and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(
                arrayOf(allScore, params, segmentStartTime, segmentEndTime), this, 24944
            )
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        // A null lyricPack or primaryLyric skips the scan and returns false. The Long times are
        // narrowed with toInt before the index lookups.
        val lyric = params.lyricPack?.primaryLyric
        if (lyric != null) {
            val startPosition = lyric.getStartSentenceIndex(segmentStartTime.toInt())
            val endPosition = lyric.getEndSentenceIndex(segmentEndTime.toInt())
            LogUtil.i(
                TAG, buildString {
                                append("startPosition:")
                                        .append(startPosition)
                                append("\n")
                                        .append("endPosition:")
                                        .append(endPosition)
                            }
            )
            // Bad bounds log an error and return false rather than -1, so the caller gets the same
            // answer as for a fully scored range.
            if (startPosition < 0 || allScore.size <= endPosition) {
                LogUtil.e(TAG, "startPosition < 0 || allScore.length <= endPosition")
                return false
            }
            // Scans start inclusive to end exclusive and returns true at the first score exactly
            // -1, so other negative values are not treated as unscored. For example, [70, -1, 80]
            // with bounds 0 and 3 returns true at index 1.
            for (i in startPosition until endPosition) {
                val score = allScore[i]
                if (score == -1) {
                    return true
                }
            }
        }
        return false
    }
private const val TAG = "ScoreCalculator"
}
