/*
 * Provides the kick-out entry of the room user info dialog, which switches between kicking a
 * member out and undoing a kick. The item only builds a KickOutBusiness. That private business
 * decides visibility from the operator and target roles, and relabels and reorders the item
 * whenever params change. On click it either reverts the kick at once or asks for confirmation
 * before kicking. Both the undo path and the kick-and-block path send a
 * QuariDorBusiness.setUserAuthority request whose result goes to authChangedHandler.
 */
package com.tencent.ralroza.party.dialog.userinfodialog.appendmenu.business

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.tencent.ralroza.party.dialog.userinfodialog.RoomUserInfoParams
import com.lordaren.base.util.ActivityUtil
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.UserDialogReporter
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.UserInfoDialogMenu
import app.account.AccountFacade
import app.privorix.QuariDorBusiness
import app.party2.EvbeRoHub
import com.belrinor.singpal.R
import java.lang.ref.WeakReference

class KickOutMemberItem(param: RoomUserInfoParams) : UserInfoDialogMenu<RoomUserInfoParams>(
    "kick_out_member",
    R.drawable.live_icon_kickout,
    R.string.un_kick_out_room,
    param
) {

    override fun createBusiness(context: Context, dialog: Dialog): PartyItemBusiness {
        return KickOutBusiness(context, dialog, this, param)
    }

    private class KickOutBusiness(
        context: Context, dialog: Dialog,
        data: UserInfoDialogMenu<RoomUserInfoParams>, param: RoomUserInfoParams
    ) : PartyItemBusiness(context, dialog, data, param) {

        /**
         * Checks run in order: operator permission, then whether ban and kick-out are allowed.
         * Last, a manager target whose uid equals AccountFacade.getLastLoginTime() is hidden;
         * every other target passes.
         */
        override fun canShow(param: RoomUserInfoParams): Boolean {
            if (!hasOperatePermission(mOperatorRoomRole.roleType)) {
                return false
            }

            if (!isAllowBanKickOut()) {
                return false
            }

            if (mTargetRoomRole.isManager()) {
                if (param.uid == AccountFacade.getLastLoginTime()) {
                    return false
                }
            }
            return true
        }

        override fun onParamChanged(param: RoomUserInfoParams) {
            super.onParamChanged(param)
            if (param.userInfo.isKickedOut()) {
                itemView.tvMenuText.setText(R.string.un_kick_out_room)
            } else {
                itemView.tvMenuText.setText(R.string.kick_out_room)
                // 保证踢出放到最后面
                val parent = itemView.parent
                // The check against the last child skips a needless remove and add. For example,
                // with three children and this item at index 0, it is removed and appended at
                // index 2.
                if (parent is ViewGroup) {
                    val lastChild = parent.getChildAt(parent.childCount - 1)
                    if (lastChild != itemView) {
                        parent.removeView(itemView)
                        parent.addView(itemView)
                    }
                }
            }
        }

        override fun onClick() {
            super.onClick()
            // The kicked-out flag of the current param picks the branch, which matches the label
            // set in onParamChanged.
            if (param.userInfo.isKickedOut()) {
                EvbeRoHub.getInstance().onUndoKickOutClick(param.uid)
                // The undo path sends authority 2048L with 1 as the fourth argument, while the
                // kick-and-block path sends 0 there.
                QuariDorBusiness.setUserAuthority(
                    param.roomId, param.userInfo.uid, 2048L,
                    1, 0, WeakReference(authChangedHandler)
                )
                reporter.reportButtonClick(UserDialogReporter.ButtonType.UNDO_KICK_OUT_OF_PARTY)
            } else {
                KaraCommonDialog.Builder(ActivityUtil.getTopActivity())
                    .setTitle(R.string.ktv_multi_sec_confirm_add_black_list)
                    .setMessage(R.string.ktv_multi_sec_confirm_add_black_list_message)
                    .setNegativeButton(R.string.cancel) { _, _ -> // 仅踢出
                        LogUtil.i("QuariDor-UserInfoDialog", "onClick HorizontalLeftBtn")
                        EvbeRoHub.getInstance().onKickOutOnlyClick(param.uid)
                    }
                    .setPositiveButton(R.string.kick_out) { _, _ -> // 踢出的同时并加入黑名单
                        LogUtil.i("QuariDor-UserInfoDialog", "onClick HorizontalRightBtn")
                        EvbeRoHub.getInstance().onKickOutAndBlockClick(param.uid)
                        QuariDorBusiness.setUserAuthority(
                            param.roomId, param.userInfo.uid, 2048L,
                            0, 0, WeakReference(authChangedHandler)
                        )
                    }
                    .setCancelable(true)
                    .show()

                // show() does not wait for a choice. This notification and the report below
                // therefore fire as soon as the dialog opens, whichever button is pressed later,
                // or if the dialog is cancelled.
                EvbeRoHub.getInstance().onKickOutClick(param.uid)

                reporter.reportButtonClick(UserDialogReporter.ButtonType.KICK_OUT_OF_PARTY)
            }
        }
    }
}
