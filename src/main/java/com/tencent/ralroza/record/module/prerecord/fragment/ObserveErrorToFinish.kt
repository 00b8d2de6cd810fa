/*
 * Collects the download state, maps it to its errorToFinish flag, and finishes the fragment
 * whenever that flag arrives as true.
 */
package com.tencent.ralroza.record.module.prerecord.fragment

import com.tencent.ralroza.extension.mapAndCollect
import com.tencent.ralroza.record.module.prerecord.viewmodel.DownloadSongState

internal suspend fun PrerecordContainerFragment.observeErrorToFinish() {
    viewModelOf().getDownloadState().mapAndCollect(DownloadSongState::errorToFinish) {
        if (it) {
            finish()
        }
    }
}
