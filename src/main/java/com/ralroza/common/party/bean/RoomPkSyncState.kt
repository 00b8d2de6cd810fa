package com.ralroza.common.party.bean

/** The room PK state and sub-state last synced from the room's PK messages. */
data class RoomPkSyncState(val state: Int, val subState: Int)
