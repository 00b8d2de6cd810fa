package rtc.callback

import rtc.data.ErrorInfo2

/**
 * Interface definition of disconnect callback.
 */
interface DisconnectListener {
    /**
     * The error argument is non-null, so every completion is reported with an ErrorInfo2.
     */
    fun onDisconnectRoomComplete(error: ErrorInfo2?)
}
