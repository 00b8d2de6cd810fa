package com.tencent.ralroza.media.codec

class PcmFileReader : AudioFileReader("", 0, 0) {
    private var position4: Int = 0

    override fun prepare() {}

    override fun readChunk() {
        // Every call sets size to -1, so this reader never yields data.
        spareBuffer.size = -1
    }

    override fun close() {}

    override fun getTotalLength(): Int {
        return position4
    }
}
