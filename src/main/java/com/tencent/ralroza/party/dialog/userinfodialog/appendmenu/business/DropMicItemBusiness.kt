/*
 * Decides whether the party room user info menu offers the drop-mic entry, and carries it out when
 * tapped. canShow allows the entry only when the target holds a custom mic slot, and then only for
 * the current user or for another user the operator may act on. onClick asks for confirmation
 * first, then releases or deletes the mic through PartyMikeService.
 */
package com.tencent.ralroza.party.dialog.userinfodialog.appendmenu.business

import android.app.Dialog
import android.content.Context
import app.account.AccountFacade
import app.audio.GlobalRuntime
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.tencent.ralroza.party.dialog.userinfodialog.RoomUserInfoParams
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.UserDialogReporter
import com.belrinor.singpal.R
import party.room.api.PartyMikeService

@Suppress("unused")
class DropMicItemBusiness(
    context: Context,
    dialog: Dialog,
    creator: DropMicItemCreator,
    param: RoomUserInfoParams
) : PartyItemBusiness(context, dialog, creator, param) {
    override fun canShow(param: RoomUserInfoParams): Boolean {
        // Without a dispatcher or data manager there is no room state to check, so the entry is
        // hidden.
        val dataManger = QuariDorEventDispatcher.dispatcher?.dataManager ?: return false
        if (dataManger.isGameTypeThree()) {
            return false
        }

        val contain = dataManger.getCustomMikeInfoByUid(param.targetUid) != null
        //自己已经在麦上执行放麦操作
        val canMuteMic = param.targetUid == AccountFacade.getCurrentUid() && contain
        // This is a lambda, so the permission checks run only when canMuteMic is false; for
        // example, when the current user is on a mic, true is returned without them.
        val canMuteMic2 = {
            //如果对方不是自己，要判断自己是否有权限来执行禁麦
            param.targetUid != AccountFacade.getCurrentUid() && (
                    hasOperatePermission(mOperatorRoomRole.roleType) && isAllowMuteMic()) && !param.userInfo
                .isOperationForbidden() && contain
        }

        return canMuteMic || canMuteMic2()
    }

    override fun onClick() {
        super.onClick()

        LogUtil.d("QuariDor-UserInfoDialog", "menuMicOff click")
        // Both branches build dialogs on this activity, so a missing or finishing activity ends
        // the click here, before the report call below.
        val activity = param.activity ?: return
        if (activity.isFinishing) {
            return
        }

        if (param.userInfo.getUid() == AccountFacade.getCurrentUid()) {
            KaraCommonDialog.Builder(activity).setMessage(
                R.string.self_release_mic
            ).setNegativeButton(R.string.cancel, null).setPositiveButton(
                R.string.confirm
            ) { _, _ ->
                val service = QuariDorEventDispatcher.findService(PartyMikeService::class.java)
                // If the service lookup returns null, no request is sent, yet the user info dialog
                // is still dismissed.
                service?.requestMicOffByMyselfDetailed(
                    param.getManagerInfo(),
                    0,
                    GlobalRuntime.getResources().getString(R.string.release_mic_user_self)
                )
                userInfoDialog.dismiss()
            }.setCancelable(true).show()
        } else {
            showSecConfirmDialog(
                R.string.ktv_multi_sec_confirm_mic_off,
                R.string.ktv_multi_sec_confirm_mic_off_message
            ) {
                val service = QuariDorEventDispatcher.findService(PartyMikeService::class.java)
                service?.deleteMike(param.userInfo.getUid(), param.getManagerInfo())
                userInfoDialog.dismiss()
            }
        }

        // The click is reported as soon as the confirmation dialog is shown, whether or not the
        // user later confirms.
        reporter.reportButtonClick(UserDialogReporter.ButtonType.DROP_MIC)
    }
}
