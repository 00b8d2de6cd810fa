/*
 * Runs an anchor's live push over RTC engines and manages one co-host (conn-mic) room beside the
 * anchor's own room. The constructor wraps a configured main engine in an SdkRtcKitManager. One
 * event listener serves that kit and any conn-mic kit, and sorts each callback by room uid into
 * selfRoomInfo or otherRoomInfo handling. The expected order is: startPushCapture keeps the video
 * layer, startPushStream records the own room and starts pushing, and a successful own-room join
 * starts CDN publishing through pushStreamListener, which retries on failure. connectOtherRoom and
 * disConnectOtherRoom attach and detach the co-host, and releaseController tears everything down.
 */
package live.anchor

import android.content.Context
import android.graphics.Bitmap
import app.audio.GlobalRuntime
import app.audio.listener.AudioFrameListener
import app.live.stream.LiveStreamRoomInfo
import app.video.VideoController
import ralroza.audio.RalroZaAudioSource
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.common.reporter.click.RtcConnMicReporter
import com.tencent.karaoke.common.reporter.LiveFrameReporter
import com.tencent.karaoke.module.live.base.videolayer.controller.LiveBaseVideoController
import com.tencent.karaoke.module.live.base.videolayer.controller.anchor.AnchorVideoController
import com.tencent.karaoke.module.live.rtc.SdkRtcKitManager
import com.tencent.karaoke.module.live.rtc.StreamManager
import com.tencent.karaoke.module.live.service.enter.LiveEnterRoomService
import com.tencent.karaoke.module.live.ui.LiveVideoLayer
import com.tencent.rtcmediaprocessor.audioprocessor.EmptyAudioFrameListener
import com.tencent.rtcmediaprocessor.audioprocessor.RtcAudioProcessorManager
import com.lordaren.base.util.ToastUtils
import com.lordaren.rtc.internal.RTCManagerHolder
import com.ralroza.common.rtc.RtcTypeHelper
import com.ralroza.common.rtc.rtcReport.RtcCdnReporter
import com.ralroza.common.rtc.rtcReport.RtcTechReport
import com.belrinor.singpal.R
import config2.TicketManager
import app.live.model.CountLabelHolder
import live.room2.LiveRoomInfo
import rtc.api.RtcEngine
import rtc.audio.AudioFrameFormat
import rtc.callback2.NoOpStatsListener
import rtc.data.AudioUploadStreamParam
import rtc.data.ErrorInfo2
import rtc.data.NetworkQualityInfo
import rtc.data.QualityStats
import rtc.data.VideoUploadStreamParam
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import ralvibex.RoomCDNInfo

@Suppress("SameParameterValue")
open class AnchorStreamController(
    context: Context?,
    mainSdkType: Int,
    videoSource: VideoController?,
    audioProcessor: AudioFrameListener,
    private var viewListener: AnchorStreamListener?
) : AbsStreamController(), BitmapPushListener {

    /**
     * View-side callbacks: network stats are forwarded only for the own room, while SEI messages
     * are forwarded for every room uid without filtering.
     */
    interface AnchorStreamListener {
        fun onRemoteStats(remoteStats: NetworkQualityInfo?)

        fun onReceiveSEIMsg(roomUID: String, streamId: ByteArray?)
    }

    companion object {
        private const val TAG = "AnchorStreamController"
    }

    /**
     * Held weakly so the controller does not keep the Context alive.
     */
    private val contextRef = WeakReference(context)

    /**
     * Set by startPushCapture and read by startPushStream to register the own room's layer. If the
     * layer has already been collected, null is registered instead.
     */
    private var videoLayerRef: WeakReference<LiveVideoLayer?>? = null

    /**
     * Taken from the stream info in startPushStream and passed to every CDN publish and retry.
     */
    private var roomCdnInfo: RoomCDNInfo? = null

    /**
     * Reset just before each CDN publish attempt; reportPublishCdn reports the elapsed time, e.g.
     * a start at 1000 ms and a result at 1450 ms gives 450.
     */
    private var pushStartTime: Long = 0

    private var connMicCallback: RoomCallback? = null

    /**
     * Becomes true on a successful publish result. While it is false, publish failures are also
     * reported as conn-mic failures. Disconnect and release reset it.
     */
    private var connMicActive = false

    /**
     * May be the very same kit as mainRtcKit; the equality checks in connectOtherRoom and
     * disConnectOtherRoom choose the path from that.
     */
    private var connMicRtcKit: SdkRtcKitManager? = null

    /**
     * Other-room uids whose join failure has already been reported, so repeated failures are
     * reported once; disConnectOtherRoom removes the uid again.
     */
    private val reportedRoomUids = ConcurrentHashMap<String, Boolean>()

    /**
     * Internal so IdentifierRetryCallback can re-enter the room with a fresh ticket.
     */
    internal var mainRtcKit: SdkRtcKitManager? = null

    /**
     * Copy-on-write list so that callbacks iterating it tolerate addListener calls running at the
     * same time.
     */
    private val listeners = CopyOnWriteArrayList<ConnMicCallback>()

    internal var mainSdkType = mainSdkType

    /**
     * Shared by the main kit and by any conn-mic kit, so every handler checks the room uid with
     * isSelfRoom or isOtherRoom before acting.
     */
    private val rtcEventListener = object : NoOpStatsListener() {

        // Ticket refreshes left for the controller's lifetime; it is decremented and never reset.
        private var retryCount = 2

        override fun onPublishResult(
            roomInfo: LiveRoomInfo?,
            errorInfo: ErrorInfo2?,
            timeCost: Long
        ) {
            LogUtil.d(
                TAG,
                "onRoomConnectComplete roomInfo:" + roomInfo + " errorInfo:" + errorInfo + " timeCost:" + timeCost
            )
            if (errorInfo == null) {
                connMicActive = true
            } else errorInfo.let {
                // A failure is reported only while no publish has succeeded yet, and the time cost
                // is reported as 0.
                if (!connMicActive) {
                    RtcConnMicReporter.reportAnchorConnMicResult(
                        selfRoomInfo,
                        otherRoomInfo,
                        2,
                        it.subCode,
                        it.message,
                        0
                    )
                }
                connMicCallback?.apply {
                    onError(roomInfo?.anchorRtcRoomUid, it.code, it.message)
                }
            }
        }



        override fun onJoinRoomComplete(
            roomInfo: LiveRoomInfo?,
            errorInfo: ErrorInfo2?,
            timeCost: Long
        ) {

            if (isSelfRoom(roomInfo?.anchorRtcRoomUid)) {
                LogUtil.i(TAG, "onEnterRoomComplete errorInfo: $errorInfo")
                errorInfo?.let {
                    val liveBaseVideoController: LiveBaseVideoController? =
                        LiveContext.getLiveController().getComponent(LiveBaseVideoController::class.java)
                    val with: AnchorVideoController? = liveBaseVideoController?.asAnchorController()

                    // With the debug switch on, join errors go straight to the listeners and no
                    // ticket retry is attempted.
                    if (with != null && with.isDebugSwitchRtc()) {
                        LogUtil.i(
                            TAG,
                            "onEnterRoomComplete open DebugSettingToRtcError"
                        )
                        listeners.forEach { listener -> listener.onError(it.code, it.message) }

                    } else {
                        handleIdentifierRetry(roomInfo, it, timeCost = timeCost)
                    }
                } ?: kotlin.run {
                    reportEnterRoomComplete(roomInfo, 1, errorInfo, timeCost = timeCost)
                    reportEnterRoomInfo(roomInfo, true)
                    // Reset here so the first CDN publish report measures from this moment.
                    pushStartTime = System.currentTimeMillis()
                    mainRtcKit?.startPublishCDNStream(null, pushStreamListener, roomCdnInfo)
                    listeners.forEach { call -> call.onSuccess() }
                }


            } else if (isOtherRoom(roomInfo?.anchorRtcRoomUid)) {
                LogUtil.d(TAG, "onRoomEnterComplete connMic roomUID:" + roomInfo?.roomId)
                errorInfo?.let {
                    // Reports a join failure only the first time for each other-room uid; the
                    // connection callback still gets every error.
                    if (!reportedRoomUids.containsKey(roomInfo?.anchorRtcRoomUid)) {
                        reportedRoomUids[roomInfo?.anchorRtcRoomUid ?: ""] = true
                        RtcConnMicReporter.reportAnchorConnMicResult(
                            selfRoomInfo,
                            otherRoomInfo,
                            2,
                            it.subCode,
                            it.message,
                            timeCost
                        )
                    }
                    connMicCallback?.onError(roomInfo?.anchorRtcRoomUid, it.code, it.message)
                }
            }
        }

        override fun onStatistics(qualityStats: QualityStats?) {
            super.onStatistics(qualityStats)
            // Frame statistics are reported only when the current user is the anchor.
            LiveContext.getLiveController().let {

                val isAnchor = it.isAnchor()
                if (isAnchor) {
                    LiveFrameReporter.getInstance()
                        .reportFrames(selfRoomInfo, otherRoomInfo, qualityStats)
                }
            }
        }

        override fun onRoomError(errCode: Int, errMsg: String?) {
            val liveController = LiveContext.getLiveController()
            val liveEnterRoomService =
                liveController.getComponent(LiveEnterRoomService::class.java)
            liveEnterRoomService.onRoomErrorEvent(
                CountLabelHolder(
                    errCode,
                    errMsg ?: GlobalRuntime.getResources().getString(R.string.params_error)
                )
            )
        }

        // A failure with a nonzero subCode, while retries remain, fetches a new ticket
        // asynchronously, and IdentifierRetryCallback then re-enters the room. Anything else is
        // final. With retryCount at 2, the first two such failures retry and the third takes the
        // failure path; a subCode of 0 fails at once.
        private fun handleIdentifierRetry(
            roomInfo: LiveRoomInfo?,
            errorInfo: ErrorInfo2,
            timeCost: Long
        ) {
            LogUtil.i(TAG, "handleIdentifierRetry errorInfo:$errorInfo")
            if (errorInfo.subCode != 0 && retryCount > 0) {
                retryCount--

                TicketManager.getInstance().getTicket(
                    RtcTypeHelper.getBusinessRtcType(roomInfo?.sdkType),
                    roomInfo?.sdkAppId,
                    IdentifierRetryCallback(roomInfo, this@AnchorStreamController),
                    roomInfo?.anchorRtcRoomUid,
                    true
                )
            } else {
                reportEnterRoomComplete(roomInfo, 1, errorInfo, timeCost = timeCost)
                reportEnterRoomInfo(roomInfo, true)
                RtcTechReport.reportHardwareSwitchInfo(0)

                // The room-error event is raised only for a null room or one with roleType 0;
                // listeners are told in every case.
                if (roomInfo == null || roomInfo.roleType == 0) {
                    onRoomError(
                        errorInfo.code,
                        GlobalRuntime.getResources().getString(R.string.live_enter_room_fail)
                    )
                }
                listeners.forEach { listener -> listener.onError(errorInfo.code, errorInfo.message) }
            }
        }

        override fun onRemoteUserJoin(roomUID: String?, timeCost: Long) {
            // The mask is updated on the main thread, and a null uid falls back to the own room's
            // uid.
            ToastUtils.runOnMainThread {
                if (roomUID != null) showVideoLoadingMask(roomUID, false)
                else showVideoLoadingMask(selfRoomInfo?.anchorRtcRoomUid, false)
            }

            // The own room reports its first frame; the co-host room tells the connection callback
            // its uid has arrived.
            if (isSelfRoom(roomUID)) {
                LogUtil.d(TAG, "onUserFirstVideoFrame main roomUID:$roomUID")
                reportFirstFrameReceived(
                    true,
                    "AnchorStreamController-onUserFirstVideoFrame"
                )
            } else if (isOtherRoom(roomUID)) {
                LogUtil.d(TAG, "onUserFirstVideoFrame onLinkMicSuccess roomUID:$roomUID")
                connMicCallback?.onRoomUid(roomUID)
            }
        }

        override fun onRemoteUserLeave(roomUID: String?, reason: Long) {
            if (isSelfRoom(roomUID)) {
                LogUtil.d(TAG, "onUserFirstAudioFrame main roomUID:$roomUID")
                reportFirstFrameReceived(
                    false,
                    "AnchorStreamController-onUserFirstAudioFrame"
                )
            } else if (isOtherRoom(roomUID)) {
                LogUtil.d(TAG, "onUserFirstAudioFrame connMic roomUID:$roomUID")
            }
        }

        override fun onPeerStatus(roomUID: String?, remoteStats: NetworkQualityInfo?) {
            // Only own-room network stats reach the view listener.
            if (isSelfRoom(roomUID)) {
                viewListener?.onRemoteStats(remoteStats)
            } else if (isOtherRoom(roomUID)) {

            }
        }

        override fun onVideoState(
            roomUID: String?,
            available: Boolean,
            pullVideo: Boolean
        ) {
            LogUtil.d(
                TAG,
                "onRemoteVideoAvailable roomUID:$roomUID available:$available pullVideo:$pullVideo"
            )
            // The mask stays up unless video is both available and pulled, e.g. available=true
            // with pullVideo=false still shows it.
            val isShowLoading = !available || !pullVideo
            showVideoLoadingMask(roomUID, isShowLoading)
        }

        override fun onReceiveSEIMsg(roomUID: String, streamId: ByteArray?) {
            viewListener?.onReceiveSEIMsg(roomUID, streamId)
        }
    }

    /**
     * Handles CDN publish results. The counter allows one initial attempt plus two retries:
     * failures take it from 3 to 2 and then to 1 with a retry each time, and at 0 the final
     * failure is reported. It is never reset.
     */
    private val pushStreamListener: StreamManager.StreamManagerCallback =
            object : StreamManager.StreamManagerCallback {

                private var pushStreamRetryCount = 3


                override fun onEvent(errorInfo: ErrorInfo2?) {
                    // The URL reported with the event is reused for the retry.
                    val cdnUrl = errorInfo?.extraInfo?.getString("CDN_URL")
                    LogUtil.i(
                        TAG,
                        "onStreamPublishCDN push cdn cdnUrl = $cdnUrl, err = ${errorInfo?.code}"
                    )
                    // A null errorInfo does not equal 0, so it counts as a failure; the final
                    // report then skips reportPublishCdn because of the safe-call apply.
                    if (errorInfo?.code == 0) {
                        LogUtil.i(TAG, "onStreamPublishCDN push cdn success")
                        reportPublishCdn(0, cdnUrl)

                        LiveContext.getMelviZo().reportCdnPushStart(null, selfRoomInfo?.roomInfo?.strRoomId, 1)

                    } else {
                        pushStreamRetryCount--

                        if ((pushStreamRetryCount <= 0)) {
                            LogUtil.e(
                                TAG,
                                "onStreamPublishCDN push cdn error retryCount:$pushStreamRetryCount"
                            )
                            errorInfo?.apply { reportPublishCdn(code, cdnUrl) }

                            LiveContext.getMelviZo().reportCdnPushStart(null, selfRoomInfo?.roomInfo?.strRoomId, 0)
                        } else {
                            LogUtil.i(
                                TAG,
                                "onStreamPublishCDN push cdn retryCount:$pushStreamRetryCount"
                            )
                            retryPublishStream(cdnUrl)
                        }
                    }
                }

                private fun reportPublishCdn(errCode: Int, msg: String?) {
                    RtcCdnReporter.reportCDNPublishStream(
                        selfRoomInfo?.anchorRtcRoomId,
                        selfRoomInfo?.anchorRtcRoomUid,
                        System.currentTimeMillis() - pushStartTime,
                        errCode,
                        msg ?: "",
                        selfRoomInfo?.sdkType ?: 1
                    )
                }

                private fun retryPublishStream(url: String?) {
                    LogUtil.i(
                        TAG,
                        "retryPublishStream -> url is $url pushStreamRetryCount:$pushStreamRetryCount"
                    )
                    pushStartTime = System.currentTimeMillis()

                    // Passes this listener so that retries keep decrementing the same counter.
                    mainRtcKit?.startPublishCDNStream(url, this, roomCdnInfo)
                }
            }

    /**
     * Property initializers run in declaration order before this block, so rtcEventListener and
     * pushStreamListener already exist when the kit is built.
     */
    init {
        LogUtil.d(
            TAG,
            "constructor context:" + context + " mainSdkType:" + mainSdkType + " thisMainType:" + this.mainSdkType
        )

        mainRtcKit =
            SdkRtcKitManager(
                createMainRtcKit(mainSdkType, videoSource, audioProcessor),
                rtcEventListener
            )
    }

    open fun addListener(callback: ConnMicCallback) {
        listeners.add(callback)
    }

    open fun setMainRtcMode(type: Int) {
        mainRtcKit?.adjustEarFeedBackVolume(mainSdkType, type)
    }

    open fun configVideoUploadStream(videoStreamParam: VideoUploadStreamParam?, audioStreamParam: AudioUploadStreamParam?) {
        LogUtil.d(
            TAG, "configVideoUploadStream videoStreamParam:$videoStreamParam"
                    + " audioStreamParam:$audioStreamParam"
        )
        mainRtcKit?.configUploadStream(mainSdkType, videoStreamParam, audioStreamParam)
    }

    /**
     * Returns false when the requested uid is already the connected co-host. Otherwise any
     * previous co-host is dropped and the new room is registered: remote audio is allowed, its
     * video layer and stream info are recorded, and it joins through either the shared or a
     * separate kit. Returns true even when connMicRoomInfo is null.
     */
    open fun connectOtherRoom(connMicRoomInfo: LiveStreamRoomInfo?, connMicVideoLayer: LiveVideoLayer?, connMicCallback: RoomCallback?): Boolean {

        LogUtil.d(
            TAG,
            "connectOtherRoom connMicRoomInfo:$connMicRoomInfo otherVideoContainer:$connMicVideoLayer"
        )

        // compare with the room that is currently connected
        if (otherRoomInfo != null) {
            if (otherRoomInfo!!.anchorRtcRoomUid == connMicRoomInfo?.anchorRtcRoomUid) {
                LogUtil.e(
                    TAG,
                    "connectOtherRoom ignore anchorRtcRoomUID:" + otherRoomInfo!!.anchorRtcRoomUid
                )
                return false
            } else {
                disConnectOtherRoom()
            }
        }

        // Role 0 marks the co-host stream, and startPushStream sets 1 for the own stream.
        connMicRoomInfo?.streamRole = 0

        this.otherRoomInfo = connMicRoomInfo
        this.connMicCallback = connMicCallback
        connMicRoomInfo?.let {
            RtcAudioProcessorManager.getInstance().addAllowAudioRemoteUID(it.anchorRtcRoomUid)
            videoLayers[it.anchorRtcRoomUid] = connMicVideoLayer
            addStreamInfo(it)
            //接麦的连麦头像默认是高斯图
            connMicVideoLayer?.loadGaussCover(it.getAnchorUid())
        }

        // A new kit is built only when none exists; disconnect clears it, so every fresh
        // connection gets one.
        if (connMicRtcKit == null) {
            connMicRtcKit = createConnMicRtcKit(connMicRoomInfo)
        }

        val videoFrame = videoLayers[connMicRoomInfo?.anchorRtcRoomUid]?.videoFrame
        // When createConnMicRtcKit handed back the main kit, the co-host stream is attached inside
        // it. A separate kit instead pulls video and enters the room itself.
        if (mainRtcKit == connMicRtcKit) {
            LogUtil.d(TAG, "connectOtherRoom same sdk rtc kit")
            connMicRtcKit?.connectOtherStream(connMicRoomInfo, videoFrame)
        } else {
            LogUtil.d(TAG, "connectOtherRoom different sdk rtc kit")
            connMicRtcKit?.startPullVideo(connMicRoomInfo, videoFrame)
            connMicRtcKit?.tryEnterRoom(connMicRoomInfo)
        }
        return true
    }

    override fun disConnectOtherRoom(errCode: Int, errMsg: String?) {
        LogUtil.d(
            TAG,
            "disConnectOtherRoom  connMicStreamRoomInfo: $otherRoomInfo errCode:$errCode errMsg$errMsg"
        )

        // Cleared first so that errors arriving during teardown are not delivered to the old
        // connection.
        connMicCallback = null
        otherRoomInfo?.let {
            it.anchorRtcRoomUid?.let { connMicRoomUid -> reportedRoomUids.remove(connMicRoomUid) }

            RtcConnMicReporter.reportAnchorConnMicEnd(
                selfRoomInfo,
                otherRoomInfo,
                errCode,
                errMsg
            )

            RtcAudioProcessorManager.getInstance().removeAllowAudioRemoteUID(it.anchorRtcRoomUid)
            removeStreamInfo(it)
            videoLayers.remove(it.anchorRtcRoomUid)
            // A shared kit is not released because it still carries the own push; only the co-host
            // stream is detached from it. A separate kit has its pulls stopped and is released.
            if (connMicRtcKit == mainRtcKit) {
                connMicRtcKit?.disConnectOtherStream(otherRoomInfo)
            } else {
                RtcAudioProcessorManager.getInstance().clearConnAudioBuffer()

                connMicRtcKit?.stopPullVideo(it.anchorRtcRoomUid)
                connMicRtcKit?.stopPullAudio(it.anchorRtcRoomUid)
                connMicRtcKit?.releaseStream()
            }
            // When otherRoomInfo was null, this block is skipped and the kit is kept.
            connMicRtcKit = null
        }
        connMicActive = false
        otherRoomInfo = null
    }

    open fun enableLoopback(enable: Boolean) {
        LogUtil.d(TAG, "enableLoopback enable:$enable mainSdkType:$mainSdkType")
        mainRtcKit?.enableEarFeedBack(mainSdkType, enable)
    }

    open fun enablePushVideoStream(enable: Boolean) {
        LogUtil.d(TAG, "enablePushVideoStream enable:$enable")
        if (enable) {
            mainRtcKit?.startPushVideoStream(selfRoomInfo)
        } else {
            mainRtcKit?.stopPushVideoStream()
        }
    }

    open fun onApplicationEnterBackground() {
        LogUtil.d(TAG, "onApplicationEnterBackground mainStreamRoomInfo:$selfRoomInfo")
        // Background stops video, audio capture and CDN publishing; foreground restarts all three
        // and resets the CDN timer.
        mainRtcKit?.stopPushVideoStream()
        mainRtcKit?.stopPushAudioCapture()
        mainRtcKit?.stopPublishCDNStream()
    }

    open fun onApplicationEnterForeground() {
        LogUtil.d(TAG, "onApplicationEnterForeground mainStreamRoomInfo:$selfRoomInfo")
        mainRtcKit?.startPushVideoStream(selfRoomInfo)
        mainRtcKit?.startPushAudioStream(selfRoomInfo)
        pushStartTime = System.currentTimeMillis()
        mainRtcKit?.startPublishCDNStream(null, pushStreamListener, roomCdnInfo)
    }

    open fun releaseController() {
        LogUtil.d(TAG, "releaseController")
        clearStreamReportMap()
        // Must run while mainRtcKit is still set. With it nulled first, a shared kit would fail
        // the equality check and be released a second time through the separate-kit path.
        disConnectOtherRoom()
        mainRtcKit?.releaseStream()
        mainRtcKit = null

        // Normally already null after the disconnect; this also covers a kit left behind when no
        // co-host room was recorded.
        connMicRtcKit?.apply {
            releaseStream()
        }
        connMicRtcKit = null

        connMicActive = false

        selfRoomInfo = null

        otherRoomInfo = null
        reportedRoomUids.clear()
    }

    /** Leaves the RTC room: the pushes and the CDN publish stop before the kits are released. */
    open fun exitRtcRoom() {
        LogUtil.d(TAG, "exitRtcRoom mainStreamRoomInfo:$selfRoomInfo")
        mainRtcKit?.stopPublishCDNStream()
        mainRtcKit?.stopPushVideoStream()
        mainRtcKit?.stopPushAudioCapture()
    }

    /** Breaks (false) or continues (true) the live's pushed streams, as going to the background and back does. */
    open fun setOtherRoomStatus(active: Boolean) {
        LogUtil.d(TAG, "setOtherRoomStatus active:$active")
        if (active) onApplicationEnterForeground() else onApplicationEnterBackground()
    }

    /** The voice (microphone) volume of the pushed stream, as the ear feedback hears it. */
    open fun setVoiceVolume(volume: Int) {
        LogUtil.d(TAG, "setVoiceVolume volume:$volume")
        mainRtcKit?.adjustEarFeedBackVolume(mainSdkType, volume)
    }

    open fun sendCustomData(data: ByteArray) {
        mainRtcKit?.sendSEIMsg(data, 1)
    }

    fun getConnMicQuality(): Int? {
        // Returns -1 when no conn-mic kit exists; otherwise it returns the kit's quality for the
        // co-host uid, which may be null.
        val rtcKit = connMicRtcKit ?: return -1
        val userId = otherRoomInfo?.anchorRtcRoomUid
        return rtcKit.getUserQuality(userId)
    }

    open fun getQualityStats(): QualityStats? {
        return mainRtcKit?.getStatistics()?.getQualityStats()
    }

    open fun getPlayMode(): Int? {
        return mainRtcKit?.getPlayMode()
    }

    /**
     * Call this before startPushStream so the own room's layer is registered; the preview renders
     * into the layer's frame.
     */
    open fun startPushCapture(videoLayer: LiveVideoLayer?) {
        LogUtil.d(TAG, "startPushCapture mainVideoLayer:$videoLayer")
        videoLayerRef = WeakReference(videoLayer)
        mainRtcKit?.startLocalPreview(videoLayer?.videoFrame)
    }

    open fun startPullAudioStream(roomUID: String, streamInfo: LiveStreamRoomInfo?) {
        LogUtil.d(TAG, "[startPullAudioStream] roomUID:$roomUID")
        mainRtcKit?.startPullAudioStream(roomUID, streamInfo)
    }

    override fun startPushBitmap(bmp: Bitmap, w: Int, h: Int, fps: Int) {
        LogUtil.d(TAG, "[startPushBitmap] bmp:$bmp,w:$w,h:$h,fps:$fps")
        mainRtcKit?.startPushBitmap(bmp, w, h, fps)
    }

    /**
     * Marks the stream as the own one (role 1) and starts pushing audio and video. CDN publishing
     * begins only later, on a successful own-room join.
     */
    open fun startPushStream(streamRoomInfo: LiveStreamRoomInfo?) {
        LogUtil.d(TAG, "startPushStream streamRoomInfo:$streamRoomInfo")
        streamRoomInfo?.streamRole = 1
        selfRoomInfo = streamRoomInfo

        this.roomCdnInfo = streamRoomInfo?.roomCDNInfo

        streamRoomInfo?.apply {
            videoLayers[anchorRtcRoomUid] = videoLayerRef?.get()
            addStreamInfo(this)
        }
        mainRtcKit?.startPushVideoStream(streamRoomInfo)
        mainRtcKit?.startPushAudioStream(streamRoomInfo)
    }

    open fun stopPullAudioStream(roomUID: String) {
        LogUtil.d(TAG, "[stopPullAudioStream] roomUID:$roomUID")
        mainRtcKit?.stopPullAudio(roomUID)
    }

    open fun stopPushBitmap() {
        LogUtil.d(TAG, "stopPushBitmap")
        mainRtcKit?.stopPushBitmap()
    }

    open fun stopPushStream() {
        LogUtil.d(TAG, "stopPushStream")
        mainRtcKit?.stopPushVideoStream()
        mainRtcKit?.stopPushAudioCapture()
    }

    open fun stopPushCapture() {
        LogUtil.d(TAG, "stopPushCapture")
        mainRtcKit?.stopLocalPreview()
    }

    private fun createMainRtcKit(mainSdkType: Int, videoSource: VideoController?, audioProcessor: AudioFrameListener): RtcEngine {
        LogUtil.d(TAG, "constructor mainSdkType:$mainSdkType")
        // The non-null assertion throws when no engine is created for mainSdkType.
        val mainRtc = RTCManagerHolder.newInstance(mainSdkType)!!
        mainRtc.setAudioQuality(3)

        mainRtc.setAudioProcessor(audioProcessor)

        mainRtc.setVideoSource(videoSource)
        // The app's own microphone source is used only when this config flag is true.
        if (KaraokeProvider.configStore.getBoolean("Live", "roomAudioSelfCollection", false)) {
            //开启本地麦克风录制
            mainRtc.setAudioSource(RalroZaAudioSource())
        }


        // One default format object is shared for capture, pre-send processing and mixed playback.
        val streamAudioParam = AudioFrameFormat()
        mainRtc.setCapturedAudioFormat(streamAudioParam)
        mainRtc.setProcessBeforeSendAudioFormat(streamAudioParam)

        mainRtc.setMixedPlayAudioFormat(streamAudioParam)

        // only modes 0 and 1 are accepted, anything else falls back to 0
        var glSyncMode = KaraokeProvider.configStore.getInt("SwitchConfig", "glSyncMode", 1)
        // For example, a configured 2 becomes 0, and a missing key gives 1.
        if (glSyncMode != 0 && glSyncMode != 1) {
            glSyncMode = 0
        }
        mainRtc.setCustomCaptureGLSyncMode(glSyncMode)

        // Custom video capture is enabled only when a video source was supplied.
        mainRtc.enableCustomVideoCapture(videoSource != null)
        // True when the config value is 1, including when the key is missing; the same flag is
        // passed for both receive-mode arguments.
        val needCloseAutoPull = KaraokeProvider.configStore.getInt(
            "SwitchConfig",
            "autoPullStream",
            1
        ) == 1
        LogUtil.i(
            TAG,
            "init -> needCloseAutoPull = $needCloseAutoPull, glSyncMode=$glSyncMode"
        )
//         true 开启，false 关闭
        mainRtc.setStreamRecvMode(needCloseAutoPull, needCloseAutoPull)

        return mainRtc
    }

    /**
     * When isSameSdkType() is true, a null room or one whose sdkType is not 1 reuses the main kit.
     * A room sharing the own sdkAppId also reuses it, e.g. 100 and 100. A differing id, e.g. 200,
     * gets a sub-instance built on the main kit's statistics object. When isSameSdkType() is
     * false, a new engine of the room's sdkType is created, defaulting to 1.
     */
    private fun createConnMicRtcKit(streamRoomInfo: LiveStreamRoomInfo?): SdkRtcKitManager? {
        var realRtc: RtcEngine? = null
        val layerType = streamRoomInfo?.sdkType ?: 1
        var isCreateNew = false

        if (isSameSdkType()) {
            if (streamRoomInfo == null || streamRoomInfo.sdkType != 1) {
                return mainRtcKit
            }

            if (streamRoomInfo.sdkAppId == selfRoomInfo?.sdkAppId) {
                return mainRtcKit
            }
            // Throws when the main kit or its statistics are null.
            realRtc = RTCManagerHolder.newSubInstance(mainRtcKit!!.getStatistics()!!)
            isCreateNew = false
        } else {
            realRtc = RTCManagerHolder.newInstance(layerType)
            isCreateNew = true
        }
        // The co-host engine mixes playback at 48000 Hz stereo with automatic receiving off;
        // custom audio render is enabled only for a newly created engine.
        realRtc?.apply {
            setAudioQuality(3)
            setMixedPlayAudioFormat(AudioFrameFormat(48000, 2))
            setStreamRecvMode(false, false)
            enableCustomAudioRender(isCreateNew)
        }
        // only modes 0 and 1 are accepted, anything else falls back to 0
        var glSyncMode = KaraokeProvider.configStore.getInt("SwitchConfig", "glSyncMode", 1)
        if (glSyncMode != 0 && glSyncMode != 1) {
            glSyncMode = 0
        }
        realRtc?.setCustomCaptureGLSyncMode(glSyncMode)
        LogUtil.d(TAG, "invokeAfterEnterRoom glSyncMode=$glSyncMode")
        // Only a newly created engine gets an empty audio processor and is registered with the
        // audio processor manager.
        if (isCreateNew) {
            realRtc?.setAudioProcessor(EmptyAudioFrameListener())
            RtcAudioProcessorManager.getInstance().setupConnRTCKit(realRtc)
        }

        return SdkRtcKitManager(realRtc, rtcEventListener)
    }
}
