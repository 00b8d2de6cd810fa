/*
 * Ranks scores against a sorted list of level thresholds and counts how many trailing scores share
 * the last score's level. updateScores clears both counters, then calls updateCombo, which uses
 * findLevelIndex on the last score and on each earlier score it walks past. The results are read
 * back through the two getters.
 */
package com.tencent.karaoke.ui.intonation.datacenter.model

import chorus.ChorusConfig
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList
import sing.data.CalorieConfig

/**
 *  根据分数列表统计连击等级和连击数
 */
class ComboLevelTracker(
    comboLevelList: List<Int>,
    chorusConfigData: ChorusConfig?,
    calorieConfigData: CalorieConfig?
) {

    private val tag = "ScoreCombo"

    /** 连击等级列表 */
    private val comboLevelList = ArrayList(comboLevelList).apply { sort() }

    /** 当前连击等级 */
    private var comboLevelIndex = -1

    /** 当前连击数 */
    private var comboCount = 0

    /** 已计算得分的元素 */
    private val scoreList = CopyOnWriteArrayList<Int>()

    /**
     * 根据分数列表更新连击等级和连击数
     */
    fun updateCombo(scores: List<Int>) {
        if (scores.isEmpty()) {
            // 评分为空
            return
        }

        // 当前句级别
        val newLevel = findLevelIndex(scores.lastOrNull() ?: -1)

        comboLevelIndex = newLevel
        // Walks back from the last score, counting while each score reaches the threshold and
        // stopping before a neighbour at any other level. With levels [60, 80, 90] and scores [85,
        // 95, 82, 88], the level is 1 and the count stops at 2. The count is added to, not cleared
        // here, so only updateScores starts from zero.
        if (newLevel > -1) {
            val levelScore = comboLevelList[comboLevelIndex]
            // 从最后一个分数向前统计同一等级的连续分数
            for (i in scores.size - 1 downTo 0) {
                if (scores[i] >= levelScore) {
                    comboCount++
                    if (i - 1 >= 0 && findLevelIndex(scores[i - 1]) != newLevel) {
                        break
                    }
                } else {
                    break
                }
            }
        }
    }

    fun reset() {
        resetCounters()
        scoreList.clear()
    }

    /**
     * 给定一个分数，根据 [comboLevelList] 获取其评分的等级
     */
    fun findLevelIndex(score: Int): Int {
        val iterator = comboLevelList.listIterator(comboLevelList.size)

        // 反向搜索
        while (iterator.hasPrevious()) {
            // previous() steps the iterator back, so nextIndex() is the index of the threshold
            // just matched, which is the highest one reached.
            if (score >= iterator.previous()) {
                // 找到最近一个小于的等级，返回其下标
                return iterator.nextIndex()
            }
        }

        // 无法评分此分数返回 -1
        return -1
    }

    fun getComboLevelIndex(): Int = comboLevelIndex
    fun getComboCount(): Int = comboCount

    /**
     * 重置计数后按整组分数重新统计连击
     */
    fun updateScores(scoreList: List<Int>) {
        resetCounters()

        if (scoreList.isEmpty()) {
            // 空集
            return
        }

        updateCombo(scoreList)
    }

    fun resetCounters() {
        comboCount = 0
        comboLevelIndex = -1
    }
}
