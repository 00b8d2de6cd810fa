package com.ralroza.party.pk.floating;

/**
 * A PK invitation shown in the party room's float window while the room is minimized: the
 * inviting room's cover and name, and how many invitations are waiting.
 */
public class RoomPkFloatMessage {
    public String roomCover;
    public String roomName;
    public int redNum;
}
