/*
 * Turns a failed round-info request into a callback result carrying the exception's error code and
 * a null response.
 */
package com.ralroza.party.business.gamecenter.pvp.vendor

import com.velrato.interface_.zego.ZegoOuterClass
import com.tencent.component.utils.LogUtil
import com.lordaren.module.network.response.ResultException

/**
 * Handler for round ID errors
 */
internal class RoundIdErrorHandler(
    private val callback: (Int, ZegoOuterClass.GetRoundInfoRsp?) -> Unit
) {
    suspend operator fun invoke(e: ResultException) {
        // Logged at error level, unlike the warning level used by the asset and coins handlers.
        LogUtil.e("ZegoPvpGameControl", "getZegoGameRoundId error ${e.errorCode}, ${e.errorMsg}")
        callback(e.errorCode, null)
    }
}
