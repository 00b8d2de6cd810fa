/*
 * Handles each set-player response. It logs the code and message, updates the service only when
 * the code is 0, and then hands the response to the optional callback.
 */
package com.ralroza.party.business.top.music.playlist

import com.velrato.common_.room_music_player.RoomMusicPlayer
import com.velrato.interface_.room_music_player.RoomMusicPlayerOuterClass
import com.tencent.component.utils.LogUtil
import kotlinx.coroutines.flow.FlowCollector
import net.NetResponse

internal class UpdatePlayerSettingFlowCollector(
    private val service: SocialPlaylistServiceImpl,
    private val req: RoomMusicPlayerOuterClass.SetPlayerReq,
    private val setting: RoomMusicPlayer.PlayerSetting,
    private val callback: ((NetResponse<RoomMusicPlayerOuterClass.SetPlayerRsp>?) -> Unit)?
) : FlowCollector<NetResponse<RoomMusicPlayerOuterClass.SetPlayerRsp>> {
    override suspend fun emit(value: NetResponse<RoomMusicPlayerOuterClass.SetPlayerRsp>) {
        LogUtil.i(
            "SocialVodAndSongListDialog",
            "doUpdatePlayerSetting code=${value.errorCode}, msg={${value.errorMsg}}."
        )
        // Zero means success. On any other code, updatePlayerSetting is not called.
        if (value.errorCode == 0) {
            // The request's setMask is passed along with the setting.
            service.updatePlayerSetting(req.setMask, setting)
        }
        // This runs after updatePlayerSetting has returned, and it runs for failures as well as
        // successes.
        callback?.invoke(value)
    }
}
