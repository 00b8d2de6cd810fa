/*
 * Runs an action on the main thread, inline when already there, otherwise posted.
 */
package app.crypto

import android.os.Handler
import android.os.Looper

object MainThread2 {
    private val mainHandler = Handler(Looper.getMainLooper())

    fun isMainThread(): Boolean = Looper.getMainLooper()?.thread === Thread.currentThread()

    fun runOnMain(action: () -> Unit) {
        // A posted action runs later, after this call returns.
        if (isMainThread()) action() else mainHandler.post(InvokeRunnable(action))
    }
}
