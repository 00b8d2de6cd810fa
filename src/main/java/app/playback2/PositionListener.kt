package app.playback2

import app.mivaria.MivaRiaMessage
import app.room.listener.RoomMessageListener

/**
 * Implementers also receive MivaRiaMessage room messages through RoomMessageListener.
 */
interface PositionListener : RoomMessageListener<MivaRiaMessage> {
    fun seekTo(delta: Long)
}
