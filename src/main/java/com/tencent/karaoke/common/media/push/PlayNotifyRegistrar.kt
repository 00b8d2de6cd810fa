/*
 * Subscribes one shared PlayNotifyReceiver on the application context to nine notification control
 * actions, and removes it again. register and unregister must use the same receiver instance, and
 * the object field provides that.
 */
package com.tencent.karaoke.common.media.push

import android.content.IntentFilter
import android.os.Build

import androidx.core.content.ContextCompat

import app.audio.GlobalRuntime

object PlayNotifyRegistrar {

    private val receiver: PlayNotifyReceiver = PlayNotifyReceiver()

    fun register() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("Notification_International_go_Detail")
        intentFilter.addAction("Notification_International_action_close")
        intentFilter.addAction("Notification_International_action_play_pause")
        intentFilter.addAction("Notification_International_action_stop")
        intentFilter.addAction("Notification_International_action_play_pre_song")
        intentFilter.addAction("Notification_International_action_play_next_song")
        intentFilter.addAction("Notification_International_action_like_this_song")
        intentFilter.addAction("Notification_International_action_sing_this_song")
        intentFilter.addAction("Notification_International_action_change_play_mode")
        // From Android 13 the receiver is registered as not exported, so only broadcasts from this
        // app reach it, such as the package-scoped intents built by PlayerNotificationHelper.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            GlobalRuntime.getAppContext().registerReceiver(
                receiver, intentFilter, android.content.Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            GlobalRuntime.getAppContext().registerReceiver(receiver, intentFilter)
        }
    }

    fun unregister() {
        try {
            // Unregistering a receiver that is not registered, for example on a second call,
            // throws IllegalArgumentException, which is only logged here.
            GlobalRuntime.getAppContext().unregisterReceiver(receiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }
}
