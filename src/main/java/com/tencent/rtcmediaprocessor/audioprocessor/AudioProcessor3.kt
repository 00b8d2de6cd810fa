package com.tencent.rtcmediaprocessor.audioprocessor

interface AudioProcessor3 {
    fun getInputBuffer(): AudioFrame?
    fun getOutputBuffer(): AudioFrame?
    fun isEnabled(): Boolean

    /**
     * Callers must handle CloneNotSupportedException thrown during processing.
     */
    @Throws(CloneNotSupportedException::class)
    fun process(buffer: ByteArray, bufferReadResult: Int, size: Int)
}
