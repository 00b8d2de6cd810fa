/*
 * Handles each response to a play-song request. On a zero error code, the returned playSongInfo
 * and the pending request time go to impl first. Only then do the callback and the log receive the
 * code and message.
 */
package com.ralroza.party.business.top.music.playlist

import com.velrato.interface_.room_music_player.RoomMusicPlayerOuterClass
import com.tencent.component.utils.LogUtil
import kotlinx.coroutines.flow.FlowCollector
import net.NetResponse

internal class PlaySongFlowCollector<T>(
  private val impl: SocialPlaylistServiceImpl,
  private val pendingPlaySongReqTime: Long,
  private val callback: ((code: Int, msg: String) -> Unit)?,
  private val songMid: String
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // Each emitted value must be a NetResponse, or this cast throws ClassCastException.
    val response = value as NetResponse<*>
    val typedRsp = response.response as RoomMusicPlayerOuterClass.PlayRsp?

    if (response.errorCode == 0) {
      impl.applyPlaySongInfo(typedRsp!!.playSongInfo, pendingPlaySongReqTime, source = "onDoPlayReq")
    }
    // A null error message reaches the callback as an empty string.
    callback?.invoke(response.errorCode, response.errorMsg.orEmpty())

    LogUtil.i("SOCIAL_PLAY_FLOW", "doPlaySongReq, songMid=$songMid, code=${response.errorCode}, msg={${response.errorMsg}}.")
  }
}
