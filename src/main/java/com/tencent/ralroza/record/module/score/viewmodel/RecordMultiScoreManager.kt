/*
 * Holds one cached set of five-dimension singing scores per recording session and delivers it to
 * callers as radar-chart entries. recordStop fills cacheData with the session inputs and stamps it
 * with the current elapsed time. getMultiScore then takes one of three paths. It replays a cached
 * list, or builds random scores banded around the average score when there is no service or
 * multi-scoring is unsupported, or waits on the main dispatcher and then reads the service result,
 * raising low dimensions to a floor chosen by rank. Each path that builds a new list reports it
 * before delivering it, and each function and accessor written out here first checks a bit in
 * SwordSwitches.switches11, letting SwordProxy take over the call when it reports support.
 */
package com.tencent.ralroza.record.module.score.viewmodel

import android.os.SystemClock
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.audiobasesdk.scorer.MultiScoreResult
import com.tencent.karaoke.recordsdk.media.KaraRecordService
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.radarview.MultiScoreType
import com.tencent.ralroza.lib_common_ui.widget.radarview.RadarScore
import com.tencent.ralroza.record.report.RecordReport
import com.belrinor.singpal.R
import app.audio.GlobalRuntime
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object RecordMultiScoreManager : CoroutineScope {
    private const val TAG = "RecordMultiScoreManager"
    /**
     * Milliseconds after recordStop that getMultiScore lets pass before asking the service for its
     * result. It is both the delay target and, plus one, the upper bound of the delay window.
     */
    private const val MAX_DEAL_DURATION = 2000
    /**
     * Backed by Dispatchers.Main, so launched blocks, and the listener calls made inside them, run
     * on the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Shared state for the current session. The code below mutates its fields in place rather than
     * assigning a new object, so the proxy check in this setter applies only to whole-object
     * assignment.
     */
    var cacheData = CacheMultiScoreData()
        set(value) {
            val switches11 = SwordSwitches.switches11
            if (switches11 != null && ((switches11[125].toInt() shr 4) and 1) > 0
                && SwordProxy.proxyOneArg(value, this, 25005).isSupported) {
                return
            }
            field = value
        }

    /**
     * Read by launch in getMultiScore; when the proxy does not take over, it is the context of the
     * main-dispatcher scope.
     */
    override val coroutineContext: CoroutineContext
        get() {
            val switches11 = SwordSwitches.switches11
            if (switches11 != null && ((switches11[123].toInt() shr 7) and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 24992)
                if (result.isSupported) {
                    return result.result as CoroutineContext
                }
            }
            return scope.coroutineContext
        }

    /**
     * originScore is the raw value from the service, or null for randomly built entries.
     * finalScore is the value that gets displayed.
     */
    data class ScoreData(
        var originScore: Int?,
        var finalScore: Int,
        var title: String,
        var type: MultiScoreType
    )

    /**
     * Builds a fresh list on every call, copying finalScore, title and type and dropping
     * originScore. The caller therefore never holds the list stored in cacheData.
     */
    private fun convertData(scoreDataLst: ArrayList<ScoreData>): ArrayList<RadarScore> {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[141].toInt() shr 1) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(scoreDataLst, this, 25130)
            if (result.isSupported) {
                return result.result as ArrayList<RadarScore>
            }
        }
        val arrayList = ArrayList<RadarScore>()
        for (t in scoreDataLst) {
            arrayList.add(RadarScore(t.finalScore, t.title, t.type))
        }
        return arrayList
    }

    /**
     * Draws five independent random scores, each in the band picked by createRandomScore. Entries
     * follow the order SKILL, RHYTHM, BREATH, EMOTION, STABLE, matching processMultiScoreResult,
     * and every originScore is null.
     */
    private fun createFakeMultiScore(averageScore: Int): ArrayList<ScoreData> {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[136].toInt() shr 7) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(averageScore, this, 25096)
            if (result.isSupported) {
                return result.result as ArrayList<ScoreData>
            }
        }
        val arrayList = ArrayList<ScoreData>()
        val createRandomScore = createRandomScore(averageScore)
        val createRandomScore2 = createRandomScore(averageScore)
        val createRandomScore3 = createRandomScore(averageScore)
        val createRandomScore4 = createRandomScore(averageScore)
        val createRandomScore5 = createRandomScore(averageScore)
        arrayList.add(ScoreData(null, createRandomScore, GlobalRuntime.getResources().getString(R.string.multi_score_skill), MultiScoreType.SKILL))
        arrayList.add(ScoreData(null, createRandomScore2, GlobalRuntime.getResources().getString(R.string.multi_score_rhythm), MultiScoreType.RHYTHM))
        arrayList.add(ScoreData(null, createRandomScore3, GlobalRuntime.getResources().getString(R.string.multi_score_breath), MultiScoreType.BREATH))
        arrayList.add(ScoreData(null, createRandomScore4, GlobalRuntime.getResources().getString(R.string.multi_score_emotion), MultiScoreType.EMOTION))
        arrayList.add(ScoreData(null, createRandomScore5, GlobalRuntime.getResources().getString(R.string.multi_score_stable), MultiScoreType.STABLE))
        LogUtil.i(TAG, "createFakeMultiScore:" + arrayList)
        return arrayList
    }

    /**
     * Picks an inclusive band by tens of the average. For example, averageScore 83 falls in the 80
     * branch and yields a value from 75 to 90. An average of 90 or more yields 85 to 100, 1 to 9
     * yields 1 to 10, and zero or negative returns 0 without drawing.
     */
    private fun createRandomScore(averageScore: Int): Int {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[139].toInt() shr 7) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(averageScore, this, 25120)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        var intRange: IntRange? = null
        return if (averageScore >= 90) {
            IntRange(85, 100).random()
        } else {
            if (averageScore >= 80) {
                intRange = IntRange(75, 90)
            } else if (averageScore >= 70) {
                intRange = IntRange(65, 80)
            } else if (averageScore >= 60) {
                intRange = IntRange(55, 70)
            } else if (averageScore >= 50) {
                intRange = IntRange(45, 60)
            } else if (averageScore >= 40) {
                intRange = IntRange(35, 50)
            } else if (averageScore >= 30) {
                intRange = IntRange(25, 40)
            } else if (averageScore >= 20) {
                intRange = IntRange(15, 30)
            } else if (averageScore >= 10) {
                intRange = IntRange(5, 20)
            } else {
                if (averageScore <= 0) {
                    return 0
                }
                intRange = IntRange(1, 10)
            }
            intRange.random()
        }
    }

    /**
     * Raises a score below its rank's floor to a random value in that rank's band; otherwise it
     * returns the score unchanged, turning negatives into 0. For example, rank 4 with score 52
     * yields 60 to 64, rank 4 with score 70 stays 70, and rank 6 with 40 yields 75 to 99. Ranks
     * outside 1 to 6 are never raised, and there is no upper clamp.
     */
    private fun doProcessScore(score: Int, rank: Int): Int {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[135].toInt() shr 0) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(score, rank), this, 25081)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        var intRange: IntRange? = null
        return if (rank == 6 && score < 75) {
            IntRange(75, 99).random()
        } else {
            if (rank == 5 && score < 65) {
                intRange = IntRange(65, 74)
            } else if (rank == 4 && score < 60) {
                intRange = IntRange(60, 64)
            } else if (rank == 3 && score < 50) {
                intRange = IntRange(50, 59)
            } else if (rank == 2 && score < 30) {
                intRange = IntRange(30, 49)
            } else {
                if (rank != 1 || score >= 10) {
                    return if (score < 0) 0 else score
                }
                intRange = IntRange(10, 29)
            }
            intRange.random()
        }
    }

    /**
     * Logs the whole data object and passes it to RecordReport. getMultiScore calls it once for
     * each newly built list, never for replays of a cached list.
     */
    private fun doReport(data: CacheMultiScoreData) {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[130].toInt() shr 3) and 1) > 0
            && SwordProxy.proxyOneArg(data, this, 25044).isSupported) {
            return
        }
        LogUtil.i(TAG, "doReport:$data")
        RecordReport.RECORD.reportTechMultiScore(data)
    }

    /**
     * 思路：
     * - 优先使用主结果
     * - 主结果为空或各项分数都不大于 0 时改用备用结果
     * */
    private fun getMultiScoreResult(service: KaraRecordService?): MultiScoreResult? {
        // Both getters are called whenever service is non-null, even when the primary result wins.
        // A null service yields null, which makes getMultiScore fall back to random scores.
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[131].toInt() shr 5) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(service, this, 25054)
            if (result.isSupported) {
                return result.result as MultiScoreResult?
            }
        }
        var fallbackResult: MultiScoreResult? = null
        val primaryResult = if (service != null) service.getPrimaryMultiScoreResult() else null
        (if (service != null) service.getFallbackMultiScoreResult() else null)?.let {
            fallbackResult = it
        }
        return if (primaryResult != null && (primaryResult.skillScore() > 0 || primaryResult.dynamicScore() > 0 || primaryResult.rhythmScore() > 0 || primaryResult.longtoneScore() > 0 || primaryResult
                .stableScore() > 0)) primaryResult else fallbackResult
    }

    /**
     * 按照处理逻辑拿到处理之后的五维分
     * */
    private fun processMultiScoreResult(multiScoreResult: MultiScoreResult, rank: Int): ArrayList<ScoreData> {
        // Keeps each raw value as originScore next to its rank-adjusted finalScore. longtoneScore
        // is shown under the breath title and dynamicScore under the emotion title.
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[133].toInt() shr 0) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(multiScoreResult, rank), this, 25065)
            if (result.isSupported) {
                return result.result as ArrayList<ScoreData>
            }
        }
        val arrayList = ArrayList<ScoreData>()
        val skillScore: Int = multiScoreResult.skillScore()
        val rhythmScore: Int = multiScoreResult.rhythmScore()
        val longtoneScore: Int = multiScoreResult.longtoneScore()
        val dynamicScore: Int = multiScoreResult.dynamicScore()
        val stableScore: Int = multiScoreResult.stableScore()

        arrayList.add(ScoreData(
            skillScore, doProcessScore(skillScore, rank), GlobalRuntime.getResources().getString(R.string.multi_score_skill),
            MultiScoreType.SKILL))
        arrayList.add(ScoreData(
            rhythmScore, doProcessScore(rhythmScore, rank),
            GlobalRuntime.getResources().getString(R.string.multi_score_rhythm), MultiScoreType.RHYTHM))
        arrayList.add(ScoreData(
            longtoneScore, doProcessScore(longtoneScore, rank),
            GlobalRuntime.getResources().getString(R.string.multi_score_breath), MultiScoreType.BREATH))
        arrayList.add(ScoreData(
            dynamicScore, doProcessScore(dynamicScore, rank),
            GlobalRuntime.getResources().getString(R.string.multi_score_emotion), MultiScoreType.EMOTION))
        arrayList.add(ScoreData(
            stableScore, doProcessScore(stableScore, rank),
            GlobalRuntime.getResources().getString(R.string.multi_score_stable), MultiScoreType.STABLE))
        return arrayList
    }


    /**
     * updateTimestamp doubles as a session token: getMultiScore compares it to tell whether
     * recordStop ran again while a launched block was waiting. copy() on this data class is
     * shallow, so a copy shares the same dataLst list and service object.
     */
    data class CacheMultiScoreData(
        var isSupportMultiScore: Boolean = false, //  是否支持多维打分
        var dataLst: ArrayList<ScoreData>? = null, // 多维打分数据
        var songName: String? = null,
        var songId: String? = null,
        var averageScore: Int = 0, // 平均分，用来生成随机数据的
        var scoreRank: Int = 0, // 当前得分等级
        var updateTimestamp: Long = 0L, // 数据更新时间
        var service: KaraRecordService? = null,
        var isFakeData: Boolean = false, // 是否是假数据
        var extraInfo: String? = null,
        var isSegment: Boolean = false,
        var singModel: Int = 0
    ) {
        /**
         * Stamping updateTimestamp with SystemClock.elapsedRealtime is what starts the post-stop
         * wait window and creates the new session token; every other field goes back to its
         * default.
         */
        fun reset() {
            val switches11 = SwordSwitches.switches11
            if (switches11 != null && ((switches11[123].toInt() shr 0) and 1) > 0
                && SwordProxy.proxyOneArg(null, this, 24985).isSupported) {
                return
            }
            isSupportMultiScore = false
            dataLst = null
            songName = null
            songId = null
            averageScore = 0
            scoreRank = 0
            updateTimestamp = SystemClock.elapsedRealtime()
            service = null
            isFakeData = false
            extraInfo = null
            isSegment = false
            singModel = 0
        }
    }

    /**
     * Lower bound of the wait window. When zero milliseconds have passed since the reset, the
     * launched block skips the delay entirely.
     */
    private const val MIN_GAP: Long = 1L

    /**
     * Branches in order: a cached list wins first, then a missing service, then unsupported
     * multi-scoring, and only then the asynchronous service read. The two random-score branches
     * store their list and set isFakeData, so later calls in the same session replay it.
     */
    @Synchronized
    fun getMultiScore(listener: RadarScoreCallback) {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[128].toInt() shr 5) and 1) > 0
            && SwordProxy.proxyOneArg(listener, this, 25030).isSupported) {
            return
        }
        LogUtil.i(TAG, "getMultiScore-cacheData:$cacheData")
        // Replays without reporting, so repeated calls in one session show identical scores and
        // produce a single report.
        if (cacheData.dataLst != null) {
            val lst = cacheData.dataLst
            if (lst != null) {
                listener.onRadarScores(convertData(lst))
                return
            }
            return
        } else if (cacheData.service == null) {
            // Without a service there is nothing to query, so random data is built right away from
            // averageScore.
            val createFakeMultiScore = createFakeMultiScore(cacheData.averageScore)
            cacheData.dataLst = createFakeMultiScore
            cacheData.isFakeData = true
            doReport(cacheData)
            listener.onRadarScores(convertData(createFakeMultiScore))
            return
        } else if (!cacheData.isSupportMultiScore) {
            val createFakeMultiScore2 = createFakeMultiScore(cacheData.averageScore)
            cacheData.dataLst = createFakeMultiScore2
            cacheData.isFakeData = true
            doReport(cacheData)
            listener.onRadarScores(convertData(createFakeMultiScore2))
            return
        } else {
            // @Synchronized covers only the code up to this launch. The block runs later on the
            // main dispatcher, takes the lock again after waiting, and calls the listener on the
            // main thread, whereas the other branches call it on the caller's thread.
            val data = cacheData.copy()
            launch {
                val elapsedRealtime = data.updateTimestamp as Long?
                val elapsedRealtime2 = SystemClock.elapsedRealtime() - elapsedRealtime!!
                // Waits only when 1 to 2000 ms have passed since the last reset, and the wait
                // is the time remaining up to 2000 ms. For example, 400 ms after recordStop it waits
                // another 1600 ms, while at 2500 ms it does not wait at all.
                if (MIN_GAP <= elapsedRealtime2 && elapsedRealtime2 < (MAX_DEAL_DURATION + 1)) {
                    LogUtil.i(TAG, "tryDelay:$elapsedRealtime2")
                    delay(MAX_DEAL_DURATION - elapsedRealtime2)
                }
                synchronized(this@RecordMultiScoreManager) {
                    val cached = cacheData.dataLst
                    // Rechecked after the delay because another launched block may have filled the
                    // cache meanwhile. For example, two quick calls both launch, and the first to
                    // take the lock computes, reports and stores the list. The second then sees
                    // the list with an equal timestamp and replays it without a second report.
                    if (cached != null && cacheData.updateTimestamp == data.updateTimestamp) {
                        listener.onRadarScores(convertData(cached))
                        return@launch
                    }
                    // Uses the snapshot's service, not the cache's, so a result is always drawn
                    // from the session that was current at launch.
                    val multiScoreResult = getMultiScoreResult(data.service)
                    val lst: ArrayList<ScoreData>
                    if (multiScoreResult == null) {
                        LogUtil.i(TAG, "multiScoreResult is null...")
                        lst = createFakeMultiScore(data.averageScore)
                        data.dataLst = lst
                        data.isFakeData = true
                    } else {
                        LogUtil.i(TAG, "multiScoreResult is not null")
                        lst = processMultiScoreResult(multiScoreResult, data.scoreRank)
                        data.dataLst = lst
                        // 没有任何一项原始分大于 0 时视为假数据
                        var isFake = true
                        if (lst.isNotEmpty()) {
                            loop1@ for (scoreData in lst) {
                                if (scoreData.originScore ?: -1 > 0) {
                                    isFake = false
                                    break@loop1
                                }
                            }
                        }
                        data.isFakeData = isFake
                    }
                    doReport(data)
                    // Writes back only when no newer recordStop has replaced the session; a stale
                    // result is still reported and handed to this listener.
                    if (cacheData.updateTimestamp == data.updateTimestamp) {
                        cacheData.dataLst = data.dataLst
                        cacheData.isFakeData = data.isFakeData
                    }
                    // Receives the list that was just built, even when the session has changed and
                    // the list was not stored in cacheData.
                    listener.onRadarScores(convertData(lst))
                }
            }
        }
    }

    @Synchronized
    fun recordStop(
        isSupportMultiScore: Boolean,
        averageScore: Int,
        scoreRank: Int,
        service: KaraRecordService?,
        songName: String?,
        songId: String?,
        isSegment: Boolean,
        singModel: Int
    ) {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[126].toInt() shr 5) and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(isSupportMultiScore, averageScore, scoreRank, service, songName, songId, isSegment, singModel), this, 25014).isSupported) {
            return
        }
        // Must run first, because reset clears every field and stamps the new session time; the
        // values set afterwards would otherwise be wiped out.
        cacheData.reset()
        cacheData.isSupportMultiScore = isSupportMultiScore
        cacheData.averageScore = averageScore
        cacheData.scoreRank = scoreRank
        cacheData.songName = songName
        cacheData.songId = songId
        cacheData.service = service
        cacheData.isSegment = isSegment
        cacheData.singModel = singModel
        LogUtil.i(TAG, "recordStop:$cacheData")
    }

}
