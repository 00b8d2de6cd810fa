/*
 * Treats each emitted value as a NetResponse, logs it, shows the success toast, and passes its
 * response to the optional callback.
 */
package com.ralroza.party.viewmodel

import com.tencent.component.utils.LogUtil
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import kotlinx.coroutines.flow.FlowCollector
import net.NetResponse

internal class AddSongResultCollector<T>(val onResultSuccess: ((Any) -> Unit)?) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        val netRsp = value as NetResponse<*>
        LogUtil.d("RoomMikeSingViewModel", "roomSingRequestAddSong <== collectResult netRsp:$netRsp")
        ToastUtils.showShortRes(R.string.party_vod_success)
        // With no callback the cast is skipped; with one, a null response throws.
        onResultSuccess?.invoke(netRsp.response as Any)
    }

}
