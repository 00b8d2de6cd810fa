/*
 * Opens a mic-apply settings dialog for the room and applies the mode the user picks. The dialog
 * is created once, kept across calls, and dismissed and dropped in onDestroy. A selected mode is
 * sent to the server through roomDataViewModel only when it differs from the current one. On
 * success, the data manager is updated, a guest is removed through RoomExitService and a success
 * toast is shown. On failure, a toast shows the server message or a generic failure text.
 */
package com.ralroza.party.mike.holder

import android.content.Context
import com.tencent.component.utils.LogUtil
import com.lordaren.base.util.ToastUtils
import com.ralroza.party.base.MicroViewHolder
import com.ralroza.party.mike.wait.PartyMicApplySettingsDialog
import app.audio.GlobalRuntime
import party.room.api.RoomExitService

class EvbeRoMikeOperateViewHolder : MicroViewHolder(), RoomMikeOperateViewHolder {
    private var micApplySettingsDialog: PartyMicApplySettingsDialog? = null
    private val onMikeOnSettingsCallback = object : PartyMicApplySettingsDialog.OnMikeOnSettingsCallback {
        /**
         * 模式的选择
         */
        override fun onModeSelected(emMikeTriggerType: Int, iApplyMikeType: Int) {
            // A null dataManager fails the room-id check and falls to the else branch, so no
            // request is made.
            if (!dataManager?.roomInfo?.strRoomId.isNullOrEmpty() && dataManager?.isMikeTriggerChanged(emMikeTriggerType, iApplyMikeType) == true) {
                LogUtil.d(TAG, "onMikeOnSettingsClick emMikeTriggerType:${emMikeTriggerType} iApplyMikeType:${iApplyMikeType}")
                dataManager?.roomDataViewModel?.roomInfoModifyMikeOnSettings(emMikeTriggerType, iApplyMikeType, {
                    LogUtil.d(TAG, "onMikeOnSettingsClick <- collectResult:${it.strRoomId}")
                    // Local mic settings change only inside the success callback, so a failed
                    // request leaves dataManager as it was.
                    updateAndNotifyMicApplyType(emMikeTriggerType, iApplyMikeType)
                    roomEventDispatcher?.getService(RoomExitService::class.java)?.removeGuest(268369920L)
                    com.lordaren.base.util.ToastUtils.showShort(GlobalRuntime.resources.getString(com.belrinor.singpal.R.string.change_success))
                }, { errCode, errMsg ->
                    LogUtil.e(TAG, "onMikeOnSettingsClick catchResult errCode:$errCode errMsg:$errMsg")
                    // The server's errMsg is passed first and the generic change-failed string
                    // second.
                    com.lordaren.base.util.ToastUtils.showFirstNonEmpty(errMsg, GlobalRuntime.resources.getString(com.belrinor.singpal.R.string.change_fail))
                })
            } else {
                LogUtil.e(TAG, "onMikeOnSettingsClick emMikeTriggerType:${emMikeTriggerType} iApplyMikeType:${iApplyMikeType} not changed")
            }
        }

        private fun updateAndNotifyMicApplyType(emMikeTriggerType: Int, iApplyMikeType: Int) {
            LogUtil.d(TAG, "updateAndNotifyMicApplyType emMikeTriggerType:${emMikeTriggerType} iApplyMikeType:${iApplyMikeType}")
            dataManager?.updateMikeApplyType(emMikeTriggerType, iApplyMikeType)
        }
    }

    companion object {
        private const val TAG = "RoomMikeOperateViewHolder"
    }

    override fun onDestroy() {
        LogUtil.d(TAG, "onDestroy")
        // The dialog is dismissed and dropped, so a later showMicApplyDialog builds a new one with
        // the context it is given.
        micApplySettingsDialog?.dismiss()
        micApplySettingsDialog = null

    }

    fun showMicApplyDialog(hostContext: Context) {
        LogUtil.d(TAG, "showMicApplyDialog")
        // The context from the first call is kept in the reused dialog until onDestroy clears it.
        if (micApplySettingsDialog == null) {
            micApplySettingsDialog = PartyMicApplySettingsDialog(hostContext, dataManager, onMikeOnSettingsCallback)
        }
        micApplySettingsDialog?.let {
            // A dialog that is already visible is not shown again.
            if(!it.isShowing) {
                it.show()
            }
        }
    }
}
