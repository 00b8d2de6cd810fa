/*
 * Forwards each emitted game-coins response to the callback with code 0, so a flow that emits
 * several values calls the callback once per value.
 */
package com.ralroza.party.business.gamecenter.pvp.vendor

import com.velrato.interface_.open_game_web_sdk.OpenGameWebSdkOuterClass
import kotlinx.coroutines.flow.FlowCollector
import net.NetResponse

/**
 * Flow collector for game coins results
 */
class GameCoinsFlowCollector(
    private val callback: (Int, OpenGameWebSdkOuterClass.OpenGameWebSdkUniteRsp?) -> Unit
) : FlowCollector<NetResponse<OpenGameWebSdkOuterClass.OpenGameWebSdkUniteRsp>> {
    override suspend fun emit(value: NetResponse<OpenGameWebSdkOuterClass.OpenGameWebSdkUniteRsp>) {
        // Nothing in the response is checked; every emitted value is reported as a success.
        callback(0, value.response)
    }
}
