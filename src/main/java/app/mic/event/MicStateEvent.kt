package app.mic.event

import com.lordaren.live_union_mic.mic.data.MicRoomSnapshot

/**
 * 麦位开关状态
 */
sealed class MicStateEvent {
    /**
     * 麦位关闭
     */
    class MicOff(val micModel: MicRoomSnapshot) : MicStateEvent()

    /**
     * 麦位打开
     */
    class MicOn(val micModel: MicRoomSnapshot) : MicStateEvent()
}
