package com.tencent.ralroza.media.codec

/**
 * Decoder frame delivery interface.
 */
interface FrameSink {
    /** Called with the decoded dimensions and rotation before the first frame. */
    fun prepare(width: Int, height: Int, rotation: Int) {}

    fun onFrame(frameType: Int, color: Int, width: Int)

    fun release()
}
