/*
 * Sends each clear-song response's code and message to the optional callback, with a null message
 * turned into an empty string, and then logs both.
 */
package com.ralroza.party.business.top.music.playlist

import com.tencent.component.utils.LogUtil
import kotlinx.coroutines.flow.Flow
import net.NetResponse

internal suspend fun collectClearSongResult(
    flow: Flow<NetResponse<*>>,
    callback: ((code: Int, msg: String) -> Unit)?,
) {
    flow.collect {
        callback?.invoke(it.errorCode, it.errorMsg.orEmpty())
        LogUtil.i("SocialVodAndSongListDialog", "doClearSongReq, code=${it.errorCode}, msg={${it.errorMsg}}.")
    }
}
