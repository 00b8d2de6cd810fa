package com.ralroza.party.business.gamecenter.pvp.vendor

import com.velrato.interface_.zego.ZegoOuterClass
import kotlinx.coroutines.flow.Flow
import net.NetResponse

/**
 * Collects the round ID result flow and passes each result to the callback
 */
class RoundIdCollectResult(
    private val flow: Flow<NetResponse<ZegoOuterClass.GetRoundInfoRsp>>,
    private val callback: (Int, ZegoOuterClass.GetRoundInfoRsp?) -> Unit
) {
    /**
     * Runs the collection to completion. Flow exceptions escape here rather than reaching the
     * callback.
     */
    suspend operator fun invoke() {
        flow.collect(
            RoundIdFlowCollector(callback)
        )
    }
}
