/*
 * Replays the player's state to listeners so a UI can resync. If there is no current song, or its
 * type differs from playType, it first sends a stop event, then maps the service state to one
 * play, preparing, pause or stop event.
 */
package com.tencent.karaoke.common.media

import app.player.event.PlayerListenerHub

class RefreshUiAction(
    private val playType: Int
) : () -> Unit {

    override fun invoke() {
        if (KaraPlayerManager.currentPlaySong.let { it == null || it.playType != playType }) {
            PlayerListenerHub.onMusicStop(KaraPlayerManager.playFromStatic, false)
        }
        // A null service or an unlisted state falls to else and reports stop.
        when (KaraPlayerManager.service?.getPlayState()) {
            PLAYING -> PlayerListenerHub.onMusicPlay(KaraPlayerManager.playFromStatic)
            PREPARING, INITIALIZED -> PlayerListenerHub.onMusicPreparing(KaraPlayerManager.playFromStatic)
            PAUSED -> PlayerListenerHub.onMusicPause(KaraPlayerManager.playFromStatic)
            else -> PlayerListenerHub.onMusicStop(KaraPlayerManager.playFromStatic, false)
        }
    }

    companion object {
        private const val PREPARING = 2
        private const val INITIALIZED = 4
        private const val PLAYING = 8
        private const val PAUSED = 16
    }
}
