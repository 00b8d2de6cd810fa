package com.tencent.karaoke.common.player

/**
 * playerListener 的 onMusicPause 中启动的协程体。
 */
internal fun UgcPreviewViewImpl.onMusicPause() {
    // Pausing does nothing beyond pauseDefault here.
    pauseDefault()
}
