/*
 * Runs one video decode through helper. It initialises the decoder and sizes a frame buffer from
 * the decoder's width and height. It then prepares every non-null frame sink with the width,
 * height and rotation, and delegates decoding to startDecode. The sinks and decoder are released
 * in a finally block, even when startDecode throws. A negative init result returns a memory-code
 * result at once, before any sink is prepared.
 */
package com.tencent.ralroza.media.codec

import kotlinx.coroutines.CoroutineScope
import video.Downloader

@Suppress("MagicNumber")
internal suspend fun CoroutineScope.decodeVideoBody(
    helper: DecoderHelper,
    onDecodeFrame: (bitmap: ByteArray, width: Int, pts: Long) -> Unit,
    progressUpdate: ProgressListener?
): CodecResult {
    val sdkRet = helper.decoder.init()
    if (sdkRet < 0) {
        return CodecResult.FACTORY.ofMemoryCode(sdkRet)
    }

    val width = helper.decoder.width
    val height = helper.decoder.height
    val rotation = helper.decoder.rotation
    val buffer = Downloader.calcBufferSize(width, height)
    for (sink in helper.frameSinks) {
        sink?.prepare(width, height, rotation)
    }

    val result = try {
        helper.startDecode(coroutineContext, onDecodeFrame, buffer, progressUpdate)
    } finally {
        for (sink in helper.frameSinks) {
            sink?.release()
        }

        helper.decoder.release()
    }

    return result
}
