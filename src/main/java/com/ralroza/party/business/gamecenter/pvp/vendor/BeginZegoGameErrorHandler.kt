/*
 * Reports a failed begin-game request: logs its error code and message as a warning, then forwards
 * both unchanged to the callback.
 */
package com.ralroza.party.business.gamecenter.pvp.vendor

import com.tencent.component.utils.LogUtil
import com.lordaren.module.network.response.ResultException

/**
 * Handles begin game errors
 */
internal class BeginZegoGameErrorHandler(
    private val callback: (Int, String) -> Unit
) {
    suspend fun run(error: ResultException) {
        LogUtil.w("ZegoPvpGameControl", "beginZegoGame error ${error.errorCode}, ${error.errorMsg}")
        callback(error.errorCode, error.errorMsg)
    }
}
