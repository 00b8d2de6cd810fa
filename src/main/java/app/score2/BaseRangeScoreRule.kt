/*
 * Base score rule whose total covers only the lyric sentences inside a time window. Each method
 * first checks a bit in SwordSwitches.switches11; when the bit is set and SwordProxy reports
 * support, it returns the proxy's result instead. Otherwise the segment score goes to
 * ScoreRule.Defaults.computeSegmentScore. The total maps the times to sentence indices through the
 * primary lyric, slices the per-sentence array and totals the slice with ChorusConfig.sumPositive.
 * fillScores is left to subclasses.
 */
package app.score2

import chorus.ChorusConfig
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.scoring.CalculateScoreParams

abstract class BaseRangeScoreRule : ScoreRule {

    override fun getSegmentScore(
        startTime: Long,
        endTime: Long,
        param: CalculateScoreParams,
        originAllScore: IntArray
    ): Int {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[106].toInt() shr 3) and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                arrayOf(startTime, endTime, param, originAllScore),
                this,
                24852
            )
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result as Int
            }
        }
        return ScoreRule.Defaults.computeSegmentScore(this, startTime, endTime, param, originAllScore)
    }

    override fun calcTotalScore(
        originTotalScore: Int,
        originAllScore: IntArray,
        startTime: Long,
        endTime: Long,
        param: CalculateScoreParams
    ): Int {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[103].toInt() shr 6) and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                arrayOf(originTotalScore, originAllScore, startTime, endTime, param),
                this,
                24831
            )
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result as Int
            }
        }

        // Sum only the sentences inside the time range; an invalid range uses all of them
        val lyricPack = param.lyricPack
        val lyric = lyricPack?.primaryLyric
        // With no lyric pack or primary lyric, start and end are both 0, so only index 0 is summed
        // for a non-empty array. An empty array fails the end check and yields an empty list.
        val start = lyric?.findStartIndex(startTime.toInt()) ?: 0
        val end = param.lyricPack?.primaryLyric?.findEndIndex(endTime.toInt()) ?: 0
        // Example: with size 5, start 1 and end 3, indices 1, 2 and 3 are summed. An end of 5
        // reaches the size, so all five entries are used.
        val sum = if (start < 0 || start > end || end >= originAllScore.size) {
            originAllScore.toList()
        } else {
            originAllScore.slice(start..end)
        }
        return ChorusConfig.sumPositive(sum.toIntArray())
    }
}
