/*
 * Runs a native audio input stream (AudioStream plus NativeEngine calls keyed by streamId) as a
 * recorder with start, pause, resume, stop and feedback controls. open attaches the shared buffer
 * and this object as the native callback, and re-applies the earlier feedback choice and volume so
 * a rebuilt stream keeps them; release clears the callback. NativeEngine calls onBufferReady,
 * which logs latency and passes the shared buffer to callback. It also calls onError and
 * onHeadsetChanged, which may rebuild the stream on a new thread. recordState holds what the
 * caller asked for, apart from the base stream state.
 */
package com.tencent.karaoke.recordsdk.oboe.recorder

import app.audio.base.AudioStream
import app.audio.base.StreamConfig
import media.callback.BufferCallback
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.recordsdk.base.SdkLog
import com.tencent.karaoke.recordsdk.oboe.stream.NativeEngine
import com.tencent.karaoke.recordsdk.oboe.stream.StreamState

class OboeAudioRecorder(requestStreamConfig: StreamConfig) : AudioStream(requestStreamConfig), NativeEngine.RecordCallback {
    enum class RecordState {
        IDLE,
        STARTED,
        PAUSED,
        STOPPED,
        RELEASED
    }

    var callback: BufferCallback? = null
    /**
     * null means feedback was never set, so open leaves native feedback untouched.
     */
    private var feedbackEnabled: Boolean? = null
    private var feedbackActive = false
    /**
     * Stays null until set while active; getFeedbackVolume reports 1.0 until then.
     */
    private var feedbackVolume: Float? = null
    private var recordState: RecordState = RecordState.IDLE

    fun shouldDealPlugEvent(): Boolean {
        synchronized(this) {
            // Only the caller that finds stopped false and sets it gets true, so a burst of plug
            // or disconnect events triggers one rebuild.
            if (!stopped.getAndSet(true)) {
                SdkLog.d(TAG, "isNeedDealPlugEvent(), true")
                return true
            }
            SdkLog.d(TAG, "isNeedDealPlugEvent(), false")
            return false
        }
    }


    fun closeFeedback() {
        synchronized(this) {
            if (!isOpen) {
                SdkLog.w(TAG, "close feedback before create.")
                return
            }
            if (!isReleased && isActive) {
                feedbackEnabled = false
                feedbackActive = false
                NativeEngine.closeFeedbackNative(streamId)
            } else {
                SdkLog.e(TAG, "Try closeFeedback, but CurrentState is:$stateName")
            }
        }
    }

    fun convertToPcm16(inBuf: ByteArray, numSamples: Int, outBuf: ByteArray): Int {
        NativeEngine.convertFloatToPcm16(inBuf, numSamples, outBuf)
        // Byte count of the 16-bit output, two bytes per sample: 480 samples give 960 bytes.
        return numSamples * 2
    }

    fun getFeedbackVolume(): Float {
        return feedbackVolume ?: 1.0f
    }

    fun isFeedbackActive(): Boolean {
        return feedbackActive
    }

    val isRecording: Boolean
        get() = recordState == RecordState.STARTED

    fun openFeedback(): Boolean {
        synchronized(this) {
            if (!isOpen) {
                SdkLog.w(TAG, "open feed back before create.")
                return false
            }
            return if (!isReleased && isActive) {
                // Kept true even if the native open fails, so the next open tries again.
                feedbackEnabled = true
                feedbackActive = NativeEngine.openFeedbackNative(streamId)
                feedbackActive
            } else {
                SdkLog.e(TAG, "Try openFeedback, but CurrentState is:" + stateName)
                false
            }
        }
    }

    fun pause() {
        // Only the flag changes; isRecording turns false, so an error rebuild will not restart
        // recording.
        synchronized(this) { recordState = RecordState.PAUSED }
    }

    fun resume(): Boolean {
        // Set before any check and outside the lock. If the stream is inactive, it is reopened and
        // started.
        recordState = RecordState.STARTED
        if (!isActive) {
            LogUtil.w(TAG, "stream isn't active. recreate")
            return if (!open()) {
                LogUtil.e(TAG, "recreate fail in resume record")
                false
            } else if (!startRecord()) {
                LogUtil.e(TAG, "restart record fail in resume record")
                false
            } else {
                true
            }
        }
        return true
    }

    fun startRecord(): Boolean {
        synchronized(this) {
            if (!isOpen) {
                SdkLog.w(TAG, "start record before create.")
                return false
            }
            // An inactive stream is reopened before starting; one already starting or started
            // returns true with no native call.
            if (!isActive) {
                SdkLog.e(TAG, "Try startRecord, but CurrentState is:$stateName")
                if (!open()) {
                    return false
                }
            } else if (state == StreamState.Starting || state == StreamState.Started) {
                return true
            }
            val ret = NativeEngine.startStreamNative(streamId)
            val success = ret >= 0
            if (success) {
                recordState = RecordState.STARTED
            } else {
                // A failed native start releases the stream, which leaves recordState as RELEASED,
                // not STARTED.
                release()
            }
            SdkLog.d(TAG, "startRecord result:$ret")
            return success
        }
    }

    fun stopRecord(): Boolean {
        synchronized(this) {
            // STOPPED is recorded even when the stream is inactive or the native stop fails.
            recordState = RecordState.STOPPED
            var success = false
            if (!isReleased && isActive) {
                // A stream already stopping or stopped counts as success without a native call.
                if (state != StreamState.Stopping && state != StreamState.Stopped) {
                    val ret = NativeEngine.stopStreamNative(streamId)
                    success = ret >= 0
                    SdkLog.d(TAG, "stop stream native result:$ret")
                } else {
                    success = true
                }
            } else {
                SdkLog.e(TAG, "Try stopRecord, but CurrentState is:$stateName")
            }
            return success
        }
    }

    override fun onBufferReady(index: Int, frames: Int, flags: Int) {
        if (!isOpen) {
            SdkLog.w(TAG, "on buffer ready before create.")
            return
        }
        val latency = NativeEngine.getLatencyNative(streamId)
        // Latency is sampled once per delivered buffer.
        latencyStats.add(latency)
        callback?.onBufferReady(buffer!!, index, frames, flags)
    }

    override fun onError(code: Int) {
        SdkLog.d(TAG, "onRecordStreamError: $code")
        // -899: device disconnected, handled once like a plug event
        if (code != -899 || shouldDealPlugEvent()) {
            recreateStreamOnError()
        }
    }

    override fun onHeadsetChanged() {
        if (isReleased) {
            SdkLog.w(TAG, "onHeadsetPlugChange after released.")
            return
        }
        SdkLog.d(TAG, "onHeadsetPlugChange")
        if (shouldDealPlugEvent()) {
            recreateStreamOnError()
        }
    }

    override fun open(): Boolean {
        // A stream past Uninitialized is released first, so open always builds a new stream.
        if (state != StreamState.Uninitialized) {
            release()
        }
        val isSuccess = super.open()
        if (isSuccess) {
            val instance = NativeEngine
            instance.setSharedBufferNative(streamId, buffer)
            instance.setRecorderNativeCallback(streamId)
            if (feedbackEnabled != null) {
                if (feedbackEnabled == true) {
                    val success = openFeedback()
                    SdkLog.d(TAG, "create(), openFeedback, result=$success")
                } else {
                    closeFeedback()
                }
            }
            val volume = feedbackVolume
            // Only takes effect if the stream is active; otherwise the value is logged and
            // dropped.
            volume?.let { setFeedbackVolume(it) }
            instance.setCallback(this@OboeAudioRecorder)
        }
        SdkLog.d(TAG, "create result:$isSuccess, streamIndex:$streamId")
        return isSuccess
    }

    override fun release() {
        super.release()
        SdkLog.d(TAG, "release")
        recordState = RecordState.RELEASED
        // Detaches this object so NativeEngine stops calling back into a released recorder.
        NativeEngine.setCallback(null)
    }

    fun setFeedbackVolume(volume: Float) {
        if (!isOpen) {
            SdkLog.w(TAG, "change feed back volume before create.")
            return
        }
        if (!isReleased && isActive) {
            feedbackVolume = volume
            // Negative volumes are sent as 0 but stored as given, so getFeedbackVolume can return
            // them.
            if (volume < 0.0f) {
                NativeEngine.changeFeedbackVolumeNative(streamId, 0.0f)
            } else {
                NativeEngine.changeFeedbackVolumeNative(streamId, volume)
            }
        } else {
            SdkLog.e(TAG, "Try changeFeedbackVolume, but CurrentState is:" + stateName)
        }
    }

    fun recreateStreamOnError() {
        if (isReleased) {
            SdkLog.w(TAG, "recreate after released.")
            return
        }
        SdkLog.d(TAG, "tryCreateStreamWhenError(), current state:${recordState.name}")
        // The rebuild runs on its own thread so the native callback returns at once. The lock is
        // held across release, open and start.
        Thread(Runnable {
            synchronized(this@OboeAudioRecorder) {
            // Must be read before release, which sets recordState to RELEASED. A stream that was
            // not recording stays released.
            val wasRecording = isRecording
            release()
            if (wasRecording) {
                LogUtil.w(TAG, "recreate recorder because recording")
                val isSuccess = open()
                val isStartSuccess = if (isSuccess) {
                    startRecord()
                } else null
                // isStartSuccess is null when open failed; either failure is reported once as -1
                // through onStreamError.
                if (!isSuccess || isStartSuccess == false) {
                    callback?.onStreamError(-1)
                }
            }
            }
        }).start()
    }

    companion object {
        private const val TAG = "OboeAudioRecorder"
    }

}
