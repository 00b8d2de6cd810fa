package com.ralroza.party.mike.holder

/**
 * The room's mic-operate view holder (the mic apply settings dialog).
 */
interface RoomMikeOperateViewHolder
