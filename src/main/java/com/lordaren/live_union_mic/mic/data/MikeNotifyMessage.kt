/*
 * Wraps incoming mic signalling messages as sealed subtypes, each carrying one nullable payload,
 * so receivers can branch with an exhaustive when. InviteNotify also records an invite time, which
 * defaults to 0.
 */
package com.lordaren.live_union_mic.mic.data

import ralvora.MikeAnswerReq
import ralvora.MikeBroadcastNotifyMsg
import ralvora.MikeInviteNotifyMsg
import ralvora.MikeStopNotifyMsg

sealed class MikeNotifyMessage {

    class InviteNotify : MikeNotifyMessage() {
        var inviteMsg: MikeInviteNotifyMsg? = null // 连麦邀请消息
        var inviteTime = 0L // 邀请时间
    }

    class AnswerNotify : MikeNotifyMessage() {
        var answerReq: MikeAnswerReq? = null // 连麦应答请求
    }

    class StopNotify : MikeNotifyMessage() {
        var stopMsg: MikeStopNotifyMsg? = null
    }

    class SelfStopNotify : MikeNotifyMessage() {
        var stopMsg: MikeStopNotifyMsg? = null
    }

    class BroadcastNotify : MikeNotifyMessage() {
        var broadcastMsg: MikeBroadcastNotifyMsg? = null //互动广播消息
    }
}
