/*
 * Shows the controller's shared password dialog when room entry needs a password. Each outcome
 * goes back to QuariDorRoomInfoController: finishing, clearing pending state, or retrying the room
 * lookup with the entered text. The dialog is kept on the controller and reused on later calls.
 */
package com.tencent.ralroza.common.controller

import android.content.DialogInterface
import android.view.View
import com.tencent.ralroza.party.ui.page.QuariDorFragment
import com.ralroza.module_partylive_common.ui.PasswordInputDialog
import com.ralroza.party.business.enter.report.PartyEnterReport
import com.belrinor.singpal.R

/**
 * 错误码处理：密码输入任务
 *
 * 显示密码输入弹窗，要求用户输入密码才能继续。
 */
class ErrorCodePasswordPrompt(
    private val fragment: QuariDorFragment?,
    private val controller: QuariDorRoomInfoController
) {

    fun execute() {
        // Nothing is marked, built or shown without an active fragment, so requireActivity is only
        // reached with a live host.
        if (fragment == null || !fragment.isFragmentActive) {
            return
        }
        PartyEnterReport.getInstance().markBlockDialog()
        PartyEnterReport.getInstance().setEnterState(2)
        // The click and cancel listeners are attached only when the dialog is created here. A
        // dialog first built by another prompt keeps that prompt's listeners. Only the input
        // listener is replaced on every call.
        if (controller.passwordDialog == null) {
            controller.passwordDialog = PasswordInputDialog(fragment.requireActivity(), R.string.party_input_password)
            controller.passwordDialog?.setCanceledOnTouchOutside(false)
            controller.passwordDialog?.setCancelListener { view ->
                onPasswordInputClick(controller, view)
            }
            controller.passwordDialog?.setOnCancelListener { di ->
                onPasswordDialogCancel(controller, di)
            }
        }
        // The dialog is shown on every call, even if it is already visible. After that, the
        // previous entry is cleared and the notify view turned on.
        controller.passwordDialog?.show()
        controller.passwordDialog?.clearPassword()
        controller.passwordDialog?.setNotifyVisible(true)
        controller.passwordDialog?.setInputListener { s, z ->
            onPasswordEntered(controller, s, z)
        }
    }

    companion object {
        /**
         * 密码输入弹窗点击回调
         */
        fun onPasswordInputClick(controller: QuariDorRoomInfoController, view: View) {
            controller.forceFinish(view)
        }

        /**
         * 密码弹窗取消回调
         */
        fun onPasswordDialogCancel(controller: QuariDorRoomInfoController, di: DialogInterface) {
            controller.clearPendingState()
        }

        /**
         * 密码输入完成回调
         */
        fun onPasswordEntered(controller: QuariDorRoomInfoController, s: String, z: Boolean) {
            controller.getRoomInfoAndJoinRoom(s)
        }
    }
}
