/*
 * Applies the left fire progress, gift text and total to one view holder, reading both Ref cells
 * only when invoked.
 */
package com.ralroza.party.draftstage

import kotlin.jvm.internal.Ref
import zenriza.SuperShowInfo

internal class EvbeRoDraftStageServiceImplHandleSuperShowInfoRunning2(
    private val leftFireProcessValue: Ref.IntRef,
    private val superShowInfo: SuperShowInfo?,
    private val leftFireTotalValue: Ref.LongRef,
) : suspend (EvbeRoDraftStageViewHolder) -> Unit {
    override suspend fun invoke(it: EvbeRoDraftStageViewHolder) {
        it.updateLeftFireProgress(leftFireProcessValue.element)
        // A null info shows 0 as the text value.
        it.updateLeftFireText(superShowInfo?.uCurTotalGiftKB ?: 0L)
        it.updateLeftFireTotal(leftFireTotalValue.element)
    }
}
