/*
 * Declares the same RTC callbacks and parents as RoomEventListener, plus CapturePushVideoCallback
 * as an extra parent. An implementer must therefore also handle the push-video capture callbacks.
 * RtcEventAdapter implements this interface with empty bodies.
 */
package party.live.rtc

import rtc.callback.CapturePushVideoCallback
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

interface RtcEventListener : RoomEnterExitListener, RoleSwitchListener,
    NetworkRttListener, StatisticsListener, RoomUserListener,
    MediaMessageListener, ConnectionListener,
    CapturePushVideoCallback,
    ScreenCaptureListener, UserFrameListener, DisconnectListener {
    fun onStartPublishCDN(error: ErrorInfo2?)

    fun onRTCError(errorInfo: ErrorInfo2?)

    fun onRTCWarning(warning: WarningInfo?)

    /**
     * 房间内用户音量回调
     */
    fun onUserAudioVolumeDetect(volumes: MutableMap<String, Int>?)

    /**
     * 远端用户RTC房间内音频可用状态通知回调。
     *
     * @param roomUid        用户 id
     */
    fun onRemoteAudioAvailable(roomUid: String, available: Boolean)

    /**
     * The video counterpart of onRemoteAudioAvailable: it carries one remote user's video state,
     * keyed by roomUid.
     */
    fun onRemoteVideoAvailable(roomUid: String, available: Boolean)
}
