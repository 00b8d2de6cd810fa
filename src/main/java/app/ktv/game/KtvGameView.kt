package app.ktv.game

import TelsaTix.KTVTotalRank
import app.room.listener.RoomMessageListener
import roommessage.PkMessageBody
import welvomex.BackGroundMusicInfo

/**
 * Every event takes a PkMessageBody. Mic, mute, enter, leave and kick are overrides of
 * RoomMessageListener. Select, invite, decline and the game events are declared only here.
 */
interface KtvGameView : RoomMessageListener<PkMessageBody> {
    fun showError(message: String)

    fun showToast(message: String)

    fun showDialog(
        title: String,
        content: String,
    )

    fun setLoading(isLoading: Boolean)

    fun playBackgroundMusic(musicInfo: BackGroundMusicInfo)

    fun showTotalRank(
        totalRank: KTVTotalRank,
        index: Int,
    )

    fun setGameState(state: Int)

    fun onUserOnMic(message: PkMessageBody)

    fun onUserOffMic(message: PkMessageBody)

    fun onUserMuted(message: PkMessageBody)

    fun onUserEntered(message: PkMessageBody)

    fun onUserLeft(message: PkMessageBody)

    fun onUserKicked(message: PkMessageBody)

    fun onUserSelected(message: PkMessageBody)

    fun onUserInvited(message: PkMessageBody)

    fun onUserDeclined(message: PkMessageBody)

    fun onGameReady(message: PkMessageBody)

    fun onGameStart(message: PkMessageBody)

    fun onGameEnd(message: PkMessageBody)

    /**
     * score arrives as a separate Long alongside the message, and songScores as a String.
     */
    fun onScoreUpdated(
        message: PkMessageBody,
        score: Long,
        songScores: String,
    )
}
