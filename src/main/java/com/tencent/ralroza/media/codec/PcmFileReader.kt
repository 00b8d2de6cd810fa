/*
 * A reader with no source: prepare and close do nothing, each readChunk sets the buffer size to
 * -1, and totalLength stays 0.
 */
package com.tencent.ralroza.media.codec

import com.tencent.wesing.media.codec.AudioFileReader
class PcmFileReader : AudioFileReader("", 0, 0) {
    private var position4: Int = 0

    override fun prepare() {}

    override fun readChunk() {
        spareBuffer.size = -1
    }

    override fun close() {}

    override val totalLength: Int
        get() = position4
}
