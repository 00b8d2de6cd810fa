/*
 * Suspends until the player-info flow completes, handing each item to a PlayerInfoCollector that
 * updates the playlist service and then reports the stored player setting through the callback.
 */
package com.ralroza.party.business.top.music.playlist

import com.velrato.common_.room_music_player.RoomMusicPlayer
import kotlinx.coroutines.flow.Flow

internal suspend fun playerInfoCollectBlock(
    flow: Flow<*>,
    impl: SocialPlaylistServiceImpl,
    pendingPlaySongReqTime: Long,
    callback: ((RoomMusicPlayer.PlayerSetting) -> Unit)?
) {
    flow.collect(
        PlayerInfoCollector(impl, pendingPlaySongReqTime, callback)
    )
}
