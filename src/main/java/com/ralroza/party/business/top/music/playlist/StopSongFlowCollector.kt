/*
 * Handles each stop-song response in three steps. It reports the code and message to the optional
 * callback. When the code is 0, it applies the returned play song info to the service, passing the
 * pending request time. It then logs the outcome.
 */
package com.ralroza.party.business.top.music.playlist

import com.velrato.interface_.room_music_player.RoomMusicPlayerOuterClass
import com.tencent.component.utils.LogUtil
import kotlinx.coroutines.flow.FlowCollector
import net.NetResponse

internal class StopSongFlowCollector(
    private val callback: Function2<Int, String, Unit>?,
    private val service: SocialPlaylistServiceImpl,
    private val pendingPlaySongReqTime: Long,
    private val songMid: String,
) : FlowCollector<NetResponse<*>> {
    override suspend fun emit(value: NetResponse<*>) {
        // This runs before the success check, so the callback also sees failures; a null message
        // reaches it as an empty string.
        callback?.invoke(value.errorCode, value.errorMsg.orEmpty())
        // The cast result is only dereferenced when errorCode is 0, which expects a non-null
        // StopRsp on success.
        val rsp = value.response as RoomMusicPlayerOuterClass.StopRsp?
        if (value.errorCode == 0) {
            // the flag parameter keeps its default value
            service.applyPlaySongInfo(
                rsp!!.playSongInfo,
                pendingPlaySongReqTime,
                source = "doOnStopReq"
            )
        }
        // This logs every response, whatever its code.
        LogUtil.i(
            "SOCIAL_PLAY_FLOW",
            "doStopSongReq, songMid=$songMid, code=${value.errorCode}, msg={${value.errorMsg}}."
        )
    }
}
