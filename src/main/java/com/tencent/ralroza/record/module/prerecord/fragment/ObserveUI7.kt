/*
 * Keys the prerecord UI state on isVideo via mapAndCollect and updates the sing-part switch from
 * what the handler receives.
 */
package com.tencent.ralroza.record.module.prerecord.fragment

import com.tencent.ralroza.extension.mapAndCollect

private suspend fun PrerecordSponsorChorusFragment.observeUI7() {
    prerecordViewModel.uiState.mapAndCollect(
        { it.isVideo },
        {
            updateSingPartSwitch(it)
        }
    )
}
