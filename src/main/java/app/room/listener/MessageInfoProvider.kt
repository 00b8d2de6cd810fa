/*
 * Exposes the room message an implementer holds, as a read-only property.
 */
package app.room.listener

import live.room.message.RoomMessageBase

interface MessageInfoProvider {
    val messageInfo: RoomMessageBase
}
