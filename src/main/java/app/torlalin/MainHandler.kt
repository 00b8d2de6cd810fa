/*
 * Holds one Handler bound to the main looper, so posted work runs on the UI thread.
 */
package app.torlalin

import android.os.Handler
import android.os.Looper

object MainHandler {

    private val mainHandler = Handler(Looper.getMainLooper())

    fun getHandler(): Handler {
        return mainHandler
    }
}
