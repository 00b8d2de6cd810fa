package com.tencent.ralroza.media.codec

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.isActive

/**
 * Holds a video file's frame decoder and the sinks that follow its decoding; decodeVideoBody
 * prepares and releases them around [startDecode].
 */
class DecoderHelper(path: String, val frameSinks: List<FrameSink?> = emptyList()) {

    val decoder = VideoFrameDecoder(path)

    /**
     * Decodes frame after frame into buffers of [bufferSize] bytes, handing each with the frame
     * width and its time (ms) to [onDecodeFrame] and the time reached to [progressUpdate], until
     * the stream ends (success), the decoder fails (its code) or [context] is cancelled.
     */
    fun startDecode(
        context: CoroutineContext,
        onDecodeFrame: (bitmap: ByteArray, width: Int, pts: Long) -> Unit,
        bufferSize: Int,
        progressUpdate: ProgressListener?
    ): CodecResult {
        val totalMs = (decoder.durationUs / 1000).toInt()
        while (context.isActive) {
            val buffer = ByteArray(bufferSize)
            val pts = decoder.decodeFrame(buffer)
            if (pts == VideoFrameDecoder.END_OF_STREAM) {
                return CodecResult.success
            }
            if (pts < 0) {
                return CodecResult.ofReadCode(pts.toInt())
            }
            onDecodeFrame(buffer, decoder.width, pts)
            progressUpdate?.update(pts.toInt(), totalMs)
        }
        return CodecResult.ofDetail("decode cancelled")
    }

    companion object
}
