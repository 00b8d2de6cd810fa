package com.lordaren.rtc.zego.consts

/**
 * Where the ZEGO wrapper stands in entering its room: not started, login requested, or the
 * request answered.
 */
enum class TMERTCZegoEnterRoomState {
    TMERTCZegoEnterRoomStateBeforeStart,
    TMERTCZegoEnterRoomStateRequesting,
    TMERTCZegoEnterRoomStateEnd
}
