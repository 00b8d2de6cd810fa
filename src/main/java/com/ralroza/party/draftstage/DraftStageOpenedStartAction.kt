/*
 * Tells a holder that the draft stage has started; holds no state.
 */
package com.ralroza.party.draftstage

class DraftStageOpenedStartAction {
    fun execute(holder: EvbeRoDraftStageViewHolder) {
        holder.onDraftStageStart()
    }
}
