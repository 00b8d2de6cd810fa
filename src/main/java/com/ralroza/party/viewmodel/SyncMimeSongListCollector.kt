/*
 * Passes each emitted song-list response to the optional callback, then posts the same response to
 * the view model's mySongListLiveData.
 */
package com.ralroza.party.viewmodel

import com.tencent.component.utils.LogUtil
import com.ralroza.party.life.CompareLiveData
import kotlinx.coroutines.flow.FlowCollector
import net.NetResponse

internal class SyncMimeSongListCollector<T>(
    val onResultSuccess: ((Any) -> Unit)?,
    val viewModel: RoomMikeSingViewModel,
) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        val netRsp = value as NetResponse<*>
        LogUtil.e("RoomMikeSingViewModel", "roomSingSyncMimeSongList <== collectResult")
        // This runs before the post, so when a callback is set and the response is null, the cast
        // throws and nothing is posted.
        onResultSuccess?.invoke(netRsp.response as Any)
        (viewModel.mySongListLiveData as CompareLiveData<Any?>).postValue(netRsp.response)
    }

}
