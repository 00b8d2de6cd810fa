/*
 * Decodes the video track of one file with MediaCodec into a SurfaceTexture bound to a caller's GL
 * texture, and exposes each shown frame's transform matrix. prepare builds the extractor, codec
 * and output surface in order. Only on success does it start a self-reposting feed loop on a
 * private handler thread, which pushes samples into the codec every 10 ms. requestFrame runs on
 * the caller's thread: it decides whether to seek, drains output until a frame reaches the
 * requested time, renders it and latches it into the texture. A read-write lock lets feeding and
 * rendering overlap while release waits for both, and inputLock keeps input queueing and seeking
 * apart.
 */
package app.video.decoder

import android.annotation.SuppressLint
import android.graphics.SurfaceTexture
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaExtractor
import android.media.MediaFormat
import android.os.Build
import android.os.ConditionVariable
import android.os.Handler
import android.os.HandlerThread
import android.view.Surface
import app.codec.codecInfoCompact as codecInfoOrNull
import app.codec.nameCompact as codecName
import app.codec.getInputBufferCompact
import app.media4.levelDeclaration
import app.media4.profileDeclaration
import app.media4.durationMillis
import app.media4.height
import app.media4.isEndOfStream
import app.media4.levelString
import app.media4.mime
import app.media4.profileString
import app.media4.selectVideoTrack
import app.media4.timestampMillis
import app.media4.videoSize
import app.media4.width
import com.tencent.component.utils.LogUtil
import effect.timing.microsToMillis
import effect.timing.millisToMicros
import util.ext.Size2
import util.ext.quitSafelyCompact
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.math.max
import kotlin.math.min

/**
 * 视频解码器
 *
 * 输出到目标[SurfaceTexture]
 */
class VideoDecoder(
    private val filePath: String,
    textureId: Int,
    private val errorListener: VideoDecoder.ErrorListener?
) {
    /**
     * debugEnabled starts false and gates the verbose per-frame logs.
     */
    companion object {
        private var debugEnabled = false
        fun isDebug() = debugEnabled
    }

    /**
     * 编解码器错误回调，在外部可做一些错误回报
     */
    interface ErrorListener {
        /**
         * @param errorType 1创建失败，2格式不支持，3配置失败，4启动失败，5解码失败
         */
        fun onError(
            errorType: Int,
            mediaFormat: MediaFormat?,
            codecInfo: MediaCodecInfo?,
            totalCodecCount: Int
        )
    }

    /**
     * Each instance takes the next instanceCount value, so logs from concurrent decoders stay
     * apart.
     */
    private val tag = "VideoDecoder_${instanceCount.getAndIncrement()}"
    /**
     * Feeding and rendering take the read side and can overlap. release takes the write side, so
     * it never frees the codec, extractor or surfaces while either is running.
     */
    private val lock = ReentrantReadWriteLock()
    /** 使用[inputLock]做inputBuffer的临界区 */
    private val inputLock = Object()

    /**
     * The thread starts as soon as the decoder is built, and its looper runs both the feed loop
     * and the frame-available callback.
     */
    private val thread = HandlerThread(tag).apply { start() }
    private val handler = Handler(thread.looper)

    /** 视频宽高 */
    var videoSize: Size2? = null
        private set
    /** 解码到纹理的变换矩阵 */
    val transformMatrix = FloatArray(16)
    /**
     * The callback fires on the handler thread after a rendered buffer reaches the texture, and
     * opening frameAvailable wakes the wait in renderFrameAt.
     */
    private val surfaceTexture = SurfaceTexture(textureId).apply {
        setOnFrameAvailableListener({
            if (VideoDecoder.isDebug()) {
                LogUtil.i(tag, "onFrameAvailable >>> ${it.timestampMillis}")
            }
            frameAvailable.open()
        }, handler)
    }
    /**
     * Set by release or after too many illegal-state errors. Once set, the feed loop stops
     * reposting and renderFrameAt returns at once.
     */
    private val stopped = AtomicBoolean(false)

    /**
     * Two kinds of target are reached by decoding forward instead of seeking: one up to this far
     * behind the last decoded frame, and any target once that frame is this close to the end.
     */
    private val seekToleranceMs = 1_000L
    /**
     * Estimated frame spacing used in the seek test and the last-frame test. renderFrameAt only
     * raises it, up to 1000 ms.
     */
    private var frameIntervalMs = 34L

    /**
     * -1 means no frame has come out since the last seek.
     */
    private var lastPtsMs = -1L
    /**
     * Closed before a frame is rendered and opened by the frame-available callback, so blocking on
     * it waits for that frame.
     */
    private val frameAvailable = ConditionVariable(false)
    private val bufferInfo = MediaCodec.BufferInfo()
    private var codec: MediaCodec? = null
    private var surface: Surface? = null
    private var codecInfo: MediaCodecInfo? = null
    private var extractor: MediaExtractor? = null
    private var prepared = false
    private var durationMs = 0L
    /**
     * Largest sample time queued so far, written on the feed thread and read in renderFrameAt. It
     * stamps the end-of-stream input buffer and replaces the timestamp of the end-of-stream
     * output.
     */
    @Volatile
    private var maxPtsMs = 0L
    private var outputEos = false
    /**
     * Set on the feed thread once end-of-stream is queued, cleared by seekTo, and read in
     * renderFrameAt to detect the final frame.
     */
    @Volatile
    private var inputEos = false
    private var format: MediaFormat? = null
    /** 连续没有新帧的次数 */
    private var noFrameCount = 0
    /**
     * Makes decode errors reach the listener at most once per instance.
     */
    private var errorReported = false

    private var updateErrorCount = 0
    private var illegalStateCount = 0

    /**
     * 循环feed input buffer到codec
     */
    private fun scheduleFeed() {
        // The prepared check keeps a feed pass from running before prepare has finished.
        if (!prepared) {
            return
        }
        if (stopped.get()) {
            return
        }

        // Holding the read lock makes release wait until this pass and its repost decision are
        // done. stopped is set before the write lock is taken, so the repost is skipped once
        // release begins.
        lock.readLock().lock()
        try {
            feedInput()
            if (!stopped.get()) {
                handler.postDelayed({ scheduleFeed() }, 10L)
            }
        } finally {
            lock.readLock().unlock()
        }
    }

    @SuppressLint("NewApi")
    private fun feedInput() {
        // Local copies give the null checks and the loop a stable codec and extractor.
        val extractor = extractor
        val codec = codec
        if (extractor == null || codec == null) {
            return
        }

        // Holding inputLock keeps seekTo from flushing the codec or moving the extractor in the
        // middle of queueing.
        synchronized(inputLock) {
            try {
                while (!inputEos) {
                    // A timeout of 0 means the loop never blocks: it fills every free input buffer
                    // and returns as soon as none is free.
                    val inputBufferIndex = codec.dequeueInputBuffer(0)
                    if (inputBufferIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                        return
                    }

                    // At the end, an empty buffer flagged end-of-stream is queued, stamped with
                    // the largest sample time seen. inputEos then ends the loop until a seek
                    // clears it.
                    if (extractor.isEndOfStream()) {
                        LogUtil.i(tag, "extractor eos, max pts $maxPtsMs ms")
                        inputEos = true
                        codec.queueInputBuffer(
                            inputBufferIndex,
                            0,
                            0,
                            maxPtsMs.millisToMicros,
                            MediaCodec.BUFFER_FLAG_END_OF_STREAM
                        )
                    } else {
                        val inputBuffer = codec.getInputBufferCompact(inputBufferIndex)
                        if (inputBuffer != null) {
                            val sampleSize = extractor.readSampleData(inputBuffer, 0)
                            // sampleTime is in microseconds despite the variable name. That is why
                            // it goes straight into queueInputBuffer and is converted only for
                            // maxPtsMs.
                            val samplePtsMs = extractor.sampleTime
                            // The extractor's sync flag is passed on to the codec as
                            // BUFFER_FLAG_KEY_FRAME.
                            val isSampleKeyframe = extractor.sampleFlags and
                                    MediaExtractor.SAMPLE_FLAG_SYNC != 0
                            maxPtsMs = max(maxPtsMs, samplePtsMs.microsToMillis)
                            codec.queueInputBuffer(
                                inputBufferIndex,
                                0,
                                sampleSize,
                                samplePtsMs,
                                if (isSampleKeyframe) MediaCodec.BUFFER_FLAG_KEY_FRAME else 0
                            )
                        }
                    }
                    extractor.advance()
                }
            } catch (e: IllegalStateException) {
                onIllegalState(e)
                reportDecodeError()
            } catch (t: Throwable) {
                reportDecodeError()
                LogUtil.w(tag, "error when decode video", t)
            }
        }
    }

    private fun onIllegalState(e: IllegalStateException) {
        // Logs the first failure and then every 10000th, and sets stopped once the count passes
        // 100_000.
        if (illegalStateCount % 10000 == 0) {
            LogUtil.w(tag, "illegal state $illegalStateCount times", e)
        }
        illegalStateCount++
        if (illegalStateCount > 100_000) {
            stopped.set(true)
        }
    }

    /**
     * 是否已经准备好，这时可以调用[requestFrame]
     */
    fun isReady() = prepared && !stopped.get()

    /**
     * 准备视频播放
     */
    @Suppress("TooGenericExceptionCaught", "LongMethod", "ComplexMethod")
    fun prepare(): Boolean {
        // Each step after the extractor releases what it created and reports its error type when
        // it fails. An unsupported format is the exception: it is reported, but decoding still
        // goes ahead.
        LogUtil.i(tag, "prepare >>>")
        val extractor = prepareExtractor(filePath) ?: return false
        val f = run {
            val format = extractor.selectVideoTrack()
            // A track with missing or non-positive width or height is treated as a bad file, and
            // no error is reported.
            if (format == null || format.width <= 0 || format.height <= 0) {
                return@run null
            }

            return@run format
        }

        if (f == null) { // 文件错误
            extractor.release()
            return false // 没有宽高跳过
        }

        format = f
        videoSize = f.videoSize
        durationMs = f.durationMillis
        LogUtil.i(tag, "video size: $videoSize, duration $durationMs ms")

        val c = try {
            // A failure here is reported as type 1, and codecInfo is still null in that report.
            createCodec(f.mime)
        } catch (e: Exception) {
            LogUtil.w(
                tag,
                "can not create decoder for format: MIME=${f.mime}, PROFILE=${f.profileString}, " +
                        "LEVEL=${f.levelString} WxH=${f.width}x${f.height}"
            )
            extractor.release()
            reportCreateError()
            return false
        }
        codec = c
        codecInfo = c.codecInfoOrNull

        // A failed check only logs details and reports type 2; configure and start are still
        // attempted.
        if (!c.checkFormatSupport(f)) {
            // Above API 21 the log lists the highest profile and level the codec advertises and
            // its largest width and height, next to the file's values.
            if (codecInfo != null && Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                try {
                    val ci = c.codecInfo.getCapabilitiesForType(f.mime)
                    val pf = getHighestProfileLevel(ci)
                    val info = "{PROFILE=${profileDeclaration(f.mime, pf.profile)}, " +
                            "LEVEL=${levelDeclaration(f.mime, pf.level)}}, "
                    val videoCap = ci.videoCapabilities
                    val sizeLimits = Size2(
                        videoCap.supportedWidths.upper,
                        videoCap.supportedHeights.upper
                    )
                    LogUtil.w(
                        tag,
                        "supported profile level: $info, size limits to: $sizeLimits"
                    )
                    LogUtil.w(
                        tag,
                        "codec: ${c.name} not support this format: MIME=${f.mime}, " +
                                "PROFILE=${f.profileString}, LEVEL=${f.levelString} WxH=${f.width}x${f.height}, " +
                                "try anyway"
                    )
                } catch (e: IllegalArgumentException) {
                    LogUtil.w(tag, "codec: ${c.name} no capability support this format: MIME=${f.mime}")
                }
            }
            reportUnsupported()
        }

        LogUtil.i(
            tag,
            "using codec: ${c.codecName} for format: MIME=${f.mime}, " +
                    "PROFILE=${f.profileString}}, LEVEL=${f.levelString}, " +
                    "WxH=${f.width}x${f.height}"
        )

        // The Surface wraps surfaceTexture, so configure sends every rendered output buffer into
        // the caller's texture.
        val s = Surface(surfaceTexture)
        surface = s
        try {
            c.configure(f, s, null, 0)
        } catch (e: Exception) {
            LogUtil.w(tag, "error when config codec", e)
            extractor.release()
            c.releaseCodec()
            s.release()
            reportConfigError()
            return false
        }

        try {
            c.start()
        } catch (e: Exception) {
            LogUtil.w(tag, "error when start codec", e)
            if (e is MediaCodec.CodecException) {
                LogUtil.w(tag, "error when start codec, isTransient: ${e.isTransient}")
                LogUtil.w(tag, "error when start codec, isRecoverable: ${e.isRecoverable}")

                // errorCode is read only on API 23 and up, where CodecException has it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    LogUtil.w(tag, "error when start codec, errorCode: ${e.errorCode}")
                }
                LogUtil.w(tag, "error when start codec, diagnosticInfo: ${e.diagnosticInfo}")
            }

            extractor.release()
            c.releaseCodec()
            s.release()
            reportStartError()
            return false
        }

        // Publishing the extractor last keeps feedInput's null check failing until the codec has
        // started.
        this.extractor = extractor
        prepared = true
        // The first feed pass runs on the handler thread and keeps reposting itself.
        handler.post { scheduleFeed() }
        return true
    }

    /**
     * Every created codec raises codecCount and releaseCodec lowers it, so listeners get a running
     * total.
     */
    private fun createCodec(mime: String): MediaCodec {
        return MediaCodec.createDecoderByType(mime).also {
            val totalCount = codecCount.incrementAndGet()
            LogUtil.i(tag, "createCodec, total=$totalCount, name=${it.codecName}")
        }
    }

    private fun MediaCodec.releaseCodec() {
        release()
        val totalCount = codecCount.decrementAndGet()
        LogUtil.i(tag, "releaseCodec, remain: $totalCount")
    }

    private fun reportUnsupported() {
        errorListener?.onError(
            2,
            format,
            codecInfo,
            codecCount.get()
        )
    }

    private fun reportConfigError() {
        errorListener?.onError(
            3,
            format,
            codecInfo,
            codecCount.get()
        )
    }

    private fun reportCreateError() {
        errorListener?.onError(
            1,
            format,
            codecInfo,
            codecCount.get()
        )
    }

    /**
     * Unlike the other reports, this one is guarded by errorReported, because decode errors can
     * repeat on every feed pass.
     */
    private fun reportDecodeError() {
        if (errorReported) {
            return
        }
        errorReported = true
        errorListener?.onError(
            5,
            format,
            codecInfo,
            codecCount.get()
        )
    }

    private fun reportStartError() {
        errorListener?.onError(
            4,
            format,
            codecInfo,
            codecCount.get()
        )
    }

    /**
     * On failure the extractor is released, and null tells prepare to stop without reporting.
     */
    private fun prepareExtractor(filePath: String): MediaExtractor? {
        val extractor = MediaExtractor()
        try {
            extractor.setDataSource(filePath)
            return extractor
        } catch (e: Exception) {
            LogUtil.w(tag, "prepareExtractor error: ${e::class.java.simpleName}", e)
            extractor.release()
            return null
        }
    }

    /**
     * 释放native资源，此方法表明播放结束
     */
    @Suppress("TooGenericExceptionCaught")
    fun release() {
        LogUtil.i(tag, "release >>>")
        // stopped is set before callbacks are removed, so a feed pass already running skips its
        // repost. The write lock then waits for any running feed or render before the codec,
        // extractor and both surfaces are freed.
        stopped.set(true)
        handler.removeCallbacksAndMessages(null)
        thread.quitSafelyCompact()

        lock.writeLock().lock()
        try {
            try {
                // Stop errors are logged and ignored so release still frees every resource.
                codec?.stop()
            } catch (e: IllegalStateException) {
                LogUtil.w(tag, "codec stop: $e")
            } catch (e: IllegalArgumentException) {
                LogUtil.w(tag, "codec stop: $e")
            }
            codec?.releaseCodec()
            extractor?.release()
            surface?.release()
            surfaceTexture.release()
        } finally {
            lock.writeLock().unlock()
        }
        LogUtil.i(tag, "release <<<")
    }

    /**
     * 请求帧，更新transform matrix
     */
    @Suppress("ComplexMethod", "LongMethod", "NestedBlockDepth")
    fun requestFrame(positionMs: Long) {
        // Must run on the thread whose GL context owns the texture, because updateTexImage latches
        // the frame there. The read lock keeps release from freeing resources mid-render.
        lock.readLock().lock()
        try {
            renderFrameAt(positionMs)
        } finally {
            lock.readLock().unlock()
        }
    }

    @SuppressLint("NewApi")
    private fun renderFrameAt(positionMs: Long) {
        // Calls before prepare log an error and do nothing.
        if (!prepared) {
            LogUtil.e(tag, "update before prepare, this should not happen")
            return
        }

        if (stopped.get()) {
            return
        }

        // Example with frameIntervalMs 34 and lastPtsMs 5000: a target of 5050 passes both tests
        // and decodes forward. 4900 also passes (5000 <= 5002) but decodes nothing, since the
        // frame is already past it. 7000 fails the tolerance test and seeks, unless durationMs is
        // at most 6000.
        var needSeek = true
        if (lastPtsMs <= positionMs + 3 * frameIntervalMs &&
            (lastPtsMs >= positionMs - seekToleranceMs || lastPtsMs >= durationMs - seekToleranceMs)
        ) {
            needSeek = false
        } else {
            // A seek clears lastPtsMs and outputEos so the loop below decodes from the new key
            // frame.
            lastPtsMs = -1L
            outputEos = false
            seekTo(positionMs)
        }
        // frameTimeMs keeps the previous pts for measuring spacing. After a seek it stays -1 for
        // the whole call, so the interval is not updated then.
        var frameTimeMs = lastPtsMs
        var shouldUpdateFrame = false
        // Each pass dequeues one output buffer with a 1 s timeout. Buffers before the target are
        // dropped. The first buffer at or past it, the last frame, or end-of-stream ends the loop.
        while (lastPtsMs < positionMs) {
            if (outputEos) {
                break
            }

            try {
                bufferInfo.set(0, 0, 0, 0)
                val outputBufferIndex = codec!!.dequeueOutputBuffer(
                    bufferInfo,
                    1_000_000L
                )

                when (outputBufferIndex) {
                    MediaCodec.INFO_OUTPUT_FORMAT_CHANGED,
                    MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED -> {
                    }
                    MediaCodec.INFO_TRY_AGAIN_LATER -> break
                    else -> {
                        lastPtsMs = bufferInfo.presentationTimeUs.microsToMillis
                        // Example: previous pts 1000 and this pts 1040 raise an interval of 34 to
                        // 40. Gaps are capped at 1000 ms, and the estimate never drops.
                        if (frameTimeMs >= 0) {
                            frameIntervalMs = min(
                                max(frameIntervalMs, lastPtsMs - frameTimeMs),
                                1000L
                            )
                            frameTimeMs = lastPtsMs
                        }
                        if (debugEnabled && needSeek) {
                            LogUtil.d(
                                tag,
                                "after seek, target position $positionMs ms, picture pts $lastPtsMs ms, " +
                                        "target - picture ${positionMs - lastPtsMs} ms"
                            )
                            needSeek = false
                        }
                        outputEos = bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0
                        if (outputEos) {
                            // The end-of-stream buffer's own timestamp is replaced by the largest
                            // queued sample time.
                            lastPtsMs = maxPtsMs
                            LogUtil.i(tag, "decoder eos")
                        }
                        // When input has ended and this frame is within one interval of the last
                        // sample, it is shown even though it is before the target.
                        val lastFrame = inputEos && lastPtsMs + frameIntervalMs >= maxPtsMs
                        if (lastPtsMs >= positionMs || lastFrame || outputEos) {
                            if (bufferInfo.size > 0) {
                                // Closing before rendering makes the callback's open belong to
                                // this frame.
                                frameAvailable.close()
                                if (debugEnabled) {
                                    LogUtil.d(tag, "render frame $lastPtsMs ms")
                                }
                                codec!!.releaseOutputBuffer(outputBufferIndex, true)
                                shouldUpdateFrame = true
                                break
                            } else {
                                // An empty buffer is released without rendering and ends the loop
                                // with no frame update.
                                codec!!.releaseOutputBuffer(outputBufferIndex, false)
                                break
                            }
                        } else {
                            if (debugEnabled) {
                                LogUtil.d(tag, "release frame $lastPtsMs ms")
                            }
                            codec!!.releaseOutputBuffer(outputBufferIndex, false)
                        }
                    }
                }
            } catch (e: IllegalStateException) {
                LogUtil.w(tag, "dequeueOutputBuffer $e")
                break
            }
        }

        if (shouldUpdateFrame) {
            // Waits up to 50 ms for the callback, then latches the frame anyway. The matrix is
            // refreshed only when updateTexImage succeeds.
            if (!frameAvailable.block(50) && debugEnabled) {
                LogUtil.d(tag, "waiting frame timeout")
            }
            // updateTexImage可能抛出IllegalStateException或RuntimeException
            try {
                surfaceTexture.updateTexImage()
                surfaceTexture.getTransformMatrix(transformMatrix)
            } catch (e: RuntimeException) {
                onUpdateTexImageError(e)
            }
            noFrameCount = 0
        } else {
            // Counts requests in a row that produced no frame, restarting after 10.
            if (++noFrameCount >= 10) {
                noFrameCount = 0
                if (debugEnabled) {
                    LogUtil.d("VideoDecoder", "fail to update frame 10 times!! latest request pts $positionMs")
                }
            }
        }

        if (debugEnabled) {
            val realFrameTimeMs = surfaceTexture.timestampMillis
            LogUtil.d(tag, "update frame $shouldUpdateFrame, request pts $positionMs, " +
                    "real pts $realFrameTimeMs, diff ${realFrameTimeMs - positionMs}")
        }
    }

    private fun onUpdateTexImageError(e: RuntimeException) {
        // Logs the first failure and every 100th after it.
        if (updateErrorCount % 100 == 0) {
            LogUtil.e("VideoDecoder", "updateTexImage failed", e)
        }
        updateErrorCount++
    }

    @SuppressLint("NewApi")
    @Suppress("TooGenericExceptionCaught")
    private fun seekTo(positionMs: Long) {
        // Runs on the caller's thread under inputLock, so it cannot interleave with feedInput.
        // flush discards queued input and pending output, and clearing inputEos lets feeding
        // restart.
        synchronized(inputLock) {
            try {
                codec?.flush()
            } catch (e: IllegalStateException) {
                LogUtil.w(tag, "codec flush: $e")
            } catch (e: IllegalArgumentException) {
                LogUtil.w(tag, "codec flush: $e")
            }
            this@VideoDecoder.inputEos = false
            // Targets past the end are clamped to durationMs. The extractor goes to the sync
            // sample at or before the target, which is why renderFrameAt then decodes forward to
            // it.
            val seekPositionMs = min(positionMs, durationMs)
            LogUtil.d(tag, "request seek to $positionMs ms, duration $durationMs ms")

            try {
                extractor?.seekTo(seekPositionMs.millisToMicros, MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
                // A feed pass is posted so input from the new position starts right away.
                handler.post { scheduleFeed() }
            } catch (e: IllegalStateException) {
                LogUtil.w("VideoDecoder", "extractor seek to: $e")
            }
        }
    }
}
