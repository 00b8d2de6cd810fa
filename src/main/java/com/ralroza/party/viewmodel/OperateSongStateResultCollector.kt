/*
 * Casts each emitted song-state result to NetResponse, logs it at error level, and passes its
 * response to the optional callback, without any toast.
 */
package com.ralroza.party.viewmodel

import com.tencent.component.utils.LogUtil
import kotlinx.coroutines.flow.FlowCollector
import net.NetResponse

internal class OperateSongStateResultCollector<T>(val onResultSuccess: ((Any) -> Unit)?) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value of any other type throws ClassCastException here.
        val netRsp = value as NetResponse<*>
        LogUtil.e("RoomMikeSingViewModel", "roomSingRequestOperateSongState <== collectResult")
        onResultSuccess?.invoke(netRsp.response as Any)
    }

}
