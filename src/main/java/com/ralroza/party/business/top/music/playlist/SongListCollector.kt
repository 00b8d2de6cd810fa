/*
 * Applies each song-list response to the playlist service, then passes its error code and message
 * to the callback and logs the list size.
 */
package com.ralroza.party.business.top.music.playlist

import com.velrato.interface_.room_music_player.RoomMusicPlayerOuterClass
import com.tencent.component.utils.LogUtil
import kotlinx.coroutines.flow.FlowCollector
import net.NetResponse

internal class SongListCollector<T>(
    private val impl: SocialPlaylistServiceImpl,
    private val callback: ((Int, String) -> Unit)?
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val rsp = value as NetResponse<*>
        val list = (rsp.response as RoomMusicPlayerOuterClass.GetSongListRsp).songListList
        impl.applySongListRsp(rsp.response as RoomMusicPlayerOuterClass.GetSongListRsp)
        // The callback runs only after the service has applied the list, and a null error message
        // reaches it as an empty string.
        callback?.invoke(rsp.errorCode, rsp.errorMsg.orEmpty())

        LogUtil.i(
            "SocialVodAndSongListDialog",
            "code=${rsp.errorCode}, list.size=${list?.size ?: 0}"
        )
    }
}
