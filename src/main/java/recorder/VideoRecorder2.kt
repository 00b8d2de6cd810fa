/*
 * Recorder whose lifecycle, configure and encode-listener methods do nothing. recording and paused
 * change only through direct writes to their public fields. stats comes from a RecordStats built
 * with hardEncode false, and notifyComplete runs the callback at once on the caller's thread.
 */
package recorder

import com.tencent.ralroza.media.video.MVRecordBlocker

class VideoRecorder2 : Recorder {
    @JvmField
    var recording = false
    @JvmField
    var paused = false
    @JvmField
    val stats = RecordStats(false)

    override fun init() {
    }

    override fun configure(encodeFormat: Int, maxDuration: Long, vmRecordBlocker: MVRecordBlocker?) {}

    override fun start() {
    }

    override fun resume() {
    }

    override fun pause() {
    }

    override fun release() {
    }

    override fun isRecording(): Boolean = recording

    override fun isPaused(): Boolean = paused

    override fun getStats(): RecordStats = stats

    override fun notifyComplete(completeCallback: CompleteCallback?) {
        completeCallback?.onComplete()
    }

    override fun setEncodeListener(encodeCallback: EncodeCallback?) {
    }
}
