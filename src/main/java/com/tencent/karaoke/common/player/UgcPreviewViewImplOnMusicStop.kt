package com.tencent.karaoke.common.player

/**
 * playerListener 的 onMusicStop 中启动的协程体。
 */
internal fun UgcPreviewViewImpl.onMusicStop() {
    // Stop shares stopDefault with the error path, so both end identically.
    stopDefault()
}
