/*
 * Collects the download song state, maps it to its lyricLoaded flag, and builds the fragment's
 * tabs with initTabs whenever that flag arrives as true.
 */
package com.tencent.ralroza.record.module.prerecord.fragment

import com.tencent.ralroza.extension.mapAndCollect
import com.tencent.ralroza.record.module.prerecord.viewmodel.DownloadSongState

internal suspend fun PrerecordContainerFragment.observeLyricLoaded() {
    viewModelOf().downloadSongState().mapAndCollect(
        selector = DownloadSongState::lyricLoaded
    ) {
        if (it) {
            initTabs()
        }
    }
}
