/*
 * Passes each song-duration response's error code and message to the optional callback, with a
 * null message sent as an empty string, then logs them with the duration.
 */
package com.ralroza.party.business.top.music.playlist

import com.tencent.component.utils.LogUtil
import kotlinx.coroutines.flow.FlowCollector
import net.NetResponse

internal class ReportSongDurationFlowCollector<T>(
  private val callback: ((code: Int, msg: String) -> Unit)?,
  private val duration: Int
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    val response = value as NetResponse<*>
    callback?.invoke(response.errorCode, response.errorMsg.orEmpty())

    LogUtil.i("SOCIAL_PLAY_FLOW", "doReportSongDurationReq, duration=${duration}, code=${response.errorCode}, msg={${response.errorMsg}}.")
  }
}
