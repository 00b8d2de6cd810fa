/*
 * Gathers the RTC room callbacks into one listener type. It inherits ten listener interfaces from
 * rtc.callback and adds callbacks for audio and video availability, the CDN publish result,
 * errors, warnings and user volumes. None of the methods declared here has a body, so an
 * implementer must supply each of them.
 */
package party.live.rtc

import rtc.callback.ConnectionListener
import rtc.callback.DisconnectListener
import rtc.callback.MediaMessageListener
import rtc.callback.NetworkRttListener
import rtc.callback.RoleSwitchListener
import rtc.callback.RoomEnterExitListener
import rtc.callback.RoomUserListener
import rtc.callback.ScreenCaptureListener
import rtc.callback.StatisticsListener
import rtc.callback.UserFrameListener
import rtc.data.ErrorInfo2
import rtc.data.WarningInfo

interface RoomEventListener : RoomEnterExitListener, RoleSwitchListener, NetworkRttListener,
    RoomUserListener, MediaMessageListener, ConnectionListener, ScreenCaptureListener,
    UserFrameListener, DisconnectListener, StatisticsListener {
    /**
     * roomUid names the remote user, and the available flag gives the new state of that user's
     * stream.
     */
    fun onRemoteAudioAvailable(roomUid: String, available: Boolean)
    fun onRemoteVideoAvailable(roomUid: String, available: Boolean)

    fun onStartPublishCDN(error: ErrorInfo2?)

    fun onRTCError(errorInfo: ErrorInfo2?)

    fun onRTCWarning(warning: WarningInfo?)

    /**
     * 房间内用户音量回调
     */
    fun onUserAudioVolumeDetect(volumes: MutableMap<String, Int>?)
}
