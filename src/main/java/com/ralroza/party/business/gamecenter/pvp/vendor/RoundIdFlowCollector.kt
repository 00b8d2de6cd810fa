/*
 * Passes each emitted round-info response to the callback with code 0, logging its round ID at
 * debug level first.
 */
package com.ralroza.party.business.gamecenter.pvp.vendor

import com.velrato.interface_.zego.ZegoOuterClass
import com.tencent.component.utils.LogUtil
import kotlinx.coroutines.flow.FlowCollector
import net.NetResponse

/**
 * Flow collector for round ID results
 */
class RoundIdFlowCollector(
    private val callback: (Int, ZegoOuterClass.GetRoundInfoRsp?) -> Unit
) : FlowCollector<NetResponse<ZegoOuterClass.GetRoundInfoRsp>> {
    override suspend fun emit(value: NetResponse<ZegoOuterClass.GetRoundInfoRsp>) {
        val rsp = value.response
        LogUtil.d("ZegoPvpGameControl", "getZegoGameRoundId roundId: ${rsp.roundId}")
        // Code 0 marks success here, while the round-ID error handler passes the error code and
        // null instead.
        callback(0, rsp)
    }
}
