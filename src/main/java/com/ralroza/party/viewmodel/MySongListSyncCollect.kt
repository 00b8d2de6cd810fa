/*
 * Collects a song-list response flow through SyncMimeSongListCollector, which receives this view
 * model and a lambda forwarding to the optional success callback.
 */
package com.ralroza.party.viewmodel

import kotlinx.coroutines.flow.Flow
import net.NetResponse
import zenriza.FriendKtvGameGetSonglistRsp

internal suspend fun RoomMikeSingViewModel.collectMySongListResult(
    flow: Flow<NetResponse<FriendKtvGameGetSonglistRsp>>,
    onResultSuccess: ((FriendKtvGameGetSonglistRsp) -> Unit)?,
) {
    flow.collect(SyncMimeSongListCollector({ onResultSuccess?.invoke(it as FriendKtvGameGetSonglistRsp) }, this))
}
