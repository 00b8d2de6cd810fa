package app.live.pk2

import com.lordaren.live_union_mic.mic.room.EnterRoomParam
import com.lordaren.live_union_mic.mic.room.StreamItem

/**
 * Only onParams is abstract, so a lambda can implement it; onRoomParams does nothing by default.
 */
fun interface StreamParamsListener {
    fun onParams(streamItem: StreamItem, params: EnterRoomParam)

    fun onRoomParams(params: EnterRoomParam) {
    }
}
