/*
 * Records video in software by reading a GL texture into byte frames with four bytes per pixel,
 * encoding them to H.264 and muxing them with Mp4Wrapper into config.outputPath. setEncodeListener
 * prepares the muxer and SoftwareVideoEncoder, and configure is then called once per frame,
 * followed by start, notifyComplete and release. In async mode frames pass through EncodeQueue to
 * an EncodeThread; otherwise configure encodes them on the calling thread. The prepared and
 * released flags let preparation be repeated while teardown runs once.
 */
package app.encode

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.encodesdk.Mp4Wrapper
import com.tencent.ralroza.media.video.MVRecordBlocker
import com.tencent.wesing.media.video.interfaces.RecordConfig
import com.lordaren.lib_image.ralroza.gpuimage.RotationFilter
import com.lordaren.lib_image.ralroza.gpuimage.util.Rotation
import com.lordaren.lib_image.ralroza.util.PixelReader
import recorder.CompleteCallback
import recorder.EncodeCallback
import recorder.RecordStats
import recorder.Recorder
import java.lang.ref.WeakReference

class SoftwareEncoder(private val config: RecordConfig) : Recorder {
    companion object {
        private const val TAG = "SoftwareEncoder"
    }

    private val encodeQueue = EncodeQueue()
    private var stopListener: CompleteCallback? = null
    private var encodeListener: EncodeCallback? = null
    private var prepared = false
    private var released = false
    private var error = false
    private var paused = false
    private val lock = Any()

    private val imageHelper = PixelReader()
    private val rotationFilter = RotationFilter()
    private var softwareVideoEncoder: SoftwareVideoEncoder? = null
    private var encodeThread: EncodeThread? = null
    private var mp4Wrapper = Mp4Wrapper()

    override fun setEncodeListener(encodeListener: EncodeCallback?) {
        // Calling this again after a successful prepare tears down the old encoder and muxer
        // first.
        if (prepared) {
            releaseEncoder()
            prepared = false
        }

        val ret = mp4Wrapper.init(
            config.outputPath, config.outputWidth, config.outputHeight,
            9000, config.fps,
            0, 0, 0
        )
        // A failed muxer init sets error and leaves prepared false, so configure and start do
        // nothing.
        if (ret < 0) {
            LogUtil.e(TAG, "init Mp4Wrapper fail ret: $ret")
            error = true
            return
        }

        LogUtil.d(TAG, "prepare")
        this.encodeListener = encodeListener
        softwareVideoEncoder = SoftwareVideoEncoder(mp4Wrapper, config)
        try {
            softwareVideoEncoder?.prepare(object : EncodeListener {
                override fun onEncode(data: ByteArray, offset: Int, timestamp: Long) {
                    this@SoftwareEncoder.encodeListener?.onEncode(data, offset, timestamp)
                }

                override fun onRelease(totalConsuming: Long) {
                    LogUtil.i(TAG, "onEncodeRelease totalConsuming: $totalConsuming")
                    getStats().setElapsed(totalConsuming)
                }
            })
        } catch (e: UnsatisfiedLinkError) {
            // If the native encoder library cannot load, the muxer is released and the encoder
            // stays unprepared.
            LogUtil.e(TAG, "videoEncoder?.prepare UnsatisfiedLinkError", e)
            mp4Wrapper.release()
            error = true
            return
        }
        prepared = true
        released = false
    }

    override fun getStats(): RecordStats = encodeQueue.getStats()

    override fun configure(textureId: Int, timestamp: Long, blocker: MVRecordBlocker?) {
        if (!prepared) return

        rotationFilter.setRotation(Rotation.ROTATION_180)
        rotationFilter.setFlipHorizon(true)
        rotationFilter.setInputSize(config.outputWidth, config.outputHeight)
        val rotatedTextureId = rotationFilter.draw(textureId)

        try {
            val frameTime = blocker?.adjustFrameDuration(timestamp, System.currentTimeMillis()) ?: timestamp

            // A non-positive frame time from the blocker skips this frame.
            if (frameTime <= 0) return

            // For example, a 720x1280 output needs 720*1280*4 = 3,686,400 bytes.
            val len = config.outputWidth * config.outputHeight * 4
            // If no buffer can be allocated, the frame is skipped without an error.
            val decodeFrame = encodeQueue.obtainFrame(len) ?: return
            val data = decodeFrame.data ?: return

            val ret = imageHelper.readPixels(rotatedTextureId, config.outputWidth, config.outputHeight, data, frameTime)
            getStats().setFailedPboCount(imageHelper.fallbackAt)

            // A positive result from readPixels becomes the frame's duration; otherwise the buffer
            // goes straight back to the pool.
            if (ret > 0) {
                decodeFrame.duration = ret
                if (config.encodeConfig.isSoftEncodeAsync) {
                    encodeQueue.enqueue(decodeFrame)
                } else {
                    // Synchronous encode
                    softwareVideoEncoder?.encode(data, data.size, ret)
                }
            } else {
                encodeQueue.recycle(decodeFrame)
            }
        } catch (e: Exception) {
            // Any exception marks the recorder as errored, but later frames are still attempted.
            LogUtil.e(TAG, "encode failed", e)
            error = true
        }
    }

    override fun start() {
        if (prepared) {
            LogUtil.i(TAG, "startRecord")
            if (config.encodeConfig.isSoftEncodeAsync) {
                // The encode thread exists only in async mode; it must be started before
                // notifyComplete, which interrupts it.
                encodeThread = EncodeThread(this, encodeQueue).also { it.start() }
            }
            getStats().startRecordTimer()
        }
    }

    override fun pause() {}
    override fun resume() {}

    override fun notifyComplete(completeCallback: CompleteCallback?) {
        LogUtil.i(TAG, "stopRecord")
        stopListener = completeCallback
        if (prepared) {
            getStats().stopRecordTimer()
            if (config.encodeConfig.isSoftEncodeAsync) {
                // The interrupt lets the thread encode the frames still queued, then release the
                // encoder and call stopListener from that thread.
                encodeThread?.interrupt()
            } else {
                // In sync mode, release and the completion callback run at once on the caller's
                // thread.
                releaseEncoder()
                completeCallback?.onComplete()
            }
        }
    }

    override fun init() {
        LogUtil.i(TAG, "init")
    }

    override fun release() {
        LogUtil.i(TAG, "release")
        imageHelper.glRelease()
        rotationFilter.release()
    }

    override fun isPaused(): Boolean = error
    override fun isRecording(): Boolean = paused

    private fun releaseEncoder() {
        // The lock and the released flag make teardown run once, whether it is reached from the
        // encode thread or from setEncodeListener. The encoder is released before the muxer is
        // optimized and released.
        synchronized(lock) {
            if (prepared && !released) {
                LogUtil.d(TAG, "release")
                softwareVideoEncoder?.release()
                LogUtil.d(TAG, "wrapper optimize and release")
                val ret = mp4Wrapper.optimize()
                if (ret < 0) {
                    LogUtil.e(TAG, "optimize fail ret:$ret")
                }
                mp4Wrapper.release()
                encodeQueue.clear()
                released = true
            }
        }
        System.gc()
    }

    fun setError(error: Boolean) {
        this.error = error
    }

    // --- EncodeThread ---

    class EncodeThread(
        refEncoder: SoftwareEncoder,
        private val encodeQueue: EncodeQueue
    ) : Thread() {
        /**
         * The thread holds only a weak reference, so it does not keep the encoder alive; once the
         * encoder is collected, frames are taken and recycled but not encoded.
         */
        private val weakReference = WeakReference(refEncoder)

        fun getEncoder(): SoftwareEncoder? = weakReference.get()

        override fun run() {
            while (true) {
                if (isInterrupted) {
                    LogUtil.d(TAG, "waiting for stop, decode queue remain: ${encodeQueue.pendingCount()}")
                }
                // The loop exits only when the thread is interrupted and the queue is empty, so
                // frames queued before notifyComplete are still encoded.
                if (isInterrupted && encodeQueue.isEmpty) {
                    LogUtil.i(TAG, "while break")
                    break
                }
                try {
                    val buffer = encodeQueue.take()
                    val data = buffer.data
                    if (data != null) {
                        getEncoder()?.softwareVideoEncoder?.encode(data, data.size, buffer.duration)
                    }
                    encodeQueue.recycle(buffer)
                } catch (e: InterruptedException) {
                    LogUtil.i(TAG, "encodeVideo interrupted")
                    // An InterruptedException clears the interrupt flag, so the flag is set again
                    // for the exit check at the top of the loop.
                    interrupt()
                }
            }
            LogUtil.i(TAG, "encodeVideo process finished")
            // Teardown and the completion callback run on this thread after the queue is drained.
            getEncoder()?.releaseEncoder()
            LogUtil.i(TAG, "release finished")
            getEncoder()?.stopListener?.onComplete()
        }
    }
}
