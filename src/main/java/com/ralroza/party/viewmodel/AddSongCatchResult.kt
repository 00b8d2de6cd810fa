/*
 * Handles a failed add-song request by logging the exception, then passing its code and message to
 * the optional callback.
 */
package com.ralroza.party.viewmodel

import com.tencent.component.utils.LogUtil
import com.lordaren.module.network.response.ResultException

internal suspend fun catchAddSongResult(
    it: ResultException,
    onResultError: ((Int, String) -> Unit)?,
) {
    LogUtil.e("RoomMikeSingViewModel", "roomSingRequestAddSong <== catchResult it${it}")
    onResultError?.invoke(it.errorCode, it.errorMsg)
}
