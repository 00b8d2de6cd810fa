/*
 * Event pairing a non-null RoomUserInfo with an integer orderWeight.
 */
package event

import ralvibex.RoomUserInfo

data class OnUserEnterRoomEvent(
   val actUser : RoomUserInfo,
   val orderWeight: Int
)
