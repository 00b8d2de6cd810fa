/*
 * Shows the same controller-owned password dialog after an entry attempt needs the password again.
 * It reports exposure and click events through EvbeRoHub's reporter. A submitted password is
 * recorded as a pending report on the controller and then used to retry the room lookup.
 */
package com.tencent.ralroza.common.controller

import android.content.DialogInterface
import android.view.View
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.party.reporter.PartyReporter
import com.tencent.ralroza.party.ui.page.QuariDorFragment
import com.ralroza.module_partylive_common.ui.PasswordInputDialog
import com.ralroza.party.business.enter.report.PartyEnterReport
import com.belrinor.singpal.R
import app.party2.EvbeRoHub

/**
 * 错误码处理：密码重新输入任务
 *
 * 显示密码输入弹窗并上报。
 */
class ErrorCodeRetryPasswordPrompt(
    private val fragment: QuariDorFragment?,
    private val controller: QuariDorRoomInfoController,
    private val dataManager: QuariDorDataManager?
) {

    fun execute() {
        if (fragment == null || !fragment.isFragmentActive) {
            return
        }
        PartyEnterReport.getInstance().markBlockDialog()
        PartyEnterReport.getInstance().setEnterState(2)

        // This is the dialog shared with ErrorCodePasswordPrompt. The listeners set below take
        // effect only if this prompt is the one that creates it.
        if (controller.passwordDialog == null) {
            controller.passwordDialog = PasswordInputDialog(fragment.requireActivity(), R.string.party_input_password)
            controller.passwordDialog?.setCanceledOnTouchOutside(false)
            controller.passwordDialog?.setCancelListener { view ->
                onRetryPasswordInputClick(controller, dataManager, view)
            }
            controller.passwordDialog?.setOnCancelListener { di ->
                onPasswordDialogCancel(controller, di)
            }
        }
        // Unlike the first-entry prompt, this one applies setMaxInputCount(1), hides the notify
        // view and keeps the previous entry. The input listener is swapped on every call.
        controller.passwordDialog?.setMaxInputCount(1)
        controller.passwordDialog?.setNotifyVisible(false)
        controller.passwordDialog?.setInputListener { s, z ->
            onPasswordSubmitted(controller, s, z)
        }
        // 弹窗不存在或已在显示时不再重复显示和上报
        val hasShowing = controller.passwordDialog?.isShowing != false
        if (!hasShowing) {
            controller.passwordDialog?.show()
            // Exposure is reported only when show actually runs. ownerUid fills both ownerUid and
            // targetUid, and a null dataManager leaves all three ids null.
            EvbeRoHub.getReporter().reportPasswordDialog(
                page = PartyReporter.getPasswordDialogExposureKeys(),
                ownerUid = dataManager?.getEnterParam()?.ownerUid,
                roomId = dataManager?.getEnterParam()?.roomId,
                targetUid = dataManager?.getEnterParam()?.ownerUid
            )
        }
    }

    companion object {
        /**
         * 密码输入弹窗点击回调
         */
        fun onRetryPasswordInputClick(
            controller: QuariDorRoomInfoController,
            dataManager: QuariDorDataManager?,
            view: View
        ) {
            // Finishing runs first. The click report that follows carries the same ids as the
            // exposure report.
            controller.forceFinish(view)
            EvbeRoHub.getReporter().reportPasswordDialog(
                page = PartyReporter.getPasswordDialogClickKeys(),
                ownerUid = dataManager?.getEnterParam()?.ownerUid,
                roomId = dataManager?.getEnterParam()?.roomId,
                targetUid = dataManager?.getEnterParam()?.ownerUid
            )
        }

        /**
         * 密码弹窗取消回调
         */
        fun onPasswordDialogCancel(controller: QuariDorRoomInfoController, di: DialogInterface) {
            controller.clearPendingState()
        }

        /**
         * 密码提交回调
         */
        fun onPasswordSubmitted(controller: QuariDorRoomInfoController, s: String, z: Boolean) {
            // The entered text is stored as pendingReportReason, and pendingReport is set, before
            // getRoomInfoAndJoinRoom(s) retries with that same text.
            controller.pendingReport = true
            controller.pendingReportReason = s
            controller.getRoomInfoAndJoinRoom(s)
        }
    }
}
