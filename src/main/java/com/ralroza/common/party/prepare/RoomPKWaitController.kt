/*
 * Tracks an outgoing room PK invite while it waits to be accepted. A subclass turns each incoming
 * state message into a RoomPkWaitInfo, which is kept only if its pk id matches the stored invite.
 * It is then routed by state and subState to refresh, report or close a lazily built dialog. The
 * dialog reports its show state back to this controller, which starts or cancels a countdown
 * timer; ticks refresh the dialog's countdown and the finish calls a timeout hook. The stored
 * invite, the dialog and the timer are shared across these paths, and showPkWaitForAcceptDialog
 * must store the invite before messages can match.
 */
package com.ralroza.common.party.prepare

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.view.View
import app.message.StateMessage
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.event.RoomPkInviteEvent
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.ralroza.common.party.bean.RoomPkSyncState
import com.ralroza.common.party.bean.RoomPkWaitInfo
import com.ralroza.common.party.dialog.RoomPkWaitForAcceptDialog
import eventbus.dispatch.EventBusFacade
import java.lang.ref.WeakReference
import pkcontract.RoomPkWaitContract

abstract class RoomPKWaitController<Message>(
    private val context: WeakReference<Context>
) : RoomPkWaitContract<StateMessage<Message>?>, RoomPkWaitForAcceptDialog.OnPkWaitForAcceptViewListener {

    companion object {
        const val TAG = "RoomPK-WaitController"

        // 50s
        const val COUNT_DOWN_TIME = 50L
        const val TIME_STEP = 1000L
    }

    // 当前邀请消息
    var localRoomPkInviteData: RoomPkInviteEvent? = null
    private var onRoomPkWaitListener: RoomPkWaitContract.OnRoomPkWaitListener? = null
    private var roomPkWaitForAcceptDialog: RoomPkWaitForAcceptDialog? = null
    private var waitCountTimer: CountDownTimer? = null

    private var roomPkSyncState: RoomPkSyncState? = null

    /**
     * A cleared weak reference yields null, which matches neither type, so no dialog is built for
     * a screen that is gone.
     */
    private fun isContextValid(context: Context?): Boolean {
        @Suppress("KotlinConstantConditions")
        return if (context is KtvBaseFragment) {
            context.isFragmentActive()
        } else if (context is Activity) {
            !context.isFinishing
        } else {
            false
        }
    }

    /**
     * Does nothing while a timer already exists, so repeated show-state changes do not stack
     * timers.
     */
    private fun launchCountTimer() {
        if (waitCountTimer == null) {
            // keep countDownDuration * TIME_STEP within the Long range
            var countDownDuration = COUNT_DOWN_TIME
            var totalDuration = COUNT_DOWN_TIME
            localRoomPkInviteData?.apply {
                val duration = uDuration - uPassDuration
                // A remaining time of zero or less, or one too large, keeps the 50 s default.
                // Example: uDuration 50, uPassDuration 20 counts down 30 s and reports 50 as the
                // progress maximum.
                if (duration in 1 until Long.MAX_VALUE / TIME_STEP) {
                    countDownDuration = duration
                    totalDuration = uDuration
                }
            }
            LogUtil.d(TAG, "launchCountTimer uDuration:${localRoomPkInviteData?.uDuration} countDownDuration:$countDownDuration totalDuration:$totalDuration")
            waitCountTimer = object : CountDownTimer(countDownDuration * TIME_STEP, TIME_STEP) {
                override fun onFinish() {
                    LogUtil.d(TAG, "waitCountTimer finish")
                    // Cleared before the timeout hook runs, so isRoomPkWaitingForCountDown is
                    // already false there and a later launch can build a new timer.
                    waitCountTimer = null
                    onPkWaitDialogTimeout(roomPkWaitForAcceptDialog, localRoomPkInviteData)
                }

                override fun onTick(millisUntilFinished: Long) {
                    // Integer division turns milliseconds into whole seconds, e.g. 29500 ms gives
                    // 29.
                    onPkWaitProgress(millisUntilFinished / TIME_STEP, totalDuration)
                }
            }
            // The start hook runs before the timer starts, so subclasses see it before the first
            // tick.
            onPkWaitStart()
            waitCountTimer?.start()
        }
    }

    open fun buildPkWaitForAcceptDialog(context: Context): RoomPkWaitForAcceptDialog {
        return RoomPkWaitForAcceptDialog(context)
    }

    /**
     * Listeners are detached before dismissing so the dismissal does not call back into this
     * controller. Dropping the reference makes the next update build a fresh dialog.
     */
    override fun dismissDialog() {
        LogUtil.d(TAG, "dismissDialog")
        roomPkWaitForAcceptDialog?.setOnPkWaitForAcceptViewListener(null)
        roomPkWaitForAcceptDialog?.setOnDismissListener(null)
        roomPkWaitForAcceptDialog?.dismiss()
        roomPkWaitForAcceptDialog = null
    }

    /**
     * For state 1, subStates 5, 6, 8 and 4 all refresh the dialog through overridable hooks, and 7
     * and any other value are only logged. State 3 stops the countdown and closes the dialog. Any
     * other state is ignored.
     */
    open fun handleRoomPkWaitInfo(message: StateMessage<Message>?, info: RoomPkWaitInfo?) {
        val state = message?.state
        val subState = message?.subState
        if (state == 1) {
            if (subState == 5 || subState == 6) {
                updateRoomPkWaitDialog(info)
            } else if (subState == 8) {
                onHandleRoomPkFailedMessage(info)
            } else if (subState == 4) {
                onHandleRoomPkRefuseMessage(info)
            } else if (subState == 7) {
                LogUtil.d(TAG, "receive pk cancel message ignore")
            } else {
                LogUtil.e(TAG, "onReceiveRoomPkMessage ignore")
            }
        } else if (state == 3) {
            onRoomPkEnterStart()
        }
    }

    /**
     * Compares only the pk ids, so when both ids are null the message also passes.
     */
    open fun isRoomPkMessageValid(roomPkWaitInfo: RoomPkWaitInfo?): Boolean {
        LogUtil.d(TAG, "shouldUpdatePkWaitState roomPKWaitInfo:$roomPkWaitInfo")
        return if (roomPkWaitInfo?.strPkId == localRoomPkInviteData?.strPKId) {
            true
        } else false
    }

    /**
     * True from launchCountTimer until the timer is cancelled or finishes.
     */
    override fun isRoomPkWaitingForCountDown(): Boolean {
        return waitCountTimer != null
    }

    /**
     * Builds the dialog once and reuses it. Returns null without building when the context is not
     * usable, and callers then drop the update.
     */
    open fun obtainRoomPkWaitDialog(): RoomPkWaitForAcceptDialog? {
        val context = context.get()
        return if (isContextValid(context)) {
            if (roomPkWaitForAcceptDialog == null) {
                // The context is non-null here because isContextValid returns false for null.
                roomPkWaitForAcceptDialog = buildPkWaitForAcceptDialog(context!!)
                roomPkWaitForAcceptDialog?.setOnPkWaitForAcceptViewListener(this)
            }
            roomPkWaitForAcceptDialog
        } else null
    }

    open fun onHandleRoomPkFailedMessage(info: RoomPkWaitInfo?) {
        updateRoomPkWaitDialog(info)
    }

    open fun onHandleRoomPkRefuseMessage(info: RoomPkWaitInfo?) {
        updateRoomPkWaitDialog(info)
    }

    /**
     * Closes locally without notifying the wait listener.
     */
    override fun onPkWaitCancelClick(view: View, info: RoomPkWaitInfo?) {
        LogUtil.d(TAG, "onPkWaitCancelClick")
        recycleCountTimer()
        dismissDialog()
    }

    override fun onPkWaitDialogDismiss(info: RoomPkWaitInfo?) {
        LogUtil.d(TAG, "onPkWaitDialogDismiss pkMessage:${info?.subState}")
    }

    override fun onPkWaitDialogShowStateChanged(info: RoomPkWaitInfo?) {
        LogUtil.d(TAG, "onPkWaitStateChanged pkMessage:$info")
        // Only subState 1 runs the countdown. Any other value, including a null info, cancels it.
        if (info?.subState != 1) {
            recycleCountTimer()
        } else {
            launchCountTimer()
        }
    }

    /**
     * Hook for subclasses; the base version leaves the dialog open.
     */
    open fun onPkWaitDialogTimeout(dialog: RoomPkWaitForAcceptDialog?, event: RoomPkInviteEvent?) {
        LogUtil.d(TAG, "onPkWaitDialogTimeout")
    }

    /**
     * Closes the dialog and re-posts the same stored invite event on the event bus. With no stored
     * invite, the dialog stays open.
     */
    override fun onPkWaitInviteAgainClick(view: View, info: RoomPkWaitInfo?) {
        val inviteEvent = localRoomPkInviteData
        if (inviteEvent != null) {
            LogUtil.d(TAG, "onPkWaitInviteAgainClick roomPkInviteEvent:$inviteEvent")
            dismissDialog()
            EventBusFacade.postEvent(inviteEvent)
        } else {
            LogUtil.d(TAG, "onPkWaitInviteAgainClick roomPkInviteEvent is null")
        }
    }

    override fun onPkWaitInviteOtherClick(view: View, info: RoomPkWaitInfo?) {
        LogUtil.d(TAG, "onPkWaitInviteOtherClick")
        dismissDialog()
        onRoomPkWaitListener?.onInviteOtherClick(view)
    }

    open fun onPkWaitProgress(value: Long, maxValue: Long) {
        LogUtil.d(TAG, "onPkWaitDialogProgress value:$value maxValue:$maxValue")
        roomPkWaitForAcceptDialog?.updateTimeCountDown(value)
    }

    open fun onPkWaitStart() {
    }

    /**
     * Entry point for every PK state message. The pk id check drops messages that belong to
     * another invite.
     */
    override fun onReceiveRoomPkMessage(message: StateMessage<Message>?) {
        val newRoomPkWaitInfo = transformRoomPkWaitInfoMessage(message)
        LogUtil.d(TAG, "onReceiveRoomPkWaitMessage receive pk roomPkWaitInfo $newRoomPkWaitInfo\r\nroomPkInviteEvent:$localRoomPkInviteData")
        if (isRoomPkMessageValid(newRoomPkWaitInfo)) {
            handleRoomPkWaitInfo(message, newRoomPkWaitInfo)
        } else {
            LogUtil.e(TAG, "onReceiveRoomPkWaitMessage strPkId not match ignore " +
                " newMessageType:${newRoomPkWaitInfo?.state} newMessageSubState:${newRoomPkWaitInfo?.subState}" +
                " newMessagePkId:${newRoomPkWaitInfo?.strPkId} localPkId:${localRoomPkInviteData?.strPKId}")
        }
    }

    open fun onRoomPkEnterStart() {
        LogUtil.d(TAG, "onRoomPkEnterStartState")
        recycleCountTimer()
        dismissDialog()
    }

    /**
     * Subclasses map the raw message to wait info. Returning null makes the message match only
     * while the stored invite's id is also null.
     */
    abstract fun transformRoomPkWaitInfoMessage(message: Any?): RoomPkWaitInfo?

    override fun recycleCountTimer() {
        LogUtil.d(TAG, "recycleCountTimer")
        waitCountTimer?.cancel()
        waitCountTimer = null
    }

    /**
     * Re-shows only an existing dialog; it never creates one.
     */
    override fun resumePkWaitForAcceptDialog() {
        roomPkWaitForAcceptDialog?.apply {
            if (!isShowing) {
                show()
            }
        }
    }

    override fun setOnRoomPkWaitListener(onRoomPkWaitListener: RoomPkWaitContract.OnRoomPkWaitListener?) {
        this.onRoomPkWaitListener = onRoomPkWaitListener
    }

    /**
     * Only records the invite used for pk id matching, timer length and re-inviting. The dialog
     * appears later, when a matching message arrives.
     */
    override fun showPkWaitForAcceptDialog(localRoomPkInviteData: RoomPkInviteEvent?, index: Int) {
        this.localRoomPkInviteData = localRoomPkInviteData
    }

    open fun updateRoomPkWaitDialog(roomPkWaitInfo: RoomPkWaitInfo?) {
        LogUtil.d(TAG, "updateRoomPkWaitDialog roomPkWaitInfo:$roomPkWaitInfo")
        // The dialog is shown only when updateMessage returns a non-null dialog.
        val dialog = obtainRoomPkWaitDialog() ?: return
        dialog.updateMessage(roomPkWaitInfo)?.show()
    }

    /**
     * Callback set for wait progress, start and the accepted-tips toggle, which shows by default.
     */
    interface OnPkWaitProgressListener {
        fun onPkWaitProgress(value: Long, maxValue: Long)

        fun onPkWaitStart()

        fun onShowWaitAcceptedTips(show: Boolean = true)
    }
}
