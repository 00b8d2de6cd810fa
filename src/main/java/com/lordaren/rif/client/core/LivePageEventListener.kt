/*
 * Listener for room and finish page events. Every method has an empty default, so implementers
 * override only what they need, and @Keep protects them from shrinking.
 */
package com.lordaren.rif.client.core

import android.app.Activity
import androidx.annotation.Keep

@Keep
interface LivePageEventListener {

    @Keep
    fun onEnterRoomPage(activity: Activity) {}

    @Keep
    fun onExitRoomPage(activity: Activity, toFinishPage: Boolean) {}

    @Keep
    fun onEnterFinishPage(activity: Activity) {}

    @Keep
    fun onExitFinishPage(activity: Activity, toShowPage: Boolean) {}
}
