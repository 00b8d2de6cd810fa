/*
 * Logs a failed check-join request's code and message at error level only; no callback runs and
 * the control is not reset.
 */
package com.ralroza.party.business.gamecenter.pvp.vendor

import com.tencent.component.utils.LogUtil
import com.lordaren.module.network.response.ResultException

/**
 * Handles join game errors
 */
internal class CheckJoinZegoGameErrorHandler {
    suspend fun run(error: ResultException) {
        LogUtil.e("ZegoPvpGameControl", "checkJoinZegoGame error ${error.errorCode}, ${error.errorMsg}")
    }
}
