/*
 * Mutable holder of room details, with no logic and no checks on any field; a RoomMessageBase
 * carries one in changeRoomInfo.
 */
package live.room.message

import zenriza.FriendKtvRoomLevelInfo

class RoomDetailInfo {

    var displayName: String?= null

    var title: String?= null
    var subtitle: String?= null
    var content: String?= null

    var entry: String?= null
    var label: String?= null
    var extra: String?= null

    var flag: String?= null
    /**
     * endTime, duration and lastTime start at -1L, which is the same value as
     * RoomMessageBase.INVALID_LONG.
     */
    var endTime = -1L
    var note: String?= null

    var bannerUrl: String?= null
    var cornerText: String?= null
    var detail: String?= null
    /**
     * Alone among the string fields, text starts at RoomMessageBase.INVALID_STRING rather than
     * null, so it is never null.
     */
    var text = RoomMessageBase.INVALID_STRING
    var desc: String?= null
    var duration = -1L
    var levelInfo: FriendKtvRoomLevelInfo? = null
    var lastTime = -1L
    var online = false
    /** Type 114 subtype 1: whether the message's op is 1. */
    var op = false
    var iconUrl: String?= null
    var coverUrl: String?= null

    var tag: String?= null
    var code: String?= null
    var source: String?= null
    var target: String?= null
    var unit: String?= null
    var version: String?= null

    var width: String?= null
    var extension: String?= null
    var hint: String?= null
    /**
     * rank and score are nullable but start at 0, so a reader can see either 0 or null.
     */
    var rank: Int? = 0
    var score: Int? = 0
    var remark: String?= null
    var zone: String?= null
}
