package app.room.listener

import TelsaTix.UgcGiftRank
import ralvibex.RoomMsg

/**
 * T is the message type delivered; room messages and gift ranks use fixed protocol types instead.
 */
interface RoomMessageListener<T> {

    fun onReceiveMessageList(msgList: List<T>)

    fun onReceiveCommonMessage(msg: T)

    /**
     * isInRoom defaults to false when callers omit it.
     */
    fun onReceiveCommonHorn(message: T, isInRoom: Boolean = false)

    fun onReceiveCommonPush(msg: T)

    fun onReceiveRoomMessage(msg: RoomMsg)

    fun onReceiveGiftMessage(msg: T)

    fun onReceiveLiveMessage(msg: T)

    fun onReceivePropMessage(msg: T)

    fun onReceiveFeedMessage(msg: T)

    fun onReceiveRankMessage(msg: T)

    /** A song's gift rank message (type 11, subtype 3); none of the rooms shows it by default. */
    fun onReceiveUgcRankMessage(msg: T) {}

    /** A blast room's progress message (type 123, subtype 1). */
    fun onReceiveBombingProgress(msg: T) {}

    fun onReceiveGiftRank(msg: UgcGiftRank, i: Int)

    fun onReceiveRoomPkMessage(message: T)

    fun onReceiveMessageBatch(msgList: List<T>)

    fun onReceiveSyncMessage(msgList: List<T>)

    fun onReceiveNotice(type: Int, code: Int, subType: Int, msg: String)

    /**
     * The default body is empty, so implementers may ignore timed state updates.
     */
    fun onReceiveTimedState(hit: Long, show: Boolean) {}
}
