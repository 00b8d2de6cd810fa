/*
 * Makes a given song the current song, then starts or prepares it. It stops the player and resets
 * state, then syncs the play list so the song is current, inserting it after the current entry
 * when absent. It clears the song's error and retry count and records timing figures. It then
 * either plays the song at once or asks the play list to prepare it.
 */
package com.tencent.karaoke.common.media

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.media.bean.PlaySongInfo
import app.player.report.ReportRecord

internal class PrepareInfoAction(
    private val playSongInfo: PlaySongInfo,
    private val fromTag: Int
) : () -> Unit {

    override fun invoke() {
        LogUtil.d(TAG, "prepareInfo info ${playSongInfo.playSongId} fromTag $fromTag")
        // Stopping first keeps the previous song from running while the current song is replaced.
        KaraPlayerManager.stopPlayer(KaraPlayerManager.playFromStatic, true)
        KaraPlayerManager.resetCurrentSong(playSongInfo)
        KaraPlayerManager.songType = playSongInfo.playType
        KaraPlayerManager.playList.updatePlaySongInfo(playSongInfo)
        var needPrePareSongInfo: PlaySongInfo? = KaraPlayerManager.playList.updateCurrentPlaySongInfo(playSongInfo.playSongId)
        // Null means the id is not in the list, so the song is added after the current entry and
        // looked up again; that lookup may still return null.
        if (needPrePareSongInfo == null) {
            LogUtil.e(TAG, "prepareInfo needPrePareSongInfo null!")
            KaraPlayerManager.playList.addSongAfterCurrent(playSongInfo)
            needPrePareSongInfo = KaraPlayerManager.playList.updateCurrentPlaySongInfo(playSongInfo.playSongId)
        }
        needPrePareSongInfo?.isError = false
        needPrePareSongInfo?.retryCount = 0
        KaraPlayerManager.updateCurrentPlaySongOf(needPrePareSongInfo, false)
        // totalSuccesses becomes the milliseconds elapsed since the stamp held in totalRequests,
        // and totalFailures then holds a new start stamp.
        ReportRecord.totalSuccesses = System.currentTimeMillis() - ReportRecord.totalRequests
        ReportRecord.totalFailures = System.currentTimeMillis()
        LogUtil.d(TAG, "createPlayListCost ${ReportRecord.totalSuccesses} ms")

        // Compose type (4) with a non-empty opus uri plays at once and skips the canPlaySong
        // check.
        if (needPrePareSongInfo?.playType == SONG_TYPE_COMPOSE &&
            needPrePareSongInfo.playOpusInfo?.uri.isNullOrEmpty().not()
        ) {
            LogUtil.i(TAG, "ready to play video: ${needPrePareSongInfo.playOpusInfo?.uri}")
            KaraPlayerManager.playSongOf(needPrePareSongInfo, fromTag)
            return
        }

        if (!KaraPlayerManager.playList.canPlaySong(needPrePareSongInfo)) {
            LogUtil.e(TAG, "prepareInfo can not play needPrePareSongInfo")
            KaraPlayerManager.playList.prepareSongInfo(needPrePareSongInfo, fromTag)
        } else {
            KaraPlayerManager.playSongOf(needPrePareSongInfo, fromTag)
        }
    }

    companion object {
        private const val TAG = "Player_PlayerManager"
        private const val SONG_TYPE_COMPOSE = 4
    }
}
