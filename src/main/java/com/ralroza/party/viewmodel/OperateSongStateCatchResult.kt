/*
 * Handles a failed request to change a song's state by logging the exception and forwarding its
 * code and message.
 */
package com.ralroza.party.viewmodel

import com.tencent.component.utils.LogUtil
import com.lordaren.module.network.response.ResultException

internal suspend fun catchOperateSongStateResult(
    it: ResultException,
    onResultError: ((Int, String) -> Unit)?,
) {
    LogUtil.e("RoomMikeSingViewModel", "roomSingRequestOperateSongState <== catchResult:${it}")
    onResultError?.invoke(it.errorCode, it.errorMsg)
}
