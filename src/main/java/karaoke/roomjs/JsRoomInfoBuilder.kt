/*
 * Builds a JsRoomInfo snapshot of the current live room from Modular.getLiveService2(). Room
 * fields and anchor fields are copied only when they are present, otherwise those parts keep
 * JsRoomInfo's defaults. Because the companion object named Builder holds the method, callers use
 * JsRoomInfoBuilder.build() without an instance. Before any of that, a switch bit can send the
 * call to SwordProxy, whose result is returned in place of the built one when it reports support.
 */
package karaoke.roomjs

import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib.process.model.roominfo.JsRoomInfo
import com.tencent.ralroza.lib.process.model.roominfo.OwnerInfo
import com.tencent.ralroza.lib.process.model.roominfo.RoomInfo
import com.tencent.ralroza.lib.process.model.roominfo.SongInfo

class JsRoomInfoBuilder {
    companion object Builder {
        fun build(): JsRoomInfo{
            val switcher_980 = SwordSwitches.switches8
            // Tests bit 1 of the switch byte: a byte of 2 gives (2 shr 1) and 1 = 1, so the proxy
            // is asked. A null switch array skips the proxy.
            if (switcher_980 != null && switcher_980[224].toInt() shr 1 and 0x1 > 0) {
                val findPatchRes = SwordProxy.proxyOneArg(null, this, 18594)
                if (findPatchRes.isSupported) {
                    return findPatchRes.result as JsRoomInfo
                }
            }
            val jsRoomInfo = JsRoomInfo()
            // roomInfo is read once and null-checked; without it the returned object has no room
            // or owner info.
            val roomInfo = Modular.getLiveService2().roomInfo
            if(roomInfo != null){
                jsRoomInfo.roomInfo = (RoomInfo().apply{
                    roomId = roomInfo.strRoomId
                    showId = roomInfo.strShowId
                    roomName = roomInfo.strName
                    coverUrl = roomInfo.strFaceUrl
                    roomNote = roomInfo.strNotification
                    // showType and roomType are fixed strings, the same for every room.
                    showType = "101"
                    roomType = "0"
                })
                // ownerInfo is set only when anchor info exists, so such a room yields room data
                // with no owner.
                if(roomInfo.stAnchorInfo != null){
                    jsRoomInfo.ownerInfo = (OwnerInfo().apply {
                        userId = roomInfo.stAnchorInfo.uid
                        nickName = roomInfo.stAnchorInfo.nick
                        // coins is filled from the anchor's level field.
                        coins = roomInfo.stAnchorInfo.level
                    })
                }

            }
            val songGifts = Modular.getLiveService2().songList
            if(!songGifts.isNullOrEmpty()){
                songGifts.forEach {
                    if(it.giftInfo != null && it.giftInfo.stSonginfo != null){
                        SongInfo().apply {
                            setSingerName(it.songId)
                            setCoverUrl(it.giftInfo.stSonginfo.name)
                            setMediaUrl(it.giftInfo.stSonginfo.album_mid)
                            setDuration(it.giftInfo.stSonginfo.singer_id)
                            setTag(it.giftInfo.stSonginfo.singer_name)
                        }
                    }
                }
            }
            return jsRoomInfo
        }
    }
}
