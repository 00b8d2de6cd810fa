/*
 * Starts playback of a song list, optionally at the entry whose playId matches. When the current
 * song already matches, it resumes or leaves playback as it is. Otherwise it stops the previous
 * song, replaces the list while keeping the play mode, and passes the chosen entry to
 * prepareInfoOf.
 */
package com.tencent.karaoke.common.media

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.media.bean.PlaySongInfo

internal class StartPlayListAction(
    private val songList: List<PlaySongInfo>,
    private val fromTag: Int,
    private val playId: String?
) : () -> Unit {

    override fun invoke() {
        LogUtil.d(TAG, "startPlayList songList ${songList.size} fromTag $fromTag playId $playId")
        KaraPlayerManager.currentPlaySong?.run {
            LogUtil.d(TAG, "startPlayList songList ${KaraPlayerManager.currentPlaySong != null}")
            // Without playId, the first entry is compared to the current song by equality, and an
            // empty songList throws here. Playing or preparing returns, stopped falls through to a
            // full rebuild, and any other state calls startPlay, including a null service.
            if (playId == null && songList[0] == KaraPlayerManager.currentPlaySong) {
                when (KaraPlayerManager.service?.getPlayState()) {
                    PLAYING, PREPARING -> {
                        LogUtil.d(TAG, "startPlayList ${songList[0].playOpusInfo?.songName} is playing")
                        return
                    }
                    STOPPED -> {
                        LogUtil.d(TAG,
                            "startPlayList ${songList[0].playOpusInfo?.songName} not ready , restart it")
                    }
                    else -> {
                        KaraPlayerManager.startPlay(fromTag)
                        return
                    }
                }
            } else if (playId != null && playId == KaraPlayerManager.currentPlaySong?.playOpusInfo?.playId) {
                when (KaraPlayerManager.service?.getPlayState()) {
                    PAUSED, INITIALIZED, ERROR -> {
                        KaraPlayerManager.startPlay(fromTag)
                        return
                    }
                    else -> {
                        LogUtil.i(TAG,
                            "startPlayList $playId is playing, currentState:${KaraPlayerManager.service?.getPlayState()}")
                        return
                    }
                }
            }
        }
        KaraPlayerManager.stopPrevious(fromTag)
        KaraPlayerManager.songType = songList[0].playType
        KaraPlayerManager.playList.setPlayList(songList, KaraPlayerManager.playList.getPlayMode())

        // A playId found in the new list wins. Otherwise, or when playId is null, the first
        // playable entry is used; an empty playable list ends the action without preparing
        // anything.
        val target = KaraPlayerManager.playList.getPlaySongInfoById(playId)?.takeIf { playId != null } ?: run {
            val realPlayInfoList = KaraPlayerManager.playList.getRealPlayInfoList()
            if (realPlayInfoList.isEmpty()) {
                LogUtil.e(TAG, "startPlayList 无可播放信息")
                return
            }
            realPlayInfoList[0]
        }
        KaraPlayerManager.prepareInfoOf(target, fromTag)
    }

    companion object {
        private const val TAG = "Player_PlayerManager"
        private const val STOPPED = 1
        private const val PREPARING = 2
        private const val INITIALIZED = 4
        private const val PLAYING = 8
        private const val PAUSED = 16
        private const val ERROR = 32
    }
}
