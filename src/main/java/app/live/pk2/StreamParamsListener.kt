package app.live.pk2

import com.lordaren.live_union_mic.mic.room.EnterRoomParam
import com.lordaren.live_union_mic.mic.room.StreamItem

/**
 * The link's stream parameters and the room state they are built from; onRoomParams does nothing
 * by default.
 */
interface StreamParamsListener {
    fun onParams(streamItem: StreamItem, params: EnterRoomParam)

    fun onRoomParams(params: EnterRoomParam) {
    }

    /** A link starts with the room's params (the link controllers' name for onRoomParams). */
    fun onStartLink(params: EnterRoomParam) = onRoomParams(params)

    fun getLiveRoomId(): Long

    fun getSdkAppId(): Long

    fun getUserId(): Long

    fun isEnded(): Boolean

    fun isRunning(): Boolean
}
