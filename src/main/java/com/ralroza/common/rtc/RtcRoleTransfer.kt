package com.ralroza.common.rtc

/**
 * Turns the room's role into the RTC SDK's role type: anchor (20) for role 1 or a user on the mic,
 * audience (21) otherwise, as the RTC wrapper enters its rooms.
 */
object RtcRoleTransfer {
    const val TRTC_ROLE_ANCHOR = 20
    const val TRTC_ROLE_AUDIENCE = 21

    fun getTRTCRoleType(roleType: Int): Int =
        if (roleType == 1) TRTC_ROLE_ANCHOR else TRTC_ROLE_AUDIENCE

    fun getTRTCRoleType(onMic: Boolean): Int =
        if (onMic) TRTC_ROLE_ANCHOR else TRTC_ROLE_AUDIENCE
}
