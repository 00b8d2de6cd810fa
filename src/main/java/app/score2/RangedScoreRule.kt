/*
 * Range-based score rule that merges a stored chorus work's per-sentence scores into the current
 * ones. It measures a segment by how many sentences fall inside the time window. fillScores
 * fetches the UGC detail for param.chorusUgcId from the SongDownloadManager service and passes its
 * scoreDetail and the current array to ScoreProcessor.mergeScores. getScoresInRange finds the
 * window that getSegmentScore counts, using the same index rules as BaseRangeScoreRule's total.
 * Each method first returns the SwordProxy result when its switches11 bit is set and the proxy
 * supports the call.
 */
package app.score2

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.scoring.CalculateScoreParams
import app.scoring.ScoreProcessor
import service.serviceOf as get
import karaoke.songdownload.SongDownloadManager

class RangedScoreRule : BaseRangeScoreRule() {
    override fun getSegmentScore(
        startTime: Long,
        endTime: Long,
        param: CalculateScoreParams,
        originAllScore: IntArray
    ): Int {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[104].toInt() and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                arrayOf(startTime, endTime, param, originAllScore),
                this,
                24833
            )
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result as Int
            }
        }
        // Counts entries, not their values: a window from index 2 to 4 gives 3. An invalid window
        // returns the whole array's length.
        return getScoresInRange(originAllScore, startTime, endTime, param).size
    }

    override fun fillScores(
        originAllScore: IntArray,
        startTime: Long,
        endTime: Long,
        param: CalculateScoreParams
    ): IntArray {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[102].toInt() shr 2) and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                arrayOf(originAllScore, startTime, endTime, param),
                this,
                24819
            )
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result as IntArray
            }
        }
        // When no stored detail exists for that id, the current scores are returned unmerged.
        val param =
            get(SongDownloadManager::class).getUgcDetail(param.chorusUgcId)
                ?: return originAllScore

        return ScoreProcessor.mergeScores(param.scoreDetail, originAllScore)
    }

    /**
     * Maps startTime and endTime to sentence indices through the primary lyric and returns that
     * slice as a new list. A negative start, a start after the end, or an end at or past the array
     * size yields all entries. Without a lyric, both indices are 0, giving just the first entry of
     * a non-empty array.
     */
    fun getScoresInRange(
        originAllScore: IntArray,
        startTime: Long,
        endTime: Long,
        param: CalculateScoreParams
    ): List<Int> {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[105].toInt() shr 3) and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                arrayOf(originAllScore, startTime, endTime, param),
                this,
                24844
            )
            if (proxyMoreArgs.isSupported) {
                @Suppress("UNCHECKED_CAST")
                return proxyMoreArgs.result as List<Int>
            }
        }

        val lyricPack = param.lyricPack
        val lyric = lyricPack?.primaryLyric
        val start = lyric?.findStartIndex(startTime.toInt()) ?: 0
        val end = param.lyricPack?.primaryLyric?.findEndIndex(endTime.toInt()) ?: 0
        return if (start < 0 || start > end || end >= originAllScore.size) {
            originAllScore.toList()
        } else {
            originAllScore.slice(start..end)
        }
    }
}
