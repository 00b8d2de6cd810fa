/*
 * Turns room events into reports and measures how long entering a room takes. An enter-start event
 * only records the time; success reports the elapsed milliseconds, while failure resets the timer.
 * Every report goes through reportAction, so nothing is sent while that is null.
 */
package com.lordaren.rtc.report.handler

import com.lordaren.rtc.report.addParam
import com.lordaren.rtc.report.event.RoomEventDef
import app.live.report.BaseReportHandler

class RoomReportHandler : BaseReportHandler() {

    /**
     * Zero means no entry is being timed.
     */
    private var enterRoomTimestamp = 0L

    override fun handleEvent(event: String, params: Map<String, String>?) {

        when (event) {
            RoomEventDef.EVENT_ROOM_ENTER_START -> {
                // A second start before success or failure restarts the timer.
                enterRoomTimestamp = System.currentTimeMillis()
            }
            RoomEventDef.EVENT_ROOM_EXIT_COMPLETE -> {
                reportAction?.invoke(event, params)
            }
            RoomEventDef.EVENT_ROOM_ENTER_FAIL -> {
                enterRoomTimestamp = 0
                reportAction?.invoke(event, params)
            }
            RoomEventDef.EVENT_ROOM_ENTER_SUCCESS -> {
                // A success with no recorded start gives 0. For example, a start at 1000 ms and a
                // success at 1350 ms gives elapsed_time "350". Resetting afterwards makes a
                // repeated success report 0.
                val elapsedTime = if (enterRoomTimestamp == 0L)
                    0 else
                    System.currentTimeMillis() - enterRoomTimestamp
                enterRoomTimestamp = 0
                reportAction?.let {
                    // If the caller passed a HashMap, addParam also writes elapsed_time into that
                    // map.
                    val newParams = params.addParam("elapsed_time", elapsedTime.toString())
                    it.invoke(event, newParams)
                }
            }
            else -> {
                reportAction?.invoke(event, params)
            }
        }
    }
}
