/*
 * Shows the user card for a person in a live room and wires its buttons to follow, profile, mail,
 * mention and link-mic actions. Builder checks network, rights, activity, room and uid before
 * creating the dialog from a LiveParam, whose UserInfoData holds the shown user's state. After the
 * base request, the room user info arrives on userInfoListener. It is posted to the handler as
 * MSG_SET_ROOM_USER_DATA and applied by handleRoomUserInfo. Follow and unfollow results come back
 * through BatchFollowCallback and CancelFollowCallback, which write the same LiveParam and message
 * the same handler.
 */
package com.tencent.karaoke.widget.dialog

import android.app.Activity
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.annotation.MainThread
import app.account.AccountFacade
import app.binding.dialog.CommonUserInfoDialogBinding
import app.login.LoginApi
import app.share.api.ShareLinkService
import app.url.URLUtil2
import app.util4.LivePageUtil
import app.ralroza.switches.NetworkUtil
import app.ralroza.webservice.WebBridge
import app.chat.format.RightFlags
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.FlavorAlienationPoint
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.common.routingcenter.PageRoute
import com.tencent.karaoke.module.live.bottombar.LiveBottomBarController
import com.tencent.karaoke.module.live.business.MelviZo
import com.tencent.karaoke.module.mail.ui.EnterMailParam
import com.tencent.karaoke.util.CallbackHub
import com.tencent.ralroza.lib_common_ui.widget.richtext.MentionEditText
import com.tencent.wesing.module.loginbusiness.interceptor.MethodInterceptor
import com.lordaren.base.util.ToastUtils
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.BaseUserInfoDialog
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.UserDialogReporter
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.UserInfoDialogData
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.UserInfoDialogMenu
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.UserInfoDialogParam
import com.belrinor.singpal.R
import com.tencent.karaoke.widget.dialog.appendemnu.BanSpeakingMenuItem
import com.tencent.karaoke.widget.dialog.appendemnu.SetManagerMenuItem
import service.ServiceLocator
import java.lang.ref.WeakReference
import ralvibex.RoomInfo
import ralvibex.RoomUserInfoRsp
import ralvibex.UserInfo
import ui.CommentController
import user.page.UserPageView

class LiveUserInfoDialog(liveParam: LiveParam) :
    BaseUserInfoDialog<LiveUserInfoDialog.LiveParam>(liveParam) {

    /**
     * A null response is only logged. Any other response goes through the handler, so it reaches
     * handleRoomUserInfo via handleOtherMessage, and that method is marked to run on the main
     * thread.
     */
    private val userInfoListener = object : MelviZo.RoomUserInfoListener {
        override fun setUserInfoData(obj: RoomUserInfoRsp?) {
            if (obj == null) {
                LogUtil.e(TAG, "setUserInfoData null")
                return
            }
            Message.obtain().run {
                what = MSG_SET_ROOM_USER_DATA
                this.obj = obj
                handler.sendMessage(this)
            }
        }

        override fun sendErrorMessage(errMsg: String?) {
            ToastUtils.showShort(errMsg)
        }
    }

    /**
     * Both callbacks keep this dialog and the constructor's LiveParam, so their success paths
     * write isFollowing on the same data the dialog reads.
     */
    private val followListener = BatchFollowCallback(liveParam, this)

    private val cancelFollowListener = CancelFollowCallback(liveParam, this)

    /**
     * True only when uid is the room anchor's uid and is positive. Missing room or anchor info
     * yields false.
     */
    override fun isManagerUid(
        uid: Long
    ): Boolean = param.roomInfo?.stAnchorInfo?.let {
        uid == it.uid && uid > 0
    } ?: false

    /**
     * The gift icon is hidden after every base refresh, overriding whatever the base class set.
     */
    override fun refreshCommonWidget(binding: CommonUserInfoDialogBinding?, param: UserInfoDialogParam, isManager: Boolean) {
        super.refreshCommonWidget(binding, param, isManager)
        binding ?: return
        binding.ivGift.visibility = View.GONE
    }

    override fun requestData() {
        super.requestData()
        // The listener is passed as a WeakReference, so the userInfoListener field is what keeps
        // it reachable while this dialog lives.
        LiveContext.getMelviZo().getRoomUserInfo(param.roomInfo?.strRoomId, param.data.uid, WeakReference(userInfoListener))
    }

    /**
     * Gives 1 for the anchor and 0 for anyone else, including when room or anchor info is absent.
     * reportFollowToRoom only reports when this is above 0.
     */
    fun getAnchorRole(uid: Long): Int = param.roomInfo?.stAnchorInfo?.let {
        if (uid == it.uid) 1 else 0
    } ?: 0

    /**
     * The request is chosen from the current isFollowing flag. When not following, loadVisitors is
     * called with followListener. When following, loadFollowList is called with
     * cancelFollowListener. The flag changes only when the matching callback reports success, and
     * the reported button type follows the branch taken.
     */
    fun toggleFollow() {
        val type: UserDialogReporter.ButtonType
        if (!param.data.isFollowing) {
            ServiceLocator.instance.getService(UserPageView::class.java).loadVisitors(
                WeakReference(followListener),
                AccountFacade.instance.lastLoginTime,
                param.uid
            )
            type = UserDialogReporter.ButtonType.FOLLOW
        } else {
            ServiceLocator.instance.getService(UserPageView::class.java).loadFollowList(
                WeakReference(cancelFollowListener),
                AccountFacade.instance.lastLoginTime,
                param.uid,
                0
            )
            type = UserDialogReporter.ButtonType.UNFOLLOW
        }
        reporter.reportButtonClick(type)
    }

    fun openMailPage() {
        val mailBundle = Bundle()
        mailBundle.putParcelable("enter_mail", EnterMailParam(param.uid, "FROM_PARTY"))
        mailBundle.putInt("msg_source", 3) //聊天来源
        // With no activity the method returns and no page opens.
        Modular.getInstance().openPage(param.activity ?: return, PageRoute.Mail, mailBundle)
    }

    @MainThread
    fun handleRoomUserInfo(rsp: RoomUserInfoRsp) {
        // The data is updated before the refresh so refreshCommonWidget sees the new nick, rights
        // and auth map.
        param.data.updateFromRoomUserInfo(rsp)
        refreshCommonWidget(binding, param)
        // auth key 13 holds the personal card background
        val personalCardBg = rsp.stUserInfo?.mapAuth?.get(13)
        LogUtil.d(TAG, "handleRoomUserInfoRsp personalCardBg:$personalCardBg")
        // A null value is passed on when either stUserInfo or its auth map is missing.
        setupUserCardDialogMode(personalCardBg)
    }

    /**
     * Only sends a report and does not change isFollowing. An anchor target goes to
     * reportSearchFollowClick, and anyone else goes to reportSearchUserFollow, with follow mapped
     * to 1 or 0. Nothing is sent without both room and anchor info.
     */
    fun updateFollowStatus(follow: Boolean) {
        val roomInfo: RoomInfo? = param.roomInfo
        val anchorInfo: UserInfo? = roomInfo?.stAnchorInfo
        val currUid = param.data.uid
        if (roomInfo == null || anchorInfo == null) {
            return
        }

        if (anchorInfo.uid == currUid) {
            LiveContext.getLiveReporter().remarkUtilFactory.reportSearchFollowClick(if (follow) 1 else 0)
        } else {
            LiveContext.getLiveReporter().remarkUtilFactory.reportSearchUserFollow(if (follow) 1 else 0)
        }
    }

    /**
     * Called by BatchFollowCallback after a successful follow. Through getAnchorRole, only a
     * follow of the anchor is sent, with roleType 1 passed as the role argument.
     */
    internal fun reportFollowToRoom(uid: Long) {
        param.roomInfo?.let { roomInfo ->
            val roleType = getAnchorRole(uid)
            if (roleType > 0) {
                LiveContext.getMelviZo().reportLiveAction(
                    roomInfo.strRoomId,
                    roomInfo.strShowId,
                    1,
                    1,
                    roleType.toLong(),
                    uid,
                    0
                )
            }
        }
    }

    /**
     * With a null binding no click listeners are set.
     */
    override fun initContentViews(binding: CommonUserInfoDialogBinding?) {
        LogUtil.d(TAG, "initViewEvent")
        binding ?: return
        binding.avatarView.setOnClickListener { onAvatarClick() }
        binding.btnFollow.setOnClickListener { onFollowClick() }
        binding.ivMessage.setOnClickListener { onMessageClick() }
        binding.ivMention.setOnClickListener { onMentionClick() }
        binding.ivLinkMic.setOnClickListener { onLinkMicClick() }
    }

    // the page id depends on whether the viewer is the anchor of the room
    override val fromPage: Int get() = param.roomInfo?.stAnchorInfo?.let {
        if (it.uid == AccountFacade.instance.lastLoginTime) 4390 else 4391
    } ?: 4391

    /**
     * A new reporter is built on each access, and each one sends its reports through reportClick.
     */
    override val reporter: UserDialogReporter get() = UserDialogReporter("liveroom") { report ->
        reportClick(report)
    }

    /**
     * The roletype suffix is applied after the same object has been passed to addReport. For
     * example, roletype "a" with sourceCode 5 becomes "a_5".
     */
    private fun reportClick(report: AbstractClickReport) {
        LiveContext.getLiveReporter().remarkUtilFactory
            .addReport(report)
        if (report is ReadOperationReport) {
            report.roletype = "${report.roletype}_${param.sourceCode}"
        }
    }

    /**
     * The dialog is dismissed first. A missing or finishing activity ends the flow, so nothing
     * opens and nothing is reported.
     */
    private fun onAvatarClick() {
        LogUtil.d(TAG, "avatar_view click")
        dismiss()
        val activity: Activity = param.activity ?: return
        if (activity.isFinishing) {
            return
        }

        // The profile opens once the live room has been left. The click is reported at once.
        LiveContext.getLiveController().handleInterceptOutLivePage(Runnable {
            openUserProfile()
        })
        reporter.reportButtonClick(UserDialogReporter.ButtonType.AVATAR)
    }

    /**
     * When isJooxFlavor is false, the user page opens for param.uid. Otherwise the profile is
     * shared as text through ShareLinkService using the associated user's uid. Nothing happens if
     * there is no associated user, no service or no activity.
     */
    private fun openUserProfile() {
        if (!CallbackHub.isJooxFlavor(FlavorAlienationPoint.ROOM_USER_CARD_AVATAR)) {
            val userBundle = Bundle()
            userBundle.putLong("uid", param.uid)
            Modular.getInstance().openPage(param.activity ?: return, PageRoute.User, userBundle)
            return
        }
        LogUtil.i(TAG, "avatar_view -> to JOOX")
        val info = associatedAppUserInfo ?: return
        ServiceLocator.instance.getService(ShareLinkService::class.java)?.shareByText(
            param.activity ?: return,
            info.uid,
            param.data.nick,
            URLUtil2.getDefaultAvatarUrl(param.data.uid, param.data.timestamp)
        )
    }

    /**
     * updateFollowStatus(false) runs before either branch, and only when the user is not yet
     * followed. When isAvailable() is true, the toggle is deferred through runAfterLogin and the
     * dialog closes at once. Otherwise toggleFollow runs directly and the dialog stays open for
     * the callback's handler message.
     */
    private fun onFollowClick() {
        LogUtil.d(TAG, "app_auto_button_follow click")
        if (!param.data.isFollowing) {
            updateFollowStatus(false)
        }
        if (AccountFacade.instance.isAvailable()) {
            LogUtil.d(TAG, "app_auto_button_follow is anonymous")
            ServiceLocator.instance.getService(LoginApi::class.java).runAfterLogin(
                Runnable {
                    toggleFollow()
                },
                false,
                2,
                0
            )
            dismiss()
        } else {
            LogUtil.d(TAG, "app_auto_button_follow is continue")
            toggleFollow()
        }
    }

    /**
     * The dialog is dismissed and the click reported on both branches. In the isJooxFlavor branch
     * nothing is shared when associatedAppUserInfo or the service is null. The other branch opens
     * the mail page through runAfterLogin.
     */
    private fun onMessageClick() {
        LogUtil.d(TAG, "private_mail click")
        if (CallbackHub.isJooxFlavor(FlavorAlienationPoint.ROOM_USER_CARD_MESSAGE)) {
            LogUtil.d(TAG, "ivMessage -> to JOOX")
            associatedAppUserInfo?.let {
                ServiceLocator.instance.getService(ShareLinkService::class.java)
                    ?.shareByLink(context, it.uid, param.data.nick, URLUtil2.getDefaultAvatarUrl(param.data.uid, param.data.timestamp))
            }
        } else {
            ServiceLocator.instance.getService(LoginApi::class.java).runAfterLogin(
                Runnable {
                    openMailPage()
                },
                false,
                2,
                0
            )
        }
        dismiss()
        reporter.reportButtonClick(UserDialogReporter.ButtonType.MESSAGE)
    }

    /**
     * The mention is set only when a CommentController exists, and a null nick becomes an empty
     * string. The dialog closes and the click is reported without waiting for the intercepted
     * runnable.
     */
    private fun onMentionClick() {
        MethodInterceptor.handleOutAnonymousIntercept(
            Runnable {
                LivePageUtil.checkEvvivoPage()
                val controller: CommentController? = LiveContext.getLiveController().getController(CommentController::class.java)
                if (controller != null) {
                    controller.setMentionText(MentionEditText.MentionInfo.create(
                        param.data.uid,
                        param.data.nick ?: ""
                    ))
                }
            },
            false,
            2,
            302
        )
        dismiss()

        reporter.reportButtonClick(UserDialogReporter.ButtonType.MENTION)
    }

    /**
     * Without a LiveBottomBarController the url stays null and is still put into the bundle. The
     * dialog closes even when activity is null.
     */
    private fun onLinkMicClick() {
        val activity: Activity? = param.activity
        if (activity != null) {
            var url: String? = null
            LiveContext.getLiveController().getController(LiveBottomBarController::class.java)?.let {
                url = it.getLinkMicRouteUrl("routeTypeFromLiveUserInfoDialog", param.uid.toString())
            }
            LogUtil.i(TAG, "linkMicUrl: $url")

            val bundle = Bundle()
            bundle.putString("url", url)
            ServiceLocator.instance.getService(WebBridge::class.java).openLoginPage(activity, bundle)
        }
        dismiss()
    }

    /**
     * Returns an empty list when isShowMoreMenu is false. Otherwise the manager item comes first
     * and the ban-speaking item second.
     */
    override fun createBusinessFactories(): List<UserInfoDialogMenu<LiveParam>> {
        if (!param.isShowMoreMenu) {
            return emptyList()
        }
        return listOf(
            SetManagerMenuItem(param),
            BanSpeakingMenuItem(param)
        )
    }

    /**
     * The base class sees every message first, and only MSG_SET_ROOM_USER_DATA is handled here.
     */
    override fun handleOtherMessage(msg: Message) {
        super.handleOtherMessage(msg)
        when (msg.what) {
            MSG_SET_ROOM_USER_DATA -> {
                LogUtil.i(TAG, "handler -> MSG_SET_ROOM_USER_DATA")
                val userinfo = msg.obj as RoomUserInfoRsp
                handleRoomUserInfo(userinfo)
            }
        }
    }

    /**
     * Filled by updateFromRoomUserInfo. loaded becomes true only after a response that carries
     * stUserInfo, so isLoaded stays false when that field was null.
     */
    class UserInfoData : UserInfoDialogData() {
        private var loaded = false
        private var starLevel: Long = 0
        private var avatarPendantUrl = ""

        fun isLoaded(): Boolean = loaded

        /**
         * rightMask starts as the Builder's setTargetRightMask value and is replaced once room
         * user info loads, so the answer can change after loading.
         */
        fun canSpeak(): Boolean = RightFlags.isBit8Clear(rightMask)

        fun updateFromRoomUserInfo(rsp: RoomUserInfoRsp) {
            val info = rsp.stUserInfo ?: return
            rightMask = info.lRightMask
            nick = info.nick
            timestamp = info.timestamp
            authMap = info.mapAuth
            starLevel = info.uStarLevel.toLong()
            avatarPendantUrl = info.strAvatarPendantURL
            loaded = true
        }
    }

    /**
     * LiveParam is created at once with the target uid. The setters chain through apply, and show
     * either opens a dialog or returns after a log or toast.
     */
    class Builder(context: Activity, targetUid: Long, roomInfo: RoomInfo) {
        private var mDialog: LiveParam? = null

        init {
            mDialog = LiveParam(context, roomInfo)
            mDialog?.data?.uid = targetUid
        }

        fun setShowMoreMenu(showMoreMenu: Boolean) = apply {
            mDialog?.isShowMoreMenu = showMoreMenu
        }

        fun setTargetRightMask(targetRightMask: Long) = apply {
            mDialog?.data?.rightMask = targetRightMask
        }

        fun show() {
            if (!NetworkUtil.isNetworkAvailable()) {
                LogUtil.i(TAG, "onCommentSend -> fail because network not available.")
                ToastUtils.showShortRes(R.string.app_no_network)
                return
            }

            // Checked against the mask given to setTargetRightMask, because room user info has not
            // been fetched at this point. A set flag shows the can-not-operate toast and stops.
            if (RightFlags.isBit16Set(mDialog!!.data.rightMask)) {
                ToastUtils.showShortRes(R.string.can_not_operate_visitor)
                LogUtil.e(TAG, "show, can not operate visitor. Dialog will not show.")
                return
            }

            if (mDialog?.activity == null) {
                LogUtil.e(TAG, "show, activity is finishing. Dialog will not show.")
                return
            }

            if (mDialog?.roomInfo == null) {
                LogUtil.e(TAG, "show, room is empty. Dialog will not show.")
                return
            }

            if (TextUtils.isEmpty(mDialog?.roomInfo?.strRoomId)) {
                LogUtil.w(TAG, "mRoom.strRoomId is empty. Dialog will not show.")
                return
            }

            if (mDialog?.uid == 0L) {
                LogUtil.e(TAG, "show, mTargetUid is 0. Dialog will not show.")
                return
            }

            if (mDialog?.isActivityFinished!!) {
                LogUtil.e(TAG, "show, activity is finishing. Dialog will not show.")
                return
            }

            // mDialog is non-null here because init assigns it.
            val dialog = LiveUserInfoDialog(mDialog!!)
            dialog.show()
        }
    }

    /**
     * data returns the same userInfo instance on every access, so the dialog, both callbacks and
     * the menu items share one UserInfoData.
     */
    class LiveParam(activity: Activity, roomInfo: RoomInfo) : UserInfoDialogParam(activity) {
        val userInfo = UserInfoData()

        var roomInfo: RoomInfo? = roomInfo

        var isShowMoreMenu = true

        override val data: UserInfoData get() = userInfo
    }

    companion object {
        private const val TAG = "LiveUserInfoDialog"
        /**
         * This is the what code for room user info messages in handleOtherMessage. It must differ
         * from the codes the follow callbacks post to the same handler.
         */
        private const val MSG_SET_ROOM_USER_DATA = 10005
    }
}
