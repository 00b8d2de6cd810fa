/*
 * Shows a user card for a family member, built on BaseUserInfoDialog. A Builder puts the target
 * uid into a DialogParam and checks the network, the card user's right mask and the activity
 * before the dialog is created. Once shown, requestData fetches room user info and applies it to
 * the shared param data on the main thread, then redraws the common widgets. The avatar, follow
 * and message views open the user page, toggle the follow state through the two callbacks, or open
 * mail. The reporter tags clicks with a role type derived from the data's auth levels.
 */
package com.tencent.karaoke.module.dialog.userinfo

import app.account.AccountFacade
import app.db.UserInfoDb
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.annotation.MainThread
import app.binding.dialog.CommonUserInfoDialogBinding
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.common.routingcenter.PageRoute
import com.tencent.karaoke.util.AuthMapUtils
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.familyGroupId
import com.tencent.karaoke.module.dialog.userinfo.appendmenu.RemoveMemberItemCreator
import com.tencent.karaoke.module.dialog.userinfo.appendmenu.SetManagerItemCreator
import com.tencent.karaoke.module.mail.ui.EnterMailParam
import com.lordaren.base.util.ToastUtils
import com.lordaren.module.network.core.NetClientHolder
import com.lordaren.module.network.core.catchResult
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.BaseUserInfoDialog
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.UserDialogReporter
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.UserInfoDialogMenu
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.UserInfoDialogParam
import com.belrinor.singpal.R
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.login.LoginApi
import maincmd.MainCmdChecks
import app.ralroza.switches.NetworkUtil
import ralvibex.RoomUserInfoReq
import ralvibex.RoomUserInfoRsp
import service.ServiceLocator
import user.page.UserPageView

class FamilyUserInfoDialog(param: FamilyUserInfoDialog.DialogParam) :
    BaseUserInfoDialog<FamilyUserInfoDialog.DialogParam>(param) {
    /**
     * Adds the action listener to the base param and exposes uid, activity, listener and auth data
     * under the names its readers use.
     */
    class DialogParam(activity: Activity) : UserInfoDialogParam(activity) {
        var listener2: OnActionListener? = null
        /**
         * Always true, so createBusinessFactories never returns an empty list.
         */
        val menuEnabled = true

        /** The menu items' names for the card's user and the action listener. */
        val targetUid: Long
            get() = uid
        val listener9: OnActionListener?
            get() = listener2
        val context: Activity?
            get() = activity

        /** The card user's family: its id and the auth map that holds its type and level. */
        val groupInfo: GroupInfo
            get() = GroupInfo(data.familyGroupId, data.authMap)

        /**
         * A new AuthData is returned on each call. It holds no state and reads data and the cache
         * inside each method, so its values follow the latest data.
         */
        fun authData(): AuthData = AuthData()

        fun progressListener(): BaseUserInfoDialog.ProgressCallback? = listener

        fun itemData(): Long = uid

        class GroupInfo(val groupId: Int, val authMap: Map<Int, String?>?)

        /**
         * The family roles (auth key 23) and family ids (auth key 4) of the viewer (operator), from
         * the viewer's cached profile, and of the card's user (target), from the dialog's data.
         */
        inner class AuthData {
            /**
             * Both right masks come from auth key 23, one from the card user's map and one from
             * the viewer's cached map.
             */
            fun targetRightMask(): Int = AuthMapUtils.getAuthIntKey23(data.authMap)
            fun targetRoomId(): Int = data.familyGroupId
            fun operatorRightMask(): Int = AuthMapUtils.getAuthIntKey23(operatorAuthMap())
            fun roomId(): Int = AuthMapUtils.getAuthIntKey4(operatorAuthMap())
            fun rightMask(): Long = data.rightMask
            fun setRightMask(mask: Long) = data.setRightMask(mask)

            /**
             * Looked up on every call, keyed by AccountFacade.lastLoginTime. It gives null when no
             * profile is cached for that key.
             */
            private fun operatorAuthMap(): Map<Int, String?>? =
                UserInfoDb.getInstance().getUserInfo(AccountFacade.lastLoginTime)?.userAuthNames
        }
    }

    /**
     * The param is created up front so that setListener can be chained before show2.
     */
    class Builder(context: Activity, targetUid: Long) {
        var param: DialogParam?

        init {
            param = DialogParam(context)
            param?.data?.uid = targetUid
        }

        fun setListener(listener2: OnActionListener): Builder {
            if (param != null) {
                param!!.listener2 = listener2
            }
            return this
        }

        /**
         * The checks run in this order: network, then a bit test on the card user's rightMask,
         * then a missing or finishing activity. The first check that fails returns without
         * creating a dialog, and only the first two failures show a toast.
         */
        fun show2() {
            if (!NetworkUtil.isNetworkAvailable()) {
                LogUtil.i("FamilyUserInfoDialog", "onCommentSend -> fail because network not available.")
                ToastUtils.showShortRes(R.string.app_no_network)
                return
            }
            if (MainCmdChecks.isBit4Set(param!!.data.rightMask)) {
                ToastUtils.showShortRes(R.string.can_not_operate_visitor)
                LogUtil.e("FamilyUserInfoDialog", "show, can not operate visitor. Dialog will not show.")
                return
            }
            if (param?.activity == null) {
                LogUtil.e("FamilyUserInfoDialog", "show, activity is finishing. Dialog will not show.")
                return
            }
            if (param?.isActivityFinished!!) {
                LogUtil.e("FamilyUserInfoDialog", "show, activity is finishing. Dialog will not show.")
                return
            }
            FamilyUserInfoDialog(param!!).show()
        }
    }

    enum class ActionType(val actionType: Int) {
        SET_MANAGER(1),
        CANCEL_MANAGER(2),
        REMOVE_MEMBER(3),
    }

    /**
     * Builder.setListener stores this listener in DialogParam.listener2.
     */
    interface OnActionListener {
        fun onAction(code: Code, actionType: ActionType)
    }

    enum class Code(val code: Int) {
        SUCCESS(0),
        FAIL(-1),
    }

    /**
     * Both callbacks are built once per dialog and hold this dialog so they can post to its
     * handler. toggleFollow passes them only inside a WeakReference, so these fields keep them
     * reachable while a request is pending.
     */
    val followCallback =
        BatchFollowCallback(
            param = param,
            dialog = this@FamilyUserInfoDialog,
        )

    val cancelFollowCallback =
        CancelFollowCallback(
            param = param,
            dialog = this@FamilyUserInfoDialog,
        )

    /**
     * Besides the base request, this sends a room.userinfo request for param.uid. Request errors
     * are only logged, so a failed request leaves the card's data untouched.
     */
    override fun requestData() {
        LogUtil.d("FamilyUserInfoDialog", "requestPanelData")
        super.requestData()

        val roomUserInfoFlow = NetClientHolder.getClient().request(
            cmd = "room.userinfo",
            reqStruct = RoomUserInfoReq("", param.uid),
        ).toResultFlow(RoomUserInfoRsp::class.java).catchResult { requestError ->
            LogUtil.d("FamilyUserInfoDialog", requestError.errorMsg)
        }

        // Collection runs on the main thread, which handleRoomUserInfoRsp requires. GlobalScope is
        // not tied to dismiss, so the block skips the response once the dialog is no longer showing.
        GlobalScope.launch(Dispatchers.Main) {
            roomUserInfoFlow.collect { response ->
                if (!isShowing) return@collect
                val rsp = response.response
                LogUtil.d("FamilyUserInfoDialog", "requestPanelData dataStruct:${rsp.stUserInfo != null}")

                // A response for another uid is not applied.
                if (param.uid != rsp.stUserInfo?.uid) {
                    LogUtil.d("FamilyUserInfoDialog", "RoomUserInfoRsp uid no right")
                    return@collect
                }

                handleRoomUserInfoRsp(rsp)
            }
        }
    }

    override fun isLightTheme(): Boolean {
        return true
    }

    override fun shouldShowMention(): Boolean {
        return false
    }

    /**
     * Wires the three clickable views; with no binding, nothing is wired.
     */
    override fun initContentViews(binding: CommonUserInfoDialogBinding?) {
        LogUtil.d("FamilyUserInfoDialog", "initViewEvent")
        if (binding == null) return

        binding.run {
            avatarView.setOnClickListener {
                onAvatarClick(it)
            }

            followButton.setOnClickListener {
                onFollowClick(it)
            }

            messageIcon.setOnClickListener {
                onMailClick(it)
            }
        }
    }

    /**
     * The dialog is dismissed on every click, but the user page opens and the click is reported
     * only while the activity exists and is not finishing.
     */
    private fun onAvatarClick(it: View) {
        LogUtil.d("FamilyUserInfoDialog", "avatar_view click")
        dismiss()
        if (param.activity != null && !param.activity!!.isFinishing) {
            val bundle = Bundle()
            bundle.putLong("uid", param.uid)
            Modular.getInstance().openPage(
                param.activity!!,
                PageRoute.User, bundle
            )

            reporter.reportButtonClick(UserDialogReporter.ButtonType.AVATAR)
        }
    }

    /**
     * When AccountFacade.isAvailable() is true, the toggle is deferred through runAfterLogin and
     * the dialog closes at once. Otherwise the toggle runs now and the dialog stays open to show
     * the callback's refresh.
     */
    private fun onFollowClick(it: View) {
        LogUtil.d("FamilyUserInfoDialog", "binding.btnFollow click")
        if (AccountFacade.isAvailable()) {
            LogUtil.d("FamilyUserInfoDialog", "binding.btnFollow is anonymous")
            ServiceLocator.get().getService(LoginApi::class.java)
                .runAfterLogin(this::followAfterLogin, false, 2, 371)
            dismiss()
        } else {
            LogUtil.d("FamilyUserInfoDialog", "binding.btnFollow is continue")
            toggleFollow()
        }
    }

    private fun followAfterLogin() {
        toggleFollow()
    }

    /**
     * The current following flag picks the direction. If it is false, a follow for param.uid is
     * sent and followCallback answers it; if it is true, an unfollow is sent and
     * cancelFollowCallback answers it. The flag changes only when a callback reports success, so
     * taps made before an answer send the same direction again.
     */
    private fun toggleFollow() {
        if (!param.data.following) {
            // 关注操作回调
            ServiceLocator.get().getService(UserPageView::class.java).loadVisitors(
                WeakReference(followCallback),
                AccountFacade.lastLoginTime,
                param.uid
            )
            reporter.reportButtonClick(UserDialogReporter.ButtonType.FOLLOW)
        } else {
            // 取消关注操作回调
            ServiceLocator.get().getService(UserPageView::class.java).loadFollowList(
                WeakReference(cancelFollowCallback),
                AccountFacade.lastLoginTime,
                param.uid,
                0
            )
            reporter.reportButtonClick(UserDialogReporter.ButtonType.UNFOLLOW)
        }
    }

    /**
     * Mail opening is deferred through runAfterLogin. The dialog is dismissed and the click
     * reported right after scheduling, whether or not the page has opened yet.
     */
    private fun onMailClick(it: View) {
        LogUtil.d("FamilyUserInfoDialog", "private_mail click")
        ServiceLocator.get().getService(LoginApi::class.java).runAfterLogin(
            this::sendMailAfterLogin, false, 2, 0
        )

        dismiss()
        reporter.reportButtonClick(UserDialogReporter.ButtonType.MESSAGE)
    }

    private fun sendMailAfterLogin() {
        openMailPage()
    }

    /**
     * The activity is force-unwrapped here, so it must still be set when the deferred login action
     * runs.
     */
    private fun openMailPage() {
        val bundle = Bundle().apply {
            putParcelable(
                "enter_mail",
                EnterMailParam(
                    param.uid,
                    "FROM_PARTY"
                )
            )
            putInt("msg_source", 2)
        }

        Modular.getInstance().openPage(
            param.activity!!,
            PageRoute.Mail, bundle
        )
    }

    override fun createBusinessFactories(): List<UserInfoDialogMenu<DialogParam>> {
        if (!param.menuEnabled) {
            return emptyList()
        }

        return listOf(
            SetManagerItemCreator(param),
            RemoveMemberItemCreator(param),
        )
    }

    /**
     * Runs the base refresh, then hides the gift icon, so the icon stays hidden after each data
     * refresh.
     */
    override fun refreshCommonWidget(
        binding: CommonUserInfoDialogBinding?,
        param: UserInfoDialogParam,
        refresh: Boolean,
    ) {
        super.refreshCommonWidget(binding, param, refresh)
        if (binding == null) return

        binding.giftIcon.visibility = View.GONE
    }


    /**
     * Must run on the main thread because it updates views. The data is applied before the widgets
     * refresh so they draw the new values. The card mode is then set from entry 13 of the
     * response's auth map.
     */
    @MainThread
    private fun handleRoomUserInfoRsp(rspLocal: RoomUserInfoRsp) {
        param.data.applyRoomUserInfo(rspLocal)
        this@FamilyUserInfoDialog.refreshCommonWidget(binding, param)

        val personalCardBg = rspLocal.stUserInfo?.mapAuth?.get(13)
        LogUtil.d("FamilyUserInfoDialog", "handleRoomUserInfoRsp personalCardBg:$personalCardBg")
        this@FamilyUserInfoDialog.setupUserCardDialogMode(personalCardBg)
    }

    /**
     * Different primary and secondary levels give 4. Equal levels test the secondary flag with
     * three MainCmdChecks checks in order and give 6, 7 or 8 for the first match, or 4 if none
     * matches. Example: levels 3 and 3 with a flag that passes only isUserInfoCmd give 7.
     */
    private fun getRoleType(): String? {
        val primaryAuthLevel = param.data.primaryAuthLevel
        val secondaryAuthLevel = param.data.secondaryAuthLevel
        return if (primaryAuthLevel != secondaryAuthLevel) {
            "4"
        } else if (MainCmdChecks.isOrderMgrCmd(param.data.secondaryAuthFlag)) {
            "6"
        } else if (MainCmdChecks.isUserInfoCmd(param.data.secondaryAuthFlag)) {
            "7"
        } else if (MainCmdChecks.isOrderRecvCmd(param.data.secondaryAuthFlag)) {
            "8"
        } else {
            "4"
        }
    }

    /**
     * A new reporter is built on every access. Its hook fills in the role type and target uid only
     * when the report is a ReadOperationReport.
     */
    override val reporter: UserDialogReporter
        get() = UserDialogReporter("family") {
            applyReportExtras(it)
        }

    override val fromPage: Int
        get() = 7997

    private fun applyReportExtras(report: AbstractClickReport?) {
        if (report is ReadOperationReport) {
            report.setRoletype(getRoleType())
            report.setToUid(param.uid)
        }
    }

    companion object
}
