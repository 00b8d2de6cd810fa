/*
 * Decides what the signed-in user may do to another user from a party room's user-info dialog
 * menu, and handles the reply to a rights-change request. SelfRole describes the operator from the
 * room data manager and current account; TargetRole describes the target mostly from the target
 * user's right mask. Both reduce to a roleLevel, and the isAllow checks compare the operator's
 * level with the target's. RoomAuthListener checks a SetRightRsp's room id and shows a toast. It
 * then posts the response to a main-looper handler that stores the new mask on the target user and
 * notifies the dialog's RightChangeListener, and finally dismisses the dialog.
 */
package com.tencent.ralroza.party.dialog.userinfodialog.appendmenu.business

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.annotation.MainThread
import app.account.AccountFacade
import app.audio.GlobalRuntime
import app.business.listener.BusinessNormalListener
import app.layout3.RoomRightUtil
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.tencent.ralroza.party.dialog.userinfodialog.RoomUserInfoParams
import com.lordaren.base.util.ActivityUtil
import com.lordaren.base.util.ToastUtils
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.BaseUserInfoDialog
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.UserInfoDialogMenu
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.UserInfoDialogMenuBusiness
import ralvibex.SetRightReq
import ralvibex.emRightMask
import ralvibex.SetRightRsp

open class PartyItemBusiness(
    context: Context,
    userInfoDialog: Dialog,
    data: UserInfoDialogMenu<RoomUserInfoParams>?,
    param: RoomUserInfoParams
) : UserInfoDialogMenuBusiness<RoomUserInfoParams>(context, userInfoDialog, data, param) {
    /**
     * Both roles are built once from the same params, but each query recomputes from the data
     * manager or the target's current mask, so answers can change while the dialog is open.
     */
    val mOperatorRoomRole: PartyItemBusiness.RoomRole = SelfRole(param)
    val mTargetRoomRole: PartyItemBusiness.RoomRole = TargetRole(param)

    /**
     * Built on first access, so its main-looper Handler exists only once the listener is first
     * used.
     */
    val authChangedHandler: PartyItemBusiness.RoomAuthListener by lazy {
        RoomAuthListener()
    }

    /**
     * Levels 1 and 2 (owner, on-mic or admin by roleLevel) pass; a room manager (3) or anyone else
     * (128) does not.
     */
    fun hasOperatePermission(roleLevel: Int): Boolean {
        return roleLevel == 1 || roleLevel == 2 || roleLevel == 2
    }

    /**
     * The operator must be admin, on mic or owner. An owner always passes; others need a strictly
     * smaller level, so admin (2) against room manager (3) is true, but admin against admin (2 vs
     * 2) is false.
     */
    fun isAllowBanKickOut(): Boolean {
        if (!mOperatorRoomRole.isAdmin() && !mOperatorRoomRole.isOnMic() && !mOperatorRoomRole.isOwner()) {
            return false
        }
        return if (mOperatorRoomRole.isOwner()) {
            true
        } else mOperatorRoomRole.roleLevel < mTargetRoomRole.roleLevel
    }

    /**
     * No level comparison here: any admin, on-mic or owner operator passes, whatever the target's
     * role.
     */
    fun isAllowMuteMic(): Boolean {
        return mOperatorRoomRole.isAdmin() || mOperatorRoomRole.isOnMic() || mOperatorRoomRole.isOwner()
    }

    /**
     * Same gate as isAllowBanKickOut, but with <=, so equal levels pass: admin against admin (2 vs
     * 2) is true, admin against owner (2 vs 1) is false.
     */
    fun isAllowSetManager(): Boolean {
        if (!mOperatorRoomRole.isAdmin() && !mOperatorRoomRole.isOnMic() && !mOperatorRoomRole.isOwner()) {
            return false
        }
        return if (mOperatorRoomRole.isOwner()) {
            true
        } else mOperatorRoomRole.roleLevel <= mTargetRoomRole.roleLevel
    }

    fun showSecConfirmDialog(titleRes: Int, messageRes: Int, callback: () -> Unit) {
        // With no top activity the method returns silently and the callback never runs.
        val topActivity = ActivityUtil.getTopActivity() ?: return
        // The callback runs only from the confirm button; cancel, back or an outside tap close the
        // dialog without calling it.
        KaraCommonDialog.Builder(topActivity).setTitle(titleRes).setMessage(messageRes)
            .setNegativeButton(
                com.belrinor.singpal.R.string.cancel,
                null as DialogInterface.OnClickListener?
            )
            .setPositiveButton(
                com.belrinor.singpal.R.string.confirm,
                DialogInterface.OnClickListener { _, _ -> callback.invoke() })
            .setCancelable(true)
            .show()
    }

    /**
     * The data manager is looked up once here; if the dispatcher or its manager is null, every
     * query below falls back to false or a mask of 0.
     */
    class SelfRole(param: RoomUserInfoParams) : PartyItemBusiness.RoomRole() {
        val param: RoomUserInfoParams
        val dataManager: QuariDorDataManager?

        init {
            this.param = param
            val dispatcher = QuariDorEventDispatcher.getInstance()
            dataManager = dispatcher?.dataManager
        }

        override fun isAdmin(): Boolean {
            return dataManager?.hasManageRight() ?: false
        }

        override fun isOnMic(): Boolean {
            // True only when the current host mic info exists and its uid equals the signed-in
            // uid.
            val safeUid = dataManager?.getCurrentHostMikeInfo()?.uUid?.takeIf { it == AccountFacade.instance.getCurrentUid() }
            return safeUid != null
        }

        override fun isRoomManager(): Boolean {
            return dataManager?.isRoomMember() ?: false
        }

        override fun isOwner(): Boolean {
            // Ownership comes from the room info in params, not from the data manager, so it still
            // works when the manager is null.
            val safeUid = param.getRoomInfo()?.stOwnerInfo?.uid?.takeIf { it == AccountFacade.instance.getCurrentUid() }
            return safeUid != null
        }

        override fun isVip(): Boolean {
            return dataManager?.hasRightMask() ?: false
        }

        /**
         * A missing data manager or room info yields 0, which the mask-based checks in RoomRole
         * then receive.
         */
        override val rightMask: Long
            get() = dataManager?.getRoomInfo()?.lRightMask ?: 0L
    }

    /**
     * Apart from the on-mic and owner checks, every answer comes from the target's right mask,
     * which onAuthChanged overwrites after a successful request.
     */
    class TargetRole : PartyItemBusiness.RoomRole {
        val param: RoomUserInfoParams
        val dataManager: QuariDorDataManager?

        constructor(param: RoomUserInfoParams) : super() {
            this.param = param
            val dispatcher = QuariDorEventDispatcher.getInstance()
            dataManager = dispatcher?.dataManager
        }

        override fun isAdmin(): Boolean {
            return RoomRightUtil.isAdmin(param.targetUser.getRightMask())
        }

        override fun isOnMic(): Boolean {
            val safeUid = dataManager?.getCurrentHostMikeInfo()?.uUid?.takeIf { it == param.targetUser.getUid() }
            return safeUid != null
        }

        override fun isRoomManager(): Boolean {
            return RoomRightUtil.isRoomManager(param.targetUser.getRightMask())
        }

        override fun isOwner(): Boolean {
            val safeUid = param.getRoomInfo()?.stOwnerInfo?.uid?.takeIf { it == param.targetUser.getUid() }
            return safeUid != null
        }

        override fun isVip(): Boolean {
            return RoomRightUtil.isVip(param.targetUser.getRightMask())
        }

        override val rightMask: Long
            get() = param.targetUser.getRightMask()
    }

    abstract class RoomRole {
        abstract fun isAdmin(): Boolean

        abstract fun isOnMic(): Boolean

        abstract fun isRoomManager(): Boolean

        abstract fun isOwner(): Boolean

        abstract fun isVip(): Boolean

        /** The role's room right mask. */
        abstract val rightMask: Long

        /** roleLevel, under the names the menu items read it. */
        val roleMask: Int
            get() = roleLevel
        val roleType: Int
            get() = roleLevel
        val role: Int
            get() = roleLevel

        val isMember: Boolean
            get() = RoomRightUtil.isMember(rightMask)
        /**
         * Tests one bit directly rather than going through RoomRightUtil; any set bits elsewhere
         * in the mask do not affect it.
         */
        val isSuperAdmin: Boolean
            get() = (rightMask and emRightMask._RIGHT_MASK_KTV_SUPER_ADMIN.toLong()) != 0L
        val isCompere: Boolean
            get() = RoomRightUtil.isCompere(rightMask)

        fun isManager(): Boolean = RoomRightUtil.isManager(rightMask)

        fun isHost(): Boolean = RoomRightUtil.isHost(rightMask)

        fun isSinger(): Boolean = RoomRightUtil.isSinger(rightMask)

        // A smaller level means a higher privilege
        val roleLevel: Int
            get() = if (isOwner()) {
                // Checked in order and the first match wins: an owner who is also on mic gets 1,
                // on-mic and admin share 2, a room manager who is neither gets 3, and anyone else
                // gets 128.
                1
            } else if (isOnMic()) {
                2
            } else if (isAdmin()) {
                2
            } else if (isRoomManager()) {
                3
            } else {
                128
            }
    }

    /**
     * Inner class, so it reads and updates the enclosing business's params and dialog.
     */
    inner class RoomAuthListener : BusinessNormalListener<SetRightRsp, SetRightReq>() {
        /**
         * Bound to the main looper, so onAuthChanged runs on the main thread whichever thread
         * delivers onSuccess.
         */
        val handler: Handler =
            object : Handler(Looper.getMainLooper()) {
                override fun handleMessage(msg: Message) {
                    // 10004 is the what set in onSuccess; any other message is ignored.
                    if (msg.what == 10004) {
                        LogUtil.i(
                            "QuariDor-UserInfoDialog",
                            "handler -> MSG_AUTH_CHANGE_SUCCESS"
                        )
                        onAuthChanged(msg.obj as SetRightRsp)
                    }
                }
            }

        @MainThread
        fun onAuthChanged(rsp: SetRightRsp) {
            // The mask is written before the listener fires, so TargetRole queries made from the
            // listener already see the new rights.
            this@PartyItemBusiness.param.targetUser.setRightMask(rsp.lRightMask)
            val listener: BaseUserInfoDialog.RightChangeListener? = this@PartyItemBusiness.param.rightChangeListener
            if (listener != null) {
                listener.onRightChanged(
                    this@PartyItemBusiness.param.targetInfo,
                    this@PartyItemBusiness.param.targetUser.getRightMask()
                )
            }
        }

        /**
         * Only iOp 0 with one of the exact masks 16384, 4, 8 or 2048 gets a specific string; a
         * combined mask such as 12, or any other op, falls through to operate_success. For 16384,
         * operating on oneself gives operate_success and operating on someone else gives the
         * invite string.
         */
        fun getOperateResId(operateMyself: Boolean, lRightMask: Long, iOp: Int): Int {
            if (16384L == lRightMask && iOp == 0) {
                return if (operateMyself) {
                    com.belrinor.singpal.R.string.operate_success
                } else {
                    com.belrinor.singpal.R.string.solo_party_invite_success
                }
            }
            if (4L == lRightMask && iOp == 0) {
                return com.belrinor.singpal.R.string.admin_set_success
            } else if (8L == lRightMask && iOp == 0) {
                return com.belrinor.singpal.R.string.ban_speaking_success
            } else if (2048L == lRightMask && iOp == 0) {
                return com.belrinor.singpal.R.string.kick_out_success
            }
            return com.belrinor.singpal.R.string.operate_success
        }

        override fun onSuccess(obj: SetRightRsp, req: SetRightReq, s: String?) {
            // The room id must be known and match the response; missing room info sends the reply
            // to the error branch.
            if (this@PartyItemBusiness.param.getRoomInfo()?.strRoomId != null &&
                this@PartyItemBusiness.param.getRoomInfo()?.strRoomId == obj.strRoomId
            ) {
                // operateMyself compares the request's uid, not the response's, with the signed-in
                // uid.
                val resId: Int = getOperateResId(
                    req.uid == AccountFacade.instance.getCurrentUid(),
                    req.lRightMask,
                    req.iOp
                )
                ToastUtils.showShort(GlobalRuntime.getResources().getString(resId))
                // Taken from the Message pool; the handler sends it back to the pool after
                // dispatch.
                val msg: Message = Message.obtain()
                msg.what = 10004
                msg.obj = obj
                handler.sendMessage(msg)
                // Dismissal goes through runOnMainThread because this callback may arrive off the
                // main thread.
                ToastUtils.runOnMainThread { this@PartyItemBusiness.userInfoDialog.dismiss() }
            } else {
                val errMsg =
                    "mRoomAuthUserListener -> wrong roomId or targetUid. response.strRoomId: " + obj.strRoomId + ", mParam.mRoom.strRoomId: " + this@PartyItemBusiness.param.getRoomInfo()?.strRoomId
                LogUtil.e("QuariDor-UserInfoDialog", errMsg)
                // A room mismatch is reported through onError with code 0 and the reply's message
                // string.
                onError(0, s)
            }
        }

        override fun onError(i: Int, s: String?) {
            // The parent's handling runs first, then the local log line.
            super.onError(i, s)
            LogUtil.e(
                "QuariDor-UserInfoDialog",
                "mRoomAuthUserListener -> errMsg"
            )
        }
    }
}
