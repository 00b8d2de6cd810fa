package com.tencent.karaoke.common.media.push

import app.audio.GlobalRuntime
import com.tencent.karaoke.common.routingcenter.Modular

/**
 * Reports the taps on the play notification's buttons, each as its notification action.
 */
object PlayNotifyActions {

    private fun report(action: String) {
        Modular.getMessageModule().reportNotificationAction(GlobalRuntime.getAppContext(), action, false)
    }

    fun onClose() = report("Notification_International_action_close")

    /** isPlaying is the state after the tap. */
    fun onPlayPause(isPlaying: Boolean) = report("Notification_International_action_play_pause")

    fun onPlayModeChanged() = report("Notification_International_action_change_play_mode")

    fun onPlayNext() = report("Notification_International_action_play_next_song")

    fun onPlayPre() = report("Notification_International_action_play_pre_song")

    fun onSingThisSong() = report("Notification_International_action_sing_this_song")

    fun onGoDetail() = report("Notification_International_go_Detail")
}
