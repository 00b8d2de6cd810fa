/*
 * Contract for starting and stopping a heartbeat and for registering listeners to its events.
 */
package com.lordaren.rif.provider.heartbeat

import com.lordaren.rif.provider.Provider2
import data.batch.HeartbeatParams

interface HeartbeatProvider : Provider2 {
    fun startHeartbeat(params: HeartbeatParams)
    fun stopHeartbeat()
    fun addHeartbeatListener(listener: HeartbeatListener)
    fun removeHeartbeatListener(listener: HeartbeatListener)
}
