/*
 * Runs the user-info dialog entry that makes a room member a singer or removes that role. The
 * entry appears only for a room owner whose data manager reports game type three. onClick picks
 * removeSinger or setSinger from the target's current singer role, tells EvbeRoHub's room
 * controller and reports the button. onParamChanged keeps the label in step with that choice.
 */
package com.tencent.ralroza.party.dialog.userinfodialog.appendmenu.business

import android.app.Dialog
import android.content.Context
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.party.dialog.userinfodialog.RoomUserInfoParams
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.UserDialogReporter
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.UserInfoDialogMenu
import com.belrinor.singpal.R
import app.party2.EvbeRoHub
import app.privorix.QuariDorBusiness
import java.lang.ref.WeakReference

/**
 *  SetSingerBusiness menu业务逻辑
 */
class SetSingerBusiness(
    context: Context,
    dialog: Dialog,
    data: UserInfoDialogMenu<RoomUserInfoParams>,
    param: RoomUserInfoParams,
) : PartyItemBusiness(context, dialog, data, param) {

    override fun canShow(param: RoomUserInfoParams): Boolean {
        return if (hasOperatePermission(mOperatorRoomRole.roleMask) && !param.member.isOwner && isSingerAllowed()
        ) {
            true
        } else {
            false
        }
    }

    fun isSingerAllowed(): Boolean {
        // A missing dispatcher or data manager makes the check return false rather than throw, so
        // the entry stays hidden.
        val dataManager = QuariDorEventDispatcher.dispatcher?.dataManager
        return if (mOperatorRoomRole.isOwner() && dataManager != null &&
            dataManager.isGameTypeThree()
        ) {
            true
        } else {
            false
        }
    }

    override fun onClick() {
        super.onClick()
        // The room controller gets 1 for a removal and 0 for a grant, directly after the request
        // call rather than from authChangedHandler.
        if (mTargetRoomRole.isSinger()) {
            removeSinger()
            EvbeRoHub.roomController.onSingerRoleChanged(param.uid, 1)
            reporter.reportButtonClick(UserDialogReporter.ButtonType.REMOVE_SINGER)
        } else {
            setSinger(false)
            EvbeRoHub.roomController.onSingerRoleChanged(param.uid, 0)
            reporter.reportButtonClick(UserDialogReporter.ButtonType.SET_SINGER)
        }
    }

    fun setSinger(ktvGameSing: Boolean = false) {
        // Grant and removal send the same 16384L value and differ only in the fourth argument, 0
        // here and 1 in removeSinger.
        QuariDorBusiness.sendAuthRequest(
            param.roomId,
            param.targetUid,
            16384L,
            0,
            0,
            WeakReference(authChangedHandler)
        )
    }

    fun removeSinger() {
        QuariDorBusiness.sendAuthRequest(
            param.roomId,
            param.targetUid,
            16384L,
            1,
            0,
            WeakReference(authChangedHandler)
        )
    }

    override fun onParamChanged(param: RoomUserInfoParams) {
        super.onParamChanged(param)
        if (!mTargetRoomRole.isSinger()) {
            itemView.tvMenuText.setText(R.string.set_as_singer_text)
        } else {
            itemView.tvMenuText.setText(R.string.unset_as_singer_text)
        }
    }
}
