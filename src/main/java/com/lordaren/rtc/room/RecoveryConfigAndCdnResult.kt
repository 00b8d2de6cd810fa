/*
 * Runs config recovery and an optional CDN start on a new manager at the same time, waits for
 * both, logs one combined line, and reports the CDN outcome with the total time taken. Both jobs
 * are children of one coroutineScope, so if either throws, the other is cancelled and the
 * exception propagates to the caller.
 */
package com.lordaren.rtc.room

import android.util.Log
import com.lordaren.rtc.base.utils.RTCLog
import com.lordaren.rtc.exception.TMERTCException
import com.lordaren.rtc.manager.RTCDataManager
import com.lordaren.rtc.manager.RTCSwitchResult
import com.lordaren.rtc.manager.RtcServiceImpMgr
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import rtc.data.SwitchInfo

/**
 * Returns the CDN error (null on success or when no CDN start was needed) paired with the wall
 * time in ms from start until both jobs finished, which is roughly the slower of the two.
 */
internal suspend fun recoveryConfigAndCdnResult(
    machine: RTCRoomStateMachine,
    newManager: RtcServiceImpMgr,
    targetInfo: SwitchInfo,
    oldDataManager: RTCDataManager,
    tag: String,
    switchResult: RTCSwitchResult
): Pair<TMERTCException?, Long> {
    return coroutineScope {
        val startTime = System.currentTimeMillis()
        val recoveryConfigDeferred = async {
            recoveryConfigDeferred(machine, newManager, targetInfo, oldDataManager)
        }

        // The check reads the old data manager, so the CDN is restarted only if the room being
        // left needed it.
        val startCDNDeferred = if (oldDataManager.isNeedStartCDN()) {
            async {
                startCdnDeferred(newManager, targetInfo)
            }
        } else {
            // A ready-made success result with zero elapsed time keeps the await and logging below
            // uniform.
            async { null to 0L }
        }

        val recoveryConfigElapsedTime = recoveryConfigDeferred.await()
        val cdnDeferredResult = startCDNDeferred.await()
        RTCLog.log(
            priority = if (null == cdnDeferredResult.first) Log.INFO else Log.ERROR,
            tag = tag,
            funcTag = "KIT",
            funcName = "doSwitchRTC",
            desc = "recovery config and cdn RESULT, recoveryConfig(elapsed time: $recoveryConfigElapsedTime ms), " +
                    "startCDN(success: ${null == cdnDeferredResult.first}, elapsed time: ${cdnDeferredResult.second} ms)"
        )

        // The CDN time is recorded only on success, so a skipped start stores 0 and a failure
        // leaves the field untouched.
        if (cdnDeferredResult.first == null) {
            switchResult.cdnStartElapsedTime = cdnDeferredResult.second
        }

        return@coroutineScope cdnDeferredResult.first to (System.currentTimeMillis() - startTime)
    }
}
