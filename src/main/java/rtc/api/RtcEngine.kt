/*
 * Declares the engine contract for one RTC session: room entry and exit, pulling remote audio and
 * video by user ID, pushing local capture, CDN publishing and stream mixing, custom audio and
 * video sources, and mic, speaker and ear-return controls. Default methods are thin wrappers:
 * enableVideo and disableVideo toggle enableCustomVideoCapture, pushAudioData sends raw bytes as a
 * 48000 Hz two-channel frame on index 0, and setLocalView and removeLocalView start and stop the
 * capture push. The companion forwards every RTCManagerExtend member to RTCManagerHolder.
 */
package rtc.api

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.ViewGroup
import androidx.annotation.IntRange
import androidx.annotation.RestrictTo
import app.audio.listener.AudioEventListener
import app.audio.listener.AudioFrameListener
import app.audio.listener.LocalVideoProcessor
import app.video.VideoController
import app.video.VideoFrameSource
import com.lordaren.rtc.internal.RTCManagerExtend
import com.lordaren.rtc.internal.RTCManagerHolder
import com.lordaren.rtc.report.ReportSink
import media.frame.AudioFrame
import party.live.rtc.BundleCallback
import party.live.rtc.RtcEventListener
import party.live.rtc.RtcExceptionCallback
import party.live.rtc.RtcResultCallback
import party.live.rtc.SeiPayloadProvider
import rtc.audio.AudioFrameFormat
import app.task2.LogCallback
import rtc.callback.ResultCallback
import rtc.data.AudioCacheConfig
import rtc.data.AudioUploadStreamParam
import rtc.data.ErrorInfo2
import rtc.data.PublishCDNParam
import rtc.data.QualityStats
import rtc.data.RenderContext
import rtc.data.RoomInfo2
import rtc.data.SpeedTestParam
import rtc.data.StubHolder
import rtc.data.SwitchInfo
import rtc.data.VideoUploadStreamParam
import rtc.param.MixStreamTaskParam
import rtc.param.PublisherParam
import rtc.param.PullStreamParam
import rtc.engine.RtcEngine as SubCloudInstance
import wrapper.AppIdProvider
import wrapper.LogDirectoryProvider
import wrapper.WrapperFactory

/**
 * RtcEngine 接口
 */
interface RtcEngine {

    /**
     * The result is nullable, so callers must handle the case where no stats are available.
     */
    fun getQualityStats(): QualityStats?

    // 设置默认的视图渲染 展示模式
    fun setLocalVideoRender(
        viewSize: Int,
        render: Int,
        callback: AudioEventListener?,
    )


    // 视图渲染 展示模式
    fun setRemoteVideoRender(
        viewSize: Int,
        render: Int,
        audioEvent: AudioEventListener?,
    )

    /**
     * 开启本地回环
     */
    fun enableLoopBack(enable: Boolean)

    /**
     * 通用设置参数方法
     */
    fun setParams(api: String, params: Map<String, Any>)

    fun updateRoleConfig(params: MutableMap<String, String>?)

    /**
     * 初始化rtc
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    fun initWithRTCType(roleType: Int, useRtc: Boolean = false, manager: RtcEngine? = null)

    //进入房间
    fun enterRoom(roomInfo: RoomInfo2)


    /**
     * 连麦进入指定房间
     */
    fun connectOtherRoom(roomInfo: RoomInfo2)


    /**
     * 取消连麦进入指定房间
     */
    fun disconnectOtherRoom()

    /**
     * 退出房间
     */
    fun exitRoom()

    // 进房耗时
    fun getRtcEnterRoomTimeCost(): Long

    /**
     * 设置TLV数据源
     */
    fun setTLVDataSource(provider: SeiPayloadProvider?)

    /**
     * 拉流缓冲配置
     */
    fun configPullStreamBuffer(param: PullStreamParam)

    /**
     * Unlike configVideoUploadStream, the parameter here is nullable and no view is passed.
     */
    fun configAudioUploadStream(param: AudioUploadStreamParam?)


    /**
     * 视频上行流配置
     */
    fun configVideoUploadStream(param: VideoUploadStreamParam, videoView: ViewGroup?)

    // 开始拉流
    fun startPullAudio(userID: String, block: ((Int) -> Unit)? = null)

    // 结束拉流
    fun stopPullAudio(userID: String)

    /**
     * Pulls the user's video into the container, which may be null.
     */
    fun startPullVideo(userID: String, videoView: ViewGroup?)

    /**
     * Counterpart of startPullVideo, keyed by the same user ID string.
     */
    fun stopPullVideo(userID: String)

    /**
     * 推送CDN
     */
    fun startPublishCDN(url: String?)

    /**
     * Parameter-object form of CDN publishing beside the URL-only startPublishCDN;
     * stopPublishCDNStream is declared as its counterpart.
     */
    fun startPublishCDNStream(param: PublishCDNParam?)

    /**
     * 停止推送
     */
    fun stopPublishCDN()

    fun stopPublishCDNStream()


    /**
     * The outcome arrives through the callback as a nullable ErrorInfo2; the callback itself may
     * be null.
     */
    fun startMixStreamTaskWithConfig(
        param: MixStreamTaskParam,
        success: ((ErrorInfo2?) -> Unit)?,
    )

    /**
     * Stops a mix task by its string task ID and reports through a nullable ErrorInfo2 callback,
     * like the start call.
     */
    fun stopMixSteamTaskID(taskId: String, result: ((ErrorInfo2?) -> Unit)?)


    /**
     * Takes the same PublisherParam type as stopPublishingStream.
     */
    fun startPublishingStream(params: PublisherParam)

    fun stopPublishingStream(params: PublisherParam)


    /**
     * 切换角色
     */
    fun switchRole(roleType: Int, roomID: String?, resultCallback: ResultCallback?)

    /**
     * Overload without room ID or callback that reports its outcome as a Boolean return instead of
     * through a ResultCallback.
     */
    fun switchRole(role: Int): Boolean

    // 外接音源
    fun setAudioSource(source: VideoFrameSource?)


    /**
     * 添加自定义视频源
     */
    fun setVideoSource(mediaVideoSource: VideoController?)


    //视频处理，滤镜之类
    fun setLocalVideoProcessor(iVideoProcessor: LocalVideoProcessor?)


    //设置使用自定义视频采集
    fun enableCustomVideoCapture(enable: Boolean)

    /** Starts taking video from the custom source set with [setVideoSource]. */
    fun enableVideo() = enableCustomVideoCapture(true)

    /** Stops taking video from the custom source. */
    fun disableVideo() = enableCustomVideoCapture(false)

    //设置使用自定义音频渲染
    fun enableCustomAudioRender(enable: Boolean)

    fun getCustomAudioRenderingWithBuffer(audioFrame: AudioFrame)

    /**
     * 音频处理
     */
    fun setAudioProcessor(listener: AudioFrameListener?)

    /**
     * 开始本地录制
     */
    fun startLocalRecording(paramsHolder: StubHolder, resultCallback: RtcExceptionCallback?)


    /**
     * Registers an RtcEventListener; the signature allows null.
     */
    fun addRTCCallback(rtcListener: RtcEventListener?)

    /**
     * With the defaults, sendSEIMsg(data) sends once on channel 0; the Boolean return carries the
     * outcome.
     */
    fun sendSEIMsg(
        data: ByteArray,
        repeatCount: Int = 1,
        channel: Int = 0,
    ): Boolean

    /**
     * pushAudioData relies on this method, always with index 0.
     */
    fun sendCustomAudioFrame(audioFrame: AudioFrame, index: Int)

    /**
     * One of three format setters, each taking an AudioFrameFormat for a different stage: captured
     * audio, audio before sending, and mixed playback audio.
     */
    fun setCapturedAudioFormat(audioFormat: AudioFrameFormat)

    fun setProcessBeforeSendAudioFormat(audioFormat: AudioFrameFormat)

    fun setMixedPlayAudioFormat(audioFrameFormat: AudioFrameFormat)


    fun configSwitchRTCInfo(type: Int, pullParams: SwitchInfo)

    // 设置视频音频同步模式
    fun setCustomCaptureGLSyncMode(syncMode: Int)


    /**
     *  启动测速
     */
    fun startSpeedTest(param: SpeedTestParam?, callback: RtcResultCallback?)


    /**
     *  结束测速
     */
    fun stopSpeedTest()


    /**
     * The sub-room instance of the current SDK wrapper; null before initialisation or after release.
     */
    fun rtcInstanceForSubCloud(): SubCloudInstance?


    // 添加数据上报
    fun addReporter(reporter: ReportSink)

    fun getRtcType(): Int

    // 设置声音转换类型
    fun setVoiceChangerType(type: Int)

    //静音声音
    fun muteSpeaker(iMute: Boolean)

    // 设置麦克风的声音大小
    fun setAudioCaptureVolume(@IntRange(from = 0, to = 100) volume: Int)

    // 关麦
    fun muteMic(iMute: Boolean)

    // 关闭本地视频
    fun muteLocalVideo(iMute: Boolean)

    // 调整耳返音量
    fun adjustEarFeedBackVolume(iVolume: Int, interrelationFlag: Boolean = false)

    fun setAudioCacheConfig(config: AudioCacheConfig)

    /**
     * After release, rtcInstanceForSubCloud is documented to return null.
     */
    fun releaseRtc()

    /**
     * 设置是否自动接收音频流和视频流
     */
    fun setStreamRecvMode(
        autoRecvAudioStream: Boolean,
        autoRecvVideoStream: Boolean,
    )

    /**
     * Reports through the Boolean return rather than a callback.
     */
    fun setAudioQuality(quality: Int): Boolean


    /**
     * 开始预览
     */
    fun startCapturePushVideo(
        channelId: RenderContext?,
        resultCallBack: ((ErrorInfo2?) -> Unit)? = null,
    )


    /**
     * Both startCapturePushVideo overloads take a nullable first argument, so a bare null literal
     * is ambiguous and will not compile. A call with no arguments, or with a ViewGroup? value as
     * setLocalView makes, resolves here, since only this overload defaults its first parameter.
     */
    fun startCapturePushVideo(
        content: ViewGroup? = null,
        resultCallBack: ((ErrorInfo2?) -> Unit)? = null,
    )


    /**
     * 停止预览
     */
    fun stopCapturePushVideo(resultCallBack: ((ErrorInfo2?) -> Unit)? = null)


    /**
     * 开始采样
     */
    fun startCapturePushAudio()

    /**
     * 停止采样
     */
    fun stopCapturePushAudio()

    /** Pushes captured PCM (48 kHz stereo, as the live processor is set up) as a custom audio frame. */
    fun pushAudioData(data: ByteArray, size: Int) =
        sendCustomAudioFrame(AudioFrame(data, size, 48000, 2, System.currentTimeMillis()), 0)

    /** Shows the local preview in the view (the capture push starts there). */
    fun setLocalView(view: ViewGroup?) = startCapturePushVideo(view)

    /** Takes the local preview away (the capture push stops). */
    fun removeLocalView() = stopCapturePushVideo()


    // 所有调用转交给 RTCManagerHolder
    companion object : RTCManagerExtend {

        // Single delegate for every companion member; RTCManagerHolder is referenced as an object,
        // so every caller of the companion shares its state.
        private val holder: RTCManagerHolder = RTCManagerHolder

        // The process-wide RTC state, as the SDK's own classes reach it.
        internal val defaultInstance: RTCManagerExtend
            get() = holder


        override fun addAppLifecycle(bundleCallback: BundleCallback) {
            holder.addAppLifecycle(bundleCallback)
        }

        // Read from the holder on each access; the companion keeps no copy.
        override val applicationContext: Context
            get() = holder.applicationContext

        // Both the getter and the setter go to the holder, so a value set here is the one the
        // holder sees.
        override var debug: Boolean
            get() = holder.debug
            set(value) {
                holder.debug = value
            }

        override val defaultMainHandler: Handler
            get() = holder.defaultMainHandler

        override val SDKVersion: String
            get() = holder.SDKVersion

        // Like debug, the mode lives only in the holder; reads and writes pass straight through.
        override var stateMachineMode: Int
            get() = holder.stateMachineMode
            set(value) {
                holder.stateMachineMode = value
            }


        /**
         * 初始化
         * @param application
         */
        override fun init(application: Context) {
            // Initialisation is passed on as is; the companion does no checks of its own.
            holder.init(application)
        }

        /**
         * 提供RTC实例
         * @return
         */
        override fun newInstance(): RtcEngine {
            // Whether this creates a fresh engine or reuses one is decided by the holder.
            return holder.newInstance()

        }

        /**
         * 直接获取指定RTC实例
         * @param rtcType
         * @return
         */
        override fun newInstance(rtcType: Int): RtcEngine {
            // Same as newInstance() except that the caller chooses the engine type by its Int
            // code.
            return holder.newInstance(rtcType)

        }

        /**
         * 生产一个子房间实例
         */
        override fun newSubInstance(engine: RtcEngine): RtcEngine? = holder.newSubInstance(engine)


        override fun setLogDirectory(directory: String) {
            holder.setLogDirectory(directory)
        }

        /**
         * @param factory 注册Wrapper日志工厂
         */
        override fun registerWrapperLogFactory(factory: LogDirectoryProvider) {
            // This and the two register calls below hand their factories to the holder unchanged.
            holder.registerWrapperLogFactory(factory)
        }

        /**
         * @param factory 注册Wrapper工厂
         */
        override fun registerWrapperFactory(factory: WrapperFactory) {
            holder.registerWrapperFactory(factory)
        }

        /**
         * @param factory 注册AppId工厂
         */
        override fun registerAppIdFactory(factory: AppIdProvider) {
            holder.registerAppIdFactory(factory)
        }


        // Passes the nullable bundle through to the holder; notifyAppAlive below is its
        // counterpart.
        override fun notifyAppDied(bundle: Bundle?) {
            holder.notifyAppDied(bundle)
        }

        override fun notifyAppAlive(bundle: Bundle?) {
            holder.notifyAppAlive(bundle)
        }

        // A null callback is passed on too; what happens to it is left to the holder.
        override fun setLogCallBack(callback: LogCallback?) {
            holder.setLogCallBack(callback)
        }
    }


}
