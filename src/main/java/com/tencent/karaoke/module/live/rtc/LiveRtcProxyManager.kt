/*
 * Wraps an optional RtcEngine behind the RtcManager interface and relays the engine's events to an
 * optional RtcStreamListener. Most calls pass straight to the engine. Around them, the class
 * records a start time per room UID when a room is entered or connected, or when audio or video
 * pulling starts. The event adapter turns those start times into elapsed milliseconds for
 * first-frame and join callbacks. It also tracks enterRoomState (0 idle, 1 entering, 2 entered, 3
 * failed), which is set by enterRoom, exitRoom and onEnterRoomComplete and read by isPublishing
 * and isRtcReady. After releaseRtc the engine reference is null, so every later call does nothing.
 */
package com.tencent.karaoke.module.live.rtc

import android.graphics.Bitmap
import android.view.ViewGroup
import androidx.collection.SimpleArrayMap
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.common.reporter.RoomReporter
import com.tencent.karaoke.module.live.base.videolayer.controller.LiveBaseVideoController
import com.tencent.karaoke.module.live.rtc.tool.VideoSourceManager
import com.ralroza.common.rtc.RTCCommonCallback
import com.ralroza.common.rtc.rtcReport.RtcTechReport
import java.util.concurrent.ConcurrentHashMap
import rtc.callback2.RtcStreamListener
import rtc.data.AudioUploadStreamParam
import rtc.data.ErrorInfo2
import rtc.data.NetworkQualityInfo
import rtc.data.PublishCDNParam
import rtc.data.QualityStats
import rtc.data.RoomInfo2
import rtc.data.VideoUploadStreamParam
import rtc.data.WarningInfo
import rtc.api.RtcEngine
import party.live.rtc.RtcEventListener

/**
 * Registers its event adapter with the engine during construction; if the engine passed in is
 * null, no events arrive and every method is a no-op.
 */
class LiveRtcProxyManager(rtcManagerProxy: RtcEngine?, onRTCCallback: RtcStreamListener?) : RtcManager {
    // 进入房间的信息
    private var roomInfo: RoomInfo2? = null

    // 要连麦的进房的信息
    private var otherRoomInfo: RoomInfo2? = null

    // 是否在RTC房间中  0：未进入 1：进入中 2：进入成功 3:进入房间失败
    @Volatile
    private var enterRoomState: Int = 0

    // 进入房间时间记录
    private var roomEnterTimes = ConcurrentHashMap<String, Long>()

    // 拉取主播视频时间记录
    private var pullVideoTimes = ConcurrentHashMap<String, Long>()

    // 拉取主播音频时间记录
    private var pullAudioTimes = ConcurrentHashMap<String, Long>()

    /**
     * Event adapter registered once in init. It forwards through the mutable rtcCallback field, so
     * after releaseRtc nulls that field, late engine events are dropped.
     */
    private val rtcCommonCallback: RtcEventListener
    private var rtcManager: RtcEngine?

    private var rtcCallback: RtcStreamListener?

    private var hardwareSwitchReported = SimpleArrayMap<String, Boolean>()

    companion object {
        const val TAG = "LiveRTCProxyManager"
    }

    init {
        rtcCommonCallback = object : RTCCommonCallback() {
            override fun onReceiveSEIMsg(roomUID: String, data: ByteArray?) {
                rtcCallback?.onReceiveSEIMsg(roomUID, data)
            }

            // Elapsed time since the pullAudioTimes stamp, or 0 if there is no stamp; for example,
            // stamp 1000 and now 1350 give 350, which is passed to onUserJoined.
            override fun onUserFirstAudioFrame(roomUID: String) {
                // 测量这一次打点的耗时时间
                val time = pullAudioTimes[roomUID]
                val footTime = if (time != null) System.currentTimeMillis() - time else 0L
                rtcCallback?.onUserJoined(roomUID, footTime)
            }

            // Same measurement using the pullVideoTimes stamp; the result goes to onUserLeft.
            override fun onUserFirstVideoFrame(roomUID: String, w: Int, h: Int) {
                val time = pullVideoTimes[roomUID]
                val footTime = if (time != null) System.currentTimeMillis() - time else 0L
                rtcCallback?.onUserLeft(roomUID, footTime)
            }

            override fun onRemoteAudioAvailable(roomUID: String, isAvailable: Boolean) {
                rtcCallback?.onRemoteAudioAvailable(roomUID, isAvailable)
            }

            override fun onRemoteVideoAvailable(roomUID: String, isAvailable: Boolean) {
                rtcCallback?.onRemoteVideoAvailable(roomUID, isAvailable)
            }

            // footTime stays -1 when no start time was recorded for the connected room. The
            // success report is sent only when errorInfo is null, and the listener is called only
            // while otherRoomInfo is set.
            override fun onConnectRoomComplete(errorInfo: ErrorInfo2?) {
                var footTime = -1L
                if (errorInfo == null) {
                    otherRoomInfo?.let {
                        RtcTechReport.reportRtcEnterRoomEx(it.sdkType, 1, 1)
                    }
                }

                otherRoomInfo?.let { info ->
                    val startTimestamp = roomEnterTimes[info.roomUID ?: ""]
                    if (startTimestamp != null) {
                        footTime = System.currentTimeMillis() - startTimestamp
                    }

                    rtcCallback?.onRoomJoin(otherRoomInfo, errorInfo, footTime)
                }
            }

            override fun onPlayerRecAudioSideInfo(roomUID: String?, data: ByteArray?) {
                super.onPlayerRecAudioSideInfo(roomUID, data)
            }

            // Logs the stats, gives them to the listener, then lets the base class handle them.
            override fun onStatistics(stats: QualityStats?) {
                LogUtil.i(TAG, "onStatistics data: " + stats)
                rtcCallback?.onStatistics(stats)
                super.onStatistics(stats)
            }

            override fun onStartPublishCDN(errorInfo: ErrorInfo2?) {
                rtcCallback?.onStartPublishCDN(errorInfo)
            }

            // After the base handling, increments the RoomReporter counter for each lost
            // connection.
            override fun onConnectionLost() {
                super.onConnectionLost()
                RoomReporter.getInstance().increaseCount()
            }

            // Quality info is tagged with this client's own room UID and is dropped while no room
            // with a UID is set.
            override fun onNetworkRtt(qualityInfo: NetworkQualityInfo) {
                roomInfo?.roomUID?.let {
                    rtcCallback?.onNetworkQuality(it, qualityInfo)
                }
            }

            // The early return skips the report when no other room is connected.
            override fun onRTCWarning(warningInfo: WarningInfo?) {
                super.onRTCWarning(warningInfo)
                if (warningInfo?.subCode == 1103) {
                    val roomId = otherRoomInfo?.roomUID ?: return
                    if (hardwareSwitchReported[roomId] == true) {
                        return
                    }
                    RtcTechReport.reportHardwareSwitchInfo(1)
                    hardwareSwitchReported.put(roomId, true)
                }
            }

            // When the anchor controller's debug switch is on, the real errorInfo is ignored. A
            // forced ErrorInfo2(-1, -1) is reported, the state becomes 3, and the success report
            // is skipped. The time cost comes from the engine and is 0 if the engine is null.
            override fun onEnterRoomComplete(errorInfo: ErrorInfo2?) {
                val controller: LiveBaseVideoController? = LiveContext.getLiveController()
                    .getController(LiveBaseVideoController::class.java)
                val debugStream = controller?.asAnchorController()?.isDebugSwitchRtc() ?: false

                LogUtil.i("EvvivoMapUtil", "onEnterRoomComplete error: $errorInfo")

                if (debugStream) {
                    val debugError = ErrorInfo2(-1, -1)
                    LogUtil.i("EvvivoMapUtil", "onEnterRoomComplete open DebugSettingToRtcError!!")
                    enterRoomState = 3

                    rtcCallback?.onStreamPublish(roomInfo, debugError, rtcManager?.getRtcEnterRoomTimeCost() ?: 0L)
                    return
                }

                if (errorInfo == null) {
                    roomInfo?.let {
                        RtcTechReport.reportRtcEnterRoomEx(it.sdkType, 1, 1)
                    }
                }

                // The state is set before the listener call so a listener that checks isRtcReady
                // sees the outcome.
                enterRoomState = if (errorInfo == null) 2 else 3

                roomInfo?.let { info ->
                    val startTimestamp = roomEnterTimes[info.roomUID ?: ""]
                    if (startTimestamp != null) {
                        System.currentTimeMillis() - startTimestamp
                    }
                    rtcCallback?.onStreamPublish(roomInfo, errorInfo, rtcManager?.getRtcEnterRoomTimeCost() ?: 0L)
                }
            }
        }
        // These fields are assigned after the adapter is built; the adapter reads them only when
        // an event fires.
        this.rtcManager = rtcManagerProxy
        this.rtcCallback = onRTCCallback
        rtcManager?.addRTCCallback(rtcCommonCallback)
    }

    /**
     * The start time is kept if already present, so repeated connects measure from the first one
     * since the last disconnect.
     */
    override fun connectOtherRoom(roomInfo: RoomInfo2) {
        otherRoomInfo = roomInfo
        val roomUID = roomInfo.roomUID
        if (roomUID != null && !roomEnterTimes.containsKey(roomUID)) {
            roomEnterTimes[roomUID] = System.currentTimeMillis()
        }

        rtcManager?.connectOtherRoom(roomInfo)
    }

    /**
     * Removing the stamp lets the next connectOtherRoom measure from a fresh start.
     */
    override fun disconnectOtherRoom() {
        otherRoomInfo?.roomUID?.let {
            roomEnterTimes.remove(it)
        }
        otherRoomInfo = null
        rtcManager?.disconnectOtherRoom()
    }

    /**
     * Packs the URL and ids into a PublishCDNParam and starts the CDN stream.
     */
    override fun setPublishParams(streamUrl: String, appid: Int, bizid: Int) {
        val publishCDNParam = PublishCDNParam()
        publishCDNParam.url = streamUrl
        publishCDNParam.appId = appid
        publishCDNParam.bizId = bizid
        rtcManager?.startPublishCDNStream(publishCDNParam)
    }

    /**
     * True while entering or entered.
     */
    override fun isPublishing(): Boolean {
        LogUtil.d("EvvivoMapUtil", "isEnterRoomEnteringOrSucess -> enterRoomState = $enterRoomState")

        return enterRoomState == 1 || enterRoomState == 2
    }

    override fun isRtcReady(): Boolean {
        LogUtil.d("EvvivoMapUtil", "isEnterRoomEnteringOrSucess -> isEnterRoomSuccess = $enterRoomState")

        return enterRoomState == 2
    }

    /**
     * Returns the wrapped engine itself, which is null after releaseRtc.
     */
    override fun getStats(): RtcEngine? {
        return rtcManager
    }

    /**
     * Pull stamps are always refreshed, but the enter stamp is set only once. The engine is asked
     * to enter only from state 0 or 3, so a repeat call while entering or entered only refreshes
     * the timestamps, while a retry after failure goes through. The report sends 0 here, and the
     * completion report sends 1.
     */
    override fun enterRoom(roomInfo: RoomInfo2) {
        val roomUID = roomInfo.roomUID
        if (roomUID != null) {
            val time = System.currentTimeMillis()
            if (!roomEnterTimes.containsKey(roomUID)) {
                roomEnterTimes[roomUID] = time
            }

            pullVideoTimes[roomUID] = time
            pullAudioTimes[roomUID] = time
        }

        if (enterRoomState != 1 && enterRoomState != 2) {
            this.roomInfo = roomInfo
            enterRoomState = 1

            RtcTechReport.reportRtcEnterRoomEx(roomInfo.sdkType, 0, 1)

            rtcManager?.enterRoom(roomInfo)
        }
    }

    /**
     * Resetting to 0 lets a later enterRoom enter again; pull timestamps are kept.
     */
    override fun exitRoom() {
        roomInfo?.roomUID?.let {
            roomEnterTimes.remove(it)
        }

        enterRoomState = 0
        roomInfo = null
        rtcManager?.exitRoom()
    }

    /**
     * Detaches the video source from the engine.
     */
    override fun clearStatus() {
        rtcManager?.let {
            VideoSourceManager.detachVideoSource(it)
        }
    }

    /**
     * Attaches the bitmap as the engine's video source with the given size and rotation.
     */
    override fun captureSnapshot(bitmap: Bitmap, w: Int, h: Int, degrees: Int) {
        rtcManager?.let {
            VideoSourceManager.attachVideoSource(it, bitmap, w, h, degrees)
        }
    }

    override fun pushAudioData(audioData: ByteArray, size: Int) {
        rtcManager?.pushAudioData(audioData, size)
    }

    override fun setLocalView(view: ViewGroup?) {
        rtcManager?.setLocalView(view)
    }

    override fun sendSEIMsg(data: ByteArray, repeatCount: Int) {
        rtcManager?.sendSEIMsg(data, repeatCount)
    }

    /**
     * Only removes the local view from the engine.
     */
    override fun stopPublish() {
        rtcManager?.removeLocalView()
    }

    /**
     * Stamps the audio pull start so the first-audio-frame event can measure from it, then starts
     * pulling with a null second argument.
     */
    override fun setRoomId(roomId: String) {
        pullAudioTimes[roomId] = System.currentTimeMillis()
        rtcManager?.startPullAudio(roomId, null)
    }

    /**
     * Stops the engine's CDN stream.
     */
    override fun prepareRtc() {
        rtcManager?.stopPublishCDNStream()
    }

    /**
     * The listener is cleared before the engine exits, so events triggered by exitRoom are not
     * forwarded. The engine is then released and dropped, and this instance cannot start again.
     */
    override fun releaseRtc() {
        roomInfo = null
        otherRoomInfo = null
        rtcCallback = null
        enterRoomState = 0
        roomEnterTimes.clear()
        pullVideoTimes.clear()
        pullAudioTimes.clear()
        hardwareSwitchReported.clear()

        rtcManager?.exitRoom()
        rtcManager?.releaseRtc()
        this.rtcManager = null
    }

    override fun startCapturePushAudio() {
        rtcManager?.startCapturePushAudio()
    }

    override fun stopCapturePushAudio() {
        rtcManager?.stopCapturePushAudio()
    }

    override fun configVideoUploadStream(videoParam: VideoUploadStreamParam, videoLayout: ViewGroup?) {
        rtcManager?.configVideoUploadStream(videoParam, videoLayout)
    }

    override fun configAudioUploadStream(audioParam: AudioUploadStreamParam?) {
        rtcManager?.configAudioUploadStream(audioParam)
    }

    /**
     * Starts a fresh measurement for the first-video-frame event.
     */
    override fun startPullVideo(roomId: String, view: ViewGroup?) {
        pullVideoTimes[roomId] = System.currentTimeMillis()
        rtcManager?.startPullVideo(roomId, view)
    }

    /**
     * With the stamp removed, a later first-audio-frame event for this room reports 0.
     */
    override fun stopPullAudio(roomId: String) {
        pullAudioTimes.remove(roomId)
        rtcManager?.stopPullAudio(roomId)
    }

    /**
     * With the stamp removed, a later first-video-frame event for this room reports 0.
     */
    override fun stopPullVideo(roomId: String) {
        pullVideoTimes.remove(roomId)
        rtcManager?.stopPullVideo(roomId)
    }

    /**
     * Passes the URL through unchanged, null included.
     */
    override fun startPublishCDN(url: String?) {
        rtcManager?.startPublishCDN(url)
    }

    override fun stopPublishCDN() {
        rtcManager?.stopPublishCDN()
    }
}
