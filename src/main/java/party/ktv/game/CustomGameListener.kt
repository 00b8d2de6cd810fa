package party.ktv.game

import com.ralroza.party.data.RoomCustomGameInfo

/**
 * Receives custom game info updates together with a code.
 */
interface CustomGameListener {
    fun onCustomGameChanged(roomCustomGameInfo: RoomCustomGameInfo?, code: Int) =
        onCustomGameUpdated(roomCustomGameInfo, code)

    /** The room's microphone state changed (the observers implement this). */
    fun onCustomGameUpdated(targetCustomGameInfo: RoomCustomGameInfo?, microphoneState: Int)
}
