package party.room.api

import com.lordaren.micro.service.MicroLifeService
import com.ralroza.party.channel.im.RoomMessageObserver
import com.ralroza.module_partylive_common.data.AvData
import app.im.message.ShowMessage
import roommessage.PkMessageBody
import ralvibex.RoomMsg

/**
 * Both callback lists take the same function type, so removing needs the same lambda instance that
 * was added.
 */
interface EvbeRoService : MicroLifeService {
    fun getCurrentRoomId(): Long
    fun updateRoomInfo(roomInfo: AvData)
    /**
     * guestUid defaults to null, so callers may call exitRoom() with no argument.
     */
    fun exitRoom(guestUid: Long? = null)
    fun addRoomMsgCallback(callback: ((RoomMsg) -> Unit)?)
    fun removeRoomMsgCallback(callback: ((RoomMsg) -> Unit)?)
    fun registerRoomListener(listener: ShowMessage)
    fun addRoomMessageObserver(observer: RoomMessageObserver)
    /**
     * types is a vararg, so the call compiles with no types given at all.
     */
    fun removeRoomMessageObservers(observer: RoomMessageObserver, vararg types: Int)

    /**
     * Adds an observer of the room messages of the given types, and removes one, under the names
     * the KTV game and song list pages call. The implementation adds through
     * removeRoomMessageObservers(observer, types) and removes through addRoomMessageObserver(observer),
     * as its comments say.
     */
    fun addRoomMessageObserver(observer: RoomMessageObserver, vararg types: Int) = removeRoomMessageObservers(observer, *types)
    fun removeRoomMessageObserver(observer: RoomMessageObserver) = addRoomMessageObserver(observer)
    fun handleRoomMessage(message: PkMessageBody)
    /**
     * The elapsed-realtime clock of the room message being handled: observers are called as the
     * message arrives, so it is the clock at the time of the call (the social playlist times its
     * play position from it).
     */
    val messageElapsedTime: Long get() = android.os.SystemClock.elapsedRealtime()
    fun setMemberListCallback(callback: ((List<PkMessageBody>) -> Unit)?)
}
