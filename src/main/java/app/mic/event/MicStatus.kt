package app.mic.event

import com.lordaren.live_union_mic.mic.data.BroadcastMicModel
import com.lordaren.live_union_mic.mic.data.MicRoomSnapshot

/**
 * 麦的变化
 */
sealed class MicStatus {
    /**
     * 麦纬度的事件
     */
    class MicAdded(
        val micModel: MicRoomSnapshot
    ) : MicStatus()

    /**
     * 广播纬度的事件
     */
    class BroadcastMicAdded(
        val broadcastMicModel: BroadcastMicModel
    ) : MicStatus()
}
