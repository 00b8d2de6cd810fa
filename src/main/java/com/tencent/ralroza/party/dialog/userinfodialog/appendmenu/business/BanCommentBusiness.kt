/*
 * Provides the user-info dialog menu item that toggles whether the target user may comment in the
 * party room. canShow decides visibility from the operator's role permission, the target's
 * protection flag, isAllowBanKickOut and the target's role. onParamChanged sets the label from the
 * current isSpeakAllowed flag, and onClick sends the matching modifyUserAuth request with
 * authChangedHandler as callback. Each override first tests one bit of SwordSwitches.switches2;
 * when SwordProxy reports the call supported, its result is returned or the method exits early.
 */
package com.tencent.ralroza.party.dialog.userinfodialog.appendmenu.business

import app.account.AccountFacade
import android.app.Dialog
import android.content.Context
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.party.dialog.userinfodialog.RoomUserInfoParams
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.UserDialogReporter
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.UserInfoDialogMenu
import com.belrinor.singpal.R
import app.privorix.QuariDorBusiness
import java.lang.ref.WeakReference

class BanCommentBusiness(
    context: Context,
    dialog: Dialog,
    data: UserInfoDialogMenu<RoomUserInfoParams>,
    param: RoomUserInfoParams
) : PartyItemBusiness(context, dialog, data, param) {

    override fun canShow(param: RoomUserInfoParams): Boolean {
        if (SwordSwitches.switches2 != null && SwordSwitches.switches2[210].toInt() shr 2 and 1 > 0) {
            val result = SwordProxy.proxyOneArg(param, this, 4083)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // Example: an operator with permission, viewing an unprotected target while
        // isAllowBanKickOut is true, sees the item, unless the target is the owner looking at
        // their own card.
        return hasOperatePermission(mOperatorRoomRole.roleMask)
                && !param.userInfo.isProtected && isAllowBanKickOut()
                && !(mTargetRoomRole.isOwner() && param.targetUid == AccountFacade.getCurrentUid())
    }

    override fun onClick() {
        if (SwordSwitches.switches2 != null && SwordSwitches.switches2[209].toInt() shr 4 and 1 > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                4077
            ).isSupported
        ) {
            return
        }
        super.onClick()
        // The label in onParamChanged and the request here both branch on isSpeakAllowed, so the
        // item offers the opposite of the current state; the two requests differ only in the
        // fourth argument, 0 here and 1 below.
        if (param.userInfo.isSpeakAllowed) {
            // The callback is passed inside a WeakReference, so the request holds
            // authChangedHandler only weakly.
            QuariDorBusiness.modifyUserAuth(
                param.roomId,
                param.userInfo.uid,
                8L,
                0,
                0,
                WeakReference(authChangedHandler)
            )
            reporter.reportButtonClick(UserDialogReporter.ButtonType.BAN_COMMENT)
        } else {
            QuariDorBusiness.modifyUserAuth(
                param.roomId,
                param.userInfo.uid,
                8L,
                1,
                0,
                WeakReference(authChangedHandler)
            )
            reporter.reportButtonClick(UserDialogReporter.ButtonType.REMOVE_BAN_COMMENT)
        }
    }

    override fun onParamChanged(param: RoomUserInfoParams) {
        if (SwordSwitches.switches2 != null && SwordSwitches.switches2[211].toInt() shr 1 and 1 > 0 && SwordProxy.proxyOneArg(
                param,
                this,
                4090
            ).isSupported) {
            return
        }
        super.onParamChanged(param)
        // Re-run on every param change so the label follows the latest speak flag.
        if (param.userInfo.isSpeakAllowed) {
            itemView.tvMenuText.setText(R.string.ban_speaking)
        } else {
            itemView.tvMenuText.setText(R.string.auth_speaking)
        }
    }
}
