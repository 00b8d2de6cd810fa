/*
 * Turns the source model's achievement list into three timed cell lists for the scorer:
 * per-achievement score cells, rank cells and running total-score segments. buildLayers pairs each
 * achievement with its successor, so every cell ends at the next trigger or after a configured
 * duration, whichever comes first. Only positive-score entries are then walked again to add up the
 * running total. The three lists are public and only ever appended to, so a second buildLayers
 * call on the same builder adds a second set of cells.
 */
package intonation.sampler

import app.scorer.ScorerLayout
import app.scorer.SentenceScoreAnimCell
import app.scorer.TotalScoreAnim
import app.scorer.TotalScoreLayerCell
import com.tencent.intoo.intonation.debug.IxmeLioLayerLogger
import com.tencent.intoo.intonation.render.model.IxmeLioLayerCell
import com.tencent.karaoke.ui.intonation.datacenter.model.SingAchievementData
import render.log.ScoreLayerLogger

class ComboLayerBuilder(private val description: ScorerLayout) {
    private val song = description.effectConfig.achievementConfig
    /**
     * Fixed length of each score cell; it also caps how far a score cell may run when the next
     * achievement is far away.
     */
    private val timeOffset = song.sentenceScoreConfig.duration
    /**
     * Cap and fallback length for rank cells, used the same way timeOffset is used for score
     * cells.
     */
    private val totalDuration = song.ixmeLioConfig.duration
    val comboCells = ArrayList<SentenceScoreAnimCell>()
    val rankCells = ArrayList<IxmeLioLayerCell>()
    val segments = ArrayList<TotalScoreLayerCell>()

    /**
     * Returns without touching any list when there are no achievements, so segments stays empty as
     * well.
     */
    fun buildLayers(model: IntonationSourceModel) {
        val achievements = model.achievements
        if (achievements.isEmpty()) {
            return
        }

        val achievementSize = achievements.size
        for (index in 0..<achievementSize) {
            val currentAchievement = achievements[index]
            // Null for the last achievement, which makes both layer builders fall back to their
            // configured duration.
            val nextAchievement = achievements.getOrNull(index + 1)
            addComboLayer(currentAchievement, nextAchievement)
            addRankLayer(currentAchievement, nextAchievement)
        }

        // Segments see only positive-score entries, so zero or negative scores never split the
        // total-score timeline.
        addSegments(filterComboAchievements(achievements))
    }

    private fun filterComboAchievements(achievementList: ArrayList<SingAchievementData>): List<SingAchievementData> {
        val list = mutableListOf<SingAchievementData>()
        for (singAchievementData in achievementList) {
            if (singAchievementData.score > 0) {
                list.add(singAchievementData)
            }
        }

        return list
    }

    private fun addRankLayer(
        currentAchievement: SingAchievementData,
        nextAchievement: SingAchievementData?
    ) {
        // -1 marks an achievement with no rank; such entries get no rank cell.
        val rankValue = currentAchievement.comboLevel
        if (rankValue == -1) {
            return
        }

        val duration = if (nextAchievement == null) {
            totalDuration
        } else {
            nextAchievement.triggerTime - currentAchievement.triggerTime
        }
        val count = currentAchievement.comboTimes
        // Zero or negative combo counts are passed on as -1.
        val total = if (count <= 0) -1 else count
        val start = currentAchievement.triggerTime
        // End is clamped. With totalDuration 800, a next trigger 500 ms later gives end = start +
        // 500, and one 2000 ms later gives start + 800.
        val end = start + minOf(totalDuration, duration)
        val cell = IxmeLioLayerCell(start, end, totalDuration, rankValue, total)
        rankCells.add(cell)
        IxmeLioLayerLogger.onCreate(cell, rankCells.size)
    }

    private fun addComboLayer(
        currentAchievement: SingAchievementData,
        nextAchievement: SingAchievementData?
    ) {
        val scoreDelta = currentAchievement.score
        // Achievements that add no score get no score cell, matching the filter used for segments.
        if (scoreDelta <= 0) {
            return
        }

        val duration = if (nextAchievement == null) {
            timeOffset
        } else {
            nextAchievement.triggerTime - currentAchievement.triggerTime
        }
        val score = currentAchievement.score
        val start = currentAchievement.triggerTime
        val end = start + minOf(timeOffset, duration)
        val cell = SentenceScoreAnimCell(start, end, timeOffset, score)
        comboCells.add(cell)
        ScoreLayerLogger.instance.logSentenceCell(cell, comboCells.size)
    }

    private fun addSegments(list: List<SingAchievementData>) {
        val first = list.firstOrNull()
        if (first != null) {
            var totalScore = 0

            // A leading segment from 0 to the first scoring trigger holds total 0 and no
            // animation, so it covers the time before any score.
            TotalScoreLayerCell(0, first.triggerTime, 0, null).apply {
                segments.add(this)
                ScoreLayerLogger.instance.logTotalCell(this, segments.size)
            }

            val listSize = list.size
            for (index in 0..<listSize) {
                val currentAchievement = list[index]
                val nextAchievement = list.getOrNull(index + 1)
                totalScore += currentAchievement.score

                val cStart = currentAchievement.triggerTime
                // The last segment runs until the sample config's end time.
                val cEnd = nextAchievement?.triggerTime ?: description.sampleConfig.endTime
                val duration = cEnd - cStart
                val animDuration = description.effectConfig.scorerConfig.scoreBarConfig.duration
                // Gaps shorter than the score-bar animation get a static segment with the new
                // total. Longer gaps animate from the previous total to the new one over
                // animDuration. Example: scores 3 then 5, with a 1000 ms gap and animDuration 400,
                // so the second segment animates 3 to 8 from cStart to cStart + 400.
                if (duration < animDuration) {
                    TotalScoreLayerCell(
                        cStart,
                        cEnd,
                        totalScore,
                        null
                    ).apply {
                        segments.add(this)
                        ScoreLayerLogger.instance.logTotalCell(this, segments.size)
                    }
                } else {
                    // Total of the previous segment. For the first scoring entry this is 0,
                    // because the leading segment holds 0.
                    val beforeScore = segments.lastOrNull()?.totalScore ?: 0
                    TotalScoreLayerCell(
                        cStart,
                        cEnd,
                        totalScore,
                        TotalScoreAnim(
                            cStart,
                            cStart + animDuration,
                            animDuration,
                            beforeScore,
                            totalScore
                        )
                    ).apply {
                        segments.add(this)
                        ScoreLayerLogger.instance.logTotalCell(this, segments.size)
                    }
                }
            }
        }
    }
}
