/*
 * Pulls the other anchor's stream for the audience once the other room's info arrives.
 * onGetRoomInfoResult checks the state and builds a LiveStreamRoomInfo from the reply. It then
 * marks the link as pulling, changes the video layer's container and asks the audience video
 * controller to connect the other room into otherVideoFrame. connMicCallback reports the outcome:
 * success marks the state connecting, and an error closes with push type 5. Every close path goes
 * through onCloseConnOtherMic, which disconnects the other room and clears roomController.
 */
package com.tencent.karaoke.module.live.base.videolayer.controller.andience

import app.live.stream.LiveStreamRoomInfo
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.module.live.base.videolayer.controller.LiveBaseConnMicController
import com.tencent.karaoke.module.live.base.videolayer.controller.LiveBaseVideoController
import live.anchor.RoomCallback
import live.controller.RootViewProvider
import ralvibex.GetRoomInfoRsp

/**
 * The audience's side of two anchors' connected mics: it pulls the other anchor's stream beside
 * the room's own, through the audience video controller, and drops it when the link closes.
 */
class AudienceConnMicController(mLayerViewCallback: RootViewProvider) : LiveBaseConnMicController(mLayerViewCallback) {

    override val logTag = "AudienceConnMicController"

    /**
     * Both callbacks post to the main handler, so the state change and the close run on the main
     * thread whatever thread reports them.
     */
    private val connMicCallback = object : RoomCallback {
        override fun onRoomUid(roomUid: String?) {
            LogUtil.i(logTag, "connectOtherRoom success roomUid: $roomUid")
            KaraokeProvider.getMainHandler().post {
                connMicState.markConnecting()
            }
        }

        override fun onError(roomUID: String?, errorCode: Int?, errorMsg: String?) {
            LogUtil.i(logTag, "connectOtherRoom failed roomUid: $roomUID errorCode: $errorCode errMsg: $errorMsg")
            KaraokeProvider.getMainHandler().post {
                onCloseConnOtherMic(5, errorMsg)
            }
        }
    }

    override fun onGetRoomInfoResult(rsp: GetRoomInfoRsp?, request: Int, errorMsg: String?) {
        // A reply that arrives while already connected is ignored, so a late or repeated reply
        // does not connect a second time.
        if (isCurConnectMicStatus) {
            LogUtil.i(logTag, "onGetRoomInfoResult: already connected")
            return
        }
        val micInfo = liveDataManager.connMicInfo
        // Both the reply and the data manager's connMicInfo are needed; if either is missing, the
        // link closes with push type 6.
        if (rsp == null || micInfo == null) {
            LogUtil.i(logTag, "onGetRoomInfoResult: no room info ($request $errorMsg) or no conn mic info")
            onCloseConnOtherMic(6, errorMsg)
            return
        }
        val otherRoomInfo = LiveStreamRoomInfo(rsp.stRoomInfo, rsp.stRoomCDNInfo, rsp.stRoomOtherInfo)
        // The state is marked pulling with the conn id before the layer check, so a missing layer
        // still ends in a push type 6 close.
        connMicState.markPullingStream(micInfo.strConnId)
        roomController = otherRoomInfo
        val videoController = liveController2.getController(LiveBaseVideoController::class.java)
        val videoLayer = videoController?.videoLayer
        if (videoLayer == null) {
            LogUtil.e(logTag, "onGetRoomInfoResult: video layer is null")
            onCloseConnOtherMic(6, "mLiveVideoLayer == null")
            return
        }
        // The container is changed before connectOtherRoom, which is handed otherVideoFrame to
        // show the other stream.
        changeVideoContainer(videoLayer)
        videoController.asAudienceController()?.connectOtherRoom(otherRoomInfo, otherVideoFrame, connMicCallback)
    }

    override fun onCloseConnOtherMic(pushType: Int, text: String?) {
        super.onCloseConnOtherMic(pushType, text)
        // Closing also disconnects the other room through the audience controller and clears
        // roomController, so a later reply starts from scratch.
        liveController2.getController(LiveBaseVideoController::class.java)?.asAudienceController()
            ?.disConnectOtherRoom(pushType, text)
        roomController = null
    }
}
