/*
 * Task that restarts playback from the previous song in the playlist. It records fromTag as
 * KaraPlayerManager.playFrom and stops ProxyPlaybackController first, and it always returns null.
 */
package com.tencent.karaoke.common.media

import com.tencent.component.utils.LogUtil
import taskpool.TaskExecutor

internal class StartPlayTask(private val fromTag: Int) : TaskExecutor.Task2<Void> {

    override fun run(token: TaskExecutor.Token): Void? {
        val manager = KaraPlayerManager.instance
        KaraPlayerManager.playFrom = fromTag
        ProxyPlaybackController.instance.stop()
        if (KaraPlayerManager.playList.getPlaySongCount() == 0) {
            LogUtil.e("Player_PlayerManager", "startPlayPre playlist size = 0")
            manager.stopPlayback(fromTag)
            return null
        }
        KaraPlayerManager.playList.getPrePlaySongInfo()?.let {
            LogUtil.d("Player_PlayerManager", "startPlayPre-> songName = ${it.playOpusInfo.songName}")
            KaraPlayerManager.prepareInfoOf(manager, it, fromTag)
        } ?: LogUtil.e("Player_PlayerManager", "startPlayPre currentPlaySong == null").also {
            manager.stopPlayback(fromTag)
            return null
        }
        return null
    }
}
