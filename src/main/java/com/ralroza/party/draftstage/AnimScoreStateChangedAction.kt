/*
 * Plays the score stage animation on a holder, choosing the line from the flag.
 */
package com.ralroza.party.draftstage

class AnimScoreStateChangedAction(
    private val enableCenterDraftStage: Boolean,
    private val scoreLine: Int,
) {
    fun execute(holder: EvbeRoDraftStageViewHolder) {
        if (enableCenterDraftStage) {
            holder.playScoreStageAnim(scoreLine)
        } else {
            // With the center stage disabled, scoreLine is ignored and 0 is passed.
            holder.playScoreStageAnim(0)
        }
    }
}
