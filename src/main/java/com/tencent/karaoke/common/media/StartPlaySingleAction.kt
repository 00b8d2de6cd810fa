/*
 * Plays one song by resuming it, inserting it into the current list, or building a fresh
 * single-song list through startPlayList. Equality with the current song decides whether the
 * play-state check runs. Type equality with a non-empty list decides between reusing the list and
 * replacing it.
 */
package com.tencent.karaoke.common.media

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.media.bean.PlaySongInfo

/**
 * 1. 如果想要播放的音乐和当前正播放的是相同的song  那么判断是否在播放
 * 2. 判断当前播放的类型和想要播放的类型是否相同
 * 3. 如果相同  判断播放列表中是否存在当前这个song
 * 4. 如果存在  那么从列表播放  不存在   先插入列表再播放
 * 5. 如果类型不同  则生成一个新的播放列表
 */
internal class StartPlaySingleAction(
    private val playSongInfo: PlaySongInfo,
    private val fromTag: Int
) : () -> Unit {

    override fun invoke() {
        // Stopped falls through so the song is prepared again. Any other state besides playing,
        // preparing or stopped calls startPlay, including a null service.
        if (playSongInfo == KaraPlayerManager.currentPlaySong) {
            LogUtil.d(TAG, "startPlaySingle playSongInfo : ${playSongInfo.playSongId} " +
                ",currentPlaySong :  ${KaraPlayerManager.currentPlaySong?.playSongId}")
            when (KaraPlayerManager.service?.getPlayState()) {
                PLAYING, PREPARING -> {
                    LogUtil.d(TAG, "startPlaySingle ${playSongInfo.playOpusInfo?.songName} is playing")
                    return
                }
                STOPPED -> {
                    LogUtil.d(TAG,
                        "startPlaySingle ${playSongInfo.playOpusInfo?.songName} not ready , restart it")
                }
                else -> {
                    KaraPlayerManager.startPlay(fromTag)
                    return
                }
            }
        }
        // songType changes before the branch below, which still compares against the current
        // song's type.
        if (KaraPlayerManager.currentPlaySong?.playType != playSongInfo.playType) {
            KaraPlayerManager.songType = playSongInfo.playType
        }
        if (playSongInfo.playType == KaraPlayerManager.currentPlaySong?.playType
            && KaraPlayerManager.playList.getPlaySongListCopy().size > 0
        ) {
            if (!KaraPlayerManager.playList.getPlaySongListCopy().any { it.playSongId == playSongInfo.playSongId }) {
                KaraPlayerManager.playList.addSongAfterCurrent(playSongInfo)
            }

            // If the id lookup fails even after insertion, the first playable entry is used
            // instead.
            val target = KaraPlayerManager.playList.getPlaySongInfoById(playSongInfo.playSongId) ?: run {
                val realPlayInfoList = KaraPlayerManager.playList.getRealPlayInfoList()
                if (realPlayInfoList.isEmpty()) {
                    LogUtil.e(TAG, "startPlaySingle 播放类型与当前相同 无可播放信息")
                    return
                }
                realPlayInfoList[0]
            }
            KaraPlayerManager.prepareInfoOf(target, fromTag)
        } else {
            // A null playId makes startPlayList begin at the first playable entry of this one-item
            // list.
            KaraPlayerManager.startPlayList(arrayListOf(playSongInfo), fromTag, null)
        }
    }

    companion object {
        private const val TAG = "Player_PlayerManager"
        private const val STOPPED = 1
        private const val PREPARING = 2
        private const val PLAYING = 8
    }

}
