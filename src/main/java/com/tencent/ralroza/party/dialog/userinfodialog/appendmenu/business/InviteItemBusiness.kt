/*
 * Decides whether the user info menu offers the invite-to-mic entry, and sends the invitation when
 * tapped. canShow requires operator permission, a game type other than three, no pvp game info and
 * a target with no custom mic slot. onClick invites through PartyMikeService, dismisses the dialog
 * and reports the click.
 */
package com.tencent.ralroza.party.dialog.userinfodialog.appendmenu.business

import android.app.Dialog
import android.content.Context
import app.account.AccountFacade
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.party.dialog.userinfodialog.RoomUserInfoParams
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.UserDialogReporter
import party.room.api.PartyMikeService

@Suppress("unused")
class InviteItemBusiness(
    context: Context,
    dialog: Dialog,
    creator: InviteItemCreator,
    param: RoomUserInfoParams
) : PartyItemBusiness(context, dialog, creator, param) {
    override fun canShow(param: RoomUserInfoParams): Boolean {
        val quariDorDataManager = QuariDorEventDispatcher.dispatcher?.dataManager
        // With no data manager, isOneThree is null and hasMode and contain are false; both
        // isOneThree == false checks then fail, so the entry is hidden.
        val isOneThree = quariDorDataManager?.isGameTypeThree()
        val hasMode = quariDorDataManager?.getPvpGameInfo() != null
        val contain = quariDorDataManager?.getCustomMikeInfoByUid(param.targetUid) != null
        //目标是自己、有操作权限并且不在麦上时执行邀请上麦的功能
        val canInvite =
            (param.targetUid == AccountFacade.getCurrentUid() && hasOperatePermission(
                mOperatorRoomRole.roleType
            ) && isOneThree == false && !hasMode && !contain)

        // This runs only when canInvite is false; unlike the self case, it also needs
        // isAllowMuteMic and a target not marked isOperationForbidden.
        val canInviteOtherFunc = {
            //如果对方不是自己，要判断自己是否有权限来执行邀请的功能 并且对方不在麦上
            param.targetUid != AccountFacade.getCurrentUid() && (
                    hasOperatePermission(mOperatorRoomRole.roleType) && isAllowMuteMic()) && !param.userInfo
                .isOperationForbidden() && isOneThree == false && !hasMode && !contain
        }

        return canInvite || canInviteOtherFunc()
    }

    override fun onClick() {
        super.onClick()
        LogUtil.d("QuariDor-UserInfoDialog", "menuMicInvite click")

        val service = QuariDorEventDispatcher.findService(
            PartyMikeService::class.java
        )
        // If no PartyMikeService is found, nothing is sent, but the dialog is still dismissed and
        // the click reported.
        service?.inviteUserMicOn(param.userInfo.getUid(), 0, 0)

        userInfoDialog.dismiss()
        reporter.reportButtonClick(UserDialogReporter.ButtonType.INVITE_MIC)
    }
}
