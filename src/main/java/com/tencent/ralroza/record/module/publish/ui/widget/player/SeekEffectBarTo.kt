/*
 * Seeks the player, resumes if paused, and syncs the effect controller's bar and the publish
 * view's progress bar to that time.
 */
package com.tencent.ralroza.record.module.publish.ui.widget.player

import karaoke.preview.controlBar

suspend fun NewSongPublishPlayerController.seekEffectBarTo(time: Long) {
    this@seekEffectBarTo.player?.seekTo(time)
    if (this@seekEffectBarTo.isPause()) {
        this@seekEffectBarTo.resume()
    }
    this@seekEffectBarTo.effectController?.controlBar?.updateProgress(time)

    this@seekEffectBarTo.publishView.progressBar.setProgress(time)
}
