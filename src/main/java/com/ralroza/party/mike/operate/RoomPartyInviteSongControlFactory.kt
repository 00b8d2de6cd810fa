/*
 * Creates a new RoomPartyInviteSongControl on every call.
 */
package com.ralroza.party.mike.operate

import com.ralroza.party.mike.guide.RoomPartyInviteSongControl

internal fun roomPartyInviteSongControlFactory(): RoomPartyInviteSongControl {
    return RoomPartyInviteSongControl()
}
