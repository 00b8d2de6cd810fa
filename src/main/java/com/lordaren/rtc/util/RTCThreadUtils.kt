/*
 * Runs an action on the main thread, inline when the caller is already on it, otherwise posted,
 * with an optional delay, to RtcEngine.defaultMainHandler.
 */
package com.lordaren.rtc.util

import android.os.Looper
import androidx.annotation.RestrictTo
import rtc.api.RtcEngine

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal fun mainThread(
    forcePost: Boolean = false,
    delayMillis: Long = 0,
    action: () -> Unit
) {
    val looper = Looper.myLooper()
    // forcePost queues the action even from the main thread, so it runs after the current work; a
    // positive delay also forces a post.
    if (!forcePost && looper == Looper.getMainLooper()) {
        action.invoke()
    } else {
        if (delayMillis <= 0) {
            RtcEngine
                .defaultMainHandler
                .post { action.invoke() }
        } else {
            RtcEngine
                .defaultMainHandler
                .postDelayed({ action.invoke() }, delayMillis)
        }
    }
}
