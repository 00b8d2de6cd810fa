/*
 * Provides the menu item that removes a member-level role, either the current user leaving from
 * their own card or the owner removing someone else. canShow combines the self case with
 * canRemoveOtherFunc, and onParamChanged re-runs canShow before choosing label and visibility.
 * onClick opens a confirmation dialog, and only its positive button reaches handlerQuitMember,
 * which sends modifyUserAuth for the dispatcher's room. Each method first tests a bit of
 * SwordSwitches.switches2 and returns the SwordProxy result, or exits early, when the proxy
 * reports it supported.
 */
package com.tencent.ralroza.party.dialog.userinfodialog.appendmenu.business

import app.account.AccountFacade
import android.app.Dialog
import android.content.Context
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.tencent.ralroza.party.dialog.userinfodialog.RoomUserInfoParams
import com.lordaren.base.util.ViewUtils
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.UserDialogReporter
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.UserInfoDialogMenu
import com.belrinor.singpal.R
import app.privorix.QuariDorBusiness
import app.audio.GlobalRuntime
import java.lang.ref.WeakReference

internal class RemoveMemberBusiness(
    context: Context,
    dialog: Dialog,
    data: UserInfoDialogMenu<RoomUserInfoParams>,
    param: RoomUserInfoParams
) : PartyItemBusiness(context, dialog, data, param) {

    override fun canShow(param: RoomUserInfoParams): Boolean {
        if (SwordSwitches.switches2 != null && SwordSwitches.switches2[225].toInt() shr 0 and 1 > 0) {
            val result = SwordProxy.proxyOneArg(param, this, 4201)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // 自己查看自己的资料卡，且自己不是房主但有成员等身份时，可退出
        val isSelfOperate = param.targetUid == AccountFacade.getCurrentUid()
                && !mTargetRoomRole.isOwner()
                && (mTargetRoomRole.isMember
                || mTargetRoomRole.isAdmin()
                || mTargetRoomRole.isSuperAdmin
                || mTargetRoomRole.isCompere)
        // Example: an admin viewing their own card passes the self case; the owner viewing an
        // admin's card passes canRemoveOtherFunc; the owner on their own card fails both and the
        // item is hidden.
        return isSelfOperate || canRemoveOtherFunc(param)
    }

    private fun canRemoveOtherFunc(param: RoomUserInfoParams): Boolean {
        if (SwordSwitches.switches2 != null && SwordSwitches.switches2[218].toInt() shr 1 and 1 > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 4146)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // Logged on every call, including each canShow evaluation from onParamChanged.
        LogUtil.d("QuariDor-UserInfoDialog", "refreshLayout -> click other opt isOwner = ${mOperatorRoomRole.isOwner()}, target isMember = ${mTargetRoomRole.isMember}")
        // 房主可移除他人的成员身份
        return param.targetUid != AccountFacade.getCurrentUid() && mOperatorRoomRole.isOwner() &&
            (mTargetRoomRole.isMember || mTargetRoomRole.isAdmin() || mTargetRoomRole.isSuperAdmin || mTargetRoomRole.isCompere)
    }

    override fun onClick() {
        if (SwordSwitches.switches2 != null && SwordSwitches.switches2[222].toInt() shr 1 and 1 > 0 && SwordProxy.proxyOneArg(null, this, 4178).isSupported) {
            return
        }
        super.onClick()
        // The click is reported as soon as the confirmation opens, whether or not the user later
        // confirms.
        showQuitMemberDialog()
        reporter.reportButtonClick(UserDialogReporter.ButtonType.REMOVE_MEMBERSHIP)
    }

    override fun onParamChanged(param: RoomUserInfoParams) {
        if (SwordSwitches.switches2 != null && SwordSwitches.switches2[226].toInt() shr 2 and 1 > 0
                && SwordProxy.proxyOneArg(param, this, 4211).isSupported) {
            return
        }
        super.onParamChanged(param)
        // When canShow fails, the method returns without touching visibility, leaving the item as
        // it was.
        if (!canShow(param)) {
            return
        }
        LogUtil.d("QuariDor-UserInfoDialog", "refreshLayout -> click self isOwner = ${mTargetRoomRole.isOwner()}  isMember = ${mTargetRoomRole.isMember}")
        // Self case: only a target with isMember gets the quit label; an admin, super admin or
        // compere without isMember passes canShow but is hidden here.
        if (param.targetUid == AccountFacade.getCurrentUid() && !mTargetRoomRole.isOwner()) {
            if (mTargetRoomRole.isMember) {
                itemView.tvMenuText.setText(R.string.member_quit)
            } else {
                ViewUtils.setVisibleOrGone(itemView, false)
                return
            }
        } else {
            // Another user's card only gets past canShow through canRemoveOtherFunc, which already
            // required an owner operator.
            if (!mOperatorRoomRole.isOwner()) {
                return
            }
            itemView.tvMenuText.setText(R.string.remove_member)
        }
        ViewUtils.setVisibleOrGone(itemView, true)
    }

    private fun handlerQuitMember() {
        if (SwordSwitches.switches2 != null && SwordSwitches.switches2[224].toInt() shr 3 and 1 > 0 && SwordProxy.proxyOneArg(null, this, 4196).isSupported) {
            return
        }
        LogUtil.d("QuariDor-PartyInfoFragment", "handlerQuitMember")
        // Uses the dispatcher's room id rather than param.roomId; if the dispatcher, its data
        // manager or the id is null, no request is sent.
        QuariDorEventDispatcher.dispatcher?.dataManager?.getRoomId()?.let {
            QuariDorBusiness.modifyUserAuth(
                it,
                param.userInfo.uid,
                32768L,
                1,
                0,
                WeakReference(authChangedHandler)
            )
        }
    }

    private fun showQuitMemberDialog() {
        if (SwordSwitches.switches2 != null && SwordSwitches.switches2[222].toInt() shr 3 and 1 > 0 && SwordProxy.proxyOneArg(null, this, 4180).isSupported) {
            return
        }
        // The owner-removal title is filled with the target's nickname, or an empty string when it
        // is null; the self title takes no argument.
        val title = if (param.targetUid != AccountFacade.getCurrentUid()) {
            GlobalRuntime.getResources().getString(R.string.remove_member_by_owner, param.userInfo.nickname ?: "")
        } else {
            GlobalRuntime.getResources().getString(R.string.remove_member_by_self)
        }
        val btnRight = GlobalRuntime.getResources().getString(R.string.app_ok)
        val btnLeft = GlobalRuntime.getResources().getString(R.string.think_agin)
        // Confirming runs handlerQuitMember; the negative button only cancels the dialog.
        KaraCommonDialog
            .Builder(param.activity)
            .setTitle(title)
            .setPositiveButton(btnRight) { _, _ ->
                handlerQuitMember()
            }.setOnDismissListener(null)
            .setNegativeButton(btnLeft) { dialog, _ -> dialog.cancel() }
            .setCancelable(false)
            .show()
        // The user-info dialog is dismissed right after show(), so the confirmation stays on
        // screen alone while its callback still uses this item's param.
        userInfoDialog.dismiss()
    }
}
