/*
 * Collects the set-player response flow with an UpdatePlayerSettingFlowCollector. The service,
 * request, setting and callback are passed along, so a successful reply can update the service and
 * the callback still gets the response.
 */
package com.ralroza.party.business.top.music.playlist

import com.velrato.common_.room_music_player.RoomMusicPlayer
import com.velrato.interface_.room_music_player.RoomMusicPlayerOuterClass
import kotlinx.coroutines.flow.Flow
import net.NetResponse

internal suspend fun Flow<NetResponse<RoomMusicPlayerOuterClass.SetPlayerRsp>>.updatePlayerSettingCollect(
    service: SocialPlaylistServiceImpl,
    req: RoomMusicPlayerOuterClass.SetPlayerReq,
    setting: RoomMusicPlayer.PlayerSetting,
    callback: ((NetResponse<RoomMusicPlayerOuterClass.SetPlayerRsp>?) -> Unit)?,
) {
    collect(UpdatePlayerSettingFlowCollector(service, req, setting, callback))
}
