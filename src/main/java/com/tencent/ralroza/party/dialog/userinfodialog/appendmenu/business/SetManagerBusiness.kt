/*
 * Runs the user-info dialog entry that makes a room member a manager or removes that status.
 * canShow decides visibility from the operator's and the target's room roles. onParamChanged
 * labels the entry from the target's admin state, and onClick sends the matching auth request and
 * reports which button was used.
 */
package com.tencent.ralroza.party.dialog.userinfodialog.appendmenu.business

import android.app.Dialog
import android.content.Context
import com.tencent.ralroza.party.dialog.userinfodialog.RoomUserInfoParams
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.UserDialogReporter
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.UserInfoDialogMenu
import com.belrinor.singpal.R
import app.account.AccountFacade
import app.privorix.QuariDorBusiness
import java.lang.ref.WeakReference

/**
 *  SetManagerMenuItem menu业务逻辑
 */
class SetManagerBusiness(
    context: Context,
    dialog: Dialog,
    data: UserInfoDialogMenu<RoomUserInfoParams>,
    param: RoomUserInfoParams,
) : PartyItemBusiness(context, dialog, data, param) {

    override fun canShow(param: RoomUserInfoParams): Boolean {
        // Visible only with operator permission, a non-owner member and isAllowSetManager(). It is
        // also hidden when param.uid is the current account and the target is owner, or host
        // without admin; for example, a host-only target with the current uid gives false.
        return if (hasOperatePermission(mOperatorRoomRole.roleMask) && !param.member.isOwner &&
            isAllowSetManager() && !((mTargetRoomRole.isOwner() ||
                (mTargetRoomRole.isHost() && !mTargetRoomRole.isAdmin())) &&
                param.uid == AccountFacade.instance.currentLongUid)
        ) {
            true
        } else {
            false
        }
    }

    override fun onClick() {
        super.onClick()
        // Both branches send the same 4L value and differ only in the fourth argument, 1 to remove
        // an admin and 0 to grant one; the handler is held only through a WeakReference.
        if (mTargetRoomRole.isAdmin()) {
            QuariDorBusiness.sendAuthRequest(
                param.roomId,
                param.targetUid,
                4L,
                1,
                0,
                WeakReference(authChangedHandler)
            )
            reporter.reportButtonClick(UserDialogReporter.ButtonType.REMOVE_MANAGER)
        } else {
            QuariDorBusiness.sendAuthRequest(
                param.roomId,
                param.targetUid,
                4L,
                0,
                0,
                WeakReference(authChangedHandler)
            )
            reporter.reportButtonClick(UserDialogReporter.ButtonType.SET_MANAGER)
        }
    }

    override fun onParamChanged(param: RoomUserInfoParams) {
        super.onParamChanged(param)
        // The label mirrors onClick: a non-admin target shows the grant text, an admin target the
        // cancel text.
        if (!mTargetRoomRole.isAdmin()) {
            itemView.tvMenuText.setText(R.string.auth_admin)
        } else {
            itemView.tvMenuText.setText(R.string.cancel_admin)
        }
    }
}
