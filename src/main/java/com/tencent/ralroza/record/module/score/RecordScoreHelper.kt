/*
 * Tracks the per-sentence scores of a recording and turns them into an average score, a level and
 * a report. updateScore takes the latest score array, adds a weight bonus to each entry through
 * getNewScore, and sums them into totalScore. calculateFinalScore then picks a time window and
 * calls calculateAverageScore, where a rule chosen by record type may refill allScore and
 * recompute totalScore before the total is divided by the rule's sentence count. setWeightType
 * must be called before updateScore for the bonus to apply, and resetScore clears the accumulated
 * scores between recordings. Each public method first hands its call to SwordProxy when a bit in
 * SwordSwitches.switches11 is set, and returns the proxy's result if the proxy reports support.
 */
package com.tencent.ralroza.record.module.score

import app.score2.ChorusScoreRule
import app.score2.DefaultTotalScoreRule
import app.score2.IdentityScoreRule
import app.score2.PassThroughScoreRule
import app.score2.RangedScoreRule
import app.score2.ScoreRule
import app.score2.SongScoreRule
import app.scoring.CalculateScoreParams
import app.scoring.ScoreCalculator
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.CommonTechReport
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import service.ServiceLocator
import opus.export.OpusExporter

class RecordScoreHelper {

    companion object {
        private const val TAG = "RecordScoreHelper"
    }

    /**
     * Weight levels for setWeightType; getNewScore divides its bonus by the level, so FIRST_WEIGHT
     * gives the full bonus and SECOND_WEIGHT gives half.
     */
    object WeightScoreType {
        const val NO_WEIGHT = 0
        const val FIRST_WEIGHT = 1
        const val SECOND_WEIGHT = 2
    }

    /**
     * calculateFinalScore sets this from averageScore through ScoreCalculator.scoreToLevel, but
     * outside code can also write it.
     */
    var scoreLevel = 0

    /**
     * Holds the first non-zero weightType seen by getNewScore and is not cleared by resetScore.
     */
    var realScoreWeight = 0
        private set

    /**
     * The weighted version of the single score last passed to updateScore.
     */
    var lastScore = 0
        private set

    var sentenceCount = 0
        private set

    /**
     * calculateFinalScore stores the value returned by calculateAverageScore here, which is
     * already kept within 0..100.
     */
    var averageScore = 0.0

    /**
     * Weighted score for each sentence, in the order of the array given to updateScore;
     * calculateAverageScore may replace it with the rule's filled array.
     */
    var allScore = intArrayOf()
        private set

    var totalScore = 0
        private set

    /**
     * resetScore does not clear this, so a weight stays in effect until setWeightType is called
     * again.
     */
    private var weightType = WeightScoreType.NO_WEIGHT

    /**
     * Conditions are checked from top to bottom, so a chorus made from a normal recording takes
     * priority over every other flag, and segment plus join chorus is tested before plain join
     * chorus; any other type falls through to PassThroughScoreRule.
     */
    private fun getCalculateScoreRule(recordParam: CalculateScoreParams): ScoreRule {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null &&
            switches11[101].toInt() shr 0 and 1 > 0) {
            val result = SwordProxy.proxyOneArg(recordParam, this, 24809)
            if (result.isSupported) {
                return result.result as ScoreRule
            }
        }
        val type = recordParam.recordType
        return when {
            type.isChorusFromNormal -> {
                ChorusScoreRule()
            }
            type.isSegment and type.isJoinChorus -> {
                RangedScoreRule()
            }
            type.isJoinChorus -> {
                SongScoreRule()
            }
            type.isSegment and type.isSponsorChorus -> {
                IdentityScoreRule()
            }
            type.isSponsorChorus -> {
                DefaultTotalScoreRule()
            }
            else -> {
                PassThroughScoreRule()
            }
        }
    }

    /**
     * Adds a bonus that depends on the score band, divides it by the weight level, and truncates
     * the result toward zero. For example, with SECOND_WEIGHT k is 0.5, so 85 becomes 85 + 5 = 90
     * and 70 becomes 70 + 7 (7.5 truncated) = 77. Scores of 0, scores of 95 and above, and
     * negative scores get no bonus.
     */
    private fun getNewScore(originScore: Int): Int {
        var newScore: Int = originScore
        if (weightType != WeightScoreType.NO_WEIGHT) {
            val k = 1.0f / weightType

            newScore += (if (originScore in 90..94) {
                k * 5
            } else if (originScore in 80..89) {
                k * 10
            } else if (originScore in 65..79) {
                k * 15
            } else if (originScore in 1..64) {
                k * 10
            } else {
                0f
            }).toInt()

            if (realScoreWeight == 0) {
                realScoreWeight = weightType
            }
        }

        return newScore
    }

    /**
     * Returns the (start, end) window. For a segment recording playTime is ignored: the window
     * runs from startTime to endTime, or to start + 300 when endTime is not after start, so start
     * 1000 and end 800 gives (1000, 1300). For a full recording the window runs from 0 to
     * playTime, or to audioDuration when playTime is 0.
     */
    private fun getSegmentTime(playTime: Long, recordParam: CalculateScoreParams, startTime: Long, endTime: Long): Pair<Long, Long> {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null &&
            switches11[113].toInt() shr 0 and 1 > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(playTime, recordParam, startTime, endTime), this, 24905)
            if (result.isSupported) {
                return result.result as Pair<Long, Long>
            }
        }
        var segmentStartTime: Long = startTime
        var segmentEndTime: Long = playTime

        if (recordParam.isSegment) {  // 分段录制
            segmentEndTime = if (endTime <= segmentStartTime) {
                300 + segmentStartTime
            } else {
                endTime
            }
        } else { // 完整录制
            if (segmentEndTime == 0L) {
                segmentEndTime = recordParam.audioDuration
            }
            segmentStartTime = 0
        }
        return Pair(segmentStartTime, segmentEndTime)
    }

    /**
     * 计算评分
     */
    fun calculateAverageScore(
        segmentStartTime: Long,
        segmentEndTime: Long,
        param: CalculateScoreParams
    ): Double {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null &&
            switches11[108].toInt() shr 5 and 1 > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(segmentStartTime, segmentEndTime, param), this, 24870)
            if (result.isSupported) {
                return result.result as Double
            }
        }
        // When no sentences are counted, the method returns 0.0 and leaves sentenceCount, allScore
        // and totalScore unchanged.
        val cnt = ScoreCalculator.countSungSentences(
            param,
            segmentStartTime.toInt(),
            segmentEndTime.toInt(),
            allScore
        )

        LogUtil.i(TAG, "getAverageScore cnt $cnt")

        if (cnt <= 0) {
            return 0.0
        }
        sentenceCount = cnt

        // The rule can rewrite allScore and totalScore for this window, so the average below
        // divides the rule's total by the rule's own count from getSegmentScore, not by cnt.
        val scoreRule = getCalculateScoreRule(param)
        allScore = scoreRule.fillScores(allScore, segmentStartTime, segmentEndTime, param)

        totalScore = scoreRule.calcTotalScore(totalScore, allScore, segmentStartTime, segmentEndTime, param)
        // A negative total is stored as 0, so totalScore is never negative after this point.
        if (totalScore < 0) {
            LogUtil.w(TAG, "totalScore $totalScore < 0, please check your code!!")
            totalScore = 0
        }

        LogUtil.i(TAG, "allScore: ${allScore.contentToString()}")

        val cntForAverageScore = scoreRule.getSegmentScore(segmentStartTime, segmentEndTime, param, allScore)

        LogUtil.i(TAG, "cntForAverageScore=$cntForAverageScore")

        if (cntForAverageScore <= 0) {
            return 0.0
        }

        // This local shadows the field. For example, a totalScore of 850 over 10 sentences gives
        // 85.0. Results outside 0..100 are returned clamped, and only calculateFinalScore stores
        // them.
        val averageScore = (totalScore.toDouble()) / cntForAverageScore
        if (averageScore > 100) {
            LogUtil.w(TAG, "averageScore $averageScore > 100, please check your code!!")
            return 100.0
        }

        if (averageScore < 0) {
            LogUtil.w(TAG, "averageScore $averageScore < 0, please check your code!!")
            return 0.0
        }

        return averageScore
    }

    fun calculateFinalScore(playTime: Long, param: CalculateScoreParams, startTime: Long, endTime: Long){
        val switches11 = SwordSwitches.switches11
        if (switches11 != null &&
            switches11[106].toInt() shr 4 and 1 > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(playTime, param, startTime, endTime), this, 24853)
            if (result.isSupported) {
                return
            }
        }
        var segmentStartTime: Long = 0
        var segmentEndTime: Long

        if (param.isSegment) { // 分段录制
            // Unlike getSegmentTime, a positive playTime is preferred over endTime here. For
            // example, start 2000, playTime 0 and end 5000 gives the window (2000, 5000).
            segmentEndTime = if (playTime > 0) { playTime } else { endTime }
            segmentStartTime = startTime
            segmentEndTime = if (segmentEndTime <= segmentStartTime) {
                300 + segmentStartTime
            } else {
                segmentEndTime
            }
        } else { // 完整录制
            segmentEndTime = if (playTime == 0L) { param.audioDuration } else { playTime }
        }

        // This reads the allScore and totalScore that updateScore filled in, so updateScore must
        // run before it.
        averageScore = calculateAverageScore(segmentStartTime, segmentEndTime, param)
        scoreLevel = ScoreCalculator.scoreToLevel(averageScore)

        val recordType = param.recordType

        LogUtil.i(
            TAG, "recordType=$recordType, totalScore=$totalScore, " +
                "averageScore=$averageScore, scoreLevel=$scoreLevel, sentenceCount=$sentenceCount, weightType=$weightType"
        )

        val songId = param.songId
        val chorusUgcId = param.chorusUgcId
        val supportScore = if (param.isSupportScore) {
            "supportScore"
        } else {
            "notSupportScore"
        }

        // averageScore is truncated to an Int for the report, and weightType is reported as it was
        // set.
        CommonTechReport.o(
            CommonTechReport.RECORD_SCORE,
            recordType.type,
            totalScore = totalScore,
            averageScore = averageScore.toInt(),
            scoreLevel = scoreLevel,
            sentenceAmount = sentenceCount,
            doubleScoreType = weightType,
            songid = songId,
            chorusUgcId = chorusUgcId,
            supportScore = supportScore
        )
    }

    /**
     * Uses the getSegmentTime window, so playTime is ignored for segment recordings, and a
     * negative count comes back as 0. Unlike updateSentenceCount, it neither stores the count nor
     * checks lyricPack.
     */
    fun getSingedSentenceCount(playTime: Long, param: CalculateScoreParams, startTime: Long, endTime: Long): Int {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null &&
            switches11[114].toInt() shr 3 and 1 > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(playTime, param, startTime, endTime), this, 24916)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        val segmentTime = getSegmentTime(playTime, param, startTime, endTime)
        // The times are narrowed to Int for ScoreCalculator, so values above Int.MAX_VALUE would
        // wrap around.
        val segmentStartTime = segmentTime.first.toInt()
        val segmentEndTime = segmentTime.second.toInt()

        val cnt = ScoreCalculator.countSingedSentences(
            param,
            segmentStartTime,
            segmentEndTime,
            allScore
        )

        LogUtil.i(TAG, "getSingedSentenceCount singedSentenceCount=$cnt")

        return if (cnt >= 0) {
            cnt
        } else {
            0
        }
    }

    /**
     * Sums the first sentenceCount weighted scores, so allScore [80, 90, 70] with a count of 2
     * gives 170, and a count of 0 gives 0. A count larger than the array returns totalScore
     * instead, which may be the rule's total. A negative count makes take throw
     * IllegalArgumentException.
     */
    fun getTotalScoreBySentenceCount(sentenceCount: Int): Int {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null &&
            switches11[116].toInt() shr 2 and 1 > 0) {
            val result = SwordProxy.proxyOneArg(sentenceCount, this, 24931)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        return if (sentenceCount > allScore.size) {
            totalScore
        } else {
            allScore.take(sentenceCount).sum()
        }
    }

    /**
     * Clears only the per-recording scores; weightType, realScoreWeight, averageScore and
     * scoreLevel are kept.
     */
    fun resetScore() {
        lastScore = 0
        sentenceCount = 0
        allScore = intArrayOf()
        totalScore = 0
    }

    /**
     * The value is forced back to NO_WEIGHT whenever OpusExporter reports two or more cached opus,
     * and this check runs on every call.
     */
    fun setWeightType(weightType: Int) {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null &&
            switches11[102].toInt() shr 7 and 1 > 0 &&
            SwordProxy.proxyOneArg(weightType, this, 24824).isSupported) {
            return
        }
        this.weightType = weightType
        if (ServiceLocator.getInstance().getService(OpusExporter::class.java).getCachedOpusCount() >= 2) {
            this.weightType = 0
        }
        LogUtil.i(TAG, "setWeightType: ${this.weightType}")
    }

    /**
     * Applies the weight bonus to each entry of newAllScore and copies the results into allScore
     * without modifying the input. allScore is reallocated only when its size changes; otherwise
     * the existing array is overwritten in place.
     */
    fun updateScore(newAllScore: IntArray, score: Int) {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null &&
            switches11[104].toInt() shr 7 and 1 > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(newAllScore, score), this, 24840).isSupported) {
            return
        }
        LogUtil.i(TAG, "updateScore score: $score, newAllScore=${newAllScore.contentToString()}")
        lastScore = getNewScore(score)

        if (allScore.size != newAllScore.size) {
            allScore = IntArray(newAllScore.size)
        }
        // This local shadows the field and is written to totalScore once, after the loop finishes.
        var totalScore = 0
        for (i in newAllScore.indices) {
            allScore[i] = getNewScore(newAllScore[i])
            totalScore += allScore[i]
        }
        this.totalScore = totalScore
    }

    /**
     * Returns 0 without changing sentenceCount when lyricPack is null. Otherwise it stores the
     * number of sung sentences in the getSegmentTime window, raised to 0 if negative.
     */
    fun updateSentenceCount(playTime: Long, param: CalculateScoreParams, startTime: Long, endTime: Long): Int {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null &&
            switches11[110].toInt() shr 6 and 1 > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(playTime, param, startTime, endTime), this, 24887)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        if (param.lyricPack == null) {
            return 0
        }

        val segmentTime = getSegmentTime(playTime, param, startTime, endTime)
        val segmentStartTime = segmentTime.first
        val segmentEndTime = segmentTime.second
        sentenceCount = ScoreCalculator.countSungSentences(
            param,
            segmentStartTime.toInt(),
            segmentEndTime.toInt(),
            allScore
        )

        if (sentenceCount < 0) {
            sentenceCount = 0
        }

        return sentenceCount
    }
}
