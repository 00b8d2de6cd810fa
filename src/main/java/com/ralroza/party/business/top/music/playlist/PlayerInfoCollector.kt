/*
 * Applies each player-info response to the playlist service in a fixed order: first the player
 * setting, then the current song info, then a report of the stored setting through the callback,
 * then a log line.
 */
package com.ralroza.party.business.top.music.playlist

import com.velrato.common_.room_music_player.RoomMusicPlayer
import com.velrato.interface_.room_music_player.RoomMusicPlayerOuterClass
import com.tencent.component.utils.LogUtil
import kotlinx.coroutines.flow.FlowCollector
import net.NetResponse

internal class PlayerInfoCollector<T>(
    private val impl: SocialPlaylistServiceImpl,
    private val pendingPlaySongReqTime: Long,
    private val callback: ((RoomMusicPlayer.PlayerSetting) -> Unit)?
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each item must be a NetResponse whose response is a GetPlayerInfoRsp; any other value
        // throws ClassCastException.
        val rsp = value as NetResponse<*>
        val playerSetting = (rsp.response as RoomMusicPlayerOuterClass.GetPlayerInfoRsp).playerSetting
        impl.applyPlayerSetting(playerSetting)
        // the boolean argument keeps its default value
        impl.applyPlaySongInfo(
            (rsp.response as RoomMusicPlayerOuterClass.GetPlayerInfoRsp).playSongInfo,
            pendingPlaySongReqTime,
            source = "onGetPlayerInfo"
        )
        // The callback gets the setting read back from the service, not the raw response field,
        // and is skipped when the service returns null.
        impl.getPlayerSetting()?.let { callback?.invoke(it) }

        LogUtil.i(
            "SocialVodAndSongListDialog",
            "doGetPlayerInfoReq code=${rsp.errorCode}, loopType=${playerSetting.loopType}," +
                    " playType=${playerSetting.playType}, volume=${playerSetting.volume}, sequence=${playerSetting.sequence}"
        )
    }
}
