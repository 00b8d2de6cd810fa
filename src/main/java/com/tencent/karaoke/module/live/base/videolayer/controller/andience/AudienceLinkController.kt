/*
 * Handles an audience member's side of a mic link in a live room. When a link starts, it fills the
 * shared connMicStreamRoomInfo, switches playback to the private stream and, one second later,
 * hands that info to the audience video controller for pushing. onLinkReady enters the room on the
 * video layer and turns off activity scrolling while the live is running. audienceUnlink reverses
 * this: it clears the room info, returns playback to the CDN stream and turns scrolling back on.
 * hasUserLinked lets onLinkStateReset update the link layer only once, until
 * handleUserUnlinkForAudience clears the flag.
 */
package com.tencent.karaoke.module.live.base.videolayer.controller.andience

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.live.base.videolayer.controller.LiveBaseLinkController
import com.tencent.karaoke.module.live.base.videolayer.controller.LiveBaseVideoController
import com.tencent.karaoke.module.live.ui.LiveActivity
import com.lordaren.live_union_mic.mic.room.EnterRoomParam
import com.lordaren.live_union_mic.mic.room.StreamItem
import live.controller.RootViewProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AudienceLinkController(mLayerViewCallback: RootViewProvider) : LiveBaseLinkController(mLayerViewCallback) {

    companion object {
        private const val TAG = "AudienceLinkController"
    }

    private var hasUserLinked = false

    override fun getTag(): String {
        return TAG
    }

    /**
     * These fields are written after the base call, so they override anything it set. Each write
     * is skipped if connMicStreamRoomInfo is null, and playUrl becomes null when params or its
     * trtcRoomParam is null.
     */
    override fun loadLiveStreamRoomInfo(params: EnterRoomParam?) {
        super.loadLiveStreamRoomInfo(params)
        LogUtil.i(TAG, "[getLiveStreamRoomInfo] params:$params")

        connMicStreamRoomInfo?.roleType = 1
        connMicStreamRoomInfo?.streamType = 1
        connMicStreamRoomInfo?.playUrl = params?.trtcRoomParam?.streamId
        connMicStreamRoomInfo?.layoutType = 1
    }

    private fun checkStreamType() {
        LogUtil.i(TAG, "[checkStreamType]")
        liveController.getComponent(LiveBaseVideoController::class.java)?.asAudienceController()?.switchPrivateStream()
    }

    /**
     * Does nothing when connMicStreamRoomInfo is null, so it depends on loadLiveStreamRoomInfo
     * having filled it first.
     */
    private fun startConnRoom() {
        LogUtil.i(TAG, "[startConnRoom]")
        connMicStreamRoomInfo?.let {
            liveController.getComponent(LiveBaseVideoController::class.java)?.asAudienceController()?.handleAudiencePushStream(it)
        }
    }

    /*
        主播已经上麦， 观众先切换到 private stream 再链接
     */
    override fun onStartLink(params: EnterRoomParam) {
        LogUtil.i(getTag(), "onStartLink")
        if (!isStateValid()) {
            LogUtil.w(getTag(), "onStartLink: invalid state")
            return
        }

        loadLiveStreamRoomInfo(params)

        // The private-stream switch, the 1000 ms wait and the push all run in order on the main
        // dispatcher. The private stream is therefore requested before pushing starts, without
        // blocking the caller.
        GlobalScope.launch {
            GlobalScope.launch(Dispatchers.Main) {
                checkStreamType()
                delay(1000)
                startConnRoom()
            }
        }
    }

    override fun onLinkReady() {
        initMaskView()

        val videoLayer = liveController.getComponent(LiveBaseVideoController::class.java)?.getVideoLayer()

        if (videoLayer != null) {
            LogUtil.i(TAG, "[onLinkSuccess] ")

            enterLiveRoom(videoLayer)
            val tempActivity = fragment?.activity
            val liveActivity = if (tempActivity is LiveActivity) {
                tempActivity
            } else {
                null
            }
            if (!isLiveEnded && liveActivity != null) {
                // 连麦主播/麦上用户时不允许滚动
                liveActivity.enableScroll(false)
            }
        } else {
            LogUtil.i(TAG, "[onLinkSuccess] mLiveVideoLayer is null")
        }
    }

    override fun onLinkStateReset() {
        LogUtil.i(TAG, "[onUserLinkForAudience] ")
        initMaskView()

        // 只允许用户链接一次
        if (!hasUserLinked) {
            hasUserLinked = true
        } else {
            // The first reset sets the flag and goes on; later resets return here, so
            // updateLinkLayer runs once per link.
            return
        }

        val videoLayer = liveController.getComponent(LiveBaseVideoController::class.java)?.getVideoLayer()
        if (videoLayer != null) {
            updateLinkLayer(videoLayer, false)
        } else {
            LogUtil.i(TAG, "[onUserLinkForAudience] mLiveVideoLayer is null")
        }
    }

    override fun handleUserUnlinkForAudience() {
        super.handleUserUnlinkForAudience()
        // Clearing the flag lets the next onLinkStateReset update the link layer again.
        hasUserLinked = false
        LogUtil.i(getTag(), "[onUserUnlinkForAudience]")
    }

    override fun audienceUnlink(streamItem: StreamItem, enterRoomParam: EnterRoomParam) {
        LogUtil.i(getTag(), "[audienceUnlink]")
        handleStopLink()
        connMicStreamRoomInfo?.layoutType = 0
        // Audio push is stopped only when an anchor RTC uid was recorded, and this check has to
        // run before connMicStreamRoomInfo is set to null.
        if (connMicStreamRoomInfo?.anchorRtcRoomUid != null) {
            liveController.getComponent(LiveBaseVideoController::class.java)?.asAudienceController()?.stopPushAudioStream()
        }
        connMicStreamRoomInfo = null
        // Playback returns to the CDN stream once the link data is discarded. Scrolling, turned
        // off in onLinkReady, is turned back on unless the live has ended.
        liveController.getComponent(LiveBaseVideoController::class.java)?.asAudienceController()?.switchCDNStream()
        val liveActivity = fragment?.activity as? LiveActivity
        if (!isLiveEnded && liveActivity != null) {
            liveActivity.enableScroll(true)
        }
    }
}
