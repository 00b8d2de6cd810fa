/*
 * Runs the in-room gift features: the gift icon and its first-charge animation, the gift panel,
 * gift animations driven by room messages, and prompts that nudge listeners to send gifts to a
 * singer. Setup begins in onViewCreated, which creates the main-thread coroutine scope, the tip
 * sender and the observers. bindGiftIcon then builds the EvbeRoGiftController that does the actual
 * panel and animation work; most public methods pass straight through to it. The singing state
 * comes from the game-info observer, and RTC audio frames serve as a fallback for timing. That
 * state goes into singProgress and guideJob, which onUserSingFinished and the delayed guide dialog
 * read later. onPageDestroy, onRelease and onRoomReinitialize tear this state down or rebuild it.
 */
package com.ralroza.party.business.gift

import BRIVERO.UserInfo
import app.account.AccountFacade
import android.graphics.Color
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.live.GiftInfo
import com.tencent.mtt.hippy.utils.UIThreadUtils
import com.tencent.rtcmediaprocessor.audioprocessor.RtcAudioMixProcessor
import com.tencent.ralroza.common.data.QuariDorImProduceController
import com.tencent.ralroza.common.data.EvbeRoGuideConfig
import com.tencent.ralroza.lib_common_ui.widget.guide.AbstractGuideDialog
import com.tencent.ralroza.lib_common_ui.widget.guide.GuideStyle
import com.tencent.ralroza.lib_common_ui.widget.guide.GuideType
import com.tencent.ralroza.lib_common_ui.widget.guide.tips.UserTipsGuideDialog
import com.tencent.ralroza.lib_common_ui.widget.richtext.parser.UBBParser
import com.tencent.ralroza.party.dialog.userinfodialog.UserInfoDialogState
import com.tencent.ralroza.party.game.DatingGameType
import com.lordaren.base.util.ActivityUtil
import com.lordaren.base.util.ViewUtils
import com.lordaren.micro.service.annotation.MicroService
import com.ralroza.module_partylive_common.data.SimpleGiftInfo
import com.ralroza.module_partylive_common.gift.ConfiguredGiftSender
import com.ralroza.module_partylive_common.gift.SendGiftGuideDialog
import com.ralroza.module_partylive_common.guide.ButtonListener
import com.ralroza.module_partylive_common.guide.DialogListener
import com.ralroza.module_partylive_common.guide.PopupFetcher
import com.ralroza.module_partylive_common.guide.PopupManager
import com.ralroza.module_partylive_common.ui.recgift.RecGiftView
import com.ralroza.party.base.AbsEvbeRoService
import com.ralroza.party.business.gift.holder.RoomGiftIconViewHolder
import com.ralroza.party.channel.im.RoomMessageObserver
import com.ralroza.party.data.RoomGameInfoAccessor
import com.belrinor.singpal.R
import org.greenrobot.eventbus.Subscribe
import eventbus.dispatch.EventBusFacade
import app.live.model.NameCountHolder
import party.gift.QuadeLioView
import guide.GuideItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import service.ServiceLocator
import service.ServiceLocator2
import app.login.LoginApi
import media.frame.AudioFrame
import org.greenrobot.eventbus.ThreadMode
import org.libpag.PAGView
import party.room.api.PartyChatService
import party.room.api.PartyMicListService
import party.room.api.EvbeRoService
import party.room.api.RoomGiftService
import party.room.api.RtcService
import app.party2.EvbeRoHub
import roommessage.PkMessageBody
import app.audio.GlobalRuntime
import richtext.parser.AvatarTagParser
import richtext.parser.ImageTagParser
import app.theme.DarkThemeManager
import app.torlalin.ThreadUtils2
import util.throttle.Throttle
import app.url.URLUtil2
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * Registered as a micro service; it also listens to remote RTC audio so it can time a singer when
 * the game info alone cannot.
 */
@MicroService(desc = "房内礼物服务")
class EvbeRoGiftServiceImpl : RoomGiftService, AbsEvbeRoService(), RtcAudioMixProcessor.OnRtcRemoteAudioObserver {

    companion object {
        private const val TAG = "EvbeRoGiftService"

        /**
         * A sing is long enough for the post-song gift tip when singProgress reports at least this
         * many milliseconds, which is one minute.
         */
        private const val SING_PROGRESS_THRESHOLD_MILLIS = 60000L
    }

    /**
     * Singing state seen by the previous accessorObserver run, used to detect the moment singing
     * starts.
     */
    private var isSinging: Boolean = false
    /**
     * The pending delayed gift-guide dialog; cancelled when singing stops or a new singer starts.
     */
    private var guideJob: Job? = null
    /**
     * Null before onViewCreated and after onRelease; while it is null,
     * scheduleSendGiftDialogGuideOnStay launches nothing and returns null.
     */
    private var scope: CoroutineScope? = null
    /**
     * Created in onViewCreated; until then, tips from onUserSingFinished and
     * createGuideSendGiftOnFollow are silently dropped.
     */
    private var tipSender: QuariDorImProduceController? = null
    /**
     * Built in bindGiftIcon and cleared in onPageDestroy; every call through it is null-safe, so
     * calls outside that window do nothing.
     */
    private var controller: EvbeRoGiftController? = null
    /**
     * Weak so the service never keeps the bottom bar icon alive; showNewUserTips anchors to it.
     */
    private var giftIconRef: WeakReference<ImageView>? = null
    /**
     * Inflated lazily the first time the popup manager asks for the button animation.
     */
    private var pagView: PAGView? = null
    /**
     * Set when a singer is detected with a usable RTC uid, and consumed (set to null) by
     * onUserSingFinished.
     */
    private var singProgress: SingProgress? = null
    private val popupFetcher = PopupFetcher()
    /**
     * Throttles bottom gift clicks so quick repeated taps open the panel only once.
     */
    private val actionTrigger by lazy { Throttle() }

    fun checkRecharge() {
        // The callback runs only when the fetcher reports recharge info; it starts the popup flow
        // and registers a listener that opens the activity URL in the current fragment.
        popupFetcher.checkRecharge { info ->
            LogUtil.i(TAG, "checkRecharge info=${info.actUrl}")

            val accountName = AccountFacade.getAccountName()
            // Falls back to the literal "checkRecharge" as the account argument when no account
            // name is available.
            PopupManager.start("KTV", "button", accountName ?: "checkRecharge")

            PopupManager.registerDialogListener(object : DialogListener {
                override fun showPage() {
                    // 会跳转网页
                    popupFetcher.openWebPage(info.actUrl, requireFragment())
                }
            })
        }
    }

    /**
     * Replays a gift carried in the room enter parameters, but only when the gift and the user are
     * both present.
     */
    fun handleBigGiftRePlay() {
        LogUtil.i(TAG, "handleBigGiftRePlay")
        dataManager?.getEnterParam()?.let { param ->
            param.giftInfo?.let { gift ->
                param.userInfo?.let { user ->
                    val copiedGift = gift.copy()
                    // Copies only uid, nick and timestamp, because the original objects are
                    // detached from the parameter just below.
                    val copiedUser = UserInfo().apply {
                        uid = user.uid
                        nick = user.nick
                        timestamp = user.timestamp
                    }
                    LogUtil.i(TAG, "handleBigGiftRePlay | replay gift id is ${copiedGift.GiftId}")
                    // Clears the parameter before sending so a later call, for example another
                    // room info callback, does not replay the same gift.
                    param.needsConfirm = false
                    param.giftInfo = null
                    param.userInfo = null
                    sendGift(copiedGift, copiedUser)
                }
            }
        }
    }

    /**
     * Binds the gift icon in two independent steps: the controller is rebuilt only if the weak
     * view holder still has a view, and the icon wiring runs only for a non-null holder.
     */
    override fun bindGiftIcon(holder: RoomGiftIconViewHolder?) {
        weakViewHolder?.get()?.let { view ->
            controller = EvbeRoGiftController(weakViewHolder?.get()).apply {
                bindRoom(
                    roomPage = WeakReference(view.giftAnimator),
                    anchor = WeakReference(view.flowerAnimator)
                )
                // Panel and user bar setup run after bindRoom, inside the same apply block.
                configurePanels()
                setupUserBarContainer()
            }
        }

        if (holder != null) {
            holder.getGiftIconView()?.apply {
                ViewUtils.setVisibleOrGone(this, true)
                setOnClickListener { onClickBottomGift() }
            }

            // The popup manager drives the first-charge animation through this listener: startAnim
            // shows the PAG button and stopAnim hides it.
            PopupManager.registerButtonListener(object : ButtonListener {
                override fun stopAnim() {
                    hideBottomGift()
                }

                override fun startAnim() {
                    // The stub is inflated only once; later startAnim calls reuse the cached
                    // PAGView, or keep it null if the inflated view is not a PAGView.
                    if (pagView == null) {
                        pagView = holder.getChargeAnimView()?.apply {
                            layoutResource = R.layout.layout_party_first_charge_anim
                        }?.inflate() as? PAGView
                    }
                    showBottomGift()
                }
            })

            giftIconRef = WeakReference(holder.getGiftIconView())
            // Both calls are skipped when bindGiftIcon found no view and left controller null.
            controller?.bindGiftIconHolder(holder)
            controller?.enterAvRoom()
        }
    }

    /**
     * Stops the looping animation before hiding it, so a hidden view does not keep rendering.
     */
    fun hideBottomGift() {
        pagView?.apply {
            if (isPlaying) {
                stop()
            }
            visibility = View.GONE
        }
    }

    fun onClickBottomGift() {
        // When the throttle refuses, the click is only logged.
        if (actionTrigger.tryAcquire()) {
            LogUtil.d(TAG, "onClickBottomGift")
            // The panel opens only after login succeeds; the trailing arguments are passed through
            // unchanged to the login API.
            ServiceLocator.getInstance().getService(LoginApi::class.java).runAfterLogin({
                // 弹出底部按钮礼物面板
                this.getService(RoomGiftService::class.java)?.popupQuadeLio()
            }, false, 2, 303)
        } else {
            LogUtil.d(TAG, "onClickBottomGift ignore")
        }
    }

    /**
     * Closes the gift panel through the controller.
     */
    override fun dismissQuadeLio() {
        LogUtil.d(TAG, "closeQuadeLio")
        controller?.closeQuadeLio()
    }

    /**
     * Mic changes call this, and it only asks the controller to schedule a refresh.
     */
    override fun hideQuadeLio() {
        LogUtil.d(TAG, "onMicStateChange")
        controller?.scheduleRefresh()
    }

    override fun getSelectedGiftLogoUrl(): String? {
        // Null when there is no controller or no selected item; otherwise the item's logo is
        // turned into a full gift picture URL.
        return controller?.selectedGiftItem?.let { URLUtil2.getGiftPicUrl(it.logo) }
    }

    /**
     * Plays a locally sent gift animation, except during a CP game that the current user has
     * joined, where only gifts whose sender uid matches AccountFacade.lastLoginTime are shown.
     */
    override fun sendGift(giftInfo: GiftInfo, userInfo: UserInfo?) {
        val manager = dataManager
        val isPvpPlayer = manager?.getGameType() == DatingGameType.CP &&
                dataManager?.getPvpGameInfo()?.isCurrentUserJoined() == true
        val fromMyself = userInfo != null && userInfo.uid == AccountFacade.lastLoginTime
        LogUtil.d(TAG, "showLocalGift isPvpPlayer = $isPvpPlayer giftInfo:$giftInfo fromMyself=$fromMyself from:$userInfo")
        if (fromMyself || !isPvpPlayer) {
            controller?.playGiftAnimation(giftInfo, userInfo)
        }
    }

    /**
     * Scans at most the last four public screen messages, newest first; for a list of 10 it checks
     * indices 9, 8, 7 and 6.
     */
    fun hasRecentShowMsg(type: Int): Boolean {
        getService(PartyChatService::class.java)?.publicScreenView?.dataManager
            ?.flushAndGetDataList()?.let { list ->
                // 最近四条消息中是否已有该类型的按钮气泡
                for (i in list.size - 1 downTo (list.size - 4)) {
                    // With fewer than four messages the index runs below zero, getOrNull returns
                    // null, and the method reports false there.
                    val message = list.getOrNull(i) ?: return false
                    if (message.buttonBean?.count == type) return true
                }
            }
        // Also false when the chat service, its screen view or the data list is missing.
        return false
    }

    override fun isQuadeLioShowing(): Boolean {
        return controller?.isQuadeLioVisible() == true
    }

    /**
     * Decides on the main thread whether to post a gift tip for a singer who just finished; each
     * check either produces a skip reason to log or returns early after sending the tip.
     */
    fun onUserSingFinished(sysMessage: PkMessageBody) {
        ThreadUtils2.runOnMainThread {
            val manager = dataManager ?: return@runOnMainThread
            // Solo game rooms never get this tip.
            if (manager.isSoloGameType()) return@runOnMainThread

            val skipMessageByCheck = when {
                hasRecentShowMsg(2) -> "check send gift msg guide failed, has recent show msg there."

                else -> {
                    // A message without an acting user ends the check silently, without logging a
                    // reason.
                    val sysInfo = sysMessage.messageInfo.actUser ?: return@runOnMainThread
                    when {
                        sysInfo.uid == AccountFacade.lastLoginTime -> "check send gift msg guide failed, sing by myself."

                        manager.isSelfUser() -> "check send gift msg guide failed, current user is singing."

                        else -> {
                            // Reads the progress once and clears it, so each recorded sing can
                            // trigger at most one tip; with no recorded progress it uses -1 and
                            // always skips.
                            val singProgress = singProgress?.getElapsedMillis() ?: -1L
                            this.singProgress = null

                            // For example, a sing recorded at 45000 ms and finished 20 s later
                            // reports 65000 ms, which passes the 60000 ms threshold.
                            if (singProgress < SING_PROGRESS_THRESHOLD_MILLIS) {
                                "check send gift msg guide failed, sing progress ${singProgress}ms < 60s."
                            } else {
                                val lastSingUser =
                                    UserInfo(sysInfo.uid, sysInfo.timestamp, sysInfo.nick)
                                // Formats the singer's nick with a fixed highlight colour for the
                                // rich text tip.
                                val nick = UBBParser.formatUserNick(
                                    sysInfo.uid,
                                    sysInfo.nick,
                                    0,
                                    null,
                                    0L,
                                    "#f9c978"
                                )
                                val giftInfo = EvbeRoGuideConfig.getMsgGiftInfo2()
                                // The template takes four arguments in this order: the gift image
                                // tag, the count, the avatar tag and the nick; a fixed English
                                // locale keeps number formatting the same on every device.
                                val text = GlobalRuntime.getResources().getString(R.string.tip_gift_guide_on_sing).format(
                                    Locale.ENGLISH,
                                    ImageTagParser.formatImageTag(URLUtil2.getGiftPicUrl(giftInfo.giftLogo), 24, 24),
                                    giftInfo.giftCount,
                                    " " + AvatarTagParser.formatAvatarTag(lastSingUser.uid, lastSingUser.timestamp, 20),
                                    nick
                                )
                                // Type 1 marks the tip from the end of a song; the follow flow
                                // sends type 3.
                                tipSender?.sendTips(lastSingUser, text, 1)
                                return@runOnMainThread
                            }
                        }
                    }
                }
            }

            // Reached only when a check failed; the successful path returns before this.
            LogUtil.i(TAG, skipMessageByCheck)
        }
    }

    /**
     * Returns the launched Job, or null when there is no scope. The singer is looked up before the
     * configured delay, and the conditions are checked again after it.
     */
    private fun scheduleSendGiftDialogGuideOnStay(curSongOwner: Long) = scope?.launch(block = {
        val manager = dataManager ?: return@launch
        val currentUid = AccountFacade.lastLoginTime
        val singer = manager.getSingMikeInfoByUid(curSongOwner) ?: return@launch
        val roomId = manager.getRoomId()
        delay(EvbeRoGuideConfig.getSendGiftDialogGuideDelayMillis())

        if (EvbeRoGuideConfig.canShowSendGiftDialogGuide(roomId)) {

            // 演唱者不是自己时才引导送礼
            if (singer.uUid != currentUid) {
                // After the delay, activity, controller and animation director must all still
                // exist, or the coroutine ends quietly.
                val giftInfo = EvbeRoGuideConfig.getDialogGiftInfo2()
                val activity = requireFragmentActivity() ?: return@launch
                val controller = controller ?: return@launch
                val animDirector = controller.getAnimDirector() ?: return@launch
                val animListener = QuadeLioAnimListener(animDirector)

                // Shows the dialog only when the activity window has focus and the data manager
                // reports that the user is singing on the mic; otherwise it logs and ends.
                val dialog = if (activity.hasWindowFocus() && manager.isSelfSingingOnMic()) {
                    SendGiftGuideDialog(activity, giftInfo, animListener, controller, object :
                        SendGiftGuideDialog.GuideListener {
                        override fun onGuideShown() {
                            EvbeRoHub.getReporter().reportSendGiftGuideExposure(2)
                        }

                        override fun onGuideConfirmed(simpleGiftInfo: SimpleGiftInfo) {
                            EvbeRoHub.getReporter()
                                .reportSendGiftGuideSend(
                                    2,
                                    simpleGiftInfo.giftId,
                                    simpleGiftInfo.giftCount
                                )
                        }
                    }, "musicstardiamond.kg.andriod.ktv.1", ralvibex.UserInfo(singer.uUid, 0, singer.strNick),
                        GlobalRuntime.getResources().getString(R.string.tip_gift_guide_on_sing).format(
                            Locale.ENGLISH,
                            ImageTagParser.formatImageTag(URLUtil2.getGiftPicUrl(giftInfo.giftLogo), 24, 24),
                            giftInfo.giftCount,
                            " " + AvatarTagParser.formatAvatarTag(singer.uUid, singer.nick_timestamp, 20),
                            singer.strNick
                        ))
                } else {
                    LogUtil.d(TAG, "送礼强引导弹窗取消--> 页面无焦点，可能有其他弹窗正在展示")
                    null
                } ?: return@launch

                // Records the show for this room so the per-room interval check can limit repeats.
                dialog.show().also {
                    EvbeRoGuideConfig.recordSendGiftDialogGuide(roomId)
                }
                // Only the path that shows the dialog returns here; every other path falls through
                // to the interval log.
                return@launch
            }
        }

        LogUtil.d(TAG, "送礼强引导弹窗取消--> 相同歌房展示间隔过短")
    })

    /**
     * Delivered on the main thread because showRecGiftAnim adds views to the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleShowRecGiftAnimEvent(message: NameCountHolder) {
        showRecGiftAnim(message.name, message.count)
    }

    /**
     * Selects a gift id on the shared QuadeLioView service and starts two resource downloads with
     * no callback; each call casts the service again, so a missing service fails on the cast.
     */
    fun preloadMusicResources() {
        (ServiceLocator2.getService(QuadeLioView::class) as QuadeLioView).onGiftSelected(10000L)
        (ServiceLocator2.getService(QuadeLioView::class) as QuadeLioView)
            .downloadResource("https://cdn.example/music/release/upload/path/4137097.zip", null)
        (ServiceLocator2.getService(QuadeLioView::class) as QuadeLioView)
            .downloadResource("https://cdn.example/music/release/upload/path/4136428.zip", null)
    }

    /**
     * Sends a gift through a fresh ConfiguredGiftSender each call, and does nothing when no
     * activity or animation director is available.
     */
    override fun sendConfiguredGift(
        giftInfo: GiftInfo,
        needAreaCheck: Boolean,
        userInfo: ralvibex.UserInfo?,
        sendFrom: Int,
        fromBag: Boolean
    ) {
        val activity = requireFragmentActivity() ?: return
        val animDirector = controller?.getAnimDirector() ?: return
        val sender = ConfiguredGiftSender(
            activity,
            6526,
            QuadeLioAnimListener(animDirector),
            controller,
            "musicstardiamond.kg.andriod.ktv.1"
        )
        // Reports the group id as the extra data, or "0" when there is no group tag.
        val screenType = dataManager?.getGroupTag()?.uGroupId ?: 0L
        sender.reportExtra = "$screenType"
        sender.sendConfiguredGift(giftInfo, needAreaCheck, userInfo, sendFrom, fromBag)
    }

    /**
     * Shows the first-charge button and restarts its PAG file from the start, looping forever (a
     * repeat count of -1).
     */
    fun showBottomGift() {
        pagView?.apply {
            visibility = View.VISIBLE
            // 事件点击
            setOnClickListener {
                // Tapping requires login; it then opens the popup page and hides the button.
                ServiceLocator.getInstance().getService(LoginApi::class.java).runAfterLogin({
                    PopupManager.showDialogPage()
                    hideBottomGift()
                }, false, 2, 1132)
            }

            // 展示
            if (isPlaying) stop()
            setPath("assets://pag/bottom_button_gift.pag")
            setProgress(0.0)
            setRepeatCount(-1)
            play()
        }
    }

    /**
     * Passes the external gift, its count and the guide flag to the controller to display.
     */
    override fun sendGiftToUser(giftInfo: GiftInfo, ringSum: Long, showGuideDialog: Boolean) {
        LogUtil.d(TAG, "sendGift giftInfo:$giftInfo ringSum:$ringSum showGuideDialog:$showGuideDialog")
        controller?.showExternalGift(giftInfo, ringSum, showGuideDialog)
    }

    /**
     * Plays a room gift message, except during a CP game the current user joined; the exception is
     * a type 138 message whose acting user is the current account.
     */
    fun showGiftAnimation(sysMessage: PkMessageBody) {
        val accessor = dataManager
        val isGamePlayer = accessor?.getGameType() == DatingGameType.CP && accessor.getPvpGameInfo()?.isCurrentUserJoined() == true
        val ownerLucky = sysMessage.messageInfo.type == 138 &&
                sysMessage.messageInfo.actUser?.let { it.uid == AccountFacade.lastLoginTime } == true
        LogUtil.d(TAG, "showGiftAnimation isGamePlayer = $isGamePlayer ownerLucky = $ownerLucky")
        if (!isGamePlayer || ownerLucky) {
            listOf(sysMessage).also { controller?.playGiftAnimationList(it) }
        }
    }

    /**
     * Adds a full-screen, semi-transparent overlay to the top activity's content view, and removes
     * it when the animation ends.
     */
    fun showRecGiftAnim(giftLogo: String, giftCount: Int) {
        LogUtil.i(TAG, "showRecGiftAnim giftLogo: $giftLogo  giftCount: $giftCount")
        val activity = ActivityUtil.getTopActivity()
        // A finishing or destroyed activity gets no overlay, because adding views to it would not
        // be shown.
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            val parent = activity.findViewById<ViewGroup>(android.R.id.content)
            if (parent is ViewGroup) {
                val root = RecGiftView(parent.context).apply {
                    setBackgroundColor(Color.parseColor("#66000000"))
                    setRecGiftData(
                        giftLogo, giftCount,
                        GlobalRuntime.getResources().getString(R.string.tip_party_daily_task_get_award_to_packget)
                    )
                    layoutParams = ViewGroup.LayoutParams(-1, -1)
                }
                parent.addView(root)
                root.playRecGiftAnimation(
                    null,
                    object : RecGiftView.IEndRecGiftAnimation {
                        override fun onEndAnimation() {
                            parent.removeView(root)
                        }
                    }
                )
            }
        } else {
            LogUtil.i(TAG, "handleShowRecGiftAnimEvent activity is invalid")
        }
    }

    /**
     * Used only as a fallback when the game info arrives without a usable RTC uid; it computes
     * progress from the first frame that allows it, then unregisters itself.
     */
    override fun onAudioFrameProcess(
        rtcUserId: String,
        audioFrame: AudioFrame
    ) {
        LogUtil.d(TAG, "onAudioFrameProcess audioFrame=$audioFrame")
        val manager = dataManager ?: return
        val accessor = manager.getGameInfoAccessor() ?: return
        val isSinging = manager.isSingerOnAudio() || manager.isSingerOnVideo()
        val rtcUid = getService(RtcService::class.java)?.getRtcUid() ?: 0L
        // Without a positive RTC uid the frame is ignored, and the observer stays registered for
        // the next frame.
        if (isSinging && rtcUid > 0) {
            // Starting progress is rtcUid minus uVideoTimeStamp plus uBanzouTimeStamp;
            // SingProgress then adds the wall time that passes.
            singProgress = SingProgress(rtcUid - accessor.uVideoTimeStamp + accessor.uBanzouTimeStamp)
            LogUtil.i(TAG, "start singing(onAudioFrameProcess)，already sing ${singProgress?.getElapsedMillis()}ms")
            getService(RtcService::class.java)?.unRegisterRtcRemoteAudioObserver(this)
        }
    }

    /**
     * Room info arrival triggers the gift replay first, then the recharge popup check.
     */
    override fun onEnterGetRoomInfo() {
        handleBigGiftRePlay()
        checkRecharge()
    }

    /**
     * Unhooks the event bus, popups, game-info observer and controller; the coroutine scope and
     * RTC observer are cleaned up in onRelease.
     */
    override fun onPageDestroy() {
        EventBusFacade.unregister(this)
        PopupManager.onRelease()
        dataManager?.getGameInfoAccessor()?.removeObserver(accessorObserver)
        controller?.release()
        controller = null
    }

    override fun onRelease() {
        super.onRelease()
        // Cancelling the scope also cancels any pending guide dialog coroutine.
        scope?.cancel()
        scope = null
        getService(RtcService::class.java)?.unRegisterRtcRemoteAudioObserver(this)
    }

    /**
     * A fresh main-thread scope replaces the cancelled one, so guides can be scheduled again in
     * the reinitialized room.
     */
    override fun onRoomReinitialize() {
        scope?.cancel()
        scope = CoroutineScope(Dispatchers.Main)
        guideJob = null
        controller?.clearGiftAnimations()
    }

    /**
     * Must run before guides or tips work, since it creates the scope and the tip sender and
     * registers the observers.
     */
    override fun onViewCreated(floatEnter: Boolean) {
        LogUtil.d(TAG, "onViewCreated floatEnter:$floatEnter")
        scope = CoroutineScope(Dispatchers.Main)
        getService(EvbeRoService::class.java)?.run {
            removeRoomMessageObservers(
                messageObserver,
                117,
                126,
                29,
                2,
                138,
                149,
            )
        }
        // observeForever keeps this observer until onPageDestroy removes it, regardless of
        // lifecycle.
        dataManager?.getGameInfoAccessor()?.observeForever(accessorObserver)
        EventBusFacade.register(this)
        getService(PartyMicListService::class.java)?.addMicListCallback(quadeLioObserver)

        // 送礼TIP Util
        tipSender = QuariDorImProduceController()

        preloadMusicResources()
    }

    /**
     * A given gift id is passed to the controller; with no id it sends 0 and also reports that the
     * panel was popped up.
     */
    override fun popupQuadeLio(giftId: Long?, quadeLioMask: Int) {
        LogUtil.d(TAG, "popupQuadeLio giftId:$giftId")
        giftId?.let {
            controller?.sendGift(it, quadeLioMask)
        } ?: run {
            controller?.sendGift(0, quadeLioMask)
            EvbeRoHub.getReporter().reportQuadeLioPopup()
        }
    }

    // 监听房间消息
    private val messageObserver = object : RoomMessageObserver {
        // Routes room messages by type: 2, 29, 126 and type 138 with subType 1 play a gift
        // animation, type 117 dispatches by subType, type 149 with subType 1 updates popup state,
        // and everything else is ignored.
        override fun onHandleIMMessage(roomIMMessage: PkMessageBody) {
            LogUtil.d(TAG, "onHandleIMMessage roomIMMessage:$roomIMMessage")

            val message = roomIMMessage.messageInfo
            when (message.type) {
                2, 29, 126 -> {
                }
                138 -> {
                    // Any other subType of 138 is dropped before the animation.
                    if (message.subType != 1) return
                }
                117 -> {
                    when (message.subType) {
                        18, 7 -> onGiftExternalShake(roomIMMessage)
                        // These subTypes run the end-of-song tip check.
                        6, 5, 17, 16 -> onUserSingFinished(roomIMMessage)
                    }
                    // Type 117 never reaches the gift animation, whatever its subType.
                    return
                }
                149 -> {
                    if (message.subType == 1) {
                        LogUtil.i(TAG, "[onHandleIMMessage] stop anim")
                        PopupManager.updateState()
                    }
                    return
                }
                else -> return
            }
            showGiftAnimation(roomIMMessage)
        }
    }

    // 监听上麦，下麦信息
    private val quadeLioObserver = object : PartyMicListService.MicListCallback {
        // Every mic update, forced or not, triggers a gift panel refresh.
        override fun onMicMessage(
            micMessage: PkMessageBody?,
            forceUpdate: Boolean
        ) {
            LogUtil.d(TAG, "onMicSeqNoUpdated forceUpdate:$forceUpdate")
            hideQuadeLio()
        }
    }

    /**
     * Runs on each game-info change to track singing, timing and the delayed gift-guide dialog.
     */
    private val accessorObserver = Observer<RoomGameInfoAccessor?> {
        val manager = dataManager ?: return@Observer
        val roomId = manager.getRoomId() ?: return@Observer
        // A null accessor counts as not singing.
        val singing = it != null && (manager.isSingerOnAudio() || manager.isSingerOnVideo())
        // True only when singing goes from false to true, so repeated updates during one song do
        // not reschedule the guide.
        val selfStartSinging = !isSinging && singing
        val rtcUid = getService(RtcService::class.java)?.getRtcUid() ?: 0L
        // With a positive RTC uid, progress is taken from the accessor at once; otherwise an audio
        // observer is registered on the singer's stream to compute it from frames.
        if (singing && rtcUid > 0) {
            singProgress = SingProgress(rtcUid - it.uVideoTimeStamp + it.uBanzouTimeStamp)
            LogUtil.i(TAG, "start singing，already sing ${singProgress?.getElapsedMillis()}ms")
        } else if (singing) {
            manager.getStreamIdByMuid(it.strMuid)?.let {
                getService(RtcService::class.java)?.registerRtcRemoteAudioObserver(it, this)
            }
            LogUtil.i(TAG, "start singing, but audioTimeStamp fetch failed, register audio listener.")
        }
        // Stored only after the transition check above, which needs the previous value.
        isSinging = singing

        // 当前演唱者与自己的 uid
        val uid = manager.getCurrentUid()
        val nowName = AccountFacade.lastLoginTime

        // 他人开始演唱且配置支持送礼强引导时，延迟弹出送礼引导弹窗
        if (selfStartSinging && uid > 0 && uid != nowName) {
            val canTrigger = EvbeRoGuideConfig.canShowSendGiftDialogGuideOnStay(roomId)
            LogUtil.i(TAG, "someone start singing, canTriggerSendGiftDialogGuideOnStay=$canTrigger")
            if (canTrigger) {
                // Cancels any earlier guide first, so at most one delayed dialog is pending.
                guideJob?.cancel()
                guideJob = scheduleSendGiftDialogGuideOnStay(uid)
            }
        } else if (!singing) {
            // 不演唱
            guideJob?.cancel()
            guideJob = null
        }
    }

    /**
     * Works like the end-of-song tip but without the duration check, sending type 3 to the
     * followed user on the main thread.
     */
    override fun createGuideSendGiftOnFollow(userInfo: UserInfoDialogState?, sendTips: String) {
        ThreadUtils2.runOnMainThread {
            LogUtil.d(TAG, "createGuideSendGift userInfo:$userInfo")
            // A null user ends the call without logging a reason.
            userInfo ?: return@runOnMainThread
            val manager = dataManager ?: return@runOnMainThread
            val skipMessageByCheck = when {
                hasRecentShowMsg(2) -> {
                    "check send gift msg guide failed, has recent show msg there."
                }
                else -> {
                    // No tip is sent while the current user is the singer.
                    if (manager.isSelfUser()) {
                        "check send gift msg guide failed, current user is singing."
                    } else {
                        tipSender?.sendTips(UserInfo(userInfo.uid, userInfo.timestamp, userInfo.nick), sendTips, 3)
                        return@runOnMainThread
                    }
                }
            }
            LogUtil.i(TAG, skipMessageByCheck)
        }
    }

    /**
     * Passes the message to the controller's external gift shake effect.
     */
    fun onGiftExternalShake(sysMessage: PkMessageBody) {
        LogUtil.d(TAG, "onGiftExternalShake sysMessage:$sysMessage")
        controller?.setExternalGiftShake(sysMessage)
    }

    /**
     * Shows a tip anchored to the gift icon, and does nothing if the icon has been collected or
     * never bound.
     */
    override fun showNewUserTips(tips: String, callback: AbstractGuideDialog.GuideStateCallback?) {
        LogUtil.d(TAG, "showNewUserTips tips:$tips")
        giftIconRef?.get()?.let { view ->
            UserTipsGuideDialog(view.context).also {
                val item = GuideItem()
                item.anchor = view
                item.setAutoDismiss(true)
                item.type = GuideType.Right_Down
                item.visible = false
                item.setAutoDismiss(true)
                // Auto dismisses after 5000 ms; the style follows the dark theme setting.
                item.setDuration(5000)
                item.label = tips
                item.style = if (DarkThemeManager.isDarkThemeEnabled()) GuideStyle.BLACK else GuideStyle.WHITE
                it.addTip(item)
                it.callback = callback
            }.also {
                // The dialog is built on the caller's thread, but it is shown on the UI thread.
                UIThreadUtils.runOnUiThread {
                    it.showGuide()
                }
            }
        }
    }

    /**
     * Tracks how long a song has been sung: a starting offset in milliseconds plus the monotonic
     * time since the object was created.
     */
    internal class SingProgress(recordProgress: Long) {
        private val recordedMs: Long = recordProgress
        /**
         * elapsedRealtime is monotonic and unaffected by clock changes, so the elapsed time cannot
         * go backwards.
         */
        private val startedAtMs: Long = SystemClock.elapsedRealtime()

        fun getElapsedMillis(): Long {
            // For example, created with 30000 ms and read 45 s later, this returns 75000 ms.
            return recordedMs + (SystemClock.elapsedRealtime() - startedAtMs)
        }
    }
}
