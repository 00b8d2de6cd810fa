/*
 * Stops song playback by setting two float window sizes, stopping the karaoke player, and
 * scheduling removal of the player notification.
 */
package com.tencent.ralroza.record.module.recording.ui.main.logic

import com.tencent.karaoke.KaraokeProvider
import app.floatwindow3.FloatWindowApi
import karaoke.player.KaraokePlayerController
import push.config.PlayerNotification
import service.ServiceLocator

object RecordNotificationHelper {
    /**
     * JvmStatic lets Java code call this as a static method on the class.
     */
    @JvmStatic
    fun stopPlaySong() {
        (ServiceLocator.get(FloatWindowApi::class) as FloatWindowApi).setWindowSize(1, 2)
        (ServiceLocator.get(FloatWindowApi::class) as FloatWindowApi).setWindowSize(2, 2)
        (ServiceLocator.get(KaraokePlayerController::class) as KaraokePlayerController).stop(113)
        // The notification is deleted on the worker handler 2000 ms after the stop, not at once.
        KaraokeProvider.getWorkerHandler().postDelayed({ PlayerNotification.deleteNotification() }, 2000)
    }
}
