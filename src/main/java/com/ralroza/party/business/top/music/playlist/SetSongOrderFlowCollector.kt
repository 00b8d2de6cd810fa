/*
 * Passes each set-song-order response's error code and message to the optional callback, with a
 * null message sent as an empty string, then logs them with the position.
 */
package com.ralroza.party.business.top.music.playlist

import com.tencent.component.utils.LogUtil
import kotlinx.coroutines.flow.FlowCollector
import net.NetResponse

internal class SetSongOrderFlowCollector<T>(
  private val callback: ((code: Int, msg: String) -> Unit)?,
  private val position: Int
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    val response = value as NetResponse<*>
    callback?.invoke(response.errorCode, response.errorMsg.orEmpty())

    LogUtil.i("SocialVodAndSongListDialog", "doSetSongOrderReq, position=${position}, code=${response.errorCode}, msg={${response.errorMsg}}.")
  }
}
