/*
 * Reacts to playback session callbacks by steering KaraPlayerManager. Start and completion work is
 * posted to PlayerMessageQueue instead of running inline. Cancellation zeroes the decode,
 * play-service and song-play failure counters. An error tied to a song that is no longer playing
 * is only logged; any other error either stops playback with code 105 or marks the song failed and
 * skips ahead.
 */
package com.tencent.karaoke.common.media

import com.tencent.component.utils.LogUtil
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import app.player.PlayerMessageQueue
import app.player.event.PlayerListenerHub
import app.media.session.OperationCallback

class PlayerListener : OperationCallback {
    override fun onStart() {
        // Posting stopPlayer queues a prefetch of the next song's info on the player message
        // queue.
        PlayerMessageQueue.instance.post(::stopPlayer)
    }

    override fun onCancel() {
        KaraPlayerManager.decodeFailCount = 0
        KaraPlayerManager.playServiceFailCount = 0
        KaraPlayerManager.songPlayFailCount = 0
    }

    override fun onComplete() {
        val manager = KaraPlayerManager.instance
        if (manager.currentPlaySong != null) {
            // A muted manager stops with code 105 instead of advancing; otherwise playCurrentSong
            // is queued to start the next song.
            if (manager.isMute) {
                LogUtil.i("Player_PlayerManager", "business stop play")
                manager.stopPlayback(105)
            } else {
                LogUtil.d("Player_PlayerManager", "onComplete playSong")
                PlayerMessageQueue.instance.post(::playCurrentSong)
            }
        }
    }

    override fun onError(what: Int, extra: Int, errorMessage: String) {
        LogUtil.d("Player_PlayerManager", "onErrorListener what:$what, extra:$extra, errorMessage:$errorMessage")
        val it = KaraPlayerManager.instance
        val info = it.currentPlaySong
        // Compares the current song with the service's play id, so a late error from a replaced
        // song is only logged. With no current song, handling goes on, but the per-song updates
        // below do nothing.
        if (info != null && info.playSongId != KaraPlayerManager.service?.getPlayInfo()?.playId) {
            LogUtil.e("Player_PlayerManager", "onErrorListener -> player error occur, now play song has changed")
        } else {
            when (what) {
                -30001,
                -10002 -> {
                    LogUtil.e("Player_PlayerManager", "onErrorListener -> CONNECT_SERVER_FAIL or ERROR_NO_NETWORK")
                    it.stopPlayback(105)
                    ToastUtils.showShortRes(R.string.network_error_tips)
                }
                -1002 -> {
                    LogUtil.e("Player_PlayerManager", "onErrorListener -> ERROR_CACHE_PATH_NULL")
                    it.stopPlayback(105)
                    ToastUtils.showShortRes(R.string.dynamic_resource_memory_weak)
                }
                else -> {
                    // Extra -1004 with a false checkPlayServiceFail only logs. When that check
                    // passes, the error falls through to the generic retry path below.
                    if (extra == -1004 && !KaraPlayerManager.checkPlayServiceFail(it)) {
                        LogUtil.e("Player_PlayerManager", "onErrorListener -> too many ERROR_NETWORK_IO")
                    } else {
                        if (what == -1006) {
                            it.currentPlaySong?.let {
                                it.hasDecodeFailed = true
                            }
                            // Here it is the manager again, since the let scope has ended; a false
                            // check returns without moving on.
                            if (!KaraPlayerManager.checkDecodeFail(it)) {
                                LogUtil.e("Player_PlayerManager", "onErrorListener -> too many ERROR_DECODE_OR_404")
                                return
                            }
                        }
                        it.currentPlaySong?.let {
                            it.isError = true
                            // The error code what is stored as retryCount before
                            // startPlayNext(false, null, false) moves on.
                            it.retryCount = what
                            KaraPlayerManager.instance.startPlayNext(false, null, false)
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
        * 播放下一首，失败时通知停止播放
        */
        fun playCurrentSong() {
            if (!KaraPlayerManager.instance.startPlayNext(false, null, false)) {
                PlayerListenerHub.onMusicStop(105, false)
            }
        }

        /**
        * 通知播放列表开始播放
        */
        fun stopPlayer() {
            KaraPlayerManager.playList.prefetchNextSongInfo()
        }
    }
}
