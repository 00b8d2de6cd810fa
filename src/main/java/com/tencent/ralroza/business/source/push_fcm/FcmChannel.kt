/*
 * Registers this object as a wake-up channel by passing "FCM" to AbsWakeUp; every override only
 * calls the superclass method and adds no behavior.
 */
package com.tencent.ralroza.business.source.push_fcm

import android.content.Context
import app.wakeup.AbsWakeUp

object FcmChannel : AbsWakeUp("FCM") {

    override fun onStart() {
        super.onStart()
    }

    override fun disable() {
        super.disable()
    }

    override fun onPullUp(reason: String?) {
        super.onPullUp(reason)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun init(context: Context) {
        super.init(context)
    }
}
