/*
 * Holds the song ids and the user's mic id, and on invoke starts the chorus on the controller with
 * them.
 */
package com.ralroza.party.chorus.controller

class OnFinishLyricHeadAction(
    private val controller: RoomChorusController,
    private val strMikeSongId: String,
    private val strSongMid: String,
    private val selfMicId: String,
) {
    fun invokeSuspend(): Any? {
        controller.startChorus(strMikeSongId, strSongMid, selfMicId)
        return Unit
    }
}
