/*
 * Wraps a native audio stream engine in one singleton whose init block loads the native library on
 * first access, before any external function is reached. openNative takes the whole stream
 * configuration and returns an Int, and most other calls address a stream by an Int streamIndex.
 * Events come back through onRecordBufferReady and onStreamError, which forward to one shared
 * RecordCallback. Until setCallback installs a callback, or after it is passed null, those events
 * are dropped.
 */
package com.tencent.karaoke.recordsdk.oboe.stream

import androidx.annotation.Keep
import java.nio.ByteBuffer
import loader.NativeLibLoader

object NativeEngine {

    external fun isAAudioSupported(): Boolean

    external fun isAAudioRecommend(): Boolean

    external fun getNativeApi(streamIndex: Int): Int

    external fun getSampleRateNative(streamIndex: Int): Int

    external fun getChannelCountNative(streamIndex: Int): Int

    external fun getDeviceIdNative(streamIndex: Int): Int

    external fun getFormatNative(streamIndex: Int): Int

    external fun getSharingModeNative(streamIndex: Int): Int

    external fun getStateNative(streamIndex: Int): Int

    external fun getPerformanceModeNative(streamIndex: Int): Int

    external fun getBufferSizeInFramesNative(streamIndex: Int): Int

    external fun getFramesPerBurstNative(streamIndex: Int): Int

    external fun getBufferCapacityInFramesNative(streamIndex: Int): Int

    external fun getBytesPerFrameNative(streamIndex: Int): Int

    external fun getXRunCountNative(streamIndex: Int): Int

    external fun getLatencyNative(streamIndex: Int): Double

    external fun getSessionIdNative(streamIndex: Int): Int

    external fun getInputPresetNative(streamIndex: Int): Int

    /**
     * Takes no streamIndex, so it works on the two arrays alone rather than on an open stream.
     */
    external fun convertFloatToPcm16(src: ByteArray, length: Int, dst: ByteArray)

    external fun setBufferSizeInFramesNative(streamIndex: Int, bufferSize: Int): Int

    external fun setSharedBufferNative(streamIndex: Int, buffer: ByteBuffer?)

    external fun startStreamNative(streamIndex: Int): Int

    external fun stopStreamNative(streamIndex: Int): Int

    external fun closeNative(streamIndex: Int)

    external fun flushNative(streamIndex: Int): Int

    external fun pausePlaybackNative(streamIndex: Int): Int

    external fun playbackNative(streamIndex: Int, bufferSize: Int): Int

    external fun openNative(
        nativeApi: Int,
        sampleRate: Int,
        channelCount: Int,
        format: Int,
        sharingMode: Int,
        performanceMode: Int,
        inputPreset: Int,
        deviceId: Int,
        sessionId: Int,
        channelConversionAllowed: Boolean,
        formatConversionAllowed: Boolean,
        rateConversionQuality: Int,
        isInput: Boolean,
        isMMap: Boolean,
        isNeedFeedback:Boolean
    ): Int

    external fun setRecorderNativeCallback(streamIndex: Int)

    external fun openFeedbackNative(streamIndex: Int): Boolean

    external fun closeFeedbackNative(streamIndex: Int)


    external fun changeVolumeNative(streamIndex: Int, volume: Float)

    external fun changeFeedbackVolumeNative(streamIndex: Int, volume: Float)

    /**
     * Runs once, on the first access to NativeEngine, so the library is loaded before any external
     * function here can be called.
     */
    init {
        NativeLibLoader.load()
    }


    /**
     * The single receiver for both events; a later setCallback replaces the earlier one rather
     * than adding to it.
     */
    private var callback: RecordCallback? = null

    fun setCallback(callback: RecordCallback?) {
        this.callback = callback
    }

    @Keep
    fun onRecordBufferReady(streamIndex: Int, numFrames: Int, nEchoDelay: Int) {
        callback?.onBufferReady(streamIndex, numFrames, nEchoDelay)
    }

    /**
     * Error events carry no stream index, so a callback serving several streams cannot tell which
     * one failed.
     */
    @Keep
    fun onStreamError(error: Int) {
        callback?.onError(error)
    }


    /**
     * Because the field is private, these methods are reached only through the two forwarding
     * functions above.
     */
    interface RecordCallback {
        fun onBufferReady(streamIndex: Int, numFrames: Int, nEchoDelay: Int)
        fun onError(error: Int)
    }


}
