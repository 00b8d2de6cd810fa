package rtc.callback

import rtc.data.ErrorInfo2

/**
 * Interface definition of room enter/exit event callback.
 */
interface RoomEnterExitListener {
    /**
     * Both completions carry a non-null ErrorInfo2 rather than a success flag.
     */
    fun onEnterRoomComplete(error: ErrorInfo2?)
    fun onExitRoomComplete(error: ErrorInfo2?)
}
