/*
 * Collects a song-list response flow with a SongListSyncCollector bound to this view model, so
 * each emitted response reaches it.
 */
package com.ralroza.party.viewmodel

import kotlinx.coroutines.flow.Flow
import net.NetResponse
import zenriza.FriendKtvGameGetSonglistRsp

internal suspend fun RoomMikeSingViewModel.collectSongListResult(
    flow: Flow<NetResponse<FriendKtvGameGetSonglistRsp>>,
    onResultSuccess: ((FriendKtvGameGetSonglistRsp) -> Unit)?,
) {
    val collector = SongListSyncCollector(this, onResultSuccess)
    flow.collect(collector)
}
