package com.ralroza.common.rtc

import com.tencent.trtc.TRTCCloudDef

/**
 * Turns the app's room role into the TRTC role that the RTC reports carry: role type 1 (the anchor,
 * or a user on the mic) is the TRTC anchor role, any other role the audience role.
 */
object RtcRoleTransfer {
    private const val ROLE_ANCHOR = 1

    @JvmStatic
    fun getTRTCRoleType(roleType: Int): Int =
        if (roleType == ROLE_ANCHOR) TRTCCloudDef.TRTCRoleAnchor else TRTCCloudDef.TRTCRoleAudience

    /** A user on the mic sends as an anchor; everyone else listens. */
    @JvmStatic
    fun getTRTCRoleType(isOnMic: Boolean): Int =
        if (isOnMic) TRTCCloudDef.TRTCRoleAnchor else TRTCCloudDef.TRTCRoleAudience
}
