/*
 * Passes both flags unchanged to handleDraftStageDefaultAnimEnable on the same view holder.
 */
package com.ralroza.party.draftstage

internal fun EvbeRoDraftStageViewHolder.onEnableAnimDefaultStageChanged(
    enableByConfig: Boolean,
    keepFrame: Boolean
) {
    handleDraftStageDefaultAnimEnable(enableByConfig, keepFrame)
}
