/*
 * Receives a ready ByteBuffer region with flags, or a stream error code.
 */
package media.callback

import java.nio.ByteBuffer

interface BufferCallback {
    fun onBufferReady(buffer: ByteBuffer, offset: Int, size: Int, flags: Int)

    fun onStreamError(code: Int)
}
