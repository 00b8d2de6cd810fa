package rtc.engine

import android.graphics.Bitmap
import android.view.ViewGroup
import androidx.annotation.IntRange
import rtc.audio.AudioFrameFormat
import com.lordaren.rtc.exception.TMERTCException
import media.frame.AudioFrame
import media.frame.VideoFrame
import party.live.rtc.RoomEventListener
import party.live.rtc.RtcExceptionCallback
import party.live.rtc.RtcResultCallback
import party.live.rtc.SeiPayloadProvider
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
import rtc.data.VideoUploadStreamParam
import app.audio.listener.AudioEventListener
import app.audio.listener.AudioFrameListener
import app.audio.listener.LocalVideoProcessor
import rtc.callback.CallbackHolder
import rtc.callback.ResultCallback
import rtc.callback.StreamDataListener
import rtc.param.MixStreamTaskParam
import rtc.param.PublisherParam
import rtc.param.PullStreamParam

/**
 * RTC SDK接口封装。
 */
interface RtcEngine {

    /**
     * [setStreamRecvMode] 设置流接收模式，必须要在enterroom接口前设置
     */
    fun setStreamRecvMode(audio: Boolean, video: Boolean)

    /**
     * [setAudioCacheConfig] 设置音频缓存区设置
     * @param: config: 缓存区参数配置
     * 注意：audioCacheConfig的配置在每次进房后调用startPullAudio才生效，下次进房后需要调用startPullAudio才生效
     */
    fun setAudioCacheConfig(config: AudioCacheConfig)

    /**
     * [configAudioUploadStream] 设置音频上行编码参数
     * **注意**:
     * 调用本API接口前置条件：
     * >>**>>1）必须已调用 [enterRoom] 进房**
     * >>**>>2）必须已调用 [startPushAudio] 上麦**
     *
     * @param [params] 编码参数
     */
    fun configAudioUploadStream(params: AudioUploadStreamParam?)


    /**
     * [configVideoUploadStream] 设置视频上行编码参数
     * **注意**:
     * 调用本API接口前置条件：
     * >>**>>1）必须已调用 [enterRoom] 进房**
     * >>**>>2）必须已调用 [startPushVideo] 上麦**
     *
     * @param params 编码参数
     */
    fun configVideoUploadStream(params: VideoUploadStreamParam)


    /**
     * [enterRoom]
     * 进房
     * **注意**:
     * 1、本SDK全局范围内，不支持开启多个房间。
     * 2、当您已经为观众，进房参数角色需要设置为YT_ROOM_ANCHOR_TYPE_ANCO
     * -> roomInfo参数中
     * @param [params]
     *              -> sdkAppID - 腾讯视频云应用ID
     *              -> userID - 用户ID，设置的 String 类型的UserID
     *              -> roomID - 音视频房间号，必须填写大于1的数字
     *              -> role - 角色，主播或者观众，仅在全程和混流的音视频模式下生效
     *              -> userSig - 权限签名
     *              -> privateMap 以及authBuffer用于房间进入权限控制
     */
    fun enterRoom(params: RoomInfo2)


    /**
     * configAudioUploadStream expects enterRoom and then this call to have happened first.
     */
    fun startPushAudio()


    /**
     * [startPullAudio]
     * 拉单个用户的音频流
     * ** 注意：**
     *  拉某个指定房间的音频并播放
     *
     *  @param uId：流的用户ID
     *  @param callback 拉流状态变更
     */
    fun startPullAudio(uId: String, callback: ((Int) -> Unit)?)

    /**
     * [startPullAudio]
     * 同时拉多个用户的音频流
     * ** 注意：**
     *  拉某个指定房间的音频并播放
     *
     *  @param roomUIDList：流的userId数组
     *  @param callback 拉流状态变更
     */
    fun startPullAudio(roomUIDList: Array<String>, callback: ((Int) -> Unit)?)


    /**
     * [startPullVideo]
     * 拉视频流
     * 注意：该接口需要支持重复调用，第二次调用时，更换为最后一次调用的containerview
     */
    fun startPullVideo(uId: String, view: ViewGroup?)

    /**
     * 通过[RenderContext]中的容器调用startPullVideo(uid, view)
     */
    fun startPullVideo(roomUID: String, view: RenderContext?) {
        // A null RenderContext forwards a null view, so implementations of the ViewGroup overload
        // must accept null here.
        startPullVideo(roomUID, view?.containerView)
    }

    /**
     * [startPushVideo]
     * 推视频流
     * ** 注意：**
     *  -1、避免重复调用
     *  -2、startPushVideo用于推自己的流
     *  -3、startPullVideo用于拉其他人的流
     *
     *  @param view：渲染用的容器，请直接使用TXCloudVideoView的实例对象
     *  @param callback：推流状态变更的回调通知
     */
    fun startPushVideo(view: ViewGroup?, callback: ((ErrorInfo2) -> Unit)?)

    /**
     * 通过[RenderContext]中的容器调用startPushVideo(view, callback)
     */
    fun startPushVideo(view: RenderContext?, callback: ((ErrorInfo2) -> Unit)?) {
        // As with the pull overload, a null RenderContext becomes a null view, and callback is
        // passed through unchanged.
        startPushVideo(view?.containerView, callback)
    }


    /**
     * [stopPushVideo]
     * 停止推视频流
     * @param callback 停止推流结果回调
     * 注意：接口调用失败时可以解析callback中的error和errorMsg
     */
    fun stopPushVideo(callback: (ErrorInfo2) -> Unit)


    /**
     * [stopPushAudio]
     * 停止推音频流
     */
    fun stopPushAudio()

    /**
     * [stopPullAudio]
     * 停止拉音频
     * @param uId：流的userId
     */
    fun stopPullAudio(uId: String)

    /**
     * [stopPullAudio]
     * 停止拉音频
     * @param roomUIDList：流的userId
     */
    fun stopPullAudio(roomUIDList: Array<String>)


    /**
     * [stopPullVideo]
     * 停止拉视频
     */
    fun stopPullVideo(uId: String)

    /**
     * [stopAllPullVideo]
     * 停止拉视频
     */
    fun stopAllPullVideo()

    /**
     * [stopAllPullAudio]
     * 停止拉所有音频
     */
    fun stopAllPullAudio()


    /**
     * [exitRoom]
     * 退出房间
     */
    fun exitRoom()


    /**
     * [destroyRTCInstance]
     * 销毁单例
     */
    fun destroyRTCInstance()


    /**
     * [enableExtremeSpeedTransfer]
     * 开启极速传输模式，音频为纯音频模式，视频为小流模式
     * 注意：模式需要在 [setRTCCallback] 成功回调及之后调用
     */
    fun enableExtremeSpeedTransfer(enable: Boolean)


    /**
     * [enableLowDelayMode]
     * 开启低延迟模式，视频的解码参数内部已经调高，所以有可能出现模糊问题
     * 注意：模式需要在callback成功之后开启
     */
    fun enableLowDelayMode(enable: Boolean)

    /**
     * [setRTCCallback]
     * 设置rtc sdk的回调监听
     */
    fun setRTCCallback(callback: RoomEventListener)

    /**
     * [enableBlackStream]
     * 设置是否发黑帧
     */
    fun enableBlackStream(enable: Boolean, fps: Int, bitrate: Int) {}

    /**
     * [switchRole]
     * 切换角色，**仅在全程或混流模式下生效，默认主播角色**
     * 调用本接口，控制推拉流的观众、主播角色切换
     *
     * @param role [ANCHOR]或者[AUDIENCE]
     */
    fun switchRole(role: Int): Boolean

    /**
     * @param role      角色
     * @param privilege 权限
     * @param callback  切换回调
     */
    fun switchRole(role: Int, privilege: String?, callback: ((CallbackHolder) -> Unit)?) {}

    /**
     * 同上，默认直接以role和privilege回调
     */
    fun switchRole(role: Int, privilege: String?, callback: ResultCallback?) {
        // The default switches nothing. It immediately reports the requested role and privilege
        // back, as if the switch had succeeded. Implementations that really change role must
        // override this. With a null callback the default has no effect at all.
        callback?.onSuccess(role, privilege)
    }

    /**
     * [setParams]
     * 设置相关私有化参数
     *
     * @param key   参数key
     * @param value 参数值
     */

    fun setParams(key: String, value: Map<String, Any>) {}


    /**
     * [setAudioBitrate] 设置音频编码码率
     * 单位：kbps
     *
     * @param bitrate 音频码率
     */
    fun setAudioBitrate(bitrate: Int): Int

    /**
     * [setAudioQuality] 设置音频编码的质量
     * @param quality 音频质量
     */
    fun setAudioQuality(quality: Int): Boolean


    /**
     * [setVideoBitrate]
     * 设置视频的码率以及最小码率
     */
    fun setVideoBitrate(bitrate: Int)

    /**
     * [setVideoMuteImage]
     * 设置用户尾帧画面
     * @param imgBitmap 图片的bitmap
     * @param type
     *  -1为摄像头采集的图像(上次发送的帧)，
     *  0 为用户自定义的图片，
     *  1 为黑帧图片
     */
    fun setVideoMuteImage(imgBitmap: Bitmap, type: Int)


    /**
     * [adjustEarFeedBackVolume]
     * 调节耳返音量
     */
    fun adjustEarFeedBackVolume(volume: Int, open: Boolean = false)


    fun enableRealtimeChorus(enable: Boolean)

    fun setVoiceChangerType(voiceChangerType: Int)

    /**
     * [callExperimentalAPI]
     * 调用试验性接口
     * @param jsonString
     * ->  apiName：实验性api名称
     * ->  params：实验性api参数
     */
    fun callExperimentalAPI(jsonString: String)


    fun getSDKVersion(): String

    fun getNtpTimestamp(): Long


    fun enableLoopBack(enable: Boolean)

    /**
     * [setRemoteAudioVolume]
     * 设置某个远端用户的声音大小
     *
     * @param uId 音频uid
     * @param volume 设置音量大小 取值范围0-100
     */

    fun setRemoteAudioVolume(uId: String, @IntRange(from = 0, to = 100) volume: Int)


    /**
     * [muteSpeaker]
     * 设置是否开启扬声器播放
     */
    fun muteSpeaker(enable: Boolean)

    /**
     * Here true means mute, whereas muteSpeaker takes a flag named enable. Check the meaning
     * before swapping one call for the other.
     */
    fun muteMic(mute: Boolean)

    fun muteLocalVideo(mute: Boolean)

    /**
     * publishCdnParam is typed Any?, so each implementation decides what it accepts, and a wrong
     * type is only caught at run time.
     */
    fun startHlsStreamer(
        channelType: Int,
        startRelayToCdn: Boolean,
        publishCdnParam: Any?
    )

    /**
     * Takes the same untyped publishCdnParam as startHlsStreamer, and publishType here is a Long.
     */
    fun stopHlsStreamer(
        channelType: Int,
        publishType: Long,
        publishCdnParam: Any?
    )

    /**
     * No-op by default, and a null config is accepted.
     */
    fun setMixTranscodingConfig(mixConfig: MixTranscodingConfig?) {}


    /**
     * No-op by default, so data is dropped unless an implementation overrides this.
     */
    fun bindMsgToAudioPkg(data: ByteArray?) {}

    fun sendAudioSideInfo(data: ByteArray?, timestamp: Double, type: Int)


    fun getQualityStats(): QualityStats


    /**
     * No-op by default. Stop, pause, resume and crop below are also no-ops, so an engine that does
     * not override them ignores the whole screen-capture group without error.
     */
    fun startScreenCapture(encoderConfig: VideoUploadStreamParam?, mediaProjectionPermissionResultData: Map<String, Any>?) {}

    /**
     * 停止屏幕分享
     */
    fun stopScreenCapture() {}

    /**
     * 暂停屏幕分享
     */
    fun pauseScreenCapture() {}

    /**
     * 恢复屏幕分享
     */
    fun resumeScreenCapture() {}

    /**
     * 设置屏幕分享的裁剪区域
     */
    fun setScreenCaptureCropRect(left: Int, top: Int, right: Int, bottom: Int) {}

    fun setLocalVideoRender(type: Int, buffType: Int, listener: AudioEventListener?)

    fun setRemoteVideoRender(type: Int, buffType: Int, listener: AudioEventListener?)

    /**
     * 【自定义采集】开启/关闭自定义采集
     * @param enable:true 开启，false 关闭
     */
    fun enableCustomVideoCapture(enable: Boolean)

    /**
     * 【自定义采集】开启/关闭自定义采集
     * @param enable:true 开启，false 关闭
     * @param callback:开启关闭结果
     */
    fun enableCustomVideoCapture(enable: Boolean, callback: SuccessCallback?)

    fun setCustomCaptureGLSyncMode(mode: Int)

    /**
     * No-op by default, like stopCustomVideo, while enableCustomVideoCapture has no default and
     * must be implemented.
     */
    fun startCustomVideo() {}

    fun stopCustomVideo() {}


    /**
     * 开启/关闭自定义音频采集
     * @param enable:true 开启自定义音频采集
     */
    fun enableCustomAudioCapture(enable: Boolean)


    /**
     * 【自定义采集】开启/关闭自定义渲染，（返回的AudioFrame是内部结构，每帧buffer大小需自行缓存处理）
     * @param enable:true 开启自定义音频采集
     */
    fun enableCustomAudioRender(enable: Boolean)

    /**
     * 获取自定义渲染的音频数据
     * @param frame
     */
    fun getCustomAudioRenderingWithBuffer(frame: AudioFrame)


    /**
     * Paired with stopPublishingStream, which takes the same PublisherParam type.
     */
    fun startPublishingStream(params: PublisherParam)


    fun stopPublishingStream(params: PublisherParam)

    /**
     * Returns nothing; success or failure arrives only through callback as an ErrorInfo2.
     */
    fun startMixStreamTaskWithConfig(config: MixStreamTaskParam, callback: ((ErrorInfo2?) -> Unit)?)

    /**
     * Also reports its outcome only through callback.
     */
    fun stopMixSteamTaskID(taskId: String, callback: ((ErrorInfo2?) -> Unit)?)


    fun startPublishCDNStream(params: PublishCDNParam?)

    fun stopPublishCDNStream()

    fun startPublishCDN(url: String?)

    fun stopPublishCDN()


    /**
     * 连接到另一个房间，必须在enterRoom成功后才能切换
     *
     * @param roomInfo 房间信息
     */
    fun connectOtherRoom(roomInfo: RoomInfo2)


    fun connectOtherRoom(roomInfoV2: OtherRoomInfo)


    fun disconnectOtherRoom()

    /**
     * [switchRoom]
     * 切换房间接口
     * @param params
     */
    fun switchRoom(params: RoomInfo2)


    /**
     * channel defaults to 0. Interface default arguments apply to calls through RtcEngine, and
     * overriding implementations cannot redeclare them.
     */
    fun sendCustomAudioFrame(data: AudioFrame, channel: Int = 0)


    /**
     * [enableAuxStream]
     * 设置是否开启辅路流
     *
     * @param enable  true使能辅路流；false不使能辅路流
     */
    fun enableAuxStream(enable: Boolean)

    /**
     * [setAudioCaptureVolume]
     * 设置音频采集的音量
     *
     * @param volume 音量
     */
    fun setAudioCaptureVolume(@IntRange(from = 0, to = 100) volume: Int)

    /**
     * [sendCustomVideoFrame]
     * 发送自定义视频帧
     *
     * @param data 自定义视频帧
     */
    fun sendCustomVideoFrame(data : VideoFrame)

    /**
     * [sendCustomMsg]
     * 发送自定义消息
     *
     * @param data 自定义消息字段
     * @param cmdID 消息ID
     * @param reliable 是否可靠
     * @param ordered 是否保序
     */
    fun sendCustomMsg(data: ByteArray, cmdID: Int, reliable: Boolean, ordered: Boolean): Boolean

    /**
     * [sendSEIMsg]
     * 发送 SEI消息
     * @param data
     * @param repeatCount  发送次数
     * @param channel   混流链路传输 --HTTPREQ(hls 和 flv)，  直播cdn--SEI(hls 和 flv)
     */
    fun sendSEIMsg(data: ByteArray, repeatCount: Int, channel: Int): Boolean


    fun getRtcEnterRoomTimeCost(): Long
    /**
     * [getRingBufferSize]
     * 获取Ringbuffer的可用大小，默认返回0
     */
    fun getRingBufferSize(): Int = 0

    /**
     * [setCapturedAudioFormat]
     * 设置采集音频的格式
     *
     * @param format 音频编码信息
     */
    fun setCapturedAudioFormat(format: AudioFrameFormat)

    /**
     * [registerAudioCallback]
     * 注册音频回调
     *
     * @param type 音频类型
     */
    fun registerAudioCallback(type: Int)

    /**
     * [unRegisterAudioCallback]
     * 取消注册音频回调
     *
     * @param type 音频类型
     */
    fun unRegisterAudioCallback(type: Int)

    /**
     * [setAudioProcessor]
     * 设置音频处理接口
     *
     * @param callback 音频接口
     */
    fun setAudioProcessor(callback: AudioFrameListener?, forceBeforeMix: Boolean)

    /**
     * Overload without forceBeforeMix; which placement it uses is left to the implementation.
     */
    fun setAudioProcessor(callback: AudioFrameListener?)

    /**
     * [setMixedPlayAudioFormat]
     * 设置混音音频的格式
     *
     * @param format 音频编码信息
     */
    fun setMixedPlayAudioFormat(format: AudioFrameFormat)

    /**
     * [setProcessBeforeSendAudioFormat]
     * 设置发送前处理的音频格式
     *
     * @param format 音频编码信息
     */
    fun setProcessBeforeSendAudioFormat(format: AudioFrameFormat)

    /**
     * [setLocalVideoProcessor]
     * 自定义视频采集，可以向回调函数实时获取到视频帧
     *
     * @param processor 视频接口
     */
    fun setLocalVideoProcessor(processor: LocalVideoProcessor?)

    fun setPlayStreamsAlignmentProperty(property: Int)






    /**
     * [enableDetectAudioVolume]
     * 设置是否开启音频能量提示通知，在enterRoom中设置
     *
     * @param enable true 是否开启音频能量提示通知
     */
    fun enableDetectAudioVolume(enable: Boolean)

    /**
     * [setAudioPacketExtraDataListener]
     * 设置音频包附加数据的监听
     *
     * @param callback 监听
     */
    fun setAudioPacketExtraDataListener(callback: StreamDataListener?) {}

    /**
     * No-op by default, and null is an accepted argument.
     */
    fun setTLVDataSource(dataSource: SeiPayloadProvider?) {}

    /**
     * This is a suspend function, so callers need a coroutine. The default returns at once without
     * touching CDN publishing, and userID may be null.
     */
    suspend fun startCDNIfNeed(userID: String?) {}

    /**
     * Counterpart of startCDNIfNeed with the same default: it does nothing unless overridden.
     */
    suspend fun stopCDNIfNeed(userID: String?) {}

    /**
     * 开始本地录制，默认实现直接回调不支持的错误
     * @param param [StubHolder]
     * @param result [RtcExceptionCallback]
     */
    fun startLocalRecording(param: StubHolder, result: RtcExceptionCallback?) {
        // The default reports failure through result instead of throwing, and nothing is recorded.
        // With a null result the call has no visible effect.
        result?.onRtcException(
            TMERTCException(
                -60061001,
                -1,
                "\u5f53\u524dSDK\u4e0d\u652f\u6301\u628a\u672c\u5730\u5f55\u5236"
            )
        )
    }

    /**
     *  停止本地录制
     */
    fun stopLocalRecording() {}

    /**
     * 开始录制
     */
    fun startVideoRecorder(controlID: Int, audioExtraInfo: Boolean, filePath: String, customRecorderParams: Any?)

    /**
     * 停止录制
     */
    fun stopVideoRecorder(controlID: Int, audioExtraInfo: Boolean, customRecorderParams: Any?)

    /**
     * 进入测速
     */
    fun startSpeedTest(params: SpeedTestParam?, callback: RtcResultCallback?)

    /**
     * 停止测速
     */
    fun stopSpeedTest()

    /**
     * 设置拉流播放的配置
     * @param param 拉流播放的相关配置参数
     */
    fun configPullStreamBuffer(param: PullStreamParam)



    fun setSystemVolumeType(type : Int)

    fun rtcInstanceForSubCloud(): RtcEngine?

    /**
     * No-op by default, and a null map is allowed.
     */
    fun updateRoleConfig(config: Map<String, String>?) {}

}
