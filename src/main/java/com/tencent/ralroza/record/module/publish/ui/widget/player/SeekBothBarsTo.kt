/*
 * Seeks the player, resumes playback if paused, then moves both the effect controller's bar and
 * the controller's own bar to the same time.
 */
package com.tencent.ralroza.record.module.publish.ui.widget.player

import karaoke.preview.controlBar

suspend fun NewSongPublishPlayerController.seekBothBarsTo(time: Long) {
    this@seekBothBarsTo.player?.seekTo(time)
    if (this@seekBothBarsTo.isPause()) {
        this@seekBothBarsTo.resume()
    }
    this@seekBothBarsTo.effectController?.controlBar?.updateProgress(time)
    this@seekBothBarsTo.controlBar?.updateProgress(time)
}
