package immsg

import zenriza.FriendKtvMikeList

/** Mic fields of a room IM message, filled by the IM producer from the message's ext maps. */
class RoomMikeInfo {
    var mikeId: String = ""
    var roomId: Long = -1
    var position: Long = -1
    var positionDesc: String = ""
    var mikeList: FriendKtvMikeList? = null
    internal var mikeType: Int = -1
    var effectedUid: Long = -1
    var adminUid: Long = -1
    var adminNick: String = ""
    var opRoleName: String = ""
    var uid: Long = -1
    var nick: String = ""
    var isOp: Boolean = false
    var isTurnOnVideo: Boolean = false
    var deviceType: Long = -1
    var waitingMikeNum: Long = -1
    var reason: String = ""
    var desc: String = ""
    var hostUid: Long = -1
    var hostMuid: Long = -1
    var hostNick: String = ""
    var hostTimestamp: Long = -1

    /** Read by the mic sequence service; the IM producer does not fill these. */
    internal var isCancel: Boolean = false
    var targetUid: Long = -1
    var toastText: String = ""

    /** The mic type, the cancel flag and the mic position in the call form of the party message formatter. */
    fun getMikeType(): Int = mikeType

    fun isCancel(): Boolean = isCancel

    fun getQueuePosition(): Long = position

    /** The mic type ("mike_type") and the op flag ("op": the user's own operation) as the IM manager reads them. */
    val type: Int get() = mikeType
    val isSelf: Boolean get() = isOp
}
