/*
 * Implements MediaPlayerListener but passes on only progress updates, to an optional
 * ProgressListener. Preparation, buffering, error, completion, seek and video-size events are
 * dropped, while the three overrides that call super keep the interface's default behavior. The
 * progress path uses the same switch bit and SwordProxy check as the other adapters.
 */
package app.listener3

import app.player.event.MediaPlayerListener
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import lifecycle2.ProgressListener

/**
 * 只把进度回调转发给外部监听器
 */
class PlayerEventAdapter(private val playerListener: ProgressListener?) : MediaPlayerListener {
    override fun onPreparedListener(duration: Int) {
    }

    override fun onPreparedListener(traceMsg: String?, startTime: Int) {
        super.onPreparedListener(traceMsg, startTime)
    }

    override fun onBufferingUpdateListener(percent: Int, bufferPos: Int) {
    }

    override fun onErrorListener(what: Int, extra: Int, errorMsg: String?) {
    }

    override fun onReBufferStart() {
        super.onReBufferStart()
    }

    override fun onReBufferEnd() {
        super.onReBufferEnd()
    }

    override fun onProgressListener(progress: Int, duration: Int) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[128].toInt() shr 5) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(progress, duration), this, 1030)
            if (result.isSupported) {
                return
            }
        }
        // Progress and duration are forwarded in the order they arrive; nothing is scaled or
        // checked, so a zero duration reaches the listener unchanged.
        playerListener?.onProgressListener(progress, duration)
    }

    override fun onComplete() {
    }

    override fun onRenderedFirstFrame() {
    }

    override fun onOccurDecodeFailOr404() {
    }

    override fun onSeekCompleteListener(complete: Int) {
    }

    override fun onVideoSizeChanged(width: Int, height: Int) {
    }
}
