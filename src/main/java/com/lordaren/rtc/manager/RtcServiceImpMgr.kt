/*
 * Wraps one lazily created RTC engine instance behind the RtcEngine interface, so callers
 * configure, publish, pull and listen without holding the instance themselves. Most setters first
 * record the value in dataManager, then forward it to mCurRtcServiceImpl; while no instance exists
 * the forward is a null-safe no-op. Some settings are also kept in local fields so that initRtc
 * can replay them once the instance is created. Engine events go to wrapperCallbackImpl, and room
 * entry and exit go through roomManager. Custom audio and video sources push their frames into the
 * instance, and releaseRtc or preRelease tear this state down.
 */
package com.lordaren.rtc.manager

import android.graphics.Bitmap
import android.view.ViewGroup
import rtc.api.RtcEngine
import rtc.callback.ResultCallback
import rtc.callback.StreamDataListener
import rtc.callback.CallbackHolder as SwitchRoleResult
import com.lordaren.rtc.internal.RTCManagerHolder
import com.lordaren.rtc.manager.callback.RTCWrapperCallbackImpl
import com.lordaren.rtc.report.ReportSink
import com.lordaren.rtc.report.TMERTCReportManager
import com.lordaren.rtc.report.lmf.rtc.RtcQuality
import com.lordaren.rtc.util.RTCLog
import rtc.engine.RtcEngine as TMERTCInterface
import app.rtc.callback.CoroutineWrapperCallback
import rtc.data.AudioCacheConfig
import rtc.data.AudioUploadStreamParam
import rtc.data.ErrorInfo2
import rtc.data.Empty2 as MixTranscodingConfig
import rtc.data.OtherRoomInfo
import rtc.data.PublishCDNParam
import rtc.data.QualityStats
import rtc.data.RenderContext
import rtc.data.RoomInfo2
import rtc.data.SpeedTestParam
import rtc.data.StubHolder
import rtc.data.SwitchInfo
import rtc.data.VideoUploadStreamParam
import rtc.audio.AudioFrameFormat
import media.frame.AudioFrame
import media.frame.VideoFrame
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max
import kotlin.math.min
import party.live.rtc.RtcEventAdapter
import party.live.rtc.RtcEventListener
import party.live.rtc.RtcExceptionCallback
import party.live.rtc.RtcFailureCallback
import party.live.rtc.RtcResultCallback
import party.live.rtc.SeiPayloadProvider
import rtc.param.MixStreamTaskParam
import rtc.param.PublisherParam
import rtc.param.PullStreamParam
import app.audio.listener.AudioEventListener
import app.audio.listener.AudioFrameListener
import app.audio.listener.LocalVideoProcessor
import app.video.VideoController
import app.video.VideoFrameSource

class RtcServiceImpMgr :
    RtcEngine {

    /**
     * LOG_DIR lives in the companion object, so every instance shares it, including sub-room
     * instances, and whichever instance ran initRtc last decides its value.
     */
    companion object {
        /**
         * 日志子目录，在 initRtc 中赋值
         */
        var LOG_DIR: String? = null
    }

    /**
     * Starts at 0 and is overwritten with roomInfo.roleType on every enterRoom; the switchRole
     * overloads do not update it.
     */
    var mCurrentRoomRoleType = 0

    /**
     * Read only when initRtc builds LOG_DIR, so it has to be assigned before initWithRTCType to
     * have any effect.
     */
    var appDirStr = ""

    /**
     * Stored by enterRoom; the custom video first-frame report reads roomUID from it, or uses ""
     * when it is still null.
     */
    private var mRtcRoomInfo: RoomInfo2? = null

    /**
     * Receives common report parameters from initRtc and enterRoom, and reporters from
     * addReporter.
     */
    internal val reportManager = TMERTCReportManager()

    /**
     * Every call in this class reads this field at the moment it runs. After releaseRtc sets it to
     * null, later calls only log and do nothing.
     */
    @Volatile
    internal var mCurRtcServiceImpl: TMERTCInterface? = null

    /**
     * Overwritten once by initWithRTCType; initRtc passes it to
     * RTCManagerHolder.createWrapperInstance and adds it to the report parameters.
     */
    private var mRtcSdkType: Int = 2

    /**
     * Listener list with duplicates filtered out by addRTCCallback. CopyOnWriteArrayList lets
     * invokeRTCCallback iterate over a snapshot while listeners are added or removed. It can hold
     * null entries, which is why every callback body calls it?.
     */
    @Volatile
    internal var mTMEManagerCallbacks = CopyOnWriteArrayList<RtcEventListener?>()

    /**
     * Custom audio capture source. When non-null, startCapturePushAudio and stopCapturePushAudio
     * drive it instead of SDK capture. Its frames reach the instance through the listener
     * installed by setAudioSource.
     */
    private var mAudioSource: VideoFrameSource? = null

    /**
     * Custom video source. When non-null, muteLocalVideo and the start and stop push-video methods
     * use it instead of SDK capture.
     */
    private var mVideoSource: VideoController? = null

    /**
     * Kept so initRtc can replay setLocalVideoProcessor on an instance created after the processor
     * was set.
     */
    private var mLocalVideoProcessor: LocalVideoProcessor? = null

    /**
     * This listener and the buffer type and pixel format after it are kept together, so initRtc
     * can replay setLocalVideoRender with the same three values.
     */
    private var mLocalVideoRender: AudioEventListener? = null

    private var mLocalVideoBufferType: Int = 0

    private var mLocalVideoPixelFormat: Int = 0

    /**
     * Remote counterpart of the local render triple, replayed by initRtc through
     * setRemoteVideoRender.
     */
    private var mRemoteVideoRender: AudioEventListener? = null

    private var mRemoteVideoBufferType: Int = 0

    private var mRemoteVideoPixelFormat: Int = 0

    /**
     * Non-null only when setAudioCacheConfig ran while no instance existed. The next initRtc
     * forwards it and it becomes null again.
     */
    private var mAudioCacheConfig: AudioCacheConfig? = null

    /**
     * The value 0 is never forwarded, either by setAudioQuality or by the replay in initRtc.
     */
    private var mAudioQuality: Int = 0

    /**
     * Written only by startPublishCDN; stopPublishCDN leaves it as it is.
     */
    private var mStreamCDNURL: String? = null

    /**
     * 是否为子房间实例
     */
    private var mIsSubCloud = false

    /**
     * 成员音频时间戳, key:roomUID, value: 时间戳
     */
    private var mAudioTimestampMap: MutableMap<String, Long> = ConcurrentHashMap()

    /**
     * 本地音频时间戳
     */
    @Volatile
    private var mLocalAudioTimestamp: Long = 0

    // 视频容器的弱引用
    private var mWeakVideoContainer: WeakReference<ViewGroup>? = null

    /**
     * 标记本地视频源是否已经送出第一帧
     */
    @Volatile
    private var selfVideoSourceFirstFrame = false

    /**
     * Lazy, so the "-sub" suffix reflects mIsSubCloud at first access. initWithRTCType sets the
     * flag before its first successful log, but a method logged earlier would fix the tag without
     * the suffix.
     */
    private val TAG by lazy {
        "RtcServiceImpMgr" + if (this.mIsSubCloud) "-sub" else ""
    }


    /**
     * 维护房间内的视频流的有效信息
     * key：成员 roomUID, value: 视频是否可用
     */
    internal val mVideoAvailableMap: MutableMap<String, Boolean> = ConcurrentHashMap()

    /**
     * 维护房间内音频流的有效信息
     */
    internal val mAudioAvailableMap: MutableMap<String, Boolean> = ConcurrentHashMap()

    /**
     * Receives a copy of nearly every setting and action handled here, and is cleared by
     * releaseRtc and preRelease.
     */
    internal val dataManager: RTCDataManager = RTCDataManager()

    /**
     * Built with this manager. initRtc registers it as the instance's RTC callback, and
     * setVideoSource uses it to report the first custom video frame.
     */
    private val wrapperCallbackImpl = RTCWrapperCallbackImpl(this)

    /**
     * Performs the actual enterRoom, exitRoom, configSwitchRTCInfo and switchRTC work. It is
     * constructed with this manager, so it can reach the internal members.
     */
    internal val roomManager: RTCRoomManager = RTCRoomManager(this)

    /**
     * compareAndSet lets exactly one initWithRTCType call proceed. Neither releaseRtc nor
     * preRelease resets it.
     */
    private val inited = AtomicBoolean(false)

    /**
     * Reads the volatile field on every access, so callers always see the current instance or
     * null.
     */
    internal val wrapperImpl: TMERTCInterface?
        get() = mCurRtcServiceImpl

    /**
     * Runs the lambda once per registered entry, null entries included, in the order they were
     * registered.
     */
    private fun invokeRTCCallback(callback: (RtcEventListener?) -> Unit) {
        mTMEManagerCallbacks.forEach {
            callback.invoke(it)
        }
    }

    /**
     * 约束值，音量范围为 0-100。
     */
    private fun getLegalVolume(volume: Int): Int {
        // Clamps into 0..100: 150 becomes 100, -5 becomes 0, and 40 stays 40.
        return max(0, min(100, volume))
    }

    /**
     * Lazy, and uses a reference to getQualityStats, so each sample reads whatever instance is
     * current at that time.
     */
    private val mQuality: RtcQuality by lazy { RtcQuality(::getQualityStats) }

    /**
     * Reads wrapperCallbackImpl.coroutine on every access; nothing is cached here.
     */
    internal val coroutineCallback: CoroutineWrapperCallback
        get() = wrapperCallbackImpl.coroutine

    /**
     * 创建 RTC 实例并同步已缓存的配置
     */
    private fun initRtc(isSubCloud: Boolean, provider: RtcEngine?) {
        RTCLog.i(TAG, "KIT", "initRtc", "currentServiceImpl: $mCurRtcServiceImpl")
        // An instance is created only when none is held. The report parameters, the replay of
        // cached settings and the listener registration below still run when one already exists.
        if (null == mCurRtcServiceImpl) {
            // Adds a fixed subfolder and a trailing separator to appDirStr. For example, appDirStr
            // "/x" gives "/x/trtc/" on Android.
            LOG_DIR = appDirStr + File.separator + "trtc" + File.separator
            // A sub-room instance is taken from the provider's rtcInstanceForSubCloud. A main
            // RtcServiceImpMgr can act as provider, since it implements RtcEngine. A null provider
            // leaves wrapper null.
            val wrapper = if (isSubCloud) {
                provider?.rtcInstanceForSubCloud()
            } else {
                RTCManagerHolder.createWrapperInstance(mRtcSdkType)
            }
            // A failed creation is only logged. Execution continues with a null field, so every
            // replay below is skipped and rtc_sdk_version is reported as "".
            if (wrapper == null) {
                RTCLog.keyE(
                    TAG, "KIT", "initWithRTCType", "init manager fail, wrapper is nil",
                    mapOf("rtcType" to mRtcSdkType)
                )
            }
            RTCLog.i(TAG, "KIT", "initRtc", "createWrapperInstance: $wrapper")
            mCurRtcServiceImpl = wrapper as TMERTCInterface?
        }
        // Runs after the instance is assigned, so the SDK version comes from the new instance when
        // creation succeeded.
        reportManager.setCommonParams(
            mapOf(
                "rtc_type" to "$mRtcSdkType",
                "rtc_version" to RtcEngine.SDKVersion,
                "rtc_sdk_version" to (mCurRtcServiceImpl?.getSDKVersion() ?: "")
            )
        )
        RTCLog.i(
            TAG, "KIT", "initRtc", "sdk version", mapOf(
                "rtc_type" to mRtcSdkType,
                "rtc_version" to RtcEngine.SDKVersion,
                "wrapper_sdk_version" to mCurRtcServiceImpl?.getSDKVersion()
            )
        )

        // Registers the proxy, not the processor, so frames pass through
        // mAudioProcessCallbackProxy for timestamping and sub-room filtering. Any addExtraData
        // choice from the two-argument setAudioProcessor is not replayed here.
        mAudioDataProcessor?.also {
            mCurRtcServiceImpl?.setAudioProcessor(mAudioProcessCallbackProxy)
        }
        mLocalVideoProcessor?.also {
            mCurRtcServiceImpl?.setLocalVideoProcessor(it)
        }
        mLocalVideoRender?.also {
            mCurRtcServiceImpl?.setLocalVideoRender(mLocalVideoBufferType, mLocalVideoPixelFormat, it)
        }
        mRemoteVideoRender?.also {
            mCurRtcServiceImpl?.setRemoteVideoRender(mRemoteVideoBufferType, mRemoteVideoPixelFormat, it)
        }
        // Routes the instance's events to wrapperCallbackImpl.
        mCurRtcServiceImpl?.setRTCCallback(wrapperCallbackImpl)
        // Replays the stored quality only when it is non-zero, the same rule setAudioQuality
        // follows.
        mAudioQuality.takeIf {
            it != 0
        }?.also {
            mCurRtcServiceImpl?.setAudioQuality(it)
        }
        // Calls the public setter instead of the instance. With the instance now present, the
        // setter forwards the config and resets mAudioCacheConfig to null. If creation failed, the
        // setter stores it again.
        mAudioCacheConfig?.also {
            setAudioCacheConfig(it)
        }
        // The dedup check in addRTCCallback keeps mRoomCallback from being listed twice.
        addRTCCallback(mRoomCallback)
    }

    /**
     * 房间回调，用于启停质量统计
     */
    private val mRoomCallback = object : RtcEventAdapter() {
        // Quality sampling starts only after a successful entry. A failed entry (err non-null)
        // leaves it stopped.
        override fun onEnterRoomComplete(err: ErrorInfo2?) {
            if (err == null) {
                RTCLog.i(TAG, "KIT", "mRoomCallback", "onEnterRoomComplete")
                mQuality.start()
            }
        }

        // Stops sampling on exit whether or not the exit reported an error.
        override fun onExitRoomComplete(err: ErrorInfo2?) {
            RTCLog.i(TAG, "KIT", "mRoomCallback", "onExitRoomComplete")
            mQuality.stop()
        }

        // A lost connection also stops sampling. It restarts only on the next successful
        // onEnterRoomComplete.
        override fun onConnectionLost() {
            RTCLog.i(TAG, "KIT", "mRoomCallback", "onConnectionLost")
            mQuality.stop()
        }
    }


    override fun initWithRTCType(type: Int, isSubCloud: Boolean, provider: RtcEngine?) {
        // A second call, even with a different type, only logs the type from the first call and
        // returns without changing anything.
        if (!inited.compareAndSet(false, true)) {
            RTCLog.e(
                TAG, "KIT", "initWithRTCType",
                "has init manager with rtcType[$mRtcSdkType] before, ignore.",
                mapOf("rtcType" to type)
            )
            return
        }
        // Both fields have to be set before initRtc, since it reads mRtcSdkType and the lazy TAG
        // reads mIsSubCloud.
        mRtcSdkType = type
        mIsSubCloud = isSubCloud
        RTCLog.keyI(
            TAG, "KIT", "initWithRTCType", "init manager with rtcType",
            mapOf("rtcType" to type, "isSubCloud" to isSubCloud)
        )
        // dataManager learns the type before the instance is created and the cached settings are
        // replayed.
        dataManager.initWithRTCType(type)
        initRtc(isSubCloud, provider)
    }

    override fun enterRoom(roomInfo: RoomInfo2) {
        // dataManager records the room first. Then the app ID and room UID become common report
        // parameters, with "" for nulls, before the start event is reported.
        dataManager.enterRoom(roomInfo)
        reportManager.addCommonParam("rtc_app_id", roomInfo.appID ?: "")
        reportManager.addCommonParam("rtc_room_uid", roomInfo.roomUID ?: "")
        reportManager.reportEvent("rtc_room_enter_start")
        RTCLog.keyI(TAG, "KIT", "enterRoom", "enter room", mapOf("param" to roomInfo))
        // Stored before roomManager runs, so first-frame reports made during entry already see
        // this room's roomUID.
        mRtcRoomInfo = roomInfo
        mCurrentRoomRoleType = roomInfo.roleType
        roomManager.enterRoom(roomInfo)
    }

    /**
     * Only logs and delegates; room state held here is cleared by releaseRtc and preRelease, not
     * by exit.
     */
    override fun exitRoom() {
        RTCLog.keyI(TAG, "KIT", "exitRoom", "exit room")
        roomManager.exitRoom()
    }

    /**
     * The same sink goes to both dataManager and reportManager.
     */
    override fun addReporter(reporter: ReportSink) {
        dataManager.addReporter(reporter)
        reportManager.addReporter(reporter)
    }

    override fun addRTCCallback(callback: RtcEventListener?) {
        RTCLog.keyI(TAG, "KIT", "addDelegate", "add delegate", mapOf("delegate" to callback))
        // Equality-based check: adding a listener already in the list does nothing, and
        // dataManager is not told about it a second time.
        if (!mTMEManagerCallbacks.contains(callback)) {
            dataManager.addRTCCallback(callback)
            mTMEManagerCallbacks.add(callback)
        }
    }

    /**
     * Removes from dataManager without checking membership, and list removal of an absent listener
     * leaves the list unchanged.
     */
    fun removeRTCCallback(callback: RtcEventListener?) {
        RTCLog.keyI(TAG, "KIT", "removeDelegate", "remove delegate", mapOf("delegate" to callback))
        dataManager.removeRTCCallback(callback)
        mTMEManagerCallbacks.remove(callback)
    }


    fun setSystemVolumeType(volumeType: Int) {
        RTCLog.keyI(TAG, "KIT", "setSystemVolumeType", "set system volume type:$volumeType")
        mCurRtcServiceImpl?.setSystemVolumeType(volumeType)
    }

    override fun setAudioCaptureVolume(volume: Int) {
        RTCLog.keyI(TAG, "KIT", "setAudioCaptureVolume", "set audio capture volume", mapOf("volume" to volume))
        dataManager.audioCaptureVolume = volume
        mCurRtcServiceImpl?.setAudioCaptureVolume(volume)
    }

    override fun enableLoopBack(enable: Boolean) {
        RTCLog.keyI(TAG, "KIT", "enableLoopBack", "enable loopback", mapOf("enable" to enable))
        dataManager.enableLoopBack(enable)
        mCurRtcServiceImpl?.enableLoopBack(enable)
    }

    fun enableCustomAudioCapture(enable: Boolean) {
        RTCLog.keyI(TAG, "KIT", "enableCustomAudioCapture", "enable:$enable")
        mCurRtcServiceImpl?.enableCustomAudioCapture(enable)
    }

    fun callExperimentalAPI(jsonStr: String) {
        RTCLog.keyI(TAG, "KIT", "callExperimentalAPI", "callExperimentalAPI: $jsonStr")
        mCurRtcServiceImpl?.callExperimentalAPI(jsonStr)
    }

    /**
     * Returns null when no instance exists; otherwise returns whatever the instance returns.
     */
    fun setAudioBitrate(bitrate: Int): Int? {
        RTCLog.keyI(TAG, "KIT", "setAudioBitrate", "set audio stream bitrate", mapOf("bitrate" to bitrate))
        return mCurRtcServiceImpl?.setAudioBitrate(bitrate)
    }

    override fun setAudioCacheConfig(config: AudioCacheConfig) {
        RTCLog.keyI(TAG, "KIT", "setAudioCacheConfig", "set audio cache config", mapOf("config" to config))
        dataManager.audioCacheConfig = config
        val impl = mCurRtcServiceImpl
        // 实例尚未创建时暂存配置，在 initRtc 中再设置
        mAudioCacheConfig = if (impl != null) {
            impl.setAudioCacheConfig(config)
            null
        } else {
            config
        }
    }

    /**
     * Stored locally as well, and null is stored too, so a later initRtc replays only a non-null
     * processor.
     */
    override fun setLocalVideoProcessor(processor: LocalVideoProcessor?) {
        RTCLog.keyI(TAG, "KIT", "setLocalVideoProcessor", "set local video processor", mapOf("processor" to processor))
        dataManager.localVideoProcessor = processor
        mLocalVideoProcessor = processor
        mCurRtcServiceImpl?.setLocalVideoProcessor(processor)
    }

    /**
     * Records the triple in dataManager and in the local fields before forwarding. A null listener
     * clears the local copy, so initRtc will not replay it.
     */
    override fun setLocalVideoRender(bufferType: Int, pixelFormat: Int, listener: AudioEventListener?) {
        RTCLog.keyI(
            TAG, "KIT", "setLocalVideoRender", "set local video render", mapOf(
                "bufferType" to bufferType,
                "pixelFormat" to pixelFormat, "render" to listener
            )
        )
        dataManager.setLocalVideoRender(bufferType, pixelFormat, listener)
        mLocalVideoBufferType = bufferType
        mLocalVideoPixelFormat = pixelFormat
        mLocalVideoRender = listener
        mCurRtcServiceImpl?.setLocalVideoRender(bufferType, pixelFormat, listener)
    }

    override fun setProcessBeforeSendAudioFormat(format: AudioFrameFormat) {
        RTCLog.keyI(
            TAG,
            "KIT",
            "setProcessBeforeSendAudioFormat",
            "set process before send audio format",
            mapOf("format" to format)
        )
        dataManager.processBeforeSendAudioFormat = format
        mCurRtcServiceImpl?.setProcessBeforeSendAudioFormat(format)
    }

    /**
     * Same record-and-forward order as setLocalVideoRender, using the remote fields.
     */
    override fun setRemoteVideoRender(bufferType: Int, pixelFormat: Int, listener: AudioEventListener?) {
        RTCLog.keyI(
            TAG, "KIT", "setRemoteVideoRender", "set remote video render", mapOf(
                "bufferType" to bufferType,
                "pixelFormat" to pixelFormat, "render" to listener
            )
        )
        dataManager.setRemoteVideoRender(bufferType, pixelFormat, listener)
        mRemoteVideoBufferType = bufferType
        mRemoteVideoPixelFormat = pixelFormat
        mRemoteVideoRender = listener
        mCurRtcServiceImpl?.setRemoteVideoRender(bufferType, pixelFormat, listener)
    }

    override fun enableCustomVideoCapture(enable: Boolean) {
        RTCLog.keyI(TAG, "KIT", "enableCustomVideoCapture", "enable custom video capture", mapOf("enable" to enable))
        mCurRtcServiceImpl?.enableCustomVideoCapture(enable)
    }

    override fun configAudioUploadStream(param: AudioUploadStreamParam?) {
        RTCLog.keyI(TAG, "KIT", "configAudioUploadStream", "config audio upload stream", mapOf("audioStreamParam" to param))
        mCurRtcServiceImpl?.configAudioUploadStream(param)
    }

    /**
     * Stores the container weakly, so this manager does not keep the view alive. A null container
     * leaves any earlier reference in place.
     */
    override fun configVideoUploadStream(param: VideoUploadStreamParam, container: ViewGroup?) {
        RTCLog.keyI(TAG, "KIT", "configVideoUploadStream", "config video upload stream", mapOf("param" to param))
        mCurRtcServiceImpl?.configVideoUploadStream(param)
        if (container != null) {
            mWeakVideoContainer = WeakReference(container)
        }
    }

    override fun setTLVDataSource(dataSource: SeiPayloadProvider?) {
        RTCLog.keyI(TAG, "KIT", "setTLVDataSource", "set tlv data source", mapOf("source" to dataSource))
        dataManager.setTLVDataSource(dataSource)
        mCurRtcServiceImpl?.setTLVDataSource(dataSource)
    }

    override fun setVoiceChangerType(type: Int) {
        RTCLog.keyI(TAG, "KIT", "setVoiceChangerType", "set voice changer type", mapOf("type" to type))
        dataManager.setVoiceChangerType(type)
        mCurRtcServiceImpl?.setVoiceChangerType(type)
    }

    override fun getCustomAudioRenderingWithBuffer(frame: AudioFrame) {
        mCurRtcServiceImpl?.getCustomAudioRenderingWithBuffer(frame)
    }

    override fun enableCustomAudioRender(enable: Boolean) {
        RTCLog.keyI(TAG, "KIT", "enableCustomAudioRender", "enable:$enable")
        mCurRtcServiceImpl?.enableCustomAudioRender(enable)
    }

    override fun setCustomCaptureGLSyncMode(glSyncMode: Int) {
        RTCLog.keyI(TAG, "KIT", "setCustomCaptureGLSyncMode", "set custom capture glSyncMode", mapOf("mode" to glSyncMode))
        mCurRtcServiceImpl?.setCustomCaptureGLSyncMode(glSyncMode)
    }

    override fun sendCustomAudioFrame(frame: AudioFrame, outputNow: Int) {
        mCurRtcServiceImpl?.sendCustomAudioFrame(frame, outputNow)
    }

    override fun setCapturedAudioFormat(format: AudioFrameFormat) {
        RTCLog.keyI(TAG, "KIT", "setCapturedAudioFormat", "set capture audio format", mapOf("format" to format))
        dataManager.capturedAudioFormat = format
        mCurRtcServiceImpl?.setCapturedAudioFormat(format)
    }

    override fun setMixedPlayAudioFormat(format: AudioFrameFormat) {
        RTCLog.keyI(TAG, "KIT", "setMixedPlayAudioFormat", "set mixed play audio format", mapOf("format" to format))
        dataManager.mixedPlayAudioFormat = format
        mCurRtcServiceImpl?.setMixedPlayAudioFormat(format)
    }

    override fun configPullStreamBuffer(pullStreamParam: PullStreamParam) {
        RTCLog.keyI(TAG, "KIT", "configPullStreamBuffer", "config pull stream buffer", mapOf("rtcPullStreamParam" to pullStreamParam))
        mCurRtcServiceImpl?.configPullStreamBuffer(pullStreamParam)
    }

    override fun muteLocalVideo(mute: Boolean) {
        RTCLog.keyI(TAG, "KIT", "muteLocalVideo", "mute local video", extraInfo = "mute: $mute")
        dataManager.muteLocalVideo(mute)
        // A custom video source is muted or unmuted directly, and the method returns early, so the
        // instance's muteLocalVideo is not called. muteLocalVideoV2 always goes to the instance
        // instead.
        mVideoSource?.let {
            RTCLog.i(TAG, "KIT", "muteLocalVideo", "use custom capture", mapOf("mute" to mute, "videoSource" to it))
            if (mute) {
                it.muteVideo()
            } else {
                it.unMuteVideo()
            }
            return
        }
        RTCLog.i(TAG, "KIT", "muteLocalVideo", "use sdk capture", mapOf("mute" to mute))
        mCurRtcServiceImpl?.muteLocalVideo(mute)
    }

    override fun muteSpeaker(mute: Boolean) {
        RTCLog.keyI(TAG, "KIT", "muteSpeaker", "set mute speaker", mapOf("mute" to mute))
        dataManager.muteSpeaker(mute)
        mCurRtcServiceImpl?.muteSpeaker(mute)
    }

    override fun muteMic(mute: Boolean) {
        RTCLog.keyI(TAG, "KIT", "muteMic", "set mute mic", mapOf("mute" to mute))
        dataManager.muteMic(mute)
        mCurRtcServiceImpl?.muteMic(mute)
    }

    override fun adjustEarFeedBackVolume(volume: Int, enableExpandGain: Boolean) {
        RTCLog.keyI(
            TAG, "KIT", "adjustEarFeedBackVolume", "adjust earFeedback volume enableExpandGain:$enableExpandGain",
            mapOf("volume" to volume)
        )

        dataManager.adjustEarFeedBackVolume(volume)
        mCurRtcServiceImpl?.adjustEarFeedBackVolume(volume, enableExpandGain)
    }

    /**
     * 0 when no instance exists.
     */
    fun getRingBufferSize(): Int {
        return (mCurRtcServiceImpl?.getRingBufferSize() ?: 0)
    }

    fun pauseScreenCapture() {
        RTCLog.keyI(TAG, "KIT", "pauseScreenCapture", "pause screen capture")
        mCurRtcServiceImpl?.pauseScreenCapture()
    }

    fun bindMsgToAudioPkg(byteData: ByteArray?) {
        mCurRtcServiceImpl?.bindMsgToAudioPkg(byteData)
    }

    fun registerAudioCallback(sourceType: Int) {
        RTCLog.keyI(TAG, "KIT", "registerAudioCallback", "registerAudioCallback $sourceType")
        mCurRtcServiceImpl?.registerAudioCallback(sourceType)
    }

    fun unRegisterAudioCallback(sourceType: Int) {
        RTCLog.keyI(TAG, "KIT", "unRegisterAudioCallback", "unRegisterAudioCallback $sourceType")
        mCurRtcServiceImpl?.unRegisterAudioCallback(sourceType)
    }

    fun setVideoMuteImage(image: Bitmap, fps: Int) {
        RTCLog.keyI(TAG, "KIT", "setVideoMuteImage", "setVideoMuteImage", mapOf("image" to image, "fps" to fps))
        mCurRtcServiceImpl?.setVideoMuteImage(image, fps)
    }


    /**
     * Both the log and the instance get the clamped value; 120 is logged and sent as 100.
     */
    fun setRemoteAudioVolume(roomUserUID: String, volume: Int) {
        RTCLog.keyI(
            TAG, "KIT", "setRemoteAudioVolume", "set remote audio volume", mapOf(
                "roomUID" to roomUserUID,
                "volume" to getLegalVolume(volume)
            )
        )
        mCurRtcServiceImpl?.setRemoteAudioVolume(roomUserUID, getLegalVolume(volume))
    }

    fun enableDetectAudioVolume(enable: Boolean) {
        RTCLog.keyI(TAG, "KIT", "enableDetectAudioVolume", "enable:$enable")
        mCurRtcServiceImpl?.enableDetectAudioVolume(enable)
    }

    /**
     * Wraps the container in a RenderContext and uses the context overload, so both paths behave
     * the same.
     */
    override fun startCapturePushVideo(container: ViewGroup?, callback: ((ErrorInfo2?) -> Unit)?) {
        RTCLog.keyI(TAG, "KIT", "startCapturePushVideo", "start capture and push video", mapOf("view" to container))
        startCapturePushVideo(RenderContext(container), callback)
    }

    override fun startCapturePushVideo(ctx: RenderContext?, callback: ((ErrorInfo2?) -> Unit)?) {
        RTCLog.keyI(TAG, "KIT", "startCapturePushVideo", "start capture and push video", mapOf("context" to ctx))
        // Custom source: custom capture is enabled with a StartCapturePushVideoCallback built from
        // the source, this manager and the caller's callback. No listener broadcast happens on
        // this path.
        mVideoSource?.let { videoSource ->
            RTCLog.i(TAG, "KIT", "startCapturePushVideo", "use custom capture", mapOf("videoSource" to videoSource))
            mCurRtcServiceImpl?.enableCustomVideoCapture(true, StartCapturePushVideoCallback(videoSource, this, callback))
        } ?: let {
            RTCLog.i(TAG, "KIT", "startCapturePushVideo", "use sdk capture", mapOf("context" to ctx))
            mCurRtcServiceImpl?.enableCustomVideoCapture(false)
            // The completion records the start in dataManager even when errInfo is non-null. It
            // then invokes the caller's callback and broadcasts
            // onEnableCapturePushVideoResult(true, errInfo) to every listener, in that order.
            mCurRtcServiceImpl?.startPushVideo(ctx) { errInfo ->
                dataManager.startCapturePushVideo(ctx)
                callback?.invoke(errInfo)
                invokeRTCCallback {
                    it?.onEnableCapturePushVideoResult(true, errInfo)
                }
            }
        }
    }

    override fun stopCapturePushVideo(cb: ((ErrorInfo2?) -> Unit)?) {
        RTCLog.keyI(TAG, "KIT", "stopCapturePushVideo", "stop capture and push video")
        // Unlike the start path, dataManager records the stop up front, before the instance has
        // answered.
        dataManager.stopCapturePushVideo()
        // Custom source: custom capture is turned off with a StopCapturePushVideoCallback. The SDK
        // path below instead broadcasts onEnableCapturePushVideoResult(false, errInfo) after the
        // caller's callback.
        mVideoSource?.let { videoSource ->
            RTCLog.i(TAG, "KIT", "stopCapturePushVideo", "stop custom capture", mapOf("videoSource" to videoSource))
            mCurRtcServiceImpl?.enableCustomVideoCapture(false, StopCapturePushVideoCallback(videoSource, this, cb))
        } ?: let {
            RTCLog.i(TAG, "KIT", "stopCapturePushVideo", "stop sdk capture")
            mCurRtcServiceImpl?.stopPushVideo { errInfo ->
                cb?.invoke(errInfo)
                invokeRTCCallback {
                    it?.onEnableCapturePushVideoResult(false, errInfo)
                }
            }
        }
    }


    override fun startCapturePushAudio() {
        RTCLog.keyI(TAG, "KIT", "startCapturePushAudio", "start capture and push audio")
        dataManager.startCapturePushAudio()
        // Custom source: the instance switches to custom capture before the source starts, so
        // frames the source sends through sendCustomAudioFrame arrive after that switch.
        mAudioSource?.let { audioSource ->
            RTCLog.i(TAG, "KIT", "startCapturePushAudio", "use custom capture", mapOf("audioSource" to mAudioSource))
            mCurRtcServiceImpl?.enableCustomAudioCapture(true)
            audioSource.start()
        } ?: let {
            RTCLog.i(TAG, "KIT", "startCapturePushAudio", "use sdk capture")
            // Custom capture is explicitly disabled before SDK capture starts, in case a custom
            // source was used earlier.
            mCurRtcServiceImpl?.enableCustomAudioCapture(false)
            mCurRtcServiceImpl?.startPushAudio()
        }
    }

    override fun stopCapturePushAudio() {
        RTCLog.keyI(TAG, "KIT", "stopCapturePushAudio", "stop capture and push audio")
        dataManager.stopCapturePushAudio()
        // The custom source stops before custom capture is turned off, the reverse of the start
        // order. The SDK path only calls stopPushAudio.
        mAudioSource?.let { audioSource ->
            RTCLog.i(TAG, "KIT", "stopCapturePushAudio", "stop custom capture", mapOf("audioSource" to mAudioSource))
            audioSource.stop()
            mCurRtcServiceImpl?.enableCustomAudioCapture(false)
        } ?: let {
            RTCLog.i(TAG, "KIT", "stopCapturePushAudio", "stop sdk capture")
            mCurRtcServiceImpl?.stopPushAudio()
        }
    }

    override fun startPullAudio(roomUserUID: String, callback: ((Int) -> Unit)?) {
        RTCLog.keyI(TAG, "KIT", "startPullAudio", "start pull audio", mapOf("roomUID" to roomUserUID))
        mCurRtcServiceImpl?.startPullAudio(roomUserUID, callback)
    }

    /**
     * This overload and the list form of stopPullAudio hand the whole array to the instance in one
     * call.
     */
    fun startPullAudio(roomUIDList: Array<String>, callback: ((Int) -> Unit)?) {
        RTCLog.keyI(TAG, "KIT", "startPullAudio", "start pull audio", mapOf("roomUID" to roomUIDList))
        mCurRtcServiceImpl?.startPullAudio(roomUIDList, callback)
    }

    override fun startPullVideo(roomUserUID: String, container: ViewGroup?) {
        RTCLog.keyI(TAG, "KIT", "startPullVideo", "start pull video", mapOf("roomUID" to roomUserUID, "view" to container))
        mCurRtcServiceImpl?.startPullVideo(roomUserUID, container)
    }

    fun startPullVideo(roomUserUID: String, ctx: RenderContext?) {
        RTCLog.keyI(TAG, "KIT", "startPullVideo", "start pull video", mapOf("roomUID" to roomUserUID, "context" to ctx))
        mCurRtcServiceImpl?.startPullVideo(roomUserUID, ctx)
    }

    override fun stopPullAudio(roomUserUID: String) {
        RTCLog.keyI(TAG, "KIT", "stopPullAudio", "stop pull audio", mapOf("roomUID" to roomUserUID))
        mCurRtcServiceImpl?.stopPullAudio(roomUserUID)
    }

    fun stopPullAudio(roomUIDList: Array<String>) {
        RTCLog.keyI(TAG, "KIT", "stopPullAudio", "stop pull audio", mapOf("roomUID" to roomUIDList))
        mCurRtcServiceImpl?.stopPullAudio(roomUIDList)
    }

    override fun stopPullVideo(roomUserUID: String) {
        RTCLog.keyI(TAG, "KIT", "stopPullVideo", "stop pull video", mapOf("roomUID" to roomUserUID))
        mCurRtcServiceImpl?.stopPullVideo(roomUserUID)
    }

    /**
     * The log records only the map size, null when the map is null; the map itself goes to
     * dataManager and then to the instance.
     */
    override fun updateRoleConfig(roleConfig: MutableMap<String, String>?) {
        RTCLog.keyI(TAG, "KIT", "updateRoleConfig", "updateRoleConfig", mapOf("roleConfig.size" to roleConfig?.size))
        dataManager.updateRoleConfig(roleConfig)
        mCurRtcServiceImpl?.updateRoleConfig(roleConfig)
    }

    override fun startSpeedTest(param: SpeedTestParam?, callback: RtcResultCallback?) {
        RTCLog.keyI(TAG, "KIT", "startSpeedTest", "start speed test", mapOf("param" to param))
        mCurRtcServiceImpl?.startSpeedTest(param, callback)
    }

    override fun stopSpeedTest() {
        RTCLog.keyI(TAG, "KIT", "stopSpeedTest", "stop speed test")
        mCurRtcServiceImpl?.stopSpeedTest()
    }

    override fun setParams(key: String, value: Map<String, Any>) {
        // Both listed keys only add a warning that points to switchRole or updateRoleConfig. They
        // are still recorded and forwarded below like any other key.
        when (key) {
            "AVSDKChangeControlRole" -> RTCLog.w(
                TAG,
                "KIT",
                "setParams",
                "设置流控角色请使用 switchRole(role: Int, controlRole: String?) 方法，该方法即将废弃"
            )
            "AVSDKUpdateSpearCtrlRoleConfig" -> RTCLog.w(
                TAG,
                "KIT",
                "setParams",
                "设置流控配置请使用 updateRoleConfig() 方法，该方法即将废弃"
            )
        }
        dataManager.setParams(key, value)
        mCurRtcServiceImpl?.setParams(key, value)
    }

    /**
     * false when no instance exists.
     */
    fun sendCustomMsg(data: ByteArray, cmdID: Int, reliable: Boolean, ordered: Boolean): Boolean {
        return mCurRtcServiceImpl?.sendCustomMsg(data, cmdID, reliable, ordered) ?: false
    }

    /**
     * false when no instance exists, as with sendCustomMsg.
     */
    override fun sendSEIMsg(message: ByteArray, repeatCount: Int, channel: Int): Boolean {
        return mCurRtcServiceImpl?.sendSEIMsg(message, repeatCount, channel) ?: false
    }

    fun sendAudioSideInfo(data: ByteArray?, syncID: Double, channel: Int) {
        RTCLog.keyI(TAG, "KIT", "sendAudioSideInfo", "sendAudioSideInfo", mapOf("channel" to channel))
        mCurRtcServiceImpl?.sendAudioSideInfo(data, syncID, channel)
    }

    override fun startPublishCDNStream(cdnParam: PublishCDNParam?) {
        RTCLog.keyI(TAG, "KIT", "startPublishCDNStream", "start publish CDN param: $cdnParam")
        mCurRtcServiceImpl?.startPublishCDNStream(cdnParam)
    }

    override fun stopPublishCDNStream() {
        RTCLog.keyI(TAG, "KIT", "stopPublishCDNStream", "stop publish CDN ")
        mCurRtcServiceImpl?.stopPublishCDNStream()
    }

    /**
     * The URL is recorded in dataManager and in mStreamCDNURL before the instance is asked to
     * publish.
     */
    override fun startPublishCDN(streamURL: String?) {
        RTCLog.keyI(TAG, "KIT", "startPublishCDN", "start publish CDN", mapOf("streamURL" to streamURL))
        dataManager.startPublishCDN(streamURL)
        mStreamCDNURL = streamURL
        mCurRtcServiceImpl?.startPublishCDN(streamURL)
    }

    override fun stopPublishCDN() {
        RTCLog.keyI(TAG, "KIT", "stopPublishCDN", "stop publish CDN")
        dataManager.stopPublishCDN()
        mCurRtcServiceImpl?.stopPublishCDN()
    }

    /**
     * The callback goes to both dataManager and the instance.
     */
    override fun startLocalRecording(recordingParam: StubHolder, callback: RtcExceptionCallback?) {
        RTCLog.keyI(TAG, "KIT", "startLocalRecording", "start local recording", mapOf("param" to recordingParam, "callback" to callback))
        dataManager.startLocalRecording(recordingParam, callback)
        mCurRtcServiceImpl?.startLocalRecording(recordingParam, callback)
    }

    fun stopLocalRecording() {
        RTCLog.keyI(TAG, "KIT", "stopLocalRecording", "stop local recording")
        dataManager.stopLocalRecording()
        mCurRtcServiceImpl?.stopLocalRecording()
    }

    fun setVideoBitrate(bitrate: Int) {
        RTCLog.keyI(TAG, "KIT", "setVideoBitrate", "set video bitrate", mapOf("bitrate" to bitrate))
        mCurRtcServiceImpl?.setVideoBitrate(bitrate)
    }

    override fun setAudioQuality(quality: Int): Boolean {
        RTCLog.keyI(TAG, "KIT", "setAudioQuality", "set audio quality", mapOf("quality" to quality))
        dataManager.audioQuality = quality
        mAudioQuality = quality
        // 0 is recorded in dataManager and mAudioQuality but never forwarded.
        if (quality != 0) {
            mCurRtcServiceImpl?.setAudioQuality(quality)
        }
        // Returns true in every case, whether or not an instance exists.
        return true
    }

    fun enableExtremeSpeedTransfer(enable: Boolean) {
        RTCLog.keyI(TAG, "KIT", "enableExtremeSpeedTransfer", "enableExtremeSpeedTransfer", mapOf("enable" to enable))
        mCurRtcServiceImpl?.enableExtremeSpeedTransfer(enable)
    }

    fun enableRealtimeChorus(enable: Boolean) {
        mCurRtcServiceImpl?.enableRealtimeChorus(enable)
    }

    fun connectOtherRoom(param: OtherRoomInfo) {
        RTCLog.keyI(TAG, "KIT", "connectOtherRoom", "connect other room", mapOf("param" to param))
        mCurRtcServiceImpl?.connectOtherRoom(param)
    }

    override fun connectOtherRoom(param: RoomInfo2) {
        RTCLog.keyI(TAG, "KIT", "connectOtherRoom", "connect other room", mapOf("param" to param))
        mCurRtcServiceImpl?.connectOtherRoom(param)
    }

    override fun disconnectOtherRoom() {
        RTCLog.keyI(TAG, "KIT", "disconnectOtherRoom", "disconnect other room")
        mCurRtcServiceImpl?.disconnectOtherRoom()
    }

    /**
     * The interface form is the full main-instance release: sources are detached and released and
     * the audio processor is notified.
     */
    override fun releaseRtc() {
        RTCLog.keyI(TAG, "KIT", "releaseRtc", "release rtc")
        releaseRtc(false)
    }

    fun setMixTranscodingConfig(config: MixTranscodingConfig?) {
        RTCLog.keyI(TAG, "KIT", "setMixTranscodingConfig", "set mix transcoding config", mapOf("config" to config))
        mCurRtcServiceImpl?.setMixTranscodingConfig(config)
    }

    fun stopScreenCapture() {
        RTCLog.keyI(TAG, "KIT", "stopScreenCapture", "stop screen capture")
        mCurRtcServiceImpl?.stopScreenCapture()
    }

    fun resumeScreenCapture() {
        RTCLog.keyI(TAG, "KIT", "resumeScreenCapture", "resume screen capture")
        mCurRtcServiceImpl?.resumeScreenCapture()
    }

    fun startScreenCapture(streamParam: VideoUploadStreamParam?, properties: Map<String, Any>?) {
        RTCLog.keyI(TAG, "KIT", "startScreenCapture", "start screen capture", mapOf("param" to streamParam))
        mCurRtcServiceImpl?.startScreenCapture(streamParam, properties)
    }

    fun setScreenCaptureCropRect(x: Int, y: Int, width: Int, height: Int) {
        RTCLog.keyI(
            TAG, "KIT", "setScreenCaptureCropRect", "set screen capture crop rect",
            mapOf("x" to x, "y" to y, "width" to width, "height" to height)
        )
        mCurRtcServiceImpl?.setScreenCaptureCropRect(x, y, width, height)
    }

    override fun startMixStreamTaskWithConfig(streamParam: MixStreamTaskParam, callback: ((ErrorInfo2?) -> Unit)?) {
        RTCLog.keyI(TAG, "KIT", "startMixStreamTaskWithConfig", "start mix stream task", mapOf("mixStreamTaskParam" to streamParam))
        mCurRtcServiceImpl?.startMixStreamTaskWithConfig(streamParam, callback)
    }

    override fun stopMixSteamTaskID(taskId: String, callback: ((ErrorInfo2?) -> Unit)?) {
        RTCLog.keyI(TAG, "KIT", "stopMixSteamTaskID", "stop mix stream task", mapOf("mixStreamId" to taskId))
        mCurRtcServiceImpl?.stopMixSteamTaskID(taskId, callback)
    }

    override fun startPublishingStream(streamParam: PublisherParam) {
        RTCLog.keyI(TAG, "KIT", "startPublishingStream", "start publish stream", mapOf("rtcPublisherParam" to streamParam))
        mCurRtcServiceImpl?.startPublishingStream(streamParam)
    }

    override fun stopPublishingStream(streamParam: PublisherParam) {
        RTCLog.keyI(TAG, "KIT", "stopPublishingStream", "stop publish stream", mapOf("rtcPublisherParam" to streamParam))
        mCurRtcServiceImpl?.stopPublishingStream(streamParam)
    }

    fun enableBlackStream(enable: Boolean, width: Int, height: Int) {
        RTCLog.keyI(TAG, "KIT", "enableBlackStream", "enable black stream", mapOf("enable" to enable, "width" to width, "height" to height))
        mCurRtcServiceImpl?.enableBlackStream(enable, width, height)
    }

    fun enableAuxStream(enable: Boolean) {
        RTCLog.keyI(TAG, "KIT", "enableAuxStream", "enable aux stream", mapOf("enable" to enable))
        mCurRtcServiceImpl?.enableAuxStream(enable)
    }

    fun enableLowDelayMode(enable: Boolean) {
        RTCLog.keyI(TAG, "KIT", "enableLowDelayMode", "enable low delay mode", mapOf("enable" to enable))
        mCurRtcServiceImpl?.enableLowDelayMode(enable)
    }

    fun startHlsStreamer(channelType: Int, isRecorded: Boolean, param: Any?) {
        RTCLog.keyI(TAG, "KIT", "startHlsStreamer", "startHlsStreamer", mapOf("relationId" to channelType, "audio" to isRecorded))
        mCurRtcServiceImpl?.startHlsStreamer(channelType, isRecorded, param)
    }

    fun stopHlsStreamer(channelType: Int, taskId: Long, param: Any?) {
        RTCLog.keyI(TAG, "KIT", "stopHlsStreamer", "stopHlsStreamer", mapOf("relationId" to channelType, "channelId" to taskId))
        mCurRtcServiceImpl?.stopHlsStreamer(channelType, taskId, param)
    }

    fun startVideoRecorder(channelType: Int, isRecorded: Boolean, filename: String, param: Any?) {
        RTCLog.keyI(
            TAG,
            "KIT",
            "startVideoRecorder",
            "startVideoRecorder",
            mapOf("relationId" to channelType, "audio" to isRecorded, "fileName" to filename)
        )
        mCurRtcServiceImpl?.startVideoRecorder(channelType, isRecorded, filename, param)
    }

    fun stopVideoRecorder(channelType: Int, isRecorded: Boolean, param: Any?) {
        RTCLog.keyI(TAG, "KIT", "stopVideoRecorder", "stopVideoRecorder", mapOf("relationId" to channelType, "audio" to isRecorded))
        mCurRtcServiceImpl?.stopVideoRecorder(channelType, isRecorded, param)
    }

    /**
     * 0 when no instance exists.
     */
    fun getNtpTimestamp(): Long {
        return mCurRtcServiceImpl?.getNtpTimestamp() ?: 0
    }

    /**
     * -1 when no instance exists, which tells that case apart from a measured cost of 0.
     */
    override fun getRtcEnterRoomTimeCost(): Long {
        return mCurRtcServiceImpl?.getRtcEnterRoomTimeCost() ?: -1L
    }

    /**
     * Reads only the map; a roomUID with no entry counts as unavailable.
     */
    fun isVideoAvailable(roomUID: String): Boolean {
        val available = mVideoAvailableMap[roomUID] ?: false
        RTCLog.keyI(
            TAG, "KIT", "isVideoAvailable", "is video available", mapOf("roomUID" to roomUID),
            result = available
        )
        return available
    }

    fun isAudioAvailable(roomUID: String): Boolean {
        val available = mAudioAvailableMap[roomUID] ?: false
        RTCLog.keyI(
            TAG, "KIT", "isAudioAvailable", "is audio available", mapOf("roomUID" to roomUID),
            result = available
        )
        return available
    }

    override fun setStreamRecvMode(recvAudio: Boolean, recvVideo: Boolean) {
        RTCLog.keyI(
            TAG, "KIT", "setStreamRecvMode", "set audio, video stream recv mode", mapOf(
                "audio" to recvAudio,
                "video" to recvVideo
            )
        )
        mCurRtcServiceImpl?.setStreamRecvMode(recvAudio, recvVideo)
    }

    /**
     * Written by the proxy's onAudioProcessBeforeSend, and only on the main instance, so a
     * sub-room manager keeps returning 0 until releaseRtc.
     */
    fun getLocalAudioTimestamp(): Long {
        return mLocalAudioTimestamp.also {
            RTCLog.keyI(TAG, "KIT", "getLocalAudioTimestamp", "get local audio timestamp", result = it)
        }
    }

    /**
     * Filled by the proxy's onRemoteAudioFrameCome under the userId it receives. An unknown
     * roomUID, or any roomUID after releaseRtc or preRelease cleared the map, gives 0.
     */
    fun getRemoteAudioTimestampByRoomUID(roomUID: String): Long {
        return (mAudioTimestampMap[roomUID] ?: 0L).also {
            RTCLog.keyI(
                TAG, "KIT", "getRemoteAudioTimestampByRoomUID", "get remote audio timestamp",
                mapOf("roomUID" to roomUID), it
            )
        }
    }

    fun setAudioPacketExtraDataListener(listener: StreamDataListener?) {
        mCurRtcServiceImpl?.setAudioPacketExtraDataListener(listener)
    }

    override fun setAudioSource(tmediaSource: VideoFrameSource?) {
        val old = mAudioSource
        RTCLog.keyI(
            TAG,
            "KIT",
            "setAudioSource",
            "set audio source",
            mapOf("audioSource" to tmediaSource),
            extraInfo = "old audio source: $old"
        )
        // 同一个音频源多次调用设置
        if (old == tmediaSource) {
            // Setting the same source again (by equality) keeps its listener and does not release
            // it.
            return
        }
        // The previous source is detached first, then released, so it cannot push into this
        // manager afterwards.
        old?.setFrameListener(null)
        old?.release()
        dataManager.audioSource = tmediaSource
        mAudioSource = tmediaSource
        // A null argument only detaches and releases the old source and clears the references.
        tmediaSource?.setFrameListener(object : VideoFrameSource.FrameListener {
            override fun onFrame(source: VideoFrameSource, frame: AudioFrame) {
                /**
                 * 自定义音频源送出逻辑
                 * 1、onCapturedOriginAudioFrame：原始音频送给接入上层
                 * 2、sendCustomAudioFrame：原始音频给到 SDK，发送到房间内其他成员
                 */
                mAudioDataProcessor?.onCapturedOriginAudioFrame(frame)
                // Custom-capture frames reach mAudioDataProcessor through this listener, because
                // the proxy's onCapturedOriginAudioFrame drops SDK origin frames. Each frame goes
                // to the processor first, then to the instance for sending.
                mCurRtcServiceImpl?.sendCustomAudioFrame(frame)
            }
        })
    }

    override fun setVideoSource(tmediaSource: VideoController?) {
        val old = mVideoSource
        RTCLog.keyI(
            TAG,
            "KIT",
            "setVideoSource",
            "set video source",
            mapOf("videoSource" to tmediaSource),
            extraInfo = "old video source: $old"
        )
        // Same rules as setAudioSource: the same source is a no-op, and a different one makes the
        // old source lose its callback and be released.
        if (old == tmediaSource) {
            return
        }
        old?.setVideoFrameOutputCallback(null)
        old?.release()
        dataManager.videoSource = tmediaSource
        mVideoSource = tmediaSource
        tmediaSource?.setVideoFrameOutputCallback(object : VideoController.FrameOutputListener {

            override fun onFrame(source: VideoController, frame: VideoFrame) {
                // The flag is reset only by releaseRtc and preRelease, so replacing the source
                // does not produce another first-frame report.
                if (!selfVideoSourceFirstFrame) {
                    selfVideoSourceFirstFrame = true
                    // Reports the first frame to wrapperCallbackImpl twice, without and with the
                    // frame size. Both use this room's roomUID, or "" before enterRoom.
                    wrapperCallbackImpl.onUserFirstVideoFrame(mRtcRoomInfo?.roomUID ?: "")
                    wrapperCallbackImpl.onUserFirstVideoFrame(mRtcRoomInfo?.roomUID ?: "", frame.width, frame.height)
                }
                // Every custom frame, the first one included, is sent to the instance.
                mCurRtcServiceImpl?.sendCustomVideoFrame(frame)
            }
        })
    }

    override fun setAudioProcessor(processor: AudioFrameListener?) {
        RTCLog.keyI(TAG, "KIT", "setAudioProcessor", "set audio processor", mapOf("processor" to processor))
        dataManager.audioProcessor = processor
        mAudioDataProcessor = processor
        // The proxy is registered, not the processor. With no instance, initRtc registers it
        // later. A null processor leaves any registered proxy in place, but it then forwards
        // nothing.
        if (mCurRtcServiceImpl != null && processor != null) {
            mCurRtcServiceImpl?.setAudioProcessor(mAudioProcessCallbackProxy)
        }
    }

    /**
     * 音频数据分发
     */
    @Volatile
    private var mAudioDataProcessor: AudioFrameListener? = null

    fun setAudioProcessor(processor: AudioFrameListener?, addExtraData: Boolean) {
        RTCLog.keyI(
            TAG, "KIT", "setAudioProcessor", "set audio processor",
            mapOf("processor" to processor, "autoRegister" to addExtraData)
        )
        dataManager.audioProcessor = processor
        mAudioDataProcessor = processor
        // Same as the one-argument form, except addExtraData goes along with the proxy. initRtc
        // later re-registers the proxy without it.
        if (mCurRtcServiceImpl != null && processor != null) {
            mCurRtcServiceImpl?.setAudioProcessor(mAudioProcessCallbackProxy, addExtraData)
        }
    }

    /**
     * 音频回调代理，记录时间戳并转发给 mAudioDataProcessor
     */
    private var mAudioProcessCallbackProxy: AudioFrameListener? = object : AudioFrameListener {
        // Sub-room instances swallow captured frames, so only the main instance passes them on.
        override fun onCapturedAudioFrame(frame: AudioFrame) {
            if (!mIsSubCloud) {
                mAudioDataProcessor?.onCapturedAudioFrame(frame)
            }
        }

        // Left empty on purpose, as the comment inside says.
        override fun onCapturedOriginAudioFrame(frame: AudioFrame) {
            // 禁止分发给到集成层，自定义采集在 setAudioSource 逻辑中处理
        }

        // Records the remote timestamp before forwarding. This runs on sub-room instances too,
        // unlike the captured and mixed-play paths.
        override fun onRemoteAudioFrameCome(frame: AudioFrame, userId: String) {
            mAudioTimestampMap[userId] = frame.timestamp
            mAudioDataProcessor?.onRemoteAudioFrameCome(frame, userId)
        }

        // Mixed-play frames are forwarded only on the main instance.
        @Throws(CloneNotSupportedException::class)
        override fun onMixedPlayAudioFrame(frame: AudioFrame, mixedSid: Boolean) {
            if (!mIsSubCloud) {
                mAudioDataProcessor?.onMixedPlayAudioFrame(frame, mixedSid)
            }
        }

        // Forwarded on every instance, without the sub-room check.
        override fun onMixedAllAudioFrame(frame: AudioFrame, mixSid: Boolean) {
            mAudioDataProcessor?.onMixedAllAudioFrame(frame, mixSid)
        }

        // On the main instance, records the local timestamp before forwarding; on a sub-room
        // instance, neither happens.
        override fun onAudioProcessBeforeSend(frame: AudioFrame, mixedSid: Boolean) {
            if (!mIsSubCloud) {
                mLocalAudioTimestamp = frame.timestamp
                mAudioDataProcessor?.onAudioProcessBeforeSend(frame, mixedSid)
            }
        }

        // Notifies the current processor, then drops it, so the proxy forwards nothing more. A
        // later initRtc then skips registering the proxy until setAudioProcessor is called again.
        override fun onRelease() {
            mAudioDataProcessor?.onRelease()
            mAudioDataProcessor = null
        }

    }

    fun setPlayStreamsAlignmentProperty(mode: Int) {
        RTCLog.keyI(
            TAG,
            "KIT",
            "setPlayStreamsAlignmentProperty",
            "set play stream alignment property",
            mapOf("alignmentMode" to mode)
        )
        mCurRtcServiceImpl?.setPlayStreamsAlignmentProperty(mode)
    }


    /**
     * null when no instance exists. initRtc of another manager calls this when this manager is its
     * provider.
     */
    override fun rtcInstanceForSubCloud(): TMERTCInterface? {
        RTCLog.keyI(TAG, "KIT", "rtcInstanceForSubCloud", "rtcInstanceForSubCloud")
        return mCurRtcServiceImpl?.rtcInstanceForSubCloud()
    }

    /**
     * Returns the current instance or null, without creating one.
     */
    fun rtcInstance(): TMERTCInterface? {
        RTCLog.keyI(TAG, "KIT", "rtcInstance", "rtcInstance")
        return mCurRtcServiceImpl
    }

    override fun getRtcType(): Int {
        return mRtcSdkType
    }

    /**
     * Always mutes through the instance, even when a custom video source is set.
     */
    fun muteLocalVideoV2(mute: Boolean) {
        RTCLog.keyI(TAG, "KIT", "muteLocalVideoV2", "mute local video", extraInfo = "mute: $mute")
        dataManager.muteLocalVideo(mute)
        mCurRtcServiceImpl?.muteLocalVideo(mute)
    }

    /**
     * null when no instance exists. mQuality samples through this same method.
     */
    override fun getQualityStats(): QualityStats? {
        return mCurRtcServiceImpl?.getQualityStats().also {
            RTCLog.keyI(TAG, "KIT", "getQualityStats", "get quality stats", result = it)
        }
    }

    /**
     * Recorded in dataManager and then handed to roomManager; the instance is not called directly.
     */
    override fun configSwitchRTCInfo(i: Int, switchInfo: SwitchInfo) {
        RTCLog.keyI(TAG, "KIT", "configSwitchRTCInfo", "config switch rtc info", mapOf("rtcType" to i, "info" to switchInfo))
        dataManager.configSwitchRTCInfo(i, switchInfo)
        roomManager.configSwitchRTCInfo(i, switchInfo)
    }

    /**
     * 切换RTC
     * @param i 目标 rtcType
     */
    fun switchRTC(
        i: Int, callback: RtcFailureCallback?
    ) {
        RTCLog.keyI(TAG, "KIT", "switchRTC", "switch RTC", mapOf("rtcType" to i, "callback" to callback))
        // Delegated entirely to roomManager, with nothing recorded in dataManager here.
        roomManager.switchRTC(i, callback)
    }

    /**
     * All three switchRole overloads record the role in dataManager before forwarding it.
     */
    override fun switchRole(roleType: Int, controlRole: String?, callback: ResultCallback?) {
        RTCLog.keyI(TAG, "KIT", "switchRole", "switch role", mapOf("role" to roleType, "controlRole" to controlRole, "callback" to callback))
        dataManager.switchRole(roleType, controlRole)
        mCurRtcServiceImpl?.switchRole(roleType, controlRole, callback)
    }

    fun switchRole(roleType: Int, controlRole: String?, callback: ((SwitchRoleResult) -> Unit)?) {
        RTCLog.keyI(TAG, "KIT", "switchRole", "switch role", mapOf("role" to roleType, "controlRole" to controlRole))
        dataManager.switchRole(roleType, controlRole)
        mCurRtcServiceImpl?.switchRole(roleType, controlRole, callback)
    }

    /**
     * Returns true in every case, whether or not an instance exists.
     */
    override fun switchRole(role: Int): Boolean {
        RTCLog.keyI(TAG, "KIT", "switchRole", "switch role", mapOf("role" to role))
        dataManager.switchRole(role)
        mCurRtcServiceImpl?.switchRole(role)
        return true
    }

    /**
     * The log text says video, but the call stops pulling audio.
     */
    fun stopAllPullAudio() {
        RTCLog.keyI(TAG, "KIT", "stopAllPullAudio", "stop all pull video")
        mCurRtcServiceImpl?.stopAllPullAudio()
    }

    fun stopAllPullVideo() {
        RTCLog.keyI(TAG, "KIT", "stopAllPullVideo", "stop all pull video")
        mCurRtcServiceImpl?.stopAllPullVideo()
    }

    /**
     * 释放 RTC 实例及相关资源，isSubCloud 为 true 时不释放音视频源
     */
    fun releaseRtc(isSubCloud: Boolean) {
        // The instance is destroyed and the field cleared first, so every later instance call,
        // here or from other threads, finds null.
        mCurRtcServiceImpl?.destroyRTCInstance()
        mCurRtcServiceImpl = null
        stopSpeedTest()
        // Only the main instance notifies the audio proxy. A sub-room release keeps
        // mAudioDataProcessor.
        if (!isSubCloud) {
            mCurRtcServiceImpl?.setAudioProcessor(null)
            // Runs the proxy's onRelease, which notifies the current processor and then clears
            // mAudioDataProcessor.
            mAudioProcessCallbackProxy?.onRelease()
        }
        // Audio availability and timestamps are cleared; mVideoAvailableMap and
        // mLocalAudioTimestamp are left as they are.
        mAudioAvailableMap.clear()
        mAudioTimestampMap.clear()
        mLocalVideoProcessor = null
        mLocalVideoRender = null
        mRemoteVideoRender = null
        // A main release detaches and releases the video source. A sub-room release only drops the
        // reference, as the KDoc says, so a source shared with another manager stays usable.
        if (!isSubCloud) {
            mVideoSource?.setVideoFrameOutputCallback(null)
            mVideoSource?.release()
        }
        // Resetting the flag lets the next custom video source report a first frame again.
        mVideoSource = null
        selfVideoSourceFirstFrame = false
        if (!isSubCloud) {
            mAudioSource?.setFrameListener(null)
            mAudioSource?.release()
        }
        mAudioSource = null
        // Clearing the list also drops mRoomCallback; the removeRTCCallback call below removes it
        // from dataManager as well.
        mTMEManagerCallbacks.clear()
        dataManager.clear()
        removeRTCCallback(mRoomCallback)
    }

    /**
     * Clears listeners, cached settings and source references like releaseRtc, but keeps the
     * instance, does not detach or release the sources, and leaves mAudioDataProcessor set.
     */
    fun preRelease() {
        stopSpeedTest()
        mAudioAvailableMap.clear()
        mAudioTimestampMap.clear()
        mLocalVideoProcessor = null
        mLocalVideoRender = null
        mRemoteVideoRender = null
        mVideoSource = null
        selfVideoSourceFirstFrame = false
        mAudioSource = null
        mTMEManagerCallbacks.clear()
        dataManager.clear()
    }

}
