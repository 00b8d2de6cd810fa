/*
 * Builds RoomUserInfoParams and shows the room user info dialog. Each source constructor reads the
 * current room info from the data manager. If there is none, params stays null and the rest of the
 * setup is skipped; otherwise it fills the dialog data from mike info, a UserInfo or a bare uid
 * and then calls syncMicState to set isMicOn. setListener can be chained before show(). show()
 * runs its guards in order, and the first failing guard makes it return null.
 */
package com.tencent.ralroza.party.dialog.userinfodialog

import android.app.Dialog
import android.text.TextUtils
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.uiframework.container.KtvBaseActivity
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.util.ToastUtils
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.BaseUserInfoDialog
import com.belrinor.singpal.R
import app.layout3.RoomRightUtil
import app.ralroza.switches.NetworkUtil
import zenriza.FriendKtvMikeInfo
import ralvibex.UserInfo

class UserInfoDialogLauncher : UserInfoDialogBuilder {
    /**
     * Null after the no-argument constructor or when no room info existed; show() checks this
     * first.
     */
    private var params: RoomUserInfoParams? = null

    /**
     * Leaves params unset, so show() returns null.
     */
    constructor() {
        LogUtil.d(TAG, "click too flast ignore")
    }

    /**
     * The fragment must be attached to a KtvBaseActivity, since the cast is made without a null
     * check.
     */
    constructor(fragment: KtvBaseFragment, mikeInfo: FriendKtvMikeInfo, dataManager: QuariDorDataManager) {
        dataManager.getRoomInfo()?.let {
            params =
                RoomUserInfoParams(
                fragment.activity as KtvBaseActivity,
                it
            ).apply {
                data.applyMikeInfo(mikeInfo)
            }
            // Called after apply, so the uid from mikeInfo is already in place when the seats are
            // looked up.
            syncMicState()
        }
    }

    constructor(fragment: KtvBaseFragment, userInfo: UserInfo, dataManager: QuariDorDataManager) {
        dataManager.getRoomInfo()?.let {
            params =
                RoomUserInfoParams(
                fragment.activity as KtvBaseActivity,
                it
            ).apply {
                data.applyUserInfo(userInfo)
            }
            syncMicState()
        }
    }

    constructor(activity: KtvBaseActivity, id: Long, dataManager: QuariDorDataManager) {
        dataManager.getRoomInfo()?.let {
            params =
                RoomUserInfoParams(
                activity,
                it
            ).apply {
                // Only the uid is set here; the other data fields keep their defaults until
                // something else fills them.
                data.uid = id
            }
            syncMicState()
        }
    }

    constructor(fragment: KtvBaseFragment, id: Long, dataManager: QuariDorDataManager) {
        dataManager.getRoomInfo()?.let {
            params =
                RoomUserInfoParams(
                fragment.activity as KtvBaseActivity,
                it
            ).apply {
                data.uid = id
            }
            syncMicState()
        }
    }

    /**
     * Returns this for chaining; when params is null, the listener is dropped.
     */
    override fun setListener(listener: BaseUserInfoDialog.ProgressCallback): UserInfoDialogLauncher {
        params?.listener = listener
        return this
    }

    /**
     * Needs params to be set, so it is only called from within the let blocks after params is
     * assigned.
     */
    fun syncMicState() {
        val dataManager =
            QuariDorEventDispatcher.getInstance()?.manager
        if (dataManager != null) {
            // bit 0 of uMikeState marks the mic as on
            val anyMikeInfo = dataManager.getAnyMikeInfoByUid(params!!.uid)
            // For example, uMikeState 5 gives 5 and 1 = 1, so the mic is on; 4 gives 0, so it is
            // off; with no seat at all the result is false.
            params!!.data!!.isMicOn = anyMikeInfo != null && (anyMikeInfo.uMikeState.toInt() and 1) > 0
            val hostMikeInfo = dataManager.currentHostMikeInfo
            hostMikeInfo?.let {
                // A host seat belonging to the target overrides the earlier result.
                if (params!!.data!!.uid == it.uUid) {
                    params!!.data!!.isMicOn = (it.uMikeState.toInt() and 1) > 0
                }
            }
        } else {
            // With no dispatcher or manager, the mic is treated as off.
            params!!.data!!.isMicOn = false
        }
    }

    override fun show(): Dialog? {
        if (params == null) {
            LogUtil.e(TAG, "show, param is null. Dialog will not show.")
            return null
        }

        // The network is checked before the rights, so when offline the user sees only the network
        // toast.
        if (!NetworkUtil.isNetworkAvailable()) {
            LogUtil.i(TAG, "onCommentSend -> fail because network not available.")
            ToastUtils.showShortRes(R.string.app_no_network)
            return null
        }

        // Only this guard and the network guard show a toast; the later guards just log and return
        // null.
        if (RoomRightUtil.isNotOperable(params!!.data!!.rightMask)) {
            ToastUtils.showShortRes(R.string.can_not_operate_visitor)
            LogUtil.e(TAG, "show, can not operate visitor. Dialog will not show.")
            return null
        } else if (params!!.activity == null) {
            LogUtil.e(TAG, "show, activity is finishing. Dialog will not show.")
            return null
        } else if (params!!.getRoomInfo() == null) {
            LogUtil.e(TAG, "show, room is empty. Dialog will not show.")
            return null
        } else if (params!!.getRoomInfo()?.stOwnerInfo == null) {
            LogUtil.e(TAG, "show, room is empty. Dialog will not show.")
            return null
        } else if (TextUtils.isEmpty(params!!.getRoomInfo()?.strRoomId)) {
            LogUtil.w(TAG, "mRoom.strRoomId is empty. Dialog will not show.")
            return null
        } else if (params!!.uid == 0L) {
            LogUtil.e(TAG, "show, mTargetUid is 0. Dialog will not show.")
            return null
        } else if (params?.isActivityFinished!!) {
            LogUtil.e(TAG, "show, activity is finishing. Dialog will not show.")
            return null
        } else {
            // The dialog is shown here and also returned, so the caller can keep a handle to it.
            val dialog =
                QuariDorUserInfoDialog(
                    params!!
                )
            dialog.show()
            return dialog
        }
    }

    companion object {
        private const val TAG = "QuariDor-UserInfoDialog"
    }
}
