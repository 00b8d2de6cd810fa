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
    /** The singer's stream id, set by the KTV game controller from the game info. */
    var muid: String = ""

    constructor()

    /** The song on the mike from the room's game info (the KTV game controller's fallback). */
    constructor(mikeSongId: String?, uid: Long, mikeId: String?, songMid: String) {
        this.mikeSongId = mikeSongId ?: ""
        this.uid = uid
        this.mikeId = mikeId ?: ""
        this.songMid = songMid
    }
}
