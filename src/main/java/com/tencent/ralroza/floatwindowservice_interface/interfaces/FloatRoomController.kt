/*
 * Drives a room float window's show, hide and teardown, and takes text and room listeners plus a
 * keep-alive predicate.
 */
package com.tencent.ralroza.floatwindowservice_interface.interfaces

interface FloatRoomController {
    fun show()
    fun hide()
    fun resume()
    fun setTextListener(listener: TextEventListener)
    fun setPosition(position: Int)
    fun setRoomListener(listener: RoomFloatListener)
    fun setKeepAlive(keepAlive: () -> Boolean)
    fun onDestroy()
    fun onRelease()
}
