/*
 * Seeks the player, resumes if paused, and moves the controller's bar and the publish view's
 * progress bar.
 */
package com.tencent.ralroza.record.module.publish.ui.widget.player

suspend fun NewSongPublishPlayerController.seekVipBarTo(time: Long) {
    this@seekVipBarTo.player?.seekTo(time)
    if (this@seekVipBarTo.isPause()) {
        this@seekVipBarTo.resume()
    }
    this@seekVipBarTo.controlBar?.updateProgress(time)

    this@seekVipBarTo.publishView.progressBar.setProgress(time)
}
