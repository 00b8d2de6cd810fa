/*
 * Adapts the TRTC SDK to the app's RtcEngine interface: almost every override logs its call
 * through RTCLog, converts app types into TRTCCloudDef structures and forwards to the wrapped
 * TRTCCloud or to TrtcConfigMgrImpl. SDK events come back through trtcListener and the video and
 * audio frame listeners, which copy frames with TRTCFrameHelper and relay them to the registered
 * RoomEventListener, renderers and AudioFrameListener. The init block must run before anything
 * else: it sets up logging, picks the given sub cloud or the shared instance, attaches
 * trtcListener and builds the config manager, role switcher and remote renderer that later calls
 * share. Room state such as params, role, user id and statistics lives in fields written by
 * enterRoom, switchRoom and the listener callbacks, and destroyRTCInstance clears it and destroys
 * the sub or shared cloud.
 */
package com.lordaren.rtc.trtc

import android.graphics.Bitmap
import android.media.projection.MediaProjection
import android.os.Bundle
import android.os.SystemClock
import android.view.ViewGroup
import com.tencent.rtmp.TXLiveBase
import com.tencent.rtmp.TXLiveBaseListener
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import com.tencent.trtc.TRTCStatistics
import com.lordaren.rtc.util.RTCLog
import com.lordaren.rtc.exception.TMERTCException
import com.lordaren.rtc.internal.RTCWrapperHolder
import com.lordaren.rtc.trtc.config.TrtcConfigMgrImpl
import com.lordaren.rtc.trtc.manager.RemoteVideoStreamRender
import com.lordaren.rtc.trtc.manager.RoleSwitcher
import com.lordaren.rtc.trtc.util.TRTCFrameHelper
import java.util.Locale
import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import media.frame.AudioFrame
import media.frame.VideoFrame
import org.json.JSONException
import org.json.JSONObject
import app.audio.listener.AudioEventListener
import app.audio.listener.AudioFrameListener
import app.audio.listener.LocalVideoProcessor
import app.rtc.room.TmeRtcRoomInfo
import party.live.rtc.RoomEventListener
import party.live.rtc.RtcExceptionCallback
import party.live.rtc.RtcResultCallback
import party.live.rtc.SeiPayloadProvider
import rtc.audio.AudioFrameFormat
import rtc.callback.ActionAdapter
import rtc.callback.CallbackHolder
import rtc.callback.ResultCallback
import rtc.callback.StreamDataListener
import rtc.data.AudioCacheConfig
import rtc.data.AudioUploadStreamParam
import rtc.data.Empty2
import rtc.data.ErrorInfo2
import rtc.data.NetworkQualityInfo
import rtc.data.OtherRoomInfo
import rtc.data.PublishCDNParam
import rtc.data.QualityStats
import rtc.data.RenderContext
import rtc.data.RoomInfo2
import rtc.data.SpeedTestParam
import rtc.data.SpeedTestResult
import rtc.data.StubHolder
import rtc.data.VideoUploadStreamParam
import rtc.engine.RtcEngine
import rtc.engine.SuccessCallback
import com.lordaren.rtc.internal.RTCManagerHolder as RtcEnvManager
import rtc.cdn.CdnParam
import rtc.param.MixStreamTaskParam
import rtc.param.PublisherParam
import rtc.param.PullStreamParam

/**
 * Wraps one TRTCCloud. When subRtcCloud is given, that sub cloud is driven and later destroyed
 * through mainRtcCloud; when it is null, the shared instance is used and later destroyed with
 * destroySharedInstance.
 */
class RtcServiceTRTCWrapperImp(
    val subRtcCloud: TRTCCloud? = null,
    val mainRtcCloud: TRTCCloud? = null
) : RtcEngine, CoroutineScope by CoroutineScope(Dispatchers.Default) {
    companion object {
        const val TAG = "RtcServiceTRTCWrapperImp"
    }

    /**
     * Assigned in init before any method can run, so every SDK call below goes through this one
     * cloud object.
     */
    private lateinit var mTrtcCloud: TRTCCloud
    /**
     * Latest statistics sample from onStatistics. It stays null until the first sample arrives,
     * and while it is null onNetworkQuality reports nothing.
     */
    private var mLocalTrtcQuality: TRTCStatistics? = null
    private var mRtcCallback: RoomEventListener? = null
    private var mOnAudioFrameProcessor: AudioFrameListener? = null
    /**
     * App-side buffer type code for local rendering; mTRTCHelper converts it to the SDK value when
     * the listener is registered.
     */
    private var mLocalVideoBufferType: Int = 0
    /**
     * App-side pixel format code for local rendering, converted by mTRTCHelper in the same way.
     */
    private var mLocalVideoPixelFormat: Int = 0
    private var mLocalVideoRender: AudioEventListener? = null
    /**
     * Remote buffer type, pixel format and render are only stored by setRemoteVideoRender; they
     * take effect on the next startPullVideo call for each user.
     */
    private var mRemoteVideoBufferType: Int = 0
    private var mRemoteVideoPixelFormat: Int = 0
    private var mRemoteVideoRender: AudioEventListener? = null
    /**
     * Holds the last sub cloud created by rtcInstanceForSubCloud, or null when creation failed.
     */
    private var mSubCloud: TRTCCloud? = null
    /**
     * Last parameters built by enterRoom or switchRoom. switchRoom reads it back with !! right
     * after building it.
     */
    private var mTrtcParams: TRTCCloudDef.TRTCParams? = null
    /**
     * Overwritten with the app role code by enterRoom, switchRoom and switchRole(Int);
     * switchRole(Int) compares against it to skip a switch to the same role.
     */
    private var mRoleType: Int = TRTCCloudDef.TRTCRoleAudience
    /**
     * Local user id from the room info, or empty before entering a room. Statistics use it, and
     * onFirstVideoFrame falls back to it when the SDK gives no user id.
     */
    private var mCurUserMuid: String = ""
    private var localRecordingCallback: RtcExceptionCallback? = null
    private var mOnRtcSpeedTestResultCallback: RtcResultCallback? = null

    @Volatile
    private var trtcEnterRoomTimeCost: Long = -1

    @Volatile
    private var enableLocalVideoCapture = false
    /**
     * True only after onEnterRoom reports a positive elapsed time; onExitRoom clears it.
     */
    private var mEnterRoomSuccess = false

    @Volatile
    private var streamRecvSpeed = 0L

    @Volatile
    private var streamSendSpeed = 0L
    private val mTRTCHelper = TRTCFrameHelper()

    @Volatile
    private var mVolumeMap = HashMap<String, Int>()

    private var audioRecvAuto: Boolean = true
    private var videoRecvAuto: Boolean = true

    /**
     * 系统扬声器类型
     */
    private var mSystemVolumeType = 2

    // trtc 配置管理
    private var mTrtcConfig: TrtcConfigMgrImpl? = null
    /**
     * Round-trip time kept between onNetworkQuality calls, so an unknown quality reports the
     * previous value.
     */
    private var mTrtcNetworkRtt: Int = 0
    /**
     * Time in ms of the last NTP update request, used to space out retries in getNtpTimestamp.
     */
    private var mLastRequestNtpTime: Long = 0
    /**
     * Turned true by the NTP listener once an update succeeds; until then getNtpTimestamp returns
     * 0.
     */
    private var mNtpTimeReady = false

    @Volatile
    private var mLastStaticsTimestamp: Long = 0L
    /**
     * Kept so onStartPublishCDNStream can put the URL of the last started publish into its bundle.
     */
    private var trtcPublishCDNParam: TRTCCloudDef.TRTCPublishCDNParam? = null
    /**
     * One frame object reused by every getCustomAudioRenderingWithBuffer call instead of
     * allocating per call.
     */
    private val mAudioRenderingBuffer = TRTCCloudDef.TRTCAudioFrame()

    private val roleSwitcher = RoleSwitcher()

    /**
     * Assigned in init, because it needs the cloud chosen there.
     */
    private val remoteVideoStreamRender: RemoteVideoStreamRender

    /**
     * Maps SDK quality levels into three app buckets. Example: Excellent or Good gives 2, Poor or
     * Bad gives 3, Vbad or Down gives 4, and any other level, such as unknown, gives 0.
     */
    private fun transNetQuality(trtcNetQuality: Int): Int {
        return when (trtcNetQuality) {
            TRTCCloudDef.TRTC_QUALITY_Excellent, TRTCCloudDef.TRTC_QUALITY_Good -> {
                2
            }
            TRTCCloudDef.TRTC_QUALITY_Poor, TRTCCloudDef.TRTC_QUALITY_Bad -> {
                3
            }
            TRTCCloudDef.TRTC_QUALITY_Vbad, TRTCCloudDef.TRTC_QUALITY_Down -> {
                4
            }
            else -> {
                0
            }
        }
    }

    override fun adjustEarFeedBackVolume(volume: Int, enableExpandGain: Boolean) {
        // Clamped to 0..150 by getLegalVolume, so 200 becomes 150 and -10 becomes 0.
        val legalVolume = getLegalVolume(volume)
        RTCLog.keyI(
            TAG, "TRTC", "adjustEarFeedBackVolume",
            "adjust ear feedback volume enableExpandGain:$enableExpandGain",
            params = listOf(
                "volume" to legalVolume
            )
        )
        // The safe call skips the change when the effect manager is null.
        mTrtcCloud.audioEffectManager?.run {
            setVoiceGalnoMexVolume(legalVolume)
        }
    }

    override fun bindMsgToAudioPkg(bytes: ByteArray?) {
        // Hands the bytes to the native library loaded in init.
        nativeBindMsgToAudioPkg(bytes)
    }

    private external fun nativeBindMsgToAudioPkg(bytes: ByteArray?)

    override fun callExperimentalAPI(json: String) {
        RTCLog.i(
            TAG, "TRTC", "callExperimentalAPI", "callExperimentalAPI: $json"
        )
        mTrtcCloud.callExperimentalAPI(json)
    }

    override fun configAudioUploadStream(param: AudioUploadStreamParam?) {
        RTCLog.keyI(
            TAG,
            "TRTC",
            "configAudioUploadStream",
            "config audio upload stream",
            params = listOf(
                "param" to param
            )
        )
        // After destroyRTCInstance clears mTrtcConfig, this and the other config calls become
        // no-ops.
        mTrtcConfig?.setAudioParam(param)
    }

    override fun configPullStreamBuffer(rtcPullStreamParam: PullStreamParam) {
        // no support
    }

    override fun configVideoUploadStream(param: VideoUploadStreamParam) {
        RTCLog.keyI(
            TAG,
            "TRTC",
            "configVideoUploadStream",
            "config video upload stream",
            params = listOf(
                "param" to param
            )
        )
        mTrtcConfig?.setVideoParam(param)
    }

    override fun connectOtherRoom(roomInfo: OtherRoomInfo) {
        RTCLog.keyI(
            TAG,
            "TRTC",
            "connectOtherRoom",
            "connect other room",
            params = listOf(
                "param" to roomInfo
            )
        )
        // Throws after logging.
        throw NullPointerException()
    }

    override fun connectOtherRoom(roomInfo: RoomInfo2) {
        RTCLog.keyI(
            TAG,
            "TRTC",
            "connectOtherRoom",
            "connect other room",
            params = listOf(
                "param" to roomInfo
            )
        )
        // Builds the JSON by hand. Example: roomID 123 and roomUID "u1" give
        // {"roomId":123,"userId":"u1"}; the room id goes in without quotes and the user id in
        // quotes.
        val roomIdInfo =
            String.format("{\"roomId\":%s,\"userId\":\"%s\"}", roomInfo.roomID, roomInfo.roomUID)
        mTrtcCloud.ConnectOtherRoom(roomIdInfo)
    }

    /**
     * Clears the callbacks and render state first, so SDK events arriving during teardown reach
     * nobody; then stops all SDK activity, detaches the listeners, leaves the room, and only then
     * destroys the cloud.
     */
    override fun destroyRTCInstance() {
        mRtcCallback = null
        mOnAudioFrameProcessor = null
        mLocalVideoBufferType = 0
        mLocalVideoPixelFormat = 0
        mLocalVideoRender = null
        mRemoteVideoBufferType = 0
        mRemoteVideoPixelFormat = 0
        mRemoteVideoRender = null
        roleSwitcher.destroy()
        remoteVideoStreamRender.release()
        mOnRtcSpeedTestResultCallback = null
        tlvDataSource = null
        mTrtcCloud.run {
            stopSpeedTest()
            stopLocalAudio()
            stopLocalPreview()
            stopAllRemoteView()
            setAudioFrameListener(null)
            setListener(null)
            exitRoom()
        }
        // Removes the NTP listener set by initNtpTime.
        TXLiveBase.setListener(null)
        // A sub cloud must be destroyed through the main cloud that created it; without a sub
        // cloud the shared instance is destroyed instead. If mainRtcCloud is null, the sub cloud
        // is not destroyed here.
        subRtcCloud?.run {
            RTCLog.keyI(
                TAG,
                "TRTC",
                "destroyRTCInstance",
                "destroy sub rtc instance"
            )
            mainRtcCloud?.destroySubCloud(this)
        } ?: run {
            RTCLog.keyI(
                TAG,
                "TRTC",
                "destroyRTCInstance",
                "destroy main rtc instance"
            )
            TRTCCloud.destroySharedInstance()
        }

        // Setting the config manager to null turns later config calls into no-ops.
        mTrtcConfig = null
        mLocalTrtcQuality = null
        localRecordingCallback = null
    }

    override fun disconnectOtherRoom() {
        RTCLog.keyI(
            TAG,
            "TRTC",
            "disconnectOtherRoom",
            "disconnect other room"
        )
        mTrtcCloud.DisconnectOtherRoom()
    }

    override fun enableAuxStream(enable: Boolean) {
        // no support
    }

    override fun enableBlackStream(enable: Boolean, width: Int, height: Int) {
        RTCLog.keyI(
            TAG,
            "TRTC",
            "enableBlackStream",
            "enable black stream",
            params = listOf(
                "enable" to enable,
                "width" to width,
                "height" to height
            )
        )
        // Stored by the config manager, and a no-op after destroy.
        mTrtcConfig?.enableBlackStream(enable, width, height)
    }

    override fun enableCustomAudioCapture(enable: Boolean) {
        RTCLog.keyI(
            TAG, "TRTC", "enableCustomAudioCapture", "enable custom audio capture",
            params = listOf(
                "enable" to enable
            )
        )
        // Passed straight to the SDK; no local state changes.
        mTrtcCloud.enableCustomAudioCapture(enable)
    }

    override fun enableCustomAudioRender(enable: Boolean) {
        RTCLog.keyI(
            TAG, "TRTC", "enableCustomAudioRender", "enable audio render"
        )
        // Passed straight to the SDK; pair it with getCustomAudioRenderingWithBuffer to pull
        // audio.
        mTrtcCloud.enableCustomAudioRendering(enable)
    }

    override fun enableCustomVideoCapture(enableLocalVideoCapture: Boolean) {
        RTCLog.keyI(
            TAG, "TRTC", "enableCustomVideoCapture", "enable custom video capture",
            params = listOf(
                "enable" to enableLocalVideoCapture
            )
        )
        // The flag is kept locally so onFirstVideoFrame can tell custom capture apart from camera
        // capture.
        this.enableLocalVideoCapture = enableLocalVideoCapture
        mTrtcCloud.enableCustomVideoCapture(enableLocalVideoCapture)
    }

    override fun enableCustomVideoCapture(
        enableLocalVideoCapture: Boolean,
        callback: SuccessCallback?
    ) {
        RTCLog.keyI(
            TAG, "TRTC", "enableCustomVideoCapture", "enable custom video capture",
            params = listOf(
                "enable" to enableLocalVideoCapture
            )
        )
        this.enableLocalVideoCapture = enableLocalVideoCapture
        mTrtcCloud.enableCustomVideoCapture(enableLocalVideoCapture)
        // The callback gets the requested value at once, without waiting for any SDK confirmation.
        callback?.onSuccess(enableLocalVideoCapture)
    }

    override fun enableDetectAudioVolume(enable: Boolean) {
        // Only logs; nothing is sent to the SDK.
        RTCLog.keyI(
            TAG, "TRTC", "enableDetectAudioVolume", "enable detect audio volume",
            params = listOf(
                "enable" to enable
            ), extraInfo = "has no implement yet"
        )
    }

    override fun enableExtremeSpeedTransfer(enable: Boolean) {
        // Sends {"api":"setLowLatencyModeEnabled","params":{"enable":<enable>}} through the
        // experimental API; any exception is logged and not rethrown.
        try {
            val json = JSONObject()
            json.put("api", "setLowLatencyModeEnabled")
            val params = JSONObject()
            params.put("enable", enable)
            json.put("params", params)
            mTrtcCloud.callExperimentalAPI(String.format(Locale.ENGLISH, json.toString()))
        } catch (ex: Exception) {
            RTCLog.e(TAG, "TRTC", "callExperimentalAPI", "callExperimentalAPI error", throwable = ex)
        }
    }

    override fun enableLoopBack(enable: Boolean) {
        RTCLog.keyI(
            TAG, "TRTC", "enableLoopBack", "enable loopback",
            params = listOf(
                "enable" to enable
            )
        )
        // Loopback here means SDK ear monitoring.
        mTrtcCloud.enableAudioEarMonitoring(enable)
    }

    override fun enableLowDelayMode(enable: Boolean) {
        // no support
    }

    override fun enableRealtimeChorus(enable: Boolean) {
        RTCLog.keyI(
            TAG, "TRTC", "enableRealtimeChorus", params = listOf(
                "enable" to enable
            )
        )
        // Delegated to the config manager; exitRoom turns it off again.
        mTrtcConfig?.enableRealtimeChorus(enable)
    }

    /**
     * The cast fails with ClassCastException for any RoomInfo2 that is not a TmeRtcRoomInfo. The
     * result of entering arrives later in trtcListener.onEnterRoom.
     */
    override fun enterRoom(param: RoomInfo2) {
        RTCLog.keyI(
            TAG, "TRTC", "enterRoom", "enter room",
            params = listOf("param" to param)
        )
        RTCLog.i(TAG, "TRTC", "enterRoom", "TRTC SDK VERSION: ${TRTCCloud.getSDKVersion()}")
        // Mixed play frames are turned on and low latency off before each enter, and exitRoom
        // turns both off again.
        enableMixedPlayAudioFrame(true)
        enableExtremeSpeedTransfer(false)
        // 加入房间
        mRtcEnterParam = param as TmeRtcRoomInfo
        // Reset so getRtcEnterRoomTimeCost reads -1 until this enter completes.
        trtcEnterRoomTimeCost = -1
        // 房间配置
        val appID = param.appID?.toInt() ?: 0
        // Only role code 1 maps to anchor; every other code enters as audience.
        val role =
            if (param.roleType == 1) {
                TRTCCloudDef.TRTCRoleAnchor
            } else {
                TRTCCloudDef.TRTCRoleAudience
            }
        // A null roomID becomes 0.
        val roomID = param.roomID?.toLong()?.toInt() ?: 0
        val roomIdStr = param.strRoomId
        // The numeric id wins when roomID is non-zero or the string id is blank; the string id is
        // used only when roomID is 0 or null and strRoomId has text. Example: roomID 0 with
        // strRoomId "abc" takes the string constructor, while roomID 5 with "abc" enters room 5.
        if ((param.roomID?.toInt() ?: 0) != 0 || roomIdStr.isNullOrBlank()) {
            mTrtcParams = TRTCCloudDef.TRTCParams(
                appID,
                param.roomUID,
                param.userSig,
                roomID,
                param.privateMapKey,
                obtainBusinessParam(param.pureAudioPushMod, param.getCdnParam(), param.strUcParamMap)
            )
        } else {
            mTrtcParams = TRTCCloudDef.TRTCParams(
                appID,
                param.roomUID,
                param.userSig,
                roomIdStr,
                param.privateMapKey,
                obtainBusinessParam(param.pureAudioPushMod, param.getCdnParam(), param.strUcParamMap)
            )
        }
        // Role and streamId are set after construction, since the constructors used take neither.
        mTrtcParams?.role = role
        mTrtcParams?.streamId = param.streamId
        // The app role code is stored for switchRole(Int) and getCurRoleType.
        mRoleType = param.roleType
        mCurUserMuid = param.roomUID ?: ""
        // Asynchronous; success or failure comes back through onEnterRoom.
        mTrtcCloud.enterRoom(
            mTrtcParams,
            param.appScene
        )
    }

    /**
     * Undoes the audio settings that enterRoom and enableRealtimeChorus turned on; onExitRoom
     * follows from the SDK.
     */
    override fun exitRoom() {
        RTCLog.keyI(
            TAG, "TRTC", "exitRoom", "exit room"
        )
        // 离开房间
        enableMixedPlayAudioFrame(false)
        enableExtremeSpeedTransfer(false)
        enableRealtimeChorus(false)
        mTrtcCloud.exitRoom()
    }

    fun getCurRoleType() = mRoleType

    /**
     * Returns null; no speed test result is cached here.
     */
    fun getCurSpeedTestResult(): SpeedTestResult? {
        return null
    }

    /**
     * Copies the caller's format and data into the shared buffer, then asks the SDK for a rendered
     * frame into it.
     */
    override fun getCustomAudioRenderingWithBuffer(audioBuffer: AudioFrame): Unit {
        mAudioRenderingBuffer.channel = audioBuffer.channels
        mAudioRenderingBuffer.sampleRate = audioBuffer.sampleRate
        mAudioRenderingBuffer.timestamp = audioBuffer.timestamp
        mAudioRenderingBuffer.data = audioBuffer.data
        mTrtcCloud.getCustomAudioRenderingFrame(mAudioRenderingBuffer)
    }

    /**
     * Once the NTP listener has marked time ready, returns the SDK network timestamp; before that
     * it returns 0 and requests an update at most every 2000 ms. Example: with the last request at
     * 10000, a call at 11500 sends nothing and a call at 12001 requests again.
     */
    override fun getNtpTimestamp(): Long {
        if (mNtpTimeReady) {
            return TXLiveBase.getNetworkTimestamp()
        } else {
            if (mLastRequestNtpTime == 0L || (mLastRequestNtpTime + 2000 < System.currentTimeMillis())) {
                RTCLog.keyI(
                    TAG,
                    "TRTC",
                    "getNtpTimestamp",
                    "ntp Time not ready,request again"
                )
                TXLiveBase.updateNetworkTime()
                mLastRequestNtpTime = System.currentTimeMillis()
            }
        }
        return 0L
    }

    /**
     * The !! throws if the helper returns null.
     */
    override fun getQualityStats(): QualityStats {
        // Before the first statistics sample an empty one stands in, so the stats read as zeros.
        return mTRTCHelper.buildConnectionStats(
            mCurUserMuid,
            mLocalTrtcQuality ?: TRTCStatistics(),
            streamRecvSpeed,
            streamSendSpeed,
            getSDKVersion()
        )!!.also {
            RTCLog.keyI(
                TAG,
                "TRTC",
                "getQualityStats",
                "get quality stats",
                result = it
            )
        }
    }

    /**
     * -1 until onEnterRoom reports; after a failed enter it holds the negative elapsed value.
     */
    override fun getRtcEnterRoomTimeCost(): Long {
        return trtcEnterRoomTimeCost
    }

    override fun getSDKVersion(): String {
        return TRTCCloud.getSDKVersion()
    }

    override fun muteLocalVideo(mute: Boolean) {
        RTCLog.keyI(
            TAG, "TRTC", "muteLocalVideo", "mute local video",
            params = listOf(
                "mute" to mute
            )
        )
        mTrtcCloud.muteLocalVideo(mute)
    }

    override fun muteMic(mute: Boolean) {
        RTCLog.keyI(
            TAG, "TRTC", "muteMic", "set mute mic",
            params = listOf(
                "mute" to mute
            )
        )
        mTrtcCloud.muteLocalAudio(mute)
    }

    override fun muteSpeaker(mute: Boolean) {
        RTCLog.keyI(
            TAG,
            "TRTC",
            "muteSpeaker",
            "set mute speaker",
            params = listOf("mute" to mute),
            extraInfo = "currentAudioPlayoutVolume: ${mTrtcConfig?.getNetEnvironment()}, trtc.audioPlayoutVolume: ${mTrtcCloud.audioPlayoutVolume}"
        )
        // Mute saves the current volume through setNetEnvironment before zeroing it; unmute
        // restores that value if it lies in 0..100, otherwise 100. Example: volume 80, mute stores
        // 80 and sets 0, and unmute sets 80; a second mute sees volume 0 and leaves the stored 80
        // alone. With no config manager, unmute gets -1 and sets 100.
        if (mute) {
            if (mTrtcCloud.audioPlayoutVolume > 0) {
                mTrtcConfig?.setNetEnvironment(mTrtcCloud.audioPlayoutVolume)
            }
            mTrtcCloud.audioPlayoutVolume = 0
        } else {
            val currentAudioPlayoutVolume = mTrtcConfig?.getNetEnvironment() ?: -1
            if (currentAudioPlayoutVolume in 0..100) {
                mTrtcCloud.audioPlayoutVolume = currentAudioPlayoutVolume
            } else {
                mTrtcCloud.audioPlayoutVolume = 100
            }
        }
    }

    override fun pauseScreenCapture() {
        RTCLog.keyI(
            TAG, "TRTC", "pauseScreenCapture", "pause screen capture"
        )
        mTrtcCloud.pauseScreenCapture()
    }

    /**
     * Empty; audio callbacks are attached through setAudioProcessor instead.
     */
    override fun registerAudioCallback(index: Int) {
    }

    override fun resumeScreenCapture() {
        RTCLog.keyI(
            TAG, "TRTC", "resumeScreenCapture", "resume screen capture"
        )
        mTrtcCloud.resumeScreenCapture()
    }

    /**
     * Creates a sub cloud on this cloud and wraps it in a new wrapper that gets this cloud as its
     * main cloud, so destroying the wrapper also destroys the sub cloud. Returns null when the SDK
     * gives no sub cloud.
     */
    override fun rtcInstanceForSubCloud(): RtcEngine? {
        RTCLog.keyI(
            TAG, "TRTC", "rtcInstanceForSubCloud", "rtc instance for sub cloud"
        )
        mTrtcCloud.createSubCloud()?.also {
            mSubCloud = it
            return RtcServiceTRTCWrapperImp(it, mTrtcCloud)
        } ?: run {
            mSubCloud = null
            RTCLog.keyE(
                TAG, "TRTC", "rtcInstanceForSubCloud", "rtc instance for sub cloud: error"
            )
            return null
        }
    }

    override fun sendAudioSideInfo(info: ByteArray?, timestamp: Double, index: Int) {
        // no support
    }

    /**
     * Builds a new SDK frame for each call and sets its timestamp to 0 whatever
     * audioFrame.timestamp holds.
     */
    override fun sendCustomAudioFrame(audioFrame: AudioFrame, index: Int) {
        mTRTCHelper.logSendAudioFrame(TAG, audioFrame)
        val frame = TRTCCloudDef.TRTCAudioFrame()
        frame.data = audioFrame.data
        frame.sampleRate = audioFrame.sampleRate
        frame.channel = audioFrame.channels
        frame.timestamp = 0
        mTrtcCloud.sendCustomAudioData(frame)
    }

    /**
     * Returns the SDK result. Success and failure are logged under separate frequency keys, each
     * at most once per 10000 ms, so a burst of sends does not flood the log.
     */
    override fun sendCustomMsg(
        data: ByteArray,
        cmdID: Int,
        reliable: Boolean,
        ordered: Boolean
    ): Boolean {
        return mTrtcCloud.sendCustomCmdMsg(
            cmdID,
            data,
            reliable,
            ordered
        ).also { success ->
            if (success) {
                if (RTCLog.throughFrequencyControl(
                        TAG,
                        "TRTC",
                        "sendCustomMsg",
                        10000L,
                        "success"
                    )
                ) {
                    RTCLog.keyI(
                        TAG, "TRTC", "sendCustomMsg", "send custom msg",
                        params = listOf(
                            "cmdID" to cmdID,
                            "reliable" to reliable,
                            "ordered" to ordered
                        ),
                        extraTag = "success",
                        extraInfo = "data.size: ${data.size}"
                    )
                }
            } else {
                if (RTCLog.throughFrequencyControl(
                        TAG,
                        "TRTC",
                        "sendCustomMsg",
                        10000L,
                        "fail"
                    )
                ) {
                    RTCLog.keyE(
                        TAG, "TRTC", "sendCustomMsg", "send custom msg",
                        params = listOf(
                            "cmdID" to cmdID,
                            "reliable" to reliable,
                            "ordered" to ordered
                        ),
                        extraTag = "fail",
                        extraInfo = "data.size: ${data.size}"
                    )
                }
            }
        }
    }

    /**
     * The frame payload depends on the app buffer type: 1 sends a texture, 2 the data array and 3
     * the buffer object; for any other type no payload field is set. Size, timestamp and rotation
     * are copied in every case.
     */
    override fun sendCustomVideoFrame(tmeVideoFrame: VideoFrame) {
        mTRTCHelper.logSendVideoFrame(TAG, tmeVideoFrame)
        TRTCCloudDef.TRTCVideoFrame().also {
            it.bufferType = mTRTCHelper.convertStreamType(tmeVideoFrame.bufferType)
            it.pixelFormat = mTRTCHelper.convertEncodeType(tmeVideoFrame.pixelFormat)
            when (tmeVideoFrame.bufferType) {
                1 -> {
                    it.texture = TRTCCloudDef.TRTCTexture().also { texture ->
                        texture.textureId = tmeVideoFrame.textureId
                        // The texture's EGL context is picked by runtime type. When the frame
                        // carries none, the calling thread's current EGL10 context is used, so
                        // such frames must be sent from the GL thread that owns the texture.
                        when (val eglContext = tmeVideoFrame.eglContext) {
                            is EGLContext -> {
                                texture.eglContext10 = eglContext
                            }
                            is android.opengl.EGLContext -> {
                                texture.eglContext14 = eglContext
                            }
                            else -> {
                                texture.eglContext10 =
                                    (EGLContext.getEGL() as EGL10).eglGetCurrentContext()
                            }
                        }
                    }
                }
                2 -> {
                    it.data = tmeVideoFrame.data
                }
                3 -> {
                    it.buffer = tmeVideoFrame.buffer
                }
            }
            it.width = tmeVideoFrame.width
            it.height = tmeVideoFrame.height
            it.timestamp = tmeVideoFrame.timestamp
            it.rotation = tmeVideoFrame.rotation
        }.also {
            mTrtcCloud.sendCustomVideoData(it)
        }
    }

    /**
     * Returns the SDK result, and channel is not passed on. Logging is throttled as in
     * sendCustomMsg.
     */
    override fun sendSEIMsg(data: ByteArray, repeatCount: Int, channel: Int): Boolean {
        return mTrtcCloud.sendSEIMsg(data, repeatCount).also { success ->
            if (success) {
                if (RTCLog.throughFrequencyControl(
                        TAG,
                        "TRTC",
                        "sendSEIMsg",
                        10000L,
                        "success"
                    )
                ) {
                    RTCLog.keyI(
                        TAG, "TRTC", "sendSEIMsg", "send SEI msg",
                        params = listOf(
                            "repeatCount" to repeatCount
                        ),
                        result = success,
                        extraTag = "success",
                        extraInfo = "data.size: ${data.size}"
                    )
                }
            } else {
                if (RTCLog.throughFrequencyControl(
                        TAG,
                        "TRTC",
                        "sendSEIMsg",
                        10000L,
                        "fail"
                    )
                ) {
                    RTCLog.keyE(
                        TAG, "TRTC", "sendSEIMsg", "send SEI msg",
                        params = listOf(
                            "repeatCount" to repeatCount
                        ),
                        result = success,
                        extraTag = "fail",
                        extraInfo = "data.size: ${data.size}"
                    )
                }
            }
        }
    }

    override fun setAudioBitrate(bitrate: Int): Int {
        RTCLog.keyI(
            TAG,
            "TRTC",
            "setAudioBitrate",
            "setAudioBitrate",
            params = listOf("bitrate" to bitrate)
        )
        // Rounds the bitrate up to a fixed step and returns the step that was applied. Example:
        // 24000 gives 32, 64000 gives 64, and 200000 falls through to 128.
        val result = when (bitrate) {
            in 0..16000 -> 16
            in 16001..20000 -> 20
            in 20001..32000 -> 32
            in 32001..50000 -> 50
            in 50001..64000 -> 64
            in 64001..96000 -> 96
            else -> 128
        }
        mTrtcConfig?.setAudioQualityEx(result)
        return result
    }

    override fun setAudioCacheConfig(config: AudioCacheConfig) {
        RTCLog.keyI(
            TAG, "TRTC", "setAudioCacheConfig", "set audio cache config",
            params = listOf(
                "config" to config
            )
        )
        // Only the minimum and maximum durations from the config are passed on.
        mTrtcConfig?.setAudioCacheParams(config.minCacheDuration, config.maxCacheDuration)
    }

    override fun setAudioCaptureVolume(volume: Int) {
        RTCLog.keyI(
            TAG, "TRTC", "setAudioCaptureVolume", "set audio capture volume",
            params = listOf(
                "volume" to volume
            )
        )
        // Clamped to 0..150, the same range as the ear feedback volume.
        mTrtcCloud.setAudioCaptureVolume(getLegalVolume(volume))
    }

    /**
     * A non-null listener makes the config manager get a native listener handle; null passes 0 to
     * detach it. The incoming data arrives through onReceiveAudioPacketExtraData.
     */
    override fun setAudioPacketExtraDataListener(listener: StreamDataListener?) {
        mTRTCAudioPkgListener = listener
        if (listener != null) {
            mTrtcConfig?.setAudioPacketExtraDataListener(nativeGetCustomerAudioPkgListener())
        } else {
            mTrtcConfig?.setAudioPacketExtraDataListener(0)
        }
    }

    /**
     * The SDK audio listener is attached only while a processor is set. startPushAudio and
     * onEnterRoom attach it again, so setting a processor before entering still works.
     */
    override fun setAudioProcessor(processor: AudioFrameListener?) {
        RTCLog.keyI(
            TAG, "TRTC", "setAudioProcessor", "set audio processor",
            params = listOf(
                "processor" to processor
            )
        )
        mOnAudioFrameProcessor = processor
        mTrtcCloud.run {
            setAudioFrameListener(
                if (mOnAudioFrameProcessor == null) {
                    null
                } else {
                    trtcAudioFrameListener
                }
            )
        }
    }

    /**
     * The auto-register flag is only logged.
     */
    override fun setAudioProcessor(processor: AudioFrameListener?, autoRegisterAudioCallback: Boolean) {
        RTCLog.keyI(
            TAG, "TRTC", "setAudioProcessor", "set audio processor",
            params = listOf(
                "processor" to processor,
                "autoRegisterAudioCallback" to autoRegisterAudioCallback,
            )
        )
        setAudioProcessor(processor)
    }

    override fun setAudioQuality(quality: Int): Boolean {
        RTCLog.keyI(
            TAG, "TRTC", "setAudioQuality", "set audio quality",
            params = listOf(
                "quality" to quality
            )
        )
        // Returns false when the config manager is gone.
        return mTrtcConfig?.setAudioQuality(quality) ?: false
    }

    override fun setCapturedAudioFormat(format: AudioFrameFormat) {
        val audioFormat = TRTCCloudDef.TRTCAudioFrameCallbackFormat().also {
            it.sampleRate = format.sampleRate
            it.channel = format.channels
            // Integer division here: 48000 gives 48 * 20 = 960 samples, while 44100 gives 44 * 20
            // = 880.
            it.samplesPerCall = it.sampleRate / 1000 * 20 // 每20ms回调一次数据
        }
        RTCLog.keyI(
            TAG, "TRTC", "setCapturedAudioFormat", "set capture audio format",
            params = listOf(
                "sampleRate" to audioFormat.sampleRate,
                "channels" to audioFormat.channel,
                "samplesPerCall" to audioFormat.samplesPerCall
            )
        )
        mTrtcCloud.setCapturedRawAudioFrameCallbackFormat(audioFormat)
    }

    /**
     * Sent as {"api":"setCustomCaptureGLSyncMode","params":{"mode":<mode>}}; a JSON error is
     * printed and not rethrown.
     */
    override fun setCustomCaptureGLSyncMode(mode: Int) {
        RTCLog.keyI(
            TAG, "TRTC", "setCustomCaptureGLSyncMode", "set custom capture glSyncMode",
            params = listOf(
                "mode" to mode
            )
        )
        try {
            JSONObject().also {
                it.put("api", "setCustomCaptureGLSyncMode")

                val params = JSONObject()
                params.put("mode", mode)
                it.put("params", params)

                mTrtcCloud.callExperimentalAPI(it.toString())
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Only logs; no processor is installed.
     */
    override fun setLocalVideoProcessor(processor: LocalVideoProcessor?) {
        RTCLog.keyI(
            TAG, "TRTC", "setLocalVideoProcessor", "set local video processor",
            params = listOf(
                "processor" to processor
            ), extraInfo = "has no implement yet."
        )
    }

    /**
     * Unlike the remote render, this one is applied to the SDK at once. The SDK listener is set
     * only when render is non-null, and passing null removes it.
     */
    override fun setLocalVideoRender(
        bufferType: Int,
        pixelFormat: Int,
        render: AudioEventListener?
    ) {
        RTCLog.keyI(
            TAG, "TRTC", "setLocalVideoRender", "set local video render",
            params = listOf(
                "bufferType" to bufferType,
                "pixelFormat" to pixelFormat,
                "render" to render
            )
        )
        mLocalVideoRender = render
        mLocalVideoBufferType = bufferType
        mLocalVideoPixelFormat = pixelFormat
        val trtcBufferType = mTRTCHelper.convertStreamType(mLocalVideoBufferType)
        val trtcPixelFormat = mTRTCHelper.convertEncodeType(mLocalVideoPixelFormat)
        val result = mTrtcCloud.setLocalVideoRenderListener(
            trtcPixelFormat,
            trtcBufferType,
            if (mLocalVideoRender == null) {
                null
            } else {
                trtcLocalVideoRenderListener
            }
        )
        // A non-zero SDK result is only logged: -1328 means the buffer type was refused, -1327 the
        // pixel format, and other codes are reported generically.
        if (result != 0) {
            val resultReason = when (result) {
                -1328 -> {
                    "trtc bufferType[$trtcBufferType] unsupported"
                }
                -1327 -> {
                    "trtc pixelFormat[$trtcPixelFormat] unsupported"
                }
                else -> {
                    "other error"
                }
            }
            RTCLog.e(
                TAG,
                "TRTC",
                "setLocalVideoRender",
                "set fail, ret: $result, msg: $resultReason"
            )
        }
    }

    override fun setMixTranscodingConfig(config: Empty2?) {
        RTCLog.keyI(
            TAG, "TRTC", "setMixTranscodingConfig", "set mix transcoding config",
            params = listOf(
                "config" to config
            )
        )
        // The helper converts the app config, including a null one, into the SDK transcoding
        // config.
        mTrtcCloud.setMixTranscodingConfig(mTRTCHelper.buildTranscodingConfig(config))
    }

    override fun setMixedPlayAudioFormat(format: AudioFrameFormat) {
        val audioFormat = TRTCCloudDef.TRTCAudioFrameCallbackFormat().also {
            it.sampleRate = format.sampleRate
            it.channel = format.channels
            // Same 20 ms rule as setCapturedAudioFormat: 48000 gives 960 samples per call.
            it.samplesPerCall = format.sampleRate / 1000 * 20 // 每20ms回调一次数据
        }
        RTCLog.keyI(
            TAG, "TRTC", "setMixedPlayAudioFormat", "set mixed play audio format",
            params = listOf(
                "sampleRate" to audioFormat.sampleRate,
                "channels" to audioFormat.channel,
                "samplesPerCall" to audioFormat.samplesPerCall
            )
        )
        mTrtcCloud.setMixedPlayAudioFrameCallbackFormat(audioFormat)
        // Setting the format also switches mixed play frames on.
        enableMixedPlayAudioFrame(true)
    }

    /**
     * Routes a few named keys to the config manager; any other key only logs a warning.
     */
    override fun setParams(key: String, value: Map<String, Any>) {
        RTCLog.i(
            TAG, "TRTC", "setParams", "set params",
            params = listOf(
                "key" to key,
                "value" to value
            )
        )
        when (key) {
            "AVSDKChangeControlRole" -> {
                // A missing controlRole becomes the string "null", because toString on a null
                // value gives that text.
                val controlRole = value["controlRole"].toString()
                mTrtcConfig?.changeControlRole(controlRole)
            }
            "AVSDKUpdateSpearCtrlRoleConfig" -> {
                // A value that is not a map gives null, which is still passed on.
                val roleConfig = (value["roleConfig"] as? Map<String, String>)
                mTrtcConfig?.updateControlRoles(roleConfig)
            }
            "TRTCSetNetworkQos" -> {
                mTrtcConfig?.setNetworkQosParam(value)
            }
            "TRTCSetNetEnv" -> {
                mTrtcConfig?.setNetEnv(value)
            }
            else -> {
                RTCLog.w(
                    TAG, "TRTC", "setParams", "The key[$key] not support"
                )
            }
        }
    }

    override fun setPlayStreamsAlignmentProperty(value: Int) {
        // no support
    }

    override fun setProcessBeforeSendAudioFormat(format: AudioFrameFormat) {
        val audioFormat = TRTCCloudDef.TRTCAudioFrameCallbackFormat().also {
            it.sampleRate = format.sampleRate
            it.channel = format.channels
            // Same 20 ms rule: 16000 gives 320 samples per call.
            it.samplesPerCall = format.sampleRate / 1000 * 20 // 每20ms回调一次数据
        }
        RTCLog.keyI(
            TAG, "TRTC", "setProcessBeforeSendAudioFormat", "set process before send audio format",
            params = listOf(
                "sampleRate" to audioFormat.sampleRate,
                "channels" to audioFormat.channel,
                "samplesPerCall" to audioFormat.samplesPerCall
            )
        )
        mTrtcCloud.setLocalProcessedAudioFrameCallbackFormat(audioFormat)
    }

    override fun setRTCCallback(callback: RoomEventListener) {
        RTCLog.keyI(
            TAG, "TRTC", "setRTCCallback", "set rtc callback",
            params = listOf(
                "callback" to callback
            )
        )
        // Stored only; every SDK callback reads it at the moment it fires.
        mRtcCallback = callback
    }

    override fun setRemoteAudioVolume(roomUID: String, volume: Int) {
        RTCLog.keyI(
            TAG, "TRTC", "setRemoteAudioVolume", "set remote audio volume",
            params = listOf(
                "roomUID" to roomUID,
                "volume" to volume
            )
        )
        // Remote volume is clamped to 0..100, a narrower range than the 0..150 used for capture
        // and ear feedback.
        val legalVolume = volume.coerceAtLeast(0).coerceAtMost(100)
        mTrtcCloud.setRemoteAudioVolume(roomUID, legalVolume)
    }

    /**
     * Stores settings only; each call to startPullVideo registers them for one user.
     */
    override fun setRemoteVideoRender(
        bufferType: Int,
        pixelFormat: Int,
        render: AudioEventListener?
    ) {
        RTCLog.keyI(
            TAG, "TRTC", "setRemoteVideoRender", "set remote video render",
            params = listOf(
                "bufferType" to bufferType,
                "pixelFormat" to pixelFormat,
                "render" to render
            )
        )
        mRemoteVideoBufferType = bufferType
        mRemoteVideoPixelFormat = pixelFormat
        mRemoteVideoRender = render
    }

    override fun setScreenCaptureCropRect(x: Int, y: Int, width: Int, height: Int) {
        RTCLog.keyI(
            TAG, "TRTC", "setScreenCaptureCropRect", "set screen capture crop rect",
            params = listOf(
                "x" to x,
                "y" to y,
                "width" to width,
                "height" to height
            )
        )
        mTrtcConfig?.setScreenCaptureCropRect(x, y, width, height)
    }

    /**
     * Passed to the SDK as the default receive mode.
     */
    override fun setStreamRecvMode(audioRecvAuto: Boolean, videoRecvAuto: Boolean) {
        this.audioRecvAuto = audioRecvAuto
        this.videoRecvAuto = videoRecvAuto
        mTrtcCloud.setDefaultStreamRecvMode(audioRecvAuto, videoRecvAuto)
    }

    override fun setSystemVolumeType(type: Int) {
        RTCLog.keyI(
            TAG,
            "TRTC",
            "setSystemVolumeType",
            "transformSystemVolumeType:$type"
        )
        // The type is passed to the SDK unchanged.
        mTrtcCloud.setSystemVolumeType(type)
    }

    /**
     * Asked in onLocalProcessedAudioFrame for a payload to attach to each processed outgoing audio
     * frame.
     */
    private var tlvDataSource: SeiPayloadProvider? = null

    override fun setTLVDataSource(tlvDataSource: SeiPayloadProvider?) {
        RTCLog.keyI(
            TAG, "TRTC", "setTLVDataSource", "set tlv data source",
            params = listOf(
                "source" to tlvDataSource
            )
        )
        this.tlvDataSource = tlvDataSource
    }

    override fun setVideoBitrate(bitrate: Int) {
        RTCLog.keyI(
            TAG, "TRTC", "setVideoBitrate", "set video bitrate",
            params = listOf(
                "bitrate" to bitrate
            )
        )
        mTrtcConfig?.setVideoBitrate(bitrate)
    }

    override fun setVideoMuteImage(image: Bitmap, fps: Int) {
        RTCLog.i(
            TAG, "TRTC", "setVideoMuteImage",
            params = listOf(
                "fps" to fps,
                "image" to image,
            )
        )
        mTrtcCloud.setVideoMuteImage(image, fps)
    }

    override fun setVoiceChangerType(type: Int) {
        // The app voice type is mapped by the helper before it reaches the effect manager.
        val trtcVoiceType = mTRTCHelper.toVoiceChangerType(type)
        RTCLog.keyI(
            TAG, "TRTC", "setVoiceChangerType", "set voice changer type",
            params = listOf(
                "type" to type,
                "trtcVoiceType" to trtcVoiceType
            )
        )
        // No safe call here, unlike in adjustEarFeedBackVolume.
        mTrtcCloud.audioEffectManager.run {
            setVoiceChangerType(trtcVoiceType)
        }
    }

    override fun startHlsStreamer(index: Int, enable: Boolean, config: Any?) {
        // no support
    }

    /**
     * isEnabled picks audio plus video recording, otherwise audio only. The 5000 ms interval sets
     * how often progress is reported, and the callback is kept for onLocalRecordBegin and
     * onLocalRecordComplete.
     */
    override fun startLocalRecording(
        param: StubHolder,
        localRecordingCallback: RtcExceptionCallback?
    ) {
        val trtcParam = TRTCCloudDef.TRTCLocalRecordingParams().apply {
            filePath = param.getValue()
            recordType =
                if (param.isEnabled) TRTCCloudDef.TRTC_RECORD_TYPE_BOTH else TRTCCloudDef.TRTC_RECORD_TYPE_AUDIO
            interval = 5000
        }
        RTCLog.keyI(
            TAG, "TRTC", "startLocalRecording", "start local recording",
            params = listOf(
                "trtcParam" to trtcParam
            )
        )
        this.localRecordingCallback = localRecordingCallback
        mTrtcCloud.startLocalRecording(trtcParam)
    }

    override fun startMixStreamTaskWithConfig(
        mixStreamTaskParam: MixStreamTaskParam,
        callback: ((ErrorInfo2?) -> Unit)?
    ) {
    }

    override fun startPublishCDN(streamUrl: String?) {
        RTCLog.keyI(
            TAG, "TRTC", "startPublishCDN", "start publish CDN",
            params = listOf("streamUrl" to streamUrl)
        )
        // Publishes the big video stream to the given URL.
        mTrtcCloud.startPublishing(streamUrl, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG)
    }

    override fun startPublishCDNStream(param: PublishCDNParam?) {
        RTCLog.keyI(
            TAG,
            "TRTC",
            "startPublishCDNStream",
            "start publish CDN  appId: ${param?.appId}  bizId: ${param?.bizId}  url: ${param?.url}"
        )
        // A null param is ignored. The built param is kept so the start callback can report its
        // URL.
        if (param != null) {
            TRTCCloudDef.TRTCPublishCDNParam().apply {
                appId = param.appId
                bizId = param.bizId
                url = param.url
            }.also {
                trtcPublishCDNParam = it
                mTrtcCloud.startPublishCDNStream(it)
            }
        }
    }

    override fun startPublishingStream(rtcPublisherParam: PublisherParam) {

    }

    /**
     * Pulling remote audio here means unmuting that user.
     */
    override fun startPullAudio(roomUID: String, callback: ((Int) -> Unit)?) {
        RTCLog.keyI(
            TAG, "TRTC", "startPullAudio", "start pull audio",
            params = listOf(
                "roomUID" to roomUID
            )
        )
        mTrtcCloud.muteRemoteAudio(roomUID, false)
    }

    override fun startPullAudio(roomUIDList: Array<String>, callback: ((Int) -> Unit)?) {
        RTCLog.keyI(
            TAG, "TRTC", "startPullAudio", "start pull audio",
            params = listOf(
                "roomUID" to roomUIDList.toList()
            )
        )
        // Each user is unmuted in turn.
        roomUIDList.forEach {
            mTrtcCloud.muteRemoteAudio(it, false)
        }
    }

    override fun startPullVideo(roomUID: String, group: ViewGroup?) {
        RTCLog.keyI(
            TAG, "TRTC", "startPullVideo", "start pull video",
            params = listOf(
                "roomUID" to roomUID,
                "view" to group
            )
        )
        // Wraps the view into a RenderContext and goes through the same path as a context-based
        // pull.
        startPullVideo(
            roomUID,
            RenderContext(containerView = group)
        )
    }

    /**
     * When a custom render or non-zero converted types are set, the SDK render listener is
     * registered for this user first; the remote renderer then starts for the user and is told
     * whether a custom render exists.
     */
    override fun startPullVideo(roomUID: String, context: RenderContext?) {
        RTCLog.keyI(
            TAG, "TRTC", "startPullVideo", "start pull video",
            params = listOf(
                "roomUID" to roomUID,
                "context" to context
            )
        )
        val trtcRenderType = mTRTCHelper.convertStreamType(mRemoteVideoBufferType)
        val trtcPixelFormat = mTRTCHelper.convertEncodeType(mRemoteVideoPixelFormat)
        val trtcRender = if (mRemoteVideoRender == null) {
            null
        } else {
            trtcRemoteVideoRenderListener
        }
        // With no render and both converted types 0, no listener call is made at all.
        if (trtcRender != null || trtcRenderType != 0 || trtcPixelFormat != 0) {
            val result =
                mTrtcCloud.setRemoteVideoRenderListener(
                    roomUID, trtcPixelFormat, trtcRenderType, trtcRender
                )
            if (result != 0) {
                val resultReason = when (result) {
                    -1328 -> {
                        "trtc bufferType[$trtcRenderType] unsupported"
                    }
                    -1327 -> {
                        "trtc pixelFormat[$trtcPixelFormat] unsupported"
                    }
                    else -> {
                        "other error"
                    }
                }
                RTCLog.e(
                    TAG, "TRTC", "startPullVideo",
                    "setRemoteVideoRender fail, ret: $result, msg: $resultReason, trtcRender: $trtcRender"
                )
            }
        }
        // Runs even if listener registration failed above.
        remoteVideoStreamRender.start(
            roomUID,
            context,
            mRemoteVideoRender != null
        )
    }

    override fun startPushAudio() {
        RTCLog.keyI(
            TAG, "TRTC", "startPushAudio", "start push audio"
        )
        // Attaches the audio frame listener again in case the processor was set while no room was
        // active.
        if (mOnAudioFrameProcessor != null) {
            mTrtcCloud.setAudioFrameListener(trtcAudioFrameListener)
        }
        // Reads the stored quality and sets it back, so it is applied again before capture starts.
        mTrtcConfig?.run {
            val currentQuality = getAudioQuality()
            setAudioQuality(currentQuality)
        }
        mTrtcCloud.startLocalAudio()
    }

    override fun startPushVideo(group: ViewGroup?, callback: ((ErrorInfo2) -> Unit)?) {
        RTCLog.keyI(
            TAG, "TRTC", "startPushVideo", "start push video",
            params = listOf(
                "view" to group
            )
        )
        // Wraps the view into a RenderContext and goes through the context-based overload.
        startPushVideo(
            RenderContext(containerView = group),
            callback
        )
    }

    override fun startPushVideo(context: RenderContext?, callback: ((ErrorInfo2) -> Unit)?) {
        RTCLog.keyI(
            TAG, "TRTC", "startPushVideo", "start push video",
            params = listOf(
                "context" to context
            )
        )
        // Sets fixed beauty values and turns SDK custom capture off before the camera preview
        // starts.
        mTrtcCloud.run {
            setBeautyStyle(
                0,
                2,
                2,
                2
            )
            enableCustomVideoCapture(false)
            // A container view gets its children replaced by one new TXCloudVideoView. Without
            // one, a view bound to the given EGL context is built when both context and eglContext
            // exist; otherwise the preview starts with a null view.
            val renderView = context?.containerView?.let { containerView ->
                val cloudVideoView = TXCloudVideoView(containerView.context)
                containerView.removeAllViews()
                containerView.addView(cloudVideoView)
                cloudVideoView
            } ?: run {
                (context?.context?.let { renderViewContext ->
                    context.eglContext?.let { eglContext ->
                        TXCloudVideoView(renderViewContext).apply {
                            setOpenGLContext(eglContext)
                        }
                    }
                })
            }
            startLocalPreview(
                true,
                renderView
            )
        }
        // Both a container view and a local render were given, which the warning text says makes
        // the SDK skip its own rendering.
        if (context?.containerView != null && mLocalVideoRender != null) {
            RTCLog.w(
                TAG,
                "TRTC",
                "startPushVideo",
                "startPushVideo 同时设置了 view 和 localVideoRender，设置 localVideoRender 后，SDK 内部会跳过自己原来的渲染流程，并把采集到的数据回调出来，您需要自己完成画面的渲染。详情参考：http://doc.qcloudtrtc.com/group__TRTCCloud__android.html#aa3cbb7a501c3151d94473965e2538c7a"
            )
        }
        // Reports success right away with null, without waiting for any SDK event. The interface
        // types the error as non-null; its callers take null as success.
        @Suppress("UNCHECKED_CAST")
        (callback as ((ErrorInfo2?) -> Unit)?)?.invoke(null)
    }

    override fun startScreenCapture(param: VideoUploadStreamParam?, map: Map<String, Any>?) {
        RTCLog.keyI(
            TAG, "TRTC", "startScreenCapture", "start screen capture",
            params = listOf(
                "param" to param
            )
        )
        // With a param, the resolution comes from resolutionMap with 112 as the fallback, in
        // portrait mode, with resolution adjusting off. A null param passes a null encoder
        // setting.
        val videoEncParam = param?.let {
            TRTCCloudDef.TRTCVideoEncParam().also {
                it.videoResolution =
                    TrtcConfigMgrImpl.resolutionMap[param.videoResolution]
                        ?: 112
                it.videoResolutionMode = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT
                it.videoFps = param.videoFps
                it.videoBitrate = param.videoBitrate
                it.enableAdjustRes = false
            }
        }
        // Screen share params are built only when the map has a MediaProjection entry; if that
        // entry is of another type, the projection field is null.
        val mediaProjection = if (map?.get("MediaProjection") == null) null else {
            TRTCCloudDef.TRTCScreenShareParams().also {
                it.mediaProjection = map["MediaProjection"] as? MediaProjection
            }
        }
        mTrtcCloud.startScreenCapture(videoEncParam, mediaProjection)
    }

    override fun startSpeedTest(param: SpeedTestParam?, callback: RtcResultCallback?) {
        RTCLog.keyI(
            TAG, "TRTC", "startSpeedTest", "start speed test",
            params = listOf(
                "param" to param
            ),
            extraInfo = "callback: $callback"
        )
        // The callback is stored even when no test starts; onSpeedTest clears it after the first
        // result.
        mOnRtcSpeedTestResultCallback = callback
        // Without an appId no speed test is started.
        param?.appId?.let { appId ->
            TRTCCloudDef.TRTCSpeedTestParams().apply {
                this.sdkAppId = appId.toInt()
                this.userId = param.roomUID
                this.userSig = param.userSig
                this.expectedUpBandwidth = param.expectedUpBandwidth
                this.expectedDownBandwidth = param.expectedDownBandwidth
            }.also {
                mTrtcCloud.startSpeedTest(it)
            }
        }
    }

    override fun startVideoRecorder(index: Int, enable: Boolean, fileName: String, config: Any?) {
        // no support
    }

    override fun stopAllPullAudio() {
        RTCLog.keyI(
            TAG, "TRTC", "stopAllPullAudio", "stop all pull audio"
        )
        // Mutes every remote user, not just those unmuted by startPullAudio.
        mTrtcCloud.muteAllRemoteAudio(true)
    }

    override fun stopAllPullVideo() {
        RTCLog.keyI(
            TAG, "TRTC", "stopAllPullVideo", "stop all pull video"
        )
        // Stops all SDK remote views directly, bypassing remoteVideoStreamRender.
        mTrtcCloud.stopAllRemoteView()
    }

    override fun stopHlsStreamer(index: Int, timeout: Long, config: Any?) {
        // no support
    }

    override fun stopLocalRecording() {
        RTCLog.keyI(
            TAG, "TRTC", "stopLocalRecording", "stop local recording"
        )
        mTrtcCloud.stopLocalRecording()
    }

    override fun stopMixSteamTaskID(mixStreamId: String, callback: ((ErrorInfo2?) -> Unit)?) {
    }

    override fun stopPublishCDN() {
        RTCLog.keyI(
            TAG, "TRTC", "stopPublishCDN", "stop publish CDN"
        )
        mTrtcCloud.stopPublishing()
    }

    override fun stopPublishCDNStream() {
        RTCLog.keyI(
            TAG, "TRTC", "stopPublishCDNStream", "stop Publish CDNStream"
        )
        mTrtcCloud.stopPublishCDNStream()
    }

    override fun stopPublishingStream(rtcPublisherParam: PublisherParam) {

    }

    override fun stopPullAudio(roomUID: String) {
        RTCLog.keyI(
            TAG, "TRTC", "stopPullAudio", "stop pull audio",
            params = listOf(
                "roomUID" to roomUID
            )
        )
        // Stopping audio means muting that user again.
        mTrtcCloud.muteRemoteAudio(roomUID, true)
    }

    override fun stopPullAudio(roomUIDList: Array<String>) {
        RTCLog.keyI(
            TAG, "TRTC", "stopPullAudio", "stop pull audio",
            params = listOf(
                "roomUID" to roomUIDList
            )
        )
        roomUIDList.forEach {
            mTrtcCloud.muteRemoteAudio(it, true)
        }
    }

    override fun stopPullVideo(roomUID: String) {
        RTCLog.keyI(
            TAG, "TRTC", "stopPullVideo", "stop pull video",
            params = listOf(
                "roomUID" to roomUID
            )
        )
        // Only the remote renderer stops; the SDK render listener for the user stays registered.
        remoteVideoStreamRender.stop(roomUID)
    }

    override fun stopPushAudio() {
        RTCLog.keyI(
            TAG, "TRTC", "stopPushAudio", "stop push audio"
        )
        // Stops capture only; the audio frame listener stays attached.
        mTrtcCloud.stopLocalAudio()
    }

    override fun stopPushVideo(callback: (ErrorInfo2) -> Unit) {
        RTCLog.keyI(
            TAG, "TRTC", "stopPushVideo", "stop push video"
        )
        // The callback runs right after the preview stops.
        mTrtcCloud.stopLocalPreview()
        // Success is told as null, as with startPushVideo.
        @Suppress("UNCHECKED_CAST")
        (callback as (ErrorInfo2?) -> Unit).invoke(null)
    }

    override fun stopScreenCapture() {
        RTCLog.keyI(
            TAG, "TRTC", "stopScreenCapture", "stop screen capture"
        )
        mTrtcCloud.stopScreenCapture()
    }

    override fun stopSpeedTest() {
        RTCLog.keyI(
            TAG, "TRTC", "stopSpeedTest", "stop speed test"
        )
        mTrtcCloud.stopSpeedTest()
    }

    override fun stopVideoRecorder(index: Int, enable: Boolean, config: Any?) {
        // no support
    }

    /**
     * Role switching goes through roleSwitcher, whose result comes back in onSwitchRole.
     */
    override fun switchRole(role: Int, controlRole: String?, callback: ResultCallback?) {
        RTCLog.keyI(
            TAG, "TRTC", "switchRole", "switch role",
            params = listOf(
                "role" to role,
                "controlRole" to controlRole,
                "callback" to callback
            )
        )
        roleSwitcher.switchRole(role, controlRole, callback)
    }

    override fun switchRole(role: Int, controlRole: String?, callback: ((CallbackHolder) -> Unit)?) {
        RTCLog.keyI(
            TAG, "TRTC", "switchRole", "switch role",
            params = listOf(
                "role" to role,
                "controlRole" to controlRole
            )
        )
        // The caller fills the holder first, and it is then adapted into the callback type that
        // roleSwitcher takes.
        val holder = CallbackHolder()
        callback?.invoke(holder)
        roleSwitcher.switchRole(role, controlRole, ActionAdapter(holder))
    }

    /**
     * Returns false and does nothing when the role is unchanged. Otherwise it calls the SDK
     * directly and bypasses roleSwitcher. Example: with mRoleType 0, role 1 switches to anchor and
     * returns true.
     */
    override fun switchRole(role: Int): Boolean {
        RTCLog.keyI(
            TAG, "TRTC", "switchRole", "switch role",
            params = listOf(
                "role" to role
            ),
            extraInfo = "old role: $mRoleType"
        )
        if (role == mRoleType) {
            return false
        }
        mRoleType = role
        mTrtcCloud.switchRole(if (role == 1) TRTCCloudDef.TRTCRoleAnchor else TRTCCloudDef.TRTCRoleAudience)
        return true
    }

    /**
     * Builds params the same way as enterRoom and stores the room info, but leaves the enter time
     * and audio settings alone; the SDK answers through onSwitchRoom.
     */
    override fun switchRoom(param: RoomInfo2) {
        RTCLog.keyI(
            TAG, "TRTC", "switchRoom", "switch room",
            params = listOf(
                "param" to param
            )
        )
        RTCLog.i(TAG, "TRTC", "switchRoom", "TRTC SDK VERSION: ${TRTCCloud.getSDKVersion()}")
        mRtcEnterParam = param as TmeRtcRoomInfo
        // 房间配置
        val appID = param.appID?.toInt() ?: 0
        val role =
            if (param.roleType == 1) {
                TRTCCloudDef.TRTCRoleAnchor
            } else {
                TRTCCloudDef.TRTCRoleAudience
            }
        val roomID = param.roomID?.toLong()?.toInt() ?: 0
        val roomIdStr = param.strRoomId
        if ((param.roomID?.toInt() ?: 0) != 0 || roomIdStr.isNullOrBlank()) {
            mTrtcParams = TRTCCloudDef.TRTCParams(
                appID,
                param.roomUID,
                param.userSig,
                roomID,
                param.privateMapKey,
                obtainBusinessParam(param.pureAudioPushMod, param.getCdnParam(), param.strUcParamMap)
            )
        } else {
            mTrtcParams = TRTCCloudDef.TRTCParams(
                appID,
                param.roomUID,
                param.userSig,
                roomIdStr,
                param.privateMapKey,
                obtainBusinessParam(param.pureAudioPushMod, param.getCdnParam(), param.strUcParamMap)
            )
        }

        mTrtcParams?.role = role
        mTrtcParams?.streamId = param.streamId
        mRoleType = param.roleType
        mCurUserMuid = param.roomUID ?: ""

        // Only the room ids, signature and private map key from the params just built go into the
        // switch config.
        TRTCCloudDef.TRTCSwitchRoomConfig().also {
            it.roomId = mTrtcParams!!.roomId
            it.strRoomId = mTrtcParams!!.strRoomId
            it.userSig = mTrtcParams!!.userSig
            it.privateMapKey = mTrtcParams!!.privateMapKey
            mTrtcCloud.switchRoom(it)
        }
    }

    override fun unRegisterAudioCallback(index: Int) {
        // no support
    }

    override fun updateRoleConfig(map: Map<String, String>?) {
        RTCLog.keyI(
            TAG, "TRTC", "updateRoleConfig", "updateRoleConfig",
            params = listOf(
                "roleConfig.size" to map?.size
            )
        )
        // Same effect as the AVSDKUpdateSpearCtrlRoleConfig key in setParams.
        mTrtcConfig?.updateControlRoles(map)
    }

    /**
     * Set by setAudioPacketExtraDataListener and read by onReceiveAudioPacketExtraData.
     */
    private var mTRTCAudioPkgListener: StreamDataListener? = null
    private external fun nativeGetCustomerAudioPkgListener(): Long

    /**
     * Forwards extra audio packet data to the listener. A null user id becomes an empty string,
     * and null bytes drop the call.
     */
    public fun onReceiveAudioPacketExtraData(userId: String?, bytes: ByteArray?) {
        RTCLog.keyI(
            TAG,
            "TRTC",
            "onReceiveAudioPacketExtraData",
            params = listOf("userId" to userId)
        )
        mTRTCAudioPkgListener?.onStreamData(userId ?: "", bytes ?: return)
    }

    /**
     * 合唱模式
     */
    private fun enableChorusMode(enable: Boolean) {
        try {
            val json = JSONObject()
            // api
            json.put("api", "enableChorus")
            // params
            val params = JSONObject()
            params.put("enable", enable)
            params.put("audioSource", 0)
            json.put("params", params)
            // do call
            mTrtcCloud.callExperimentalAPI(java.lang.String.format(Locale.ENGLISH, json.toString()))
        } catch (ex: Exception) {
            RTCLog.e(
                TAG,
                "TRTC",
                "callExperimentalAPI",
                "callExperimentalAPI error",
                throwable = ex
            )
        }
    }

    /**
     * Leaves the first SDK flag false and toggles only the second with enable.
     */
    private fun enableMixedPlayAudioFrame(enable: Boolean) {
        RTCLog.i(
            TAG, "TRTC", "setupBeforePushAudio",
            params = listOf(
                "api" to "enableMixExternalAudioFrame",
                "enable" to enable
            )
        )
        mTrtcCloud.run {
            enableMixExternalAudioFrame(false, enable)
        }
    }

    /**
     * Example: 200 gives 150, -5 gives 0 and 90 stays 90.
     */
    private fun getLegalVolume(volume: Int): Int {
        // 限制在 [0, 150]
        return volume.coerceAtLeast(0).coerceAtMost(150)
    }

    /**
     * Example: mode 1 with map {a: "b"} gives {"Str_uc_params":{"pure_audio_push_mod":1,"a":"b"}}.
     * Mode 0 with an empty map gives null.
     */
    private fun obtainBusinessParam(
        mode: Int,
        cdnParam: CdnParam?,
        strUcMap: HashMap<String, String>
    ): String? {
        val json = JSONObject()
        val ucParams = JSONObject()
        // Mode 0 adds no pure_audio_push_mod field but still sends the map entries when there are
        // any.
        if (mode == 0) {
            RTCLog.d(TAG, "TRTC", "obtainBusinessParam ignore")
            // Mode 0 with no map entries returns null, so no business JSON is sent at all.
            if (strUcMap.isEmpty()) {
                return null
            }
        } else {
            try {
                ucParams.put("pure_audio_push_mod", mode)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // Map entries go in after the mode, so a map key named pure_audio_push_mod replaces the
        // mode value.
        for ((key, value) in strUcMap) {
            ucParams.put(key, value)
        }
        json.put("Str_uc_params", ucParams)
        RTCLog.d(TAG, "TRTC", "obtainBusinessParam", "推流参数： $json")
        return json.toString()
    }

    /**
     * Runs from init before the cloud is obtained. Any failure is logged and does not stop
     * construction; the console output follows the debug flag.
     */
    private fun setLogPath() {
        try {
            val logDirectory = RTCWrapperHolder.createLogDirectory(1)
            RTCLog.i(TAG, "TRTC", "setLogPath", "logDirectory: $logDirectory")
            if (logDirectory != null) {
                TRTCCloud.setLogDirPath(logDirectory)
            }
            TRTCCloud.setLogLevel(0)
            if (RtcEnvManager.debug) {
                TRTCCloud.setConsoleEnabled(true)
            } else {
                TRTCCloud.setConsoleEnabled(false)
            }
            TRTCCloud.setLogCompressEnabled(true)
        } catch (e: Exception) {
            RTCLog.e(TAG, "TRTC", "setLogPath", "setLogPath ERROR", throwable = e)
        }
    }

    private var mRtcEnterParam: TmeRtcRoomInfo? = null

    /**
     * Registers the NTP result listener and asks for an update. It runs after every onEnterRoom,
     * successful or not, and onExitRoom and destroyRTCInstance remove the listener.
     */
    private fun initNtpTime() {
        TXLiveBase.setListener(object : TXLiveBaseListener() {
            override fun onUpdateNetworkTime(errCode: Int, errMsg: String) {
                RTCLog.i(
                    TAG,
                    "TRTC",
                    "onUpdateNetworkTime",
                    params = listOf(
                        "errCode" to errCode,
                        "errMsg" to errMsg
                    )
                )
                if (errCode == 0) {
                    RTCLog.i(
                        TAG,
                        "TRTC",
                        "onUpdateNetworkTime",
                        params = listOf(
                            "ntpTime" to TXLiveBase.getNetworkTimestamp()
                        )
                    )
                    mNtpTimeReady = true
                }
            }
        })
        TXLiveBase.updateNetworkTime()
    }

    /**
     * Turns SDK events into RoomEventListener calls and keeps the local state up to date; every
     * call to mRtcCallback is skipped while no callback is set.
     */
    private val trtcListener: TRTCCloudListener = object : TRTCCloudListener() {
        override fun onEnterRoom(elapsed: Long) {
            super.onEnterRoom(elapsed)
            RTCLog.i(
                TAG,
                "TRTC",
                "onEnterRoom",
                params = listOf("elapsed" to elapsed)
            )
            // An elapsed value of 0 counts as neither success nor error.
            mEnterRoomSuccess = elapsed > 0
            trtcEnterRoomTimeCost = elapsed
            if (elapsed > 0) {
                mTrtcCloud.run {
                    // 开启音量大小回调，interval 为回调的时间间隔，单位毫秒
                    enableAudioVolumeEvaluation(1000)
                    // The audio frame listener is attached again once the room is joined.
                    if (mOnAudioFrameProcessor != null) {
                        setAudioFrameListener(trtcAudioFrameListener)
                    }
                }
                // Syncs roleSwitcher with the role and control role the room was entered with; -1
                // when there is no stored room info.
                roleSwitcher.updateRole(mRtcEnterParam?.roleType ?: -1)
                roleSwitcher.updateControlRole(mRtcEnterParam?.controlRole)
                mRtcCallback?.onEnterRoomComplete(null)
            } else if (elapsed < 0) {
                // A negative elapsed value is reported as a room error, with the value as the
                // code.
                mTRTCHelper.dispatchRoomError(
                    elapsed.toInt(),
                    "enter failed",
                    null,
                    mRtcCallback,
                )
            }
            initNtpTime()
        }

        // Clears the success flag, reports completion and removes the NTP listener.
        override fun onExitRoom(reason: Int) {
            super.onExitRoom(reason)
            RTCLog.i(
                TAG,
                "TRTC",
                "onExitRoom",
                params = listOf("reason" to reason)
            )
            mEnterRoomSuccess = false
            mRtcCallback?.onExitRoomComplete(null)
            TXLiveBase.setListener(null)
        }

        // Success is routed through onEnterRoom(100), so the post-enter setup runs again and
        // getRtcEnterRoomTimeCost reads 100. Failure is reported through onError.
        override fun onSwitchRoom(errCode: Int, errMsg: String?) {
            RTCLog.i(TAG, "TRTC", "onSwitchRoom", params = listOf(
                "errorCode" to errCode,
                "errorMsg" to errMsg
            ))
            if (errCode == 0) {
                onEnterRoom(100)
            } else {
                onError(errCode, errMsg, null)
            }
        }

        // Reports the SDK code and message with the URL of the last started publish in a CDN_URL
        // bundle entry, or an empty string if none was kept.
        override fun onStartPublishCDNStream(errCode: Int, stringInfo: String?) {
            super.onStartPublishCDNStream(errCode, stringInfo)
            RTCLog.i(
                TAG,
                "TRTC",
                "onStartPublishCDNStream  p0: $errCode  p1: $stringInfo"
            )

            val bundle = Bundle()
            val temp = trtcPublishCDNParam?.url ?: ""
            bundle.putString("CDN_URL", temp)

            ErrorInfo2(
                errCode, 0,
                stringInfo, bundle
            ).also {
                mRtcCallback?.onStartPublishCDN(it)
            }
        }

        override fun onStopPublishCDNStream(errCode: Int, stringInfo: String?) {
            super.onStopPublishCDNStream(errCode, stringInfo)
            RTCLog.i(
                TAG,
                "TRTC",
                "onStopPublishCDNStream  p0: $errCode  p1: $stringInfo"
            )
        }

        override fun onUserAudioAvailable(roomUID: String, available: Boolean) {
            super.onUserAudioAvailable(roomUID, available)
            mRtcCallback?.onRemoteAudioAvailable(roomUID, available)
        }

        override fun onUserVideoAvailable(roomUID: String, available: Boolean) {
            super.onUserVideoAvailable(roomUID, available)
            mRtcCallback?.onRemoteVideoAvailable(roomUID, available)
        }

        // The sub stream is not forwarded.
        override fun onUserSubStreamAvailable(userId: String, available: Boolean) {
            super.onUserSubStreamAvailable(userId, available)

        }

        override fun onFirstAudioFrame(userId: String?) {
            super.onFirstAudioFrame(userId)
            userId?.let {
                mRtcCallback?.onUserFirstAudioFrame(userId)
            }
        }

        // With custom capture on, events with a null user id are dropped; otherwise a null user id
        // is reported as the local user.
        override fun onFirstVideoFrame(
            userId: String?,
            streamType: Int,
            width: Int,
            height: Int
        ) {
            super.onFirstVideoFrame(userId, streamType, width, height)
            if (enableLocalVideoCapture) {
                userId?.let {
                    mRtcCallback?.onUserFirstVideoFrame(userId, width, height)
                }
            } else {
                mRtcCallback?.onUserFirstVideoFrame(
                    userId ?: mCurUserMuid, width, height
                )
            }
        }

        // Success reports null. Failure wraps the SDK code as the second field, under a fixed code
        // of its own for connecting.
        override fun onConnectOtherRoom(roomId: String?, errCode: Int, errMsg: String?) {
            mRtcCallback?.run {
                if (errCode == 0) {
                    onConnectRoomComplete(null)
                } else {
                    onConnectRoomComplete(
                        ErrorInfo2(
                            -60041001,
                            errCode,
                            errMsg
                        )
                    )
                }
            }
        }

        // Logged, then turned into a room error by the helper.
        override fun onError(errCode: Int, errMsg: String?, bundle: Bundle?) {
            super.onError(errCode, errMsg, bundle)
            RTCLog.e(
                TAG,
                "TRTC",
                "onError",
                "trtc onError",
                params = listOf("errCode" to errCode, "errMsg" to errMsg, "bundle" to bundle)
            )
            mTRTCHelper.dispatchRoomError(errCode, errMsg, bundle, mRtcCallback)
        }

        override fun onWarning(warningCode: Int, warningMsg: String?, bundle: Bundle?) {
            RTCLog.w(
                TAG,
                "TRTC",
                "onWarning",
                "trtc onWarning",
                params = listOf(
                    "warningCode" to warningCode,
                    "warningMsg" to warningMsg,
                    "bundle" to bundle
                )
            )
            mTRTCHelper.dispatchRtcWarning(warningCode, warningMsg, bundle, mRtcCallback)
        }

        // Same pattern as onConnectOtherRoom, with a separate fixed code for disconnecting.
        override fun onDisConnectOtherRoom(errCode: Int, errMsg: String?) {
            mRtcCallback?.run {
                if (errCode == 0) {
                    onDisconnectRoomComplete(null)
                } else {
                    onDisconnectRoomComplete(
                        ErrorInfo2(
                            -60041002,
                            errCode,
                            errMsg
                        )
                    )
                }
            }
        }

        // Messages with a null user id are dropped.
        override fun onRecvSEIMsg(userId: String?, bytes: ByteArray?) {
            userId?.let {
                mRtcCallback?.onReceiveSEIMsg(userId, bytes)
            }
        }

        override fun onRecvCustomCmdMsg(userId: String?, cmdID: Int, seq: Int, bytes: ByteArray?) {
            userId?.let {
                mRtcCallback?.onReceiveCustomMsg(it, bytes, cmdID, seq)
            }
        }

        // Reports only after the first statistics sample. Unknown quality keeps the previous RTT,
        // Down or Vbad forces 460, and any other level takes the RTT from the latest statistics
        // rather than from trtcQuality. Example: Good with a stats RTT of 80 gives
        // NetworkQualityInfo(80, 2).
        override fun onNetworkQuality(
            trtcQuality: TRTCCloudDef.TRTCQuality,
            arrayList: ArrayList<TRTCCloudDef.TRTCQuality>?
        ) {
            super.onNetworkQuality(trtcQuality, arrayList)
            mLocalTrtcQuality?.let {
                when (trtcQuality.quality) {
                    TRTCCloudDef.TRTC_QUALITY_UNKNOWN -> {
                        // 质量未知时保留上次的 rtt
                    }
                    TRTCCloudDef.TRTC_QUALITY_Down,
                    TRTCCloudDef.TRTC_QUALITY_Vbad -> {
                        // 自定义设置
                        mTrtcNetworkRtt = 460
                    }
                    else -> {
                        mTrtcNetworkRtt = it.rtt
                    }
                }
                mRtcCallback?.onNetworkRtt(NetworkQualityInfo(mTrtcNetworkRtt, transNetQuality(trtcQuality.quality)))
            }
        }

        // Progress arrives at the interval set in startLocalRecording and is only logged.
        override fun onLocalRecording(duration: Long, storagePath: String?) {
            RTCLog.i(
                TAG,
                "TRTC",
                "onLocalRecording",
                "local recording, duration: $duration, storagePath: $storagePath"
            )
        }

        // The log level depends on errCode. Only failure reaches the recording callback.
        override fun onLocalRecordBegin(errCode: Int, storagePath: String?) {
            com.lordaren.rtc.base.utils.RTCLog.log(
                if (errCode == 0) {
                    4
                } else {
                    6
                },
                TAG,
                "TRTC",
                "onLocalRecordBegin",
                "local record begin, errCode: $errCode, storagePath: $storagePath"
            )
            if (errCode != 0) {
                localRecordingCallback?.onRtcException(
                    TMERTCException(
                        -60061001,
                        errCode,
                        "onLocalRecordBegin error"
                    )
                )
            }
        }

        // Success hands the file path, or an empty string, to onRoomUidReady; failure sends an
        // exception with the SDK code.
        override fun onLocalRecordComplete(errCode: Int, storagePath: String?) {
            com.lordaren.rtc.base.utils.RTCLog.log(
                if (errCode == 0) {
                    4
                } else {
                    6
                },
                TAG,
                "TRTC",
                "onLocalRecordComplete",
                "local record complete, errCode: $errCode, storagePath: $storagePath"
            )
            if (errCode == 0) {
                localRecordingCallback?.onRoomUidReady(storagePath ?: "")
            } else {
                localRecordingCallback?.onRtcException(
                    TMERTCException(
                        -60061001,
                        errCode,
                        "onLocalRecordComplete error"
                    )
                )
            }
        }

        override fun onConnectionLost() {
            super.onConnectionLost()
            mRtcCallback?.onConnectionLost()
        }

        override fun onRemoteUserEnterRoom(roomUID: String?) {
            RTCLog.i(
                TAG,
                "TRTC",
                "onRemoteUserEnterRoom",
                "roomUID: $roomUID"
            )
            roomUID?.let {
                mRtcCallback?.onRemoteUserEnterRoom(it)
            }
        }

        override fun onRemoteUserLeaveRoom(roomUID: String?, reason: Int) {
            RTCLog.i(
                TAG,
                "TRTC",
                "onRemoteUserLeaveRoom",
                "roomUID: $roomUID, reason: $reason"
            )
            roomUID?.let {
                mRtcCallback?.onRemoteUserLeaveRoom(it, reason)
            }
        }

        // Forwarded to onSpeedTest with counts of 0.
        override fun onSpeedTestResult(result: TRTCCloudDef.TRTCSpeedTestResult?) {
            onSpeedTest(result, 0, 0)
        }

        override fun onScreenCaptureStarted() {
            RTCLog.i(
                TAG,
                "TRTC",
                "onScreenCaptureStarted"
            )
            mRtcCallback?.onScreenCaptureStarted()
        }

        override fun onScreenCaptureStopped(reason: Int) {
            RTCLog.i(
                TAG,
                "TRTC",
                "onScreenCaptureStopped",
                params = listOf("reason" to reason)
            )
            mRtcCallback?.onScreenCaptureStopped(reason)
        }

        override fun onScreenCapturePaused() {
            RTCLog.i(
                TAG,
                "TRTC",
                "onScreenCapturePaused"
            )
            mRtcCallback?.onScreenCapturePaused()
        }

        override fun onScreenCaptureResumed() {
            RTCLog.i(
                TAG,
                "TRTC",
                "onScreenCaptureResumed"
            )
            mRtcCallback?.onScreenCaptureResumed()
        }

        // roleSwitcher is told first, then the room callback gets null on success or an ErrorInfo2
        // wrapping the SDK code.
        override fun onSwitchRole(errCode: Int, errMsg: String?) {
            super.onSwitchRole(errCode, errMsg)
            roleSwitcher.onSwitchRole(errCode, errMsg)
            if (errCode == 0) { // 切换成功
                mRtcCallback?.onRTCSwitchRoleResult(null)
            } else {
                // 切换失败
                mRtcCallback?.onRTCSwitchRoleResult(
                    ErrorInfo2(
                        -60021001,
                        errCode,
                        errMsg
                    )
                )
            }
        }

        // Users with a null or empty id are left out of the map.
        override fun onUserVoiceVolume(infoArr: ArrayList<TRTCCloudDef.TRTCVolumeInfo>?, totalVolume: Int) {
            mVolumeMap.clear()
            if (!infoArr.isNullOrEmpty()) {
                infoArr.forEach {
                    if (!it.userId.isNullOrEmpty()) {
                        mVolumeMap[it.userId] = it.volume
                    }
                }
            }
            mRtcCallback?.onUserAudioVolumeDetect(mVolumeMap)
        }

        // The first result stops the test and clears the callback, so it acts as a one-shot even
        // when result is null. The scale here differs from transNetQuality: Excellent gives 3,
        // Good 2, Poor or Bad 1, Vbad or Down 0, and anything else -1.
        override fun onSpeedTest(
            result: TRTCCloudDef.TRTCSpeedTestResult?,
            completedCount: Int,
            totalCount: Int
        ) {
            stopSpeedTest()
            val quality = when (result?.quality) {
                TRTCCloudDef.TRTC_QUALITY_Excellent -> {
                    3
                }
                TRTCCloudDef.TRTC_QUALITY_Good -> {
                    2
                }
                TRTCCloudDef.TRTC_QUALITY_Poor, TRTCCloudDef.TRTC_QUALITY_Bad -> {
                    1
                }
                TRTCCloudDef.TRTC_QUALITY_Vbad, TRTCCloudDef.TRTC_QUALITY_Down -> {
                    0
                }
                else -> {
                    -1
                }
            }
            mOnRtcSpeedTestResultCallback?.also { callback ->
                result?.run {
                    callback.onRtcEvent(
                        SpeedTestResult(
                            success,
                            System.currentTimeMillis(),
                            quality,
                            rtt,
                            availableUpBandwidth,
                            availableDownBandwidth
                        )
                    )
                }
                mOnRtcSpeedTestResultCallback = null
            }
        }

        // Keeps the previous byte counts, stores the new sample and works out kbit/s over the time
        // since the last sample. Example: receiveBytes going from 100000 to 228000 over 2 s gives
        // 128000 * 8 / 2 / 1024 = 500.
        override fun onStatistics(statis: TRTCStatistics) {
            RtcEnvManager.debug
            super.onStatistics(statis)
            // 首先存储之前的统计数据
            val preReceiveBytes = mLocalTrtcQuality?.receiveBytes ?: 0L
            val preSendBytes = mLocalTrtcQuality?.sendBytes ?: 0L
            // 保存当前最新统计数据
            mLocalTrtcQuality = statis
            // The first sample, or a previous sample with both counts at 0, only records the
            // timestamp, so no speed is computed from a missing baseline.
            if (mLastStaticsTimestamp == 0L ||
                (preSendBytes == 0L && preReceiveBytes == 0L)
            ) {
                // 第一次
                mLastStaticsTimestamp = SystemClock.elapsedRealtime()
            } else {
                val cycleS = (SystemClock.elapsedRealtime() - mLastStaticsTimestamp) / 1000f
                mLastStaticsTimestamp = SystemClock.elapsedRealtime()
                // 计算收发网络速度
                streamRecvSpeed =
                    ((statis.receiveBytes - preReceiveBytes) * 8 / cycleS / 1024).toLong()
                streamSendSpeed = ((statis.sendBytes - preSendBytes) * 8 / cycleS / 1024).toLong()
                // 通知上层
                if (statis.localArray?.isNotEmpty() == true) {
                    mRtcCallback?.onStatistics(
                        mTRTCHelper.buildConnectionStats(
                            mCurUserMuid,
                            mLocalTrtcQuality,
                            streamRecvSpeed,
                            streamSendSpeed,
                            getSDKVersion()
                        )
                    )
                } else if (statis.remoteArray?.isNotEmpty() == true) {
                    mRtcCallback?.onStatistics(
                        mTRTCHelper.buildConnectionStats(
                            mCurUserMuid,
                            mLocalTrtcQuality,
                            streamRecvSpeed,
                            streamSendSpeed,
                            getSDKVersion()
                        )
                    )
                }
            }
        }
    }

    /**
     * Copies each local frame and passes it to the local render. Frames come only while
     * setLocalVideoRender has registered this listener.
     */
    private val trtcLocalVideoRenderListener =
        object : TRTCCloudListener.TRTCVideoRenderListener {
            override fun onRenderVideoFrame(
                userId: String?,
                streamType: Int,
                frame: TRTCCloudDef.TRTCVideoFrame?
            ) {
                frame?.run {
                    mTRTCHelper.logVideoRenderFrame(false, userId, streamType, frame)
                    val videoFrame = mTRTCHelper.copyVideoFrame(frame, false)
                    mLocalVideoRender?.onAudioEvent(userId ?: "", streamType, videoFrame)
                }
            }
        }

    /**
     * Same as the local listener but with the remote flag set, for users registered in
     * startPullVideo.
     */
    private val trtcRemoteVideoRenderListener =
        object : TRTCCloudListener.TRTCVideoRenderListener {
            override fun onRenderVideoFrame(
                userId: String?,
                streamType: Int,
                frame: TRTCCloudDef.TRTCVideoFrame?
            ) {
                frame?.run {
                    mTRTCHelper.logVideoRenderFrame(true, userId, streamType, frame)
                    val videoFrame = mTRTCHelper.copyVideoFrame(frame, true)
                    mRemoteVideoRender?.onAudioEvent(userId ?: "", streamType, videoFrame)
                }
            }
        }

    /**
     * Copies each SDK audio frame and passes it to the processor. Frames come only while
     * setAudioProcessor, startPushAudio or onEnterRoom has attached this listener.
     */
    private val trtcAudioFrameListener = object : TRTCCloudListener.TRTCAudioFrameListener {

        override fun onCapturedRawAudioFrame(frame: TRTCCloudDef.TRTCAudioFrame?) {
            frame?.run {
                mTRTCHelper.logAudioFrame("onCapturedRawAudioFrame", frame)
                val audioFrame = mTRTCHelper.copyAudioFrame(frame)
                mOnAudioFrameProcessor?.onCapturedAudioFrame(audioFrame)
            }
        }

        override fun onLocalProcessedAudioFrame(frame: TRTCCloudDef.TRTCAudioFrame?) {
            frame?.run {
                mTRTCHelper.logAudioFrame("onLocalProcessedAudioFrame", this)
                val audioFrame = mTRTCHelper.copyAudioFrame(frame)
                mOnAudioFrameProcessor?.onAudioProcessBeforeSend(
                    audioFrame,
                    send = true
                )
                // After the processor has seen the frame, extraData is set from the TLV source
                // using the frame timestamp and a fresh SDK PTS; with no source it becomes null.
                frame.extraData = tlvDataSource?.buildSeiPayload(
                    frame.timestamp,
                    mTrtcCloud.generateCustomPTS()
                )
            }
        }

        // Frames with a null user id are dropped.
        override fun onRemoteUserAudioFrame(frame: TRTCCloudDef.TRTCAudioFrame?, userId: String?) {
            frame?.run {
                userId?.let {
                    mTRTCHelper.logAudioFrame("onRemoteUserAudioFrame", this, it)
                    val audioFrame = mTRTCHelper.copyAudioFrame(frame)
                    mOnAudioFrameProcessor?.onRemoteAudioFrameCome(
                        audioFrame,
                        userId
                    )
                }
            }
        }

        override fun onMixedPlayAudioFrame(frame: TRTCCloudDef.TRTCAudioFrame?) {
            frame?.run {
                mTRTCHelper.logAudioFrame("onMixedPlayAudioFrame", frame)
                val audioFrame = mTRTCHelper.copyAudioFrame(frame)
                mOnAudioFrameProcessor?.onMixedPlayAudioFrame(
                    audioFrame,
                    playEffect = true
                )
            }
        }

        override fun onMixedAllAudioFrame(frame: TRTCCloudDef.TRTCAudioFrame?) {
            frame?.run {
                mTRTCHelper.logAudioFrame("onMixedAllAudioFrame", frame)
                val audioFrame = mTRTCHelper.copyAudioFrame(frame)
                mOnAudioFrameProcessor?.onMixedAllAudioFrame(
                    audioFrame,
                    processed = true
                )
            }
        }
    }

    /**
     * The order matters here: the native library and log setup come before the cloud is obtained,
     * and the listener is attached before the helpers that share the cloud are built.
     */
    init {
        RTCLog.i(TAG, "TRTC", "<init>", "init TRTC")
        try {
            // A failed load is only logged, and the external functions then throw
            // UnsatisfiedLinkError when called.
            System.loadLibrary("CustomerCrypt")
        } catch (tr: Throwable) {
            RTCLog.i(
                TAG,
                "TRTC",
                "<init>",
                "load CustomerCrypt so error: $tr"
            )
        }
        setLogPath()
        // A given sub cloud is used as is; otherwise the shared instance is fetched with the
        // application context.
        mTrtcCloud = (subRtcCloud ?: TRTCCloud.sharedInstance(RtcEnvManager.applicationContext)).also {
            it.setListener(trtcListener)
        }
        // trtc配置管理
        mTrtcConfig = TrtcConfigMgrImpl(mTrtcCloud)
        // roleSwitcher gets the same cloud and config manager that the wrapper uses.
        roleSwitcher.init(mTrtcCloud, mTrtcConfig)
        remoteVideoStreamRender = RemoteVideoStreamRender(mTrtcCloud)
    }
}
