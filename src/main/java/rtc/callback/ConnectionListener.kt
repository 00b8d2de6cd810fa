package rtc.callback

import rtc.data.ErrorInfo2

/**
 * Interface definition of connection callback.
 */
interface ConnectionListener {
    fun onConnectRoomComplete(error: ErrorInfo2?)
    /**
     * Unlike connect completion, a lost connection carries no ErrorInfo2.
     */
    fun onConnectionLost()
}
