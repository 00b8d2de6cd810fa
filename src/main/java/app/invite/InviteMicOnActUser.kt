/*
 * Holds the invited RoomUserInfo, which may be null, with the position it is invited to.
 */
package app.invite

import ralvibex.RoomUserInfo

data class InviteMicOnActUser(
    val inviteActUser: RoomUserInfo?,
    val invitePosition: Long
)
