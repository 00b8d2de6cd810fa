/*
 * Listener for room lifecycle events keyed to LiveRoomInfo. It reports join and publish results
 * with an optional error and the elapsed time, remote users joining or leaving, per-peer network
 * quality, room errors, audio and video state changes (first marks the first report), SEI messages
 * and statistics.
 */
package rtc.callback2

import live.room2.LiveRoomInfo
import rtc.data.ErrorInfo2
import rtc.data.NetworkQualityInfo
import rtc.data.QualityStats

/**
 * Interface definition of room/user event callback.
 */
interface RtcRoomListener {
    fun onJoinRoomComplete(roominfo: LiveRoomInfo?, error: ErrorInfo2?, elapsed: Long)
    fun onRemoteUserJoin(uid: String?, elapsed: Long)
    fun onRemoteUserLeave(uid: String?, elapsed: Long)
    fun onPublishResult(roominfo: LiveRoomInfo?, error: ErrorInfo2?, elapsed: Long)
    fun onPeerStatus(uid: String?, info: NetworkQualityInfo?)
    /**
     * Implementations cannot redeclare the default, so callers may omit msg and null is passed.
     */
    fun onRoomError(code : Int, msg: String? = null)
    fun onAudioState(uid: String?, audioState: Boolean,first:Boolean)
    fun onVideoState(uid: String?, videoState: Boolean,first:Boolean)
    fun onReceiveSEIMsg(uid: String, data: ByteArray?)

    fun onStatistics(qos: QualityStats?)
}
