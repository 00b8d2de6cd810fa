/*
 * Schedules timed guide prompts for a live-room audience: comment, sing, gift and follow hints in
 * chat, gift and follow dialogs, and a marketing popup. Each prompt is a GuideTask sent as a
 * delayed Message on the handler. The Message's what is the guide id, so one kind can be cancelled
 * by id. When it fires, the task runs its trigger, which may re-enqueue itself until its count in
 * msgShowCounts reaches the config limit. onShowPanel registers the tasks, and incoming IM
 * messages add tips at once. Pause, a fresh attach and a room switch clear the counts, the queue
 * and the coroutine scope.
 */
package com.tencent.karaoke.module.live.guide

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.ViewGroup
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.karaoke.common.live.StartLiveParam
import com.tencent.karaoke.module.live.base.businesslayer.controller.LivePublicScreenController
import com.tencent.karaoke.module.live.bottombar.LiveBottomBarController
import com.tencent.karaoke.module.live.business.GiftAnimAdapter
import com.tencent.karaoke.module.live.business.LiveGuideMessageHelper
import com.tencent.karaoke.module.live.guide.config.GuideConfig
import com.tencent.karaoke.module.live.guide.dialog.FollowGuideDialog
import com.tencent.karaoke.module.live.guide.dialog.JoinFanClubGuideDialog
import com.tencent.karaoke.util.TextMeasureUtil
import com.tencent.ralroza.lib_common_ui.utils.TextUtil
import com.tencent.ralroza.lib_common_ui.widget.richtext.parser.UBBParser
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.ralroza.module_partylive_common.data.SimpleGiftInfo
import com.ralroza.module_partylive_common.gift.SendGiftGuideDialog
import com.ralroza.module_partylive_common.guide.PopupFetcher
import com.ralroza.module_partylive_common.reporter.ReportCore
import com.belrinor.singpal.R
import app.live.fanstar.LiveFansClubController
import app.audio.GlobalRuntime
import app.audio.PrefsUtil
import app.account.AccountFacade
import c20.AccountManager2
import app.chat.format.EllipsisWidth
import app.chat.format.MessageFormatter
import app.mivaria.MivaRiaMessage
import live.animation.LiveAnimDirectorController
import live.controller.BaseController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class LiveGuideController : BaseController() {
    /**
     * Loaded once when the controller is built. It supplies the delays, the show limits and the
     * gift info used by every guide below.
     */
    private val config = GuideConfig.loadConfig()
    /**
     * Counts per guide id, which are also the Message.what values. A missing key reads as 0, so a
     * cleared array restarts every limit.
     */
    private val msgShowCounts = SparseIntArray()
    /**
     * Bound to the looper of the thread that builds the controller. The !! in init throws if that
     * thread has no Looper.
     */
    private val handler: Handler
    private val msgFactory = LiveGuideMessageHelper()
    private val popupFetcher = PopupFetcher()
    /**
     * Non-null only between a fresh attach and the next pause or room switch. The recharge guide
     * launches nothing while it is null.
     */
    private var scope: CoroutineScope? = null

    init {
        // Only messages whose obj is a GuideTask are run. Messages without a GuideTask obj, or
        // Runnables posted with postDelayed, are not passed to a trigger here.
        handler = object : Handler(Looper.myLooper()!!) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                (msg.obj as? GuideTask)?.also {
                    LogUtil.i(TAG, "trigger guide=$it, onPage=${getFragment()?.isAdded}")
                    it.trigger()
                }
            }
        }
    }

    /**
     * Defaults to true when the key was never written, so the sing guide is queued until
     * saveVodGuideShown(false) stores false.
     */
    private fun shouldShowVodGuide(): Boolean {
        return PrefsUtil.getDefaultPrefs().getBoolean(PREF_KEY_VOD_GUIDE_SHOULD_SHOW, true)
    }

    /**
     * Drops all pending guides, delayed tips and the running popup fetch, and resets counts. The
     * next onShowPanel starts the limits from zero.
     */
    override fun onPause() {
        super.onPause()
        msgShowCounts.clear()
        handler.removeCallbacksAndMessages(null)
        scope?.cancel()
        scope = null
    }

    override fun attach(reused: Boolean, fragment: WeakReference<KtvBaseFragment>, pageMain: WeakReference<ViewGroup>) {
        super.attach(reused, fragment, pageMain)
        // A reused attach keeps the existing queue, counts, scope and receiver as they are.
        if (reused) return

        msgShowCounts.clear()
        handler.removeCallbacksAndMessages(null)

        scope = CoroutineScope(Dispatchers.Main)

        val action = IntentFilter().apply {
            addAction("Follow_action_add_follow")
        }
        // Unregistering first keeps the receiver from being registered twice when attach runs
        // again without a detach in between.
        KaraokeProvider.getLocalBroadcastManager().unregisterReceiver(this.followReceiver)
        KaraokeProvider.getLocalBroadcastManager().registerReceiver(this.followReceiver, action)
    }

    // Looks at the last four chat items for a button of the given type
    private fun hasRecentMessageOfType(targetType: Int): Boolean {
        // Reads the public-screen chat list and compares each item's buttonBean.count with
        // targetType.
        val screenController = LiveContext.getLiveController().getComponent(LivePublicScreenController::class.java)
        val chatView = screenController?.chatView
        val dataList = chatView?.dataManager?.flushAndGetDataList() ?: emptyList()
        // Checks at most four indexes. With ten items it looks at 9, 8, 7 and 6. With two items it
        // looks at 1 and 0, then getOrNull(-1) gives null and the method returns false, so an
        // empty list is false at once.
        for (index in dataList.size - 1 downTo dataList.size - 4) {
            val chatMsg = dataList.getOrNull(index) ?: return false
            if (chatMsg.buttonBean?.count == targetType) {
                return true
            }
        }
        return false
    }

    /**
     * Rewrites an action report as a styled system line, "actor attention target", and inserts it
     * into the public screen with a follow button.
     */
    private fun handleReportMessage(msg: MivaRiaMessage) {
        postToWorker {
            if (msg.getActionInfo() == null) {
                LogUtil.d(
                    "LiveProcessMsgUtil",
                    "remove ACTION_REPORT message.actionInfo == null"
                )
                return@postToWorker
            }

            val effectUser = msg.getEffectUser()
            val actUser = msg.getActUser()
            // Drops the report when there is no acting user or when the actor's uid equals
            // AccountFacade.instance.lastLoginTime.
            if (actUser == null || actUser.uid == AccountFacade.instance.lastLoginTime) {
                LogUtil.d(
                    "LiveProcessMsgUtil",
                    "remove ACTION_REPORT ActUser uid: ${actUser?.uid ?: ""}"
                )
                return@postToWorker
            }

            val format = MessageFormatter.textPaint
            // Nicknames are shortened to fixed pixel widths at the chat text size before markup is
            // added, so the markup is not measured or cut. The target user uses EllipsisWidth and
            // the actor uses the shorter TextMeasureUtil width.
            var effectName = TextUtil.ellipsize(
                effectUser?.nick ?: "",
                EllipsisWidth.getWidth().toFloat(),
                format.textSize
            )
            // Only a non-empty name is wrapped in UBB user markup with the highlight colour. A
            // missing target user leaves an empty string in the sentence.
            if (!TextUtils.isEmpty(effectName) && effectUser != null) {
                effectName = UBBParser.n(
                    effectUser.uid,
                    effectName,
                    0,
                    null,
                    0,
                    "#f9c978",
                    true
                )
            }
            var actName = TextUtil.ellipsize(
                actUser.nick,
                TextMeasureUtil.shortWidth.toFloat(),
                format.textSize
            )
            if (!TextUtils.isEmpty(actName)) {
                actName = UBBParser.n(
                    actUser.uid,
                    actName,
                    0,
                    null,
                    0,
                    "#f9c978",
                    true
                )
            }
            val userAttentionStr = GlobalRuntime.getResources().getString(R.string.party_user_attention, "")
            msg.formatText = "$actName $userAttentionStr $effectName"
            msg.setText("$actName $userAttentionStr $effectName")
            // Both formatText and the plain text hold the same sentence, and the UI type is fixed
            // before conversion.
            msg.msgUIType = 4

            //把记录消息改成系统消息，且为固定的一个类型
            //把关注主播的提示消息放到消息列表中
            val localMsg = LiveContext.getLiveController().getComponent(LiveGuideController::class.java)
                .toLocalMessage(msg, 3) ?: return@postToWorker
            LiveContext.getLiveController().getComponent(LivePublicScreenController::class.java)?.insertChats(
                listOf(localMsg),
                false,
                true
            )
        }
    }

    /**
     * Called from onShowPanel. It queues every guide in one pass, and each guide runs on its own
     * delay.
     */
    fun registerGuide(config: GuideConfig?) {
        config ?: run {
            LogUtil.e(TAG, "guideConfig is null")
            return
        }
        // An ended live queues nothing.
        if (isLiveEnded()) {
            return
        }

        //底部栏-评论提示
        val commentGuideDelay = config.commentGuideDelay
        enqueueGuide(commentGuideDelay, "评论引导", GUIDE_TASK_COMMENT) {
            val bottomBarController = getControllerManager().getComponent(LiveBottomBarController::class.java)
                ?: return@enqueueGuide
            bottomBarController.showAudienceExtra()
        }

        //点唱栏-点唱提示
        if (shouldShowVodGuide()) {
            val singGuideDelay = config.singGuideDelay
            enqueueGuide(singGuideDelay, "点唱新人引导", GUIDE_TASK_SING) {
                val bottomBarController = getControllerManager().getComponent(LiveBottomBarController::class.java)
                    ?: return@enqueueGuide
                bottomBarController.hideAudienceExtra()
                // Stores false and removes any other queued sing message.
                saveVodGuideShown(false)
            }
        }

        //消息栏-送礼提示
        val giftMsgDelay = config.giftMsgFirstDelay
        // An object expression is used instead of a lambda so that this refers to the trigger and
        // it can re-enqueue itself.
        enqueueGuide(giftMsgDelay, "送礼消息引导", GUIDE_TASK_GIFT_TIP, object : () -> Unit {
            override fun invoke() {
                // With show = true, addGiftGuideTip checks the gift-tip limit and raises the count
                // after sending. The line here decides whether to queue the next round.
                addGiftGuideTip(
                    GlobalRuntime.getResources().getString(R.string.tip_send_gift_on_stay),
                    2,
                    true
                )
                // Repeats with giftMsgDelay while the count is below giftMsgMaxShowCount. The
                // first run uses giftMsgFirstDelay.
                if (msgShowCounts[GUIDE_TASK_GIFT_TIP] < config.giftMsgMaxShowCount) {
                    enqueueGuide(config.giftMsgDelay, "送礼消息引导", GUIDE_TASK_GIFT_TIP, this)
                }
            }
        })

        //送礼提示 - 礼物弹窗
        val giftDialogFirstDelay = config.giftDialogFirstDelay
        enqueueGuide(giftDialogFirstDelay, "送礼强引导", GUIDE_TASK_GIFT_DIALOG, object : () -> Unit {
            override fun invoke() {
                val fragment = getFragment() ?: return
                val context = fragment.context ?: return
                val simpleGiftInfo = dialogGiftInfo ?: return
                // The dialog appears only when the activity window has focus. Without focus, for
                // example under another dialog, the turn is only logged.
                if (fragment.activity?.hasWindowFocus() == true) {
                    //todo 是否需要放置到全局判断中
                    val giftAdapter = GiftAnimAdapter(
                        LiveContext.getLiveController().getComponent(LiveAnimDirectorController::class.java)?.giftPresenter
                    )
                    val listener = SendGiftGuideCallback(giftAdapter)
                    SendGiftGuideDialog(
                        context,
                        simpleGiftInfo,
                        giftAdapter,
                        LiveContext.getLiveController().getGiftSendListener(),
                        listener,
                        "musicstardiamond.kg.android.onlivegiftview.1"
                    ).show()
                } else {
                    LogUtil.d(TAG, "送礼强引导弹窗取消--> 页面无焦点，可能有其他弹窗正在展示")
                }
                // The count rises whether or not the dialog appeared. With giftDialogMaxShowCount
                // = 2, the first run reaches 1 and re-queues with giftDialogDelay, and the second
                // reaches 2 and stops.
                msgShowCounts.put(GUIDE_TASK_GIFT_DIALOG, msgShowCounts[GUIDE_TASK_GIFT_DIALOG] + 1)
                if (msgShowCounts[GUIDE_TASK_GIFT_DIALOG] < config.giftDialogMaxShowCount) {
                    enqueueGuide(config.giftDialogDelay, "送礼强引导", GUIDE_TASK_GIFT_DIALOG, this)
                }
            }
        })

        // 已关注且已是粉丝时，后续引导都不再注册
        if (LiveContext.getLiveController().getControllerInfo().isFollowedAnchor()) {
            if (getControllerManager().getComponent(LiveFansClubController::class.java)?.isFan() == true) {
                return
            }
        }

        //消息栏-关注提示
        val followMsgFirstDelay = config.followMsgFirstDelay
        enqueueGuide(followMsgFirstDelay, "关注消息引导", GUIDE_TASK_FOLLOW_TIP, object : () -> Unit {
            override fun invoke() {
                addFollowTip(GlobalRuntime.getResources().getString(R.string.tip_click_follow), 2, true)
                // Same repeat pattern as the gift tip. addFollowTip raises the count when show is
                // true.
                if (msgShowCounts[GUIDE_TASK_FOLLOW_TIP] < config.followMsgMaxShowCount) {
                    enqueueGuide(config.followMsgDelay, "关注消息引导", GUIDE_TASK_FOLLOW_TIP, this)
                }
            }
        })

        //关注提示 - 关注弹窗
        val followFirstDialogDelay = config.followFirstDialogDelay
        enqueueGuide(followFirstDialogDelay, "关注强引导", GUIDE_TASK_FOLLOW_DIALOG, object : () -> Unit {
            override fun invoke() {
                val fragment = getFragment() ?: return
                val context = fragment.context ?: return
                val anchorInfo = LiveContext.getLiveController().getControllerInfo()?.roomInfo?.stAnchorInfo
                    ?: return
                val isFans = getControllerManager().getComponent(LiveFansClubController::class.java)?.isFan() == true
                val activity = fragment.activity
                LogUtil.i(
                    TAG,
                    "followFirstDialogDelay follow: ${anchorInfo.iIsFollow} isFan: $isFans"
                )
                if (activity?.hasWindowFocus() == true) {
                    // iIsFollow == 1 means followed, which followReceiver also sets. A follower
                    // who is not a fan gets the fan-club dialog, and a follower who is a fan gets
                    // neither.
                    if (anchorInfo.iIsFollow != 1) {
                        FollowGuideDialog(context, anchorInfo).show()
                    } else if (!isFans) {
                        JoinFanClubGuideDialog(context).show()
                    }
                } else {
                    LogUtil.d(TAG, "关注强引导弹窗取消--> 页面无焦点，可能有其他弹窗正在展示")
                }
                // Counted even when no dialog appeared, so lack of focus still uses up one of the
                // followDialogMaxShowCount turns.
                msgShowCounts.put(GUIDE_TASK_FOLLOW_DIALOG, msgShowCounts[GUIDE_TASK_FOLLOW_DIALOG] + 1)
                if (msgShowCounts[GUIDE_TASK_FOLLOW_DIALOG] < config.followDialogMaxShowCount) {
                    enqueueGuide(config.followDialogDelay, "送礼强引导", GUIDE_TASK_FOLLOW_DIALOG, this)
                }
            }
        })

        //触发营销弹窗
        val rechargeActivityDelay = KaraokeConfigManager.getInstance().getInt(
            "Live",
            "RechargeActivityDelay",
            60
        ) // 60s
        enqueueGuide(rechargeActivityDelay, "停留时长触发营销弹窗", GUIDE_TASK_RECHARGE_ACTIVITY) {
            // Runs on the main dispatcher of the current scope. Cancelling the scope on pause or
            // room switch stops a fetch in progress.
            scope?.launch {
                val tipsInfo = popupFetcher.fetchTipInfo(25)
                val fragment = getFragment()
                LogUtil.i(TAG, "popupFetcher tipsInfo=$tipsInfo, fragment=$fragment")
                // A null tip info opens nothing.
                tipsInfo?.also { popupFetcher.openTipsPage(it, fragment) }
            }
        }
    }

    /**
     * Showing the panel queues the guides again. Pending tasks are not removed here, so a second
     * show without a pause can queue them twice.
     */
    override fun onShowPanel() {
        super.onShowPanel()
        registerGuide(config)
    }

    override fun onHidePanel() {
        super.onHidePanel()
        // Changes the IM subscriptions only while the controller is hidden and the live is still
        // running.
        if (!isVisible && !isLiveEnded()) {
            unsubscribeIm(arrayListOf(5, 2))
            subscribeIm(arrayListOf(1))
        }
    }

    override fun onImMessages(messages: List<MivaRiaMessage>?) {
        super.onImMessages(messages)
        if (messages.isNullOrEmpty() || isLiveEnded()) {
            return
        }
        for (msg in messages) {
            // This match calls addGiftGuideTip without show, so it neither checks nor raises the
            // gift-tip limit. It still skips when a gift button is among the latest chat items.
            if (msg.getType() == 5 && msg.getSubType() == 3) {
                val tipText = GlobalRuntime.getResources().getString(R.string.tip_send_gift_on_sing)
                addGiftGuideTip(tipText, 1)
            } else if (msg.getActionInfo()?.type == 1) {
                if (msg.getActionInfo() != null) {
                    LogUtil.i(TAG, "emMsgType._ROOMMSG_TYPE_ACTION_REPORT  ationTye: ${msg.getActionInfo()?.type}")
                    if (msg.getActionInfo()!!.type == 1) {
                        handleReportMessage(msg)
                    }
                }
            } else if (msg.getType() == 2 || msg.getType() == 122) {
                // Only the current user's own type 2 or 122 messages lead to a thank-you tip.
                val isSelf = msg.getActUser()?.uid == AccountManager2.getInstance().lastLoginTime
                if (isSelf) {
                    val tipText = GlobalRuntime.getResources().getString(R.string.tip_thanks_gift)
                    // Shown 500 ms later through a posted Runnable.
                    // removeCallbacksAndMessages(null) on pause or room switch also drops it.
                    handler.postDelayed(
                        { addFollowTip(tipText, 1) },
                        500L
                    )
                }
            }
        }
    }

    override fun onRoomSwitch(newParam: StartLiveParam?, oldParam: StartLiveParam?) {
        super.onRoomSwitch(newParam, oldParam)
        //切房间后清除提示信息
        msgShowCounts.clear()
        handler.removeCallbacksAndMessages(null)

        scope?.cancel()
        scope = null
    }

    override fun onDetach() {
        super.onDetach()
        // Pairs with the registration in attach.
        KaraokeProvider.getLocalBroadcastManager().unregisterReceiver(this.followReceiver)
    }

    private val followReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing uid extra reads as 0, which matches only an anchor uid of 0.
            val followUid = intent.getLongExtra("Follow_action_uid", 0L)
            val roomInfo = roomData.roomInfo
            if (roomInfo?.stAnchorInfo != null && followUid == roomInfo.stAnchorInfo.uid) {
                if ("Follow_action_add_follow" == intent.action) {
                    // Updates the cached anchor so the follow dialog and tips see the follow at
                    // once. Removing by id cancels only follow tips and dialogs still waiting in
                    // the queue.
                    roomInfo.stAnchorInfo.iIsFollow = 1
                    handler.removeMessages(GUIDE_TASK_FOLLOW_TIP)
                    handler.removeMessages(GUIDE_TASK_FOLLOW_DIALOG)
                }
                LogUtil.d(TAG, "followReceiver action: ${intent.action}")
            }
        }
    }

    /**
     * Returns null when there is no anchor info, the anchor is already followed or a follow button
     * is recent. Otherwise it returns msgFactory's message with a follow button tagged with
     * source.
     */
    private fun toLocalMessage(message: MivaRiaMessage, source: Int): MivaRiaMessage? {
        val isFollowedAnchor = LiveContext.getLiveController().controllerInfo.isFollowedAnchor()
        if (isFollowedAnchor) {
            LogUtil.d(TAG, "asLocalMsg cancel, already followed anchor")
            return null
        } else if (hasRecentMessageOfType(1)) {
            LogUtil.d(TAG, "asLocalMsg cancel, already exists in latest 3 items.")
            return null
        }

        val anchorInfo = LiveContext.getLiveController().controllerInfo.roomInfo?.stAnchorInfo ?: return null

        return msgFactory.attachFollowButton(anchorInfo, message, source)
    }

    /**
     * Stores whether the sing guide should still run. Passing false also cancels a queued sing
     * message.
     */
    fun saveVodGuideShown(shown: Boolean) {
        PrefsUtil.getDefaultPrefs().edit()
            .putBoolean(PREF_KEY_VOD_GUIDE_SHOULD_SHOW, shown)
            .apply()

        if (!shown) handler.removeMessages(GUIDE_TASK_SING)
    }

    /**
     * Scans the whole chat list and sets every buttonBean count of 5 to -1, then asks the view to
     * redraw.
     */
    fun clearSingButtons() {
        val screenController = LiveContext.getLiveController().getComponent(LivePublicScreenController::class.java)
        val chatView = screenController?.chatView
        val msgList = chatView?.dataManager?.flushAndGetDataList() ?: emptyList()
        for (index in msgList.lastIndex downTo 0) {
            val chatMsg = msgList.getOrNull(index) ?: break
            if (chatMsg.buttonBean?.count == 5) {
                chatMsg.buttonBean?.count = -1
            }
        }
        screenController?.chatView?.refreshData()
    }

    /**
     * With show = true the tip is limited by followMsgMaxShowCount and counted. With show = false,
     * as for the thank-you tip, the limit is bypassed and nothing is counted.
     */
    private fun addFollowTip(tip: String, msgType: Int, show: Boolean = false) {
        postToWorker {
            val maxCount = config.followMsgMaxShowCount
            val shownCount = msgShowCounts[GUIDE_TASK_FOLLOW_TIP]
            if (show && shownCount >= maxCount) {
                LogUtil.d(TAG, "addFollowGiftMsg cancel, exceed maxCount=$maxCount")
                return@postToWorker
            }
            // Skips when a follow button is among the latest chat items, so repeated triggers do
            // not stack prompts.
            if (hasRecentMessageOfType(1)) {
                LogUtil.d(TAG, "addFollowMsg cancel, already exists in latest 3 items.")
                return@postToWorker
            }
            if (show) {
                // The count is raised before it is known what will be sent. A user who follows and
                // is a fan still uses up a turn while getting no message.
                msgShowCounts.put(GUIDE_TASK_FOLLOW_TIP, shownCount + 1)
            }
            val roomInfo = roomData.roomInfo
            val isFollow = roomData.isFollowedAnchor()
            val isFans = getControllerManager().getComponent(LiveFansClubController::class.java)?.isFan() ?: false
            LogUtil.i(TAG, "addFollowMsg isFollow: $isFollow  isFans: $isFans")
            // Someone not following gets a follow prompt. A follower who is not a fan gets a
            // fan-club prompt worded for the gift case when msgType is 1.
            if (roomInfo?.stAnchorInfo != null && !isFollow) {
                msgFactory.sendFollowMessage(roomInfo.stAnchorInfo, tip, msgType)
            } else if (isFollow && !isFans) {
                val joinTip = GlobalRuntime.getContext().getString(
                    if (msgType == 1) R.string.tip_join_fan_by_gift else R.string.tip_join_fan_club
                )
                addJoinFanClueMsg(msgType, joinTip)
            }
        }
    }

    /**
     * Sends a fan-club join prompt only when there is no recent type-5 button, a positive coin
     * price and the user is not already a fan.
     */
    fun addJoinFanClueMsg(msgType: Int, tips: String) {
        val rspInfo = getControllerManager().getComponent(LiveFansClubController::class.java)
            ?.fanClubInfoRsp?.joinFanInfo
        // -1 stands for missing fan-club info and fails the kCoins <= 0 check.
        val kCoins = rspInfo?.payKcoinNum ?: -1

        if (hasRecentMessageOfType(5)) {
            LogUtil.d(TAG, "addJoinFanClueMsg cancel, already exists in latest 3 items.")
            return
        }
        if (kCoins <= 0) {
            LogUtil.i(TAG, "addJoinFanClueMsg kCoins <= 0")
            return
        }
        if (getControllerManager().getComponent(LiveFansClubController::class.java)?.isFan() == true) {
            //如果已经是粉丝，直接返回，不需要弹提示
            LogUtil.i(TAG, "addJoinFanClueMsg is Fans!!")
            return
        }

        msgFactory.sendJoinFansMessage(
            roomData.roomInfo?.stAnchorInfo,
            tips,
            msgType,
            kCoins
        )
    }

    /**
     * Unlike addFollowTip, the count is raised only after a message was actually sent, so a room
     * without anchor info uses up no turn.
     */
    private fun addGiftGuideTip(tip: String, msgType: Int, show: Boolean = false) {
        postToWorker {
            val maxCount = config.giftMsgMaxShowCount
            val shownCount = msgShowCounts[GUIDE_TASK_GIFT_TIP]
            if (show && shownCount >= maxCount) {
                LogUtil.d(TAG, "addSendGiftGuide cancel, exceed maxCount=$maxCount")
                return@postToWorker
            }
            if (hasRecentMessageOfType(2)) {
                LogUtil.d(TAG, "addSendGiftGuide cancel, already exists in latest 3 items.")
                return@postToWorker
            }
            val roomInfo = LiveContext.getLiveController().getControllerInfo().roomInfo
            if (roomInfo?.stAnchorInfo != null) {
                msgFactory.sendGiftGuideMessage(roomInfo.stAnchorInfo, tip, msgType)
                if (show) {
                    msgShowCounts.put(GUIDE_TASK_GIFT_TIP, shownCount + 1)
                }
            }
        }
    }

    /**
     * One scheduled guide. delaySecond is whole seconds, and enqueueGuide multiplies it by 1000.
     */
    private class GuideTask(
        val delaySecond: Int,
        val guideName: String,
        val guideId: Int,
        val trigger: () -> Unit
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GuideTask) return false

            if (delaySecond != other.delaySecond) return false
            if (guideName != other.guideName) return false
            if (guideId != other.guideId) return false
            // Triggers are compared with their own equals.
            if (trigger != other.trigger) return false

            return true
        }

        override fun hashCode(): Int {
            var result = delaySecond
            result = 31 * result + guideName.hashCode()
            result = 31 * result + guideId
            result = 31 * result + trigger.hashCode()
            return result
        }

        override fun toString(): String {
            return "{executeDelayMillis=$delaySecond, name=$guideName, id=$guideId}"
        }
    }

    /**
     * A negative delay is rejected. Zero runs on the next handler pass. For example, a delay of 30
     * sends the message 30000 ms later.
     */
    private fun enqueueGuide(delaySecond: Int, name: String, id: Int, trigger: () -> Unit) {
        if (delaySecond < 0) {
            LogUtil.w(TAG, "enqueue failed for invalid guide, name=$name, id=$id")
            return
        }

        val task = GuideTask(delaySecond, name, id, trigger)
        handler.sendMessageDelayed(
            Message.obtain()
                .apply { what = task.guideId
                    obj = task
                },
            task.delaySecond * 1000L
        )
    }

    /**
     * Reads through to the loaded config, so it stays null when the config has no gift.
     */
    val msgGiftInfo: SimpleGiftInfo?
        get() = config.msgGiftInfo

    private val dialogGiftInfo: SimpleGiftInfo?
        get() = config.dialogGiftInfo

    /**
     * Reports when the gift guide dialog is shown and when it is confirmed. Each report is passed
     * through the gift adapter's transform.
     */
    private class SendGiftGuideCallback(val giftAdapter: GiftAnimAdapter) : SendGiftGuideDialog.GuideListener {
        override fun onGuideShown() {
            ReportCore.newReadReportBuilder(247121402)
                .transformReport { r -> giftAdapter.getReportTransform().transform(r) }
                .report()
        }

        override fun onGuideConfirmed(simpleGiftInfo: SimpleGiftInfo) {
            ReportCore.newReadReportBuilder(248121402)
                .transformReport { r -> giftAdapter.getReportTransform().transform(r) }
                .report()
        }
    }

    companion object {
        private const val TAG = "LiveGuideController"
        /**
         * These ids are used both as msgShowCounts keys and as Message.what values. They must stay
         * distinct, or removeMessages and the limits would affect the wrong guides.
         */
        private const val GUIDE_TASK_GIFT_TIP = 3
        private const val GUIDE_TASK_FOLLOW_TIP = 2
        private const val GUIDE_TASK_COMMENT = 1
        private const val GUIDE_TASK_GIFT_DIALOG = 6
        private const val GUIDE_TASK_FOLLOW_DIALOG = 4
        private const val GUIDE_TASK_RECHARGE_ACTIVITY = 7
        private const val GUIDE_TASK_SING = 5 // 点唱

        private const val PREF_KEY_VOD_GUIDE_SHOULD_SHOW = "sp_key_vod_guide_should_show"
    }
}
