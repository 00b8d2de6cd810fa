/*
 * Menu logic for banning or unbanning the speaking of the user shown in the dialog. canShow
 * decides visibility, onParamChanged labels the item with the action a click will take, and
 * onClick sends a room right request with right value 8. The flag argument is 0 when the target
 * can currently speak and 1 when it cannot. The request's callback goes to a lazily created
 * AuthResultListener that shares this.param, so a successful result updates the same parameter
 * object the menu reads.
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

class BanSpeakingBusiness(
    context: Context,
    dialog: Dialog,
    data: UserInfoDialogMenu<LiveUserInfoDialog.LiveParam>,
    param: LiveUserInfoDialog.LiveParam
) :
    UserInfoDialogMenuBusiness<LiveUserInfoDialog.LiveParam>(context, dialog, data, param) {

    /**
     * Checks run in order: own uid, anchor, missing room info, then manager rules. For example, a
     * non-anchor whose room mask has bit 4 set sees the item for a target who can speak and lacks
     * bit 4, but not for a target who is already banned.
     */
    override fun canShow(param: LiveUserInfoDialog.LiveParam): Boolean {
        if (param.data.uid == AccountManager2.getInstance().lastLoginTime) {
            return false
        }

        if (LiveContext.getLiveController().isAnchor()) { // 是主播，可以设置
            return true
        }

        // A non-anchor's own mask is read from roomInfo, so without it the item stays hidden.
        if (param.roomInfo == null) {
            return false
        }

        // 不是主播，是房管，且点击的不是自己，点击对象不是房管或主播，可以禁言
        if (RightFlags.isBit4Set(param.roomInfo!!.lRightMask)
            && param.data.canSpeak()
            && !RightFlags.isBit4Set(param.data.rightMask)
        ) {
            return true
        }
        return false
    }

    override fun onParamChanged(param: LiveUserInfoDialog.LiveParam) {
        super.onParamChanged(param)
        // The label follows the target's current state, so it names the opposite action.
        if (param.data.canSpeak()) { // 用户的禁言状态
            // 此用户当前可以发言
            itemView.tvMenuText.setText(R.string.ban_speaking)
        } else {
            itemView.tvMenuText.setText(R.string.auth_speaking)
        }
    }

    @SuppressLint("MissingPermission")
    override fun onClick() {
        super.onClick()
        LogUtil.i("LiveUserInfoDialog", "onClick -> ban_speaking")
        // When offline, no request is sent and no click is reported.
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.showShort(GlobalRuntime.getResources().getString(R.string.app_no_network))
            LogUtil.i("LiveUserInfoDialog", "onClick() >>> NETWORK NOT AVAILABLE!")
            return
        }

        val reporter: UserDialogReporter
        val type: UserDialogReporter.ButtonType

        if (param.data.canSpeak()) {
            // The room id is null when there is no room info; the listener is passed only as a
            // WeakReference.
            LiveContext.getMelviZo().doRoomAuthUser(
                if (param.roomInfo != null) param.roomInfo!!.strRoomId else null,
                param.data.uid,
                8,
                0,
                WeakReference<CommonBusiness.RightSetListener?>(authListener),
                0
            )
            reporter = this.reporter
            type = UserDialogReporter.ButtonType.BAN_COMMENT
        } else {
            LiveContext.getMelviZo().doRoomAuthUser(
                if (param.roomInfo != null) param.roomInfo!!.strRoomId else null,
                param.data.uid,
                8,
                1,
                WeakReference<CommonBusiness.RightSetListener?>(authListener),
                0
            )
            // Only the unban branch makes this extra report, with the anchor flag and false.
            LiveContext.getHelper().liveReporter.reportBanSpeakingSetting(LiveContext.getLiveController().isAnchor(), false)
            reporter = this.reporter
            type = UserDialogReporter.ButtonType.REMOVE_BAN_COMMENT
        }

        // Reported as soon as the request is issued, before its result is known.
        reporter.reportButtonClick(type)
    }

    /**
     * Created once and held strongly here, which keeps the listener alive while the request holds
     * only a weak reference.
     */
    private val authListener: AuthResultListener by lazy { AuthResultListener(this.param) }
}
