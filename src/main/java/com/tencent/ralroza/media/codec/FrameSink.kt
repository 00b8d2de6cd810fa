package com.tencent.ralroza.media.codec

/**
 * Decoder frame delivery interface.
 */
interface FrameSink {
    fun onFrame(frameType: Int, color: Int, width: Int)

    fun release()
}
