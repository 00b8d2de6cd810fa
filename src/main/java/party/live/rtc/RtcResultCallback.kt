/*
 * Callback that receives a speed test result as an RTC event.
 */
package party.live.rtc

import rtc.data.SpeedTestResult

interface RtcResultCallback {
    fun onRtcEvent(result: SpeedTestResult)
}
