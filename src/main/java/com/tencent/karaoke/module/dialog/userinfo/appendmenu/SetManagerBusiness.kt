/*
 * Backs the entry that promotes a member to manager or demotes a manager back to a member. canShow
 * limits it to operators with permission acting on someone else. onParamChanged picks the label
 * from the target's current role. onClick sends GroupOperations.modifyMemberRole with the matching
 * role and listener, and reports the action. The two static handlers show the reply message as a
 * toast and pass SUCCESS or FAIL to param.listener9, with the action type that matches the
 * request.
 */
package com.tencent.karaoke.module.dialog.userinfo.appendmenu

import app.account.AccountFacade
import android.app.Dialog
import android.content.Context
import androidx.core.util.Consumer
import com.tencent.karaoke.module.dialog.userinfo.FamilyUserInfoDialog
import com.tencent.karaoke.util.AuthMapUtils
import com.tencent.karaoke.util.StringUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ToastUtils
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.UserInfoDialogMenu
import com.cynora.interface_.group.GroupOuterClass
import com.belrinor.singpal.R
import app.group.GroupOperations
import ralroza.common.group.GroupStorage

class SetManagerBusiness(
    context: Context,
    dialog: Dialog,
    data: UserInfoDialogMenu<FamilyUserInfoDialog.DialogParam>,
    param: FamilyUserInfoDialog.DialogParam
) : FamilyItemBusiness(context, dialog, data, param) {
    /**
     * Each listener captures the constructor's param and forwards the reply to the static handler
     * for its direction, so replies always go to the param this object was built with.
     */
    private val setManagerListener = Consumer<GroupOuterClass.ModifyGroupMemberRoleRsp> {
        onSetManagerRsp(param, it)
    }
    private val cancelManagerListener = Consumer<GroupOuterClass.ModifyGroupMemberRoleRsp> {
        onCancelManagerRsp(param, it)
    }

    companion object {
        /**
         * Reply handler for demotions. A non-empty rsp.msg is toasted and counted as SUCCESS; an
         * empty message counts as FAIL and shows no toast.
         */
        private fun onCancelManagerRsp(
            param: FamilyUserInfoDialog.DialogParam,
            rsp: GroupOuterClass.ModifyGroupMemberRoleRsp
        ) {
            val switches12 = SwordSwitches.switches12
            if (switches12 != null && (switches12[191].toInt() and 1) > 0) {
                val proxyMoreArgs: SwordProxyResult = SwordProxy.proxyMoreArgs(arrayOf(param, rsp), null, 27929)
                if (proxyMoreArgs.isSupported) {
                    return
                }
            }
            val hasData = !StringUtils.isEmpty(rsp.msg)
            if (hasData) {
                ToastUtils.showShort(rsp.msg)
            }
            param.listener9?.onAction(
                if (hasData) FamilyUserInfoDialog.Code.SUCCESS else FamilyUserInfoDialog.Code.FAIL,
                FamilyUserInfoDialog.ActionType.CANCEL_MANAGER
            )
        }

        /**
         * Reply handler for promotions, with the same message rule as onCancelManagerRsp but
         * reported as SET_MANAGER.
         */
        private fun onSetManagerRsp(
            param: FamilyUserInfoDialog.DialogParam,
            rsp: GroupOuterClass.ModifyGroupMemberRoleRsp
        ) {
            val switches12 = SwordSwitches.switches12
            if (switches12 != null && ((switches12[189].toInt() shr 1) and 1) > 0) {
                val proxyMoreArgs: SwordProxyResult = SwordProxy.proxyMoreArgs(arrayOf(param, rsp), null, 27914)
                if (proxyMoreArgs.isSupported) {
                    return
                }
            }
            val hasData = !StringUtils.isEmpty(rsp.msg)
            if (hasData) {
                ToastUtils.showShort(rsp.msg)
            }
            param.listener9?.onAction(
                if (hasData) FamilyUserInfoDialog.Code.SUCCESS else FamilyUserInfoDialog.Code.FAIL,
                FamilyUserInfoDialog.ActionType.SET_MANAGER
            )
        }
    }

    /**
     * Requires the operator's role type to pass hasOperatePermission and the target to differ from
     * AccountFacade.lastLoginTime, so the entry is never offered for oneself.
     */
    override fun canShow(param: FamilyUserInfoDialog.DialogParam): Boolean {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[186].toInt() shr 6) and 1) > 0) {
            val proxyOneArg: SwordProxyResult = SwordProxy.proxyOneArg(param, this, 27895)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Boolean
            }
        }
        return hasOperatePermission(mOperatorRoomRole.roleType()) &&
                param.targetUid != AccountFacade.lastLoginTime
    }

    override fun onClick() {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[185].toInt() shr 1) and 1) > 0) {
            val proxyOneArg: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 27882)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        super.onClick()
        // The event type for reporting is 1 for a promotion and becomes 2 for a demotion.
        var eventMaType = 1
        val groupType = AuthMapUtils.getAuthIntByKey(param.groupInfo.authMap, 20, 0)
        val groupLevel = AuthMapUtils.getAuthIntKey5(param.groupInfo.authMap)
        // The target's current role decides the direction: a manager is set to NORMAL_MEMBER with
        // cancelManagerListener, and anyone else is set to ADMIN with setManagerListener.
        if (mTargetRoomRole.isManager()) {
            eventMaType = 2
            GroupOperations.modifyMemberRole(
                cancelManagerListener, param.groupInfo.groupId, param.targetUid.toInt(),
                GroupStorage.GroupMemberRoleType.GROUP_MEMBER_ROLE_TYPE_NORMAL_MEMBER
            )
        } else {
            GroupOperations.modifyMemberRole(
                setManagerListener, param.groupInfo.groupId, param.targetUid.toInt(),
                GroupStorage.GroupMemberRoleType.GROUP_MEMBER_ROLE_TYPE_ADMIN
            )
        }
        // The report is made right after the request is sent, without waiting for the reply.
        reporter.reportSetManager(param.groupInfo.groupId, groupType, groupLevel, eventMaType)
    }

    /**
     * Unlike RemoveMemberBusiness, this does not check canShow or change visibility; it only sets
     * the label after the base class runs: cancel_admin for a current manager, otherwise
     * auth_admin.
     */
    override fun onParamChanged(param: FamilyUserInfoDialog.DialogParam) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[188].toInt() and 1) > 0) {
            val proxyOneArg: SwordProxyResult = SwordProxy.proxyOneArg(param, this, 27905)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        super.onParamChanged(param)
        itemView.tvMenuText.setText(
            when {
                mTargetRoomRole.isManager() -> R.string.cancel_admin
                else -> R.string.auth_admin
            }
        )
    }
}
