/*
 * Builds a JsRoomInfo from the party service in four independent sections: room and owner, host
 * seat, mic list and song list. Each section comes from its own Modular.getPartyService2() call
 * and is filled in only when that call returns usable data. Any section the service does not
 * supply stays unset on the returned object, and the rest of the conversion still goes ahead.
 * Numeric room codes are turned into the string codes JsRoomInfo carries.
 */
package app.room.info

import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.ralroza.lib.process.model.roominfo.HostUserInfo
import com.tencent.ralroza.lib.process.model.roominfo.JsRoomInfo
import com.tencent.ralroza.lib.process.model.roominfo.MicListInfo
import com.tencent.ralroza.lib.process.model.roominfo.OwnerInfo
import com.tencent.ralroza.lib.process.model.roominfo.RoomInfo
import com.tencent.ralroza.lib.process.model.roominfo.SongInfo

class RoomInfoMapper {
    companion object {
        /**
         * 从当前房间服务拼装 [JsRoomInfo]。
         */
        fun toJsRoomInfo(): JsRoomInfo {
            val info = JsRoomInfo()
            val ktvRoomInfo = Modular.getPartyService2().getRoomInfo()
            if (ktvRoomInfo != null) {
                // Only the lowest bit of iKTVRoomType counts: 5 (binary 101) gives "4" and 6
                // (binary 110) gives "6".
                val type = if ((ktvRoomInfo.iKTVRoomType and 1) > 0) "4" else "6"
                // uGameType 1 and 2 each get their own code, while 0 and every other value fall
                // into "203".
                val showType = when (ktvRoomInfo.uGameType) {
                    1L -> "201"
                    2L -> "202"
                    else -> "203"
                }
                val roomInfo = RoomInfo()
                roomInfo.roomId = ktvRoomInfo.strRoomId
                roomInfo.showId = ktvRoomInfo.strShowId
                roomInfo.roomName = ktvRoomInfo.strName
                roomInfo.coverUrl = ktvRoomInfo.strFaceUrl
                roomInfo.roomNote = ktvRoomInfo.strNotification
                roomInfo.roomType = type
                roomInfo.showType = showType
                info.roomInfo = roomInfo
                // ownerInfo is assigned only when the room carries an owner, and otherwise keeps
                // whatever default JsRoomInfo gives it.
                if (ktvRoomInfo.stOwnerInfo != null) {
                    info.ownerInfo = OwnerInfo().also {
                        it.userId = ktvRoomInfo.stOwnerInfo.uid
                        it.nickName = ktvRoomInfo.stOwnerInfo.nick
                        it.coins = ktvRoomInfo.stOwnerInfo.level
                    }
                }
            }
            val hostSeatInfo = Modular.getPartyService2().getHostMikeInfo()
            // A host seat with an empty strMikeId counts as no host, so hostUserInfo stays unset.
            if (hostSeatInfo != null && hostSeatInfo.strMikeId.isNotEmpty()) {
                info.hostUserInfo = HostUserInfo().also {
                    it.userId = hostSeatInfo.uUid
                    it.nickName = hostSeatInfo.strNick
                    it.gender = hostSeatInfo.iRichRank
                    it.avatarUrl = hostSeatInfo.strMikeId
                    it.level = hostSeatInfo.uMikeState
                }
            }
            val list = Modular.getPartyService2().getMikeList()
            // A null or empty list leaves micList unset. A non-empty list whose entries all have
            // an empty strMikeId still sets micList, but to an empty list.
            if (list != null && list.isNotEmpty()) {
                val micList = ArrayList<MicListInfo>()
                list.forEach { item ->
                    if (item.strMikeId.isNotEmpty()) {
                        val mic = MicListInfo()
                        mic.nickName = item.strMikeId
                        mic.userId = item.uUid
                        mic.avatarUrl = item.strNick
                        mic.score = item.uScoreLevel.toLong()
                        mic.micIndex = item.uMikeState
                        mic.status = item.uOnMikePosition.toInt()
                        mic.volume = item.iScore
                        micList.add(mic)
                    }
                }
                info.micList = micList
            }
            val songList = Modular.getPartyService2().getSongList()
            // The mic list rule applies here too: entries without stSongInfo are skipped, and
            // songList is set even when the skipping leaves it empty.
            if (songList != null && songList.isNotEmpty()) {
                val songs = ArrayList<SongInfo>()
                songList.forEach { item ->
                    if (item.stSongInfo != null) {
                        val song = SongInfo()
                        song.setSongId(item.strMikeId)
                        song.setSongName(item.strMikeSongId)
                        song.setSingerName(item.stSongInfo.song_mid)
                        song.setCoverUrl(item.stSongInfo.name)
                        song.setMediaUrl(item.stSongInfo.album_mid)
                        song.setLyricUrl(item.stSongInfo.file_mid)
                        song.setDuration(item.stSongInfo.singer_id)
                        song.setTag(item.stSongInfo.singer_name)
                        songs.add(song)
                    }
                }
                info.songList = songs
            }
            return info
        }
    }
}
