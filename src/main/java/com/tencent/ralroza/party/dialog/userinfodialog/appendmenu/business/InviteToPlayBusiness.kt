/*
 * Decides whether the "invitetoplay" menu entry appears and reacts to its click. It reads the room
 * data manager from QuariDorEventDispatcher and the operator's role held by PartyItemBusiness.
 */
package com.tencent.ralroza.party.dialog.userinfodialog.appendmenu.business

import android.app.Dialog
import android.content.Context
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.party.dialog.userinfodialog.RoomUserInfoParams
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.UserDialogReporter
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.UserInfoDialogMenu
import party.room.api.RoomPvpService

class InviteToPlayBusiness(
    context: Context, dialog: Dialog,
    data: UserInfoDialogMenu<RoomUserInfoParams>, param: RoomUserInfoParams,
) : PartyItemBusiness(context, dialog, data, param) {

    override fun canShow(param: RoomUserInfoParams): Boolean {
        val dataManager = QuariDorEventDispatcher.dispatcher?.dataManager
        val isSoloMG = dataManager?.isSoloGameType()
        // Stays null when there is no game info, which hides the item
        val isInGame: Boolean? = dataManager?.getPvpGameInfo()?.isUserInGame(param.uid)
        // All three tests must pass: a solo game type, operator permission, and a target known to
        // be outside the game. A null from a missing dispatcher, data manager or game info fails
        // its test, since null is neither true nor false.
        return isSoloMG == true && hasOperatePermission(mOperatorRoomRole.roleType) && isInGame == false
    }

    override fun onClick() {
        super.onClick()
        LogUtil.d("QuariDor-UserInfoDialog", "invitetoplay click")

        QuariDorEventDispatcher.getService(RoomPvpService::class.java)?.kickPlayer(param.userInfo.uid)

        reporter.reportButtonClick(UserDialogReporter.ButtonType.INVITE_MIC)
    }
}
