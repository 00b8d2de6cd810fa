/*
 * Extension that returns the MediaCodec input buffer at an index, which may be null.
 */
package app.codec

import android.media.MediaCodec
import java.nio.ByteBuffer

fun MediaCodec.getInputBufferCompact(index: Int): ByteBuffer? {
  return getInputBuffer(index)
}
