/*
 * Tracks whether the live keeps running after its room page is left, and reports how long it
 * stayed in the background once the room page is entered again. Exiting while live saves the
 * active room and a timestamp. The next entry clears the flag and compares rooms before reporting.
 */
package com.lordaren.rif.client.api.live

import android.app.Activity
import com.lordaren.rif.client.api.LiveClient
import com.lordaren.rif.client.api.statistics.appendLiveFields
import com.lordaren.rif.client.core.LivePageEventListener
import com.lordaren.rif.framework.core.data.RifRoomInfo
import com.lordaren.rif.service.statistics.builder.ReportBuilder
import logging2.AppLog

class LiveStatusWatcher : LivePageEventListener {

    private var livingBackgroundRoomInfo: RifRoomInfo? = null
    /**
     * Wall-clock milliseconds at exit, used only to compute the background duration.
     */
    private var livingBackgroundTs: Long = 0

    var isLivingBackground: Boolean = false
        private set

    override fun onEnterRoomPage(activity: Activity) {
        if (isLivingBackground) {
            isLivingBackground = false
            val activeRoomInfo = LiveClient.live().getActiveRoomInfo()
            AppLog.info(TAG, "[foreground] $activeRoomInfo")
            val activeShowId = activeRoomInfo?.showId
            // Either id matching counts as the same live: a room with the same roomId but a new
            // showId still reports.
            if (activeShowId == livingBackgroundRoomInfo?.showId || activeRoomInfo?.roomId == livingBackgroundRoomInfo?.roomId) {
                reportOnRecoverLive(System.currentTimeMillis() - livingBackgroundTs)
            }
            // Cleared whether or not a report was sent, so a stale room cannot match on a later
            // entry.
            livingBackgroundRoomInfo = null
        }
    }

    override fun onExitRoomPage(activity: Activity, toFinishPage: Boolean) {
        if (LiveClient.live().isLiving()) {
            isLivingBackground = true
            livingBackgroundRoomInfo = LiveClient.live().getActiveRoomInfo()
            livingBackgroundTs = System.currentTimeMillis()
            AppLog.info(TAG, "[background] $livingBackgroundRoomInfo")
        }
    }

    private fun reportOnRecoverLive(actTimeMs: Long) {
        // Integer division truncates: 61500 ms gives 61 seconds.
        val actTimeSec = actTimeMs / 1000
        AppLog.info(TAG, "[reportOnRecoverLive] $actTimeSec")
        ReportBuilder.page("all_page")
            .mainModule("all_module")
            .subModule(null)
            .operation("write_minimize")
            .build()
            .appendLiveFields(TAG)
            .append("act_times", actTimeSec.toString())
            .launch()
    }

    companion object {
        private const val TAG = "LiveStatusWatcher"
    }
}
