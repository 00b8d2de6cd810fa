/*
 * Chooses the external line animation for one view holder, playing 0 when the center draft stage
 * is disabled.
 */
package com.ralroza.party.draftstage

internal class EvbeRoDraftStageServiceImplOnDraftStageStateObserver1OnAnimExternalStateChanged1(
    private val enableCenterDraftStage: Boolean,
    private val externalLine: Int,
) : suspend (EvbeRoDraftStageViewHolder) -> Unit {
    override suspend fun invoke(it: EvbeRoDraftStageViewHolder) {
        if (!enableCenterDraftStage) {
            it.playExternalLineAnim(0)
        } else if (externalLine != 8) {
            it.playExternalLineAnim(externalLine)
        } else {
            // State 8 is preceded by state 4
            it.playExternalLineAnim(4)
            it.playExternalLineAnim(8)
        }
    }
}
