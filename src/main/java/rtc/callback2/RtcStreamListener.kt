/*
 * Stream-level listener keyed to RoomInfo2. It reports room join and stream publish results with
 * the elapsed time, user arrivals and departures, CDN publish start, network quality, changes in
 * remote audio and video availability, SEI messages and statistics.
 */
package rtc.callback2

import rtc.data.ErrorInfo2
import rtc.data.NetworkQualityInfo
import rtc.data.QualityStats
import rtc.data.RoomInfo2

/**
 * Interface definition of stream event callback.
 */
interface RtcStreamListener {
    fun onRoomJoin(roomInfo: RoomInfo2?, error: ErrorInfo2?, elapsed: Long)
    fun onUserJoined(uid: String, elapsed: Long)
    fun onUserLeft(uid: String, elapsed: Long)
    fun onStreamPublish(roomInfo: RoomInfo2?, error: ErrorInfo2?, elapsed: Long)
    fun onStartPublishCDN(error: ErrorInfo2?)
    fun onNetworkQuality(uid: String?, info: NetworkQualityInfo)
    /**
     * The flag is named mute, so implementations should read it as a mute state rather than an
     * availability value.
     */
    fun onRemoteVideoAvailable(uid: String?, mute: Boolean)
    fun onRemoteAudioAvailable(uid: String?, mute: Boolean)
    fun onReceiveSEIMsg(uid: String, data: ByteArray?)
    fun onStatistics(qos: QualityStats?)
}
