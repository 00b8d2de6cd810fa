package immsg

/** Score fields of a room IM message, filled by the IM producer from the message's ext maps. */
class ScoreInfo {
    var roomId: String = ""
    var mikeId: String = ""
    var mikeSongId: String = ""
    var muid: String = ""
    var nick: String = ""
    var songName: String = ""
    var score: Int = -1
    var totalScore: Int = -1
    var totalStar: Int = -1
    var supportScore: Int = -1
    var flower: Int = -1
    var scoreRank: String = ""
    var banzouTimestamp: Long = -1
    var timestamp: Long = -1
    /** A score made on this device rather than received (shown at once, without the playback wait). */
    var isFromLocal: Boolean = false

    /**
     * The score card's title and subtitle and its coin count (mode), as the KTV and solo score
     * areas read them; the score message carries none of them, so they keep these defaults.
     */
    var title: String? = null
    var subtitle: String? = null
    var mode: Int = 0
}
