/*
 * Plays the gift stage animation on a holder, choosing the line from the flag.
 */
package com.ralroza.party.draftstage

class AnimGiftStateChangedAction(
    private val enableCenterDraftStage: Boolean,
    private val giftLine: Int,
) {
    fun execute(holder: EvbeRoDraftStageViewHolder) {
        if (enableCenterDraftStage) {
            holder.playGiftStageAnim(giftLine)
        } else {
            // With the center stage disabled, giftLine is ignored and 0 is passed.
            holder.playGiftStageAnim(0)
        }
    }
}
