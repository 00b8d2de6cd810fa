package com.tencent.ralroza.lib.process.model.roominfo

/**
 * The answer to the page's room-info request, sent to it as JSON: code "0" with the room, or "-1".
 */
class RoomResult {
    var code: String? = null
    var data: JsRoomInfo? = null
}
