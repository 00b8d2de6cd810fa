package com.tencent.ralroza.common.data

import zenriza.FriendKtvMikeInfo
import ralvibex.RoomUserInfo

class KtvRoomState {
    var roomUserInfo: RoomUserInfo? = null

    var isEnabled = false

    var mode = 0

    /**
     * Starts at -1, while the other numeric fields start at 0.
     */
    var state = -1

    var name: String? = null

    var mikeInfo: FriendKtvMikeInfo? = null

    var pendingMikeInfo: FriendKtvMikeInfo? = null

    var seatIndex = 0

    var title: String? = null

    var subtitle: String? = null

    var tag: String? = null

    var count = 0

    var startTime: Long = 0

    var endTime: Long = 0

    var message: String? = null

    /** Whether the song was scored (as the IM score info's supportscore), for the party's work panel. */
    var supportScore = 0
}
