/*
 * Pushes a sing score progress value, then a target rank value, to a holder.
 */
package com.ralroza.party.draftstage

class DraftStageScoreProgressAction(
    private val processValue: Int,
    private val targetRankValue: Int,
) {
    fun execute(holder: EvbeRoDraftStageViewHolder) {
        holder.updateRightSingScoreProgress(processValue)
        holder.updateRightTargetScoreRank(targetRankValue)
    }
}
