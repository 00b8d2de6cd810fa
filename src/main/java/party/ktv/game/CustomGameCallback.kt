package party.ktv.game

import com.ralroza.party.data.RoomCustomGameInfo

/**
 * Callback for custom game updates, with the same signature as CustomGameListener.
 */
interface CustomGameCallback {
    /*
     游戏更新回调
     */
    fun onCustomGameChanged(roomCustomGameInfo: RoomCustomGameInfo?, code: Int) =
        onRoomSongOperateStateChanged(roomCustomGameInfo, code)

    /** The room's song operate state changed (the observers implement this). */
    fun onRoomSongOperateStateChanged(info: RoomCustomGameInfo?, songOperateState: Int)
}
