/*
 * Opens a native audio stream through NativeEngine from requestConfig, copies what the native side
 * actually granted into actualConfig, and turns the stream down if a non-zero requested sample
 * rate, format or channel count was not honoured. streamId is the handle every native query uses,
 * and -1 means there is no stream. openState and stopped track the life cycle: only a fully
 * successful open sets them to opened and running, while release marks the stream released and
 * stopped. open and release are synchronized on the instance, and release also drops the shared
 * ByteBuffer and detaches the headset listener.
 */
package app.audio.base

import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import context.AppContextHolder
import com.tencent.karaoke.recordsdk.base.SdkLog
import com.tencent.karaoke.recordsdk.oboe.stream.NativeEngine
import com.tencent.karaoke.recordsdk.oboe.stream.StreamState
import headset.HeadsetMonitor
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * 基本音频流，封装了音频输入流和音频输出流的一些基本的操作
 */
abstract class AudioStream(val requestConfig: StreamConfig) : CoroutineScope, HeadsetMonitor.HeadsetListener {

    /**
     * Built from a fresh CoroutineScope, so each stream carries its own Job on
     * Dispatchers.Default.
     */
    override val coroutineContext: CoroutineContext = CoroutineScope(Dispatchers.Default).coroutineContext

    /**
     * Only the end of a successful open sets 1, and release always sets 2, even for a stream that
     * never opened. The failure paths in open leave it as it was, so after release isOpen stays
     * false until a later open succeeds.
     */
    private var openState = 0 // 0- none. 1- opened. 2- released

    // 启动结果
    var openResult = 0
    /**
     * Holds the value returned by openNative, which is never negative here. Getters such as
     * bytesPerFrame, state and getSampleRate pass it straight to native code, even when it is -1.
     */
    var streamId = -1

    //从native拿到的实际配置 --java层
    val actualConfig = StreamConfig(requestConfig.isInput)
    /**
     * A direct buffer of actualConfig.minSharedBufferSize bytes, created in open and set back to
     * null when the native stream is closed.
     */
    var buffer: ByteBuffer? = null
    private var audioManager: AudioManager? = null

    //实际线路延迟统计
    val latencyStats = LatencyStatistics(0.0, 0)

    /**
     * Starts true, turns false only at the end of a successful open, and is set true again on a
     * failed open or on release. Because it is atomic, other threads can read it without taking
     * the object lock.
     */
    val stopped = AtomicBoolean(true)

    /**
     * 打开音频流
     * @return 是否打开成功
     */
    @Synchronized
    open fun open(): Boolean { //之后更多的是取actualStreamConfig配置
        openResult = 0
        // 检测耳机是否插入
        val mIsHeadsetPluggedWithoutBT = requestConfig.isInput && isWiredHeadsetPlugged()
        // This local name points at the same StreamConfig object as the property, so the
        // sample-rate write further down changes the caller's config.
        val requestConfig = requestConfig
        // The headset check runs only for input streams, because the && stops before
        // isWiredHeadsetPlugged when isInput is false. A negative result means the open failed,
        // and any other value becomes streamId.
        val result = NativeEngine.openNative(
                requestConfig.nativeApi,
                requestConfig.sampleRate,
                requestConfig.channelCount,
                requestConfig.format,
                requestConfig.sharingMode,
                requestConfig.performanceModel,
                requestConfig.inputPreset,
                requestConfig.deviceId,
                requestConfig.sessionId,
                requestConfig.channelConversionAllowed,
                requestConfig.formatConversionAllowed,
                requestConfig.rateConversionQuality,
                requestConfig.isInput,
                requestConfig.isMMap,
                mIsHeadsetPluggedWithoutBT // 是否插耳机
        )
        // This path does not touch openState, and no native stream exists to close.
        if (result < 0) {
            // 打开流失败
            streamId = -1
            SdkLog.e(TAG, "Open $requestConfig failed! result = $result")
            stopped.set(true)
            return false
        }
        streamId = result

        // 更新实际的配置到 actualStreamConfig 中
        actualConfig.nativeApi = NativeEngine.getNativeApi(streamId)
        actualConfig.sampleRate = NativeEngine.getSampleRateNative(streamId)
        actualConfig.sharingMode = NativeEngine.getSharingModeNative(streamId)
        actualConfig.performanceModel = NativeEngine.getPerformanceModeNative(streamId)
        actualConfig.inputPreset = NativeEngine.getInputPresetNative(streamId)
        actualConfig.bufferCapacityInFrames = NativeEngine.getBufferCapacityInFramesNative(streamId)
        actualConfig.framesPerBurst = NativeEngine.getFramesPerBurstNative(streamId)
        actualConfig.channelCount = NativeEngine.getChannelCountNative(streamId)
        actualConfig.deviceId = NativeEngine.getDeviceIdNative(streamId)
        actualConfig.sessionId = NativeEngine.getSessionIdNative(streamId)
        actualConfig.format = NativeEngine.getFormatNative(streamId)
        // A requested sample rate, format or channel count of 0 means unspecified, so it is not
        // compared. Channel count is compared only when native reports a non-zero count. On a
        // mismatch the stream is released, which leaves openState at 2, not 0.
        if (((requestConfig.sampleRate != 0 && actualConfig.sampleRate != requestConfig.sampleRate)
                        || (requestConfig.format != 0 && actualConfig.format != requestConfig.format)
                        || (requestConfig.channelCount != 0 && actualConfig.channelCount != 0 && actualConfig.channelCount != requestConfig.channelCount))) {
            SdkLog.e(TAG, "The actualStreamConfig: $actualConfig is not match the requestStreamConfig:$requestConfig !")
            release()
            return false
        }
        // 未指定采样率时使用实际采样率
        if (requestConfig.sampleRate == 0) {
            requestConfig.sampleRate = actualConfig.sampleRate
        }

        // If native reports a buffer size of zero or less, it is set to one burst, for example 192
        // frames.
        if (NativeEngine.getBufferSizeInFramesNative(streamId) <= 0) {
            NativeEngine.setBufferSizeInFramesNative(streamId, actualConfig.framesPerBurst)
        }

        actualConfig.bufferSizeInFrames = NativeEngine.getBufferSizeInFramesNative(streamId)
        // For example, 192 frames times 4 bytes per frame gives 768 bytes. If actualConfig already
        // holds a larger minSharedBufferSize, that larger value is kept, so on one object the size
        // only grows across opens.
        val calcMinSharedBufferSize = actualConfig.bufferSizeInFrames * bytesPerFrame
        actualConfig.minSharedBufferSize = if (calcMinSharedBufferSize <= actualConfig.minSharedBufferSize) actualConfig.minSharedBufferSize else calcMinSharedBufferSize

        buffer = ByteBuffer.allocateDirect(actualConfig.minSharedBufferSize)
        // Clears samples left from an earlier session, so the statistics cover only this stream.
        latencyStats.reset()
        val nativeApi = actualConfig.nativeApi
        // The headset listener is attached only for native API values 0 and 1, but release removes
        // it in every case.
        if (nativeApi == 0 || nativeApi == 1) {
            registerPluginReceiver()
        }
        // This is set last, so isOpen becomes true only after every step above has succeeded.
        openState = 1
        SdkLog.d(TAG, "Open stream success! streamIndex: $streamId  actualStreamConfig: $actualConfig")
        stopped.set(false)
        return true
    }

    /**
     * Read from native on each access rather than cached, so the value follows the current
     * streamId.
     */
    val bytesPerFrame: Int
        get() = NativeEngine.getBytesPerFrameNative(streamId)


    fun getSampleRate() : Int {
        return NativeEngine.getSampleRateNative(streamId)
    }

    val state get() = StreamState.fromValue(NativeEngine.getStateNative(streamId))

    val stateName get() = when (state) {
        StreamState.Uninitialized -> "Uninitialized"
        StreamState.Unknown -> "Unknown"
        StreamState.Open -> "Open"
        StreamState.Starting -> "Starting"
        StreamState.Started -> "Started"
        StreamState.Pausing -> "Pausing"
        StreamState.Paused -> "Paused"
        StreamState.Flushing -> "Flushing"
        StreamState.Flushed -> "Flushed"
        StreamState.Stopping -> "Stopping"
        StreamState.Stopped -> "Stopped"
        StreamState.Closing -> "Closing"
        StreamState.Closed -> "Closed"
        StreamState.Disconnected -> "Disconnected"
    }

    val isOpen: Boolean get() = openState == 1

    val isReleased: Boolean get() = openState == 2

    /**
     * 监控的设备是否活动，即设备是否在工作中
     */
    val isActive: Boolean get() {
        val state = this.state
        return state != StreamState.Uninitialized && state != StreamState.Unknown
                && state != StreamState.Disconnected && state != StreamState.Closing
                && state != StreamState.Closed
    }

    /**
     * 检测是否插耳机
     */
    fun isWiredHeadsetPlugged(): Boolean {
        // The AudioManager is fetched once and then cached. If HeadsetMonitor.context is unset, it
        // is filled from AppContextHolder first.
        if (audioManager == null) {
            if (HeadsetMonitor.context == null) HeadsetMonitor.context = AppContextHolder.getContext()
            audioManager = HeadsetMonitor.context?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        }
        // The result starts from isWiredHeadsetOn. On API 23 and later, any output device of a
        // listed type sets it to true, and nothing sets it back to false, so a single match is
        // enough. USB devices, analog line outputs and USB accessories count as headsets too.
        var isHeadsetPlugged = if (audioManager != null) audioManager!!.isWiredHeadsetOn else false
        //Android 6.0 支持，也就是API >= 23时，高版本手机通过getDevice接口判断有线设备，
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val audioManager = audioManager
            val devices = audioManager?.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
            if (devices != null) for (deviceInfo in devices) {
                val deviceInfoType = deviceInfo.type
                SdkLog.d(TAG, "deviceInfoType= $deviceInfoType")
                if (deviceInfoType == AudioDeviceInfo.TYPE_WIRED_HEADSET
                        || deviceInfoType == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                        || deviceInfoType == AudioDeviceInfo.TYPE_USB_HEADSET) {
                    isHeadsetPlugged = true
                }
                if (deviceInfoType == AudioDeviceInfo.TYPE_USB_DEVICE) {
                    isHeadsetPlugged = true
                }
                if (deviceInfoType == AudioDeviceInfo.TYPE_LINE_ANALOG) {
                    isHeadsetPlugged = true
                }
                if (deviceInfoType == AudioDeviceInfo.TYPE_USB_ACCESSORY) {
                    isHeadsetPlugged = true
                }
            }
        }
        SdkLog.d(TAG, "isWiredHeadSetPlug:$isHeadsetPlugged")
        return isHeadsetPlugged
    }

    //插拔监听回调
    override fun onHeadsetChanged() {}

    /**
     * 注册 plugin 插拔的接收器
     */
    fun registerPluginReceiver() {
        SdkLog.d(TAG, "registerPluginReceiver")
        HeadsetMonitor.addListener(this)
    }

    /**
     * This can run on a stream that was never opened. With streamId at -1 the native close is
     * skipped, but openState still becomes 2 and the listener is still removed. stopped is set
     * before the native close, so threads that check it see true first.
     */
    @Synchronized
    open fun release() {
        stopped.set(true)
        SdkLog.d(TAG, "release-start:streamIndex=$streamId")
        openState = 2
        if (streamId >= 0) {
            // stateName needs the live streamId, so it is logged before the close.
            SdkLog.d(TAG, "now stage $stateName")
            NativeEngine.closeNative(streamId)
            streamId = -1
            buffer = null
        }
        openResult = 0
        unregisterPluginReceiver()
        SdkLog.d(TAG, "release-done:streamIndex=$streamId")
    }

    /**
     * 注销 plugin 插拔的接收器
     */
    fun unregisterPluginReceiver() {
        SdkLog.d(TAG, "unRegisterPluginReceiver")
        HeadsetMonitor.removeListener(this)
    }

    companion object {
        private const val TAG = "BaseAudioStream"
    }
}
