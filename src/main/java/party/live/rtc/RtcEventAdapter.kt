/*
 * Gives every callback of RtcEventListener an empty body, so a listener can extend this class and
 * override only the events it needs. Each override here returns Unit and keeps no state.
 */
package party.live.rtc

import rtc.data.ErrorInfo2
import rtc.data.NetworkQualityInfo
import rtc.data.QualityStats
import rtc.data.WarningInfo

open class RtcEventAdapter : RtcEventListener {
    override fun onStartPublishCDN(error: ErrorInfo2?) = Unit

    override fun onRTCError(errorInfo: ErrorInfo2?) = Unit

    override fun onRTCWarning(warning: WarningInfo?) = Unit

    override fun onEnterRoomComplete(errorInfo: ErrorInfo2?) = Unit

    override fun onExitRoomComplete(errorInfo: ErrorInfo2?) = Unit

    override fun onUserAudioVolumeDetect(volumes: MutableMap<String, Int>?) = Unit

    override fun onRTCSwitchRoleResult(errorInfo: ErrorInfo2?) = Unit

    override fun onNetworkRtt(qualityInfo: NetworkQualityInfo) = Unit

    override fun onStatistics(statistics: QualityStats?) = Unit

    override fun onRemoteUserEnterRoom(roomUID: String) = Unit

    /**
     * The errorcode that arrives with the leave event is dropped here, like every other argument.
     */
    override fun onRemoteUserLeaveRoom(roomUID: String, errorcode: Int) = Unit

    override fun onPlayerRecAudioSideInfo(roomUid: String?, sideInfo: ByteArray?) = Unit

    override fun onRemoteAudioAvailable(roomUID: String, available: Boolean) = Unit

    override fun onRemoteVideoAvailable(roomUID: String, available: Boolean) = Unit

    /**
     * The SEI and custom message payloads are nullable, so an override must check them before
     * reading.
     */
    override fun onReceiveSEIMsg(roomUID: String, seiMsg: ByteArray?) = Unit

    override fun onReceiveCustomMsg(roomUID: String, customMsg: ByteArray?, cmdID: Int, seq: Int) = Unit

    override fun onConnectionLost() = Unit

    override fun onConnectRoomComplete(error: ErrorInfo2?) = Unit

    override fun onDisconnectRoomComplete(error: ErrorInfo2?) = Unit

    /**
     * The ret flag and the error from the push-video capture result are ignored here, so a
     * subclass that pushes video must override this method.
     */
    override fun onEnableCapturePushVideoResult(ret: Boolean, error: ErrorInfo2?) = Unit

    // 开始
    override fun onScreenCaptureStarted() = Unit
    // 暂停
    override fun onScreenCapturePaused() = Unit
    // 继续
    override fun onScreenCaptureResumed() = Unit
    // 停止
    override fun onScreenCaptureStopped(reason: Int) = Unit

    /**
     * onUserFirstVideoFrame has two overloads, and only the second carries width and height. A
     * subclass that needs the frame size must override that one.
     */
    override fun onUserFirstVideoFrame(roomUID: String) = Unit

    override fun onUserFirstVideoFrame(roomUID: String, width: Int, height: Int) = Unit

    override fun onUserFirstAudioFrame(roomUID: String) = Unit
}
