package com.ralroza.party.mike.operate

import com.ralroza.party.mike.guide.RoomPartyInviteSongControl

/**
 * Each call builds a new control; no instance is cached or shared.
 */
private fun roomPartyInviteSongControlFactory(): RoomPartyInviteSongControl {
    return RoomPartyInviteSongControl()
}
