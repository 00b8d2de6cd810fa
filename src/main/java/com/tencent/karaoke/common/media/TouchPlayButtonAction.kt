/*
 * Handles a play-button tap according to the service's play state. With no playInfo it acts only
 * on the existing session. With a playInfo whose playId matches the current song, it calls
 * setPlayMode or updateServiceState, waits while preparing, or otherwise starts over. Any other
 * item starts fresh: local songs (type 3) go to playLocal, and the rest go to prepareInfoOf.
 */
package com.tencent.karaoke.common.media

import com.tencent.karaoke.common.media.bean.PlayInfo

class TouchPlayButtonAction(
    private val playInfo: PlayInfo<*>?,
    private val fromTag: Int
) : () -> Unit {

    override fun invoke() {
        val playState = KaraPlayerManager.service?.getPlayState()
        if (playInfo == null) {
            // Other states, including a null service, do nothing when there is no playInfo.
            when (playState) {
                PAUSED, ERROR -> {
                    KaraPlayerManager.setPlayMode(fromTag)
                }
                PLAYING -> {
                    KaraPlayerManager.updateServiceState(fromTag)
                }
            }
            return
        }
        if (KaraPlayerManager.currentPlaySong != null &&
            KaraPlayerManager.currentPlaySong?.playOpusInfo?.playId == playInfo.playId) {
            when (playState) {
                PAUSED, ERROR, INITIALIZED -> {
                    KaraPlayerManager.setPlayMode(fromTag)
                }
                PLAYING -> {
                    KaraPlayerManager.updateServiceState(fromTag)
                }
                PREPARING -> {
                    // 准备中不做处理
                }
                else -> {
                    // Stopped, unlisted or no-service states start the same item again from
                    // scratch.
                    if(playInfo.toPlaySongInfo().playType == SONG_TYPE_LOCAL) {
                        KaraPlayerManager.playLocal(playInfo, fromTag)
                    } else {
                        KaraPlayerManager.prepareInfoOf(playInfo.toPlaySongInfo(), fromTag)
                    }
                }
            }
            return
        }
        if(playInfo.toPlaySongInfo().playType == SONG_TYPE_LOCAL) {
            KaraPlayerManager.playLocal(playInfo, fromTag)
        } else {
            KaraPlayerManager.prepareInfoOf(playInfo.toPlaySongInfo(), fromTag)
        }
    }

    companion object {
        private const val PREPARING = 2
        private const val INITIALIZED = 4
        private const val PLAYING = 8
        private const val PAUSED = 16
        private const val ERROR = 32
        private const val SONG_TYPE_LOCAL = 3
    }
}
