/*
 * Manages a party room's bottom bar by holding one swappable view holder and wiring it to the
 * share, gift, chat, menu and discount services. setBottomViewVisible is the entry point: it
 * builds the holder, binds the other services to it and may auto-open the player menu once.
 * Listeners for IM messages, stage completion and chat-mode changes push updates into whichever
 * holder is current. The more button clears its red dot locally and on the server, then opens a
 * web page. A coroutine scope created on room entry runs a delayed chat guide and is cancelled on
 * reinitialize or release.
 */
package com.ralroza.party.business.bottom

import android.os.Bundle
import android.view.View
import app.callback.BooleanCallback
import app.callback.CallbackService
import app.torlalin.ThreadUtils2
import app.party2.EvbeRoHub
import app.url.EvvivoUrlConfig
import app.ralroza.webservice.WebBridge
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.ralroza.common.data.EvbeRoGuideConfig
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.lordaren.base.util.FormatUtils
import com.lordaren.micro.service.annotation.MicroService
import com.ralroza.party.base.AbsEvbeRoService
import com.ralroza.party.base.loadService
import com.ralroza.party.business.bottom.holder.EvbeRoBottomViewHolder
import com.ralroza.party.business.bottom.holder.EvbeRoNewBottomViewHolder
import com.ralroza.party.business.bottom.holder.RoomBottomViewHolder
import com.ralroza.party.channel.im.RoomMessageObserver
import com.ralroza.party.pk.PkLifeService
import com.ralroza.party.business.top.music.KtvStageService
import roommessage.PkMessageBody
import service.ServiceLocator2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.alrotra.ProtobufResponseHandler
import party.room.api.QuadeLioService
import party.room.api.PartyChatService
import party.room.api.PartyMenuService
import party.room.api.EvbeRoService
import party.room.api.RoomDiscountService
import party.room.api.RoomGiftService
import party.room.api.RoomShareService
import util.text.StringUtils
import util.throttle.Throttle
import java.lang.ref.WeakReference
import com.cynora.interface_.room_extend.RoomExtendOuterClass

@MicroService(desc = "底部容器框架服务", preLoad = true)
class EvbeRoBottomServiceImpl : AbsEvbeRoService(), PartyBottomViewService {

    /**
     * Null until setBottomViewVisible(type, true) runs and again after onPageDestroy, so every use
     * is null-safe and silently does nothing without a holder.
     */
    private var bottomViewHolder: RoomBottomViewHolder? = null

    /**
     * Created only by onEnterGetRoomInfo when the chat guide may show; each later creation
     * replaces the reference, and onRoomReinitialize and onRelease cancel it.
     */
    private var coroutineScope: CoroutineScope? = null

    /**
     * Rate-limits resetBottomView so repeated taps do not register several callbacks that each
     * open the web page.
     */
    private val actionTrigger: Throttle by lazy {
        Throttle()
    }

    private val roomMessageObserver = object : RoomMessageObserver {
        override fun onHandleIMMessage(roomMessage: PkMessageBody) {
            // Only messages of type 9 are handled; owners are skipped because the admin icon is
            // updated only for non-owners.
            if (roomMessage.msgInfo.type != 9) return
            val dataManager = dataManager ?: return
            if (dataManager.isOwner()) return
            // The admin flag is the 4 bit of rightMask, e.g. a mask of 6 gives true and a mask of
            // 2 gives false.
            val isAdmin = (roomMessage.msgInfo.rightMask and 4L) > 0L
            // The icon update is posted to the main dispatcher because the message callback may
            // arrive off the UI thread.
            CoroutineScope(Dispatchers.Main).launch {
                bottomViewHolder?.setAdminIcon(isAdmin)
            }
        }
    }

    private val musicPanelListener = object : KtvStageService.StageFinishListener {
        override fun onFinish() {
            refreshThemeInfo()
        }
    }

    private val modeChangeListener = object : PartyChatService.ChatModeListener {
        override fun onChatModeChanged(mode: Int?) {
            // Mode 0 hides the gift entry; any other mode, including null, shows it.
            mode?.takeIf { it == 0 }?.let {
                setGiftViewVisible(false)
            } ?: setGiftViewVisible(true)
        }
    }

    /**
     * Kept as a field because clearRedDot receives only a WeakReference to it, so this strong
     * reference keeps the handler reachable until the response arrives.
     */
    private val clearRedDotListener = ClearRedDotListener()

    override fun onViewCreated(isNewViewInflate: Boolean) {
        getService(KtvStageService::class.java)?.setStageListener(musicPanelListener)
        getService(EvbeRoService::class.java)?.run {
            removeRoomMessageObservers(roomMessageObserver, 9)
        }
    }

    override fun setBottomViewVisible(type: Int, show: Boolean) {
        if (show) {
            // The previous holder is destroyed before being replaced, so only one holder at a time
            // holds views and bindings.
            bottomViewHolder?.onDestroy()
            bottomViewHolder = if (type == 1) {
                EvbeRoNewBottomViewHolder()
            } else {
                EvbeRoBottomViewHolder()
            }
            initBottomViews()
            // Only the type-1 holder closes sharing and follows chat-mode changes to toggle its
            // gift view.
            if (type == 1) {
                loadService(RoomShareService::class.java)?.closeShare()
                getService(PartyChatService::class.java)?.setChatModeListener(modeChangeListener)
            }
            // Runs after the new holder is assigned, since tryOpenBottomMoreDialog does nothing
            // while the holder is null.
            tryOpenBottomMoreDialog()
        }
        // Runs whether show is true or false, as do the duet-view hide and the PK service start
        // below.
        getService(RoomDiscountService::class.java)?.refreshDiscount()
        hideDuetRequestViews()

        QuariDorEventDispatcher.getService(PkLifeService::class.java)?.start()
    }

    override fun onRoomPageResume() {
        LogUtil.i(TAG, "onRoomPageResume ${dataManager?.getEnterParam()?.autoPlay}")
        tryOpenBottomMoreDialog()
    }

    override fun onPageDestroy() {
        super.onPageDestroy()
        bottomViewHolder?.onDestroy()
        bottomViewHolder = null
    }

    override fun onRoomReinitialize() {
        coroutineScope?.cancel()
        coroutineScope = null
    }

    override fun onRelease() {
        coroutineScope?.cancel()
        coroutineScope = null
    }

    override fun onEnterGetRoomInfo() {
        val roomId = QuariDorEventDispatcher.dispatcher?.dataManager?.getRoomId()
        // The chat guide is scheduled only when the config allows it for this room id.
        if (!EvbeRoGuideConfig.canShowChatGuide(roomId)) return

        coroutineScope = CoroutineScope(Dispatchers.Main)
        coroutineScope?.launch {
            delay(EvbeRoGuideConfig.getCommentGuideDelayMillis())
            // Runs after the configured delay; if the holder was replaced meanwhile, the guide
            // shows on the current one.
            bottomViewHolder?.showChatGuide(roomId)
        }
    }

    override val chatIconView: View? get() {
        return bottomViewHolder?.getRootLayer()
    }

    override val micIconView: View? get() {
        return bottomViewHolder?.getBottomChatLayer()
    }

    override val giftIconView: View? get() {
        val giftView = bottomViewHolder?.getGiftIconView()
        LogUtil.d(TAG, "getGiftIconView giftIconView:" + giftView)
        return giftView
    }

    override fun updateBottomView() {
        bottomViewHolder?.updateBottomView()
    }

    override fun showDuetRequestViews(roomId: Long, ilRoomId: Long, roleType: Int) {
        // The Elvis branch also runs if the holder's method returns null, not only when the holder
        // is absent.
        bottomViewHolder?.showDuetRequestViews(roomId, ilRoomId, roleType) ?: run {
            LogUtil.w(TAG, "showDuetRequestViews fail, roomBottomViewHolder is null")
        }
    }

    override fun hideDuetRequestViews() {
        bottomViewHolder?.hideDuetRequestViews() ?: run {
            LogUtil.w(TAG, "hideDuetRequestViews fail, roomBottomViewHolder is null")
        }
    }

    override fun dismissBottomViews() {
        refreshSongCount()
    }

    fun refreshSongCount() {
        val dataManager = dataManager
        val gameInfo = dataManager?.getGameInfoAccessor()

        // Falls back to 0 when either the data manager or the game info is missing.
        val selectedSongCount = if (dataManager == null || gameInfo == null) {
            0L
        } else {
            gameInfo.uCurSongNum
        }
        bottomViewHolder?.refreshSelectSongCount(selectedSongCount)
    }

    override fun resetBottomView() {
        // A throttled call returns without registering anything.
        if (!actionTrigger.tryAcquire()) {
            LogUtil.e(TAG, "onClickMoreGameView ignore")
            return
        }

        // The Boolean result is ignored; the more web page opens for any result.
        getService(CallbackService::class.java)?.registerCallback(object : BooleanCallback {
            override fun onResult(result: Boolean) {
                openMoreWebPage()
            }
        })
    }

    override fun hideBottomBar() {
        bottomViewHolder?.updateMoreButton()
    }

    fun initBottomViews() {
        chatIconView?.visibility = View.VISIBLE
        // The red point state comes from room extension data, so each new holder starts with the
        // server's flag.
        bottomViewHolder?.showRoomBottomMoreRedPointStatus(judgeNeedShowMoreRedPoint())
        loadService(RoomShareService::class.java)?.bindBottomView(bottomViewHolder)
        getService(RoomGiftService::class.java)?.bindGiftIcon(bottomViewHolder)
        getService(QuadeLioService::class.java)?.dismiss()
    }

    private fun judgeNeedShowMoreRedPoint(): Boolean {
        val needShowRedPoint = dataManager?.getRoomOtherInfo()?.mapExt?.get("uIsNeedDisplayRedDot")
        LogUtil.i(TAG, "judgeNeedShowMoreRedPoint needShowRedPoint: $needShowRedPoint")
        // Only the exact string "1" shows the dot; a missing key or any other value hides it.
        return if (StringUtils.contentEquals(needShowRedPoint, "1")) {
            true
        } else {
            false
        }
    }

    /**
     * 如果开启自动打开-点击直接打开更多窗口
     */
    private fun tryOpenBottomMoreDialog() {
        LogUtil.i(TAG, "shouldOpenBottomMoreDialog ${dataManager?.getEnterParam()?.autoPlay} $bottomViewHolder ")
        val enterParam = dataManager?.getEnterParam()
        // All three conditions are checked on the calling thread, but the owner check inside the
        // delayed task is made 2 seconds later.
        if (enterParam != null && enterParam.autoPlay && bottomViewHolder != null) {
            ThreadUtils2.postDelayed2(Runnable {
                dataManager?.takeIf { it.isOwner() }?.let {
                    getService(PartyMenuService::class.java)?.showPlayerMenu("7996")
                }
            }, 2000L)
            // Clearing autoPlay makes the menu open at most once per entry, even though
            // onRoomPageResume calls this again.
            dataManager?.getEnterParam()?.autoPlay = false
        }
    }

    private fun openMoreWebPage() {
        val needShowRedPoint = judgeNeedShowMoreRedPoint()

        // A missing or unparsable uVersion becomes -1, which skips the server call below; e.g. "3"
        // with a red dot clears with version 3.
        val needDisplayRedDotVersion = FormatUtils.parseIntOrDefault(
            dataManager?.getRoomOtherInfo()?.mapExt?.get("uVersion"),
            -1
        )
        LogUtil.d(TAG, "click party_room_bottom_more hasRedPoint: $needShowRedPoint   version: $needDisplayRedDotVersion  roomId: ${dataManager?.getRoomId()}")
        if (needShowRedPoint && needDisplayRedDotVersion >= 0) {
            EvbeRoHub.quariDorBusiness.clearRedDot(
                needDisplayRedDotVersion,
                dataManager?.getRoomId(),
                WeakReference(clearRedDotListener)
            )
        }

        // The local flag and the dot are reset right away, without waiting for the server
        // response, so a later judgeNeedShowMoreRedPoint returns false.
        dataManager?.getRoomOtherInfo()?.mapExt?.put("uIsNeedDisplayRedDot", "0")
        bottomViewHolder?.showRoomBottomMoreRedPointStatus(false)

        val fragment = requireFragment()
        // Without a fragment the web page is skipped, but the click is still reported.
        if (fragment != null) {
            val url = EvvivoUrlConfig.getGameEntryUrl(1)
            val bundle = Bundle()
            bundle.putString("url", url)
            (ServiceLocator2.getService(WebBridge::class)).startWebActivity(fragment.activity, bundle)
        }
        EvbeRoHub.getReporter().reportMoreClick()
    }

    /**
     * 更主题包
     */
    fun refreshThemeInfo() {
        // Theme updates apply only to game type two or three; for other types or a null data
        // manager the method returns early.
        if (!(dataManager?.isGameTypeTwo() == true) && !(dataManager?.isGameTypeThree() == true)) {
            return
        }
        bottomViewHolder?.updateThemeInfo()
    }

    private fun setGiftViewVisible(visible: Boolean) {
        bottomViewHolder?.getGiftExternalView()?.setShowOrGone(visible)
    }

    /**
     * onResponse only logs and returns true, while onError logs and returns whatever the base
     * handler returns.
     */
    private class ClearRedDotListener : ProtobufResponseHandler<RoomExtendOuterClass.ClearRedDotRsp>() {
        override fun onResponse(
            request: Request?,
            data: RoomExtendOuterClass.ClearRedDotRsp?
        ): Boolean {
            LogUtil.i(TAG, "mClearPointListener onResponse success")
            return true
        }

        override fun onError(request: Request?, errCode: Int, errMsg: String?): Boolean {
            LogUtil.i(TAG, "mClearPointListener onError: $errCode  msg: $errMsg")
            return super.onError(request, errCode, errMsg)
        }
    }

    companion object {
        private const val TAG = "EvbeRoBottomService"
    }
}
