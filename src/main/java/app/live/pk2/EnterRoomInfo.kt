/*
 * Holds a room-entry param together with its result code, sub-code and message.
 */
package app.live.pk2

import com.lordaren.live_union_mic.mic.room.EnterRoomParam

data class EnterRoomInfo(var param: EnterRoomParam, var code: Int?, var subCode: Int?, var msg: String?)
