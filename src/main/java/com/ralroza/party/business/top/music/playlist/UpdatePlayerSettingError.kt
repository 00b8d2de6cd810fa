/*
 * Reports a failed player-setting update by toasting the error message and giving the optional
 * callback null in place of a response.
 */
package com.ralroza.party.business.top.music.playlist

import com.velrato.interface_.room_music_player.RoomMusicPlayerOuterClass
import com.lordaren.base.util.ToastUtils
import com.lordaren.module.network.response.ResultException
import net.NetResponse

internal fun SocialPlaylistServiceImpl.onUpdatePlayerSettingError(
    e: ResultException,
    callback: ((NetResponse<RoomMusicPlayerOuterClass.SetPlayerRsp>?) -> Unit)?,
) {
    ToastUtils.showShort(e.errorMsg)
    callback?.invoke(null)
}
