/*
 * Defines the closed set of per-user mic changes that MicEvent.UserChanged wraps for
 * MicEventListener.onCoreEvent. Seat events carry the MicRoomSnapshot and the MikeUserInfo, most
 * of them also a String-keyed stream map, and a stream item that may be null. The two broadcast
 * events carry only a BroadcastMicModel and one MikeBroadcastUserItem. Because the class is
 * sealed, adding a subclass breaks exhaustive when expressions over UserEvent until they handle
 * it.
 */
package app.mic.event

import com.lordaren.live_union_mic.mic.data.BroadcastMicModel
import com.lordaren.live_union_mic.mic.data.MicRoomSnapshot
import com.lordaren.live_union_mic.mic.room.EnterRoomParam
import com.lordaren.live_union_mic.mic.room.StreamItem
import ralvora.MikeBroadcastUserItem
import ralvora.MikeUserInfo

/**
 * UserEvent - 麦事件
 */
sealed class UserEvent {
    /**
     * Unlike the other seat events it has no stream map, so receivers get only the single optional
     * stream item.
     */
    class UserAdded(
        val micModel: MicRoomSnapshot,
        val user: MikeUserInfo,
        val streamItem: StreamItem?
    ) : UserEvent()

    class UserRemoved(
        val micModel: MicRoomSnapshot,
        val user: MikeUserInfo,
        val streamMap: Map<String, StreamItem>,
        val streamItem: StreamItem?
    ) : UserEvent()

    class UserUpdated(
        val micModel: MicRoomSnapshot,
        val user: MikeUserInfo,
        val streamMap: Map<String, StreamItem>,
        val streamItem: StreamItem?
    ) : UserEvent()

    class UserStreamChanged(
        val micModel: MicRoomSnapshot,
        val user: MikeUserInfo,
        val streamMap: Map<String, StreamItem>,
        val streamItem: StreamItem?
    ) : UserEvent()

    class UserMuted(
        val micModel: MicRoomSnapshot,
        val user: MikeUserInfo,
        val streamMap: Map<String, StreamItem>,
        val streamItem: StreamItem?
    ) : UserEvent()

    class UserStreamsUpdated(
        val micModel: MicRoomSnapshot,
        val user: MikeUserInfo,
        val streamMap: Map<String, StreamItem>,
        val streamItem: StreamItem?
    ) : UserEvent()

    /**
     * The only seat event with error details: two integer codes and a message that may be null.
     */
    class UserError(
        val micModel: MicRoomSnapshot,
        val user: MikeUserInfo,
        val streamMap: Map<String, StreamItem>,
        val streamItem: StreamItem?,
        val errorCode: Int,
        val subErrorCode: Int,
        val errorMsg: String?
    ) : UserEvent()

    /**
     * Requires a non-null stream item and takes an EnterRoomParam, which no other event carries.
     */
    class StreamError(
        micModel: MicRoomSnapshot,
        targetUser: MikeUserInfo,
        streamItem: StreamItem,
        params: EnterRoomParam, errorCode: Int, errorMsg: String
    ) : UserEvent()

    class UserLeft(
        val micModel: MicRoomSnapshot,
        val user: MikeUserInfo,
        val streamMap: Map<String, StreamItem>,
        val streamItem: StreamItem?
    ) : UserEvent()

    class BroadcastUserAdded(
        val broadcast: BroadcastMicModel,
        val userItem: MikeBroadcastUserItem
    ) : UserEvent()

    class BroadcastUserRemoved(
        val broadcast: BroadcastMicModel,
        val userItem: MikeBroadcastUserItem
    ) : UserEvent()
}
