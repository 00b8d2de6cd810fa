package app.mic.event

import com.lordaren.live_union_mic.mic.data.MicRoomSnapshot
import com.lordaren.live_union_mic.mic.data.MicToastModel
import com.lordaren.live_union_mic.mic.room.RTCQualityStats
import com.lordaren.live_union_mic.mic.room.StreamItem
import ralvora.MikeAnswerReq
import ralvora.MikeInviteNotifyMsg
import ralvora.MikeStopNotifyMsg

/**
 * 麦位核心事件
 */
sealed class MicEvent {

    /**
     * 用户麦位修改
     * 1.创建(加入麦)
     * 2.销毁(下麦)
     * 3.修改
     */
    class UserChanged(val userChangedEvent: UserEvent) : MicEvent()

    /**
     * 麦位停止通知 -- 麦位销毁事件
     */
    class MicStop(
        val stopNotifyMsg: MikeStopNotifyMsg
    ) : MicEvent()

    /**
     * 邀请麦位
     */
    class MicInvite(
        val isMyInvite: Boolean,
        val inviteReq: MikeInviteNotifyMsg
    ) : MicEvent()

    /**
     * 互动麦推流类型变化
     */
    class PlayTypeChanged(
        val oldPlayType: Int,
        val newPlayType: Int
    ) : MicEvent()

    /**
     * 用户下麦通知
     */
    class MicStopped(
        val stopNotifyMsg: MikeStopNotifyMsg?
    ) : MicEvent()

    /**
     * 麦位开关
     */
    class MicSwitchConfig(
        val micSwitchConfig: com.lordaren.live_union_mic.mic.data.MicSwitchConfig
    ) : MicEvent()

    /**
     * 弹窗Toast类型
     */
    class Toast2(
        val toastModel: MicToastModel
    ) : MicEvent()

    /**
     * 申请的回调
     */
    class MicAnswer(
        val mikeAnswerReq: MikeAnswerReq
    ) : MicEvent()

    /**
     * RTC回调状态
     */
    class QualityStats(
        val micModel: MicRoomSnapshot,
        val map: Map<StreamItem, RTCQualityStats>)
        :MicEvent()
}
