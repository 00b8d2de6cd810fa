/*
 * Turns a model's achievements into timed atmosphere cells. Animations sorted by combo threshold
 * form bands. An achievement whose rank and combo count exactly match a rule opens a cell at its
 * trigger time. Each later achievement keeps that cell open, closes it, or closes it and tries to
 * open another. At most one cell is open at a time, held in activeEdit. Closed cells pile up in
 * exportedAnimations, which export hands back as the same list. Both fields persist across edit
 * calls, so a second call appends to the list and can continue a cell left open.
 */
package app.animation.edit

import app.effect.Animation2
import app.scorer.AtmosphereLayerCell
import app.scorer.ScorerLayout
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.ui.intonation.datacenter.model.SingAchievementData
import intonation.sampler.IntonationSourceModel
import render.log.AtmosphereLayerLogger

/**处理有combo的编辑情况*/
class ComboModeEditStrategy(
    private val animations: ArrayList<Animation2>,
    private val description: ScorerLayout
) : EditStrategy {
    companion object {
        private const val TAG = "ComboModeEditStrategy"
    }

    /**
     * Cells are added in the order they close, and each one already has its endTime set.
     */
    private var exportedAnimations = java.util.ArrayList<AtmosphereLayerCell>()
    /**
     * Sorted ascending by combo threshold. sortedBy is stable, so equal thresholds keep their
     * input order. getNextAnimation relies on this order to find the next band.
     */
    private val sortedAnimations = animations.sortedBy { it.triggerRule.combo }
    private var activeEdit: AtmosphereLayerCell? = null

    /**根据combo信息查找animation*/
    private fun findAnimation(data: SingAchievementData): Animation2? {
        // Returns the first animation in sorted order whose rank and combo both equal the
        // achievement's values. With thresholds 5 and 10, comboTimes 7 matches nothing and opens
        // no cell.
        sortedAnimations.forEach { animation ->
            val rule = animation.triggerRule
            if (rule.rank == data.comboLevel && rule.combo == data.comboTimes) {
                return animation
            }
        }
        return null
    }

    /**找到下一个animation设计节点*/
    private fun getNextAnimation(currAnim: Animation2): Animation2? {
        // For the last animation, nextIndex equals the size, so getOrNull returns null.
        // judgeEditAction then treats the band as having no upper limit.
        val nextIndex = sortedAnimations.indexOf(currAnim) + 1
        return sortedAnimations.getOrNull(nextIndex)
    }

    /**启动舞台效果编辑*/
    private fun startEditIfMatched(data: SingAchievementData) {
        val animation = findAnimation(data)
        animation?.let {
            // endTime starts at 0 and is set only when finishEdit closes the cell.
            activeEdit = AtmosphereLayerCell(
                data.triggerTime,
                0L,
                it
            )
        }
    }

    /**终止当前动画编辑加入导出列表*/
    private fun finishEdit(
        endTime: Long, edit: AtmosphereLayerCell
    ) {
        edit.endTime = endTime
        exportedAnimations.add(edit)
        // Clearing the open cell lets edit try a fresh match on the following achievement.
        activeEdit = null
        // The logged count already includes the cell just added.
        AtmosphereLayerLogger.instance.logCreateCell(edit, exportedAnimations.size)
    }

    /**启动或终止当前编辑行为*/
    private fun judgeEditAction(
        edit: AtmosphereLayerCell,
        data: SingAchievementData,
        nextData: SingAchievementData?,
    ) {
        val currAnim = edit.animation
        val nextAnim = getNextAnimation(currAnim)
        val currLimit = currAnim.triggerRule.combo
        // A missing next animation yields Int.MAX_VALUE, so the top band never switches upward.
        val nextLimit = nextAnim?.triggerRule?.combo ?: Int.MAX_VALUE
        // When this fires, the cell stays open and this achievement leaves it unchanged.
        if(currLimit > nextLimit) {
            LogUtil.w(TAG, "judgeEditAction failed. json config or sorted invalid.")
            return
        }
        // With limits 5 and 10: comboTimes 3 ends the edit at its triggerTime; 7 continues; 12
        // ends it and tries a new start. A last achievement in range ends at
        // sampleConfig.totalDuration, the sample's end in the achievements' relative time.
        when (data.comboTimes) {
            in Int.MIN_VALUE until currLimit -> {
                /**当前animation行为点小于当前animation限制范围时终止*/
                finishEdit(data.triggerTime, edit)
            }
            in currLimit until nextLimit -> {
                /**行为点期望在范围内小于下一个行为点范围起始值*/
                if(null != nextData) {
                    /**仍在当前动画范围内，继续编辑*/
                    return
                } else {
                    /**若为最后一个行为点则结束当前编辑*/
                    finishEdit(
                        description.sampleConfig.totalDuration,
                        edit
                    )
                }
            }
            in nextLimit..Int.MAX_VALUE -> {
                /**当前行为点大于下一个动画时切换*/
                finishEdit(
                    data.triggerTime,
                    edit
                )
                // The start only succeeds on an exact rank and combo match. Otherwise no cell is
                // open until a later achievement matches.
                startEditIfMatched(data)
            }
        }
    }

    override fun edit(model: IntonationSourceModel) {
        val achievements = model.achievements
        // With no achievements, the method returns at once and leaves any open cell and the
        // exported list as they were.
        if (achievements.isEmpty())
            return
        achievements.forEachIndexed { index, data ->
            val nextAchievement = achievements.getOrNull(index + 1)
            // Copying the mutable property into a local lets the null check smart-cast it. An
            // achievement that closes a cell in the lower branch is not then tried as a new start.
            val currEdit = activeEdit
            if ((null == currEdit)) {
                startEditIfMatched(data)
            } else {
                judgeEditAction(currEdit, data, nextAchievement)
            }
        }
    }

    override fun export(): java.util.ArrayList<AtmosphereLayerCell> = exportedAnimations
}
