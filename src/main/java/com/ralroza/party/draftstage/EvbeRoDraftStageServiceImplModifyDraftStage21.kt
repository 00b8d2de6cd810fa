/*
 * Sets one view holder's left fire total to the gift goal captured when the lambda was built.
 */
package com.ralroza.party.draftstage

internal class EvbeRoDraftStageServiceImplModifyDraftStage21(
    private val sendGiftKBGoal: Long,
) : suspend (EvbeRoDraftStageViewHolder) -> Unit {
    override suspend fun invoke(it: EvbeRoDraftStageViewHolder) {
        it.updateLeftFireTotal(sendGiftKBGoal)
    }
}
