/*
 * Rewinds the player to zero and plays; does nothing without a player.
 */
package com.tencent.ralroza.record.module.publish.ui.widget.player

suspend fun NewSongPublishPlayerController.restartFromBeginning() {
    this@restartFromBeginning.player?.seekTo(0)
    this@restartFromBeginning.player?.play()
}
