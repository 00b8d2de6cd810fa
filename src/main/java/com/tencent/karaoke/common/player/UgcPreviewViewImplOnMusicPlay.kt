package com.tencent.karaoke.common.player

/**
 * playerListener 的 onMusicPlay 中启动的协程体。
 */
internal suspend fun UgcPreviewViewImpl.onMusicPlay() {
    // The launching coroutine suspends here until onPlaySuspend completes.
    onPlaySuspend()
}
