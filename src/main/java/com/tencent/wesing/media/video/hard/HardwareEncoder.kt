/*
 * Adapts the Recorder interface to EncodeHandler. setEncodeListener creates a fresh encode thread
 * and handler, and later calls only post messages to it, so encoder work runs on that thread in
 * posting order. configure turns each rendered texture into an encode message whose timestamp
 * comes from accumulated frame durations. notifyComplete and release queue the shutdown messages
 * and let the thread quit once they are handled.
 */
package com.tencent.wesing.media.video.hard

import android.os.Build
import android.os.HandlerThread
import androidx.annotation.RequiresApi
import com.tencent.component.utils.LogUtil
import com.tencent.intoo.component.codec.VideoEncoder
import com.tencent.ralroza.media.video.MVRecordBlocker
import com.tencent.wesing.media.video.hard.EncodeHandler.Companion.MSG_TYPE_COMPLETE
import com.tencent.wesing.media.video.hard.EncodeHandler.Companion.MSG_TYPE_ENCODE
import com.tencent.wesing.media.video.hard.EncodeHandler.Companion.MSG_TYPE_GL_TEXTURE_ID
import com.tencent.wesing.media.video.hard.EncodeHandler.Companion.MSG_TYPE_RELEASE
import com.tencent.wesing.media.video.hard.EncodeHandler.Companion.MSG_TYPE_SET_ENCODE_CALLBACK
import com.tencent.wesing.media.video.hard.EncodeHandler.Companion.MSG_TYPE_START
import com.tencent.wesing.media.video.interfaces.RecordConfig
import recorder.CompleteCallback
import recorder.EncodeCallback
import recorder.RecordStats
import recorder.Recorder

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class HardwareEncoder(
    private val videoEncoder: VideoEncoder,
    private val config: RecordConfig
) : Recorder {

    companion object {
        private const val TAG = "HardwareEncoder"
    }

    override fun isRecording(): Boolean = true
    /**
     * Reports the encoder's error flag as the paused state.
     */
    override fun isPaused(): Boolean = videoEncoder.encodeError

    private var handlerThread: HandlerThread? = null
    private var handler: EncodeHandler? = null

    /**
     * With no handler yet, each call returns a new empty stats object.
     */
    override fun getStats(): RecordStats = handler?.stats ?: RecordStats(hardEncode = true)
    private var started = false
    private var initialized = false

    /**
     * Running sum in milliseconds of the frame durations accepted so far.
     */
    private var timeOffset = 0L
    private val lock = Any()

    override fun init() {
        LogUtil.i(TAG, "init")
        initialized = true
    }

    override fun configure(mTextureId: Int, timeStamp: Long, blocker: MVRecordBlocker?) {
        handler?.let {
            it.sendMessage(it.obtainMessage(MSG_TYPE_GL_TEXTURE_ID, mTextureId, 0, null))
            // Without a blocker, the passed value itself is used as the duration. A result of 0 or
            // less adds nothing and sends no encode message, though the texture id was already
            // sent.
            val adjustDuration = blocker?.adjustFrameDuration(timeStamp, timeOffset) ?: timeStamp
            if (adjustDuration > 0) {
                timeOffset += adjustDuration
                // Durations of 33 and 34 ms give an offset of 67 and a timestamp of 67,000,000 ns.
                val timestamp = timeOffset * 1000000
                // the 64-bit timestamp is passed as two ints: high bits in arg1, low bits in arg2
                it.sendMessage(
                    it.obtainMessage(
                        MSG_TYPE_ENCODE,
                        (timestamp shr 32).toInt(),
                        timestamp.toInt(),
                        null
                    )
                )
            }
        }
    }

    override fun pause() {

    }

    override fun resume() {

    }

    override fun setEncodeListener(callback: EncodeCallback?) {
        // A repeat call first releases the previous handler and thread before creating new ones.
        if (started) {
            started = false
            release()
        }
        getStats().updateResolution(config.outputWidth * config.outputHeight)
        LogUtil.i(TAG, "prepare")
        val handlerThread = HandlerThread("video-encode-thread")
        handlerThread.start()
        val encodeHandler = EncodeHandler(config, videoEncoder, handlerThread.looper)
        // Queued first, so the callback is set before any start or encode message on the same
        // looper.
        encodeHandler.sendMessage(
            encodeHandler.obtainMessage(MSG_TYPE_SET_ENCODE_CALLBACK, callback)
        )
        this.handler = encodeHandler
        this.handlerThread = handlerThread
        started = true
    }

    override fun notifyComplete(callback: CompleteCallback?) {
        if (started) {
            LogUtil.i(TAG, "stop")
            handler?.let {
                it.sendMessage(it.obtainMessage(MSG_TYPE_COMPLETE, callback))
            }
            // release posts MSG_TYPE_RELEASE behind MSG_TYPE_COMPLETE, and quitSafely lets both
            // run. So stop, onComplete and release3 happen in that order on the encode thread.
            release()
        }
    }

    override fun start() {
        if (started) {
            LogUtil.i(TAG, "start")
            handler?.let {
                it.sendMessage(it.obtainMessage(MSG_TYPE_START))
            }
        }
    }

    override fun release() {
        // The lock makes the initialized check and reset atomic, so concurrent calls release once.
        // With no handler, the encoder is released directly on the calling thread.
        synchronized(lock) {
            if (initialized) {
                LogUtil.i(TAG, "release")
                handler?.let {
                    it.sendMessage(it.obtainMessage(MSG_TYPE_RELEASE))
                } ?: videoEncoder.release3()
                handlerThread?.quitSafely()
                initialized = false
            }
        }
    }
}
