/*
 * Plays room entry effects and room level-up celebrations for a party room. onViewCreated builds
 * an EnterAnimController over the view holder's animation views and, outside float entry,
 * subscribes roomMessageObserver to join and level-change messages. Those messages are routed to
 * the bottom overlay panel, the enter animation queue, a level-up Lottie overlay or a web award
 * page. The local user's own entry effect waits on entryEffectCondition, a counter raised by the
 * user-info and entry-effect callbacks and reset by onEnterGetRoomInfo. Each method first checks a
 * SwordSwitches bit and returns early when SwordProxy reports the call as supported.
 */
package com.ralroza.party.business.effect

import party.room.api.EvbeRoService
import party.room.api.RoomGameService
import party.room.api.RoomOverlayPanelService
import party.room.api.RoomPlayerService
import party.room.api.RoomSwitchService

import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.RelativeLayout

import app.audio.GlobalRuntime
import app.cache.UserProfile2 as UserProfile
import app.account.AccountFacade
import app.layout3.RoomRightUtil
import app.ralroza.webservice.WebBridge

import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.party.widgets.EvbeRoUpLevelLottieAnimView
import com.lordaren.base.util.ScreenUtil
import com.lordaren.micro.service.annotation.MicroService
import com.lordaren.module.network.core.NetClientHolder
import com.lordaren.module.network.core.catchResult
import com.ralroza.module_partylive_common.enterroom.EnterAnimController
import com.ralroza.module_partylive_common.enterroom.EnterAnimHost
import com.ralroza.module_partylive_common.enterroom.EnterRoomInfo
import com.ralroza.party.base.AbsEvbeRoService
import com.ralroza.party.channel.im.RoomMessageObserver
import com.belrinor.singpal.R

import roommessage.PkMessageBody

import service.ServiceLocator

import java.lang.ref.WeakReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import zenriza.FriendKtvClearLevelAwardNoticeReq
import zenriza.FriendKtvClearLevelAwardNoticeRsp

import ralvibex.EntryEffectItem

/**
 * Acts as EnterAnimHost for the controller it creates, supplying the container and maxAnimCount,
 * and as a game listener that destroys animations when the game enters float mode.
 */
@MicroService(desc = "进房特效服务")
class EvbeRoEffectServiceImpl : AbsEvbeRoService(), RoomPlayerService, EnterAnimHost, RoomGameService.GameListener {

    companion object {
        /**
         * Also used as the log tag by ClearAwardCollector and UpLevelAnimEndListener.
         */
        const val SERVICE_TAG = "EvbeRoEffectService"
    }

    // Local enter effect starts once both my user info and my entry effect have arrived
    @Volatile
    private var entryEffectCondition: Int = 0

    /**
     * Registered in onViewCreated only when the room is not entered from float mode. It dispatches
     * by msgType and then subType, and every other combination is ignored.
     */
    private val roomMessageObserver = object : RoomMessageObserver {
        override fun onHandleIMMessage(msg: PkMessageBody) {
            val switches4 = SwordSwitches.switches4
            // When this switch bit is set and SwordProxy reports the message as supported, the
            // observer does nothing further.
            if (switches4 != null && ((switches4[126].toInt() shr 0) and 1) > 0 &&
                SwordProxy.proxyOneArg(msg, this, 8209).isSupported
            ) {
                return
            }

            when (msg.msgType) {
                // room level change
                114 -> {
                    when (msg.subType) {
                        12 -> {
                            LogUtil.d(SERVICE_TAG, "rec SUB_FRIEND_KTV_MSG_ROOM_LEVEL_CHANGE")
                            onReceiveLevelChangeHorn(msg)
                        }
                    }
                }

                // user joined the room
                3 -> {
                    when (msg.subType) {
                        4 -> {
                            // The user's own join broadcast is dropped; the local entrance is
                            // shown separately through setupLocalEnterRoomEffect.
                            if (msg.body.isMySelfMsg()) {
                                LogUtil.w(
                                    SERVICE_TAG,
                                    "handle join room msg,  ignore myself msg: ${msg.body.msgId}"
                                )
                                return
                            }
                            // In a social room the bottom panel always gets the join, but the
                            // animation plays only when the message carries an entry effect item
                            // and no PVP game is running. In other rooms both are always done.
                            if (dataManager?.isSocialRoom() == true) {
                                handleSocialBottomEnterRoom(msg)
                                msg.body.getMEntryEffectItem() ?: return
                                val isPvp = dataManager?.getPvpGameInfo()?.isInGame() ?: false
                                if (isPvp) {
                                    return
                                }
                            } else {
                                handleSocialBottomEnterRoom(msg)
                            }
                            handleUserEnterRoom(msg)
                        }
                    }
                }
            }
        }
    }

    private fun handleSocialBottomEnterRoom(msg: PkMessageBody) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[154].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(msg, this, 8439).isSupported
        ) {
            return
        }

        // Returns when the message has no acting user, so the panel is not updated.
        val actUser = msg.body?.actUser ?: return
        LogUtil.d(SERVICE_TAG, "handleSocialBottomEnterRoom ")

        val roomInfo = EnterRoomInfo().apply {
            userId = actUser.uid
            level = actUser.level.toInt()
            name = actUser.nick
            isAirborne = msg.body.isAirborne
            isNewUser = msg.body.isNewUser
            effectItem = msg.body.getMEntryEffectItem()
            enterText = GlobalRuntime.getResources()
                .getString(R.string.party_enter_room)
            // Unlike the animation info built in handleUserEnterRoom, the panel info carries the
            // user's right mask, defaulting to 0 when absent.
            rightMask = msg.body.getActUser()?.lRight ?: 0L
        }
        // Does nothing when RoomOverlayPanelService is not available.
        getService(RoomOverlayPanelService::class.java)?.setEnterRoomInfo(roomInfo)
    }

    private fun handleUserEnterRoom(msg: PkMessageBody) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[155].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(msg, this, 8448).isSupported
        ) {
            return
        }

        val actUser = msg.body.actUser ?: return
        // The special-right notification is sent synchronously, before the coroutine below and
        // whether or not the animation is posted.
        if (RoomRightUtil.hasSpecialRight(actUser.lRight)) {
            cyteFen?.notifyRightUserEnter()
        }

        // The service lookups and the post to the controller run on the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            // With no RoomSwitchService, isSpeaking defaults to true.
            val isSpeaking = getService(RoomSwitchService::class.java)?.isSpeaking() ?: true
            // A local copy lets the null check and the later use read the same value.
            val cyteFen = cyteFen
            val gameService = cyteFen?.getRoomService(RoomGameService::class.java)
            // The animation is posted only when the room object and its game service exist and the
            // game is not floating. Otherwise only an error-level log is written.
            if (cyteFen != null && gameService != null && !gameService.isFloatMode()) {
                LogUtil.e(SERVICE_TAG, "handleUserEnterRoom invoke")
                val roomInfo = EnterRoomInfo().apply {
                    userId = actUser.uid
                    level = actUser.level.toInt()
                    name = actUser.nick
                    isAirborne = msg.body.isAirborne
                    isNewUser = msg.body.isNewUser
                    effectItem = msg.body.getMEntryEffectItem()
                    enterText = GlobalRuntime.getResources()
                        .getString(R.string.party_enter_room)
                }
                enterAnimController?.postEnterAnim(roomInfo, isSpeaking)
            } else {
                // 浮窗模式下，不显示进房特效的动画
                LogUtil.e(
                    SERVICE_TAG,
                    "handleUserEnterRoom ignore because room is float mode"
                )
            }
        }
    }

    /**
     * 收到房间等级变化喇叭消息
     */
    private fun onReceiveLevelChangeHorn(message: PkMessageBody?) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[159].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(message, this, 8474).isSupported
        ) {
            return
        }

        // Runs on the main thread so the stored level info and the overlays change there.
        GlobalScope.launch(Dispatchers.Main) {
            // Exits quietly when the message, its body, the room change info or the level info is
            // missing.
            val levelInfo = message?.body?.getChangeRoomInfo()?.levelInfo ?: return@launch
            // The level info is stored before anything is shown, so onEnterGetRoomInfo later reads
            // the new level.
            dataManager?.setRoomLevelInfo(levelInfo)
            // Awards are keyed by uid, and only the current account's list is checked.
            val awardList = levelInfo.mapUid2Awards?.get(AccountFacade.getCurrentUid())
            LogUtil.i(
                SERVICE_TAG,
                "onReceiveLevelChangeHorn awardListSize: ${awardList?.size ?: 0}"
            )

            // A non-empty award list opens the award page right away (delay 0) outside social
            // rooms and shows nothing in social rooms. With no awards, the Lottie overlay plays
            // instead; it returns early if strCurLevelBigIcon is empty.
            if (!awardList.isNullOrEmpty()) {
                if (dataManager?.isSocialRoom() != true) {
                    showKtvLevelAward(levelInfo.uCurLevel)
                }
            } else {
                showPartyUpLevelLottie(levelInfo.uCurLevel, levelInfo.strCurLevelBigIcon)
            }
        }
    }

    private fun releaseAnimController() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[153].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 8430).isSupported
        ) {
            return
        }
        // The reference is cleared after release, so later ?. calls on the controller do nothing
        // until onViewCreated creates a new one.
        enterAnimController?.release()
        enterAnimController = null
    }

    private fun requestEnterRoomAnim(floatEnter: Boolean) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[152].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(floatEnter, this, 8418).isSupported
        ) {
            return
        }
        LogUtil.d(SERVICE_TAG, "requestEnterRoomAnim floatEnter:$floatEnter")
        // Nothing happens when no controller exists, that is, before onViewCreated or after
        // releaseAnimController.
        enterAnimController?.also {
            val roomId = dataManager?.getRoomId()
            val showId = dataManager?.getShowId()
            // roomId and showId are null when dataManager is absent.
            it.onEnterRoom(floatEnter, roomId, showId, 2)
        }
    }

    /**
     * Created in onViewCreated and dropped by releaseAnimController; every user reaches it through
     * ?. calls.
     */
    private var enterAnimController: EnterAnimController? = null

    override fun getContainer(): ViewGroup? {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[161].toInt() shr 5) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 8494)
            if (result.isSupported) {
                return result.result as ViewGroup?
            }
        }

        // Returns null when the weak holder has been cleared or has no root layer.
        return weakViewHolder?.get()?.let { it.rootLayer as ViewGroup }
    }

    override fun onViewCreated(isFloatEnter: Boolean) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[147].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyOneArg(isFloatEnter, this, 8379).isSupported
        ) {
            return
        }

        // Runs only while the view holder is still reachable. Any earlier controller is released
        // first, so it is not left running alongside the new one, and the new one keeps only weak
        // references to the animation views.
        this.weakViewHolder?.get()?.also {
            // 重新启动动画
            releaseAnimController()
            enterAnimController = EnterAnimController(
                WeakReference(it.enterRoomAnimation),
                WeakReference(it.giftAnimator)
            ).apply {
                setAnimHost(this@EvbeRoEffectServiceImpl)
            }
            // Adds this service as a game listener each time a controller is built.
            getService(RoomGameService::class.java)?.addGameListener(this)
        }

        // Float entry requests the enter animation at once and does not subscribe to room
        // messages.
        if (isFloatEnter) {
            requestEnterRoomAnim(true)
        } else {
            // listen to room enter (3) and room level change (114) messages
            getService(EvbeRoService::class.java)?.addRoomMessageObserver(
                roomMessageObserver,
                3,
                114
            )
        }
    }

    override fun onGameStateChanged(isFloatMode: Boolean) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[153].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyOneArg(isFloatMode, this, 8425).isSupported
        ) {
            return
        }
        LogUtil.d(SERVICE_TAG, "onRoomFloatingChanged floatMode:$isFloatMode")
        // Only entering float mode acts; leaving it does not rebuild the controller.
        if (isFloatMode) {
            enterAnimController?.destroy()
        }
    }

    /**
     * Forwards the profile to onEnterRoomGetMyUserInfo.
     */
    override fun addCallback(callback: UserProfile) = onEnterRoomGetMyUserInfo(callback)

    fun onEnterRoomGetMyUserInfo(data: UserProfile?) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[149].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(data, this, 8399).isSupported
        ) {
            return
        }
        // Only the current account's info counts toward the two-event condition; a null profile or
        // another user's profile is ignored.
        if (data?.uid == AccountFacade.getCurrentUid()) {
            entryEffectCondition += 1
            LogUtil.i(SERVICE_TAG, "onEnterRoomGetMyUserInfo entryEffectCondition: $entryEffectCondition")
            if (entryEffectCondition >= 2) {
                // Setting the counter to Int.MIN_VALUE after firing keeps later increments
                // negative, so further callbacks do not fire again; for example, MIN_VALUE + 1
                // stays below 2. Only onEnterGetRoomInfo moves it back to 1, after which one more
                // event fires the effect.
                entryEffectCondition = Int.MIN_VALUE
                setupLocalEnterRoomEffect()
            }
        }
    }

    /**
     * Forwards the item to onGetMyEnterEffect.
     */
    override fun setEntryEffectItem(item: EntryEffectItem?) = onGetMyEnterEffect(item)

    fun onGetMyEnterEffect(entryEffectItem: EntryEffectItem?) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[156].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(entryEffectItem, this, 8455).isSupported
        ) {
            return
        }
        // Every call counts, including one with a null item. For example, user info and then this
        // call take the counter 0 → 1 → 2, which fires the effect.
        entryEffectCondition += 1
        LogUtil.i(SERVICE_TAG, "onGetMyEnterEffect entryEffectCondition: $entryEffectCondition")
        if (entryEffectCondition >= 2) {
            entryEffectCondition = Int.MIN_VALUE
            setupLocalEnterRoomEffect()
        }
    }

    private fun setupLocalEnterRoomEffect() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[157].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 8457).isSupported
        ) {
            return
        }
        // With no RoomSwitchService, isSpeaking defaults to true.
        val isSpeaking = getService(RoomSwitchService::class.java)?.isSpeaking() ?: true
        // Without my user info nothing is shown, and the counter stays at its sentinel, so the
        // effect is not set up again until onEnterGetRoomInfo resets it.
        val userInfo = dataManager?.myUserInfo ?: return
        LogUtil.i(
            SERVICE_TAG,
            "setupLocalEnterRoomEffect getMyEntryEffectItem: ${enterAnimController?.getCurrentEntryEffectItem()?.uPremiumEntryId}"
        )

        val roomInfo = EnterRoomInfo().apply {
            level = userInfo.level.toInt()
            name = userInfo.nick
            userId = userInfo.uid
            enterText = GlobalRuntime.getResources().getString(
                R.string.party_enter_room
            )
            // The effect item is read from the controller's current entry effect item and is null
            // when no controller exists.
            effectItem = enterAnimController?.getCurrentEntryEffectItem()
            isAirborne = dataManager?.getEnterParam()?.isAirborne() ?: false
            isNewUser = dataManager?.isNewbie() ?: false
            rightMask = dataManager?.getRoomInfo()?.lRightMask ?: 0L
        }
        val isSocialRoom = dataManager?.isSocialRoom() == true
        // Social rooms update the panel but skip the animation when there is no effect item. Other
        // rooms update the panel and post the animation even without one.
        when (isSocialRoom) {
            true -> {
                getService(RoomOverlayPanelService::class.java)?.setEnterRoomInfo(roomInfo)
                if (roomInfo.effectItem == null) {
                    return
                }
                enterAnimController?.postEnterAnim(roomInfo, isSpeaking)
            }
            false -> {
                getService(RoomOverlayPanelService::class.java)?.setEnterRoomInfo(roomInfo)
                enterAnimController?.postEnterAnim(roomInfo, isSpeaking)
            }
        }
    }

    override fun onGameResumed() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[164].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 8518).isSupported
        ) {
            return
        }
        // Delegates to the interface's default implementation after the switch check.
        super<RoomGameService.GameListener>.onGameResumed()
    }

    override fun setRoomInfo(roomId: Long, password: String) = showPartyUpLevelLottie(roomId, password)

    fun showPartyUpLevelLottie(level: Long, levelUrl: String?) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[159].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(level, levelUrl), this, 8477).isSupported
        ) {
            return
        }
        LogUtil.i(SERVICE_TAG, "showPartyUpLevelLottie  level: $level  levelUrl: $levelUrl")
        // A null or empty icon URL leaves nothing to animate.
        if (TextUtils.isEmpty(levelUrl)) {
            return
        }

        val activity = requireFragmentActivity() ?: return
        val animView = EvbeRoUpLevelLottieAnimView(activity)
        val screenWidth = ScreenUtil.getRealScreenWidth()
        // The height is four thirds of the real screen width; for example, 1080 px wide gives a
        // 1080 × 1440 view, centred horizontally in the root layer.
        val screenHeight = screenWidth * 4 / 3
        val layoutParams = RelativeLayout.LayoutParams(screenWidth, screenHeight)
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        // 显示在屏幕下方
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        // If the root layer is gone, the view just created is never attached.
        val rootView = weakViewHolder?.get()?.rootLayer as RelativeLayout? ?: return
        rootView.addView(animView, layoutParams)

        // UpLevelAnimEndListener detaches the view when showLevelAnim reports its result.
        animView.showLevelAnim(levelUrl, UpLevelAnimEndListener(animView))
    }

    override fun onGameClosed() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[164].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 8513).isSupported
        ) {
            return
        }
        // Delegates to the interface's default implementation after the switch check.
        super<RoomGameService.GameListener>.onGameClosed()
    }

    override fun onEnterGetRoomInfo() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[150].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 8403).isSupported
        ) {
            return
        }

        // A negative counter means the local effect already fired. Resetting it to 1 lets one more
        // user-info or entry-effect callback set the effect up again.
        if (entryEffectCondition < 0) {
            entryEffectCondition = 1
        }

        // The non-float enter request is sent before the float check, so it goes out on every
        // call.
        requestEnterRoomAnim(false)
        // 显示ktv等级升级的页面
        if (isFloatEnter) {
            return
        }
        // Uses the stored room level info, which onReceiveLevelChangeHorn may have replaced.
        val levelInfo = dataManager?.getRoomLevelInfo() ?: return
        val awardList = levelInfo.mapUid2Awards?.get(AccountFacade.getCurrentUid())
        LogUtil.i(
            SERVICE_TAG,
            "onEnterGetRoomInfo ktvLevelAward size: ${awardList?.size}" +
                " level: ${levelInfo.uCurLevel}"
        )
        if (dataManager?.isSocialRoom() != true && !awardList.isNullOrEmpty()) {
            // The award page opens 3000 ms after room info arrives, while level-change messages
            // open it with no delay.
            showKtvLevelAward(levelInfo.uCurLevel, 3000)
        }
    }

    /**
     * 显示ktv等级升级奖励页面
     */
    private fun showKtvLevelAward(level: Long, delayMillis: Long = 0) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[151].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(level, delayMillis), this, 8413).isSupported
        ) {
            return
        }
        // Without a fragment nothing is scheduled; otherwise the block runs through the fragment's
        // runOnUiThreadDelayed after delayMillis.
        val fragment = requireFragment() ?: return
        fragment.runOnUiThreadDelayed({
            val uiSwitches = SwordSwitches.switches4
            // The delayed block repeats a switch check on its own bit, so it can be skipped
            // independently of the outer check.
            if (uiSwitches != null && ((uiSwitches[164].toInt() shr 6) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(level, this), null, 8519).isSupported
            ) {
                return@runOnUiThreadDelayed
            }
            LogUtil.i(SERVICE_TAG, "showKtvLevelAward level: $level")
            // The level is placed in the page query; for example, level 5 gives level=5 in the
            // URL.
            val url = "https://www.app.example/ktv-level-update-award?evvivo=ktv-level-update-award&isPopLayer=true&level=$level&_wv=4353"
            val extras = Bundle().apply {
                putString("url", url)
                // The web page is opened with a transparent background flag.
                putBoolean("transparent", true)
            }
            ServiceLocator.findService(WebBridge::class).startWebActivity(
                requireFragmentActivity(),
                extras
            )
            LogUtil.i(SERVICE_TAG, "showKtvLevelAward level: $level")
            // The clear request is sent after the page is started. A failure is only logged in
            // catchResult.
            val clearAwardFlow = NetClientHolder.getClient().request(
                "friend_ktv.clear_level_award_notice",
                FriendKtvClearLevelAwardNoticeReq(
                    dataManager?.getRoomId(),
                    level
                )
            ).toFlow(
                FriendKtvClearLevelAwardNoticeRsp::class.java
            )
                .catchResult { e ->
                    LogUtil.i(
                        SERVICE_TAG,
                        "showKtvLevelAward clear failed code: ${e.errorCode}  msg: ${e.errorMsg}"
                    )
                }
            // The flow is collected on the main thread, and each emitted response is logged by
            // ClearAwardCollector.
            GlobalScope.launch(Dispatchers.Main) {
                clearAwardFlow.collect(ClearAwardCollector<FriendKtvClearLevelAwardNoticeRsp>())
            }
        }, delayMillis)
    }

    override fun onPageDestroy() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[154].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 8433).isSupported
        ) {
            return
        }
        // Page destruction only releases the enter animation controller.
        releaseAnimController()
    }

    override fun onRelease() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[154].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 8434).isSupported
        ) {
            return
        }
        // Service release likewise only releases the controller.
        releaseAnimController()
    }

    override fun onRoomReinitialize() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[154].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 8436).isSupported
        ) {
            return
        }
        // Reinitialising only stops running animations and keeps the controller, unlike
        // onPageDestroy and onRelease.
        enterAnimController?.stopAnims()
    }

    override val maxAnimCount: Int get() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[162].toInt() shr 3) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 8500)
            if (result.isSupported) {
                return result.result as Int
            }
        }

        // Chooses the count by room game type: 1 gives 3, 3 gives 2, and 2, any other value or
        // missing room info give 1.
        return when (dataManager?.getRoomInfo()?.uGameType?.toInt()) {
            2 -> 1
            1 -> 3
            3 -> 2
            else -> 1
        }
    }
}
