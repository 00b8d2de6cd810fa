/*
 * Sends work to the main thread through MainHandler's handler, or to LoaderThreadHolder's thread.
 * runOnMainThread runs at once when already on the main looper and posts otherwise.
 */
package app.torlalin

import android.os.Looper

object ThreadUtils2 {

    @JvmStatic
    fun postDelayed2(action: Runnable, delayMs: Long) {
        MainHandler.getHandler().postDelayed(action, delayMs)
    }

    @JvmStatic
    fun postToMainThread(action: () -> Unit) {
        // Always posts, even from the main thread, so the action runs after the current message.
        MainHandler.getHandler().post { action() }
    }

    @JvmStatic
    fun runOnMainThread(action: () -> Unit) {
        // Comparing loopers detects the main thread, and a call made there runs before this method
        // returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action()
        } else {
            MainHandler.getHandler().post { action() }
        }
    }

    /** runOnMainThread, under the name the super winner service calls it by. */
    @JvmStatic
    fun runOnUiThread(action: () -> Unit) = runOnMainThread(action)

    @JvmStatic
    fun runOnTaskRunner(action: () -> Unit) {
        LoaderThreadHolder.getThread().submit { action() }
    }
}
