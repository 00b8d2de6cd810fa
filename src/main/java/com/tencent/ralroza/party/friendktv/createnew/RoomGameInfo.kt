/*
 * Immutable game selection fields, all nullable and defaulting to null.
 */
package com.tencent.ralroza.party.friendktv.createnew

data class RoomGameInfo(
    val gameId: String? = null,
    val gameConfig: Long? = null,
    val gameName: String? = null,
    val webViewPassback:  String? = null
)
