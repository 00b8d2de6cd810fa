/*
 * Contract for the screen of a KTV game room. One group of methods lets a caller drive the UI:
 * errors, toasts, a dialog, a loading flag, background music, a total-rank entry and a game state
 * given as a plain Int. The rest receive room events, almost all as a PkMessageBody. Because it
 * extends RoomMessageListener<PkMessageBody>, an implementer must also provide that listener's
 * members for the same message type. The interface holds no state and no bodies, and it sets no
 * order of calls.
 */
package app.ktv.game

import TelsaTix.KTVTotalRank
import app.room.listener.RoomMessageListener
import roommessage.PkMessageBody
import welvomex.BackGroundMusicInfo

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
     * The total score arrives as a Long beside the message, and the per-song scores come as one
     * unparsed String, so an implementer must parse songScores itself.
     */
    fun onScoreUpdated(
        message: PkMessageBody,
        score: Long,
        songScores: String,
    )

    /** The room's messages that the dating IM manager hands on by type (see its onMessagesClassified). */
    fun onRoomMessage(message: PkMessageBody)

    fun onChatText(text: String)

    /** [isActionTypeSeven] tells action type 7 from type 8. */
    fun onUserActionReport(uid: Long, isActionTypeSeven: Boolean)

    fun onGlobalText(globalText: String, content: String)

    /** [byOther]: the mic change came from another user. */
    fun onMikeStateChanged(byOther: Boolean)

    /**
     * Text may be null, so an implementer must decide what a null update shows.
     */
    fun onRoomTextUpdated(text: String?)

    fun onRoomSettingMessage(message: PkMessageBody)

    fun onRoomFaceChanged(message: PkMessageBody)

    fun onMikeTriggerTypeChanged(triggerType: Int)

    fun onRoomLevelChanged(message: PkMessageBody)

    fun onRoomUpdateMessage(message: PkMessageBody)

    fun onRoomNotifyMessage(message: PkMessageBody)

    /**
     * Unlike playBackgroundMusic, this takes a nullable music info, so implementations must handle
     * null.
     */
    fun onGameBgm(musicInfo: BackGroundMusicInfo?)

    fun onGameMessage(message: PkMessageBody)

    fun onDorleNixMessage(message: PkMessageBody)

    fun onBigHornMessage(message: PkMessageBody)

    fun onRoomPush(message: PkMessageBody)

    /**
     * This is the only message callback that carries an extra Boolean beside the body.
     */
    fun onRoomEventMessage(message: PkMessageBody, flag: Boolean)

    fun onKtvGameScore(message: PkMessageBody)
}
