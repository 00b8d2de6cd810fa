/*
 * Room callback for type, events, messages and errors; exit and visibility default to doing
 * nothing.
 */
package com.ralroza.module_partylive_common.hippyinteract

interface EvvivoRoomCallback {
    fun getRoomType(): Int

    fun onRoomEvent(event: String)

    fun onRoomMessage(message: String)

    fun onRoomError(message: String)

    fun onRoomExit() {}

    fun setRoomVisible(visible: Boolean) {}

}
