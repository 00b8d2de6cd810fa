/*
 * Whole-song score rule. The segment measure is the lyric pack's duration, fillScores merges a
 * stored chorus work's scores into the current array, and the total sums every entry. The UGC
 * detail comes from the SongDownloadManager service, keyed by param.chorusUgcId, and is combined
 * through ScoreProcessor.mergeScores. The time window is accepted but read only in the proxy
 * calls. Each method first returns the SwordProxy result when its switches11 bit is set and the
 * proxy supports the call.
 */
package app.score2

import chorus.ChorusConfig
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.scoring.CalculateScoreParams
import app.scoring.ScoreProcessor
import service.serviceOf as get
import karaoke.songdownload.SongDownloadManager

class SongScoreRule : BaseScoreRule() {
    override fun getSegmentScore(
        startTime: Long,
        endTime: Long,
        param: CalculateScoreParams,
        originAllScore: IntArray
    ): Int {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[102].toInt() shr 1) and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                arrayOf(startTime, endTime, param, originAllScore),
                this,
                24818
            )
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result as Int
            }
        }
        // The time window is not consulted, and a missing lyric pack gives 1 rather than 0.
        return param.lyricPack?.duration ?: 1
    }

    override fun fillScores(
        originAllScore: IntArray,
        startTime: Long,
        endTime: Long,
        param: CalculateScoreParams
    ): IntArray {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[100].toInt() shr 7) and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                arrayOf(originAllScore, startTime, endTime, param),
                this,
                24808
            )
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result as IntArray
            }
        }
        // When no stored detail exists for the id, the current scores are returned unchanged as
        // the same instance.
        val param =
            get(SongDownloadManager::class).getUgcDetail(param.chorusUgcId)
                ?: return originAllScore

        return ScoreProcessor.mergeScores(param.scoreDetail, originAllScore)
    }

    override fun calcTotalScore(
        originTotalScore: Int,
        originAllScore: IntArray,
        startTime: Long,
        endTime: Long,
        param: CalculateScoreParams
    ): Int {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[99].toInt() shr 1) and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                arrayOf(originTotalScore, originAllScore, startTime, endTime, param),
                this,
                24794
            )
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result as Int
            }
        }
        // Sums the full array through ChorusConfig.sumPositive, so originTotalScore and the time
        // window are disregarded.
        return ChorusConfig.sumPositive(originAllScore)
    }
}
