/*
 * Turns a failed game-coins request into a callback result after logging its error code and
 * message as a warning, under the same log tag the other handlers use.
 */
package com.ralroza.party.business.gamecenter.pvp.vendor

import com.velrato.interface_.open_game_web_sdk.OpenGameWebSdkOuterClass
import com.tencent.component.utils.LogUtil
import com.lordaren.module.network.response.ResultException

/**
 * Handler for game coins errors
 */
internal class GameCoinsErrorHandler(
    private val callback: (Int, OpenGameWebSdkOuterClass.OpenGameWebSdkUniteRsp?) -> Unit
) {
    suspend operator fun invoke(e: ResultException) {
        LogUtil.w("ZegoPvpGameControl", "getGameCoins error ${e.errorCode}, ${e.errorMsg}")
        // No response object exists on failure, so the callback gets null beside the code.
        callback(e.errorCode, null)
    }
}
