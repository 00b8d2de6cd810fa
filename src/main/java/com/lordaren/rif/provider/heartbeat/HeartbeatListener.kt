/*
 * Callbacks a heartbeat provider uses for each new data batch and for room closure.
 */
package com.lordaren.rif.provider.heartbeat

import data.batch.DataBatch

interface HeartbeatListener {
    fun onHeartbeatEvent(event: DataBatch)

    fun onRoomClosed(error: Throwable)
}
