/*
 * Handles a failed delete-song request by logging the exception, then handing its code and message
 * to the optional callback.
 */
package com.ralroza.party.viewmodel

import com.tencent.component.utils.LogUtil
import com.lordaren.module.network.response.ResultException

internal suspend fun catchDeleteSongResult(
    it: ResultException,
    onResultError: ((Int, String) -> Unit)?,
) {
    LogUtil.e("RoomMikeSingViewModel", "roomSingRequestDeleteSong <== catchResult:${it}")
    onResultError?.invoke(it.errorCode, it.errorMsg)
}
