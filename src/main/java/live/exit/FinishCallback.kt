package live.exit

/**
 * Told by LiveExitRoomService when leaving the room has finished (the page is closed or the room
 * went to the float window).
 */
interface FinishCallback {
    fun onFinish()
}
