/*
 * Turns a failed asset exchange into a callback result after logging its error code and message as
 * a warning.
 */
package com.ralroza.party.business.gamecenter.pvp.vendor

import com.velrato.interface_.zego.ZegoOuterClass
import com.tencent.component.utils.LogUtil
import com.lordaren.module.network.response.ResultException

/**
 * Handler for exchange asset errors
 */
internal class ExchangeAssetErrorHandler(
    private val callback: (Int, ZegoOuterClass.ExchangeAssetRsp?) -> Unit
) {
    suspend operator fun invoke(e: ResultException) {
        LogUtil.w("ZegoPvpGameControl", "exchangeAsset error ${e.errorCode}, ${e.errorMsg}")
        // The exception's code is passed on unchanged, and the response is always null on this
        // path.
        callback(e.errorCode, null)
    }
}
