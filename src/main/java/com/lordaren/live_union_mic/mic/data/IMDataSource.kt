/*
 * Turns incoming link-mic room messages into typed MicEvent values published on one shared flow.
 * There are two entry points. onMicData hands a raw IMModel to processMsg, which filters by
 * message type, picks a branch by subtype and decodes a Jce payload from mapExtByte. onUnionMicMsg
 * takes an already parsed MikeNotifyMessage and only unwraps it. Both do their work in a coroutine
 * launched through scopeProvider and emit into mutableEvents, which collectors read through
 * events; payload decoding goes through decodeStruct, which creates an empty struct by reflection
 * and has parseStruct fill it.
 */
package com.lordaren.live_union_mic.mic.data

import android.util.ArrayMap
import com.qq.taf.jce.JceStruct
import com.lordaren.live_union_mic.mic.contract.controller.MicDataListener
import com.lordaren.live_union_mic.mic.provider.LogProvider
import mic.contract.RoomInfoProvider
import mic.contract.ScopeHolder
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import o7.c_2
import ralvora.MikeAnswerReq
import ralvora.MikeBroadcastNotifyMsg
import ralvora.MikeInviteNotifyMsg
import ralvora.MikeStopNotifyMsg
import ralvora.USER_MIKE_OPTION_SWITCH

class IMDataSource(
    private val userInfoProvider: RoomInfoProvider,
    private val scopeProvider: ScopeHolder,
) : MicDataListener {
    /**
     * Both entry points produce InviteEvent, StopEvent, InviteCancelEvent, AnswerEvent and
     * BroadcastEvent, while OptionSwitchEvent and ToastEvent come only from processMsg.
     */
    sealed class MicEvent {
        class InviteEvent(val inviteReq: MikeInviteNotifyMsg, val timeout: Long) : MicEvent()
        class StopEvent(val stopNotifyMsg: MikeStopNotifyMsg) : MicEvent()
        class InviteCancelEvent(val stopNotifyMsg: MikeStopNotifyMsg) : MicEvent()
        class AnswerEvent(val answerReq: MikeAnswerReq) : MicEvent()
        class BroadcastEvent(val broadcastNotifyMsg: MikeBroadcastNotifyMsg) : MicEvent()
        class OptionSwitchEvent(val options: Map<Long, Long>, val mapExt: Map<String, String>) : MicEvent()
        class ToastEvent(val toastModel: MicToastModel) : MicEvent()
    }
    /**
     * With no replay and one extra buffer slot under DROP_OLDEST, emit never suspends: if a
     * collector falls behind, the oldest buffered event is discarded, and an event emitted while
     * nobody collects is lost.
     */
    private val mutableEvents = MutableSharedFlow<MicEvent>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val events = mutableEvents.asSharedFlow()

    fun reset() = mutableEvents.resetReplayCache()

    override fun onMicData(imModel: IMModel) {
        // Each message gets its own launched coroutine, so this listener callback returns without
        // waiting for decoding or emission.
        scopeProvider.launch { 
            processMsg(imModel)
        }
    }

    fun onUnionMicMsg(imModel: MikeNotifyMessage?) {
        scopeProvider.launch {
            // A branch whose payload field is null only logs and emits nothing.
            when (imModel) {
                is MikeNotifyMessage.BroadcastNotify -> {
                    LogProvider.info(TAG, "onUnionMicMsg: Broadcast")
                    imModel.broadcastMsg?.let { mutableEvents.emit(MicEvent.BroadcastEvent(it)) }
                }

                is MikeNotifyMessage.InviteNotify -> {
                    LogProvider.info(TAG, "onUnionMicMsg: Invite")
                    imModel.inviteMsg?.let { mutableEvents.emit(MicEvent.InviteEvent(it, imModel.inviteTime)) }
                }

                is MikeNotifyMessage.SelfStopNotify -> {
                    LogProvider.info(TAG, "onUnionMicMsg: InviteCancel")
                    imModel.stopMsg?.let { mutableEvents.emit(MicEvent.InviteCancelEvent(it)) }
                }

                is MikeNotifyMessage.AnswerNotify -> {
                    LogProvider.info(TAG, "onUnionMicMsg: Reject")
                    imModel.answerReq?.let { mutableEvents.emit(MicEvent.AnswerEvent(it)) }
                }

                is MikeNotifyMessage.StopNotify -> {
                    LogProvider.info(TAG, "onUnionMicMsg: Timeout")
                    imModel.stopMsg?.let { mutableEvents.emit(MicEvent.StopEvent(it)) }
                }

                null -> {
                    LogProvider.error(TAG, "onUnionMicMsg: null")
                }
            }
        }
    }

    private suspend fun processMsg(imModel: IMModel?) {
        if (imModel == null) {
            LogProvider.error(TAG, "onNewMessage: message is null")
            return
        }

        // 不是语音连麦消息，不处理，这里直接返回
        if (imModel.type != interactConnMsgType()) {
            LogProvider.error(TAG, "onNewMessage: message is not ROOMMSG_TYPE_INTERACT_CONN_MIKE, iMsgType: ${imModel.type}")
            return
        }
        when (imModel.subType) {
            inviteSubType() -> {
                LogProvider.info(TAG, "onNewMessage: SUB_ROOMMSG_UNION_MIKE_V2_MIKE_INVITE")
                // A string such as "30" gives 30, while a missing key or a non-numeric value such
                // as "abc" gives 0, and that value becomes the InviteEvent timeout.
                val uAnswerTimeout =
                    imModel.mapExt["uAnswerTimeout"]?.toLongOrNull() ?: 0L
                // Catching Throwable here also covers Errors, which the Exception handlers inside
                // decodeStruct and parseStruct let through, so a bad payload turns into null
                // instead of ending the coroutine.
                val inviteMsg = try {
                    decodeStruct(
                        MikeInviteNotifyMsg::class.java,
                        imModel.mapExtByte?.get("stInviteMikeMsg")
                    )
                } catch (e: Throwable) {
                    null
                }
                inviteMsg?.let { data ->
                    mutableEvents.emit(MicEvent.InviteEvent(data, uAnswerTimeout))
                    // Returning after a successful emit skips the final "decode failed" log, and a
                    // null decode falls out of the when to reach that log instead.
                    return
                }
            }

            rejectSubType() -> {
                LogProvider.info(TAG, "onNewMessage: SUB_ROOMMSG_UNION_MIKE_V2_MIKE_REJECT")
                val answerReq = try {
                    decodeStruct(
                        MikeAnswerReq::class.java,
                        imModel.mapExtByte?.get("stMikeRejectMsg")
                    )
                } catch (e: Throwable) {
                    null
                }
                answerReq?.let { data ->
                    mutableEvents.emit(MicEvent.AnswerEvent(data))
                    return
                }
            }

            answerTimeoutSubType() -> {
                LogProvider.info(TAG, "onNewMessage: SUB_ROOMMSG_UNION_MIKE_V2_ANSWER_TIMEOUT")
                val stopMsg = try {
                    decodeStruct(
                        MikeStopNotifyMsg::class.java,
                        imModel.mapExtByte?.get("stAnswerTimeoutMsg")
                    )
                } catch (e: Throwable) {
                    null
                }
                stopMsg?.let { data ->
                    mutableEvents.emit(MicEvent.StopEvent(data))
                    return
                }
            }

            inviteCancelSubType() -> {
                LogProvider.info(TAG, "onNewMessage: SUB_ROOMMSG_UNION_MIKE_V2_INVITE_CANCEL")
                val stopMsg = try {
                    decodeStruct(
                        MikeStopNotifyMsg::class.java,
                        imModel.mapExtByte?.get("stMikeInviteCancelMsg")
                    )
                } catch (e: Throwable) {
                    null
                }
                stopMsg?.let { data ->
                    mutableEvents.emit(MicEvent.InviteCancelEvent(data))
                    return
                }
            }

            broadcastSubType() -> {
                LogProvider.info(TAG, "onNewMessage: SUB_ROOMMSG_UNION_MIKE_V2_BROADCAST")
                val broadcastMsg = try {
                    decodeStruct(
                        MikeBroadcastNotifyMsg::class.java,
                        imModel.mapExtByte?.get("stMikeBroadcastMsg")
                    )
                } catch (e: Throwable) {
                    null
                }
                broadcastMsg?.let { data ->
                    mutableEvents.emit(MicEvent.BroadcastEvent(data))
                    return
                }
            }

            USER_MIKE_OPTIONSWITCHCHANGE_SUB_ROOMMSG_TYPE_MIKE_OPTION_CHANGE_SWITCH -> {
                LogProvider.info(TAG, "onNewMessage: SUB_ROOMMSG_UNION_MIKE_V2_MIKE_OPTION_SWITCH_CHANGE")
                // 解析麦位选项更新后新的数据
                val resultMap = ArrayMap<Long, Long>()
                val optionSwitch = try {
                    decodeStruct(
                        USER_MIKE_OPTION_SWITCH::class.java,
                        imModel.mapExtByte?.get("stUserMikeOptionSwitchMsg")
                    )
                } catch (e: Throwable) {
                    null
                }
                // 解析失败时仍然发送事件，选项为空
                if (optionSwitch != null) {
                    // The decoded options are copied into a fresh ArrayMap, so a failed decode
                    // leaves resultMap empty rather than null.
                    resultMap.putAll(optionSwitch.mapMikeSwitchOption)
                } else {
                    LogProvider.error(TAG, "onNewMessage: decode failed")
                }
                // The event is emitted whether or not decoding succeeded, and it always carries
                // the message's raw mapExt unchanged.
                mutableEvents.emit(MicEvent.OptionSwitchEvent(resultMap, imModel.mapExt))
                return
            }

            USER_MIKE_COMMON_TOAST_SUB_ROOMMSG_TYPE_MIKE_COMM_TOAST -> {
                LogProvider.info(TAG, "onNewMessage: SUB_ROOMMSG_UNION_MIKE_V2_MIKE_COMM_TOAST")
                // Toast messages carry no Jce payload: the event is built only from the message
                // text.
                val toastModel = MicToastModel(imModel.text)
                mutableEvents.emit(MicEvent.ToastEvent(toastModel))
                return
            }

            else -> {
                LogProvider.error(TAG, "onNewMessage: message subtype = ${imModel.subType} is not support")
                return
            }
        }
        // Reached only when one of the five decoding branches produced null.
        LogProvider.error(TAG, "onNewMessage: decode failed")
    }

    private fun interactConnMsgType(): Int {
        // For example, a startTime of 7 or 8 selects 148, while 0, 1 or any other value selects
        // 212.
        return when(userInfoProvider.startTime) {
            0L, 1L -> {
                212
            }
            8L, 7L -> {
                148
            } else -> {
                212
            }
        }
    }

    private fun broadcastSubType(): Int {
        userInfoProvider.startTime
        return 3
    }

    private fun answerTimeoutSubType(): Int {
        userInfoProvider.startTime
        return 4
    }

    private fun inviteSubType(): Int {
        userInfoProvider.startTime
        return 1
    }

    private fun rejectSubType(): Int {
        userInfoProvider.startTime
        return 2
    }

    private fun inviteCancelSubType(): Int {
        userInfoProvider.startTime
        return 5
    }

    /**
     * 以下为Jce结构体的解析
     */
    private fun <T : JceStruct> parseStruct(t: T, datas: ByteArray?): T? {
        // A null or empty array returns null before any stream is created, and any Exception
        // thrown during reading is logged as a warning and also returns null.
        if (datas == null || datas.isEmpty()) {
            return null
        }
        try {
            val inputStream = c_2(datas)
            inputStream.z("utf8")
            // readFrom fills t in place, so on success the returned value is the same instance
            // that was passed in.
            t.readFrom(inputStream)
        } catch (e: Exception) {
            LogProvider.warn(TAG, e.message)
            return null
        }
        return t
    }

    /**
     * Returns null for a missing class or for empty or null bytes; otherwise the result is
     * whatever parseStruct returns for a fresh instance.
     */
    private fun <T : JceStruct> decodeStruct(clazz: Class<T>?, datas: ByteArray?): T? {
        if (clazz == null || datas == null || datas.isEmpty()) {
            return null
        }
        try {
            // newInstance needs an accessible no-argument constructor, and a reflection failure is
            // caught below and reported as null, just like a parse failure.
            return parseStruct(clazz.newInstance(), datas)
        } catch (e: Exception) {
            LogProvider.warn(TAG, e.message)
            return null
        }
    }

    fun destroy() {
        LogProvider.info(TAG, "destroy")
    }

    fun onMicEnd() {
        LogProvider.info(TAG, "onMicEnd")
    }

    companion object {
        private const val TAG = "IMDataSource"
        
        /**
         * Subtypes 7 and 8 are matched against these constants directly, while subtypes 1 to 5
         * come from the private subtype functions.
         */
        const val USER_MIKE_OPTIONSWITCHCHANGE_SUB_ROOMMSG_TYPE_MIKE_OPTION_CHANGE_SWITCH = 7

        const val USER_MIKE_COMMON_TOAST_SUB_ROOMMSG_TYPE_MIKE_COMM_TOAST = 8
    }
}
