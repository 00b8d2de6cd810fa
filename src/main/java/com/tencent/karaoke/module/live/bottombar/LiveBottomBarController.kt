/*
 * Builds and drives a live room's bottom bar. On attach it adds an anchor or audience bottom view
 * to the page's container, choosing by isLiveEnded(). It then wires gift controllers from the gift
 * panel service into that view's external slots, registers with the event bus and starts a
 * recharge popup check. Taps arrive through BottomViewClickListener, which calls back into the
 * controller to open the gift panel, beauty dialog, link-mic pages, song folder or the two card
 * web pages. IM messages of types 134 and 149 update the song count or cancel the popup countdown.
 * attach must run first, since every later call reads bottomView, which onDetach clears along with
 * PopupManager and the event bus registration.
 */
package com.tencent.karaoke.module.live.bottombar

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.FlavorAlienationPoint
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.common.live.GiftInfo
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.module.quadelio.controller.GiftControllerApi
import com.tencent.karaoke.module.quadelio.ui.GiftItem
import com.tencent.karaoke.module.quadelio.ui.GiftSendData
import com.tencent.karaoke.module.live.base.businesslayer.controller.LiveFragmentPlayerWrapper as LivePlayController
import com.tencent.karaoke.module.live.base.videolayer.controller.LiveBaseVideoController
import com.tencent.karaoke.module.live.bottombar.ui.AbsBaseBottomView
import com.tencent.karaoke.module.live.bottombar.ui.AnchorBottomView
import com.tencent.karaoke.module.live.bottombar.ui.AudienceBottomView
import com.tencent.karaoke.module.live.business.GiftAnimAdapter
import com.tencent.karaoke.module.live.business.MelviZo
import com.tencent.karaoke.module.live.business.LiveSongDownloader as SongFolderManager
import com.tencent.karaoke.module.live.ui.LiveActivity
import com.tencent.karaoke.module.live.ui.LiveBottomFragment
import com.tencent.karaoke.module.live.ui.LiveFragment
import com.tencent.karaoke.module.live.ui.LiveSongFolderArgs
import com.tencent.karaoke.module.live.ui.LiveSongFolderFragment
import com.tencent.karaoke.util.CallbackHub
import com.tencent.karaoke.util.StringUtil as TextUtil
import com.lordaren.base.util.ActivityUtil
import com.lordaren.base.util.ToastUtils
import com.lordaren.rif.common.utils.UrlParamUtils
import com.tencent.mtt.hippy.modules.Promise
import com.tencent.wesing.performancelineservice_interface.DowngradeModuleDefine
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.ralroza.module_partylive_common.downgrade.SwordBitToastDowngradeStrategy2
import com.ralroza.module_partylive_common.downgrade.TipOnlyStrategy
import com.ralroza.module_partylive_common.downgrade.ToggleToastStrategy
import com.ralroza.module_partylive_common.guide.DialogListener
import com.ralroza.module_partylive_common.guide.PopupFetcher
import com.ralroza.module_partylive_common.guide.PopupManager
import com.cynora.interface_.recharge_activity.RechargeActivityOuterClass
import com.cynora.interface_.room_extend.RoomExtendOuterClass
import com.belrinor.singpal.R
import app.account.AccountFacade
import eventbus.dispatch.EventBusFacade as EventBusManager
import app.live.fanstar.FansStarListener
import app.live.fanstar.FansStarPendantCtrl
import app.live.fanstar.LiveFansClubController
import app.gift.GiftSendListener
import party.gift.QuadeLioView as GiftPanelService
import app.flags.RoomGiftViewListener
import app.url.EvvivoUrlConfig
import app.live.linkmic.LinkMicUserInfo
import app.mivaria.MivaRiaMessage
import live.controller.BaseController
import live.animation.LiveAnimDirectorController
import live.animation.LiveQuadeLioController
import liveshare.LiveRoomShareHelper
import app.device.LanguageUtil
import app.login.LoginApi
import app.login5.LoginState
import net.alrotra.ProtobufResponseHandler
import app.chat.format.RightFlags
import app.audio.GlobalRuntime
import app.audio.PrefsUtil
import service.ServiceLocator
import app.share.api.ShareItemService
import app.share.callback.ShareResultListener
import app.mail5.FragmentResultHandler
import util.text.StringUtils
import ui.CommentController
import app.ralroza.webservice.WebBridge
import meltezo.ConsumeItem
import meltezo.GetFreeSmallSpeakerRsp
import meltezo.ShowInfo
import ralvibex.RoomInfo
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LiveBottomBarController : BaseController() {
    /**
     * Created in initGiftController only when isLiveEnded() is false and a LiveFragment, gift
     * presenter and gift external view all exist; otherwise it stays null and later calls on it
     * are skipped.
     */
    private var giftController: GiftControllerApi? = null
    /**
     * Fans-club counterpart of giftController, created in initFansGiftController under the same
     * conditions; onQuadeLioAction pushes single gift items into it.
     */
    private var fansGiftController: GiftControllerApi? = null
    /**
     * An empty implementation, handed by weak reference to ShareItemService in showShareDialog2;
     * this field keeps it strongly reachable for the controller's lifetime.
     */
    private val shareCallback: ShareResultListener = object : ShareResultListener {}
    private var fansClubMsgListener: FansStarListener = object : FansStarListener {
        override fun onUpdate() {

        }


        // Posts to the main dispatcher before touching fansGiftController, so the gift list is set
        // on the UI thread whatever thread the fans club controller calls from. A null item, or a
        // controller that was never created, leaves nothing changed.
        override fun onQuadeLioAction(data: GiftItem?) {
            CoroutineScope(Dispatchers.Main).launch {
                data?.let { fansGiftController?.setGiftItems(listOf(data)) }
            }
        }

    }
    /**
     * The fans club controller receives only this weak reference; the fansClubMsgListener field
     * above holds the strong one, so the listener stays alive exactly as long as this controller.
     */
    private var fansListenerRef = WeakReference<FansStarListener>(fansClubMsgListener)
    /**
     * Set in addBottomView to an AnchorBottomView or AudienceBottomView and cleared in onDetach;
     * every view update goes through a null-safe call on it, so calls after detach are no-ops.
     */
    var bottomView: AbsBaseBottomView? = null

    /**
     * Preferences file keyed by the account name read when the controller is constructed; it holds
     * only the "pay_to_sing_sing_vod_tip" flag used by updateAnchorVodCount.
     */
    val prefs: SharedPreferences = PrefsUtil.openPrefs("user_config_${AccountFacade.getAccountName()}", 0)

    /**
     * Strong holder for the listener that registerFreeHornListener passes by weak reference,
     * keeping it reachable until the response arrives.
     */
    private var freeHornListener: MelviZo.FreeSpeakerListener =
        FreeHornCountListener()

    /**
     * Used by checkRecharge to query the recharge activity and by RechargePopupCallback to open
     * its page.
     */
    private val popupFetcher = PopupFetcher()

    /**
     * The listener holds a reference back to this controller, so taps on the bottom view can reach
     * internal methods such as openFilterBeautyTabs and hasPlayMoreRedPoint.
     */
    private var bottomViewClickListener: BottomBarListener =
        BottomViewClickListener(this)

    /**
     * Passed by weak reference to clearRedDot in onSecondCardClick; this field keeps it alive
     * while the request is pending.
     */
    private var clearRedDotListener = ClearRedDotListener()

    override fun attach(
        retObj: Boolean,
        fragmentRef: WeakReference<KtvBaseFragment>,
        pageRootRef: WeakReference<ViewGroup>
    ) {
        super.attach(retObj, fragmentRef, pageRootRef)
        // Must run before the two gift initialisations: they read bottomView's external views, and
        // without a bottom view they create nothing.
        addBottomView(pageRootRef)
        // Both gift controllers share this presenter from the animation director controller; if
        // that controller or presenter is missing, both initialisations skip creation.
        val giftPresenter =
            getControllerManager().getController(LiveAnimDirectorController::class.java)?.giftPresenter
        // Both calls pass quadeLioListener, whose panel getter rebuilds the send target from the
        // current room info each time it is read.
        initGiftController(
            fragment as? LiveFragment,
            giftPresenter,
            "musicstardiamond.kg.android.onlivegiftview.1",
            4399,
            quadeLioListener
        )
        initFansGiftController(
            fragment as? LiveFragment,
            giftPresenter,
            "musicstardiamond.kg.android.onlivegiftview.1",
            4399,
            quadeLioListener
        )
        // From here until onDetach, onEventMessage receives LinkMicInviteData events.
        EventBusManager.register(this)
        checkRecharge()
    }

    fun initFansGiftController(
        lifecycleOwner: LiveFragment?,
        libGiftPresenter: RoomGiftViewListener<MivaRiaMessage>?,
        payAid: String?,
        fromPage: Int,
        giftSendListener: GiftSendListener?
    ) {
        // Returns before the fans club listener is registered, so in this mode neither the
        // listener nor the fans gift controller exists.
        if (isLiveEnded()) {
            LogUtil.d(TAG, "initFansGiftExternalCtrl cur is anchor no show gift external")
            return
        }
        // Registers the weak reference, not the listener itself, so the fans club controller does
        // not keep this controller alive.
        LiveContext.getLiveController().getController(LiveFansClubController::class.java)
            ?.addListener(fansListenerRef)
        if (lifecycleOwner != null && libGiftPresenter != null) {
            bottomView?.fansGiftExternalView?.let {
                // Tags the fans external view "Fans", which tells it apart from the plain gift
                // external view sharing the same view types.
                it.externalView?.tag = "Fans"
                // The trailing lambda gets a GiftInfo per update and forwards its GiftNum as the
                // fans ticket count; it only takes effect when the bottom view is an
                // AudienceBottomView.
                fansGiftController =
                    ServiceLocator.provideService<GiftPanelService>(
                        GiftPanelService::class,
                    ).createExternalController(
                        lifecycleOwner,
                        it,
                        GiftAnimAdapter(
                            libGiftPresenter
                        ),
                        null
                    ) { info: GiftInfo ->
                        LogUtil.d(TAG, "initFansGiftExternalCtrl -> ticketNum = ${info.GiftNum}")
                        (bottomView as? AudienceBottomView)?.updateFansTicketNum(info.GiftNum.toLong())
                    }
                // Falls back to stage 1 when FansStarPendantCtrl is absent or returns null.
                val uStarStage =
                    LiveContext.getLiveController().getController(FansStarPendantCtrl::class.java)
                        ?.getStarLevel2() ?: 1
                fansGiftController?.setViewMode(uStarStage)
                // Panel type 3 and fromPage 4399 (passed in from attach) match the values used by
                // initGiftController and showQuadeLio.
                fansGiftController?.setViewMode(3)
                fansGiftController?.setPayAid(payAid)
                fansGiftController?.setFromPage(fromPage)
                fansGiftController?.setPanelState(giftSendListener)
                // Refreshes the gift data only while isLiveEnded() is false.
                if (!isLiveEnded()) {
                    fansGiftController?.refresh()
                }
            }
        }
    }


    fun initGiftController(
        lifecycleOwner: LiveFragment?,
        libGiftPresenter: RoomGiftViewListener<MivaRiaMessage>?,
        payAid: String?,
        fromPage: Int,
        giftSendListener: GiftSendListener?
    ) {
        // The same isLiveEnded() gate as initFansGiftController, so the two gift controllers are
        // either both attempted or both skipped.
        if (isLiveEnded()) {
            LogUtil.d(TAG, "initGiftExternalCtrl cur is anchor no show gift external")
            return
        }
        if (lifecycleOwner != null && libGiftPresenter != null) {
            bottomView?.giftExternalView?.let {
                // Unlike the fans controller, this one is created without a GiftInfo callback, so
                // gift count updates are not forwarded to the bottom view.
                giftController =
                    ServiceLocator.provideService<GiftPanelService>(
                        GiftPanelService::class
                    ).createExternalController(
                        lifecycleOwner,
                        it,
                        GiftAnimAdapter(
                            libGiftPresenter
                        )
                    )
                giftController?.setViewMode(3)
                giftController?.setPayAid(payAid)
                giftController?.setFromPage(fromPage)
                giftController?.setPanelState(giftSendListener)
                if (!isLiveEnded()) {
                    giftController?.refresh()
                }
            }
        }

    }

    /**
     * Does nothing but log if the page root was already collected. The view is added to the
     * live_bottom_bar_container FrameLayout inside the root, not to the root itself.
     */
    fun addBottomView(viewRef: WeakReference<ViewGroup>) {
        viewRef.get()?.let {
            LogUtil.i(TAG, "addBottomView mode isAnchor: ${isLiveEnded()}")

            val layout = it.findViewById<FrameLayout>(R.id.live_bottom_bar_container)
            // When isLiveEnded() is true the bar gets the anchor layout, otherwise the audience
            // layout; later casts such as the one in showAudienceExtra depend on this choice.
            bottomView = if (isLiveEnded()) {
                AnchorBottomView(it.context)
            } else {
                AudienceBottomView(it.context)
            }
            // Taps on either layout go to the same BottomViewClickListener.
            bottomView?.setBottomClickListener(bottomViewClickListener)
            layout.addView(bottomView)
        } ?: run {
            LogUtil.i(TAG, "addBottomView pageMain is empty")
        }

    }

    /**
     * 1为美颜，2为贴纸
     */
    fun openFilterTabs(tab: Int) {
        // The choice runs inside postToIo. Any tab value other than 2 opens the beauty tab, so tab
        // 0 or 5 behaves like 1.
        postToIo {
            when (tab) {
                1 -> openFilterBeautyTabs()
                2 -> openFilterStickerTabs()
                else -> openFilterBeautyTabs()
            }
        }
    }

    private fun openFilterBeautyTabs() {

        // The lambda always returns true. The dialog opens only when takeStrategyByModule returns
        // true for the Beauty module; when it returns false the method returns early.
        if (!ToggleToastStrategy {
                true
            }.takeStrategyByModule(DowngradeModuleDefine.Beauty))
            return

        // Does nothing unless the video controller exists and asAnchorController returns non-null;
        // argument 1 matches the beauty tab number in openFilterTabs.
        LiveContext.getLiveController().getController(LiveBaseVideoController::class.java)
            ?.asAnchorController()
            ?.openBeautyDialog(true, 1)

    }

    private fun loginThenStartLinkMic() {
        // startLinkMic is passed as a callback, so it runs only through LoginApi.runAfterLogin.
        ServiceLocator.getInstance().getService(LoginApi::class.java)
            .runAfterLogin({ startLinkMic() }, false, 2, 302)
    }

    /**
     * The player reset and stream completion report run before the room info check, so they happen
     * even when the method then returns early.
     */
    fun startLinkMic() {
        val mRoomInfo = roomHolder.roomInfo
        LiveContext.getLiveController().getController(LivePlayController::class.java)?.resetPlayer()
        LiveContext.getReportManager().liveReporter.completeStream()
        if (mRoomInfo == null) return
        // Stops with a "forbid speak" toast unless RightFlags.isBit256Clear reports that bit of
        // the room's rights mask as clear.
        if (!RightFlags.isBit256Clear(mRoomInfo.lRightMask)) {
            ToastUtils.showShortRes(R.string.live_forbid_speak)
            return
        }
        // Requests the free horn count, whose callback stores it and refreshes the comment input.
        registerFreeHornListener()

        // Casts the host activity to LiveActivity without a check, so this path assumes the
        // fragment lives in LiveActivity.
        fragment?.activity?.let {
            (it as LiveActivity).setLineTouchLoose(true)
        }

        LiveContext.getLiveController().getController(CommentController::class.java)?.resetTextInput()
    }

    /**
     * 获取房间免费小喇叭数
     */
    fun registerFreeHornListener() {
        val user = AccountFacade

        // The request is sent only for a logged-in user; otherwise the stored free horn count is
        // left unchanged.
        if (user.isLoggedIn()) {
            LiveContext.getMelviZo()
                .getFreeSmallSpeaker(user.getUserId(), WeakReference(freeHornListener))
        }
    }

    /**
     * Both arguments default to empty strings. With no LinkMicStatusProvider set, the URL is
     * empty, and the page is opened through WebBridge.setupFragment with that empty "url".
     */
    fun openLinkMicWebPage(invitedUserId: String = "", routeType: String = "") {
        fragment?.let {
            val bundle = Bundle()
            val url = linkMicListener?.getRouteUrl(routeType, invitedUserId) ?: ""
            LogUtil.i(TAG, "linkMicUrl: $url")
            bundle.putString("url", url)
            ServiceLocator.provideService<WebBridge>(
                WebBridge::class
            ).setupFragment(
                it, bundle
            )
        }
    }

    /**
     * A null room only shows a toast. Otherwise the anchor video controller's state is reported;
     * nothing happens if that controller or its anchor view is missing.
     */
    fun reportVideoState(roomInfo: RoomInfo?) {
        if (roomInfo == null) {
            ToastUtils.showShortRes(R.string.live_not_available)
        } else {
            LiveContext.getLiveController().getController(LiveBaseVideoController::class.java)
                ?.asAnchorController()
                ?.let {
                    val state = it.getVideoState()
                    LiveContext.getReportManager().liveReporter.reportVideoState(state)
                }
        }
    }

    /**
     * Same as showQuadeLio with roomId 0 and tab 0; used by the gift button.
     */
    fun showQuadeLioWithDefaults() {
        showQuadeLio()
    }

    fun showQuadeLio(roomId: Long = 0, tab: Int = 0) {
        // When LiveActivity exists but another activity is on top, it is restarted with CLEAR_TOP
        // and SINGLE_TOP. This removes the activities above it and reuses the existing instance
        // instead of creating a new one.
        val liveActivityIsAlive: Activity? = ActivityUtil.findActivity(LiveActivity::class.java)
        val topActivity = ActivityUtil.getTopActivity()
        if (liveActivityIsAlive != null && topActivity != null && topActivity != liveActivityIsAlive) {
            val new = Intent(topActivity, LiveActivity::class.java)
            new.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            new.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // The start parameters travel under "enter_data" so the reused LiveActivity gets the
            // same entry data.
            new.putExtra("enter_data", LiveContext.getLiveController().getStartLiveParam())
            topActivity.startActivity(new)
        }
        // The panel opens only when the fragment is a LiveFragment, the room has anchor info and
        // LiveQuadeLioController supplies a panel view; otherwise only the activity restart above
        // may have happened.
        val roomInfo = roomHolder.roomInfo
        (fragment as? LiveFragment)?.let { f ->
            roomInfo?.stAnchorInfo?.let { anchor ->

                val liveQuadeLioController =
                    getControllerManager().getController(LiveQuadeLioController::class.java)
                val view = liveQuadeLioController?.getQuadeLio()
                view?.let {
                    LiveContext.getLiveController().getController(LivePlayController::class.java)?.resetPlayer()
                    // Type 9 is the same value getSendData uses in quadeLioListener. With the
                    // defaults, roomId is 0 and tab 0.
                    val sd =
                        GiftSendData(anchor.uid, 9, anchor.nick, anchor.timestamp, anchor.uTreasureLevel).let {
                            // The send target carries both show id and room id, plus the full
                            // anchor info for display.
                            it.setShowInfo(ShowInfo(roomInfo.strShowId, roomInfo.strRoomId))
                            it.setUserInfo(anchor)
                            return@let it
                        }
                    // roomId and tab come from the caller and go to the panel unchanged.
                    it.roomId = roomId
                    it.setOnGiftSelected(sd)
                    it.setLoading(true)
                    it.selectTab(tab)
                    it.showFragment(f, 3, 4399, true)
                    LiveContext.getReportManager().liveReporter.attemptQuadeLio()
                }
                return
            }
        }
    }

    fun openFilterStickerTabs() {

        // Same gate as the beauty path, but uses a different strategy class and the Sticker
        // module; argument 2 opens the sticker tab.
        if (!SwordBitToastDowngradeStrategy2 {
                true
            }.takeStrategyByModule(DowngradeModuleDefine.Sticker)
        )
            return

        LiveContext.getLiveController().getController(LiveBaseVideoController::class.java)
            ?.asAnchorController()
            ?.openBeautyDialog(true, 2)
    }

    /**
     * Re-reads the red dot flag from the room extension map each time the panel hides, so the dot
     * follows the latest room info.
     */
    override fun onHidePanel() {
        super.onHidePanel()
        val hasPoint = hasPlayMoreRedPoint()
        LogUtil.i(TAG, "onIMLoginSuccess hasPlayMoreRedPoint: $hasPoint")
        bottomView?.setRedPointVisible(hasPoint)

        // Once the bar is not visible, IM types 134 and 149 are unsubscribed; these are the only
        // types onImMessages handles.
        if (!isVisible) {
            val types = arrayListOf(134, 149)
            unsubscribeIm(types)
        }
    }


    /**
     * Returns true only when the room extension map exists and its "uIsNeedDisplayRedDot" entry
     * equals "1"; a missing map, missing key or any other value gives false.
     */
    private fun hasPlayMoreRedPoint(): Boolean {
        var visible = false
        val roomOtherInfo = LiveContext.getLiveController().getRoomDataManager().roomOtherInfo
        roomOtherInfo?.mapExt?.let {
            if (StringUtils.instance.contentEquals("1", it["uIsNeedDisplayRedDot"])) {
                visible = true
            }
        }
        return visible
    }

    /**
     * Returns "" when there is no room info. When isLiveEnded() is false it returns the room name.
     * When true, it uses the start parameters, as the branches below show.
     */
    fun getRoomDesc(): String {
        val roomInfo = roomHolder.roomInfo
        var roomDesc = ""
        if (roomInfo == null) {
            LogUtil.e(TAG, "getRoomDesc() >>> mRoomInfo is null! isAnchor:${isLiveEnded()}")
            return roomDesc
        }
        val startLiveData = roomHolder.startParam
        // Example: start param present, not a continued live, empty description, anchor nick "Mia"
        // gives live_room_desc_format filled with "Mia"; a continued live or a missing start param
        // gives the room name.
        if (isLiveEnded()) {
            if (startLiveData == null) {
                LogUtil.e(TAG, "getRoomDesc() >>> anchor >>> mEnterData is null!")
                roomDesc = roomInfo.strName
            } else {
                if (startLiveData.mIsContinueLive) {
                    LogUtil.d(TAG, "getRoomDesc() >>> anchor >>> interrupt live:${roomInfo.strName}")
                    roomDesc = roomInfo.strName
                } else {
                    if (TextUtil.isEmpty(startLiveData.mLiveDescription)) {
                        // A missing anchor fills the format with an empty nickname rather than
                        // failing.
                        val nickName = if (roomInfo.stAnchorInfo != null) {
                            roomInfo.stAnchorInfo.nick
                        } else {
                            ""
                        }
                        LogUtil.d(
                            TAG,
                            "getRoomDesc() >>> anchor >>> none interrupt >>> nickName:$nickName"
                        )
                        roomDesc =
                            String.format(
                                GlobalRuntime.getResources().getString(R.string.live_room_desc_format),
                                nickName
                            )
                    } else {
                        LogUtil.d(
                            TAG,
                            "getRoomDesc() >>> anchor >>> none interrupt:${startLiveData.mLiveDescription}"
                        )
                        roomDesc = startLiveData.mLiveDescription
                    }
                }
            }
        } else {
            LogUtil.d(TAG, "getRoomDesc() >>> audience:${roomInfo.strName}")
            roomDesc = roomInfo.strName
        }
        return roomDesc
    }

    /**
     * Set through setLinkMicListener. While null, getLinkMicStatus reports NORMAL and both route
     * URL lookups give "".
     */
    private var linkMicListener: LinkMicStatusProvider? = null

    fun setLinkMicListener(listener: LinkMicStatusProvider) {
        this.linkMicListener = listener
    }

    /**
     * onClickLinkMic compares this with GOING to decide whether to reset the bottom view's
     * link-mic data.
     */
    fun getLinkMicStatus(): LinkMicStatus {
        return linkMicListener?.getStatus() ?: LinkMicStatus.NORMAL
    }

    fun updateLinkMicData(linkMicData: LinkMicUserInfo) {
        bottomView?.updateLinkMicData(linkMicData)
    }

    fun updateLinkMicEnabled(enabled: Boolean) {
        bottomView?.setLinkMicEnabled(enabled)
    }

    fun getLinkMicRouteUrl(routeType: String, invitedUserId: String): String {
        return linkMicListener?.getRouteUrl(routeType, invitedUserId) ?: ""
    }

    /**
     * Each non-empty batch is scanned on an IO post, not on the calling thread.
     */
    override fun onImMessages(msgList: List<MivaRiaMessage>?) {
        super.onImMessages(msgList)
        msgList?.let {
            if (msgList.isNotEmpty()) {
                postToIo {

                    it.forEach { message ->
                        if (message.getType() == 149 && message.getSubType() == 0x1) {
                            // Type 149 with subtype 1 stops the popup countdown started by
                            // checkRecharge's PopupManager.start.
                            LogUtil.i(TAG, "[onRecNewMessageList] stop anim")
                            PopupManager.cancelCountdown()
                        }
                        // Type 134 messages carry the song count in extraInfo; messages without it
                        // are skipped.
                        if (message.getType() == 134) {
                            val extraInfo = message.extraInfo
                            extraInfo?.let {
                                updateAnchorVodCount(it.count)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Acts only when isLiveEnded() is true. The first lambda says whether the tip is still due,
     * true until stored otherwise; the second stores false, so this per-account flag turns the tip
     * off once it is written.
     */
    fun updateAnchorVodCount(count: Long) {
        if (isLiveEnded()) {
            bottomView?.checkAndShow(
                {
                    prefs.getBoolean("pay_to_sing_sing_vod_tip", true)
                },
                {
                    prefs.edit().putBoolean("pay_to_sing_sing_vod_tip", false)
                        .apply()
                })
            // The count is shown whether or not the tip check passes.
            bottomView?.setSongCount(count)
        }
    }

    /**
     * Unregisters from the event bus registered in attach; after this, bottom view updates are
     * no-ops because bottomView is null.
     */
    override fun onDetach() {
        super.onDetach()
        bottomView = null
        PopupManager.onRelease()
        EventBusManager.unregister(this)
    }

    class FreeHornCountListener : MelviZo.FreeSpeakerListener {

        /**
         * A null response is only logged. Otherwise uAmount is stored on the live controller and
         * the comment panel refreshes if it is showing, so the new count appears at once.
         */
        override fun onGetFreeSmallSpeaker(rsp: GetFreeSmallSpeakerRsp?) {
            LogUtil.i(TAG, "mGetFreeHornCountListener onGetLiveFreeHornCount count: ${rsp?.uAmount}")
            rsp?.let {
                LiveContext.getLiveController().setLiveFreeHornCount(it.uAmount)
                val commentController = LiveContext.getLiveController().getController(CommentController::class.java)
                commentController?.refreshIfShowing()
            }

        }

        /**
         * Errors are only logged, so the free horn count from earlier stays in place.
         */
        override fun onGetFreeSmallSpeakerError(errCode: Long, errMsg: String?) {
            LogUtil.i(TAG, "mGetFreeHornCountListener onGetLiveFreeHornError code: $errCode  msg: $errMsg")
        }
    }

    /**
     * @Description:清除红点请求回来后的监听处理
     */
    class ClearRedDotListener : ProtobufResponseHandler<RoomExtendOuterClass.ClearRedDotRsp>() {

        /**
         * Only logs; the caller has already hidden the dot locally, so the response needs no UI
         * work.
         */
        override fun onResponse(
            request: Request,
            response: RoomExtendOuterClass.ClearRedDotRsp
        ): Boolean {
            LogUtil.i(TAG, "mClearPointListener onResponse success")
            return true
        }

        override fun onError(
            request: Request,
            errCode: Int,
            errMsg: String
        ): Boolean {
            // Logs and then leaves the return value to the base handler.
            LogUtil.i(TAG, "mClearPointListener onError: $errCode  msg: $errMsg")
            return super.onError(request, errCode, errMsg)
        }
    }

    /**
     * Holds a strong reference to its controller, which holds this listener, so both share one
     * lifetime.
     */
    class BottomViewClickListener(
        private var controller: LiveBottomBarController
    ) : BottomBarListener {

        /**
         * Requires a live activity. If checkAndShowLoginDialog returns true the tap ends there;
         * otherwise the settings page opens with liveShowType set to the controller's liveMode.
         */
        override fun onFirstCardClick() {
            if (controller.fragment?.activity == null) return

            val loginState =
                LoginState(1, -1)
            val loginApi = ServiceLocator.getInstance().getService(
                LoginApi::class.java
            )
            val loginSuccess = loginApi.checkAndShowLoginDialog(
                controller.fragment?.activity,
                loginState
            ) { loginType, _ ->
                LogUtil.i(TAG, "onClickPlayMore loginSuccess loginType: $loginType")
            }
            // A true result from the login check ends the handler, so neither the page nor the
            // report below runs.
            if (loginSuccess) {
                return
            }
            controller.fragment?.activity?.let { fragmentActivity ->
                val url = UrlParamUtils.appendParams(
                    EvvivoUrlConfig.getLiveConfUrl(),
                    mapOf("liveShowType" to controller.liveMode.toString())
                )
                // The web bridge reads the target address from the "url" entry of this bundle.
                val bundle = Bundle()
                bundle.putString("url", url)
                LogUtil.d(TAG, "[onClickConf] url:$url")
                ServiceLocator.provideService<WebBridge>(
                    WebBridge::class
                ).startWebActivity(fragmentActivity, bundle)
            }
            // Runs whenever the activity check at the start passed, even if the activity is gone
            // by the time the page would open.
            LiveContext.getReportManager().liveReporter.attemptSettings()
        }

        /**
         * Same login gate as onFirstCardClick, then clears the red dot and opens the game entry
         * page.
         */
        override fun onSecondCardClick() {
            if (controller.fragment?.activity == null) return
            val loginState =
                LoginState(1, -1)
            val loginApi = ServiceLocator.getInstance().getService(
                LoginApi::class.java
            )
            val loginSuccess = loginApi.checkAndShowLoginDialog(
                controller.fragment?.activity,
                loginState
            ) { loginType, _ ->
                LogUtil.i(TAG, "onClickPlayMore loginSuccess loginType: $loginType")
            }
            if (loginSuccess) {
                return
            }
            /**
             * 点击更多按钮时的红点逻辑：
             * 1） 红点显示且uVersion>=0时，通知后台清除红点
             * 2） 随后立刻让红点消失
             */
            val hasRedPoint = controller.hasPlayMoreRedPoint()
            // Stays -1 when the map or key is missing, or when toInt throws on a non-numeric
            // value; the catch only logs.
            var version = -1
            try {
                val roomOtherInfoRsp = LiveContext.getLiveController().getRoomDataManager().roomOtherInfo
                roomOtherInfoRsp?.mapExt?.let {
                    version = it["uVersion"]?.toInt() ?: -1
                }
            } catch (e: Exception) {
                LogUtil.i(TAG, "onClickPlayMore parse version ex: $e")
            }
            LogUtil.d(
                TAG,
                "click onClickPlayMore hasRedPoint: $hasRedPoint   version: $version  roomId: ${
                    controller.getRoomId()
                }"
            )
            // Example: red dot "1" and uVersion "5" send clearRedDot(5, roomId); uVersion "abc"
            // gives -1, so no request is sent.
            if (hasRedPoint && version >= 0) {
                LiveContext.getMelviZo().clearRedDot(
                    version,
                    controller.getRoomId(),
                    WeakReference(controller.clearRedDotListener)
                )
            }
            // Writing "0" into the map makes hasPlayMoreRedPoint return false later, for example
            // in onHidePanel, even if the server request failed or was never sent.
            val roomOtherInfoRsp = LiveContext.getLiveController().getRoomDataManager().roomOtherInfo
            roomOtherInfoRsp?.mapExt?.let {
                it["uIsNeedDisplayRedDot"] = "0"
            }
            //清除红点
            controller.bottomView?.setRedPointVisible(false)
            controller.fragment?.activity?.let {
                // Uses entry type 2 from EvvivoUrlConfig, passed in the same "url" bundle key as
                // the settings page.
                val url = EvvivoUrlConfig.getGameEntryUrl(2)
                val bundle = Bundle()
                bundle.putString("url", url)
                ServiceLocator.provideService<WebBridge>(
                    WebBridge::class
                ).startWebActivity(it, bundle)
            }
            LiveContext.getReportManager().liveReporter.attemptGames()

        }


        /**
         * Opens the gift panel with roomId 0 and tab 0.
         */
        override fun onGiftClick() {
            controller.showQuadeLioWithDefaults()
        }

        override fun onBeautyClick() {
            controller.openFilterBeautyTabs()
        }

        /**
         * liveMode 1 checks the audio on-mic module; any other value checks the video one. A false
         * strategy result stops the tap.
         */
        override fun onClickLinkMic() {
            if (!TipOnlyStrategy {
                    true
                }.takeStrategyByModule(
                    if (controller.liveMode == 1) DowngradeModuleDefine.OnMicWithAudioInLiveRoom else DowngradeModuleDefine.OnMicWithVideoInLiveRoom
                )
            )
                return
            // Unless a link-mic session is GOING, the bottom view's link-mic data is reset to
            // NORMAL before the page opens.
            if (controller.getLinkMicStatus() != LinkMicStatus.GOING
            ) {
                controller.updateLinkMicData(LinkMicUserInfo().setStatus(LinkMicStatus.NORMAL))
            }
            // Called with empty inviter and route type, so the provider builds its default route.
            controller.openLinkMicWebPage()
        }

        /**
         * Login gated; startLinkMic runs only through the login API callback.
         */
        override fun onStartLinkMicClick() {
            controller.loginThenStartLinkMic()
        }


        override fun onSongFolderClick() {
            // The player is reset before the room check, so it happens even when the folder does
            // not open.
            LiveContext.getLiveController().getController(LivePlayController::class.java)?.resetPlayer()

            val mRoomInfo = controller.roomHolder.roomInfo
            if (mRoomInfo == null) {
                ToastUtils.showShortRes(R.string.live_not_available)
                LogUtil.e(TAG, "onClickHolder roominfo is null.")
                return
            }
            LiveContext.getReportManager().liveReporter.attemptMusicLibrary()
            LogUtil.d(TAG, " onClickHolder roomid: ${mRoomInfo.strRoomId}")
            // The args bundle carries the parcelable under "LiveSongFolderArgs" plus an optional
            // "default.tag".
            val args = LiveSongFolderArgs(0).run {
                val result = Bundle()
                result.putParcelable("LiveSongFolderArgs", this)
                val song = LiveContext.getLiveController().getRoomDataManager().getSongInfo()
                // A current song of type 1 sets default.tag to 1 when its mid is non-empty and to
                // 0 otherwise. Otherwise the tag is 0 only on the downloader's first load, and
                // absent after that.
                if (song != null && song.songType == 1) {
                    if (!TextUtils.isEmpty(song.mid)) result.putInt("default.tag", 1)
                    else result.putInt("default.tag", 0)
                } else {
                    if (SongFolderManager.getInstance().firstLoad) {
                        result.putInt("default.tag", 0)
                    }
                }
                return@run result
            }
            // The fragment manager comes from the controller's activity and is null if the
            // activity is gone.
            LiveBottomFragment.create(controller.fragment?.activity?.supportFragmentManager, LiveSongFolderFragment::class.java, args)
        }

    }

    /**
     * The bottomView property already produces a JVM getter named getBottomView, so this function
     * needs another JVM name to avoid a clash; Java callers use bottomViewOf().
     */
    @JvmName("bottomViewOf")
    fun getBottomView(): AbsBaseBottomView? {
        return bottomView
    }

    /**
     * Delivered on the main thread while registered (between attach and onDetach); opens the
     * link-mic page for the event's invited user and route type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(event: LinkMicInviteData) {
        openLinkMicWebPage(invitedUserId = event.invitedUserId, routeType = event.routeType)
    }

    /**
     * Given to both gift controllers in attach. Sending needs no follow-up here, so onGiftSent has
     * an empty body.
     */
    val quadeLioListener = object : GiftSendListener {
        override fun onGiftSent(
            resultItem: ConsumeItem?,
            data: GiftSendData?,
            preConsumeItem: GiftItem?
        ) {
        }

        // Rebuilt on every read from the current room. It is null when there is no room info or
        // anchor info, and otherwise targets the anchor uid with type 9 and the show and room ids.
        override val panel: GiftSendData? get() {

            return roomHolder.roomInfo?.let {
                it.stAnchorInfo?.let { it1 ->
                    GiftSendData(
                        it1.uid,
                        9
                    ).also { gift ->
                        gift.setShowInfo(
                            ShowInfo(it.strShowId, it.strRoomId)
                        )
                    }
                }
            }
        }
    }

    /**
     * Holds the promise from the most recent showShareDialog2 call.
     */
    private var sharePromise: Promise? = null
    /**
     * Returns "" when there is no room info; used by the red dot clear request and its log.
     */
    private fun getRoomId(): String {
        val mRoomInfo = roomHolder.roomInfo
        return mRoomInfo?.strRoomId ?: ""
    }

    /**
     * Has an effect only on the audience layout, where it hides the comment guide.
     */
    fun showAudienceExtra() {
        (bottomView as? AudienceBottomView)?.hideCommentGuide()
    }

    /**
     * Has an effect only on the audience layout, where it hides the VOD guide.
     */
    fun hideAudienceExtra() {
        (bottomView as? AudienceBottomView)?.hideVodGuide()
    }

    /**
     * The promise is stored before the checks, so it is kept even when the dialog is not shown.
     * Missing room info or room share info ends the call after a log.
     */
    fun showShareDialog2(promise: Promise) {
        sharePromise = promise
        val mRoomInfo = roomHolder.roomInfo
        if (mRoomInfo == null) {
            LogUtil.e(
                TAG,
                "showShareDialog() >>> mRoomInfo IS NULL!"
            )
            return
        }
        val mRoomShareInfo = roomHolder.roomInfoRsp?.stRoomShareInfo
        if (mRoomShareInfo == null) {
            LogUtil.e(
                TAG,
                "showShareDialog() >>> mRoomShareInfo IS NULL!"
            )
            return
        }
        // For an anchor this may be the live description or the formatted nickname text, as set
        // out in getRoomDesc.
        val roomDesc = getRoomDesc()
        LogUtil.d(
            TAG,
            "showShareDialog() >>> isAnchor:${isLiveEnded()} roomDesc: $roomDesc"
        )
        // A missing anchor gives an empty nickname, not a null.
        val nickName: String = if (mRoomInfo.stAnchorInfo != null) {
            mRoomInfo.stAnchorInfo.nick
        } else {
            ""
        }
        LogUtil.d(
            "Dynamic Share",
            "LiveFragment >>> mRoomInfo.strFaceUrl:" + mRoomInfo.strFaceUrl + "\nmRoomInfo.strName:" + mRoomInfo.strName + "\nnickName:" + nickName + "\nmRoomInfo.strRoomId:" + mRoomInfo.strRoomId
        )
        var shareUrl: String? = null
        /**
         * 为true时走外链分享地址
         */
        if (CallbackHub.isFlavorPointEnabled(FlavorAlienationPoint.ROOM_SHARE_URL)) {
            // When the ROOM_SHARE_URL flavor point is enabled, the link is built locally from the
            // room id and the user's locale index. Otherwise the server-provided share URL is
            // used.
            shareUrl =
                String.format(
                    "https://static.share.example/platform/zhubo_share/index.html?roomid=%s&roomtype=2&lang=%s&ws_channel=copylink&from_page=4399",
                    mRoomInfo.strRoomId,
                    LanguageUtil.getUserLocaleIndex(GlobalRuntime.getContext())
                )
        } else {
            shareUrl = mRoomShareInfo.strShareUrl
        }
        fragment?.let {
            // Returns quietly if the fragment has no activity; the helper is built only for an
            // attached fragment.
            val activity: FragmentActivity = it.activity ?: return
            val helper =
                LiveRoomShareHelper(
                    mRoomInfo.strFaceUrl,
                    "",
                    roomDesc,
                    nickName,
                    mRoomInfo.strRoomId,
                    shareUrl
                )
            val item = helper.getShareItem()
            // The same flavor check also picks the sharing path: ShareItemService with the weakly
            // held shareCallback, or FragmentResultHandler's share dialog.
            if (CallbackHub.isFlavorPointEnabled(FlavorAlienationPoint.ROOM_SHARE_URL)) {
                val shareItemService =
                    ServiceLocator.getInstance().getService(ShareItemService::class.java)
                shareItemService?.shareItem(activity, item, WeakReference(shareCallback))
            } else {
                val handler: FragmentResultHandler =
                    ServiceLocator.getInstance().getService(FragmentResultHandler::class.java)
                handler.showShareDialog(activity, item)
            }
        }

    }

    /**
     * Runs from attach; the callback fires only when popupFetcher hands back a recharge activity
     * response.
     */
    fun checkRecharge() {
        popupFetcher.checkRecharge {
            LogUtil.i(TAG, "checkRecharge info=${it.getActUrl()}")
            // Starts the popup flow keyed by account name, or by "checkRecharge" when the name is
            // null; onDetach releases it through PopupManager.onRelease.
            PopupManager.start("Live", "button", AccountFacade.getAccountName() ?: "checkRecharge")
            // Each callback registers a new RechargePopupCallback bound to that response, so its
            // page URL is the one just fetched.
            PopupManager.registerDialogListener(RechargePopupCallback(this, it))
        }
    }

    /**
     * Holds the controller and the recharge response; when PopupManager asks for the page, it
     * opens the response's activity URL on the controller's current fragment.
     */
    class RechargePopupCallback(
        private val controller: LiveBottomBarController,
        private val rsp: RechargeActivityOuterClass.GetUserRechargeActivityRsp
    ) :
        DialogListener {
        override fun showPage() {
            controller.popupFetcher.openWebPage(rsp.getActUrl(), controller.fragment)
        }

    }

    companion object {
        /**
         * Private in the companion object, yet reachable from the nested listener classes, which
         * log under the same tag.
         */
        private const val TAG = "LiveBottomBarController"
    }
}
