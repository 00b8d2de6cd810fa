/*
 * Receives each song-list response from a flow, posts it to the view model's selected-song
 * observer, then passes it to the optional success callback.
 */
package com.ralroza.party.viewmodel

import com.tencent.component.utils.LogUtil
import kotlinx.coroutines.flow.FlowCollector
import net.NetResponse
import zenriza.FriendKtvGameGetSonglistRsp

/**
 * 歌曲列表 Sync 的结果收集器
 */
internal class SongListSyncCollector(
    private val viewModel: RoomMikeSingViewModel,
    private val onResultSuccess: ((FriendKtvGameGetSonglistRsp) -> Unit)?,
) : FlowCollector<NetResponse<FriendKtvGameGetSonglistRsp>> {

    override suspend fun emit(value: NetResponse<FriendKtvGameGetSonglistRsp>) {
        LogUtil.e("RoomMikeSingViewModel", "roomSingSyncSongList <== collectResult")
        // The post is skipped when the observer is null, but the callback below still runs.
        viewModel.roomSongSelectedListObserver?.postValue(value.response)
        onResultSuccess?.invoke(value.response)
    }
}
