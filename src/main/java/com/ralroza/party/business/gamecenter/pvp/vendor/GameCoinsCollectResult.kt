package com.ralroza.party.business.gamecenter.pvp.vendor

import com.velrato.interface_.open_game_web_sdk.OpenGameWebSdkOuterClass
import kotlinx.coroutines.flow.Flow
import net.NetResponse

/**
 * Collects the game coins result flow and passes each result to the callback
 */
class GameCoinsCollectResult(
    private val flow: Flow<NetResponse<OpenGameWebSdkOuterClass.OpenGameWebSdkUniteRsp>>,
    private val callback: (Int, OpenGameWebSdkOuterClass.OpenGameWebSdkUniteRsp?) -> Unit
) {
    /**
     * Suspends until the flow completes. Exceptions thrown by the flow reach the caller of invoke,
     * not the callback.
     */
    suspend operator fun invoke() {
        flow.collect(
            GameCoinsFlowCollector(callback)
        )
    }
}
