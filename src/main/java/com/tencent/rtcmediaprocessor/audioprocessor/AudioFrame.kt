/*
 * Pairs a block of audio bytes with the time value it belongs to.
 */
package com.tencent.rtcmediaprocessor.audioprocessor

class AudioFrame(
    val data: ByteArray,
    val time: Int,
)
