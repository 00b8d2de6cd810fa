/*
 * Declares an audio processor contract: init with sample rate and channels, write frames on a
 * worker thread, read a buffer, then release.
 */
package com.tencent.rtcmediaprocessor.audioprocessor

import androidx.annotation.WorkerThread

interface AudioProcessor2 {

    @WorkerThread
    fun writeFrame(data: ByteArray, size: Int)

    fun setPosition(p: Int)

    fun getBuffer(): ByteArray?

    fun init(sampleRate: Int, channel: Int)

    fun release()
}
