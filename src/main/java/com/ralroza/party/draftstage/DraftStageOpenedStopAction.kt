/*
 * Stops the draft stage on a holder, passing the fixed label "onDraftStageOpened".
 */
package com.ralroza.party.draftstage

class DraftStageOpenedStopAction {
    fun execute(holder: EvbeRoDraftStageViewHolder) {
        holder.onDraftStageStop("onDraftStageOpened")
    }
}
