/*
 * Keys the cut state flow on isVideo via mapAndCollect; the handler updates the sing-part switch,
 * then pushes the current download state.
 */
package com.tencent.ralroza.record.module.prerecord.fragment

import com.tencent.ralroza.extension.mapAndCollect

private suspend fun PrerecordSponsorChorusFragment.observeUI6() {
    viewModel.getCutStateFlow().mapAndCollect(
        { it.isVideo },
        {
            updateSingPartSwitch(it)
            notifyDownloadSongState(prerecordViewModel.getDownloadState().value)
        }
    )
}
