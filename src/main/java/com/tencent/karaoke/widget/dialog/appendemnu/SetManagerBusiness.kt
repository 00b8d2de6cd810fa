/*
 * Menu logic that lets the anchor grant or revoke room manager status for the user shown in the
 * dialog. Bit 4 of the target's right mask chooses both the label and the action. onClick sends a
 * room right request with right value 4, using flag 1 to remove and 0 to grant, and reports the
 * choice. Results go through a lazily created AuthResultListener sharing this.param, which writes
 * the returned mask back into param.data.
 */
package com.tencent.karaoke.widget.dialog.appendemnu

import c20.AccountManager2
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.common.business.CommonBusiness
import com.tencent.karaoke.widget.dialog.LiveUserInfoDialog
import com.lordaren.base.util.NetworkUtils
import com.lordaren.base.util.ToastUtils
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.UserDialogReporter
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.UserInfoDialogMenu
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.UserInfoDialogMenuBusiness
import com.belrinor.singpal.R
import java.lang.ref.WeakReference
import app.chat.format.RightFlags
import app.audio.GlobalRuntime

class SetManagerBusiness(
    context: Context,
    dialog: Dialog,
    data: UserInfoDialogMenu<LiveUserInfoDialog.LiveParam>,
    param: LiveUserInfoDialog.LiveParam
) : UserInfoDialogMenuBusiness<LiveUserInfoDialog.LiveParam>(context, dialog, data, param) {

    /**
     * Unlike the ban item, visibility does not depend on room info or on the target's current
     * rights.
     */
    override fun canShow(param: LiveUserInfoDialog.LiveParam): Boolean {
        // 只有主播可设置房管，且弹窗的不是主播自己，可以设置
        val isProp = LiveContext.getLiveController().isAnchor()
        return isProp && param.data.uid != AccountManager2.getInstance().lastLoginTime
    }

    override fun onParamChanged(param: LiveUserInfoDialog.LiveParam) {
        super.onParamChanged(param)

        // With bit 4 already set, the item offers removal; otherwise it offers granting.
        if (RightFlags.isBit4Set(param.data.rightMask)) {
            itemView.tvMenuText.setText(R.string.cancel_admin)
        } else {
            itemView.tvMenuText.setText(R.string.auth_admin)
        }
    }

    @SuppressLint("MissingPermission")
    override fun onClick() {
        super.onClick()
        // When offline, the method returns before any request or report.
        if (!NetworkUtils.isNetworkAvailable()) {
            LogUtil.i("LiveUserInfoDialog", "onClick() >>> NETWORK NOT AVAILABLE!")
            ToastUtils.showShort(GlobalRuntime.getResources().getString(R.string.app_no_network))
            return
        }

        val reporter: UserDialogReporter
        val type: UserDialogReporter.ButtonType
        if (RightFlags.isBit4Set(param.data.rightMask)) {
            LogUtil.i("LiveUserInfoDialog", "onClick -> author_layout: remove Admin")
            // The removal request is sent even without room info, in which case the room id is
            // null.
            LiveContext.getMelviZo().doRoomAuthUser(
                if (param.roomInfo != null) param.roomInfo!!.strRoomId else null,
                param.data.uid,
                4,
                1,
                WeakReference<CommonBusiness.RightSetListener?>(authListener),
                0
            )
            LiveContext.getHelper().liveReporter.reportAdminSetting(false)
            reporter = this.reporter
            type = UserDialogReporter.ButtonType.REMOVE_MANAGER
        } else {
            LogUtil.i("LiveUserInfoDialog", "onClick -> author_layout: auth Admin")

            // Without room info, no grant request is sent, yet the admin report and button click
            // below still run.
            if (param.roomInfo != null) {
                LiveContext.getMelviZo().doRoomAuthUser(
                    if (param.roomInfo != null) param.roomInfo!!.strRoomId else null,
                    param.data.uid,
                    4,
                    0,
                    WeakReference<CommonBusiness.RightSetListener?>(authListener),
                    0
                )
            }
            LiveContext.getHelper().liveReporter.reportAdminSetting(true)
            reporter = this.reporter
            type = UserDialogReporter.ButtonType.SET_MANAGER
        }
        // Recorded for either branch once its request has been issued, or skipped, without waiting
        // for a result.
        reporter.reportButtonClick(type)
    }

    /**
     * Held strongly for the life of this object because the request keeps only a weak reference to
     * it.
     */
    private val authListener: AuthResultListener by lazy { AuthResultListener(this.param) }
}
