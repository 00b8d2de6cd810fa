/*
 * Runs an action on the main thread, inline when the caller is already there and posting is not
 * forced, otherwise through one shared main-looper Handler created on first use.
 */
package com.lordaren.rtc.base.utils

import android.os.Handler
import android.os.Looper
import androidx.annotation.RestrictTo

val rtcInternalDefaultMainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }


@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun mainThread(forcePost: Boolean = false, delayMillis: Long = 0L, action: () -> Unit) {
    // forcePost defers the action even on the main thread; delayMillis applies only when posting.
    if (!forcePost && Looper.myLooper() == Looper.getMainLooper()) {
        action()
    } else {
        if (delayMillis <= 0) {
            rtcInternalDefaultMainHandler.post {
                action()
            }
        } else {
            rtcInternalDefaultMainHandler.postDelayed({
                action()
            }, delayMillis)
        }
    }
}
