/*
 * Callback that reports an RTC failure with its engine and an optional exception.
 */
package party.live.rtc

import com.lordaren.rtc.exception.TMERTCException
import rtc.api.RtcEngine

interface RtcFailureCallback {
    fun onRtcFailure(errorMsg: Int, value1: Int, api: RtcEngine, e: TMERTCException?)
}
