package com.tencent.karaoke.module.live.base.videolayer.controller

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.live.stream.LiveStreamRoomInfo
import app.mivaria.MivaRiaMessage
import com.lordaren.live_union_mic.mic.data.IMModel
import com.lordaren.live_union_mic.mic.room.EnterRoomParam
import com.lordaren.live_union_mic.mic.room.StreamItem
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.live.base.videolayer.controller.andience.ImMessageHandler
import com.tencent.karaoke.module.live.base.videolayer.controller.andience.LinkPKImpl
import com.tencent.karaoke.module.live.base.videolayer.controller.andience.MikeUserDataSource
import com.tencent.karaoke.module.live.ui.LiveVideoLayer
import live.controller.RootViewProvider

/**
 * The live room's link with a user on the mic (union mic / link PK): the union mic providers reach
 * the room through it, it renders the linked users' streams in a link layer over the room's video,
 * and hands the room's link IM messages to the union mic business.
 */
abstract class LiveBaseLinkController(val layerViewCallback: RootViewProvider) : LinkPKImpl() {

    companion object {
        private const val TAG = "LiveBaseLinkController"

        /** The union mic app id of the live room (its link IM messages are of type 148). */
        const val LIVE_APP_ID = 8L

        /** The IM message types of the union mic link (148 for the live app id, 212 otherwise). */
        val LINK_IM_TYPES = listOf(148, 212)
    }

    /** The room info the link's stream is pushed and played with; null while no link is set up. */
    @Volatile
    var connMicStreamRoomInfo: LiveStreamRoomInfo? = null

    private var linkIMListener: ImMessageHandler? = null
    private var linkUserInfoListener: MikeUserDataSource? = null

    /** The layer over the room's video that holds the linked users' stream views. */
    private var linkLayer: FrameLayout? = null
    private var maskView: View? = null
    private val streamViews = LinkedHashMap<String, View>()

    /** True from the link being ready until it stops. */
    @Volatile
    var isLinkingWithUser: Boolean = false
        private set

    open fun getTag(): String = TAG

    val layerContext: Context?
        get() = layerViewCallback.getRootView()?.context

    fun registerLinkIMListener(listener: ImMessageHandler) {
        linkIMListener = listener
        subscribeIm(LINK_IM_TYPES)
    }

    fun registerLinkUserInfoListener(listener: MikeUserDataSource) {
        linkUserInfoListener = listener
    }

    fun getLinkUserInfoSource(): MikeUserDataSource? = linkUserInfoListener

    override fun onImMessages(messages: List<MivaRiaMessage>?) {
        super.onImMessages(messages)
        val listener = linkIMListener ?: return
        messages?.filter { it.type in LINK_IM_TYPES }?.forEach {
            listener.handleIM(IMModel(it.type, it.subType, it.text, it.mapExt ?: emptyMap(), it.mapExtByte))
        }
    }

    fun isAnchor(): Boolean = liveDataManager.isAnchor()

    fun isAudience(): Boolean = !isAnchor() && liveDataManager.getRoomInfo() != null

    fun getAppId(): Long = LIVE_APP_ID

    fun getAnchorId(): Long = liveDataManager.getAnchorUid()

    /** A link starts only in a live room whose page is up. */
    fun isStateValid(): Boolean = isFragmentReady && !isLiveEnded && liveDataManager.getRoomInfo() != null

    /** The room info of the link's stream: the room's own, joined to the link's RTC room. */
    open fun loadLiveStreamRoomInfo(params: EnterRoomParam?) {
        val info = LiveStreamRoomInfo(liveDataManager.roomInfo, liveDataManager.roomCdnInfo, liveDataManager.roomOtherInfo)
        info.anchorRtcRoomUid = params?.roomUid
        info.anchorRtcRoomId = params?.roomId?.toString()
        connMicStreamRoomInfo = info
    }

    /** The union mic's RTC provider entered the link's room. */
    fun onEnterRoom(params: EnterRoomParam) {
        onStartLink(params)
    }

    /** The union mic's RTC provider left the link's room. */
    fun onExitRoom(streamItem: StreamItem, params: EnterRoomParam) {
        onParams(streamItem, params)
    }

    override fun onParams(streamItem: StreamItem, params: EnterRoomParam) {
        audienceUnlink(streamItem, params)
    }

    open fun audienceUnlink(streamItem: StreamItem, enterRoomParam: EnterRoomParam) {
        handleStopLink()
        connMicStreamRoomInfo = null
    }

    open fun onLinkReady() {
        initMaskView()
        layerViewVideo()?.let { enterLiveRoom(it) }
    }

    open fun onLinkStateReset() {
        initMaskView()
        layerViewVideo()?.let { updateLinkLayer(it, false) }
    }

    open fun handleUserUnlinkForAudience() {
        handleStopLink()
    }

    /** The user chose to leave the link: it stops and its room info is dropped. */
    fun clearLinkUserInfo() {
        handleStopLink()
        connMicStreamRoomInfo = null
    }

    private fun layerViewVideo(): LiveVideoLayer? =
        liveController.getComponent(LiveBaseVideoController::class.java)?.videoLayer

    /** The dim mask under the linked users' views, made once per link layer. */
    fun initMaskView() {
        val layer = ensureLinkLayer() ?: return
        if (maskView == null) {
            maskView = View(layer.context).also {
                it.setBackgroundColor(Color.parseColor("#66000000"))
                it.visibility = View.GONE
                layer.addView(it, 0, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
        }
    }

    /** Shows the link over the room's video. */
    fun enterLiveRoom(videoLayer: LiveVideoLayer) {
        LogUtil.i(getTag(), "[enterLiveRoom]")
        isLinkingWithUser = true
        updateLinkLayer(videoLayer, true)
    }

    fun updateLinkLayer(videoLayer: LiveVideoLayer, linked: Boolean) {
        val layer = ensureLinkLayer() ?: return
        layer.visibility = View.VISIBLE
        maskView?.visibility = if (linked) View.VISIBLE else View.GONE
        LogUtil.i(getTag(), "[updateLinkLayer] linked: $linked, video shown: ${videoLayer.isShown}")
    }

    /** Ends the link's display: the stream views and the layer go, and the room's video shows alone. */
    fun handleStopLink() {
        LogUtil.i(getTag(), "[handleStopLink] views: ${streamViews.size}")
        isLinkingWithUser = false
        streamViews.values.forEach { (it.parent as? ViewGroup)?.removeView(it) }
        streamViews.clear()
        maskView?.visibility = View.GONE
        linkLayer?.visibility = View.GONE
    }

    override fun onViewBound(view: View, streamItem: StreamItem) {
        super.onViewBound(view, streamItem)
        val layer = ensureLinkLayer() ?: return
        val old = streamViews.put(streamItem.streamId, view)
        if (old != null && old !== view) {
            (old.parent as? ViewGroup)?.removeView(old)
        }
        if (view.parent !== layer) {
            (view.parent as? ViewGroup)?.removeView(view)
            layer.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        view.visibility = View.VISIBLE
        layer.visibility = View.VISIBLE
    }

    override fun onStreamStopped(streamItem: StreamItem, isPauseOnly: Boolean) {
        super.onStreamStopped(streamItem, isPauseOnly)
        val view = streamViews[streamItem.streamId] ?: return
        if (isPauseOnly) {
            // Paused only: the view stays for the stream to resume in.
            view.visibility = View.INVISIBLE
        } else {
            streamViews.remove(streamItem.streamId)
            (view.parent as? ViewGroup)?.removeView(view)
        }
    }

    private fun ensureLinkLayer(): FrameLayout? {
        linkLayer?.let { return it }
        val root = layerViewCallback.getRootView() ?: return null
        val layer = FrameLayout(root.context)
        layer.visibility = View.GONE
        root.addView(layer, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        linkLayer = layer
        return layer
    }

    override fun onDetach() {
        handleStopLink()
        linkLayer?.let { (it.parent as? ViewGroup)?.removeView(it) }
        linkLayer = null
        maskView = null
        unsubscribeIm(LINK_IM_TYPES)
        super.onDetach()
    }
}
