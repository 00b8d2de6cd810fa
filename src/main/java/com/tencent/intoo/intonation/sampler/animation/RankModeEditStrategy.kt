/*
 * Turns a model's achievement list into atmosphere animation cells. Each achievement is matched to
 * an animation by combo level. Its cell is kept only if it starts no earlier than the previous
 * kept cell ends, so kept cells never overlap. Cells are appended to one list that edit never
 * clears, and export hands out that same list.
 */
package com.tencent.intoo.intonation.sampler.animation

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.ui.intonation.datacenter.model.SingAchievementData
import app.animation.edit.EditStrategy
import app.effect.Animation2
import kotlin.math.min
import render.log.AtmosphereLayerLogger
import intonation.sampler.IntonationSourceModel
import app.scorer.AtmosphereLayerCell
import app.scorer.ScorerLayout

/**
 * 排行榜模式[EditStrategy]
 *
 */
class RankModeEditStrategy(
    private val animations: ArrayList<Animation2>,
    private val description: ScorerLayout
) : EditStrategy {

    private var layerCells = ArrayList<AtmosphereLayerCell>()

    /**
     * 添加动画
     */
    private fun addAnimation(animation: Animation2, data: SingAchievementData) {
        val startTime = data.triggerTime
        // The end is clamped to the sample's total duration; e.g. trigger 9000, computed duration
        // 2000 and total 10000 give end 10000 instead of 11000.
        val endTime = min(startTime + animation.playConfig.computeDuration(),
            description.sampleConfig.totalDuration)
        val animCell = AtmosphereLayerCell(startTime, endTime, animation)

        layerCells.add(animCell)

        AtmosphereLayerLogger.instance.logCreateCell(animCell, layerCells.size)
    }

    /**
     * 命中触发规则，返回触发条件命中的动画
     *
     * @param data combo数据
     * @return 命中的动画
     */
    private fun hitTriggerAnim(data: SingAchievementData): Animation2? {
        val comboLevel = data.comboLevel
        // The first animation in list order whose rank equals the level wins; later matches are
        // ignored.
        for (animation in animations) {
            if (animation.triggerRule.rank == comboLevel) {
                return animation
            }
        }
        return null
    }

    /**
     * 判断是否需要添加动画，如果当前触发时间早于上一个动画的结束时间，则不予添加
     *
     * @param currData 当前成就数据
     */
    private fun shouldAdd(currData: SingAchievementData): Boolean {
        val lastAnim = layerCells.lastOrNull()
        // With no cell yet, any trigger is accepted; otherwise a previous end of 5000 rejects a
        // trigger at 4800 but accepts one at 5000.
        return lastAnim?.endTime?.let { currData.triggerTime >= it } ?: true
    }

    override fun edit(model: IntonationSourceModel) {
        val achievements = model.achievements
        if (achievements.isEmpty()) return
        for ((index, achievementData) in achievements.withIndex()) {
            val animation = hitTriggerAnim(achievementData)
            if (animation != null) {
                if (shouldAdd(achievementData)) {
                    addAnimation(animation, achievementData)
                } else {
                    LogUtil.d(TAG, "should not add animation of index:$index." +
                        " preserve animation complete. ")
                }
            }
        }
    }

    override fun export(): ArrayList<AtmosphereLayerCell> {
        return layerCells
    }

    companion object {
        private const val TAG = "RankModeEditStrategy"
    }
}
