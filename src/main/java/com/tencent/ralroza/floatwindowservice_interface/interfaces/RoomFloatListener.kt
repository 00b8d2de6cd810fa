/*
 * Receives room updates, closing, text events, status and playing changes, and exposes a status
 * value as an Int.
 */
package com.tencent.ralroza.floatwindowservice_interface.interfaces

/**
 * 房间悬浮窗监听
 */
interface RoomFloatListener {
    fun onRoomUpdate(data: String, type: Int, code: Int, msg: String)
    fun onRoomClosed()
    fun onTextEvent(type: String, data: String)
    fun onStatusChanged(type: Int, code: Int, msg: String)
    val status: Int
    fun onPlayingChanged(isPlaying: Boolean)
}
