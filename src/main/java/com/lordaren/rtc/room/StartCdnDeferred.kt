/*
 * Starts CDN for the new room's target user, retrying after TMERTCException with a 100 ms pause.
 * Returns the final recoded exception, or null, paired with total elapsed milliseconds, pauses
 * included.
 */
package com.lordaren.rtc.room

import com.lordaren.rtc.base.utils.RTCLog
import com.lordaren.rtc.exception.TMERTCException
import com.lordaren.rtc.manager.RtcServiceImpMgr
import kotlinx.coroutines.delay
import rtc.data.SwitchInfo

/**
 * 启动新房间CDN（并发）
 * - 启动直播（失败时最多重试3次，间隔100ms）
 */
internal suspend fun startCdnDeferred(
    newRtcManager: RtcServiceImpMgr,
    targetInfo: SwitchInfo
): Pair<TMERTCException?, Long> {
    var exception: TMERTCException? = null
    val startCdnStartTime = System.currentTimeMillis()
    // The counter drops before each try, so the values 3, 2, 1 and 0 give four attempts in all:
    // tries that leave it at 2, 1 or 0 retry, and the fourth, at -1, aborts.
    var retryCount = 3
    while (retryCount >= 0) {
        retryCount--
        try {
            // A null wrapperImpl skips the call and breaks out as success.
            newRtcManager.wrapperImpl?.startCDNIfNeed(targetInfo.userID)
            break
        } catch (e: TMERTCException) {
            if (retryCount >= 0) {
                RTCLog.w(
                    "RTCRoomStateMachine",
                    "KIT",
                    "doSwitchRTC",
                    "startCDN ERROR and RETRY, retryCount: $retryCount, $e"
                )
                delay(100)
            } else {
                // 修改错误码 startCDN 错误 -60091004
                exception = TMERTCException(
                    -60091004,
                    e.error.subCode,
                    e.error.message,
                    e.error.extraInfo
                )
                RTCLog.e(
                    "RTCRoomStateMachine",
                    "KIT",
                    "doSwitchRTC",
                    "startCDN ERROR and ABORT, retryCount: $retryCount",
                    throwable = e
                )
                break
            }
        }
    }
    return exception to System.currentTimeMillis() - startCdnStartTime
}
