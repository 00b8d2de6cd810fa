/*
 * Keeps the fragment's ready flag in step with whether all song downloads have finished, and
 * reports the prerecord state after each update.
 */
package com.tencent.ralroza.record.module.prerecord.fragment

import com.tencent.ralroza.extension.mapAndCollect
import com.tencent.ralroza.record.module.prerecord.viewmodel.DownloadSongState

suspend fun observeAllFinish(fragment: PrerecordSponsorSoloFragment) {
    fragment.containerViewModel.getDownloadState().mapAndCollect(DownloadSongState::allFinish) { b ->
        fragment.ready = b
        fragment.reportPreRecord()
    }
}
