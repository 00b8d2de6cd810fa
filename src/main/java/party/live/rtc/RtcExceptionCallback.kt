/*
 * Callback for the room uid becoming ready and for RTC exceptions.
 */
package party.live.rtc

import com.lordaren.rtc.exception.TMERTCException

interface RtcExceptionCallback {
    fun onRoomUidReady(roomUid: String)
    fun onRtcException(e: TMERTCException)
}
