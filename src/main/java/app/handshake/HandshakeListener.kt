/*
 * Receives the handshake outcome: success, or error code, optional Bundle and exception.
 */
package app.handshake

import android.os.Bundle

interface HandshakeListener {
    fun onSuccess()
    fun onFailure(errorCode: Int, errorMsg: Bundle?, e: Exception)
}
