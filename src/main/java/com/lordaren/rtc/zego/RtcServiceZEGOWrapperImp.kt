/*
 * Adapts the ZEGO Express engine to the RtcEngine interface. The init block pushes advanced engine
 * settings, creates the engine from the app id (joined with the app sign by '|' when one exists)
 * and sets default stereo audio on both publish channels. Calls such as enterRoom, switchRole and
 * startPullAudio/startPullVideo become engine calls, and the IZegoEventHandler object turns engine
 * callbacks into RoomEventListener events. Room progress lives in mEnterRoomState, which moves
 * BeforeStart → Requesting → End and back through compareAndSet in the room-state and
 * publisher-state callbacks, while reconnect and role-switch flags decide which transitions get
 * reported. Remote streams start playing as soon as they appear but stay muted unless the app
 * asked for them or chose auto receive. The custom-capture flags must be set before enterRoom,
 * because initCustomOption and initDeviceState read them there.
 */
package com.lordaren.rtc.zego

import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IntRange
import com.lordaren.rtc.base.utils.RTCLog
import com.lordaren.rtc.internal.RTCManagerHolder
import com.lordaren.rtc.zego.consts.TMERTCZegoEnterRoomState
import com.lordaren.rtc.zego.data.TMERTCZEGORoomInfo
import com.lordaren.rtc.zego.util.ZEGOFrameHelper
import com.lordaren.rtc.zego.util.ZEGOHelper
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.callback.IZegoCustomAudioProcessHandler
import im.zego.zegoexpress.callback.IZegoCustomVideoCaptureHandler
import im.zego.zegoexpress.callback.IZegoEventHandler
import im.zego.zegoexpress.constants.ZegoAudioChannel
import im.zego.zegoexpress.constants.ZegoAudioCodecID
import im.zego.zegoexpress.constants.ZegoAudioConfigPreset
import im.zego.zegoexpress.constants.ZegoAudioSampleRate
import im.zego.zegoexpress.constants.ZegoAudioSourceType
import im.zego.zegoexpress.constants.ZegoMixerInputContentType
import im.zego.zegoexpress.constants.ZegoNetworkSpeedTestType
import im.zego.zegoexpress.constants.ZegoPublishChannel
import im.zego.zegoexpress.constants.ZegoPublisherState
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState
import im.zego.zegoexpress.constants.ZegoRoomState
import im.zego.zegoexpress.constants.ZegoSEIType
import im.zego.zegoexpress.constants.ZegoStreamAlignmentMode
import im.zego.zegoexpress.constants.ZegoStreamResourceMode
import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.constants.ZegoVideoBufferType
import im.zego.zegoexpress.constants.ZegoViewMode
import im.zego.zegoexpress.entity.ZegoAudioConfig
import im.zego.zegoexpress.entity.ZegoAudioFrameParam
import im.zego.zegoexpress.entity.ZegoCanvas
import im.zego.zegoexpress.entity.ZegoCustomAudioConfig
import im.zego.zegoexpress.entity.ZegoCustomAudioProcessConfig
import im.zego.zegoexpress.entity.ZegoCustomVideoCaptureConfig
import im.zego.zegoexpress.entity.ZegoEngineConfig
import im.zego.zegoexpress.entity.ZegoMixerAudioConfig
import im.zego.zegoexpress.entity.ZegoMixerInput
import im.zego.zegoexpress.entity.ZegoMixerOutput
import im.zego.zegoexpress.entity.ZegoMixerTask
import im.zego.zegoexpress.entity.ZegoNetworkSpeedTestConfig
import im.zego.zegoexpress.entity.ZegoNetworkSpeedTestQuality
import im.zego.zegoexpress.entity.ZegoPerformanceStatus
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality
import im.zego.zegoexpress.entity.ZegoPlayerConfig
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality
import im.zego.zegoexpress.entity.ZegoPublisherConfig
import im.zego.zegoexpress.entity.ZegoRoomConfig
import im.zego.zegoexpress.entity.ZegoSEIConfig
import im.zego.zegoexpress.entity.ZegoStream
import im.zego.zegoexpress.entity.ZegoUser
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicReference
import rtc.param.MixStreamTaskParam
import rtc.param.PublisherParam
import rtc.param.PullStreamParam
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import rtc.data.AudioCacheConfig
import rtc.data.AudioUploadStreamParam
import rtc.data.ErrorInfo2 as ErrorInfo
import rtc.data.NetworkQualityInfo
import rtc.data.OtherRoomInfo
import rtc.data.PublishCDNParam
import rtc.data.QualityStats
import rtc.data.RoomInfo2 as RoomInfo
import rtc.data.SpeedTestParam
import rtc.data.SpeedTestResult
import rtc.data.VideoUploadStreamParam
import media.frame.AudioFrame
import media.frame.VideoFrame
import party.live.rtc.RoomEventListener
import party.live.rtc.RtcResultCallback
import org.json.JSONException
import org.json.JSONObject
import app.audio.listener.AudioFrameListener
import app.audio.listener.LocalVideoProcessor
import app.audio.listener.AudioEventListener as VideoRenderListener
import rtc.audio.AudioFrameFormat
import rtc.engine.RtcEngine
import rtc.engine.SuccessCallback

/**
 * Delegates CoroutineScope to a scope built on Dispatchers.Main, so coroutines launched through
 * this instance default to the main thread.
 */
class RtcServiceZEGOWrapperImp : RtcEngine,
    CoroutineScope by CoroutineScope(Dispatchers.Main) {

    companion object {
        const val TAG = "RtcServiceZEGOWrapperImp"

        /**
         * Intervals in milliseconds. The performance interval is passed to startPerformanceMonitor
         * from both engineConfig() and enterRoom. The sound-level interval is passed to
         * startSoundLevelMonitor from enterRoom and enableDetectAudioVolume.
         */
        const val DEFAULT_PERFORMANCE_INTERVAL = 3000
        const val DEFAULT_SOUND_LEVEL_INTERVAL = 1000

        /**
         * Milliseconds after startSpeedTest when the pending block reports quality -1, if no
         * result has arrived and no newer test has started.
         */
        const val DEFAULT_SPEED_TEST_OVER_TIME = 5000L

        /**
         * Passed as expectedUplinkBitrate in the uplink-only speed test config.
         */
        const val DEFAULT_EXPECTED_SPEED_TEST_VIDEO_BITRATE = 1200
    }

    /**
     * Set only by enterRoom, through a cast of the incoming RoomInfo. Its roomID scopes
     * publishing, logout and cross-room JSON. Its roomUID serves as this user's stream ID, CDN
     * stream and sound-level key. It stays null until enterRoom, so publish, CDN and connect calls
     * made earlier either bail out or pass null.
     */
    private var mRoomParam: TMERTCZEGORoomInfo? = null

    /**
     * Stays null when createEngine got a null appId or the helper produced no engine. Every engine
     * call goes through ?., so in that case those calls do nothing.
     */
    private var mEngine: ZegoExpressEngine? = null
    /**
     * Helper used for engine creation, quality and speed-test conversions, and building the
     * cross-room JSON.
     */
    private val mZEGOHelper by lazy { ZEGOHelper() }
    /**
     * Listener for every room event. destroyRTCInstance clears it first, so callbacks that arrive
     * during teardown reach no one.
     */
    private var mRtcCallback: RoomEventListener? = null
    /**
     * Receives the PCM frames copied out in mAudioProcessHandler. When null, the handler still
     * copies each buffer out and writes it back unchanged.
     */
    private var mAudioProcessor: AudioFrameListener? = null
    /**
     * A non-null value marks a speed test in flight; startSpeedTest refuses to start another one
     * while it is set. It is cleared by stopSpeedTest, which callBackSpeedTest also calls, so each
     * test reports at most once.
     */
    private var mOnRtcSpeedTestResultCallback: RtcResultCallback? = null
    /**
     * Incremented by every started speed test. A timeout block captures its own value and reports
     * only if the counter still matches, so a stale timeout from an earlier test stays silent.
     */
    private var mSpeedTestSeq = 0
    /**
     * Created lazily on first access.
     */
    private val zegoFrameHelper: ZEGOFrameHelper by lazy { ZEGOFrameHelper() }

    /**
     * 是否自动播放远端音频
     */
    private var isAudioAuto = false

    /**
     * 是否自动播放远端视频
     */
    private var isVideoAuto = false

    /**
     * 当前角色类型
     */
    private var mCurrentRoleType = 0

    /**
     * Set by switchRole. The next NO_PUBLISH or PUBLISHING state in onPublisherStateUpdate
     * consumes it and reports onRTCSwitchRoleResult instead of an enter-room result.
     */
    private var isRoleSwitching = false

    /**
     * Set when CONNECTING arrives with a non-zero error. The next CONNECTED or DISCONNECTED only
     * clears it and returns, so a reconnect neither reports enter again nor counts as an exit.
     */
    private var isRoomReconnecting = false

    /**
     * The publisher counterpart of isRoomReconnecting. PUBLISH_REQUESTING with an error sets it,
     * and the following PUBLISHING or NO_PUBLISH is swallowed once.
     */
    private var isPublishReconnecting = false

    /**
     * The last URL accepted by startPublishCDN. stopPublishCDN removes exactly this URL from this
     * user's stream.
     */
    private var mCDNStreamURL: String? = null

    /**
     * 连麦房间uid
     */
    private var mConnectOtherRoomUID: String? = null

    /**
     * When true, startPushVideo and stopPushVideo leave the camera alone, enterRoom installs the
     * custom capture handler through initCustomOption, and the local captured-first-frame event is
     * not reported. A change takes effect at the next enterRoom.
     */
    @Volatile
    private var isCustomVideoCapture = false

    @Volatile
    private var isCustomCaptureVideoStarted = false

    /**
     * 远端用户视频是否进入画面
     */
    private val mRemoteVideoAvailableMap = HashMap<String, Boolean>()

    /**
     * 远端用户是否可以说话
     */
    private val mRemoteAudioAvailableMap = HashMap<String, Boolean>()

    /**
     * 本地推流质量数据
     */
    @Volatile
    private var mLocalQuality: ZegoPublishStreamQuality? = null

    /**
     * 远端拉流质量数据
     */
    @Volatile
    private var mRemoteQuality = HashMap<String, ZegoPlayStreamQuality>()

    /**
     * Holds -1 until enterRoom. enterRoom stores a SystemClock.elapsedRealtime() mark, and the
     * first non-reconnect CONNECTED replaces it with the elapsed difference. Example: enterRoom at
     * 10 000 ms and CONNECTED at 10 850 ms give 850.
     */
    @Volatile
    private var zegoEnterRoomTimeCost: Long = -1

    /**
     * elapsedRealtime of the previous publish quality sample used for the send-speed delta. 0
     * means no sample has been taken yet.
     */
    @Volatile
    private var mLastStaticsTimestamp = 0L

    /**
     * Send rate in kilobits per second (bits / 1024), computed from consecutive publish quality
     * samples.
     */
    @Volatile
    private var streamSendSpeed: Long = 0L

    /**
     * This class only ever assigns 0 here, on each publish quality sample. It is passed along with
     * the send speed into every stats conversion.
     */
    @Volatile
    private var streamRecvSpeed: Long = 0L

    /**
     * Latest status from onPerformanceStatusUpdate, null before the first update. Every stats
     * conversion includes it.
     */
    @Volatile
    private var mPerformanceStatus: ZegoPerformanceStatus? = null

    /**
     * 进房状态
     */
    private var mEnterRoomState = AtomicReference(TMERTCZegoEnterRoomState.TMERTCZegoEnterRoomStateBeforeStart)

    /**
     * Stream IDs the app asked to hear. startPlayStream leaves audio unmuted for these even when
     * auto audio is off. Only key presence is checked.
     */
    private var uidStartPullAudioMap = HashMap<String, Boolean>()

    /**
     * Stream ID to the container the app asked to render into, null allowed. A stream that appears
     * after startPullVideo is rendered into the stored view when startPlayStream replays
     * startPullVideo.
     */
    private var uidStartPullVideoMap = HashMap<String, ViewGroup?>()

    /**
     * Latest remote sound levels as whole numbers. Each captured-level callback merges them into
     * its map. Entries go in after the local one, so a remote key equal to roomUID overwrites the
     * local level.
     */
    private var mTempRemoteVoiceMap: Map<String, Int>? = null

    /**
     * Direct buffer reused by sendCustomAudioFrame. It is reallocated only when the incoming array
     * size differs from its capacity.
     */
    private var mAudioCaptureByteBuffer: ByteBuffer? = null

    /**
     * Direct buffer reused by getCustomAudioRenderingWithBuffer, sized to the requested frame
     * length.
     */
    private var mAudioRenderByteBuffer: ByteBuffer? = null

    /**
     * One frame parameter object shared by every render fetch; its channel and sample rate are
     * overwritten on each call.
     */
    private val mAudioRenderFrame: ZegoAudioFrameParam by lazy { ZegoAudioFrameParam() }

    /**
     * When true, startPushAudio and stopPushAudio leave the capture device alone. initCustomOption
     * and initDeviceState read it at enterRoom.
     */
    @Volatile
    private var isCustomAudioCapture = false

    /**
     * getCustomAudioRenderingWithBuffer returns early while this is false. initCustomOption turns
     * on custom audio IO when it is true.
     */
    @Volatile
    private var isCustomAudioRender = false

    /**
     * One shared config whose advancedConfig map only accumulates keys. Each setEngineConfig call
     * pushes the whole map, so keys from preEngineConfig and earlier toggles are sent again every
     * time.
     */
    private val engineConfig: ZegoEngineConfig by lazy { ZegoEngineConfig() }

    /**
     * There is no sub-cloud instance; callers always get null.
     */
    override fun rtcInstanceForSubCloud(): RtcEngine? {
        return null
    }

    /**
     * Runs once from init, right after createEngine, and does nothing without an engine. It starts
     * the performance monitor, turns the camera off on both channels, makes the AUX channel's
     * audio custom-sourced, and gives MAIN and AUX the same stereo 128 LOW3 audio config. The
     * alignment property 1 on MAIN is the same value startPublishingStream later sets on whichever
     * channel it publishes.
     */
    private fun engineConfig() {
        val engine = mEngine ?: return
        engine.startPerformanceMonitor(DEFAULT_PERFORMANCE_INTERVAL)
        engine.enableCamera(false)
        engine.enableCamera(false, ZegoPublishChannel.AUX)
        val customAudioConfig = ZegoCustomAudioConfig()
        customAudioConfig.sourceType = ZegoAudioSourceType.CUSTOM
        engine.enableCustomAudioIO(true, customAudioConfig, ZegoPublishChannel.AUX)
        val configPreset = ZegoAudioConfigPreset.HIGH_QUALITY_STEREO
        val zegoAudioConfig = ZegoAudioConfig(configPreset)
        zegoAudioConfig.codecID = ZegoAudioCodecID.LOW3
        zegoAudioConfig.bitrate = 128
        zegoAudioConfig.channel = ZegoAudioChannel.STEREO
        engine.setStreamAlignmentProperty(1, ZegoPublishChannel.MAIN)
        engine.setAudioConfig(zegoAudioConfig, ZegoPublishChannel.MAIN)
        val auxZegoAudioConfig = ZegoAudioConfig(configPreset)
        auxZegoAudioConfig.codecID = ZegoAudioCodecID.LOW3
        auxZegoAudioConfig.bitrate = 128
        auxZegoAudioConfig.channel = ZegoAudioChannel.STEREO
        engine.setAudioConfig(auxZegoAudioConfig, ZegoPublishChannel.AUX)
    }

    /**
     * Only records the flag. Custom capture is installed at the next enterRoom through
     * initCustomOption, and the flag also stops startPushVideo/stopPushVideo from touching the
     * camera.
     */
    override fun enableCustomVideoCapture(isCustom: Boolean) {
        RTCLog.keyI(
            TAG,
            "ZEGO",
            "enableCustomVideoCapture",
            "enable custom video capture",
            mutableListOf("enable" to isCustom)
        )
        isCustomVideoCapture = isCustom
    }

    /**
     * Same as the one-argument form, then reports the requested flag through the callback at once,
     * even when no engine exists.
     */
    override fun enableCustomVideoCapture(isCustom: Boolean, callback: SuccessCallback?) {
        RTCLog.keyI(
            TAG,
            "ZEGO",
            "enableCustomVideoCapture 2",
            "enable custom video capture",
            mutableListOf("enable" to isCustom)
        )
        isCustomVideoCapture = isCustom
        callback?.onSuccess(isCustom)
    }

    /**
     * Switches the engine camera on for the main channel. With custom capture installed, the
     * captured frames come from sendCustomVideoFrame.
     */
    override fun startCustomVideo() {
        RTCLog.keyI(TAG, "ZEGO", "startCustomVideo")
        mEngine?.enableCamera(true)
    }

    override fun stopCustomVideo() {
        RTCLog.keyI(TAG, "ZEGO", "stopCustomVideo")
        mEngine?.enableCamera(false)
    }

    override fun setCustomCaptureGLSyncMode(glSyncMode: Int) {
    }

    /**
     * Frames are dropped until the custom capture handler's onStart sets the started flag, and
     * again after onStop. The texture ID fits the GL_TEXTURE_2D buffer type chosen in
     * startCustomVideoCapture; the timestamp is converted to Double for the engine call.
     */
    override fun sendCustomVideoFrame(videoFrame: VideoFrame) {
        if (!isCustomCaptureVideoStarted) {
            return
        }
        val timeStamp = videoFrame.timestamp.toDouble()
        mEngine?.sendCustomVideoCaptureTextureData(
            videoFrame.textureId,
            videoFrame.width,
            videoFrame.height,
            timeStamp
        )
    }

    /**
     * Enables processing of captured audio with 20 ms frames: samples = sampleRate × 20 / 1000, so
     * 48000 Hz gives 960 and 44100 Hz gives 882. The processed data reaches
     * mAudioProcessHandler.onProcessCapturedAudioData. Without an engine nothing happens.
     */
    override fun setCapturedAudioFormat(format: AudioFrameFormat) {
        RTCLog.keyI(
            TAG,
            "ZEGO",
            "setCapturedAudioFormat",
            "set capture audio format",
            mutableListOf("format" to format)
        )
        mEngine?.let {
            val config = ZegoCustomAudioProcessConfig()
            config.channel = ZegoAudioChannel.getZegoAudioChannel(format.channels)
            config.sampleRate = ZegoAudioSampleRate.getZegoAudioSampleRate(format.sampleRate)
            config.samples = format.sampleRate * 20 / 1000
            it.enableCustomAudioCaptureProcessing(true, config)
        }
    }

    /**
     * Applies one 20 ms config, for example 960 samples at 48000 Hz, to both remote-stream and
     * mixed-playback processing. The data reaches onProcessRemoteAudioData and
     * onProcessPlaybackAudioData.
     */
    override fun setMixedPlayAudioFormat(format: AudioFrameFormat) {
        RTCLog.keyI(
            TAG,
            "ZEGO",
            "setMixedPlayAudioFormat",
            "set mixed play audio format",
            mutableListOf("format" to format)
        )
        val config = ZegoCustomAudioProcessConfig()
        config.samples = format.sampleRate * 20 / 1000
        config.sampleRate = ZegoAudioSampleRate.getZegoAudioSampleRate(format.sampleRate)
        config.channel = ZegoAudioChannel.getZegoAudioChannel(format.channels)
        mEngine?.enableCustomAudioRemoteProcessing(true, config)
        mEngine?.enableCustomAudioPlaybackProcessing(true, config)
    }

    /**
     * Enables processing after the headphone monitor tap, using the same 20 ms sample calculation.
     * The data reaches onProcessCapturedAudioDataAfterUsedHeadphoneMonitor.
     */
    override fun setProcessBeforeSendAudioFormat(format: AudioFrameFormat) {
        RTCLog.keyI(
            TAG,
            "ZEGO",
            "setProcessBeforeSendAudioFormat",
            "set process before send audio format",
            mutableListOf("format" to format)
        )
        mEngine?.let {
            val config = ZegoCustomAudioProcessConfig()
            config.channel = ZegoAudioChannel.getZegoAudioChannel(format.channels)
            config.sampleRate = ZegoAudioSampleRate.getZegoAudioSampleRate(format.sampleRate)
            config.samples = format.sampleRate * 20 / 1000
            it.enableCustomAudioCaptureProcessingAfterHeadphoneMonitor(true, config)
        }
    }

    /**
     * Installs the shared handler and turns all four processing points on when a processor is
     * given, or off when it is null. These calls pass a null config, unlike the format setters, so
     * the last of these calls decides which config the engine holds.
     */
    override fun setAudioProcessor(audioProcessor: AudioFrameListener?) {
        RTCLog.keyI(
            TAG,
            "ZEGO",
            "setAudioProcessor",
            "set Audio Processor",
            mutableListOf("processor" to audioProcessor)
        )
        mAudioProcessor = audioProcessor
        mEngine?.setCustomAudioProcessHandler(mAudioProcessHandler)
        mEngine?.enableCustomAudioCaptureProcessing(audioProcessor != null, null)
        mEngine?.enableCustomAudioRemoteProcessing(audioProcessor != null, null)
        mEngine?.enableCustomAudioPlaybackProcessing(audioProcessor != null, null)
        mEngine?.enableCustomAudioCaptureProcessingAfterHeadphoneMonitor(
            audioProcessor != null,
            null
        )
    }

    /**
     * autoRegisterAudioCallback is only logged; the call is the same as the one-argument form.
     */
    override fun setAudioProcessor(
        audioProcessor: AudioFrameListener?,
        autoRegisterAudioCallback: Boolean
    ) {
        RTCLog.keyI(
            TAG,
            "ZEGO",
            "setAudioProcessor",
            "set Audio Processor",
            mutableListOf(
                "processor" to audioProcessor, "autoRegisterAudioCallback" to autoRegisterAudioCallback
            )
        )
        setAudioProcessor(audioProcessor)
    }

    override fun setLocalVideoProcessor(videoProcessor: LocalVideoProcessor?) {
        RTCLog.keyI(
            TAG,
            "ZEGO",
            "setLocalVideoProcessor",
            "set local video processor",
            mutableListOf("processor" to videoProcessor),
            null,
            "has no implement yet."
        )
    }

    /**
     * Pulls rendered PCM out of the engine into the caller's frame. The direct buffer is reused
     * when its capacity equals audioBuffer.len and replaced otherwise. The engine fills it with
     * len bytes in the frame's channel and rate, and get(it) then copies into the frame's data
     * array. A frame with null data is ignored, and so is every frame while custom render is off.
     */
    override fun getCustomAudioRenderingWithBuffer(audioBuffer: AudioFrame) {
        RTCLog.keyI(
            TAG,
            "ZEGO",
            "getCustomAudioRenderingWithBuffer",
            "isCustomAudioRender: $isCustomAudioRender",
            mutableListOf("audioBuffer" to audioBuffer.toString())
        )
        if (!isCustomAudioRender) {
            return
        }

        audioBuffer.data?.let {
            if (mAudioRenderByteBuffer == null) {
                mAudioRenderByteBuffer = ByteBuffer.allocateDirect(audioBuffer.len)
            } else {
                // Clearing resets position and limit so the engine writes from the start of the
                // reused buffer.
                if (mAudioRenderByteBuffer!!.capacity() == audioBuffer.len) {
                    (mAudioRenderByteBuffer!! as Buffer).clear()
                } else {
                    mAudioRenderByteBuffer = ByteBuffer.allocateDirect(audioBuffer.len)
                }
            }
            mAudioRenderFrame.channel = ZegoAudioChannel.getZegoAudioChannel(audioBuffer.channels)
            mAudioRenderFrame.sampleRate =
                ZegoAudioSampleRate.getZegoAudioSampleRate(audioBuffer.sampleRate)
            mEngine?.fetchCustomAudioRenderPCMData(
                mAudioRenderByteBuffer,
                audioBuffer.len,
                mAudioRenderFrame
            )
            // Copies as many bytes as the data array holds, so that array is expected to be no
            // longer than len.
            mAudioRenderByteBuffer?.get(it)
        }
    }

    /**
     * Copies the frame's bytes into a reused direct buffer, reallocated when the size changes, and
     * pushes them as custom capture PCM. The length sent is the array size, not a separate len
     * field. Channel 1 maps to AUX and every other value to MAIN. A frame with null data is
     * ignored.
     */
    override fun sendCustomAudioFrame(audioFrame: AudioFrame, channel: Int) {
        audioFrame.data?.let {
            if (mAudioCaptureByteBuffer == null) {
                mAudioCaptureByteBuffer = ByteBuffer.allocateDirect(it.size)
            } else {
                if (mAudioCaptureByteBuffer!!.capacity() == it.size) {
                    (mAudioCaptureByteBuffer!! as Buffer).clear()
                } else {
                    mAudioCaptureByteBuffer = ByteBuffer.allocateDirect(it.size)
                }
            }
            mAudioCaptureByteBuffer?.put(it, 0, it.size)
            val publisherChannel = transferZegoPublishChannel(channel)
            mEngine?.let { engine ->
                val capacity = mAudioCaptureByteBuffer
                val dataLength = it.size
                val audioFrameParam = ZegoAudioFrameParam()
                audioFrameParam.channel = ZegoAudioChannel.getZegoAudioChannel(audioFrame.channels)
                audioFrameParam.sampleRate =
                    ZegoAudioSampleRate.getZegoAudioSampleRate(audioFrame.sampleRate)
                engine.sendCustomAudioCapturePCMData(
                    capacity,
                    dataLength,
                    audioFrameParam,
                    publisherChannel
                )
            }
        }
    }

    /**
     * Read at enterRoom by initCustomOption and initDeviceState. While it is true, startPushAudio
     * and stopPushAudio do nothing.
     */
    override fun enableCustomAudioCapture(isCustom: Boolean) {
        RTCLog.keyI(
            TAG, "ZEGO", "enableCustomAudioCapture", null,
            mutableListOf("enable" to isCustom)
        )
        isCustomAudioCapture = isCustom
    }

    /**
     * Gates getCustomAudioRenderingWithBuffer and, at enterRoom, switches custom audio IO on.
     */
    override fun enableCustomAudioRender(enable: Boolean) {
        RTCLog.keyI(
            TAG, "ZEGO", "enableCustomAudioRender", "enable:$enable"
        )
        isCustomAudioRender = enable
    }

    override fun setRemoteVideoRender(
        index: Int,
        renderType: Int,
        videoRenderListener: VideoRenderListener?
    ) {
        RTCLog.keyI(
            TAG,
            "ZEGO",
            "setRemoteVideoRender",
            "remote video render",
            mutableListOf(
                "bufferType" to index, "pixelFormat" to renderType, "render" to videoRenderListener
            ),
            null,
            "has no implement yet."
        )
    }

    override fun setLocalVideoRender(
        index: Int,
        renderType: Int,
        videoRenderListener: VideoRenderListener?
    ) {
        RTCLog.keyI(
            TAG,
            "ZEGO",
            "setLocalVideoRender",
            "set Local Video Render",
            mutableListOf(
                "bufferType" to index, "pixelFormat" to renderType, "render" to videoRenderListener
            ),
            null,
            "has no implement yet."
        )
    }

    /**
     * Maps the 0..100 range onto the engine's 0..200 by doubling and then clamping: 60 becomes
     * 120, and 150 would clamp to 200. enableExpandGain is only logged. enterRoom calls this with
     * 60.
     */
    override fun adjustEarFeedBackVolume(
        @IntRange(from = 0L, to = 100L) volume: Int, enableExpandGain: Boolean
    ) {
        val legaliseVolume = getLegalVolume(volume * 2)
        RTCLog.keyI(
            TAG,
            "ZEGO",
            "adjustEarFeedBackVolume",
            "adjust ear feedback volume enableExpandGain:$enableExpandGain",
            mutableListOf("volume" to volume)
        )
        mEngine?.setHeadphoneMonitorVolume(legaliseVolume)
    }

    override fun enableExtremeSpeedTransfer(enable: Boolean) {
    }

    override fun startVideoRecorder(
        index: Int,
        enable: Boolean,
        fileName: String,
        obj: Any?
    ) {
    }

    override fun stopVideoRecorder(
        index: Int,
        enable: Boolean,
        obj: Any?
    ) {
    }

    override fun startHlsStreamer(
        index: Int,
        useCDN: Boolean,
        obj: Any?
    ) {
    }

    override fun stopHlsStreamer(index: Int, handleTime: Long, obj: Any?) {
    }

    /**
     * Read by startPlayStream when new streams appear; streams already playing keep their mute
     * state.
     */
    override fun setStreamRecvMode(isAudioAuto: Boolean, isVideoAuto: Boolean) {
        this.isAudioAuto = isAudioAuto
        this.isVideoAuto = isVideoAuto
    }

    /**
     * The whole remote quality map is passed along, and the helper's result is force-unwrapped, so
     * a null conversion throws a NullPointerException.
     */
    override fun getQualityStats(): QualityStats {
        RTCLog.keyI(TAG, "ZEGO", "getQualityStats", "getQualityStats")
        // Before the first publish quality sample an empty one stands in, so the stats read as zeros.
        return mZEGOHelper.convertZEGOQuality(
            mLocalQuality ?: ZegoPublishStreamQuality(),
            mRemoteQuality,
            mPerformanceStatus,
            getSDKVersion(),
            streamRecvSpeed,
            streamSendSpeed
        )!!
    }

    /**
     * Replaces the listener used by every event handler below.
     */
    override fun setRTCCallback(callback: RoomEventListener) {
        RTCLog.keyI(
            TAG,
            "ZEGO",
            "setRTCCallback",
            "set rtc callback",
            mutableListOf("callback" to callback)
        )
        mRtcCallback = callback
    }

    /**
     * The room UID is used as the play stream ID, matching how users publish under their roomUID.
     * The volume is doubled and clamped, so 50 becomes 100.
     */
    override fun setRemoteAudioVolume(roomUID: String, @IntRange(from = 0L, to = 100L) volume: Int) {
        val legalVolume = getLegalVolume(volume * 2)
        RTCLog.keyI(
            TAG, "ZEGO", "setRemoteAudioVolume", null,
            mutableListOf("roomUID" to roomUID, "volume" to legalVolume)
        )
        mEngine?.setPlayVolume(roomUID, legalVolume)
    }

    /**
     * Doubled and clamped like the other volume setters: 100 becomes 200 and 0 stays 0.
     */
    override fun setAudioCaptureVolume(@IntRange(from = 0L, to = 100L) volume: Int) {
        val legalVolume = getLegalVolume(volume * 2)
        RTCLog.keyI(
            TAG, "ZEGO", "setAudioCaptureVolume", null, mutableListOf("volume" to legalVolume)
        )
        mEngine?.setCaptureVolume(legalVolume)
    }

    /**
     * The log keeps only the part before '|', so the appended sign never reaches the log. A null
     * appId returns before creation and leaves mEngine null.
     */
    private fun createEngine(appId: String?) {
        // 只记录 appId，不记录 appSign
        RTCLog.i(TAG, "ZEGO", "createEngine", "ZEGO SDK VERSION: ${ZegoExpressEngine.getVersion()}，appId :${appId?.substringBefore('|')}")
        if (appId == null) {
            return
        }
        val engine = mZEGOHelper.createEngine(appId, mZegoEventHandler)
        mEngine = engine
        RTCLog.i(
            TAG,
            "ZEGO",
            "createEngine", "engine create success :${engine != null}"
        )
    }

    /**
     * Listeners are cleared first, so nothing triggered by the later logout or speed-test stop
     * reaches the app. The pull maps are cleared before logout, and the availability maps after
     * it. Then the speed test, CDN relay and every room are stopped before the engine is
     * destroyed, and the destroy callback only logs.
     */
    override fun destroyRTCInstance() {
        RTCLog.keyI(TAG, "ZEGO", "destroyRTCInstance", "destroy rtc instance")
        mRtcCallback = null
        mAudioProcessor = null
        mOnRtcSpeedTestResultCallback = null
        uidStartPullAudioMap.clear()
        uidStartPullVideoMap.clear()
        stopSpeedTest()
        stopPublishCDN()
        mEngine?.logoutRoom()
        mRemoteVideoAvailableMap.clear()
        mRemoteAudioAvailableMap.clear()
        ZegoExpressEngine.destroyEngine {
            RTCLog.i(
                TAG,
                "ZEGO",
                "destroyEngineCallback",
                "destroy engine callback"
            )
        }
    }

    /**
     * Channel 1 sends on AUX and every other value on MAIN.
     */
    override fun sendAudioSideInfo(data: ByteArray?, timestamp: Double, channel: Int) {
        RTCLog.keyI(
            TAG,
            "ZEGO",
            "sendAudioSideInfo",
            "sendAudioSideInfo",
            mutableListOf("channel" to channel)
        )
        val publisherChannel = transferZegoPublishChannel(channel)
        mEngine?.sendAudioSideInfo(data, timestamp, publisherChannel)
    }

    /**
     * Only logs the index.
     */
    override fun registerAudioCallback(index: Int) {
        RTCLog.i(
            TAG,
            "ZEGO",
            "registerAudioCallback",
            "registerAudioCallback: $index"
        )
    }

    /**
     * Only logs the index.
     */
    override fun unRegisterAudioCallback(index: Int) {
        RTCLog.i(
            TAG,
            "ZEGO",
            "unRegisterAudioCallback",
            "unRegisterAudioCallback: $index"
        )
    }

    /**
     * Forwards the raw JSON string. Replies come back through onRecvExperimentalAPI.
     */
    override fun callExperimentalAPI(json: String) {
        RTCLog.i(
            TAG,
            "ZEGO",
            "callExperimentalAPI",
            "callExperimentalAPI: $json"
        )
        mEngine?.callExperimentalAPI(json)
    }

    /**
     * Returns 0 when there is no engine.
     */
    override fun getNtpTimestamp(): Long {
        val networkTimeInfo = mEngine?.getNetworkTimeInfo() ?: return 0
        return networkTimeInfo.timestamp
    }

    override fun setVideoMuteImage(image: Bitmap, fps: Int) {
    }

    /**
     * Only the value 1 selects TRY; every other value turns alignment off.
     */
    override fun setPlayStreamsAlignmentProperty(streamAlignmentProperty: Int) {
        RTCLog.i(
            TAG,
            "ZEGO",
            "setPlayStreamsAlignmentProperty",
            null,
            mutableListOf("alignmentMode" to streamAlignmentProperty)
        )
        val streamAlignmentMode =
            if (streamAlignmentProperty != 1) ZegoStreamAlignmentMode.NONE else ZegoStreamAlignmentMode.TRY
        mEngine?.setPlayStreamsAlignmentProperty(streamAlignmentMode)
    }

    /**
     * Writes the chorus keys as "true"/"false" strings and pushes the whole shared config, earlier
     * keys included. The manufacturer check uses case-sensitive contains with lower-case tokens.
     * agc_target_level becomes "0" when enabled and "14" when disabled. ultra_low_latency is the
     * same key enableLowDelayMode writes, so whichever runs last wins.
     */
    override fun enableRealtimeChorus(enable: Boolean) {
        RTCLog.keyI(
            TAG,
            "ZEGO",
            "enableRealtimeChorus",
            "enableRealtimeChorus",
            mutableListOf("enable" to enable)
        )
        engineConfig.advancedConfig["ultra_low_latency"] = enable.toString()
        engineConfig.advancedConfig["enforce_audio_loopback_in_sync"] = enable.toString()
        engineConfig.advancedConfig["bluetooth_capture_only_voip"] = enable.toString()

        val brand = Build.MANUFACTURER
        // 仅华为、荣耀机型设置 adapt_to_system_karaoke
        if (brand.contains("huawei") ||
            brand.contains("oce") ||
            brand.contains("nova") ||
            brand.contains("honor")
        ) {
            engineConfig.advancedConfig["adapt_to_system_karaoke"] = enable.toString()
        }
        engineConfig.advancedConfig["agc_target_level"] = if (enable) "0" else "14"
        engineConfig.advancedConfig["enable_earphone_aec_adaptive"] = enable.toString()

        ZegoExpressEngine.setEngineConfig(engineConfig)
    }

    /**
     * Only logs.
     */
    override fun setSystemVolumeType(type: Int) {
        RTCLog.keyI(
            TAG,
            "ZEGO",
            "setSystemVolumeType",
            "has no implement yet."
        )
    }

    override fun switchRoom(param: RoomInfo) {
        RTCLog.keyI(
            TAG,
            "ZEGO",
            "switchRoom",
            "switchRoom",
            mutableListOf("param" to param)
        )
    }

    /**
     * Delegates to the helper and returns true regardless of the quality value.
     */
    override fun setAudioQuality(quality: Int): Boolean {
        RTCLog.keyI(
            TAG,
            "ZEGO",
            "setAudioQuality",
            null,
            mutableListOf("quality" to quality)
        )
        mZEGOHelper.setAudioQuality(quality)
        return true
    }

    /**
     * Loopback is mapped onto the engine's headphone monitor. Its volume is set through
     * adjustEarFeedBackVolume.
     */
    override fun enableLoopBack(enable: Boolean) {
        RTCLog.keyI(
            TAG,
            "ZEGO",
            "enableLoopBack",
            "enable loopback",
            mutableListOf("enable" to enable)
        )
        mEngine?.enableHeadphoneMonitor(enable)
    }

    /**
     * Writes the same ultra_low_latency key as enableRealtimeChorus and re-pushes the whole
     * config.
     */
    override fun enableLowDelayMode(enable: Boolean) {
        RTCLog.keyI(
            TAG,
            "ZEGO",
            "enableLowDelayMode",
            "enable low delay mode",
            mutableListOf("enable" to enable)
        )
        engineConfig.advancedConfig["ultra_low_latency"] = enable.toString()
        ZegoExpressEngine.setEngineConfig(engineConfig)
    }

    override fun setAudioCacheConfig(config: AudioCacheConfig) {
        RTCLog.keyI(
            TAG,
            "ZEGO",
            "setAudioCacheConfig",
            "set audio cache config",
            mutableListOf("config" to config),
            null,
            "has no implement yet"
        )
    }

    override fun setVoiceChangerType(type: Int) {
        RTCLog.keyI(
            TAG,
            "ZEGO",
            "setVoiceChangerType",
            "set voice changer type",
            mutableListOf("type" to type),
            null,
            "has no implement yet"
        )
    }

    /**
     * Sends the same SEI payload repeatCount times; zero or a negative count sends nothing. It
     * returns true in every case, even without an engine.
     */
    override fun sendSEIMsg(data: ByteArray, repeatCount: Int, channel: Int): Boolean {
        for (i in 0 until repeatCount) {
            val publisherChannel = transferZegoPublishChannel(channel)
            mEngine?.sendSEI(data, publisherChannel)
        }
        return true
    }

    /**
     * Needs enterRoom to have stored a room ID and a non-empty streamID, otherwise it logs an
     * error and returns. It sets alignment property 1 on the chosen channel (1 → AUX, others →
     * MAIN) and maps forceSynchronousNetworkTime true/false to 1/0. The stream is published into
     * the stored room.
     */
    override fun startPublishingStream(publisherParam: PublisherParam) {
        if (mRoomParam?.roomID.isNullOrEmpty() || publisherParam.streamID.isNullOrEmpty()) {
            RTCLog.e(
                TAG,
                "ZEGO",
                "startPublishingStream",
                "startPublishingStream ignore streamID isNullOrEmpty",
                mutableListOf("rtcPublisherParam" to publisherParam)
            )
            return
        }
        RTCLog.i(
            TAG,
            "ZEGO",
            "startPublishingStream",
            null,
            mutableListOf("roomID" to mRoomParam?.roomID, "rtcPublisherParam" to publisherParam)
        )
        val publisherChannel = transferZegoPublishChannel(publisherParam.channel)
        mEngine?.setStreamAlignmentProperty(1, publisherChannel)
        val publisherConfig = ZegoPublisherConfig()
        publisherConfig.forceSynchronousNetworkTime =
            if (publisherParam.forceSynchronousNetworkTime) 1 else 0
        publisherConfig.roomID = mRoomParam?.roomID
        mEngine?.startPublishingStream(
            publisherParam.streamID, publisherConfig, publisherChannel
        )
    }

    /**
     * Stops publishing only on the channel mapped from the param; the stream ID is only logged.
     */
    override fun stopPublishingStream(publisherParam: PublisherParam) {
        RTCLog.i(
            TAG,
            "ZEGO",
            "stopPublishingStream",
            null,
            mutableListOf("rtcPublisherParam" to publisherParam)
        )
        val publisherChannel = transferZegoPublishChannel(publisherParam.channel)
        mEngine?.stopPublishingStream(publisherChannel)
    }

    /**
     * Logs out only the stored room and returns without one. mEnterRoomState is not touched here;
     * it changes only in handleRoomState and onPublisherStateUpdate.
     */
    override fun exitRoom() {
        RTCLog.keyI(
            TAG,
            "ZEGO",
            "exitRoom",
            null,
            mutableListOf("roomid" to mRoomParam?.roomID)
        )
        val roomID = mRoomParam?.roomID ?: return
        mEngine?.logoutRoom(roomID)
    }

    /**
     * Returns true at once when the role already matches. Otherwise it marks a switch in progress:
     * role 1 publishes on MAIN under roomUID as the stream ID, and any other role stops
     * publishing. mCurrentRoleType changes only later, in onPublisherStateUpdate, which also
     * delivers onRTCSwitchRoleResult. The return value is always true.
     */
    override fun switchRole(role: Int): Boolean {
        RTCLog.keyI(
            TAG,
            "ZEGO",
            "switchRole",
            "switch role",
            mutableListOf("role" to role, "currentRole" to mCurrentRoleType)
        )
        if (role == mCurrentRoleType) {
            return true
        }
        isRoleSwitching = true
        if (role == 1) {
            val userID = mRoomParam?.roomUID ?: return true
            mEngine?.startPublishingStream(userID)
        } else {
            mEngine?.stopPublishingStream()
        }
        return true
    }

    override fun connectOtherRoom(roomInfo: OtherRoomInfo) {
        TMERTCZEGORoomInfo()
        throw NullPointerException()
    }

    /**
     * Three guards come first. An existing connection logs a warning that includes the stored UID,
     * role 0 logs a warning, and a missing target UID or room ID returns silently. Otherwise it
     * stores the target UID and sends the helper-built JSON through the experimental API. The
     * outcome arrives later as a liveroom.room.on_add_stream reply in onRecvExperimentalAPI.
     */
    override fun connectOtherRoom(roomInfo: RoomInfo) {
        var extra: String? = null
        var tiText = ""
        RTCLog.keyI(
            TAG,
            "ZEGO",
            "connectOtherRoom",
            null,
            mutableListOf(
                "roomUid" to roomInfo.roomUID, "roomID" to roomInfo.roomID, "roleType" to roomInfo.roleType
            )
        )
        if (mConnectOtherRoomUID != null) {
            tiText = "connectOtherRoom already"
            extra = "connectOtherRoomUID $mConnectOtherRoomUID"
        } else if (mCurrentRoleType == 0) {
            tiText = "the role is not anchor"
        } else if (roomInfo.roomUID == null || mRoomParam?.roomID == null) {
            return
        } else {
            mConnectOtherRoomUID = roomInfo.roomUID
            val json =
                mZEGOHelper.getConnectOtherRoomJson(mConnectOtherRoomUID!!, mRoomParam!!.roomID!!)
            RTCLog.d(TAG, "ZEGO", "connectOtherRoom", null, null, null, "json:$json")
            mEngine?.callExperimentalAPI(json)

            return
        }
        RTCLog.keyW(TAG, "ZEGO", "connectOtherRoom", tiText, null, null, extra)
    }

    /**
     * Requires an earlier connectOtherRoom. The stored UID stays set here and is cleared only when
     * a successful on_delete_stream reply arrives.
     */
    override fun disconnectOtherRoom() {
        RTCLog.keyI(TAG, "ZEGO", "disconnectOtherRoom")
        if (null == mConnectOtherRoomUID) {
            RTCLog.keyE(
                TAG,
                "ZEGO",
                "disconnectOtherRoom",
                "disconnectOtherRoom fail, please call connectOtherRoom first"
            )
            return
        }

        val roomID = mRoomParam?.roomID ?: return
        val otherRoomUID = mConnectOtherRoomUID!!
        val json = mZEGOHelper.getDisConnectOtherRoomJson(otherRoomUID, roomID)
        mEngine?.callExperimentalAPI(json)
    }

    /**
     * Uses the same 1000 ms interval that enterRoom starts with. While the monitor runs, levels
     * arrive in onCapturedSoundLevelUpdate and onRemoteSoundLevelUpdate.
     */
    override fun enableDetectAudioVolume(enable: Boolean) {
        RTCLog.keyI(
            TAG,
            "ZEGO",
            "enableDetectAudioVolume",
            "enable detect audio volume",
            mutableListOf("enable" to enable)
        )
        if (enable) {
            mEngine?.startSoundLevelMonitor(DEFAULT_SOUND_LEVEL_INTERVAL)
        } else {
            mEngine?.stopSoundLevelMonitor()
        }
    }

    override fun setVideoBitrate(bitrate: Int) {
        RTCLog.keyI(
            TAG,
            "ZEGO",
            "setVideoBitrate",
            null,
            mutableListOf("setVideoBitrate" to bitrate)
        )
    }

    /**
     * Reads the engine's current default-channel audio config, changes only its bitrate and
     * applies it again. It returns the requested bitrate even when there is no engine or config.
     */
    override fun setAudioBitrate(bitrate: Int): Int {
        RTCLog.keyI(
            TAG,
            "ZEGO",
            "setAudioBitrate",
            "setAudioBitrate",
            mutableListOf("bitrate" to bitrate)
        )
        mEngine?.let { engine ->
            engine.audioConfig?.let { config ->
                config.bitrate = bitrate
                engine.setAudioConfig(config)
            }
        }
        return bitrate
    }

    /**
     * Mutes only the video of this user's published stream on the default channel.
     */
    override fun muteLocalVideo(mute: Boolean) {
        RTCLog.keyI(
            TAG,
            "ZEGO",
            "muteLocalVideo",
            null,
            mutableListOf("mute" to mute)
        )
        mEngine?.mutePublishStreamVideo(mute)
    }

    /**
     * Mutes the local playback of all remote audio.
     */
    override fun muteSpeaker(mute: Boolean) {
        RTCLog.keyI(
            TAG,
            "ZEGO",
            "muteSpeaker",
            "set mute speaker",
            mutableListOf("mute" to mute)
        )
        mEngine?.muteSpeaker(mute)
    }

    /**
     * Mutes the microphone in the published stream.
     */
    override fun muteMic(mute: Boolean) {
        RTCLog.keyI(
            TAG,
            "ZEGO",
            "muteMic",
            "set mute mic",
            mutableListOf("mute" to mute)
        )
        mEngine?.muteMicrophone(mute)
    }

    /**
     * Turns the custom-sourced audio input on the AUX channel on or off. sendCustomAudioFrame with
     * channel 1 feeds that channel.
     */
    override fun enableAuxStream(enable: Boolean) {
        RTCLog.keyI(
            TAG,
            "ZEGO",
            "enableAuxStream",
            "enable aux stream",
            mutableListOf("enable" to enable)
        )
        val customAudioConfig = ZegoCustomAudioConfig()
        customAudioConfig.sourceType = ZegoAudioSourceType.CUSTOM
        mEngine?.enableCustomAudioIO(enable, customAudioConfig, ZegoPublishChannel.AUX)
    }

    /**
     * Returns -1 before enterRoom, the raw start mark between enterRoom and the first CONNECTED,
     * and the elapsed milliseconds afterwards.
     */
    override fun getRtcEnterRoomTimeCost(): Long {
        return zegoEnterRoomTimeCost
    }

    /**
     * Static engine version; no engine instance is needed.
     */
    override fun getSDKVersion(): String {
        return ZegoExpressEngine.getVersion()
    }

    /**
     * Runs only from BeforeStart; the param must be a TMERTCZEGORoomInfo, or the cast throws. The
     * order is: store the room and role, apply custom capture options and device state (the flags
     * must already be set), set the ear volume to 120, and log in with roomUID as user ID and name
     * plus the token. Then traffic control, SEI type and, for role 1, publishing under roomUID are
     * set up, followed by the time mark, Requesting and the monitors. Role 1 completes on
     * PUBLISHING, any other role on CONNECTED.
     */
    override fun enterRoom(param: RoomInfo) {
        RTCLog.keyI(
            TAG,
            "ZEGO",
            "enterRoom",
            "enter room",
            mutableListOf("param" to param)
        )
        if (mEnterRoomState.get() != TMERTCZegoEnterRoomState.TMERTCZegoEnterRoomStateBeforeStart) {
            RTCLog.w(
                TAG,
                "ZEGO",
                "enterRoom",
                "rooomState is no beforeStart"
            )
            return
        }
        mRoomParam = param as TMERTCZEGORoomInfo
        mCurrentRoleType = param.roleType
        initCustomOption()
        initDeviceState()
        adjustEarFeedBackVolume(60)
        mEngine?.loginRoom(param.roomID, ZegoUser(param.roomUID, param.roomUID),
            ZegoRoomConfig().apply { token = param.token })
        mZEGOHelper.setTrafficControl(1)
        mEngine?.setSEIConfig(
            ZegoSEIConfig().apply {
                type = ZegoSEIType.USER_UNREGISTER
            }
        )
        if (mCurrentRoleType == 1) {
            mEngine?.startPublishingStream(param.roomUID)
        }
        zegoEnterRoomTimeCost = SystemClock.elapsedRealtime()
        mEnterRoomState.set(TMERTCZegoEnterRoomState.TMERTCZegoEnterRoomStateRequesting)
        mEngine?.startSoundLevelMonitor(DEFAULT_SOUND_LEVEL_INTERVAL)
        mEngine?.startPerformanceMonitor(DEFAULT_PERFORMANCE_INTERVAL)
    }

    /**
     * Direct pass-through to the engine; the channel defaults to MAIN, and null is forwarded as
     * is.
     */
    fun enableCustomAudioIO(
        enable: Boolean,
        config: ZegoCustomAudioConfig,
        channel: ZegoPublishChannel? = ZegoPublishChannel.MAIN
    ) {
        RTCLog.i(
            TAG,
            "ZEGO",
            "enableCustomAudioIO",
            "enableCustomAudioIO enable $enable  channel: ${channel?.value()}",
        )
        mEngine?.enableCustomAudioIO(enable, config, channel)
    }

    /**
     * Direct pass-through; the channel defaults to MAIN.
     */
    fun setAudioConfig(config: ZegoAudioConfig, channel: ZegoPublishChannel? = ZegoPublishChannel.MAIN) {
        RTCLog.i(
            TAG,
            "ZEGO",
            "setAudioConfig",
            "setAudioConfig config ${config.bitrate}  channel: ${channel?.value()}",
        )
        mEngine?.setAudioConfig(config, channel)
    }

    /**
     * Builds an audio-only mixer task. Each input stream ID becomes an AUDIO input with an empty
     * rectangle; a null or empty list yields a task with no inputs. The output is the single
     * outputUrl, and the audio config matches the publish channels: stereo, 128, LOW3. The
     * callback gets null for error 0, otherwise ErrorInfo(errorCode, 0).
     */
    override fun startMixStreamTaskWithConfig(
        mixStreamTaskParam: MixStreamTaskParam,
        callback: ((ErrorInfo?) -> Unit)?
    ) {
        RTCLog.keyI(
            TAG,
            "ZEGO",
            "startMixStreamTaskWithConfig",
            "start mix stream task",
            mutableListOf("mixStreamTaskParam" to mixStreamTaskParam)
        )
        val mixerTask = ZegoMixerTask(mixStreamTaskParam.mixStreamId)
        // 启用语音强度
        mixerTask.enableSoundLevel(true)
        // 设置流对齐模式为 TRY
        mixerTask.setStreamAlignmentMode(ZegoStreamAlignmentMode.TRY)
        // 设置混流拉流最小缓存
        mixerTask.setMinPlayStreamBufferLength(200)
        val audioConfig = ZegoMixerAudioConfig()
        audioConfig.bitrate = 128
        audioConfig.codecID = ZegoAudioCodecID.LOW3
        audioConfig.channel = ZegoAudioChannel.STEREO
        mixerTask.setAudioConfig(audioConfig)

        val zegoMixerInputList = ArrayList<ZegoMixerInput>()
        val rect = Rect(0, 0, 0, 0)
        val inputStreamIDs = mixStreamTaskParam.inputStreamIDs
        if (!inputStreamIDs.isNullOrEmpty()) {
            for (input in inputStreamIDs) {
                RTCLog.keyI(
                    TAG,
                    "ZEGO",
                    "startMixInputStreamTask",
                    null,
                    mutableListOf("inputStream" to input)
                )
                zegoMixerInputList.add(
                    ZegoMixerInput(
                        input, ZegoMixerInputContentType.AUDIO, rect
                    )
                )
            }
        }
        mixerTask.setInputList(zegoMixerInputList)
        val output = ZegoMixerOutput(mixStreamTaskParam.outputUrl)
        val zegoMixerOutputList = ArrayList<ZegoMixerOutput>()
        zegoMixerOutputList.add(output)
        mixerTask.setOutputList(zegoMixerOutputList)
        mEngine?.startMixerTask(mixerTask) { errorCode, _ ->
            callback?.invoke(if (errorCode == 0) null else ErrorInfo(errorCode, 0))
        }
    }

    /**
     * Builds a task under the same mix ID, with the mix ID itself as its only audio input, and
     * asks the engine to stop it. The callback mapping is the same as for start: null on 0, else
     * ErrorInfo(errorCode, 0).
     */
    override fun stopMixSteamTaskID(mixStreamId: String, callback: ((ErrorInfo?) -> Unit)?) {
        RTCLog.keyI(
            TAG,
            "ZEGO",
            "stopMixSteamTaskID",
            "stop mix stream task",
            mutableListOf("mixStreamId" to mixStreamId)
        )
        val mixerTask = ZegoMixerTask(mixStreamId)
        val zegoMixerInputList = ArrayList<ZegoMixerInput>()
        val rect = Rect(0, 0, 0, 0)
        zegoMixerInputList.add(
            ZegoMixerInput(mixStreamId, ZegoMixerInputContentType.AUDIO, rect)
        )
        mixerTask.setInputList(zegoMixerInputList)
        mEngine?.stopMixerTask(mixerTask) { errorCode ->
            callback?.invoke(if (errorCode == 0) null else ErrorInfo(errorCode, 0))
        }
    }

    override fun startPublishCDNStream(param: PublishCDNParam?) {
        RTCLog.i(TAG, "ZEGO", "startPublishCDNStream", "not support")
    }

    override fun stopPublishCDNStream() {
        RTCLog.i(TAG, "ZEGO", "stopPublishCDNStream", "not support")
    }

    /**
     * Rejects a null or empty URL. Otherwise it records the URL before the engine call and relays
     * this user's stream, using roomUID as the stream ID. Every result, success included, is
     * reported through onStartPublishCDN with the URL in a Bundle under "CDN_URL".
     */
    override fun startPublishCDN(url: String?) {
        RTCLog.keyI(
            TAG,
            "ZEGO",
            "startPublishCDN",
            "start publish to CDN",
            mutableListOf("streamUrl" to url)
        )
        if (url.isNullOrEmpty()) {
            RTCLog.w(
                TAG,
                "ZEGO",
                "startPublishCDN",
                "streamUrl is null or empty"
            )
            return
        }
        mCDNStreamURL = url
        mEngine?.addPublishCdnUrl(mRoomParam?.roomUID, url) { errorCode ->
            RTCLog.i(
                TAG,
                "ZEGO",
                "addPublishCdnUrl",
                "url = $url, errorCode = $errorCode"
            )
            val bundle = Bundle()
            bundle.putString("CDN_URL", url)
            mRtcCallback?.onStartPublishCDN(ErrorInfo(errorCode, 0, "", bundle))
        }
    }

    /**
     * Nothing happens unless a URL was recorded. The removal result is ignored by the empty
     * callback.
     */
    override fun stopPublishCDN() {
        RTCLog.keyI(
            TAG,
            "ZEGO",
            "stopPublishCDN",
            "stop publish CDN",
            null,
            null,
            "mCDNStreamURL $mCDNStreamURL,roomUID:${mRoomParam?.roomUID}"
        )
        if (mCDNStreamURL.isNullOrEmpty()) {
            return
        }
        mEngine?.removePublishCdnUrl(mRoomParam?.roomUID, mCDNStreamURL) { }
    }

    /**
     * A null param only gets logged.
     */
    override fun configAudioUploadStream(param: AudioUploadStreamParam?) {
        RTCLog.keyI(
            TAG,
            "ZEGO",
            "confiAudioUploadStream",
            null,
            mutableListOf("audioStreamParam" to param?.toString())
        )
        param?.let {
            mZEGOHelper.configAudioParam(it)
        }
    }

    /**
     * The parameter type is non-null, so the helper call always runs.
     */
    override fun configVideoUploadStream(param: VideoUploadStreamParam) {
        RTCLog.keyI(
            TAG,
            "ZEGO",
            "configVideoUploadStream",
            null,
            mutableListOf("videoStreamParam" to param)
        )
        param?.let {
            mZEGOHelper.configVideoParam(it)
        }
    }

    /**
     * Requires a stream ID. The min and max buffer intervals go to the engine unchanged.
     */
    override fun configPullStreamBuffer(rtcPullStreamParam: PullStreamParam) {
        if (rtcPullStreamParam.streamID.isNullOrEmpty()) {
            RTCLog.keyE(
                TAG,
                "ZEGO",
                "configPullStreamBuffer",
                "config pull stream buffer ignore streamID isNullOrEmpty"
            )
            return
        }
        RTCLog.keyI(
            TAG,
            "ZEGO",
            "configPullStreamBuffer",
            "config pull stream buffer"
        )
        mEngine?.setPlayStreamBufferIntervalRange(
            rtcPullStreamParam.streamID,
            rtcPullStreamParam.minBufferInterval,
            rtcPullStreamParam.maxBufferInterval
        )
    }

    /**
     * Records the intent first, so a stream that appears later stays unmuted in startPlayStream.
     * It then sets the play volume to 100 and unmutes the stream's audio.
     */
    override fun startPullAudio(roomUID: String, callback: ((Int) -> Unit)?) {
        RTCLog.keyI(
            TAG,
            "ZEGO",
            "startPullAudio",
            null,
            mutableListOf("roomUID" to roomUID)
        )
        uidStartPullAudioMap[roomUID] = true
        mEngine?.setPlayVolume(roomUID, 100)
        mEngine?.mutePlayStreamAudio(roomUID, false)
    }

    /**
     * Records the requested view so startPlayStream can replay this call when the stream arrives,
     * and unmutes video. It starts first-frame tracing with event 1, and then plays into a fresh
     * SurfaceView that replaces the container's children, using ASPECT_FILL. startPlayStream also
     * calls this with the stored view.
     */
    override fun startPullVideo(roomUID: String, view: ViewGroup?) {
        RTCLog.keyI(
            TAG,
            "ZEGO",
            "startPullVideo",
            null,
            mutableListOf("roomUID" to roomUID, "view" to view)
        )
        uidStartPullVideoMap[roomUID] = view
        mEngine?.mutePlayStreamVideo(roomUID, false)
        beginReceviceFirstFrameWithEvent(roomUID, true, 1)
        mEngine?.startPlayingStream(
            roomUID,
            ZegoCanvas(getRenderView(view)).apply { viewMode = ZegoViewMode.ASPECT_FILL })
    }

    /**
     * Applies the single-ID form to each ID in order.
     */
    override fun startPullAudio(roomUIDList: Array<String>, callback: ((Int) -> Unit)?) {
        for (roomUID in roomUIDList) {
            startPullAudio(roomUID, callback)
        }
    }

    /**
     * The stream keeps playing, with its audio muted, and it is no longer kept unmuted when it
     * reappears.
     */
    override fun stopPullAudio(roomUID: String) {
        RTCLog.keyI(
            TAG,
            "ZEGO",
            "stopPullAudio",
            null,
            mutableListOf("roomUID" to roomUID)
        )
        uidStartPullAudioMap.remove(roomUID)
        mEngine?.mutePlayStreamAudio(roomUID, true)
    }

    /**
     * The stream keeps playing, with video muted. Dropping the stored view means a later re-add
     * will not render it.
     */
    override fun stopPullVideo(roomUID: String) {
        RTCLog.keyI(
            TAG,
            "ZEGO",
            "stopPullVideo",
            null,
            mutableListOf("roomUID" to roomUID)
        )
        uidStartPullVideoMap.remove(roomUID)
        mEngine?.mutePlayStreamVideo(roomUID, true)
    }

    override fun stopAllPullVideo() {
        RTCLog.keyI(
            TAG,
            "ZEGO",
            "stopAllPullVideo",
            "has no implement yet."
        )
    }

    override fun stopAllPullAudio() {
        RTCLog.keyI(
            TAG,
            "ZEGO",
            "stopAllPullAudio",
            "has no implement yet."
        )
    }

    /**
     * Applies the single-ID form to each ID in order.
     */
    override fun stopPullAudio(roomUIDList: Array<String>) {
        for (roomUID in roomUIDList) {
            stopPullAudio(roomUID)
        }
    }

    /**
     * Allowed only before entering a room and while no earlier test is pending. Each test gets a
     * new sequence number and runs uplink-only at the expected bitrate. The delayed block reports
     * quality -1 only if its number still matches. Example: test 1 takes seq 1, is stopped, and
     * test 2 takes seq 2; test 1's timeout then sees 2 ≠ 1 and stays silent.
     */
    override fun startSpeedTest(param: SpeedTestParam?, callback: RtcResultCallback?) {
        RTCLog.keyI(TAG, "ZEGO", "startSpeedTest", "start speed test", null, null, "callback: $callback")
        if (mEnterRoomState.get() != TMERTCZegoEnterRoomState.TMERTCZegoEnterRoomStateBeforeStart) {
            return
        }
        if (mOnRtcSpeedTestResultCallback != null) {
            // 上次未完成
            return
        }
        mOnRtcSpeedTestResultCallback = callback
        val speedTestSeq = ++mSpeedTestSeq
        mEngine?.startNetworkSpeedTest(ZegoNetworkSpeedTestConfig().apply {
            testUplink = true
            expectedUplinkBitrate = DEFAULT_EXPECTED_SPEED_TEST_VIDEO_BITRATE
        })
        mZEGOHelper.runOnUiThreadPostDelay({
            if (speedTestSeq == mSpeedTestSeq) {
                // A timeout that fires after a real result does nothing, because callBackSpeedTest
                // finds the callback already cleared.
                callBackSpeedTest(
                    System.currentTimeMillis(), -1, 0L
                )
            }
        }, DEFAULT_SPEED_TEST_OVER_TIME)
    }

    /**
     * Clearing the callback turns later engine results and pending timeouts into no-ops.
     */
    override fun stopSpeedTest() {
        RTCLog.keyI(TAG, "ZEGO", "stopSpeedTest", "stop speed test")
        mOnRtcSpeedTestResultCallback = null
        mEngine?.stopNetworkSpeedTest()
    }

    /**
     * Only for role 1, and only when audio is captured by the device. With custom capture, audio
     * comes from sendCustomAudioFrame instead.
     */
    override fun startPushAudio() {
        RTCLog.keyI(
            TAG,
            "ZEGO",
            "startPushAudio",
            null,
            null,
            null,
            "roleType:$mCurrentRoleType"
        )
        if (mCurrentRoleType != 1) {
            return
        }
        if (isCustomAudioCapture) {
            return
        }
        mEngine?.enableAudioCaptureDevice(true)
    }

    /**
     * Only for role 1 with device capture. The stream keeps publishing, since only the capture
     * device is turned off.
     */
    override fun stopPushAudio() {
        RTCLog.keyI(
            TAG,
            "ZEGO",
            "stopPushAudio",
            null,
            null,
            null,
            "roleType:$mCurrentRoleType"
        )
        if (mCurrentRoleType != 1) {
            return
        }
        if (isCustomAudioCapture) {
            return
        }
        mEngine?.enableAudioCaptureDevice(false)
    }

    /**
     * Only for role 1 with camera capture. It turns the camera on and previews into a fresh
     * SurfaceView inside the given container, or with a null view when none is given.
     */
    override fun startPushVideo(view: ViewGroup?, callback: ((ErrorInfo) -> Unit)?) {
        RTCLog.keyI(
            TAG,
            "ZEGO",
            "startPushVideo",
            null,
            mutableListOf("view" to view),
            null,
            "roleType:$mCurrentRoleType"
        )
        if (mCurrentRoleType != 1) {
            return
        }
        if (isCustomVideoCapture) {
            return
        }
        mEngine?.enableCamera(true)
        mEngine?.startPreview(ZegoCanvas(getRenderView(view)))
    }

    /**
     * Only for role 1 with camera capture. It turns the camera off and stops the preview.
     */
    override fun stopPushVideo(callback: (ErrorInfo) -> Unit) {
        RTCLog.keyI(
            TAG,
            "ZEGO",
            "stopPushVideo",
            null,
            null,
            null,
            "roleType:$mCurrentRoleType"
        )
        if (mCurrentRoleType != 1) {
            return
        }
        if (isCustomVideoCapture) {
            return
        }
        mEngine?.enableCamera(false)
        mEngine?.stopPreview()
    }

    fun getCurSpeedTestResult(): SpeedTestResult? {
        return null
    }

    /**
     * Updated by enterRoom and, after switchRole, by the publisher-state callback; switchRole
     * itself does not change it.
     */
    fun getCurRoleType(): Int {
        return mCurrentRoleType
    }

    /**
     * Never sends and always returns false.
     */
    override fun sendCustomMsg(
        data: ByteArray,
        cmdID: Int,
        reliable: Boolean,
        ordered: Boolean
    ): Boolean {
        RTCLog.keyI(TAG, "ZEGO", "sendCustomMsg", "sendCustomMsg", null, null, "no support!")
        return false
    }

    /**
     * Only 1 maps to AUX. 0, 2 and negative values all map to MAIN.
     */
    private fun transferZegoPublishChannel(publishChannel: Int): ZegoPublishChannel {
        return when (publishChannel) {
            1 -> {
                ZegoPublishChannel.AUX
            }
            else -> {
                ZegoPublishChannel.MAIN
            }
        }
    }

    /**
     * A null container yields a null view, and the engine receives a canvas without one. Otherwise
     * every call removes all children of the container and adds a new SurfaceView, so the last
     * caller's surface replaces the previous one.
     */
    private fun getRenderView(view: ViewGroup?): View? {
        RTCLog.i(
            TAG,
            "ZEGO",
            "getRenderView",
            null,
            mutableListOf("view" to view)
        )
        if (view == null) {
            return null
        }
        val cameraView = SurfaceView(view.context)
        view.removeAllViews()
        view.addView(cameraView)
        return cameraView
    }

    /**
     * Reads the callback into a local first. stopSpeedTest then clears the field and stops the
     * engine test before the callback runs, so each test reports once even when a timeout, an
     * error and a quality update race. The success flag in SpeedTestResult is always true; the
     * timeout and error paths signal failure through quality -1 and duration 0.
     */
    private fun callBackSpeedTest(timeStamp: Long, quality: Int, duration: Long) {
        RTCLog.i(
            TAG,
            "ZEGO",
            "callBackSpeedTest",
            null,
            mutableListOf("quality" to quality),
            null,
            "mOnRtcSpeedTestResultCallback :$mOnRtcSpeedTestResultCallback"
        )
        val callback = mOnRtcSpeedTestResultCallback
        if (callback != null) {
            stopSpeedTest()
            callback.onRtcEvent(
                SpeedTestResult(
                    true,
                    timeStamp,
                    quality,
                    duration
                )
            )
            mOnRtcSpeedTestResultCallback = null
        }
    }

    /**
     * Called from initCustomOption during enterRoom. It turns the camera off, selects
     * GL_TEXTURE_2D buffers to match sendCustomVideoFrame's texture IDs, and installs a handler
     * whose onStart/onStop gate frame sending.
     */
    private fun startCustomVideoCapture() {
        RTCLog.i(TAG, "ZEGO", "startCustomVideoCapture")
        mEngine?.enableCamera(false)
        mEngine?.enableCustomVideoCapture(true, ZegoCustomVideoCaptureConfig().apply {
            bufferType = ZegoVideoBufferType.GL_TEXTURE_2D
        })
        mEngine?.setCustomVideoCaptureHandler(object : IZegoCustomVideoCaptureHandler() {
            override fun onStart(channel: ZegoPublishChannel?) {
                super.onStart(channel)
                RTCLog.i(TAG, "ZEGO", "setCustomVideoCaptureHandler#onStart")
                isCustomCaptureVideoStarted = true
            }

            override fun onStop(channel: ZegoPublishChannel?) {
                super.onStop(channel)
                RTCLog.i(TAG, "ZEGO", "setCustomVideoCaptureHandler#onStop")
                isCustomCaptureVideoStarted = false
            }
        })
    }

    /**
     * Declared above the init block, and Kotlin initializes properties in declaration order, so
     * this handler already exists when createEngine passes it to the engine.
     */
    private val mZegoEventHandler = object : IZegoEventHandler() {

        // Builds one map of the local level under roomUID, truncated to an integer, and merges in
        // the latest remote levels. Example: local 35.7 and stored remote {"u2": 12} give
        // {roomUID: 35, "u2": 12}. Remote levels reach the listener only through these local
        // updates. The log line runs only when RTCLog.throughFrequencyControl passes it for the
        // 5000 ms window.
        override fun onCapturedSoundLevelUpdate(soundLevel: Float) {
            super.onCapturedSoundLevelUpdate(soundLevel)
            if (RTCLog.throughFrequencyControl(TAG,
                    "ZEGO",
                    "onCapturedSoundLevelUpdate",
                    5000L
                )
            ) {
                RTCLog.i(
                    TAG,
                    "ZEGO",
                    "onCapturedSoundLevelUpdate",
                    null,
                    mutableListOf("soundLevel" to soundLevel),
                    null,
                    "roomUID:${mRoomParam?.roomUID}"
                )
            }
            mRoomParam?.roomUID?.let {
                val volumeMap = mutableMapOf(it to soundLevel.toInt())
                mTempRemoteVoiceMap?.let { map ->
                    volumeMap.putAll(map)
                }
                mRtcCallback?.onUserAudioVolumeDetect(volumeMap)
            }
        }

        // Only stores the levels, truncated to integers, for the next captured-level callback to
        // merge. A null map keeps the previous values.
        override fun onRemoteSoundLevelUpdate(soundLevels: HashMap<String, Float>?) {
            super.onRemoteSoundLevelUpdate(soundLevels)
            if (RTCLog.throughFrequencyControl(TAG,
                    "ZEGO",
                    "onRemoteSoundLevelUpdate",
                    5000L
                )
            ) {
                RTCLog.i(
                    TAG,
                    "ZEGO",
                    "onRemoteSoundLevelUpdate",
                    null,
                    mutableListOf("soundLevels" to soundLevels)
                )
            }
            soundLevels?.let { levels ->
                mTempRemoteVoiceMap = levels.mapValues { it.value.toInt() }
            }
        }

        // Handles replies to the cross-room and first-frame tracing JSON. Content without any of
        // the three method names is logged and dropped. Missing "method" or "error_code" keys make
        // JSONObject throw a JSONException, which is caught and logged.
        override fun onRecvExperimentalAPI(content: String) {
            RTCLog.i(
                TAG,
                "ZEGO",
                "onRecvExperimentalAPI",
                null,
                mutableListOf("content" to content)
            )

            if (!(content.contains("liveroom.room.on_add_stream") || content.contains("liveroom.room.on_delete_stream") || content.contains(
                    "liveroom.trace.on_tracing_update"
                ))
            ) {
                RTCLog.w(
                    TAG,
                    "ZEGO",
                    "onRecvExperimentalAPI",
                    "recvExperimentalAPI no has liveroom.room.on_add_stream & liveroom.room.on_delete_stream & liveroom.trace.on_tracing_update"
                )
                return
            }

            try {
                val jsonObject = JSONObject(content)
                val method = jsonObject["method"]
                val params = jsonObject["params"] as? JSONObject
                val errorCode = params?.get("error_code")
                // An error_code that is not an Int becomes null.
                val errorCodeVal: Int? = if (errorCode is Int) {
                    errorCode
                } else {
                    null
                }

                // A null code is ignored. Code 0 starts playing the connected user's stream and
                // reports success. Any other code clears the stored UID and reports ErrorInfo with
                // outer code -60041001 and the engine's code.
                if (method == "liveroom.room.on_add_stream") {
                    if (errorCodeVal == null) {
                        return
                    }
                    if (errorCodeVal == 0) {
                        mConnectOtherRoomUID?.let {
                            startPlayStream(it)
                        }
                        mRtcCallback?.onConnectRoomComplete(null)
                    } else {
                        mConnectOtherRoomUID = null
                        mRtcCallback?.onConnectRoomComplete(
                            ErrorInfo(
                                -60041001,
                                errorCodeVal,
                                ""
                            )
                        )
                    }
                } else if (method == "liveroom.room.on_delete_stream") {
                    // Only a successful reply stops the connected stream and clears the UID; a
                    // failed or code-less reply changes nothing.
                    if (errorCodeVal != null && errorCodeVal == 0) {
                        mConnectOtherRoomUID?.let {
                            stopPlayStream(it)
                        }
                        mConnectOtherRoomUID = null
                    }
                } else if (method == "liveroom.trace.on_tracing_update") {
                    val jsonParams = JSONObject(content)["params"]
                    val obParms = jsonParams as? JSONObject
                    obParms?.get("is_play")
                    val event = obParms?.get("event") as? Int
                    val streamID = obParms?.get("stream_id") as? String

                    // Event 0 is the audio tracing started with event 0, and event 1 the video
                    // tracing. The stream ID is reported as the user, and video dimensions are
                    // given as -2, -2.
                    if (event != null && event == 0) {
                        streamID?.let {
                            mRtcCallback?.onUserFirstAudioFrame(it)
                        }
                    } else if (event != null && event == 1) {
                        streamID?.let {
                            mRtcCallback?.onUserFirstVideoFrame(it, -2, -2)
                        }
                    }

                }
            } catch (e: JSONException) {
                RTCLog.e(TAG, "ZEGO", "onRecvExperimentalAPI", null, null, null, null, e)
            }
        }

        override fun onRoomStateUpdate(
            roomID: String?,
            state: ZegoRoomState?,
            errorCode: Int,
            extendedData: JSONObject?
        ) {
            super.onRoomStateUpdate(roomID, state, errorCode, extendedData)
            handleRoomState(roomID, state, errorCode, extendedData)
        }

        override fun onRoomStreamUpdate(
            roomID: String,
            updateType: ZegoUpdateType,
            streamList: ArrayList<ZegoStream>,
            extendedData: JSONObject
        ) {
            super.onRoomStreamUpdate(roomID, updateType, streamList, extendedData)
            handleRoomStream(roomID, updateType, streamList, extendedData)
        }

        // Stores the sample first, so getQualityStats sees it even on the early return. The first
        // sample, or any sample that follows a zero byte total, only records the time. After that,
        // send speed = bytes delta × 8 / seconds / 1024. Example: 1 000 000 → 1 384 000 bytes over
        // 3 s gives 1 024 000 bit/s, which is 1000. Each sample also reports an RTT/quality pair
        // and local-only stats.
        override fun onPublisherQualityUpdate(streamID: String?, quality: ZegoPublishStreamQuality) {
            val beforeTotalSendBytes = mLocalQuality?.totalSendBytes?.toLong() ?: 0L
            mLocalQuality = quality
            if (mLastStaticsTimestamp == 0L || beforeTotalSendBytes == 0L) {
                mLastStaticsTimestamp = SystemClock.elapsedRealtime()
                return
            }
            val deltaTime: Float =
                (SystemClock.elapsedRealtime() - mLastStaticsTimestamp).toFloat() / 1000
            mLastStaticsTimestamp = SystemClock.elapsedRealtime()
            streamRecvSpeed = 0
            val sendBytes = quality.totalSendBytes.toLong()
            val sendBitsPs = ((sendBytes - beforeTotalSendBytes) * 8 / deltaTime).toLong()
            streamSendSpeed = sendBitsPs / 1024

            val rttMs = quality.rtt

            val convertRttWithQuality = mZEGOHelper.convertRttWithQuality(quality.level, rttMs)
            val convertStreamQuality = mZEGOHelper.convertStreamQuality(quality.level)
            mRtcCallback?.onNetworkRtt(NetworkQualityInfo(convertRttWithQuality, convertStreamQuality))

            val stats = mZEGOHelper.convertZEGOQuality(
                mLocalQuality,
                "",
                null,
                mPerformanceStatus,
                getSDKVersion(),
                streamRecvSpeed,
                streamSendSpeed
            )
            mRtcCallback?.onStatistics(stats)
        }

        // Keeps the latest sample per stream for getQualityStats, and emits stats for this stream
        // alone, with local quality null.
        override fun onPlayerQualityUpdate(
            streamID: String,
            quality: ZegoPlayStreamQuality
        ) {
            mRemoteQuality[streamID] = quality
            val stats = mZEGOHelper.convertZEGOQuality(
                null, streamID, quality, mPerformanceStatus, getSDKVersion(),
                streamRecvSpeed, streamSendSpeed
            )
            mRtcCallback?.onStatistics(stats)
        }

        // OPEN counts as available and every other state as unavailable. The change filter reports
        // only real transitions. On OPEN, video first-frame tracing restarts with event 1.
        override fun onRemoteCameraStateUpdate(streamID: String, state: ZegoRemoteDeviceState) {
            super.onRemoteCameraStateUpdate(streamID, state)
            RTCLog.i(
                TAG,
                "ZEGO",
                "onRemoteCameraStateUpdate",
                null,
                mutableListOf("streamID" to streamID, "state" to state.value()),
                null,
                null,
                null
            )
            val isBecomeAvailable = state == ZegoRemoteDeviceState.OPEN
            remoteVideoAvailableCallBackIfNeed(streamID, isBecomeAvailable)
            if (isBecomeAvailable) {
                beginReceviceFirstFrameWithEvent(streamID, true, 1)
            }
        }

        // Same as the camera handler, but for audio, with tracing event 0 on OPEN.
        override fun onRemoteMicStateUpdate(streamID: String, state: ZegoRemoteDeviceState) {
            super.onRemoteMicStateUpdate(streamID, state)
            RTCLog.i(
                TAG,
                "ZEGO",
                "onRemoteMicStateUpdate",
                null,
                mutableListOf("streamID" to streamID, "state" to state.value()),
                null,
                null,
                null
            )
            val isBecomeAvailable = state == ZegoRemoteDeviceState.OPEN
            remoteAudioAvailableCallBackIfNeed(streamID, isBecomeAvailable)
            if (isBecomeAvailable) {
                beginReceviceFirstFrameWithEvent(streamID, true, 0)
            }
        }

        // With camera capture, reports this user's first captured video frame with -2, -2
        // dimensions. Custom capture returns without reporting.
        override fun onPublisherCapturedVideoFirstFrame(channel: ZegoPublishChannel?) {
            super.onPublisherCapturedVideoFirstFrame(channel)
            if (isCustomVideoCapture) {
                return
            }
            mRoomParam?.roomUID?.let { uid ->
                mRtcCallback?.onUserFirstVideoFrame(uid, -2, -2)
            }
        }

        // Only logs; listener first-frame events come from the tracing replies in
        // onRecvExperimentalAPI.
        override fun onPlayerRecvVideoFirstFrame(streamID: String?) {
            super.onPlayerRecvVideoFirstFrame(streamID)
            RTCLog.i(
                TAG,
                "ZEGO",
                "onPlayerRecvVideoFirstFrame",
                null,
                mutableListOf("streamID" to streamID)
            )
        }

        override fun onPlayerRecvAudioFirstFrame(streamID: String?) {
            super.onPlayerRecvAudioFirstFrame(streamID)
            RTCLog.i(
                TAG,
                "ZEGO",
                "onPlayerRecvAudioFirstFrame",
                null,
                mutableListOf("streamID" to streamID)
            )
        }

        // NO_PUBLISH and PUBLISHING first swallow one publisher reconnect. After that, a pending
        // role switch is resolved: NO_PUBLISH drops role 1 to 0 and reports, with -60021001 plus
        // the engine code on error, while PUBLISHING after entry has ended sets role 1 and reports
        // success. Otherwise the state settles a Requesting entry through compareAndSet: an error
        // ends it with -60011001, and PUBLISHING ends it successfully, which is how role 1
        // completes enterRoom.
        override fun onPublisherStateUpdate(
            streamID: String?, state: ZegoPublisherState?,
            errorCode: Int, extendedData: JSONObject?
        ) {
            super.onPublisherStateUpdate(streamID, state, errorCode, extendedData)
            RTCLog.i(TAG, "ZEGO", "onPublisherStateUpdate",
                null, mutableListOf("streamID" to streamID, "state" to state,
                                    "errorCode" to errorCode, "extendedData" to extendedData
                )
            )
            when (state) {
                ZegoPublisherState.NO_PUBLISH -> {
                    if (isPublishReconnecting) {
                        isPublishReconnecting = false
                        return
                    }
                    if (isRoleSwitching) {
                        isRoleSwitching = false
                        val error: ErrorInfo? = if (errorCode != 0) {
                            ErrorInfo(
                                -60021001,
                                errorCode,
                                ""
                            )
                        } else null
                        if (mCurrentRoleType == 1) {
                            mCurrentRoleType = 0
                        }
                        mRtcCallback?.onRTCSwitchRoleResult(error)
                        return
                    }
                    // compareAndSet from Requesting means only the first outcome reports; publish
                    // failures after entry has ended report nothing here.
                    if (errorCode != 0 && mEnterRoomState.compareAndSet(TMERTCZegoEnterRoomState.TMERTCZegoEnterRoomStateRequesting, TMERTCZegoEnterRoomState.TMERTCZegoEnterRoomStateEnd)) {
                        mRtcCallback?.onEnterRoomComplete(
                            ErrorInfo(-60011001, errorCode, "")
                        )
                    }
                }
                ZegoPublisherState.PUBLISH_REQUESTING -> {
                    if (errorCode != 0) {
                        isPublishReconnecting = true
                    }
                }
                ZegoPublisherState.PUBLISHING -> {
                    if (isPublishReconnecting) {
                        isPublishReconnecting = false
                        return
                    }
                    // Requires entry to be End, so the PUBLISHING that enterRoom itself triggers
                    // is never taken for a role switch.
                    if (isRoleSwitching && mEnterRoomState.get() == TMERTCZegoEnterRoomState.TMERTCZegoEnterRoomStateEnd) {
                        mCurrentRoleType = 1
                        isRoleSwitching = false
                        mRtcCallback?.onRTCSwitchRoleResult(null)
                        return
                    }
                    if (mEnterRoomState.compareAndSet(TMERTCZegoEnterRoomState.TMERTCZegoEnterRoomStateRequesting, TMERTCZegoEnterRoomState.TMERTCZegoEnterRoomStateEnd)) {
                        mRtcCallback?.onEnterRoomComplete(null)
                    }
                }
                else -> {}
            }
        }

        // A null stream ID is dropped, while null data is forwarded.
        override fun onPlayerRecvSEI(streamID: String?, data: ByteArray?) {
            super.onPlayerRecvSEI(streamID, data)
            streamID?.let {
                mRtcCallback?.onReceiveSEIMsg(it, data)
            }
        }

        // A null stream ID is dropped, while null data is forwarded.
        override fun onPlayerRecvAudioSideInfo(streamID: String?, data: ByteArray?) {
            if (streamID != null) {
                mRtcCallback?.onPlayerRecAudioSideInfo(streamID, data)
            }
        }

        // Reports failure as quality -1 with duration 0 and ends the test.
        override fun onNetworkSpeedTestError(
            errorCode: Int,
            type: ZegoNetworkSpeedTestType?
        ) {
            super.onNetworkSpeedTestError(errorCode, type)
            RTCLog.e(
                TAG,
                "ZEGO",
                "onNetworkSpeedTestError",
                null,
                mutableListOf("errorCode" to errorCode, "type" to type?.value())
            )
            callBackSpeedTest(System.currentTimeMillis(), -1, 0)
        }

        // The first quality update ends the test, since callBackSpeedTest stops it. The reported
        // duration is the measured RTT.
        override fun onNetworkSpeedTestQualityUpdate(
            quality: ZegoNetworkSpeedTestQuality,
            type: ZegoNetworkSpeedTestType?
        ) {
            super.onNetworkSpeedTestQualityUpdate(quality, type)
            RTCLog.i(
                TAG,
                "ZEGO",
                "onNetworkSpeedTestQualityUpdate",
                null,
                mutableListOf("quality" to quality.quality.value(), "type" to type?.value())
            )
            val convertSpeedTestQuality =
                mZEGOHelper.convertSpeedTestQuality(quality.quality)
            callBackSpeedTest(
                System.currentTimeMillis(), convertSpeedTestQuality, quality.rtt.toLong()
            )
        }

        // Read by every later stats conversion.
        override fun onPerformanceStatusUpdate(status: ZegoPerformanceStatus?) {
            super.onPerformanceStatusUpdate(status)
            mPerformanceStatus = status
        }

    }

    /**
     * Updates mEnterRoomState from room callbacks. Every reported failure or exit returns the
     * state to BeforeStart, so enterRoom and startSpeedTest work again.
     */
    private fun handleRoomState(
        roomID: String?,
        roomState: ZegoRoomState?,
        errorCode: Int,
        extendedData: JSONObject?
    ) {
        RTCLog.i(TAG, "ZEGO", "handleRoomState", null,
            mutableListOf("roomID" to roomID, "state" to roomState,
                            "errorCode" to errorCode, "extendedData" to extendedData
            ), null, "currentRoomState : $mEnterRoomState"
        )

        when (roomState) {
            // The first CONNECTED after a reconnect is swallowed. Otherwise the entry time is
            // computed, and roles other than 1 end entry and report success here; role 1 waits for
            // PUBLISHING.
            ZegoRoomState.CONNECTED -> {
                if (isRoomReconnecting) {
                    isRoomReconnecting = false
                    return
                }
                zegoEnterRoomTimeCost = SystemClock.elapsedRealtime() - zegoEnterRoomTimeCost

                if (mCurrentRoleType != 1) {
                    mEnterRoomState.set(TMERTCZegoEnterRoomState.TMERTCZegoEnterRoomStateEnd)
                    mRtcCallback?.onEnterRoomComplete(null)
                }
            }

            // Only a CONNECTING that carries an error counts as a reconnect.
            ZegoRoomState.CONNECTING -> {
                if (errorCode != 0) {
                    isRoomReconnecting = true
                }
            }

            // Ends a reconnect silently. With an error, a Requesting entry fails with -60011001
            // and an ended entry exits with -60011002. A clean disconnect reports exit only from
            // End, so a clean disconnect while Requesting changes nothing.
            ZegoRoomState.DISCONNECTED -> {
                if (isRoomReconnecting) {
                    isRoomReconnecting = false
                    return
                }
                var error: ErrorInfo?
                val state = TMERTCZegoEnterRoomState.TMERTCZegoEnterRoomStateBeforeStart
                if (errorCode != 0) {
                    if (mEnterRoomState.compareAndSet(TMERTCZegoEnterRoomState.TMERTCZegoEnterRoomStateRequesting, state)) {
                        error = ErrorInfo(
                            -60011001,
                            errorCode
                        )
                        mRtcCallback?.onEnterRoomComplete(error)
                        return
                    }
                    if (mEnterRoomState.compareAndSet(TMERTCZegoEnterRoomState.TMERTCZegoEnterRoomStateEnd, state)) {
                        error = ErrorInfo(
                            -60011002,
                            errorCode
                        )
                        mRtcCallback?.onExitRoomComplete(error)
                        return
                    }
                } else {
                    if (mEnterRoomState.compareAndSet(TMERTCZegoEnterRoomState.TMERTCZegoEnterRoomStateEnd, state)) {
                        mRtcCallback?.onExitRoomComplete(null)
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * ADD starts playing each listed stream, and any other update type stops it. Stream IDs double
     * as user IDs throughout.
     */
    private fun handleRoomStream(
        roomID: String?,
        updateType: ZegoUpdateType?,
        streamList: ArrayList<ZegoStream>,
        extendedData: JSONObject?
    ) {
        RTCLog.i(TAG, "ZEGO", "handleRoomStream", null,
            mutableListOf("roomID" to roomID, "updateType" to updateType,
                            "streamList" to streamList.toString(), "extendedData" to extendedData
            ), null, null, null
        )
        for (stream in streamList) {
            val add = updateType == ZegoUpdateType.ADD
            val streamID = stream.streamID
            if (add) {
                startPlayStream(streamID)
            } else {
                stopPlayStream(streamID)
            }

        }
    }

    /**
     * Plays in RTC-only mode with no view, then applies mute rules: audio stays on only if
     * requested or in auto mode. Video with a stored view replays startPullVideo, which plays
     * again into a fresh SurfaceView; video without one stays muted unless auto mode is on.
     */
    private fun startPlayStream(streamID: String) {
        RTCLog.i(TAG, "ZEGO", "startPlayStream", null,
            mutableListOf("streamId" to streamID), null, null, null
        )

        // Set up the streaming resource mode
        mEngine?.startPlayingStream(streamID, null, ZegoPlayerConfig().apply {
            resourceMode = ZegoStreamResourceMode.ONLY_RTC
        })
        if (!uidStartPullAudioMap.containsKey(streamID) && !isAudioAuto) {
            mEngine?.mutePlayStreamAudio(streamID, true)
        }
        if (!uidStartPullVideoMap.containsKey(streamID)) {
            if (!isVideoAuto) {
                mEngine?.mutePlayStreamVideo(streamID, true)
            }
        } else {
            startPullVideo(streamID, uidStartPullVideoMap[streamID])
        }
    }

    /**
     * Stops the stream and drops its quality sample. It reports loss of video and audio through
     * the change filters before removing the entries, so the stream starts fresh if it is added
     * again.
     */
    private fun stopPlayStream(streamID: String) {
        RTCLog.i(TAG, "ZEGO", "stopPlayStream", null,
            mutableListOf("streamId" to streamID), null, null, null
        )
        mEngine?.stopPlayingStream(streamID)
        mRemoteQuality.remove(streamID)
        remoteVideoAvailableCallBackIfNeed(streamID, false)
        remoteAudioAvailableCallBackIfNeed(streamID, false)
        mRemoteAudioAvailableMap.remove(streamID)
        mRemoteVideoAvailableMap.remove(streamID)
    }

    /**
     * The first report for a stream happens only when it becomes available; later reports happen
     * only on a change. Example: unseen + false → nothing, unseen + true → true, true + false →
     * false.
     */
    private fun remoteVideoAvailableCallBackIfNeed(streamID: String, isRemoteVideoAvailable: Boolean) {
        val oldValue = mRemoteVideoAvailableMap[streamID]
        if ((oldValue == null && isRemoteVideoAvailable) || (oldValue != null && oldValue != isRemoteVideoAvailable)) {
            mRemoteVideoAvailableMap[streamID] = isRemoteVideoAvailable
            mRtcCallback?.onRemoteVideoAvailable(streamID, isRemoteVideoAvailable)
        }
    }

    /**
     * Unlike video, the first report for a stream goes out whatever its value. So stopping a
     * never-seen stream reports audio false but nothing for video.
     */
    private fun remoteAudioAvailableCallBackIfNeed(streamID: String, isAudioAvailable: Boolean) {
        val oldValue = mRemoteAudioAvailableMap[streamID]
        if (oldValue == null || oldValue != isAudioAvailable) {
            mRemoteAudioAvailableMap[streamID] = isAudioAvailable
            mRtcCallback?.onRemoteAudioAvailable(streamID, isAudioAvailable)
        }
    }

    /**
     * Declared above init, like the event handler. Each callback copies dataLength bytes from the
     * buffer's position into a new array, wraps it in an AudioFrame (sample rate and channel enum
     * values, 0 when param is null, timestamp truncated to Long) and passes it to the processor.
     * It then writes that same array back, so in-place edits the processor makes to it go back to
     * the engine.
     */
    private val mAudioProcessHandler = object : IZegoCustomAudioProcessHandler() {

        override fun onProcessCapturedAudioData(
            data: ByteBuffer?,
            dataLength: Int,
            param: ZegoAudioFrameParam?,
            timestamp: Double
        ) {
            super.onProcessCapturedAudioData(data, dataLength, param, timestamp)
            if (RTCLog.throughFrequencyControl(TAG,
                    "ZEGO",
                    "onProcessCapturedAudioData",
                    5000L
                )
            ) {
                RTCLog.keyI(
                    TAG,
                    "ZEGO",
                    "onProcessCapturedAudioData",
                    "onProcessCapturedAudioData param :: dataLength = ${dataLength}; param = ${param?.sampleRate}; ${param?.channel}"
                )
            }
            // An empty or missing buffer is skipped before any copy, so the processor never sees
            // zero-length frames.
            if (data == null || dataLength == 0) {
                return
            }
            // clear() afterwards resets position to 0, so the put overwrites the same bytes the
            // get read, as long as the data started at position 0.
            val byteArray = ByteArray(dataLength)
            data.get(byteArray)
            mAudioProcessor?.onCapturedAudioFrame(
                AudioFrame(
                    byteArray,
                    dataLength,
                    param?.sampleRate?.value() ?: 0,
                    param?.channel?.value() ?: 0,
                    timestamp.toLong()
                )
            )
            (data as Buffer).clear()
            data.put(byteArray)
        }

        override fun onProcessPlaybackAudioData(
            data: ByteBuffer?,
            dataLength: Int,
            param: ZegoAudioFrameParam?,
            timestamp: Double
        ) {
            super.onProcessPlaybackAudioData(data, dataLength, param, timestamp)
            if (RTCLog.throughFrequencyControl(TAG,
                    "ZEGO",
                    "onProcessPlaybackAudioData",
                    5000L
                )
            ) {
                RTCLog.keyI(
                    TAG,
                    "ZEGO",
                    "onProcessPlaybackAudioData",
                    "onProcessPlaybackAudioData param :: dataLength = ${dataLength}; param = ${param?.sampleRate}; ${param?.channel}}"
                )
            }
            if (data == null || dataLength == 0) {
                return
            }
            // Same copy-out and write-back as the captured path, but the frame goes to
            // onMixedPlayAudioFrame with the flag true.
            val byteArray = ByteArray(dataLength)
            data.get(byteArray)
            mAudioProcessor?.onMixedPlayAudioFrame(
                AudioFrame(
                    byteArray,
                    dataLength,
                    param?.sampleRate?.value() ?: 0,
                    param?.channel?.value() ?: 0,
                    timestamp.toLong()
                ), true
            )
            (data as Buffer).clear()
            data.put(byteArray)
        }

        override fun onProcessCapturedAudioDataAfterUsedHeadphoneMonitor(
            data: ByteBuffer?,
            dataLength: Int,
            param: ZegoAudioFrameParam?,
            timestamp: Double
        ) {
            super.onProcessCapturedAudioDataAfterUsedHeadphoneMonitor(
                data,
                dataLength,
                param,
                timestamp
            )
            if (RTCLog.throughFrequencyControl(
                    TAG,
                    "ZEGO",
                    "onProcessCapturedAudioDataAfterUsedHeadphoneMonitor",
                    5000L
                )
            ) {
                RTCLog.keyI(
                    TAG,
                    "ZEGO", "onProcessCapturedAudioDataAfterUsedHeadphoneMonitor",
                    "onProcessCapturedAudioDataAfterUsedHeadphoneMonitor param :: dataLength = ${dataLength}; param = ${param?.sampleRate}; ${param?.channel}}"
                )
            }
            if (data == null || dataLength == 0) {
                return
            }
            // Here flip() is used instead of clear(). After get() the position is at dataLength,
            // so flip sets the limit to dataLength and the position to 0. Example: get 1920 bytes
            // from position 0, then flip gives limit 1920 and position 0, and putting 1920 bytes
            // fills exactly that range.
            val byteArray = ByteArray(dataLength)
            data.get(byteArray)
            mAudioProcessor?.onAudioProcessBeforeSend(
                AudioFrame(
                    byteArray,
                    dataLength,
                    param?.sampleRate?.value() ?: 0,
                    param?.channel?.value() ?: 0,
                    timestamp.toLong()
                ), true
            )
            (data as Buffer).flip()
            data.put(byteArray)
        }

        override fun onProcessRemoteAudioData(
            data: ByteBuffer?,
            dataLength: Int,
            param: ZegoAudioFrameParam?,
            streamID: String?,
            timestamp: Double
        ) {
            super.onProcessRemoteAudioData(data, dataLength, param, streamID, timestamp)

            if (RTCLog.throughFrequencyControl(TAG, "ZEGO", "onProcessRemoteAudioData", 5000L)) {
                RTCLog.keyI(
                    TAG,
                    "ZEGO",
                    "onProcessRemoteAudioData",
                    "onProcessRemoteAudioData param :: dataLength = ${dataLength}; streamID = ${streamID}" +
                            "; param = ${param?.sampleRate}; ${param?.channel} }"
                )
            }
            // Frames without a stream ID are skipped as well, since the processor receives the ID
            // with each frame.
            if (data == null || dataLength == 0 || streamID == null) {
                return
            }
            val byteArray = ByteArray(dataLength)
            data.get(byteArray)
            mAudioProcessor?.onRemoteAudioFrameCome(
                AudioFrame(
                    byteArray,
                    dataLength,
                    param?.sampleRate?.value() ?: 0,
                    param?.channel?.value() ?: 0,
                    timestamp.toLong()
                ), streamID
            )
            (data as Buffer).clear()
            data.put(byteArray)
        }

    }

    /**
     * Order matters. The shared advanced config is pushed before the engine is created, and
     * engineConfig() needs the created engine. App id and sign are looked up for SDK type 4. When
     * the sign is empty the id is used alone; otherwise they are joined as "id|sign", and
     * createEngine logs only the part before '|'.
     */
    init {
        RTCLog.i(TAG, "ZEGO", "<init>", "init ZEGO")
        preEngineConfig()
        val appIdBySdkType = RTCManagerHolder.getAppIdBySdkType(4)
        val appSingBySdkType = RTCManagerHolder.getAppSingBySdkType(4)
        createEngine(if (TextUtils.isEmpty(appSingBySdkType)) appIdBySdkType else "$appIdBySdkType|$appSingBySdkType")
        engineConfig()
    }

    /**
     * These keys stay in the shared map, and every later setEngineConfig call sends them again
     * along with the chorus and low-delay keys.
     */
    private fun preEngineConfig() {
        engineConfig.advancedConfig["prefer_play_ultra_source"] = "1"
        engineConfig.advancedConfig["prep_high_pass_filter"] = "false"
        engineConfig.advancedConfig["auxiliary_delay_mode"] = "0"
        engineConfig.advancedConfig["ktv_adapt_device_delay"] = "true"
        engineConfig.advancedConfig["emulation_prevention_byte"] = "true"
        engineConfig.advancedConfig["when_to_use_low_precision_network_time"] = "1000"
        engineConfig.advancedConfig["audio_loopback_after_prep"] = "false"

        ZegoExpressEngine.setEngineConfig(engineConfig)
    }

    /**
     * Asks the engine, through the experimental API, to trace the first frame of a stream. Event 0
     * stands for audio and 1 for video, matching how onRecvExperimentalAPI maps the
     * liveroom.trace.on_tracing_update replies. Every caller here passes isPlay true.
     */
    private fun beginReceviceFirstFrameWithEvent(streamID: String, isPlay: Boolean, event: Int) {
        val json =
            "{\"method\":\"express.video.start_tracing\",\"params\":{\"event\":$event,\"stream_id\":\"$streamID\",\"is_play\":$isPlay}}"
        mEngine?.callExperimentalAPI(json)
    }

    /**
     * Clamps to 0..200; callers pass their 0..100 input doubled, so 0 stays 0, 100 becomes 200,
     * and larger inputs stop at 200.
     */
    private fun getLegalVolume(volume: Int): Int {
        return Math.max(0, Math.min(200, volume))
    }

    /**
     * Called by enterRoom. The camera starts off, and the audio capture device's state follows
     * isCustomAudioCapture. For role 1 without custom capture, startPushAudio is what enables the
     * device later.
     */
    private fun initDeviceState() {
        mEngine?.enableCamera(false)
        mEngine?.enableAudioCaptureDevice(isCustomAudioCapture)
    }

    /**
     * Custom video capture is installed whenever its flag is set, even without an engine, since
     * those calls use ?.. Custom audio IO on the default channel is enabled with a custom source
     * when either custom capture or custom render is on, and disabled with a null config
     * otherwise.
     */
    private fun initCustomOption() {
        RTCLog.i(
            TAG,
            "ZEGO",
            "initCustomOption",
            "initCustomOption",
            null,
            null,
            "isCustomVideoCapture:$isCustomVideoCapture ,isCustomAudioCapture :$isCustomAudioCapture ,isCustomAudioRender :$isCustomAudioRender"
        )
        if (isCustomVideoCapture) {
            startCustomVideoCapture()
        }
        val engine = mEngine ?: return
        if (isCustomAudioCapture || isCustomAudioRender) {
            val customAudioConfig = ZegoCustomAudioConfig()
            customAudioConfig.sourceType = ZegoAudioSourceType.CUSTOM
            engine.enableCustomAudioIO(true, customAudioConfig)
        } else {
            engine.enableCustomAudioIO(false, null)
        }
    }

}
