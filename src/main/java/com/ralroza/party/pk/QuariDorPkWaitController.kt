/*
 * Drives the sender's side of a room PK invite while the other room has not yet answered. Incoming
 * state messages become RoomPkWaitInfo, which is checked against the invite data the base
 * controller holds in localRoomPkInviteData and shown in the wait dialog. A timeout or a cancel
 * click sends a cancel request through QuariDorBusiness. Progress and tip events go to the
 * optional listener, and dialog states and button actions are reported after their sub state is
 * mapped through subStateMap.
 */
package com.ralroza.party.pk

import android.content.Context
import android.view.View
import app.business.listener.BusinessNormalListener
import app.privorix.QuariDorBusiness
import app.message.StateMessage
import app.party2.EvbeRoHub
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.event.RoomPkInviteEvent
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.ralroza.common.party.bean.RoomPkWaitInfo
import com.ralroza.common.party.bean.RoomPkWaitUserInfo
import com.ralroza.common.party.dialog.RoomPkWaitForAcceptDialog
import com.ralroza.common.party.prepare.RoomPKWaitController
import roommessage.PkMessageBody
import prefs.PkTipsPrefs
import java.lang.ref.WeakReference
import zenriza.FriendKtvPKCancelReq
import zenriza.FriendKtvPKCancelRsp

class QuariDorPkWaitController(context: WeakReference<Context>, onPkWaitProgressListener: RoomPKWaitController.OnPkWaitProgressListener?) :
    RoomPKWaitController<PkMessageBody>(context) {

    companion object {
        private const val TAG = "QuariDorPk-WaitController"
    }

    val contextRef: WeakReference<Context> = context
    /**
     * Mutable and nullable; every forward to it is skipped while it is null.
     */
    var progressListener: RoomPKWaitController.OnPkWaitProgressListener? = onPkWaitProgressListener

    // Wait sub state -> sub state used for reporting
    val subStateMap = mapOf(
        1 to 1,
        3 to 3,
        4 to 4,
        5 to 5,
        6 to 6,
        2 to 7,
    )
    /**
     * Held in a field because each cancel request gets only a WeakReference to it, so this field
     * keeps the callback reachable while the controller lives.
     */
    val cancelCallback = PkCancelCallback()

    /**
     * Only logs the outcome; neither result changes controller or dialog state.
     */
    class PkCancelCallback : BusinessNormalListener<FriendKtvPKCancelRsp, FriendKtvPKCancelReq>() {
        override fun onSuccess(response: FriendKtvPKCancelRsp, request: FriendKtvPKCancelReq, traceId: String?) {
            LogUtil.e("BusinessNormalListener", "cancelRoomPkCallback response:$response")
        }

        override fun onError(errCode: Int, errMsg: String?) {
            super.onError(errCode, errMsg)
            LogUtil.e("BusinessNormalListener", "cancelRoomPkCallback onError errCode:$errCode errMsg:$errMsg")
        }
    }

    /**
     * A message counts only while the countdown is running and its PK id equals the local invite's
     * id; if both ids are null the comparison is still true.
     */
    override fun isRoomPkMessageValid(roomPkWaitInfo: RoomPkWaitInfo?): Boolean {
        var valid = false
        if (isRoomPkWaitingForCountDown()) {
            valid = roomPkWaitInfo?.strPkId == localRoomPkInviteData?.strPKId
        }
        return valid
    }

    override fun transformRoomPkWaitInfoMessage(message: Any?): RoomPkWaitInfo? {
        // The cast fails with ClassCastException for a non-null message that is not a
        // StateMessage; the type argument itself is not checked at runtime.
        @Suppress("UNCHECKED_CAST") val pkMessage = message as StateMessage<PkMessageBody>?
        LogUtil.d(TAG, "transformRoomPkWaitInfoMessage pkMessage:$pkMessage")
        return if (pkMessage?.message != null) {
            val messageBody = pkMessage.message
            RoomPkWaitInfo().apply {
                state = pkMessage.state
                subState = pkMessage.subState
                notifyText = messageBody?.roomMessage?.text
                // State 3 carries the id in the begin info, every other state in the "pkid" entry
                // of mapExt.
                strPkId = if (pkMessage.state == 3) {
                    messageBody?.roomMessage?.mPKBeginInfo?.strPKId
                } else {
                    messageBody?.roomMessage?.mapExt?.get("pkid")
                }
                // The inviting side is this room, so its cover comes from the room info; if the
                // dispatcher or its data manager is null the cover keeps its default.
                invitedUserInfo = RoomPkWaitUserInfo().apply {
                    QuariDorEventDispatcher.getInstance()?.getDataManager()?.let {
                        cover = it.getRoomInfo()?.strFaceUrl
                    }
                }
                beInvitedUserInfo = RoomPkWaitUserInfo().apply {
                    cover = localRoomPkInviteData?.beInviteCoverUrl
                }
            }
        } else {
            null
        }.also {
            LogUtil.d(TAG, "transformRoomPkWaitInfoMessage roomPkWaitInfo:$it")
        }
    }

    /**
     * Built from the local invite data instead of a message, so state is left unset and the
     * invited uid falls back to -1 when no invite is held.
     */
    fun buildWaitInfo(subState: Int): RoomPkWaitInfo {
        return RoomPkWaitInfo().apply {
            this.subState = subState
            strPkId = localRoomPkInviteData?.strPKId
            QuariDorEventDispatcher.getInstance()?.getDataManager()?.let {
                invitedUserInfo = RoomPkWaitUserInfo().apply {
                    uid = it.getSelfUid()
                    cover = it.getRoomInfo()?.strFaceUrl
                }
            }
            beInvitedUserInfo = RoomPkWaitUserInfo().apply {
                uid = localRoomPkInviteData?.beInvitedUid ?: -1L
                cover = localRoomPkInviteData?.beInviteCoverUrl
            }
        }
    }

    override fun showPkWaitForAcceptDialog(roomPkInviteEvent: RoomPkInviteEvent?, subState: Int) {
        super.showPkWaitForAcceptDialog(roomPkInviteEvent, subState)
        val roomPkWaitInfo = buildWaitInfo(subState)
        LogUtil.d(TAG, "showPkWaitForAcceptDialog subState:$subState roomPkInviteEvent:$roomPkInviteEvent roomPkWaitInfo:$roomPkWaitInfo")
        // The base call runs first, and then the dialog is refilled with this locally built info.
        obtainRoomPkWaitDialog()?.updateMessage(roomPkWaitInfo)?.show()
    }

    override fun onPkWaitDialogTimeout(mWaitAcceptDialog: RoomPkWaitForAcceptDialog?, roomPkInviteEvent: RoomPkInviteEvent?) {
        LogUtil.d(TAG, "onPkWaitDialogTimeout roomPkInviteEvent:$roomPkInviteEvent")
        // Puts the dialog in state 3, then asks the server to cancel with type 2, while a user
        // cancel sends type 1.
        obtainRoomPkWaitDialog()?.updateRoomPkState(3)?.show()
        FriendKtvPKCancelReq().apply {
            strPKId = roomPkInviteEvent?.strPKId
            eCancelType = 2
        }.let {
            QuariDorBusiness.cancelPk(it, WeakReference(cancelCallback))
        }
    }

    override fun onPkWaitProgress(currentMillis: Long, totalMillis: Long) {
        super.onPkWaitProgress(currentMillis, totalMillis)
        progressListener?.onPkWaitProgress(currentMillis, totalMillis)
    }

    override fun onPkWaitCancelClick(v: View, roomPkWaitInfo: RoomPkWaitInfo?) {
        LogUtil.d(TAG, "onPkWaitCancelClick roomPkWaitInfo:$roomPkWaitInfo")
        super.onPkWaitCancelClick(v, roomPkWaitInfo)
        FriendKtvPKCancelReq().apply {
            strPKId = roomPkWaitInfo?.strPkId
            eCancelType = 1
        }.let {
            QuariDorBusiness.cancelPk(it, WeakReference(cancelCallback))
        }
        // Action codes used here: 1 cancel, 2 invite again, 3 invite other.
        reportWaitAction(roomPkWaitInfo, 1)
    }

    override fun onPkWaitInviteOtherClick(v: View, roomPkWaitInfo: RoomPkWaitInfo?) {
        super.onPkWaitInviteOtherClick(v, roomPkWaitInfo)
        reportWaitAction(roomPkWaitInfo, 3)
    }

    override fun onPkWaitInviteAgainClick(v: View, roomPkWaitInfo: RoomPkWaitInfo?) {
        super.onPkWaitInviteAgainClick(v, roomPkWaitInfo)
        reportWaitAction(roomPkWaitInfo, 2)
    }

    override fun onRoomPkEnterStart() {
        super.onRoomPkEnterStart()
        // Hides the waiting tips and reports state 7 directly, the same code subStateMap gives for
        // sub state 2.
        progressListener?.onShowWaitAcceptedTips(false)
        EvbeRoHub.getPartyReporter().reportPkWaitState(
            7,
            localRoomPkInviteData?.beInvitedUid ?: -1L
        )
    }

    override fun onPkWaitDialogDismiss(roomPkWaitInfo: RoomPkWaitInfo?) {
        super.onPkWaitDialogDismiss(roomPkWaitInfo)
        // The tip appears only once for as long as the preference flag stays cleared, and only
        // while the countdown is still running; the flag is cleared before the listener is told.
        if (PkTipsPrefs.isDismissFirstTime() && isRoomPkWaitingForCountDown()) {
            PkTipsPrefs.setDismissFirstTime(false)
            progressListener?.onShowWaitAcceptedTips()
            LogUtil.d(TAG, "onPkWaitDialogDismiss onPkWaitDismissFirstTime")
        } else {
            LogUtil.d(TAG, "onPkWaitDialogDismiss ignore")
        }
    }

    /**
     * A sub state missing from subStateMap, or a null one, reports nothing; for example sub state
     * 2 is reported as 7 and sub state 3 as 3.
     */
    fun reportWaitAction(roomPkWaitInfo: RoomPkWaitInfo?, action: Int) {
        subStateMap[roomPkWaitInfo?.subState]?.let {
            EvbeRoHub.getPartyReporter().reportPkWaitAction(it, action, roomPkWaitInfo?.beInvitedUserInfo?.uid ?: -1L)
        }
    }

    override fun onPkWaitDialogShowStateChanged(roomPkWaitInfo: RoomPkWaitInfo?) {
        super.onPkWaitDialogShowStateChanged(roomPkWaitInfo)
        reportWaitState(roomPkWaitInfo)
    }

    override fun recycleCountTimer() {
        super.recycleCountTimer()
        LogUtil.d(TAG, "recycleCountTimer")
        // Sends 0 of 0 so the listener can reset its progress once the timer is gone.
        progressListener?.onPkWaitProgress(0, 0)
    }

    /**
     * Uses the same sub state mapping as reportWaitAction, with -1 as the uid when the invited
     * user is unknown.
     */
    fun reportWaitState(roomPkWaitInfo: RoomPkWaitInfo?) {
        subStateMap[roomPkWaitInfo?.subState]?.let {
            EvbeRoHub.getPartyReporter().reportPkWaitState(
                it,
                roomPkWaitInfo?.beInvitedUserInfo?.uid ?: -1L
            )
        }
    }
}
