/*
 * Recorder contract with lifecycle control methods, state queries, access to a RecordStats, and
 * hooks for a completion callback and an encode listener.
 */
package recorder

import com.tencent.ralroza.media.video.MVRecordBlocker

interface Recorder {
    fun init()

    fun configure(encodeFormat: Int, maxDuration: Long, vmRecordBlocker: MVRecordBlocker?)

    fun start()

    fun resume()

    fun pause()

    fun release()

    fun isRecording(): Boolean

    fun isPaused(): Boolean

    fun getStats(): RecordStats

    fun notifyComplete(completeCallback: CompleteCallback?)

    fun setEncodeListener(encodeCallback: EncodeCallback?)
}
