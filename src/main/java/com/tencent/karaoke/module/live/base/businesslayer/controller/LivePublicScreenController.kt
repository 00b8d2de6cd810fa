/*
 * Runs the public chat screen of a live room. It binds the chat list, the new-message tip and the
 * gift layout from the page in attach, and does the rest of the setup in checkRoomInfo, so
 * checkRoomInfo must come after attach. Message interactions reach chatPanelListener, which turns
 * them into follow, fan-club, gift, mention, user-card and web-page actions, usually behind a
 * login check. Incoming messages go through insertChats to a FanLevelTransform on the IO queue.
 * That transform exists only after checkRoomInfo, so messages that arrive earlier are dropped.
 * Chat height and width follow the comment box height, the float window state and lyric
 * visibility, through the shared custom-height fields.
 */
package com.tencent.karaoke.module.live.base.businesslayer.controller

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.common.live.StartLiveParam
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.module.live.base.toplayer.controller.LiveActiveFloatWindowController
import com.tencent.karaoke.module.live.bottombar.LiveBottomBarController
import com.tencent.karaoke.module.live.business.GiftAnimAdapter
import com.tencent.karaoke.module.live.guide.LiveGuideHelper
import com.tencent.karaoke.module.live.lyirc.AVLyricControl
import com.tencent.karaoke.module.live.service.im.MivaRiaService
import com.tencent.karaoke.module.live.topbar.LiveTopBarController
import com.tencent.karaoke.module.live.ui.LiveBottomFragment
import com.tencent.karaoke.module.live.ui.LiveFragment
import com.tencent.karaoke.module.live.ui.LiveSongFolderArgs
import com.tencent.karaoke.module.live.ui.LiveSongFolderFragment
import com.tencent.karaoke.module.live.ui.event.LivePublicScreenView
import com.tencent.karaoke.widget.dialog.LiveUserInfoDialog
import com.tencent.ralroza.lib_common_ui.widget.richtext.MentionEditText
import com.tencent.wesing.module.chat.panel.ChatPanelCallback
import com.tencent.wesing.module.loginbusiness.interceptor.MethodInterceptor
import com.tencent.ralroza.uiframework.comment.CommentPostBoxDialog
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.tencent.ralroza.uiframework.container.KtvContainerActivity
import com.lordaren.base.util.ScreenUtil
import com.lordaren.base.util.ToastUtils as ToastUtil
import com.ralroza.module_partylive_common.gift.ConfiguredGiftSender
import com.belrinor.singpal.R
import service.ServiceLocator
import java.lang.ref.WeakReference
import java.util.ArrayList
import user.page.UserPageView
import app.social.BatchFollowListener
import ralvibex.GroupTag
import ralvibex.RoomInfo
import ralvibex.RoomUserInfo
import chat.message.ButtonBean
import chat.message.ChatMessageBean
import chat.message.LevelButtonBean
import chat.message.GiftButtonBean
import app.mivaria.MivaRiaMessage
import app.mivaria.FanLevelTransform
import live.room.message.RoomMessageBase
import app.live.fanstar.LiveFansClubController
import live.animation.LiveAnimDirectorController
import app.url.EvvivoUrlConfig
import app.login.LoginApi
import app.room.user.RoomUserContext
import app.ralroza.switches.NetworkUtil
import report4.ModeListener
import app.ralroza.webservice.WebBridge
import ui.CommentController
import account.AccountSession
import app.audio.GlobalRuntime as AppResources
import displayutil.DisplayUtil
import live.controller.BaseController

class LivePublicScreenController : BaseController(),
    CommentPostBoxDialog.HeightListener {
    /**
     * Set in attach from R.id.live_chat_list and stays null before that or if the page lacks the
     * view, so every use goes through a safe call.
     */
    var chatView: LivePublicScreenView? = null
    private var newMessageTipView: TextView? = null

    /**
     * Running count of messages the user has not seen yet. onModeChanged adds to it, onReset sets
     * it back to 0, and the tip text shows it.
     */
    private var unreadCount = 0

    private var giftLayout: ViewGroup? = null
    /**
     * Set only by resizeChatListView: true when the comment box reports a non-zero height, in
     * which case customChatHeight holds 111dp plus that height. onRoomSwitch clears it.
     */
    private var useCustomChatHeight = false
    private var customChatHeight = -1
    /**
     * Read only by updateChatListLayout: when true, lyricBottomMargin becomes the chat list's
     * bottom margin and is subtracted from the custom height.
     */
    private var isSpecialLayout = false
    private var lyricBottomMargin = -1
    /**
     * Created in checkRoomInfo. While it is null, insertChats, showChatInfo, setUserFollowed and
     * setUserMuted do nothing.
     */
    private var publicScreenController: FanLevelTransform? = null
    private val defaultChatHeight =
        DisplayUtil.dipToPx(111f)

    private val logTag: String
        get() = "LivePublicScreenController"

    /**
     * Follows the anchor on behalf of a chat button and then updates that button. pendingButton
     * carries the button from the batchFollow request to the result callback and is cleared on
     * success, failure or error. The object is passed as a WeakReference, and this controller
     * field keeps it reachable.
     */
    private val followResultListener = object : BatchFollowListener {
        private var pendingButton: ButtonBean? = null

        // Only a success with a non-empty uid list updates the button, using the first uid. The
        // toast and the panel state report happen on both outcomes.
        override fun setBatchFollowResult(tagetUids: ArrayList<Long>, isSuccess: Boolean, errMsg: String?) {
            if (isSuccess && tagetUids.size > 0) {
                delegateButtonUpdate(tagetUids[0], pendingButton)
            }
            ToastUtil.showShortRes(if (isSuccess) R.string.user_follow_success else R.string.user_follow_fail)
            LiveContext.getHelper().panelHelper.updateState(6524, isSuccess)
            pendingButton = null
        }

        override fun sendErrorMessage(errMsg: String?) {
            LogUtil.d(logTag, "mFollowResultListener2  | sendErrorMessage errMsg =$errMsg")
            ToastUtil.showShort(errMsg)
            pendingButton = null
        }

        // A null button or a missing roomInfo stops at once, and a missing anchor does nothing.
        // When the user is not yet following, a network follow is sent from the current uid to the
        // anchor's uid. When already following, the button is updated directly with no request.
        fun followUser(button: ButtonBean?) {
            if (button == null) {
                return
            }
            val roomInfo = LiveContext.getLiveController().controllerInfo.roomInfo ?: return
            if (!LiveContext.getLiveController().controllerInfo.isFollowed && roomInfo.stAnchorInfo != null) {
                pendingButton = button
                ServiceLocator.getInstance().getService(UserPageView::class.java).batchFollow(
                    WeakReference(this),
                    AccountSession.getCurrentUid(),
                    roomInfo.stAnchorInfo.uid
                )
            } else if (roomInfo.stAnchorInfo != null) {
                ToastUtil.showShortRes(R.string.tip_already_follow)
                delegateButtonUpdate(roomInfo.stAnchorInfo.uid, button)
            }
        }
    }

    /**
     * Returns null when the fragment is not a LiveFragment or has no activity. A missing
     * LiveAnimDirectorController leaves giftPresenter null, and it is handed to GiftAnimAdapter as
     * is.
     */
    private fun createGiftSender(): ConfiguredGiftSender? {
        val fragment = liveFragment as? LiveFragment ?: return null
        val ctx = fragment.activity ?: return null
        val giftPresenter = LiveContext.getLiveController().getComponent(LiveAnimDirectorController::class.java)?.giftPresenter
        return ConfiguredGiftSender(
            ctx,
            6524,
            GiftAnimAdapter(giftPresenter),
            LiveContext.getLiveController().giftSendListener,
            "musicstardiamond.kg.android.onlivegiftview.1"
        )
    }

    /**
     * Callback object given to the chat view through initPublicScreen and to every addMessages
     * call, so all message clicks and updates arrive here.
     */
    private val chatPanelListener: ChatPanelCallback = object : ChatPanelCallback {
        override fun getTag(): String = ""
        override fun getGroupTag(): GroupTag? = null

        // Only a GiftButtonBean with a positive giftId is sent directly. Any other button opens
        // the bottom bar's default panel instead. If no sender can be built, nothing is sent and
        // the panel is not opened either.
        private fun sendGift(button: ButtonBean?, controller: LivePublicScreenController) {
            if (button is GiftButtonBean) {
                if (button.giftId > 0L) {
                    controller.createGiftSender()?.let { sender ->
                        sender.sendGift(button.toGiftInfo(), true, null, 2)
                    }
                    return
                }
            }
            LiveContext.getLiveController().getComponent(LiveBottomBarController::class.java).showQuadeLioWithDefaults()
        }

        // Opens the fan club page in a transparent web activity. Non-fans get from = 2 and
        // newGuide = 0; fans get from = 1 and consume the fan guide flag. For example, a followed
        // non-fan tapping a LevelButtonBean with level 3 builds the URL with from 2, level 3,
        // newGuide 0 and isFollow 1. Nothing opens without roomInfo or a fragment context.
        override fun onMsgPin(msgData: ButtonBean?) {
            LogUtil.d(logTag, "ClaimStarAward")
            val isFan = LiveContext.getLiveController().getComponent(LiveFansClubController::class.java)?.isFan() ?: false
            LiveContext.getLiveController().controllerInfo.roomInfo?.let { roomInfo ->
                val bundle = Bundle().apply {
                    putBoolean("transparent", true)
                }
                val isFollow = if (LiveContext.getLiveController().controllerInfo.isFollowed) 1 else 0
                var newGuide = 0
                var from = 2
                if (isFan) {
                    from = 1
                    newGuide = LiveGuideHelper.consumeFansNewGuide()
                }
                liveFragment?.context?.let {
                    val level = (msgData as? LevelButtonBean)?.level ?: 1
                    LiveContext.getHelper().panelHelper.setRankType(level)
                    val url =
                        EvvivoUrlConfig.buildFanClubUrl(roomInfo.strRoomId, from, roomInfo.stAnchorInfo.uid, 6524, level, newGuide, isFollow, 1)
                    bundle.putString("url", url)
                    ServiceLocator.getInstance().getService(WebBridge::class.java).startWebActivity(it, bundle)
                }
            }
        }

        // Joins the fan club once login succeeds, using the button's rank.
        override fun onMsgButtonClick(button: ButtonBean?) {
            ServiceLocator.getInstance().getService(LoginApi::class.java)
                .runAfterLogin({ joinFanClub(this@LivePublicScreenController, button) }, false, 2, 1131)
        }

        // Only the gift runs inside the login callback. The reply click is reported to the panel
        // helper right away, whether or not login completes.
        override fun onMsgReply(button: ButtonBean?) {
            ServiceLocator.getInstance().getService(LoginApi::class.java)
                .runAfterLogin({ sendGift(button, this@LivePublicScreenController) }, false, 2, 303)
            if (button != null) {
                val state = LiveContext.getHelper().panelHelper
                state.onReplyClick(button.rank)
            }
        }

        // Ignores uids of 0 or below and finishing activities. Otherwise opens the user card with
        // the given rights mask.
        override fun onUserJoined(uid: Long, nickName: String?, mask: Long) {
            if (uid <= 0L) {
                return
            }
            liveFragment?.activity?.let { activity ->
                if (!activity.isFinishing) {
                    val ctx = activity as KtvContainerActivity
                    LiveContext.getLiveController().roomInfo.let { roomInfo ->
                        LiveUserInfoDialog.Builder(ctx, uid, roomInfo)
                            .setTargetRightMask(mask)
                            .show()
                    }
                }
            }
        }

        // Only RoomMessageBase messages are rebuilt, and the last argument is always true here.
        override fun showChatInfo(chatShowInfo: ChatMessageBean?, simpleMode: Boolean?) {
            if (publicScreenController != null && chatShowInfo is RoomMessageBase) {
                publicScreenController?.buildShowText(chatShowInfo, simpleMode, true)
            }
        }

        // For RoomUserContext messages that have an actor and non-empty mention text, puts an
        // @mention of that actor into the comment box. Nothing happens when the CommentController
        // component is missing.
        override fun onChatInfoAdded(msg: ChatMessageBean?) {
            if (msg !is RoomUserContext) {
                return
            }
            val userInfo = msg.msgActUserInfo
            val text = msg.mentionTarget
            if (userInfo != null && (text?.isNotEmpty() == true)) {
                val commentController = LiveContext.getLiveController().getComponent(CommentController::class.java)
                    ?: return
                // 该 uid 不支持 @ 提及
                if (userInfo.uid == 1000000L) return
                // The insert runs through handleOutAnonymousIntercept rather than directly, so
                // that interceptor decides when, or whether, it happens.
                MethodInterceptor.handleOutAnonymousIntercept({ insertMention(commentController, userInfo, text) }, false, 2, 302)
            }
        }

        override fun onChatInfoRemoved(msg: ChatMessageBean?) { }

        override fun isMsgButtonEnabled(button: ButtonBean?): Boolean {
            return true
        }

        // Follows the anchor through followResultListener after login. The follow-state report
        // uses the button's rank and fires immediately, outside the login callback.
        override fun onMsgButtonUpdate(button: ButtonBean?) {
            ServiceLocator.getInstance().getService(LoginApi::class.java).runAfterLogin({
                sendChatMessage(this@LivePublicScreenController, button)
            }, false, 2, 371)
            if (button != null) {
                val state = LiveContext.getHelper().panelHelper
                state.onFollowStateChanged(button.rank)
            }
        }

        // Opens the user card for the message's actor, with the actor's lRight as the rights mask.
        // The activity must be an unfinished KtvContainerActivity and roomInfo must be present.
        override fun onChatInfoUpdated(msg: ChatMessageBean?) {
            if (msg !is RoomMessageBase) {
                return
            }
            val ctx = liveFragment?.activity
            val userInfo = msg.getActUser() ?: return
            if (userInfo.uid > 0 && ctx is KtvContainerActivity && !ctx.isFinishing &&
                LiveContext.getLiveController().roomInfo != null
            ) {
                val roomInfo = LiveContext.getLiveController().roomInfo
                val mask = userInfo.lRight
                LiveUserInfoDialog.Builder(ctx, userInfo.uid, roomInfo)
                    .setTargetRightMask(mask)
                    .show() // Show detail user-info information.
            }
        }

        // Empty keys or values are ignored. Key "1" needs a network connection and an anchor, and
        // parses v as a uid. For example, v = "abc" throws inside toLong, is logged and returns,
        // and "0" returns on the uid check; a valid uid hides the top bar. Key "999" opens the
        // song folder in a bottom fragment with default tag 1.
        override fun onActionClickSpan(k: String?, v: String?) {
            if (TextUtils.isEmpty(k) || TextUtils.isEmpty(v)) {
                return
            }
            LogUtil.i(logTag, "onActionClickSpan key: $k  data: $v")
            if ("1" == k) {
                if (!NetworkUtil.isNetworkAvailable()) {
                    ToastUtil.showShortRes(R.string.app_no_network)
                    return
                }
                val roomInfo = LiveContext.getLiveController().controllerInfo.roomInfo
                if (roomInfo?.stAnchorInfo != null) {
                    val uid: Long
                    try {
                        // v is non-null here because TextUtils.isEmpty returned false for it
                        // above.
                        uid = v!!.toLong()
                    } catch (ex: Exception) {
                        LogUtil.i(logTag, "onActionClickSpan uid ex: $ex")
                        return
                    }
                    if (uid <= 0) {
                        return
                    }
                    val controller =
                        LiveContext.getLiveController().getComponent(LiveTopBarController::class.java)
                    controller?.topBarClickListener?.onVisibilityChanged(false)
                }
            } else if (999.toString() == k) {
                val action = LiveSongFolderArgs(1)
                val args = Bundle().apply {
                    putInt("default.tag", 1)
                    putParcelable("LiveSongFolderArgs", action)
                }
                (liveFragment)?.activity?.let {
                    LiveBottomFragment.showFragment(it.supportFragmentManager, LiveSongFolderFragment::class.java, args)
                }
            }
        }

        override fun onPanelClosed() { }

        override fun onMsgButtonShow(button: ButtonBean?) { }

        // For the listed type values combined with subtype 6, hands the fragment to the platform
        // bind service. Every other message is ignored.
        override fun onChatInfoChanged(msg: ChatMessageBean?) {
            if (msg is RoomMessageBase) {
                if ((msg.getType() == 2 || msg.getType() == 29 || msg.getType() == 122) && msg.getSubType() == 6) {
                    Modular.xqPlatformBind.bindService.onBeKicked2QQFriendList(liveFragment)
                }
            }
        }

        // A null button passes rank -1 to joinFansByGuide. The panel helper records the join after
        // the request is made.
        private fun joinFanClub(controller: LivePublicScreenController, button: ButtonBean?) {
            controller.liveController.getComponent(LiveFansClubController::class.java).joinFansByGuide(button?.rank ?: -1)
            LiveContext.getHelper().panelHelper.onJoinFan()
        }

        // Button updates are handled as a follow of the anchor through followResultListener.
        private fun sendChatMessage(controller: LivePublicScreenController, button: ButtonBean?) {
            controller.followResultListener.followUser(button)
        }

        // A null mention text is inserted as an empty string next to the actor's uid.
        private fun insertMention(commentController: CommentController, userInfo: RoomUserInfo, text: String?) {
            commentController.setMentionText(MentionEditText.MentionInfo.create(userInfo.uid, text ?: ""))
        }
    }

    /**
     * Recomputes the chat height whenever lyric visibility changes. It is registered in
     * checkRoomInfo and removed in onDetach.
     */
    private val lyricListener = AVLyricControl.VisibilityListener { updateChatViewHeight() }

    /**
     * Posted to the main handler so that the chat data and views are touched on the UI thread,
     * because follow callbacks may arrive elsewhere. The loop looks for a MivaRiaMessage with
     * actionType 1001 whose buttonBean.startTime equals uid and which is the very same instance
     * (===) as button. If that button is already enabled, it stops. Otherwise it enables the
     * button, redraws it and stops. A null button never matches, and exceptions are logged and
     * swallowed.
     */
    private fun delegateButtonUpdate(uid: Long, button: ButtonBean?) {
        KaraokeProvider.getMainHandler().post {
            try {
                val dataList = chatView?.publicScreenDataList
                if (dataList.isNullOrEmpty()) {
                    return@post
                }
                // 找到对应用户的关注按钮并标记为已点击
                for (item in dataList) {
                    if (item is MivaRiaMessage && item.getActionInfo() != null) {
                        val actionInfo = item.getActionInfo()
                        if (actionInfo?.actionType == 1001 && item.buttonBean != null) {
                            val buttonBean = item.buttonBean
                            if (buttonBean?.startTime == uid) {
                                val itemButton = item.buttonBean
                                if (button === itemButton && itemButton!!.enabled) {
                                    return@post
                                }
                                if (button === itemButton) {
                                    itemButton!!.enabled = true
                                    chatView?.handleButtonBean(itemButton)
                                    return@post
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtil.e(logTag, e.toString())
            }
        }
    }

    /**
     * Called by the comment box when its height changes. It uses the narrower float width while
     * the float window shows, and the full width otherwise.
     */
    override fun onHeightChanged(currentHeight: Int) {
        val floatChatListWidth = if (liveController.getComponent(LiveActiveFloatWindowController::class.java)?.isFloatShowing == true) {
            LiveActiveFloatWindowController.floatChatListWidth
        } else {
            LiveActiveFloatWindowController.fullChatListWidth
        }
        LogUtil.i(logTag, "resizeChatListView -> final use height : ${ScreenUtil.getRealScreenHeight()}")
        resizeChatListView(floatChatListWidth, currentHeight)
    }

    /**
     * Replays cached messages with addNew = true.
     */
    fun addChatForFloatEnter(msgList: List<MivaRiaMessage>?) {
        LogUtil.d(logTag, "addChatForFloatEnter")
        insertChats(msgList?.toMutableList(), addNew = true)
    }

    /**
     * Drops every message that is not a MivaRiaMessage, and passes forceScroll on as addNew.
     */
    fun addChats(msgList: List<RoomMessageBase>?, forceScroll: Boolean) {
        insertChats(msgList?.filterIsInstance<MivaRiaMessage>(), addNew = forceScroll)
    }

    /**
     * Null or empty lists are ignored. The list is copied into a new ArrayList before posting, so
     * later changes by the caller do not reach the queued work.
     */
    fun insertChats(msgList: List<MivaRiaMessage>?, addNew: Boolean, onlyOneGroup: Boolean = false) {
        if (msgList.isNullOrEmpty()) return
        if (publicScreenController == null) {
            return
        }
        val finalList = ArrayList(msgList)
        postToIo { publicScreenController?.addMessages(finalList, chatPanelListener, addNew, onlyOneGroup) }
    }

    /**
     * Registers with CommentController only when isVisible is false at attach time, then applies
     * the current chat height.
     */
    override fun attach(isAudioRoom: Boolean, fragment: WeakReference<KtvBaseFragment>, pageMain: WeakReference<ViewGroup>) {
        super.attach(isAudioRoom, fragment, pageMain)
        chatView = pageMain.get()?.findViewById(R.id.live_chat_list)
        chatView?.setSupportEnterInView(false)
        newMessageTipView = pageMain.get()?.findViewById(R.id.tv_new_message_tip)
        giftLayout = pageMain.get()?.findViewById(R.id.live_chat_gift_layout)
        if (!isVisible) {
            val component = liveController.getComponent(CommentController::class.java)
            component?.addController(this)
        }
        updateChatViewHeight()
    }

    /**
     * Needs chatView from attach and returns silently without it. Sets up the view, the unread
     * tip, the FanLevelTransform and its initial rights mask and user level, and replays
     * MivaRiaService's cache. The cache replay comes after the transform is created because
     * insertChats drops messages while it is null.
     */
    fun checkRoomInfo(roomInfo: RoomInfo?) {
        val chatView = this.chatView ?: return
        val profile = LiveContext.getLiveController().controllerInfo.userProfile
        chatView.initPublicScreen(chatPanelListener, liveFragment, false)
        // With auto-scroll off, new messages reach a scrolled-away user through the unread tip
        // driven by the listener below.
        chatView.mAutoScrollToEndWhenNewMsg = false
        chatView.mTouchCheckSrcollEnd = true
        chatView.setStackFromEnd(true)

        val stateChangeListener = object : ModeListener {
            // Counts of 0 or less are ignored. The tip is shown, and its display reported, only
            // once per visible stretch, while the text is updated each time. For example, 3 and
            // then 2 new messages show the tip once with a count of 5.
            override fun onModeChanged(newMsgCount: Int) {
                if (newMsgCount <= 0) return
                val tip = newMessageTipView
                if (tip != null) {
                    unreadCount += newMsgCount
                    if (tip.visibility != View.VISIBLE) {
                        tip.visibility = View.VISIBLE
                        LiveContext.getHelper().panelHelper.showNewMessageTip()
                    }
                    tip.text = AppResources.getResources().getString(R.string.new_message_tip, unreadCount)
                }
            }

            // Hides the tip and zeroes the count, so the next onModeChanged counts from scratch.
            override fun onReset() {
                val tip = newMessageTipView
                tip?.visibility = View.GONE
                unreadCount = 0
            }
        }
        chatView.addPublicScreenListener(stateChangeListener)

        // Tapping the tip jumps to the newest message with no delay.
        newMessageTipView?.setOnClickListener {
            chatView.scrollToEnd(0L, false)
            LiveContext.getHelper().panelHelper.clickNewMessageTip()
        }
        publicScreenController = FanLevelTransform(chatView)
        if (roomInfo != null) {
            publicScreenController?.run { updateMyRightMask(roomInfo.lRightMask, false) }
        }
        if (profile != null) {
            publicScreenController?.run { updateMyUserLevel(profile.userMainLevel, false) }
        }
        LiveContext.getLiveController().getComponent(MivaRiaService::class.java)?.let {
            addChatForFloatEnter(it.getChatCache())
        }
        LiveContext.getLiveController().getComponent(AVLyricControl::class.java).addVisibilityListener(lyricListener)
    }

    /**
     * Forwards the mask to FanLevelTransform and does nothing before checkRoomInfo.
     */
    fun setUserFollowed(mask: Long, toAnchor: Boolean) {
        publicScreenController?.updateMyRightMask(mask, toAnchor)
    }

    /**
     * Passes mutedState to updateMyUserLevel and does nothing before checkRoomInfo.
     */
    fun setUserMuted(mutedState: Long, toAnchor: Boolean) {
        publicScreenController?.updateMyUserLevel(mutedState, toAnchor)
    }

    /**
     * A non-zero height switches to custom mode. For example, with 111dp equal to 333px and a
     * reported height of 600, customChatHeight becomes 933. Zero falls back to the dimension
     * resource. The width and the layout are then applied on the IO queue.
     */
    private fun resizeChatListView(chatListWidth: Int, chatViewHeight: Int) {
        LogUtil.d(logTag, "resizeChatListView -> final use height : ${ScreenUtil.getRealScreenHeight()}")
        if (chatViewHeight != 0) {
            useCustomChatHeight = true
            customChatHeight = defaultChatHeight + chatViewHeight
        } else {
            useCustomChatHeight = false
        }
        postToIo {
            LiveContext.getLiveController().getComponent(LivePublicScreenController::class.java)?.getChatView()
                ?.setChatListWidth(chatListWidth)
            updateChatListLayout()
        }
    }

    /**
     * Reapplies the chat height after a refresh.
     */
    override fun onRefresh2() {
        super.onRefresh2()
        updateChatViewHeight()
    }

    /**
     * Clears the list and returns the layout to default mode. customChatHeight keeps its value,
     * but it is not read until the next resize sets useCustomChatHeight again.
     */
    override fun onRoomSwitch(oldParam: StartLiveParam?, newParam: StartLiveParam?) {
        super.onRoomSwitch(oldParam, newParam)
        chatView?.reset()
        useCustomChatHeight = false
        isSpecialLayout = false
    }

    /**
     * Removes the lyric listener that checkRoomInfo added.
     */
    override fun onDetach() {
        super.onDetach()
        LiveContext.getLiveController().getComponent(AVLyricControl::class.java).removeVisibilityListener(lyricListener)
    }

    /**
     * 用于修改公屏底部边距和送礼布局位置
     */
    private fun updateChatListLayout() {
        // bottom is the gift layout's bottom padding and bottomMargin is the chat list's margin.
        // For example, outside the special layout, a custom height of 933 gives margin 0 and
        // padding 933. In the special layout the padding becomes 933 minus lyricBottomMargin.
        var bottom: Int
        var bottomMargin: Int
        if (isSpecialLayout) {
            bottomMargin = lyricBottomMargin
            bottom = if (useCustomChatHeight) {
                customChatHeight - lyricBottomMargin
            } else {
                AppResources.getResources().getDimensionPixelOffset(R.dimen.live_chat_listview_audience_bottom)
            }
        } else {
            bottomMargin = 0
            bottom = if (useCustomChatHeight) {
                customChatHeight - 0
            } else {
                AppResources.getResources().getDimensionPixelOffset(R.dimen.live_chat_listview_audience_bottom)
            }
        }

        // Looks up the chat view through the registered LivePublicScreenController component. If
        // there is none, neither the margin nor the gift padding changes.
        val ll = LiveContext.getLiveController().getComponent(LivePublicScreenController::class.java)?.getChatView()
        ll?.let {
            // The chat view's layout params must be MarginLayoutParams for this cast.
            val lP = it.layoutParams as ViewGroup.MarginLayoutParams
            lP.bottomMargin = bottomMargin
            ll.layoutParams = lP
            giftLayout?.setPaddingRelative(0, 0, 0, bottom)
        }
    }

    /**
     * Uses CommentController's height, or LiveFragment.DEFAULT_CHAT_HEIGHT when that component is
     * missing. It runs from attach, onRefresh2 and lyric visibility changes.
     */
    private fun updateChatViewHeight() {
        var chatViewHeight = 0
        val p = LiveContext.getLiveController().getComponent(CommentController::class.java)
        if (p != null) {
            chatViewHeight = p.getChatViewHeight()
        } else {
            chatViewHeight = LiveFragment.DEFAULT_CHAT_HEIGHT
        }
        val chatView = this.chatView
        chatView?.setNewTargetHeight(chatViewHeight)
        LogUtil.i(logTag, "setChatViewHeight-> ChatHeight：$chatViewHeight")
    }

    /**
     * The JvmName is required because the chatView property already generates a JVM getChatView()
     * getter, and this function would clash with it.
     */
    @JvmName("chatViewOf")
    fun getChatView(): LivePublicScreenView? {
        return chatView
    }
}
