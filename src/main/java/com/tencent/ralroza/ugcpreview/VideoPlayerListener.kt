/*
 * Callbacks from a video player: prepared, progress, error and seek-complete must be implemented,
 * while buffering, completion, size change, decode failure or 404, and first frame default to
 * no-ops.
 */
package com.tencent.ralroza.ugcpreview

interface VideoPlayerListener {
    fun onPreparedListener(msgWhat: Int)

    fun onProgressListener(progress: Int, duration: Int)

    fun onErrorListener(type: Int, code: Int, message: String?)

    fun onBufferingUpdateListener(msgWhat: Int, code: Int) {}

    fun onSeekCompleteListener(msgWhat: Int)

    fun onComplete() {}

    fun onVideoSizeChanged(width: Int, height: Int) {}

    fun onOccurDecodeFailOr404() {}

    fun onRenderedFirstFrame() {}
}
