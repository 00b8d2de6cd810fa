package com.tencent.karaoke.module.live.base.videolayer.controller.andience

import com.lordaren.live_union_mic.mic.room.EnterRoomParam
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.live.base.videolayer.controller.LiveBaseLinkController
import live.controller.RootViewProvider

/**
 * The anchor's side of a link with a user on the mic: the anchor already pushes its stream, so a
 * link only loads the link room's info and shows the linked user over the anchor's video.
 */
class AnchorLinkController(mLayerViewCallback: RootViewProvider) : LiveBaseLinkController(mLayerViewCallback) {

    companion object {
        private const val TAG = "AnchorLinkController"
    }

    override fun getTag(): String = TAG

    override fun loadLiveStreamRoomInfo(params: EnterRoomParam?) {
        super.loadLiveStreamRoomInfo(params)
        // The anchor publishes (role 0) its main stream (type 0).
        connMicStreamRoomInfo?.roleType = 0
        connMicStreamRoomInfo?.streamType = 0
    }

    override fun onStartLink(params: EnterRoomParam) {
        LogUtil.i(TAG, "onStartLink")
        if (!isStateValid()) {
            LogUtil.w(TAG, "onStartLink: invalid state")
            return
        }
        loadLiveStreamRoomInfo(params)
    }
}
