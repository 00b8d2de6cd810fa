/*
 * Shows a room member's info card inside a party room and wires its buttons to follow, gift, mail,
 * mention and profile actions. requestData fetches the member's room info over the network, then
 * on the main thread binds it into param.data, refreshes views and applies the card background; a
 * missing or mismatched user closes the dialog instead. Follow and unfollow go through
 * UserPageView with weakly referenced callbacks held in fields, and those callbacks update
 * param.data, signal the dialog handler and report results. Shared room state is read through
 * QuariDorEventDispatcher.dispatcher, which may be null, so most paths skip work when it is
 * absent. Extra admin menu entries come from createBusinessFactories.
 */
package com.tencent.ralroza.party.dialog.userinfodialog

import app.account.AccountFacade
import android.content.Context
import android.os.Bundle
import android.os.Message
import android.view.View
import androidx.annotation.MainThread
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.FlavorAlienationPoint
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.common.routingcenter.PageRoute
import com.tencent.karaoke.module.mail.ui.EnterMailParam
import com.tencent.karaoke.util.FlavorPackageUtil
import com.tencent.karaoke.util.isJooxFlavor
import com.tencent.ralroza.common.data.EvbeRoGuideConfig
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.widget.richtext.MentionEditText
import com.tencent.ralroza.lib_common_ui.widget.richtext.parser.UBBParser
import com.tencent.ralroza.party.dialog.userinfodialog.appendmenu.business.BanSpeakingItem
import com.tencent.ralroza.party.dialog.userinfodialog.appendmenu.business.DropMicItemCreator
import com.tencent.ralroza.party.dialog.userinfodialog.appendmenu.business.InviteItemCreator
import com.tencent.ralroza.party.dialog.userinfodialog.appendmenu.business.InviteToPlayItem
import com.tencent.ralroza.party.dialog.userinfodialog.appendmenu.business.KickOutMemberItem
import com.tencent.ralroza.party.dialog.userinfodialog.appendmenu.business.MuteItem
import com.tencent.ralroza.party.dialog.userinfodialog.appendmenu.business.RemoveMemberItemCreator
import com.tencent.ralroza.party.dialog.userinfodialog.appendmenu.business.SetAsHostItem
import com.tencent.ralroza.party.dialog.userinfodialog.appendmenu.business.SetManagerMenuItem
import com.tencent.ralroza.party.dialog.userinfodialog.appendmenu.business.SetSingerMenuItem
import com.tencent.ralroza.party.dialog.userinfodialog.appendmenu.business.StopSingItemCreator
import com.lordaren.base.util.ToastUtils
import com.lordaren.module.network.core.NetClientHolder
import com.lordaren.module.network.core.catchResult
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.BaseUserInfoDialog
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.UserDialogReporter
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.UserInfoDialogMenu
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.UserInfoDialogParam
import com.belrinor.singpal.R
import app.binding.dialog.CommonUserInfoDialogBinding
import quaridor.gift.QuariDorGiftDialogPresenter
import com.tencent.base.Global
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.util4.LivePageUtil
import app.login.LoginApi
import app.party2.EvbeRoHub
import party.room.api.PartyMentionService
import party.room.api.RoomGiftService
import ralvibex.RoomUserInfoReq
import ralvibex.RoomUserInfoRsp
import report5.ActionReportListener
import richtext.parser.AvatarTagParser
import richtext.parser.ImageTagParser
import service.ServiceLocator
import app.share.api.ShareLinkService
import app.social.BatchFollowListener
import app.social.CancelFollowListener
import util.throttle.Throttle
import app.url.URLUtil2
import user.page.UserPageView
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * 点唱房间用户信息弹窗
 */
@DelicateCoroutinesApi
class QuariDorUserInfoDialog(
    param: RoomUserInfoParams,
) : BaseUserInfoDialog<RoomUserInfoParams>(param) {
    companion object UidHolder {
        private const val TAG = "QuariDor-UserInfoDialog"

        var cachedUid: Long = 0

        /** The companion itself, as the member list hands it to the dialog factory. */
        val holder: UidHolder
            get() = this
    }

    /**
     * Gates openPrivateChat: only calls where tryAcquire on this Throttle(500) succeeds go on to
     * dismiss and open the gift panel, so repeated taps inside the throttle window are dropped.
     */
    private var clickLimiter = Throttle(500)

    /**
     * The three callbacks are kept as fields because the services receive only WeakReferences to
     * them; without these strong references they could be collected before a result arrives.
     */
    private val followCallback = FollowCallback(param, this)
    private val reportCallback = RoomActionReportCallback()
    private val cancelFollowCallback = CancelFollowCallback(param, this)

    override fun refreshCommonWidget(
        binding: CommonUserInfoDialogBinding?,
        dialogParam: UserInfoDialogParam,
        z: Boolean,
    ) {
        super.refreshCommonWidget(binding, dialogParam, z)
        // Runs after every base refresh, with the same binding and param, so the source tag is
        // recomputed each time the common widgets are redrawn.
        updateVipTag(binding, dialogParam)
    }

    override fun requestData() {
        LogUtil.d(TAG, "requestPanelData")
        super.requestData()

        // Builds a flow for the room.userinfo request keyed by room id and user id; request errors
        // are shown as a short toast by catchResult.
        val request =
            NetClientHolder.client
                .request("room.userinfo", RoomUserInfoReq(param.roomId, param.uid))
                .asFlow(RoomUserInfoRsp::class.java)
                .catchResult { error ->
                    ToastUtils.showShort(error.errorMsg)
                }

        // Collected on Main because handleRoomUserInfoRsp is main-thread only and rebinds views.
        // GlobalScope is not tied to the dialog, so the block skips the response once the dialog
        // is no longer showing.
        GlobalScope.launch(Dispatchers.Main) {
            request.collect { result ->
                if (!isShowing) return@collect
                val rsp = result.response
                LogUtil.d(TAG, "requestPanelData dataStruct:${(rsp.stUserInfo != null)}")

                // A response without user info closes the dialog at once, since there is nothing
                // to bind.
                if (rsp.stUserInfo == null) {
                    dismiss()
                    return@collect
                }

                // The dismiss is posted to the main handler, and the mismatched response is not
                // bound.
                if (param.uid != rsp.stUserInfo?.uid) {
                    LogUtil.d(TAG, "RoomUserInfoRsp uid no right")
                    EvbeRoHub.mainHandler.post { dismiss() }
                    return@collect
                }
                handleRoomUserInfoRsp(rsp)
            }
        }
    }

    /**
     * Sends a follow-state report for uid using the room and show ids plus that user's mic role
     * and mic position from the data manager. Nothing is sent when the dispatcher, data manager or
     * room info is null. The constants 2 and 1 are passed through unchanged.
     */
    private fun reportFollowState(uid: Long) {
        val dispatcher = QuariDorEventDispatcher.dispatcher
        val dataManager = dispatcher?.dataManager
        dataManager?.let {
            val roomInfo = it.roomInfo
            val mikeRole = it.getUserMikeRole(uid)
            roomInfo?.let { info ->
                EvbeRoHub.getQuariDorBusiness().sendRoomRequestWithTime(
                    WeakReference(reportCallback),
                    info.strRoomId,
                    info.strShowId,
                    2,
                    1,
                    mikeRole.toLong(),
                    uid,
                    it.getMikePosition(uid),
                )
            }
        }
    }

    /**
     * Chooses the request from the cached follow flag: when not following it calls loadVisitors
     * with followCallback, otherwise loadFollowList with cancelFollowCallback, both keyed by
     * param.uid. If no UserPageView service is registered, nothing happens and no click is
     * reported.
     */
    fun toggleFollow() {
        val userPageView = ServiceLocator.getInstance().getService(UserPageView::class.java) ?: return
        if (!param.data.isFollowing) {
            userPageView.loadVisitors(WeakReference(followCallback), AccountFacade.instance.lastLoginTime, param.uid)
            reporter.reportButtonClick(UserDialogReporter.ButtonType.FOLLOW)
        } else {
            userPageView.loadFollowList(
                WeakReference(cancelFollowCallback),
                AccountFacade.instance.lastLoginTime,
                param.uid,
                0,
            )
            reporter.reportButtonClick(UserDialogReporter.ButtonType.UNFOLLOW)
        }
    }

    /**
     * Mention is allowed only when the base allows it and the current room fragment is not
     * resumed; a null dispatcher or fragment yields null, which is not true, so the check passes
     * in that case.
     */
    override fun shouldShowMention(): Boolean {
        return super.shouldShowMention() && QuariDorEventDispatcher.dispatcher?.currentFragment()?.isResumed != true
    }

    /**
     * Opens the mail page for param.uid with msg_source 2; with a null activity no page opens.
     */
    fun openMailPage() {
        val bundle = Bundle()
        bundle.putParcelable("enter_mail", EnterMailParam(param.uid, "FROM_PARTY"))
        bundle.putInt("msg_source", 2)
        param.activity?.let { Modular.getInstance().openPage(it, PageRoute.Mail, bundle) }
    }

    /**
     * The private-chat report fires on every call, but only throttled calls dismiss this dialog
     * and show the gift dialog for param.data. If the dispatcher has no fragment, the dialog is
     * still dismissed and nothing else opens.
     */
    fun openPrivateChat() {
        EvbeRoHub.partyReporter.reportPrivateChat(param.uid)

        if (clickLimiter.tryAcquire()) {
            val dispatcher = QuariDorEventDispatcher.dispatcher
            val fragment = dispatcher?.fragment

            dismiss()
            fragment?.let { roomFragment ->
                QuariDorGiftDialogPresenter(param.activity as Context, roomFragment, param.data, object : QuariDorGiftDialogPresenter.QuariDorGiftDialogListener {
                    // Closing the gift panel calls dismiss again on this dialog, which was already
                    // dismissed before the panel opened.
                    override fun onPanelClose() {
                        dismiss()
                    }
                }).showGiftDialog()
            }
        }
    }

    @MainThread
    private fun handleRoomUserInfoRsp(rsp: RoomUserInfoRsp) {
        // The response is bound into param.data first, so refreshViews runs on the updated data.
        param.data.bindUserInfo(rsp)

        refreshViews()

        // A null user info or auth map gives null here, and that null is passed on to
        // setupUserCardDialogMode as is.
        val personalCardBg = rsp.stUserInfo?.mapAuth?.get(13) // key13 弹窗背景
        LogUtil.d(TAG, "handleRoomUserInfoRsp personalCardBg:" + personalCardBg)

        setupUserCardDialogMode(personalCardBg)
    }

    private fun updateVipTag(
        binding: CommonUserInfoDialogBinding?,
        dialogParam: UserInfoDialogParam,
    ) {
        // The level field is used as the club id. A result of 0 hides the tag. For example,
        // 1000366 on a build where isFlavorRALROZA is false shows that tag, and the same id on its
        // own flavor shows nothing.
        val effectiveClubId = dialogParam.data.level

        // 直接计算结果（1000366: RalroZa，1000720: JOOX）
        val iconRes =
            when {
                // This check comes first, so on that flavor the tag stays hidden for every club
                // id.
                FlavorPackageUtil.isFlavorSINGPAL -> 0 // SingPal 不展示
                effectiveClubId == 1000366 && !FlavorPackageUtil.isFlavorRALROZA -> R.drawable.party_room_user_card_ralroza_tag
                effectiveClubId == 1000720 && !FlavorPackageUtil.isFlavorJOOX -> R.drawable.party_room_user_card_joox_tag
                else -> 0
            }

        // 更新 UI
        if (iconRes != 0) {
            // The tag is shown only for a non-zero drawable; every other case sets it GONE, so a
            // tag shown earlier does not linger after a refresh.
            binding?.ivUserSourceTag?.visibility = View.VISIBLE
            binding?.ivUserSourceTag?.setImageResource(iconRes)
        } else {
            binding?.ivUserSourceTag?.visibility = View.GONE
        }
    }

    override fun initContentViews(binding: CommonUserInfoDialogBinding?) {
        LogUtil.d(TAG, "initViewEvent")
        // With a null binding no listeners are attached at all.
        binding ?: return

        // The root click handler only logs the content and window heights; it takes no action.
        binding.root.setOnClickListener {
            LogUtil.d(TAG, "on root layoutChanged, contentHeight=${binding.root.height}, windowHeight=${window?.decorView?.height}")
        }
        binding.avatarView.setOnClickListener {
            LogUtil.d(TAG, "avatar_view click")
            // The dialog closes first; the navigation itself is deferred through postAction.
            dismiss()

            QuariDorEventDispatcher.dispatcher?.let { dispatcher ->
                val disableMinimize = dispatcher.dataManager.isSelfOnNormalMic() || !AccountFacade.instance.isAuthorized()

                dispatcher.postAction {
                    LogUtil.d(TAG, "avatar_view isFinish $disableMinimize")
                    if (disableMinimize) {
                        QuariDorEventDispatcher.dispatcher?.setMinimizeSupported(false, "initViewEvent() 游客或者上麦 不支持最小化")
                    }
                    // One flavor branch opens the user page with the uid; the other shares a text
                    // link for associatedAppUserInfo, and only when that info is non-null.
                    if (!FlavorAlienationPoint.ROOM_USER_CARD_AVATAR.isJooxFlavor) {
                        val bundle = Bundle()
                        bundle.putLong("uid", param.uid)
                        param.activity?.let { Modular.getInstance().openPage(it, PageRoute.User, bundle) }
                    } else {
                        associatedAppUserInfo?.let {
                            LogUtil.d(TAG, "avatar_view -> to JOOX")
                            // isDestroyed?.not() == true is false for a null activity, so the
                            // activity!! below is reached only with a live, undestroyed activity.
                            if (param.activity?.isDestroyed?.not() == true) {
                                ServiceLocator.getInstance().getService(ShareLinkService::class.java)?.shareByText(
                                    param.activity!!,
                                    it.uid,
                                    param.data.nick,
                                    URLUtil2.getDefaultAvatarUrl(param.data.uid, param.data.timestamp),
                                )
                            }
                        }
                    }
                }
            }

            reporter.reportButtonClick(UserDialogReporter.ButtonType.AVATAR)
        }
        binding.followButton.setOnClickListener {
            LogUtil.d(TAG, "binding.btnFollow click")
            // When isAvailable() is true the follow is deferred through runAfterLogin and the
            // dialog is dismissed at once; otherwise toggleFollow runs right away with the dialog
            // still open. The trailing arguments differ per button: 371 here, 303 for gift, 325
            // for message.
            if (AccountFacade.instance.isAvailable()) {
                /** 关注流程: 登录校验 -> @see AccountFacade 校验登陆状态
                 *                    -> 登陆校验 -> @see LoginApi 校验账号的登录信息
                 *                    -> 登陆成功去执行关注流程 -> @see UserPageView 关注接口
                 */
                LogUtil.d(TAG, "binding.btnFollow is anonymous")
                ServiceLocator.getInstance().getService(LoginApi::class.java).runAfterLogin({
                    toggleFollow()
                }, false, 2, 371)
                dismiss()
            } else {
                LogUtil.d(TAG, "binding.btnFollow is continue")
                // 关注业务
                toggleFollow()
            }
        }

        binding.giftIcon.setOnClickListener {
            LogUtil.d(TAG, "app_auto_button_gift click")
            // Same split as the follow button, but the GIFT click is reported on both branches,
            // after either the login handoff or the direct call.
            if (AccountFacade.instance.isAvailable()) {
                LogUtil.d(TAG, "app_auto_button_gift is anonymous")
                ServiceLocator.getInstance().getService(LoginApi::class.java).runAfterLogin({
                    openPrivateChat()
                }, false, 2, 303)
                dismiss()
            } else {
                LogUtil.d(TAG, "app_auto_button_gift is continue")
                openPrivateChat()
            }

            reporter.reportButtonClick(UserDialogReporter.ButtonType.GIFT)
        }
        binding.messageIcon.setOnClickListener {
            LogUtil.d(TAG, "ivMessage -> click wmid = ${associatedAppUserInfo?.uid}")
            // In one flavor the button shares a link for associatedAppUserInfo, skipped when that
            // is null; otherwise mail opens through runAfterLogin. Either way the dialog is
            // dismissed and the click reported.
            if (FlavorAlienationPoint.ROOM_USER_CARD_MESSAGE.isJooxFlavor) {
                LogUtil.d(TAG, "ivMessage -> to JOOX")
                associatedAppUserInfo?.let {
                    ServiceLocator.getInstance().getService(ShareLinkService::class.java)?.shareByLink(
                        context,
                        it.uid,
                        param.data.nick,
                        URLUtil2.getDefaultAvatarUrl(param.data.uid, param.data.timestamp),
                    )
                }
            } else {
                /** 消息发送流程: 登录校验 -> @see AccountFacade 校验登陆状态 -> @see LoginApi 校验账号的登录信息 -> 登陆成功去执行@发送消息流程 */
                ServiceLocator.getInstance().getService(LoginApi::class.java)
                    .runAfterLogin({ openMailPage() }, false, 2, 325)
            }

            dismiss()

            reporter.reportButtonClick(UserDialogReporter.ButtonType.MESSAGE)
        }
        binding.ivMention.setOnClickListener {
            LivePageUtil.checkEvvivoPage()
            // A null nickname becomes an empty string in the mention; if the mention service is
            // missing nothing is added, but the dialog still closes and the click is reported.
            QuariDorEventDispatcher.getService(PartyMentionService::class.java)?.addMentionWatcher(
                MentionEditText.MentionInfo.create(param.data.uid, param.data.nick ?: ""),
            )
            dismiss()

            reporter.reportButtonClick(UserDialogReporter.ButtonType.MENTION)
        }
    }

    override fun createBusinessFactories(): List<UserInfoDialogMenu<RoomUserInfoParams>> {
        // Returns eleven menu entries, each built from the same param.
        return listOf(
            MuteItem(param),
            DropMicItemCreator(param),
            InviteItemCreator(param),
            InviteToPlayItem(param),
            RemoveMemberItemCreator(param),
            KickOutMemberItem(param),
            SetSingerMenuItem(param),
            SetManagerMenuItem(param),
            SetAsHostItem(param),
            BanSpeakingItem(param),
            StopSingItemCreator(param),
        )
    }

    override val fromPage: Int get() {
        // 6503 when the room owner's uid equals AccountFacade.instance.lastLoginTime, otherwise
        // 6504; a null dispatcher, room info or owner makes the comparison false and gives 6504.
        // Both callbacks repeat this same choice.
        return if (QuariDorEventDispatcher.dispatcher?.dataManager?.getRoomInfo()?.stOwnerInfo?.uid == AccountFacade.instance.lastLoginTime) {
            6503
        } else {
            6504
        }
    }

    override val reporter: UserDialogReporter get() {
        // A new reporter is built on every read. Its hook sets fieldsStr2 to game when PVP game
        // info exists, else normal, fills fieldsStr3 with the game app id or null, and then sends
        // the report through the party reporter.
        return UserDialogReporter("evbero") { report: AbstractClickReport ->
            report.fieldsStr2 = if (QuariDorEventDispatcher.dispatcher?.dataManager?.getPvpGameInfo() != null) "game" else "normal"
            report.fieldsStr3 = QuariDorEventDispatcher.dispatcher?.dataManager?.getPvpGameInfo()?.getGameAppid()
            EvbeRoHub.partyReporter.reportClick(report)
        }
    }

    class RoomActionReportCallback : ActionReportListener {
        override fun onActionReport(code: Int) {
            // Only the result code or a fixed failure line is logged; errMsg itself is not logged.
            LogUtil.i(TAG, "code $code")
        }

        override fun sendErrorMessage(errMsg: String) {
            LogUtil.i(TAG, "onActionReport fail!")
        }
    }

    class FollowCallback(private val params: RoomUserInfoParams, private val dialog: QuariDorUserInfoDialog) : BatchFollowListener {
        override fun sendErrorMessage(errMsg: String?) {
            LogUtil.w(TAG, "setBatchFollowResult, sendErrorMessage, errmsg: $errMsg")
            ToastUtils.showShort(errMsg)
        }

        override fun setBatchFollowResult(targetUid: ArrayList<Long>, isSucceed: Boolean, errMsg: String?) {
            LogUtil.i(TAG, "setBatchFollowResult, isSucceed: $isSucceed")
            // The target uid is the first returned id, falling back to params.uid on an empty
            // list. Example: an empty list with params.uid 42 marks 42 as followed on success,
            // while a resolved uid of 0 skips all local updates.
            val uid = if (targetUid.size > 0) targetUid[0] else params.uid
            if (isSucceed && uid != 0L) {
                // On success the local flag is set, fansCount grows by one, message 10003 goes to
                // the dialog handler, and the owner's iIsFollow becomes 1 only if the room owner
                // has this uid.
                params.data.apply {
                    isFollowing = true
                    fansCount++
                }
                dialog.handler.sendMessage(Message.obtain().apply { what = 10003 })
                dialog.reportFollowState(uid)

                // 更新房间主持人的关注状态
                QuariDorEventDispatcher.dispatcher?.dataManager?.let {
                    it.roomInfo?.stOwnerInfo?.takeIf { owner -> owner.uid == uid }?.iIsFollow = 1
                }
            }
            // The follow report is sent on success and failure alike, with isAbnormal set on
            // failure and followRest 0.
            EvbeRoHub.partyReporter.reportFollow(
                followRest = 0,
                targetUid = params.data.uid,
                isAbnormal = !isSucceed,
                fromPage = if (QuariDorEventDispatcher.dispatcher?.dataManager?.getRoomInfo()?.stOwnerInfo?.uid == AccountFacade.instance.lastLoginTime) {
                    6503
                } else {
                    6504
                },
            )

            ToastUtils.showShortRes(if (isSucceed) R.string.user_follow_success else R.string.user_follow_fail)

            // The thank-you message is built and shown on failure too. The format string receives,
            // in order, a 24x24 gift image tag, the configured gift count, a size-20 avatar tag
            // with a leading space, and the colored user tag.
            val userTagWithColor = UBBParser.formatUserTag(params.data.uid, params.data.nick, 0, null, 0L, "#f9c978")
            val giftInfo = EvbeRoGuideConfig.giftInfo
            val msg = String.format(
                Locale.ENGLISH,
                Global.getResources().getString(R.string.tip_thank_for_follow),
                ImageTagParser.formatImageTag(URLUtil2.getGiftPicUrl(giftInfo.giftLogo), 24, 24),
                giftInfo.giftCount,
                " ${AvatarTagParser.formatAvatarTag(params.data.uid, params.data.timestamp, 20)}",
                userTagWithColor,
            )
            QuariDorEventDispatcher.getService(RoomGiftService::class.java)?.showUserInfoDialog(params.data, msg)
        }
    }

    class CancelFollowCallback(private val params: RoomUserInfoParams, private val dialog: QuariDorUserInfoDialog) : CancelFollowListener {
        override fun sendErrorMessage(errMsg: String?) {
            LogUtil.w(TAG, "setCancelFollowResult, sendErrorMessage: $errMsg")
            ToastUtils.showShort(errMsg)
        }

        override fun setCancelFollowResult(uid: Long, isSucceed: Boolean) {
            LogUtil.i(TAG, "setCancelFollowResult, isSucceed: $isSucceed")
            // Only a success clears the flag, decrements fansCount, sends message 10002 and resets
            // the owner's iIsFollow to 0; the owner match uses the uid passed to this callback,
            // not params.uid.
            if (isSucceed) {
                params.data.apply {
                    isFollowing = false
                    fansCount--
                }
                dialog.handler.sendMessage(Message.obtain().apply { what = 10002 })

                // 更新房间主持人的关注状态
                QuariDorEventDispatcher.dispatcher?.dataManager?.let {
                    it.roomInfo?.stOwnerInfo?.takeIf { owner -> owner.uid == uid }?.iIsFollow = 0
                }
            }
            // Reported with followRest 1, in contrast to 0 for follow, on success and failure
            // alike, with the same 6503/6504 fromPage choice.
            EvbeRoHub.partyReporter.reportFollow(
                followRest = 1,
                targetUid = params.data.uid,
                isAbnormal = !isSucceed,
                fromPage = if (QuariDorEventDispatcher.dispatcher?.dataManager?.getRoomInfo()?.stOwnerInfo?.uid == AccountFacade.instance.lastLoginTime) {
                    6503
                } else {
                    6504
                },
            )

            ToastUtils.showShortRes(if (isSucceed) R.string.cancel_follow_success else R.string.cancel_follow_fail)
        }
    }
}
