package com.tencent.karaoke.common.player

/**
 * listenerCallback 的 onErrorListener 中启动的协程体。
 */
internal fun UgcPreviewViewImpl.onErrorListener() {
    // Errors end playback through the same stopDefault path as onMusicStop.
    stopDefault()
}
