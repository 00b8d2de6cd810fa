/*
 * Audience-side video layer for a live room: it owns an AudienceStreamController, feeds it room
 * data, and relays its events to one registered AudienceEventListener. onShowPanel runs initTrtc,
 * which creates the stream controller, and then tryEnterRoom, so most calls here do nothing until
 * that has happened; releaseRtcEngine releases the controller and drops it again. enterRoom,
 * switchCDNStream and handleAudiencePushStream rebuild streamRoomInfo from the room data manager
 * before starting or switching a stream. Pause and enable flags are kept locally and pushed to the
 * controller as remote audio and video switches, and layout of the video frame follows CDN
 * resolution changes.
 */
package com.tencent.karaoke.module.live.base.videolayer.controller.andience

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.common.live.StartLiveParam
import com.tencent.karaoke.module.live.base.toplayer.controller.LiveCymeTixController
import com.tencent.karaoke.module.live.base.videolayer.controller.LiveBaseVideoController
import com.tencent.karaoke.module.live.ui.LiveVideoLayer
import com.tencent.rtcmediaprocessor.audioprocessor.RtcAudioProcessorManager
import com.tencent.rtcmediaprocessor.videoprocessor.RtcServiceVideoMng
import com.lordaren.base.util.DisplayUtils
import com.ralroza.common.rtc.RtcTypeHelper
import displayutil.DisplayUtil
import rtcvideo.RtcVideoCallback
import java.lang.ref.WeakReference
import live.anchor.AudienceStreamController
import live.anchor.RoomCallback
import live.controller.RootViewProvider
import live.room2.LiveRoomInfo
import app.live.stream.LiveStreamRoomInfo
import rtc.data.ErrorInfo2
import ralvibex.RoomCDNInfo
import ralvibex.TranscodingInfo

class AudienceVideoController(mLayerViewCallback: RootViewProvider) :
    LiveBaseVideoController(mLayerViewCallback) {

    /**
     * Only one listener is held; registerLinkStreamListener replaces any earlier one, and events
     * arriving before registration are dropped.
     */
    private var linkStreamListener: AudienceEventListener? = null

    private var videoPaused = false

    /**
     * Cleared on room switch; videoPaused is not reset there.
     */
    private var audioPaused = false
    private var streamEnabled = true
    private var streamRoomInfo: LiveStreamRoomInfo? = null
    var streamController: AudienceStreamController? = null
    /**
     * Adapter between stream controller callbacks and this class: room enter results and errors go
     * to linkStreamListener, SEI data is parsed here first, and resolution changes resize the
     * video container.
     */
    private val streamControllerListener: AudienceStreamController.StreamEventListener =
        object : AudienceStreamController.StreamEventListener {
        override fun onRoomEntered(roomInfo: LiveRoomInfo?, errorInfo: ErrorInfo2?, timeCost: Long) {
            LogUtil.i(
                TAG,
                "[onRoomEnterComplete]  roomInfo:$roomInfo,errorInfo:$errorInfo,timeCost:$timeCost"
            )
            linkStreamListener?.onPlayerReady(roomInfo, errorInfo, timeCost)
        }

        override fun onEnterRoomError(errorCode: Int, errMsg: String?) {
            LogUtil.i(TAG, "[onRtcRoomError]  errorCode:$errorCode,errMsg:$errMsg")
            linkStreamListener?.onErrorOccurred(errorCode, errMsg)
        }

        override fun onRoomMessage(roomId: String?, uid: String?, msg: ByteArray?) {
            handleSeiMessage(roomId, uid, msg)
        }

        override fun onCDNResolutionChange(newResolution: Int, oldResolution: Int) {
            changeContainer(newResolution, oldResolution)
        }

        // Exceptions from parsing are logged and swallowed so that linkStreamListener still
        // receives the raw SEI data afterwards.
        override fun onReceiveSEIMsg(anchorUid: String?, data: ByteArray?) {
            LogUtil.i(tag, "onReceiveSEIMsg roomUID = $anchorUid")
            try {
                handleSeiData(anchorUid, data)
            } catch (e: Exception) {
                LogUtil.e(tag, "onReceiveSEIMsg -> " + e.message)
            }
            linkStreamListener?.onReceiveSEIMsg(anchorUid, data)
        }
    }
    /**
     * Held as a field because RtcServiceVideoMng gets only a weak reference to it; without this
     * strong reference the callback could be collected while the manager still runs.
     */
    @Suppress("EmptyFunctionBlock")
    private val rtcCallback: RtcVideoCallback = object : RtcVideoCallback {
        override fun onVideoEvent(code: Int) {}
        override fun onVideoStop() {}
    }

    /**
     * Reads the flag from whichever LiveBaseVideoController is registered in LiveContext, not from
     * this instance, and answers true when none is registered or it is not an audience controller.
     */
    override fun isLiveStarted(): Boolean {
        val op = LiveContext.getLiveController()
            .getController(LiveBaseVideoController::class.java)
        if (op != null) {
            val audienceLogic = op.asAudienceController()
            if (audienceLogic != null) {
                return audienceLogic.isStreamEnabled
            }
        }
        LogUtil.i(TAG, "breakLiveVideo op controller is null")
        return true
    }

    fun onFloatEnterRoom(
        context: Context?,
        liveVideoLayer: LiveVideoLayer?,
        floatVideoLayer: LiveVideoLayer?,
    ) {
        // The null check and the safe call both read the mutable property; the else branch only
        // logs.
        if (streamController != null) {
            streamController?.onFloatEnterRoom(context, liveVideoLayer, floatVideoLayer)
        } else {
            LogUtil.i(TAG, "onFloatEnterRoom getAudienceStreamController is null")
        }
    }

    /**
     * RTC混流转码信息更新
     */
    fun updateTranscoding(info: TranscodingInfo?) {
        // No-op until initTrtc has created the stream controller.
        streamController?.onSelectTranscodingInfo(info)
    }

    fun registerLinkStreamListener(listener: AudienceEventListener) {
        LogUtil.i(TAG, "[registerLinkStreamListener]  listener:$listener")
        linkStreamListener = listener
    }

    /**
     * 设置麦克风音量
     */
    fun setVoiceVolume(volume: Int) {
        // Reached from handleAudiencePushStream with 120.
        LogUtil.d(TAG, "setVoiceVolume volume: $volume!!")
        streamController?.setMicVolume(volume)
    }

    fun stopPushAudioStream() {
        LogUtil.i(TAG, "[stopPushAudioStream] ")
        streamController?.stopPushAudioStream()
    }

    override fun releaseRtcEngine() {
        streamController?.releaseRtcManager()
        streamController = null
    }

    /**
     * Refreshes streamRoomInfo from the data manager but passes only quality type 0 to the
     * controller; with no room info nothing happens, not even the switch.
     */
    fun switchCDNStream() {
        LogUtil.i(TAG, "[switchCDNStream]")
        val roomInfo = liveDataManager.getRoomInfo()
        val otherInfo = liveDataManager.roomOtherInfo
        val cdnInfo = liveDataManager.roomCdnInfo
        if (roomInfo != null) {
            streamRoomInfo = LiveStreamRoomInfo(roomInfo, cdnInfo, otherInfo)
            if (streamController != null) {
                streamController?.switchAudienceStream(videoQualityType = 0)
            } else {
                LogUtil.i(TAG, "[switchCDNStream] streamController is null")
            }
        }
    }

    /**
     * Builds a fresh video manager and audio processor on each call, referencing the current video
     * frame, host activity and rtcCallback only weakly, so a detached fragment yields null
     * references rather than keeping views alive.
     */
    fun switchPrivateStream() {
        LogUtil.i(TAG, "[switchPrivateStream]")
        val videoFrame = liveVideoLayer?.videoFrame

        val fragment = fragment
        val rtcVideoMng = RtcServiceVideoMng(
            WeakReference<ViewGroup>(videoFrame),
            WeakReference<Activity>(fragment?.activity),
            1,
            1,
            WeakReference<RtcVideoCallback>(rtcCallback)
        )
        val rtcAudioProcessor = RtcAudioProcessorManager.setupAudioProcessor(
            1,
            48000,
            2
        )
        if (streamController != null) {
            streamController?.switchAudienceStream(
                rtcVideoMng,
                rtcAudioProcessor,
                1
            )
        } else {
            LogUtil.i(TAG, "[switchPrivateStream] streamController is null")
        }
    }

    /**
     * Base initialisation runs first and its return value is passed through unchanged; any
     * previous stream controller is replaced without being released here.
     */
    override fun initTrtc(sdkType: Int, isAnchor: Boolean): Int {
        val result = super.initTrtc(sdkType, isAnchor)
        streamController = AudienceStreamController(
            fragment?.activity,
            streamControllerListener
        )
        return result
    }

    /**
     * Works through the registered controller, as isLiveStarted does: remote video is switched off
     * only when video is not paused, and remote audio is always switched off with setBoth false,
     * leaving the local pause flags untouched.
     */
    override fun prepareLive() {
        LogUtil.i(TAG, "audience breakLiveVideo")
        val op = LiveContext.getLiveController()
            .getController(LiveBaseVideoController::class.java)
        if (op != null) {
            val audienceLogic = op.asAudienceController()
            if (audienceLogic != null) {
                if (!audienceLogic.isVideoPaused()) {
                    audienceLogic.updateStreamEnabled(false)
                }
                audienceLogic.setStreamPaused(false, false)
                return
            }
        }
        LogUtil.i(TAG, "breakLiveVideo op controller is null")
    }

    /**
     * Mirror of prepareLive: turns remote video back on unless video is paused and re-enables
     * remote audio.
     */
    override fun resetLive() {
        LogUtil.d(TAG, "audience continueLiveVideo")
        val op = LiveContext.getLiveController()
            .getController(LiveBaseVideoController::class.java)
        if (op != null) {
            val audienceLogic = op.asAudienceController()
            if (audienceLogic != null) {
                if (!audienceLogic.isVideoPaused()) {
                    audienceLogic.updateStreamEnabled(true)
                }
                audienceLogic.setStreamPaused(true, false)
                return
            }
        }
        LogUtil.i(TAG, "continueLiveVideo op controller is null")
    }

    override fun getSdkType(): Int {
        // Null when no stream controller exists; the helper receives that null as is.
        val sdkType = streamController?.getStreamFps()
        return RtcTypeHelper.getBusinessRtcType(sdkType)
    }

    /**
     * Called with the new resolution as width and the old as height, so the ratio compares the
     * two. Example: 1280/720 is about 1.78, above 1.1, so the frame gets videoHeight and
     * videoMarginTop; 720/1280 is 0.56, so it fills the parent with no margin. In the first branch
     * width keeps its previous value.
     */
    private fun changeContainer(width: Int, height: Int) {
        LogUtil.i(TAG, "[changeContainer] width: $width,height: $height")
        // Float division: a zero second value gives Infinity (fixed height branch) or NaN for 0/0,
        // which fails the comparison and fills the parent.
        var curProportion = width.toFloat() / height.toFloat()
        val op = liveController2.getController(LiveBaseVideoController::class.java)
        if (op != null) {
            val frameLayout = op.frameLayout
            if (frameLayout != null) {
                LogUtil.i(TAG, "[LinkContainerView] curProportion:$curProportion")
                // Assumes the frame sits in a FrameLayout; any other parameter type throws
                // ClassCastException.
                val params = frameLayout.layoutParams as FrameLayout.LayoutParams
                if (curProportion > 1.1) {
                    params.height = videoHeight
                    params.topMargin = videoMarginTop
                } else {
                    params.height = FrameLayout.LayoutParams.MATCH_PARENT
                    params.width = FrameLayout.LayoutParams.MATCH_PARENT
                    params.topMargin = 0
                }
                frameLayout.layoutParams = params
            }
        }
    }

    fun connectOtherRoom(
        connMicRoomInfo: LiveStreamRoomInfo,
        connMicVideoLayer: LiveVideoLayer?,
        micCallback: RoomCallback?,
    ): Boolean {
        // A null result from the controller is treated as failure.
        if (streamController != null) {
            return streamController?.connectOtherRoom(connMicRoomInfo, connMicVideoLayer, micCallback) ?: false
        } else {
            LogUtil.i(TAG, "connectOtherRoom getAudienceStreamController is null")
            // Without a controller the caller still gets an error callback with code -1111, so it
            // is not left waiting.
            micCallback?.onError(
                connMicRoomInfo.anchorRtcRoomUid,
                -1111,
                "getAudienceStreamController is null"
            )
        }
        return false
    }

    fun disConnectOtherRoom(result: Int, errMsg: String?) {
        if (streamController != null) {
            streamController?.disConnectOtherRoom(result, errMsg)
        } else {
            LogUtil.i(TAG, "disConnectOtherRoom getAudienceStreamController is null")
        }
    }

    /**
     * The flag is passed straight to setRemoteAudioEnabled as the enabled state; with setBoth,
     * both local pause flags are set to its negation, otherwise they stay as they are.
     */
    fun setStreamPaused(paused: Boolean, setBoth: Boolean) {
        if (setBoth) {
            audioPaused = !paused
            videoPaused = !paused
        }
        streamController?.setRemoteAudioEnabled(paused)
    }

    /**
     * Stored before the controller call so isStreamEnabled reflects the request even when no
     * controller exists yet.
     */
    fun updateStreamEnabled(enabled: Boolean) {
        streamEnabled = enabled
        streamController?.setRemoteVideoEnabled(enabled)
    }

    fun getTranscodingInfo(): TranscodingInfo? {
        if (streamController != null) {
            return streamController?.getTranscodingInfo()
        }
        return null
    }

    fun getCdnUrl(roomUID: String?): String? {
        if (streamController != null) {
            return streamController?.getCdnUrl(roomUID)
        }
        return null
    }

    override fun getIdentity(): Int {
        // Falls back to 1 when there is no stream controller.
        return streamController?.getStreamFps() ?: 1
    }

    override fun getAudienceStreamController(): AudienceStreamController? {
        return streamController
    }

    override val tag: String
        get() = TAG

    /**
     * Half the screen width scaled by 4/3 when width/height exceeds 0.56, otherwise by 16/9, using
     * integer division at each step. Example: 1080x1920 gives ratio 0.5625, so 1080/2=540, /3=180,
     * *4=720; 1080x2340 gives 0.46, so 540/9=60, *16=960. Truncation loses pixels: width 1079
     * gives 539/3=179, *4=716.
     */
    private val videoHeight: Int
        /**
         * 计算连麦时画面的高度
         */
        private get() {
            val dm = DisplayUtils.getScreenWidth()

            val dh = DisplayUtils.getScreenHeight()
            val ratio = dm / dh.toFloat()
            LogUtil.i(
                TAG,
                "[getVideoHeight] mScreenWidth: " + dm + "  mScreenHeight: " + dh + "  ratio: " + ratio
            )
            return when {
                (ratio > 0.56F) -> (dm / 2 / 3 * 4)
                else -> (dm / 2 / 9 * 16)
            }
        }

    val transcodingInfoList: List<TranscodingInfo>?
        get() {
            if (streamController != null) {
                return streamController?.getTranscodingInfoList()
            }
            return null
        }

    /**
     * After base release the controller is told to enter with the main video layer and no float
     * layer.
     */
    override fun onRelease() {
        super.onRelease()
        LogUtil.i(TAG, "onFinishFloatEnterAnim")
        if (streamController != null) {
            streamController?.onFloatEnterRoom(
                fragment?.activity,
                liveVideoLayer,
                null
            )
        }
    }

    public override fun onRefresh2() {
        super.onRefresh2()
        LogUtil.i(TAG, "onFinishFloatExitAnim")
        streamController?.onFloatExitRoom()
    }

    /**
     * 获取视频的上边距
     */
    private val videoMarginTop: Int
        get() {
            LogUtil.i(TAG, "[getVideoMarginTop]")
            var marginTop = DisplayUtil.dipToPx(85f)
            val controller = liveController2.getController(LiveCymeTixController::class.java)
            if (controller != null) {
                marginTop += controller.getContentHeight()
            } else {
                marginTop += DisplayUtil.dipToPx(80f)
            }
            return marginTop
        }

    fun handleAudiencePushStream(info: LiveStreamRoomInfo) {
        LogUtil.i(TAG, "[handleAudiencePushStream]  LiveStreamRoomInfo：$LiveStreamRoomInfo")
        // Both room info and CDN info are required; if either is missing nothing is stored or
        // pushed.
        if (info.roomInfo == null || info.roomCDNInfo == null) {
            LogUtil.e(
                "AnchorVideoController",
                "handleAudiencePushStream -> roomInfo or roomCDNInfo is null"
            )
            return
        }
        this.streamRoomInfo = info
        // Role type is set on the caller's object, which is also the one stored in streamRoomInfo.
        info.roleType = 1
        LogUtil.e(TAG, "handleAudiencePushStream -> rtcSdkType:1  cdnUrl: " + streamRoomInfo?.cdnPublishStreamUrl)
        streamController?.startPushAudioStream(info)
        // Volume is set after the push starts.
        setVoiceVolume(120)
        parseTimeDiff(info)
    }

    override fun onShowPanel() {
        super.onShowPanel()
        // Runs before the readiness checks, so identity is reset even when the method returns
        // early.
        setupIdentity(0)
        if (!isFragmentReady || liveDataManager.getRoomInfo() == null) {
            LogUtil.i(
                TAG,
                "onGetRoomInfo failed isFragmentAlive: " + isFragmentReady + "  sdkType: " + liveDataManager.getRoomInfo()?.emRtcSdkType
            )
            return
        }
        // Already visible means entry was done before; returning avoids a second initTrtc, which
        // would replace the stream controller.
        if (isVisible) {
            return
        }
        // 先初始化SDK，然后开始进房
        val sdkType = initTrtc(liveDataManager.getRoomInfo()!!.emRtcSdkType, false)
        // The SDK type actually chosen by initTrtc is written back to room data, which may differ
        // from the requested emRtcSdkType.
        liveDataManager.roomData?.rtcSdkType = sdkType
        tryEnterRoom()
    }

    override fun enterRoom(cdnInfo: RoomCDNInfo?, fromWatch: Boolean) {
        val roomInfo = liveDataManager.getRoomInfo()
        val otherInfo = liveDataManager.roomOtherInfo
        if (roomInfo != null) {
            // Rebuilt from the current data manager state with the given CDN info, and stored even
            // if no controller exists.
            val streamRoomInfo = LiveStreamRoomInfo(roomInfo, cdnInfo, otherInfo)
            this.streamRoomInfo = streamRoomInfo
            if (streamController != null) {
                streamController?.startPullStream(streamRoomInfo, liveVideoLayer)
            }
            // Runs whether or not pulling started.
            parseTimeDiff(streamRoomInfo)
        } else {
            LogUtil.e(tag, "handleEnterRoom ignore roomInfo is null")
        }
    }

    override fun onRoomSwitch(newParam: StartLiveParam?, param: StartLiveParam?) {
        super.onRoomSwitch(newParam, param)
        val ownerInfo = liveDataManager.getStartLiveParam()
        // 0 is used when there is no start parameter.
        val userId: Long = ownerInfo?.mAnchorUid ?: 0L
        liveVideoLayer?.loadGaussCover(userId)
        // Shows the cover with a loading indicator until the new room's stream arrives, and resets
        // enable and audio pause flags for the new room.
        hideLiveVideo()
        liveVideoLayer?.setLoadingVisible(true)
        streamEnabled = true
        audioPaused = false
    }

    val isStreamEnabled: Boolean
        get() = streamEnabled

    /**
     * True when there is no stream controller; otherwise mirrors the controller's CDN mode.
     */
    val isMicEnabled: Boolean
        get() = streamController?.isCdnMode ?: true

    fun isVideoPaused(): Boolean {
        return videoPaused
    }

    companion object {
        private const val TAG = "AudienceVideoController"
    }
}
