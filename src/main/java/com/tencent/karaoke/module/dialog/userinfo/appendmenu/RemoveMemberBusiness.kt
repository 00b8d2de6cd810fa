/*
 * Backs the remove-member entry of the family user-info menu. canShow decides whether the entry
 * applies, onParamChanged sets its label and visibility, and onClick opens a confirmation dialog.
 * Confirming runs handlerQuitMember, which sends the request through GroupOperations.quitGroup and
 * reports it. The reply arrives through mQuitFamilyListener in onQuitGroupRsp, which shows a toast
 * and passes the outcome to param.listener9. Each method first tests one bit of
 * SwordSwitches.switches12, and when that bit is set and SwordProxy reports the call supported, it
 * returns early (canShow returns the proxy's result) without running its own body.
 */
package com.tencent.karaoke.module.dialog.userinfo.appendmenu

import app.account.AccountFacade
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import androidx.core.util.Consumer
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.dialog.userinfo.FamilyUserInfoDialog
import com.tencent.karaoke.util.AuthMapUtils
import com.tencent.karaoke.util.StringUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.lordaren.base.util.ToastUtils
import com.lordaren.base.util.ViewUtils
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.UserDialogReporter
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.UserInfoDialogMenu
import com.cynora.interface_.group.GroupOuterClass
import com.belrinor.singpal.R
import app.group.GroupOperations
import app.audio.GlobalRuntime
import ralroza.common.group.Group

class RemoveMemberBusiness(
    context: Context,
    dialog: Dialog,
    data: UserInfoDialogMenu<FamilyUserInfoDialog.DialogParam>,
    param: FamilyUserInfoDialog.DialogParam
) : FamilyItemBusiness(context, dialog, data, param) {
    /**
     * The lambda captures the constructor's param, so the reply is always reported to the
     * listener9 of the param this object was built with, not to a later one passed to
     * onParamChanged.
     */
    private val mQuitFamilyListener: Consumer<GroupOuterClass.QuitGroupRsp> = Consumer<GroupOuterClass.QuitGroupRsp> {
        onQuitGroupRsp(param, it)
    }

    private fun handlerQuitMember() {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[186].toInt() shr 3) and 1) > 0) {
            val proxyOneArg: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 27892)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        LogUtil.d("FamilyUserInfoDialog", "handlerQuitMember")
        // Leaving and kicking share one request: when targetUid equals AccountFacade.lastLoginTime
        // the type is QUIT_GROUP_TYPE_SELF, otherwise QUIT_GROUP_TYPE_KICK, and the same
        // comparison picks the dialog text in showQuitMemberDialog.
        val type = if (param.targetUid == AccountFacade.lastLoginTime) {
            Group.QuitGroupType.QUIT_GROUP_TYPE_SELF
        } else {
            Group.QuitGroupType.QUIT_GROUP_TYPE_KICK
        }

        // The request is sent and the report below is made in the same call, before any reply
        // arrives, so the removal is reported whether or not the server later accepts it.
        GroupOperations.quitGroup(mQuitFamilyListener, param.groupInfo.groupId, type, param.targetUid)
        // Auth key 20 (default 0) and getAuthIntKey5 give the group type and level sent to the
        // reporter with the quit type's number.
        val groupType = AuthMapUtils.getAuthIntByKey(param.groupInfo.authMap, 20, 0)
        val groupLevel = AuthMapUtils.getAuthIntKey5(param.groupInfo.authMap)
        reporter.reportRemoveMember(param.groupInfo.groupId, groupType, groupLevel, type.number)
    }

    private fun onQuitGroupRsp(param: FamilyUserInfoDialog.DialogParam, rsp: GroupOuterClass.QuitGroupRsp) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[191].toInt() shr 2) and 1) > 0) {
            val proxyMoreArgs: SwordProxyResult = SwordProxy.proxyMoreArgs(arrayOf(param, rsp), null, 27931)
            if (proxyMoreArgs.isSupported) {
                return
            }
        }
        // A non-empty rsp.msg is shown as a toast and counted as SUCCESS; an empty or missing
        // message counts as FAIL and shows nothing.
        val hasData = !StringUtils.isEmpty(rsp.msg)
        if (hasData) {
            ToastUtils.showShort(rsp.msg)
        }
        param.listener9?.onAction(
            if (hasData) FamilyUserInfoDialog.Code.SUCCESS else FamilyUserInfoDialog.Code.FAIL,
            FamilyUserInfoDialog.ActionType.REMOVE_MEMBER
        )
    }

    /**
     * The confirmation cannot be dismissed with back or an outside tap (setCancelable(false)), so
     * it closes only through one of its two buttons, and the user-info dialog is dismissed right
     * after it is shown.
     */
    private fun showQuitMemberDialog() {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[185].toInt() shr 2) and 1) > 0) {
            val proxyOneArg: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 27883)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        // The message asks the user to confirm leaving when they are the target, and otherwise to
        // confirm removing another member.
        val quitRes: Int = if (param.targetUid == AccountFacade.lastLoginTime) {
            R.string.quit_family_dialog
        } else {
            R.string.remove_family_member_by_owner
        }
        val quitMsg: String = GlobalRuntime.getResources3().getString(quitRes)
        val confirm: String = GlobalRuntime.getResources3().getString(R.string.app_ok)
        val cancel: String = GlobalRuntime.getResources3().getString(R.string.think_agin)
        KaraCommonDialog.Builder(param.context)
            .setMessage(quitMsg)
            .setPositiveButton(confirm, { di: DialogInterface, i: Int -> onQuitConfirm(di, i) })
            .setTitle(null)
            .setNegativeButton(cancel, { di: DialogInterface, i: Int ->
                onQuitCancel(di, i)
            })
            .setCancelable(false).show()
        // 收起用户信息dialog
        userInfoDialog.dismiss()
    }

    /**
     * Positive-button handler; the request is sent only from here, after the user confirms.
     */
    private fun onQuitConfirm(di: DialogInterface, i: Int) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[189].toInt() shr 5) and 1) > 0) {
            val proxyMoreArgs: SwordProxyResult = SwordProxy.proxyMoreArgs(arrayOf(this, di, i), null, 27918)
            if (proxyMoreArgs.isSupported) {
                return
            }
        }
        handlerQuitMember()
    }

    /**
     * Negative-button handler; cancelling only closes the confirmation, and the user-info dialog
     * is already dismissed by then.
     */
    private fun onQuitCancel(di: DialogInterface, i: Int) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[190].toInt() shr 3) and 1) > 0) {
            val proxyMoreArgs: SwordProxyResult = SwordProxy.proxyMoreArgs(arrayOf(di, i), null, 27924)
            if (proxyMoreArgs.isSupported) {
                return
            }
        }
        di.cancel()
    }

    /**
     * Shown only in the same room, and then in one of two cases. The first is the user leaving:
     * the target is the current user, is not the owner, and is a member or a manager. The second
     * is removing another user: an owner may remove any non-owner, and a manager may remove only a
     * plain member. For example, a manager viewing another manager gets false.
     */
    override fun canShow(param: FamilyUserInfoDialog.DialogParam): Boolean {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[187].toInt() shr 5) and 1) > 0) {
            val proxyOneArg: SwordProxyResult = SwordProxy.proxyOneArg(param, this, 27902)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Boolean
            }
        }
        if (!isSameRoomId()) {
            return false
        }
        // 操作者和被操作者是同一个人，
        val isSelf = param.targetUid == AccountFacade.lastLoginTime
                && !mTargetRoomRole.isOwner()
                && (mTargetRoomRole.isMember() || mTargetRoomRole.isManager())

        // 被操作者不是自己
        fun canRemoveOther(): Boolean {
            // This local function has its own switch bit and proxy id, so it can be proxied
            // separately from canShow.
            val switches = SwordSwitches.switches12
            if (switches != null && ((switches[182].toInt() shr 6) and 1) > 0) {
                val proxyOneArg: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 27863)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as Boolean
                }
            }
            LogUtil.d(
                "FamilyUserInfoDialog",
                "refreshLayout -> click other opt isOwner = ${mOperatorRoomRole.isOwner()}, target isMember = ${mTargetRoomRole.isMember()}"
            )
            // 操作者不是 本人 or 0
            return param.targetUid != AccountFacade.lastLoginTime
                    && ((mOperatorRoomRole.isOwner() && !mTargetRoomRole.isOwner())
                    || (mOperatorRoomRole.isManager() && mTargetRoomRole.isMember()))
        }

        // canRemoveOther is evaluated first; it requires the target to differ from
        // AccountFacade.lastLoginTime, so the two cases never both hold.
        return canRemoveOther() || isSelf
    }

    /**
     * The base click runs first, then the confirmation dialog opens, and only then is the button
     * click reported.
     */
    override fun onClick() {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[185].toInt() and 1) > 0) {
            val proxyOneArg: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 27881)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        super.onClick()
        showQuitMemberDialog()
        reporter.reportButtonClick(UserDialogReporter.ButtonType.REMOVE_MEMBERSHIP)
    }

    /**
     * The base class runs first. If canShow is false the method returns without changing the label
     * or the visibility.
     */
    override fun onParamChanged(param: FamilyUserInfoDialog.DialogParam) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[188].toInt() shr 4) and 1) > 0) {
            val proxyOneArg: SwordProxyResult = SwordProxy.proxyOneArg(param, this, 27909)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        super.onParamChanged(param)
        if (!canShow(param)) {
            return
        }
        LogUtil.d(
            "FamilyUserInfoDialog",
            "refreshLayout -> click self isOwner = ${mTargetRoomRole.isOwner()}" +
                    "  isMember = ${mTargetRoomRole.isMember()}"
        )
        // 操作者和被操作者是同一个人
        if (param.targetUid == AccountFacade.lastLoginTime
            && !mTargetRoomRole.isOwner()
        ) {
            // Self case: a member or manager sees the leave text and the item is made visible. The
            // else branch hides the item.
            itemView.tvMenuText.setText(
                when {
                    mTargetRoomRole.isMember() || mTargetRoomRole.isManager() -> R.string.member_quit
                    else -> {
                        ViewUtils.setVisibleOrGone(itemView, false)
                        return
                    }
                }
            )

            ViewUtils.setVisibleOrGone(itemView, true)
            return
        }

        // Other-user case: only an owner gets the remove text and a visible item. For any other
        // operator the method returns with the text and visibility as they were, even though
        // canShow lets a manager remove a plain member.
        itemView.tvMenuText.setText(
            when {
                mOperatorRoomRole.isOwner() -> R.string.remove_member
                else -> {
                    return
                }
            }
        )

        ViewUtils.setVisibleOrGone(itemView, true)
    }

}
