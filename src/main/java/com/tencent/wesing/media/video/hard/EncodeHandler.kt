/*
 * Runs video hardware encoding on its own looper thread. Senders post messages that set the
 * callback or texture id, start, encode, complete or release, and handleMessage runs them in queue
 * order. Each encode message carries a nanosecond timestamp. It makes the encoder draw the current
 * texture after waiting on a GL fence placed when the message was sent. Encode messages handled
 * before start succeeds are consumed without producing frames.
 */
package com.tencent.wesing.media.video.hard

import android.opengl.GLES10
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import androidx.annotation.RequiresApi
import com.tencent.component.utils.LogUtil
import com.tencent.intoo.component.codec.VideoEncoder
import com.tencent.wesing.media.video.hard.glutil.Drawable2d
import com.tencent.wesing.media.video.hard.glutil.GlDrawer
import com.tencent.wesing.media.video.hard.glutil.Texture2dProgram
import com.tencent.wesing.media.video.interfaces.RecordConfig
import com.lordaren.lib_image.ralroza.util.GlFence
import java.util.concurrent.atomic.AtomicInteger
import recorder.CompleteCallback
import recorder.EncodeCallback
import recorder.RecordStats

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
internal class EncodeHandler(
    private val recordConfig: RecordConfig,
    private val videoEncoder: VideoEncoder,
    looper: Looper
) : Handler(looper) {

    companion object {
        private const val TAG = "EncodeHandler"

        const val MSG_TYPE_SET_ENCODE_CALLBACK = 1
        const val MSG_TYPE_START = 2
        const val MSG_TYPE_ENCODE = 3
        const val MSG_TYPE_COMPLETE = 4
        const val MSG_TYPE_RELEASE = 5
        const val MSG_TYPE_GL_TEXTURE_ID = 6
    }

    /**
     * Also returned by HardwareEncoder.getStats, so other threads read it while this handler
     * updates it.
     */
    val stats = RecordStats(hardEncode = true)
    private var encoderCallback: EncodeCallback? = null
    private var completionCallback: CompleteCallback? = null

    private var encoding = false

    private var drawer: GlDrawer? = null
    /**
     * Set by MSG_TYPE_GL_TEXTURE_ID and drawn by every later encoded frame.
     */
    private var textureId = 0
    /**
     * Timestamp in ns of the previous encode message. It starts at 0, so the first frame reports
     * its whole timestamp as its interval.
     */
    private var lastTimestamp: Long = 0

    /** 纹理矩阵  */
    private val transformMatrix = floatArrayOf(
        1.0f, 0.0f, 0.0f, 0.0f,
        0.0f, 1.0f, 0.0f, 0.0f,
        0.0f, 0.0f, 1.0f, 0.0f,
        0.0f, 0.0f, 0.0f, 1.0f
    )

    /**
     * Counts encode messages queued but not yet handled. It is incremented on the sending thread
     * and decremented on the handler thread, hence atomic.
     */
    private val pendingTasks = AtomicInteger(0)
    private val glFence = GlFence()

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        when (msg.what) {
            MSG_TYPE_SET_ENCODE_CALLBACK -> run {
                val obj = msg.obj
                if (obj is EncodeCallback) {
                    encoderCallback = obj
                }
            }
            MSG_TYPE_GL_TEXTURE_ID -> textureId = msg.arg1
            MSG_TYPE_START -> start()
            MSG_TYPE_ENCODE -> {
                // the nanosecond timestamp is split into arg1 (high bits) and arg2 (low bits)
                val timestampNs: Long = (msg.arg1.toLong() shl 32) or (msg.arg2.toLong() and 0xFFFFFFFFL)
                val stamp = SystemClock.elapsedRealtime()
                encodeFrame(timestampNs)
                val timeCost = SystemClock.elapsedRealtime() - stamp
                stats.accumulateTime(timeCost)
                // Frame interval in milliseconds: 33,000,000 ns since the previous frame gives 33.
                // onEncode receives it with no data buffer.
                val timestamp = (timestampNs - lastTimestamp) / 1000000
                encoderCallback?.onEncode(null, 0, timestamp)
                lastTimestamp = timestampNs
            }
            MSG_TYPE_RELEASE -> release()
            MSG_TYPE_COMPLETE -> {
                val obj = msg.obj
                if (obj is CompleteCallback) {
                    completionCallback = obj
                }
                // onComplete runs after stop, even when stop only logged a failure. A message
                // without a CompleteCallback keeps any earlier one.
                stop()
                completionCallback?.onComplete()
            }
            else -> {
            }
        }
    }

    private fun encodeFrame(timestampNs: Long) {
        if (encoding) {
            // waits for the producer's GL commands, then draws the texture into the encoder surface
            val renderTask: () -> Unit = {
                glFence.clientWait()
                drawer?.draw(textureId, transformMatrix)
            }
            videoEncoder.encodeFrame(timestampNs, renderTask)
        }
        // Decremented whether or not a frame was encoded, so the drop count stays balanced before
        // start.
        pendingTasks.decrementAndGet()
    }

    /**
     * Handler routes sendMessage and sendMessageDelayed through here, so this runs on the posting
     * thread before the message is queued.
     */
    override fun sendMessageAtTime(msg: Message, uptimeMillis: Long): Boolean {
        if (msg.what == MSG_TYPE_ENCODE) {
            // With two encode messages still pending, the new one is dropped. Returning true
            // reports it as queued, so the caller sees no error.
            val dropFrame = pendingTasks.get() > 1
            stats.onFrame(pendingTasks.get(), dropFrame)
            if (dropFrame) {
                LogUtil.i(TAG, "taskQueueSize > 1, drop frame")
                return true
            } else {
                pendingTasks.incrementAndGet()
            }
        }
        // A fence is inserted for every message type. When that fails, syncLevel picks the
        // fallback: 0 does nothing, 1 flushes and 2 waits for all GL commands to finish.
        if (!glFence.insertFence()) {
            when (recordConfig.encodeConfig.syncLevel) {
                0 -> {
                }
                1 -> GLES10.glFlush()
                2 -> GLES10.glFinish()
            }
        }
        return super.sendMessageAtTime(msg, uptimeMillis)
    }

    fun start() {
        LogUtil.i(TAG, "encode start")
        if (!encoding) {
            stats.startRecordTimer()
            try {
                // encoding becomes true only after the encoder and drawer are both set up. On any
                // exception it stays false and frames are skipped.
                videoEncoder.start2()
                drawer = GlDrawer(
                    Texture2dProgram(Texture2dProgram.ProgramType.TEXTURE_2D),
                    Drawable2d.Prefab.FULL_RECTANGLE_RECORD
                )
                encoding = true
            } catch (e: Exception) {
                LogUtil.w(TAG, "encode start failed", e)
            }
        }
    }

    fun stop() {
        LogUtil.i(TAG, "encode stop")
        if (encoding) {
            try {
                stats.stopRecordTimer()
                videoEncoder.stop2()
            } catch (e: Exception) {
                LogUtil.w(TAG, "encode stop failed", e)
            }
            // Cleared even when stop2 throws, so later encode messages skip encoding.
            encoding = false
        }
    }

    fun release() {
        LogUtil.i(TAG, "encode release")
        try {
            // Leaves encoding and the drawer as they are. Failures are logged and swallowed.
            videoEncoder.release3()
        } catch (e: Exception) {
            LogUtil.w(TAG, "videoEncoder release failed", e)
        }
    }
}
