/*
 * Logs a ResultException caught during the join-room chorus sync at error level.
 */
package com.ralroza.party.chorus

import com.tencent.component.utils.LogUtil
import com.lordaren.module.network.response.ResultException

internal fun logSyncJoinRoomChorusError(e: ResultException) {
    LogUtil.e("EvbeRoChorusServiceImpl", "syncJoinRoomChorus catchResult error:$e")
}
