/*
 * Receives encoded output as a buffer, a count and a presentation time in microseconds.
 */
package recorder

interface EncodeCallback {
    fun onEncode(buffer: ByteArray?, count: Int, presentationTimeUs: Long)
}
