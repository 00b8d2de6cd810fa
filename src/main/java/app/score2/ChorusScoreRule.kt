/*
 * Score rule that fills unsung sentences of a chorus from the sponsor's scores and totals the
 * whole array. fillScores reads sponsor data from the shared RecordFlowState.enterRecordingData.
 * When param.isSegment is set, it restricts work to the lyric window, and it writes into the given
 * array in place before returning it. calcTotalScore ignores the time range and sums every entry
 * through ChorusConfig.sumPositive. Each method first defers to SwordProxy when its switches11 bit
 * is set and the proxy supports the call.
 */
package app.score2

import chorus.ChorusConfig
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.record.data.RecordFlowState
import app.scoring.CalculateScoreParams

class ChorusScoreRule : BaseScoreRule() {
    companion object {
        const val GROUP_NAME2 = "ChorusFromNormalRule"
    }

    override fun calcTotalScore(
        originTotalScore: Int,
        originAllScore: IntArray,
        startTime: Long,
        endTime: Long,
        param: CalculateScoreParams
    ): Int {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[99].toInt() shr 3) and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                arrayOf(originTotalScore, originAllScore, startTime, endTime, param),
                this,
                24796
            )
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result as Int
            }
        }
        return ChorusConfig.sumPositive(originAllScore)
    }

    override fun fillScores(
        originAllScore: IntArray,
        startTime: Long,
        endTime: Long,
        param: CalculateScoreParams
    ): IntArray {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[100].toInt() shr 5) and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                arrayOf(originAllScore, startTime, endTime, param),
                this,
                24806
            )
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result as IntArray
            }
        }
        // An empty array has no sentence to fill and would make the average division below divide
        // by zero, so it goes back unchanged through BaseScoreRule.
        if (originAllScore.isEmpty()) {
            return super.fillScores(originAllScore, startTime, endTime, param)
        }
        // Outside segment mode, or when there is no primary lyric, the window spans the whole
        // array.
        var end: Int = originAllScore.size - 1
        var start = 0
        val lyricPack = param.lyricPack
        val lyric = lyricPack?.primaryLyric
        if (param.isSegment && lyric != null) {
            start = lyric.findStartIndex(startTime.toInt())
            end = lyric.findEndIndex(endTime.toInt())
            LogUtil.i(GROUP_NAME2, "start:$start, end:$end")
        }
        // An inverted window, or one that starts before the first index or runs past the last
        // index, is logged and the array is returned as is.
        if (start < 0 || start > end || end > originAllScore.size - 1) {
            LogUtil.e(GROUP_NAME2, "start > end || end > scoreDetail.length -1")
            return originAllScore
        }

        // Sentences scored -1 take the sponsor's score for the same sentence
        val sponsorScoreArray = RecordFlowState.enterRecordingData.accompanyInfo.sponsorScores()
        if (sponsorScoreArray != null && !sponsorScoreArray.isEmpty()) {
            // Entries are changed in place, so the caller's array holds the filled values. Indices
            // at or past the sponsor array's size keep -1, and the average fallback below is
            // skipped for them.
            for (i in start..end) {
                if (originAllScore[i] == -1 && i < sponsorScoreArray.size) {
                    originAllScore[i] = sponsorScoreArray[i]
                }
            }
            return originAllScore
        }
        // Without per-sentence sponsor scores, fall back to the sponsor's average per sentence
        val sponsorAverageScore =
            RecordFlowState.enterRecordingData.accompanyInfo.sponsorAverageScore() / originAllScore.size.toLong()
        LogUtil.w(GROUP_NAME2, "sponsorScoreArray is isEmpty. use sponsorRoleAverageScore $sponsorAverageScore")
        // The sponsor average is divided by the full array length in Long arithmetic, not by the
        // window size. For example, an average of 900 over 3 entries writes 300 into each -1
        // inside the window.
        for (i in start..end) {
            if (originAllScore[i] == -1) {
                originAllScore[i] = sponsorAverageScore.toInt()
            }
        }
        return originAllScore
    }

}
