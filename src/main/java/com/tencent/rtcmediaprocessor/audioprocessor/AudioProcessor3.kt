/*
 * Narrows RoomAccompanyDecodeProvider by redeclaring its buffer, enabled and process members, with
 * process declared to throw CloneNotSupportedException.
 */
package com.tencent.rtcmediaprocessor.audioprocessor

interface AudioProcessor3 : RoomAccompanyDecodeProvider {
    override fun getInputBuffer(): AudioFrame?
    override fun getOutputBuffer(): AudioFrame?
    override fun isEnabled(): Boolean

    @Throws(CloneNotSupportedException::class)
    override fun process(buffer: ByteArray, bufferReadResult: Int, size: Int)
}
