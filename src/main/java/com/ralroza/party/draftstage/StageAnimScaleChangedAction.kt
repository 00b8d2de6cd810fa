/*
 * Each true flag plays the scale animation for its side, so both flags can play both sides.
 */
package com.ralroza.party.draftstage

internal fun EvbeRoDraftStageViewHolder.onStageAnimScaleChanged(
    fireStateChange: Boolean,
    scoreStateChange: Boolean
) {
    if (fireStateChange) playLeftScaleAnimation()
    if (scoreStateChange) playRightScaleAnimation()
}
