/*
 * Suspends until the song-list flow completes, letting a SongListCollector apply each response and
 * notify the callback.
 */
package com.ralroza.party.business.top.music.playlist

import kotlinx.coroutines.flow.Flow

internal suspend fun songListCollectBlock(
    flow: Flow<*>,
    impl: SocialPlaylistServiceImpl,
    callback: ((Int, String) -> Unit)?
) {
    flow.collect(
        SongListCollector(impl, callback)
    )
}
