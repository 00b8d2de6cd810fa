/*
 * Decodes a file's video track frame by frame into RGBA bytes. init opens the file with
 * MediaExtractor, takes the first video track, reads its size, rotation and duration, and starts a
 * MediaCodec decoder for flexible YUV 4:2:0 output. Each decodeFrame call feeds samples and drains
 * output until one frame is ready, then converts it with toRgba; release frees both objects.
 * decodeFrame returns ERR_DECODE before a successful init or after release.
 */
package com.tencent.ralroza.media.codec

import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaExtractor
import android.media.MediaFormat
import java.io.File

/**
 * Decodes the video track of a file with the platform's MediaCodec into RGBA frames.
 */
class VideoFrameDecoder(private val path: String) {
    companion object {
        /**
         * These two codes are Long to match decodeFrame, which otherwise returns a time in ms;
         * init's codes are Int, beside its success value 0.
         */
        const val END_OF_STREAM = -1L
        const val ERR_NO_FILE = -1
        const val ERR_NO_VIDEO_TRACK = -2
        const val ERR_OPEN = -3
        const val ERR_DECODE = -4L
        private const val TIMEOUT_US = 10_000L
        private const val KEY_ROTATION = "rotation-degrees"
    }

    var width = 0
        private set
    var height = 0
        private set
    var rotation = 0
        private set
    var durationUs = 0L
        private set

    private var extractor: MediaExtractor? = null
    private var codec: MediaCodec? = null
    private var inputDone = false
    private val info = MediaCodec.BufferInfo()

    /** 0 once the video track is open and its decoder started, else a negative code. */
    fun init(): Int {
        if (!File(path).exists()) return ERR_NO_FILE
        return try {
            val ex = MediaExtractor()
            // The extractor is stored before setDataSource, so release can free it even when
            // opening fails or no video track is found.
            extractor = ex
            ex.setDataSource(path)
            val track = (0 until ex.trackCount).firstOrNull {
                ex.getTrackFormat(it).getString(MediaFormat.KEY_MIME)?.startsWith("video/") == true
            } ?: return ERR_NO_VIDEO_TRACK
            ex.selectTrack(track)
            val format = ex.getTrackFormat(track)
            width = format.getInteger(MediaFormat.KEY_WIDTH)
            height = format.getInteger(MediaFormat.KEY_HEIGHT)
            rotation = if (format.containsKey(KEY_ROTATION)) format.getInteger(KEY_ROTATION) else 0
            durationUs = if (format.containsKey(MediaFormat.KEY_DURATION)) format.getLong(MediaFormat.KEY_DURATION) else 0L
            format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible)
            val mime = format.getString(MediaFormat.KEY_MIME)!!
            codec = MediaCodec.createDecoderByType(mime).apply {
                configure(format, null, null, 0)
                start()
            }
            0
        } catch (e: Exception) {
            ERR_OPEN
        }
    }

    /**
     * Decodes the next frame into [out] as RGBA rows of [width] pixels; returns its time in ms,
     * [END_OF_STREAM] at the end, or [ERR_DECODE].
     */
    fun decodeFrame(out: ByteArray): Long {
        val c = codec ?: return ERR_DECODE
        val ex = extractor ?: return ERR_DECODE
        try {
            while (true) {
                if (!inputDone) {
                    val inIndex = c.dequeueInputBuffer(TIMEOUT_US)
                    if (inIndex >= 0) {
                        // While an input buffer is free, each pass of the loop queues one sample.
                        // A negative size means the track has no more samples, so an empty buffer
                        // flagged as end of stream is queued and input stops.
                        val size = ex.readSampleData(c.getInputBuffer(inIndex)!!, 0)
                        if (size < 0) {
                            c.queueInputBuffer(inIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                            inputDone = true
                        } else {
                            c.queueInputBuffer(inIndex, 0, size, ex.sampleTime, 0)
                            ex.advance()
                        }
                    }
                }
                val outIndex = c.dequeueOutputBuffer(info, TIMEOUT_US)
                // A negative index means no frame is ready yet, for example a timeout or a format
                // change, so the loop feeds more input and polls again. A last buffer that carries
                // both data and the end flag is still returned as a frame.
                if (outIndex >= 0) {
                    if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0 && info.size == 0) {
                        c.releaseOutputBuffer(outIndex, false)
                        return END_OF_STREAM
                    }
                    c.getOutputImage(outIndex)?.use { image -> toRgba(image, out) }
                    c.releaseOutputBuffer(outIndex, false)
                    // Microseconds become milliseconds by integer division: 33,366 µs gives 33.
                    return info.presentationTimeUs / 1000
                }
            }
        } catch (e: Exception) {
            return ERR_DECODE
        }
    }

    private fun toRgba(image: android.media.Image, out: ByteArray) {
        val (yp, up, vp) = image.planes
        val w = minOf(width, image.width)
        val h = minOf(height, image.height)
        for (y in 0 until h) {
            for (x in 0 until w) {
                // Each byte is masked with 0xff so it is read as unsigned, and U and V are centred
                // on 0 by subtracting 128. Chroma has half the resolution, so pixel (x, y) reads
                // chroma at (x/2, y/2).
                val lum = yp.buffer.get(y * yp.rowStride + x * yp.pixelStride).toInt() and 0xff
                val u = (up.buffer.get((y / 2) * up.rowStride + (x / 2) * up.pixelStride).toInt() and 0xff) - 128
                val v = (vp.buffer.get((y / 2) * vp.rowStride + (x / 2) * vp.pixelStride).toInt() and 0xff) - 128
                // out uses width as its row length, so it must hold width × height × 4 bytes:
                // 3,686,400 for 720 × 1280.
                val i = (y * width + x) * 4
                // With lum 100, u −20 and v 50, the channels come out as R 170, G 71 and B 64.
                // toInt truncates, coerceIn clamps each channel to 0..255, and alpha is always
                // opaque.
                out[i] = (lum + 1.402f * v).toInt().coerceIn(0, 255).toByte()
                out[i + 1] = (lum - 0.344f * u - 0.714f * v).toInt().coerceIn(0, 255).toByte()
                out[i + 2] = (lum + 1.772f * u).toInt().coerceIn(0, 255).toByte()
                out[i + 3] = 0xff.toByte()
            }
        }
    }

    fun release() {
        try {
            // stop throws IllegalStateException when the codec cannot be stopped in its current
            // state; the exception is ignored so that both release calls still run.
            codec?.stop()
        } catch (e: IllegalStateException) {
        }
        codec?.release()
        codec = null
        extractor?.release()
        extractor = null
    }
}
