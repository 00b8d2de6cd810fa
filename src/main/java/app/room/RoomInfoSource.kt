/*
 * Service contract whose one member supplies the room key as a string.
 */
package app.room

import services.Service2

public interface RoomInfoSource : Service2 {
    fun getRoomKey(): String
}
