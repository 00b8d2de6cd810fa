package immsg

/** Song fields of a room IM message, filled by the IM producer from the message's ext maps. */
class SongInfo2 {
    var mikeId: String = ""
    var mikeSongId: String = ""
    var songMid: String = ""
    var songName: String = ""
    var songTimeLong: Long = -1
    var uid: Long = -1
    var nick: String? = ""
    var effectedUid: Long = -1
    var effectedNick: String? = ""
    var opUid: Long = -1
    var opNick: String = ""
    var opRoleName: String = ""
    var positionDesc: String = ""
    var isDuet: Int = -1
    var banzouTimestamp: Long = -1
    var videoTimestamp: Long = -1
}
