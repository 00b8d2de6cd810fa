/*
 * Decides what an operator may do to a target user in the family user-info dialog menu, and
 * handles the reply to a permission change. Two RoomRole views read the operator and target right
 * masks from the dialog param on each call and rank them as levels. The permission checks compare
 * those levels and the room ids. After a successful set-right request, the listener shows a tip
 * and hands the response to a main-thread handler, which stores the new mask and notifies the
 * progress listener; the dialog is then dismissed.
 */
package com.tencent.karaoke.module.dialog.userinfo.appendmenu

import app.account.AccountFacade
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.annotation.MainThread
import app.business.listener.BusinessNormalListener
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.dialog.userinfo.FamilyUserInfoDialog
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.lordaren.base.util.ActivityUtil
import com.lordaren.base.util.ToastUtils
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.UserInfoDialogMenu
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.UserInfoDialogMenuBusiness
import com.belrinor.singpal.R
import maincmd.MainCmdChecks
import ralvibex.SetRightReq
import ralvibex.SetRightRsp
import app.audio.GlobalRuntime

/**
 * 家族用户资料弹窗的菜单业务，负责房间角色与权限的判断
 */
open class FamilyItemBusiness(context: Context, userInfoDialog: Dialog, data: UserInfoDialogMenu<FamilyUserInfoDialog.DialogParam>?, param: FamilyUserInfoDialog.DialogParam) :
    UserInfoDialogMenuBusiness<FamilyUserInfoDialog.DialogParam>(context, userInfoDialog, data, param) {

    /**
     * Built once from param, but each check reads the mask afresh from param.authData(), so later
     * mask changes are seen without rebuilding the role.
     */
    val mOperatorRoomRole: RoomRole = OperatorRole(param)

    val mTargetRoomRole: RoomRole = TargetRole(param)

    /**
     * Role of the user the dialog shows, judged from targetRightMask; the three MainCmdChecks
     * tests are not exclusive, so getRoleLevel settles overlaps by the order it checks them.
     */
    class TargetRole(dialogParam: FamilyUserInfoDialog.DialogParam) : RoomRole() {

        private val dialogParam: FamilyUserInfoDialog.DialogParam

        init {
            this.dialogParam = dialogParam
        }

        public override fun isAdmin(): Boolean {
            return MainCmdChecks.isUserInfoCmd(dialogParam.authData().targetRightMask())
        }

        public override fun isMember(): Boolean {
            return MainCmdChecks.isOrderRecvCmd(dialogParam.authData().targetRightMask())
        }

        public override fun isOwner(): Boolean {
            return MainCmdChecks.isOrderMgrCmd(dialogParam.authData().targetRightMask())
        }
    }

    /**
     * Same three checks as TargetRole, but on operatorRightMask, the user performing the action.
     */
    class OperatorRole(dialogParam: FamilyUserInfoDialog.DialogParam) : RoomRole() {

        private val dialogParam: FamilyUserInfoDialog.DialogParam

        init {
            this.dialogParam = dialogParam
        }

        public override fun isAdmin(): Boolean {
            return MainCmdChecks.isUserInfoCmd(dialogParam.authData().operatorRightMask())
        }

        public override fun isMember(): Boolean {
            return MainCmdChecks.isOrderRecvCmd(dialogParam.authData().operatorRightMask())
        }

        public override fun isOwner(): Boolean {
            return MainCmdChecks.isOrderMgrCmd(dialogParam.authData().operatorRightMask())
        }
    }

    public override fun isLightStyle(): Boolean {
        return true
    }

    /**
     * True only for level 1 in the same room: level 1 with roomId 5 and targetRoomId 5 gives true,
     * while level 2 or a room mismatch gives false.
     */
    public fun hasOperatePermission(roleLevel: Int): Boolean {
        if (roleLevel == 1 && isSameRoomId()) {
            return true
        } else {
            return false
        }
    }

    fun isSameRoomId(): Boolean {
        // A roomId of 0 counts as no room, so two zero ids never match; otherwise the operator and
        // target room ids must be equal.
        if (param.authData().roomId() == 0 || param.authData().roomId() !=  param.authData().targetRoomId()) {
            return false
        }
        return true
    }


    /**
     * Owners always may, and non-admin non-owners never may. An admin (level 2) facing an owner
     * target (level 1) gives 2 > 1, so false. Facing an admin or member (2 or 3), it gives true.
     */
    public fun isAllowSetManager(): Boolean {
        if (!mOperatorRoomRole.isAdmin() && !mOperatorRoomRole.isOwner()) {
            return false
        }
        if (mOperatorRoomRole.isOwner()) {
            return true
        } else if (mOperatorRoomRole.getRoleLevel() > mTargetRoomRole.getRoleLevel()) {
            return false
        } else {
            return true
        }
    }


    abstract class RoomRole {

        /**
         * Smaller means higher rank, and the first check that holds wins, so an owner who also
         * passes isAdmin gets 1. A user matching none gets 128, below every real role.
         */
        public fun getRoleLevel(): Int {
            if (isOwner()) {
                return 1
            } else if (isAdmin()) {
                return 2
            } else if (isMember()) {
                return 3
            } else {
                return 128
            }
        }


        abstract fun isOwner(): Boolean


        abstract fun isAdmin(): Boolean


        abstract fun isMember(): Boolean

        /** getRoleLevel and isAdmin under the names the menu items call. */
        fun roleType(): Int = getRoleLevel()

        fun isManager(): Boolean = isAdmin()
    }

    /**
     * The callback runs only on the confirm button; if there is no top activity, nothing is shown
     * and the callback never runs.
     */
    fun showSecConfirmDialog(title: Int, message: Int, callback: () -> Unit) {
        val activity: Activity? = ActivityUtil.getTopActivity()
        if (activity == null) return
        KaraCommonDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.confirm, DialogInterface.OnClickListener { dialog, which ->
                callback()
            })
            .setCancelable(true)
            .show()
    }

    val authChangedHandler: AuthChangeListener by lazy { AuthChangeListener() }

    inner class AuthChangeListener() :
        BusinessNormalListener<SetRightRsp, SetRightReq>() {

        /**
         * Bound to the main looper, so the mask update and progress callback run on the UI thread
         * whatever thread onSuccess runs on. It acts only on what 10004.
         */
        val handler: Handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                if (msg.what == 10004) {
                    LogUtil.i("FamilyUserInfoDialog", "handler -> MSG_AUTH_CHANGE_SUCCESS")
                    applyRightMask(msg.obj as SetRightRsp)
                }
            }
        }

        /**
         * 根据权限设置结果更新当前的progress
         */
        @MainThread
        protected fun applyRightMask(rsp: SetRightRsp) {
            param.authData().setRightMask(rsp.lRightMask)
            // Without a progress listener the mask is still stored; only the notification is
            // skipped.
            if (param.progressListener() != null) {
                param.progressListener()!!.onProgress(param.itemData(), param.authData().rightMask())
            }
        }

        // 16384：独唱权限，4：管理员，8：禁言，2048：踢出
        fun getSuccessTipRes(operateMyself: Boolean, lRightMask: Long, iOp: Int): Int {
            var tipRes = R.string.operate_success
            // Masks must match exactly and iOp must be 0. A combined mask such as 12 (4 and 8), or
            // any other iOp, falls back to operate_success. For example, 16384 with iOp 0 on
            // another user gives solo_party_invite_success, and on oneself gives operate_success.
            if (16384L == lRightMask && iOp == 0) {
                tipRes = if (operateMyself) R.string.operate_success else R.string.solo_party_invite_success
            } else if (4L == lRightMask && iOp == 0) {
                tipRes = R.string.admin_set_success
            } else if (8L == lRightMask && iOp == 0) {
                tipRes = R.string.ban_speaking_success
            } else if (2048L == lRightMask && iOp == 0) {
                tipRes = R.string.kick_out_success
            }
            return tipRes
        }

        override fun onSuccess(response: SetRightRsp, request: SetRightReq, errMsg: String?) {
            // The request decides the tip, not the response; operateMyself is true when the target
            // uid is the logged-in user.
            val successTipRes = getSuccessTipRes(request.uid == AccountFacade.instance.currentUid(), request.lRightMask, request.iOp)
            ToastUtils.showShort(GlobalRuntime.getResources3().getString(successTipRes))
            //消息通知回写面板刷新
            val message = Message.obtain()
            message.what = 10004
            message.obj = response
            handler.sendMessage(message)
            //当前弹窗结束生命周期
            ToastUtils.runOnMainThread {
                userInfoDialog.dismiss()
            }
        }

        override fun onError(errCode: Int, errMsg: String?) {
            // Keeps the base listener's error handling and only adds a log line; the dialog stays
            // open and no mask changes.
            super.onError(errCode, errMsg)
            LogUtil.e("FamilyUserInfoDialog", "mRoomAuthUserListener -> errMsg")
        }

    }

}
