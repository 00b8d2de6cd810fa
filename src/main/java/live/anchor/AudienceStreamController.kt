/*
 * Controls the audience's side of a live room's stream. One RTC engine is built lazily by
 * engine(). startPullStream enters the anchor's room and pulls the anchor's video and audio.
 * connectOtherRoom and disConnectOtherRoom add and drop a second anchor's pull through
 * otherRoomInfo. The float-window methods move the anchor's video to another layer by stopping and
 * restarting its pull. releaseRtcManager stops the mic push, the connected room and the engine, in
 * that order; a later engine() call then builds a new engine.
 */
package live.anchor

import android.app.Activity
import android.content.Context
import app.live.stream.LiveStreamRoomInfo
import com.lordaren.rtc.internal.RTCManagerHolder
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.live.ui.LiveVideoLayer
import com.tencent.rtcmediaprocessor.audioprocessor.RtcAudioDataProcessorImp
import com.tencent.rtcmediaprocessor.audioprocessor.RtcAudioProcessorManager
import com.tencent.rtcmediaprocessor.videoprocessor.RtcServiceVideoMng
import live.room2.LiveRoomInfo
import ralvibex.TranscodingInfo
import rtc.api.RtcEngine
import rtc.data.ErrorInfo2
import java.lang.ref.WeakReference

/**
 * The audience side of a live room's stream: pulls the anchor's stream (CDN or the RTC room),
 * follows a connected room, and pushes the audience's own audio while on the mic.
 */
class AudienceStreamController(activity: Activity?, private val listener: StreamEventListener?) :
    AbsStreamController() {

    /**
     * Only onRoomEntered and onEnterRoomError are called in this class, both from startPullStream.
     */
    interface StreamEventListener {
        fun onRoomEntered(roomInfo: LiveRoomInfo?, errorInfo: ErrorInfo2?, timeCost: Long)

        fun onEnterRoomError(errorCode: Int, errMsg: String?)

        fun onRoomMessage(roomId: String?, uid: String?, msg: ByteArray?)

        fun onCDNResolutionChange(newResolution: Int, oldResolution: Int)

        fun onReceiveSEIMsg(anchorUid: String?, data: ByteArray?)
    }

    /**
     * Held weakly so the controller does not keep the activity alive; releaseRtcManager clears it.
     */
    private val activityRef = WeakReference(activity)
    /**
     * Set by engine() on first use and set back to null by releaseRtcManager.
     */
    private var rtcEngine: RtcEngine? = null
    private var videoMng: RtcServiceVideoMng? = null
    private var mainVideoLayer: LiveVideoLayer? = null
    /**
     * transcodingInfo is the last selection; the list keeps each distinct selection so
     * getTranscodingInfo(roomUID) can match one by stream url.
     */
    private var transcodingInfo: TranscodingInfo? = null
    private val transcodingInfoList = ArrayList<TranscodingInfo>()
    private var videoQualityType = 0
    /**
     * Kept as given and clamped only when sent to the engine: 150 is stored as 150 but applied as
     * 100.
     */
    private var micVolume = 100
    private var pushingAudio = false

    /** True while the anchor is watched through the CDN rather than the RTC room. */
    var isCdnMode = true
        private set

    /**
     * Once an engine exists it is returned whatever sdkType is passed, so a later room with
     * another type reuses the first engine.
     */
    private fun engine(sdkType: Int): RtcEngine =
        rtcEngine ?: RTCManagerHolder.newInstance(sdkType).also {
            it.setAudioProcessor(audioDataProcessor)
            rtcEngine = it
        }

    fun startPullStream(info: LiveStreamRoomInfo, videoLayer: LiveVideoLayer?) {
        LogUtil.i(TAG, "startPullStream uid:${info.anchorRtcRoomUid} sdkType:${info.sdkType}")
        // Recorded before the uid check, so a start that fails on an empty uid still leaves the
        // room info set.
        selfRoomInfo = info
        addStreamInfo(info)
        mainVideoLayer = videoLayer
        val uid = info.anchorRtcRoomUid
        if (uid.isNullOrEmpty()) {
            // Returns before any engine is created.
            listener?.onEnterRoomError(-1, "anchor rtc room uid is empty")
            return
        }
        videoLayer?.let { videoLayers[uid] = it }
        reportEnterRoomInfo(info, true)
        // The room is entered before either pull starts.
        val engine = engine(info.sdkType)
        engine.enterRoom(info.playParams)
        engine.startPullVideo(uid, videoLayer?.videoFrame)
        engine.startPullAudio(uid)
        // The same time cost, with no error info, goes to the report and to the listener.
        val timeCost = engine.getRtcEnterRoomTimeCost()
        reportEnterRoomComplete(info, info.roleType, null, timeCost)
        listener?.onRoomEntered(info, null, timeCost)
    }

    /** Without a video manager the audience goes back to the CDN stream, else to the RTC room. */
    fun switchAudienceStream(
        videoMng: RtcServiceVideoMng? = null,
        audioProcessor: RtcAudioDataProcessorImp? = null,
        videoQualityType: Int = 0,
    ) {
        LogUtil.i(TAG, "switchAudienceStream videoMng:$videoMng videoQualityType:$videoQualityType")
        this.videoQualityType = videoQualityType
        this.videoMng = videoMng
        isCdnMode = videoMng == null
        // A null processor keeps the current one; a new one goes to the live engine now and to any
        // engine that engine() builds later.
        if (audioProcessor != null) {
            audioDataProcessor = audioProcessor
            rtcEngine?.setAudioProcessor(audioProcessor)
        }
    }

    fun startPushAudioStream(info: LiveStreamRoomInfo) {
        val engine = engine(info.sdkType)
        // The role is switched before capture starts, and the volume is set before the first
        // pushed frame.
        engine.switchRole(info.roleType)
        engine.setAudioCaptureVolume(micVolume.coerceIn(0, 100))
        engine.startCapturePushAudio()
        pushingAudio = true
    }

    fun stopPushAudioStream() {
        // The flag makes a stop without an earlier start, or a second stop, do nothing.
        if (pushingAudio) {
            rtcEngine?.stopCapturePushAudio()
            pushingAudio = false
        }
    }

    fun setMicVolume(volume: Int) {
        micVolume = volume
        rtcEngine?.setAudioCaptureVolume(volume.coerceIn(0, 100))
    }

    fun setRemoteAudioEnabled(enabled: Boolean) {
        // Both remote toggles do nothing until a room has been pulled and an engine exists.
        val uid = selfRoomInfo?.anchorRtcRoomUid ?: return
        val engine = rtcEngine ?: return
        if (enabled) engine.startPullAudio(uid) else engine.stopPullAudio(uid)
    }

    fun setRemoteVideoEnabled(enabled: Boolean) {
        val uid = selfRoomInfo?.anchorRtcRoomUid ?: return
        val engine = rtcEngine ?: return
        if (enabled) engine.startPullVideo(uid, videoLayers[uid]?.videoFrame) else engine.stopPullVideo(uid)
    }

    fun connectOtherRoom(info: LiveStreamRoomInfo, videoLayer: LiveVideoLayer?, callback: RoomCallback?): Boolean {
        val uid = info.anchorRtcRoomUid
        val engine = rtcEngine
        // Needs an engine from an earlier pull or push; connectOtherRoom itself never creates one.
        if (engine == null || uid.isNullOrEmpty()) {
            callback?.onError(uid, -1, "no rtc engine or room uid")
            return false
        }
        otherRoomInfo = info
        addStreamInfo(info)
        videoLayer?.let { videoLayers[uid] = it }
        // The uid is allowed before its audio is pulled; disConnectOtherRoom removes it again.
        RtcAudioProcessorManager.getInstance().addAllowAudioRemoteUID(uid)
        engine.connectOtherRoom(info.playParams)
        engine.startPullVideo(uid, videoLayer?.videoFrame)
        engine.startPullAudio(uid)
        callback?.onRoomUid(uid)
        return true
    }

    fun disConnectOtherRoom(errCode: Int = 0, errMsg: String? = null) {
        LogUtil.i(TAG, "disConnectOtherRoom errCode:$errCode errMsg:$errMsg")
        // Without a connected room this returns at once, so a second call does nothing.
        val info = otherRoomInfo ?: return
        val uid = info.anchorRtcRoomUid
        if (uid != null) {
            rtcEngine?.stopPullVideo(uid)
            rtcEngine?.stopPullAudio(uid)
            RtcAudioProcessorManager.getInstance().removeAllowAudioRemoteUID(uid)
            videoLayers.remove(uid)
        }
        // The engine leaves the other room even when the room had no uid to stop pulls for.
        rtcEngine?.disconnectOtherRoom()
        removeStreamInfo(info)
        otherRoomInfo = null
    }

    /** The floating window's layer (or the room's own when null) shows the anchor's video. */
    fun onFloatEnterRoom(context: Context?, liveVideoLayer: LiveVideoLayer?, floatVideoLayer: LiveVideoLayer?) {
        // Only a non-null layer replaces the main one, which is the layer onFloatExitRoom returns
        // the video to.
        liveVideoLayer?.let { mainVideoLayer = it }
        showAnchorOn(floatVideoLayer ?: liveVideoLayer)
    }

    fun onFloatExitRoom() {
        showAnchorOn(mainVideoLayer)
    }

    private fun showAnchorOn(layer: LiveVideoLayer?) {
        val uid = selfRoomInfo?.anchorRtcRoomUid
        if (uid.isNullOrEmpty() || layer == null) return
        videoLayers[uid] = layer
        rtcEngine?.let {
            // The pull is stopped and started again so that the video moves to the new layer's
            // frame.
            it.stopPullVideo(uid)
            it.startPullVideo(uid, layer.videoFrame)
        }
    }

    fun onSelectTranscodingInfo(info: TranscodingInfo?) {
        transcodingInfo = info
        // contains() compares with equals, so an info selected again is not added a second time.
        if (info != null && !transcodingInfoList.contains(info)) {
            transcodingInfoList.add(info)
        }
    }

    fun getTranscodingInfo(): TranscodingInfo? = transcodingInfo

    /** The transcoding info of a room's CDN stream (the one whose url the room plays), as the debug panel shows it. */
    fun getTranscodingInfo(roomUID: String?): TranscodingInfo? {
        val url = getCdnUrl(roomUID) ?: return null
        return transcodingInfoList.firstOrNull { it.strStreamUrl == url }
    }

    /** The transcoding infos are kept here; the debug panel reads them under this name. */
    val transcodingManager: AudienceStreamController
        get() = this

    fun hasConnMicRoom(): Boolean = otherRoomInfo != null

    /** Back to the CDN stream (no RTC video manager). */
    fun upgradeToCDNStream() = switchAudienceStream()

    /** The video frame rate the engine last reported for the room's stream (0 before any report). */
    fun getFps(roomUID: String?, isMainRoom: Boolean = true): Int =
        rtcEngine?.getQualityStats()?.remoteQualityStats?.firstOrNull { it.roomUID == roomUID }?.videoFPS ?: 0

    /**
     * Returns a copy, so callers cannot change the kept list.
     */
    fun getTranscodingInfoList(): List<TranscodingInfo>? = transcodingInfoList.toList()

    fun getCdnUrl(roomUID: String?): String? = getStreamInfo(roomUID)?.cdnPlayStreamUrl

    /** The RTC type of the watched room (1 until a room is pulled). */
    fun getStreamFps(): Int = selfRoomInfo?.sdkType ?: 1

    fun releaseRtcManager() {
        // The mic push and the connected room are stopped before the engine exits its room and is
        // released.
        stopPushAudioStream()
        disConnectOtherRoom(0, "release")
        rtcEngine?.let {
            it.exitRoom()
            it.releaseRtc()
        }
        rtcEngine = null
        videoMng = null
        activityRef.clear()
        clearStreamReportMap()
    }

    companion object {
        private const val TAG = "AudienceStreamController"
    }
}
