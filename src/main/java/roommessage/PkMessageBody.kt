package roommessage

import app.account.AccountFacade
import app.room.listener.MessageInfoProvider
import com.tencent.ralroza.party.im.bean.RoomMessage
import immsg.RoomMikeInfo
import immsg.ScoreInfo
import immsg.SongInfo2

/**
 * A party room's IM message as the room's services receive it: the room message that
 * RoomMsgProducer builds, with the mic, song and score fields that IMMsgProducer reads from the
 * message's ext maps, and the raw byte map for the payloads it does not decode.
 */
class PkMessageBody : MessageInfoProvider {
    var roomMessage: RoomMessage = RoomMessage()
    var mikeInfo: RoomMikeInfo = RoomMikeInfo()
    var songInfo: SongInfo2 = SongInfo2()
    var scoreInfo: ScoreInfo = ScoreInfo()
    var mapExtByte: Map<String, ByteArray>? = null

    /** roomMessage and mikeInfo under the other names the room's services read them by. */
    internal val message: RoomMessage get() = roomMessage

    /** roomMessage in the call form of the party's mock and invite-song messages. */
    fun getMessage(): RoomMessage = roomMessage

    fun setMessage(message: RoomMessage) {
        roomMessage = message
    }
    val msgInfo: RoomMessage get() = roomMessage
    val messageData: RoomMessage get() = roomMessage
    val userInfo: RoomMessage get() = roomMessage
    val body: RoomMessage get() = roomMessage
    val imMessage: RoomMessage get() = roomMessage
    val header: RoomMessage get() = roomMessage
    val head: RoomMessage get() = roomMessage
    fun content(): RoomMessage = roomMessage
    val content: RoomMessage get() = roomMessage
    val mikeData: RoomMikeInfo get() = mikeInfo
    val mikeMessage: RoomMikeInfo get() = mikeInfo
    /** mikeInfo as the IM manager reads a mic message's ext fields (its mike type and op flag). */
    val extra: RoomMikeInfo get() = mikeInfo

    /** The message's type and sub type, as the song list pages and the KTV game read them. */
    val msgType: Int get() = roomMessage.type
    val messageType: Int get() = roomMessage.type
    val msgSubType: Int get() = roomMessage.subType
    val subType: Int get() = roomMessage.subType
    /** The message's type as the social playlist checks its registered command (147). */
    val cmd: Int get() = roomMessage.type
    /** roomMessage and the raw byte map under the names the social playlist and the horn service read them by. */
    val roomMsg: RoomMessage get() = roomMessage
    val rawMessage: RoomMessage get() = roomMessage
    val mapBytes: Map<String, ByteArray>? get() = mapExtByte

    override val messageInfo: RoomMessage get() = roomMessage

    /** The message's numeric payload: the show (payloadLong) and the time on the mic (payloadInt) the KTV game reports. */
    class Payload {
        var payloadLong: Long = 0
        var payloadInt: Int = 0
    }

    var payload: Payload = Payload()

    /** The message's extra: its kind, and whether the logged-in user made it (its acting user). */
    class Extra(val type: Int, val isSelf: Boolean)

    var extraType: Int = 0

    val extra: Extra
        get() = Extra(extraType, roomMessage.getActUser()?.uid == AccountFacade.getCurrentUid())
}
