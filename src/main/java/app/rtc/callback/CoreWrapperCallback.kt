/*
 * Relays room events from the RTC engine to every listener in manager.dataManager.callbacks, and
 * logs most of them through RTCLog on the way. Most overrides follow the same path: log at info
 * level, or at error level when an ErrorInfo is present, then loop over the callbacks list and
 * call the same method on each non-null entry. A few events first record per-user audio or video
 * availability in the manager's maps. Enter and exit results are not relayed here; they become
 * report events on manager.reportManager instead.
 */
package app.rtc.callback

import com.lordaren.rtc.base.utils.RTCLog
import com.lordaren.rtc.manager.RtcServiceImpMgr
import party.live.rtc.RoomEventListener
import rtc.data.ErrorInfo2 as ErrorInfo
import rtc.data.NetworkQualityInfo
import rtc.data.QualityStats
import rtc.data.WarningInfo

/**
 * The listener list, report manager and availability maps are read from the given manager on every
 * call, so anything added to that list after construction still gets later events.
 */
class CoreWrapperCallback(private val manager: RtcServiceImpMgr) : RoomEventListener {
    companion object {
        private const val TAG: String = "CoreWrapperCallback"
    }

    override fun onConnectRoomComplete(error: ErrorInfo?) {
        RTCLog.keyI(TAG, "KIT", "onConnectRoomComplete", "on connect room complete")
        // The safe call skips null entries in the list, so an empty slot does not stop delivery to
        // the entries after it.
        for (it in manager.dataManager.callbacks) {
            it?.onConnectRoomComplete(error)
        }
    }

    override fun onConnectionLost() {
        RTCLog.keyI(TAG, "KIT", "onConnectionLost", "on connection lost")
        for (it in manager.dataManager.callbacks) {
            it?.onConnectionLost()
        }
    }

    /**
     * Only the log level depends on the error; listeners get the same call either way, with the
     * error or with null.
     */
    override fun onDisconnectRoomComplete(error: ErrorInfo?) {
        when {
            error == null -> RTCLog.keyI(TAG, "KIT", "onDisconnectRoomComplete", "on disconnect room complete")
            else -> RTCLog.keyE(TAG, "KIT", "onDisconnectRoomComplete", "on disconnect room complete", listOf("error" to error))
        }
        for (it in manager.dataManager.callbacks) {
            it?.onDisconnectRoomComplete(error)
        }
    }

    /**
     * Unlike most events here, this result is not forwarded to the listeners; it only sets a
     * report parameter and dispatches a success or failure event. Listener delivery for entry goes
     * through CoroutineWrapperCallback.invokeEnterRoomComplete.
     */
    override fun onEnterRoomComplete(error: ErrorInfo?) {
        // Set before either dispatchEvent call below; when wrapperImpl is null or returns no
        // version, the parameter is set to an empty string rather than left out.
        manager.reportManager.addCommonParam("rtc_sdk_version", manager.wrapperImpl?.getSDKVersion() ?: "")
        when {
            error == null -> {
                RTCLog.keyI(TAG, "KIT", "onEnterRoomSuccess", "on enter room success")
                manager.reportManager.dispatchEvent("rtc_room_enter_success")
            }
            else -> {
                RTCLog.keyE(TAG, "KIT", "onEnterRoomFail", "on enter room fail", listOf("error" to error))
                // The codes are sent as strings and a null message becomes empty, so all three
                // keys are present; an error with code 5, subCode 2 and a null message yields
                // error_code "5", error_sub_code "2", error_message "".
                manager.reportManager.dispatchEvent(
                    "rtc_room_enter_fail",
                    mapOf("error_code" to error.code.toString(),
                        "error_sub_code" to error.subCode.toString(),
                        "error_message" to error.message.orEmpty())
                )
            }
        }
    }

    /**
     * Both outcomes dispatch the same event name, rtc_room_exit_complete, and a report reader
     * tells them apart by the payload, which is "0", "0", "" on success. The result is not
     * forwarded to listeners here; CoroutineWrapperCallback.invokeExitRoomComplete does that.
     */
    override fun onExitRoomComplete(error: ErrorInfo?) {
        when {
            error == null -> {
                RTCLog.keyI(TAG, "KIT", "onExitRoomSuccess", "on exit room success")
                // The fixed zeros and empty message give the success payload the same three keys
                // as the failure payload below.
                manager.reportManager.dispatchEvent(
                    "rtc_room_exit_complete",
                    mapOf("error_code" to "0",
                        "error_sub_code" to "0",
                        "error_message" to ""))
            }
            else -> {
                RTCLog.keyE(TAG, "KIT", "onExitRoomFail", "on exit room fail", listOf("error" to error))
                manager.reportManager.dispatchEvent(
                    "rtc_room_exit_complete",
                    mapOf("error_code" to error.code.toString(),
                        "error_sub_code" to error.subCode.toString(),
                        "error_message" to error.message.orEmpty())
                )
            }
        }
    }

    /**
     * Forwarded without logging, as are onStatistics and onUserAudioVolumeDetect below.
     */
    override fun onNetworkRtt(qualityInfo: NetworkQualityInfo) {
        for (it in manager.dataManager.callbacks) {
            it?.onNetworkRtt(qualityInfo)
        }
    }

    override fun onPlayerRecAudioSideInfo(roomUID: String?, data: ByteArray?) {
        // Only the payload size is logged, not its bytes; a null payload logs as "data.size:
        // null".
        RTCLog.keyI(TAG, "KIT", "onPlayerRecAudioSideInfo", "onPlayerRecAudioSideInfo", listOf("roomUID" to roomUID), extraInfo = "data.size: ${data?.size}")
        for (it in manager.dataManager.callbacks) {
            it?.onPlayerRecAudioSideInfo(roomUID, data)
        }
    }

    override fun onRTCError(error: ErrorInfo?) {
        RTCLog.keyE(TAG, "KIT", "onRTCError", "on rtc error", listOf("error" to error))
        for (it in manager.dataManager.callbacks) {
            it?.onRTCError(error)
        }
    }

    override fun onRTCSwitchRoleResult(error: ErrorInfo?) {
        when {
            error == null -> RTCLog.keyI(TAG, "KIT", "onRTCSwitchRoleResult", "on RTC switch role success")
            else -> RTCLog.keyE(TAG, "KIT", "onRTCSwitchRoleResult", "on RTC switch role fail", listOf("error" to error))
        }
        for (it in manager.dataManager.callbacks) {
            it?.onRTCSwitchRoleResult(error)
        }
    }

    override fun onRTCWarning(warning: WarningInfo?) {
        RTCLog.keyE(TAG, "KIT", "onRTCWarning", "on rtc warning", listOf("warning" to warning))
        for (it in manager.dataManager.callbacks) {
            it?.onRTCWarning(warning)
        }
    }

    override fun onReceiveCustomMsg(roomUID: String, data: ByteArray?, cmdID: Int, seq: Int) {
        // Logging is gated by throughFrequencyControl, keyed on this method name, with an interval
        // argument of 5 * 1000L. When it returns false, only the log line is skipped; the message
        // is still forwarded to every listener below.
        if (RTCLog.throughFrequencyControl(TAG, "KIT", "onReceiveCustomMsg", 5 * 1000L)) {
            RTCLog.keyI(TAG, "KIT", "onReceiveCustomMsg", "on receive custom msg", listOf("roomUID" to roomUID, "cmdID" to cmdID, "seq" to seq), extraInfo = "data.size: ${data?.size}")
        }
        for (it in manager.dataManager.callbacks) {
            it?.onReceiveCustomMsg(roomUID, data, cmdID, seq)
        }
    }

    override fun onReceiveSEIMsg(roomUID: String, data: ByteArray?) {
        // Same gated logging as onReceiveCustomMsg, under this method's own key, so the two
        // message kinds do not share one limit.
        if (RTCLog.throughFrequencyControl(TAG, "KIT", "onReceiveSEIMsg", 5 * 1000L)) {
            RTCLog.keyI(TAG, "KIT", "onReceiveSEIMsg", "on receive SEI msg", listOf("roomUID" to roomUID), extraInfo = "data.size: ${data?.size}")
        }
        for (it in manager.dataManager.callbacks) {
            it?.onReceiveSEIMsg(roomUID, data)
        }
    }

    override fun onRemoteAudioAvailable(roomUID: String, available: Boolean) {
        RTCLog.keyI(TAG, "KIT", "onRemoteAudioAvailable", "on remote audio available", listOf("roomUID" to roomUID, "available" to available))
        // The latest flag for a roomUID overwrites the earlier one, so the map holds only the
        // current state. It is written before the listeners run, so a listener that reads the map
        // during this callback already sees the new value.
        manager.mAudioAvailableMap[roomUID] = available
        for (it in manager.dataManager.callbacks) {
            it?.onRemoteAudioAvailable(roomUID, available)
        }
    }

    override fun onRemoteUserEnterRoom(roomUID: String) {
        RTCLog.keyI(TAG, "KIT", "onRemoteUserEnterRoom", "roomUID: $roomUID")
        for (it in manager.dataManager.callbacks) {
            it?.onRemoteUserEnterRoom(roomUID)
        }
    }

    override fun onRemoteUserLeaveRoom(roomUID: String, reason: Int) {
        RTCLog.keyI(TAG, "KIT", "onRemoteUserLeaveRoom", "roomUID: $roomUID, reason: $reason")
        for (it in manager.dataManager.callbacks) {
            it?.onRemoteUserLeaveRoom(roomUID, reason)
        }
    }

    override fun onRemoteVideoAvailable(roomUID: String, available: Boolean) {
        RTCLog.keyI(TAG, "KIT", "onRemoteVideoAvailable", "on remote video available", listOf("roomUID" to roomUID, "available" to available))
        // Same overwrite-then-forward order as onRemoteAudioAvailable, using the video map.
        manager.mVideoAvailableMap[roomUID] = available
        for (it in manager.dataManager.callbacks) {
            it?.onRemoteVideoAvailable(roomUID, available)
        }
    }

    override fun onScreenCapturePaused() {
        RTCLog.keyI(TAG, "KIT", "onScreenCapturePaused")
        for (it in manager.dataManager.callbacks) {
            it?.onScreenCapturePaused()
        }
    }

    override fun onScreenCaptureResumed() {
        RTCLog.keyI(TAG, "KIT", "onScreenCaptureResumed")
        for (it in manager.dataManager.callbacks) {
            it?.onScreenCaptureResumed()
        }
    }

    override fun onScreenCaptureStarted() {
        RTCLog.keyI(TAG, "KIT", "onScreenCaptureStarted")
        for (it in manager.dataManager.callbacks) {
            it?.onScreenCaptureStarted()
        }
    }

    override fun onScreenCaptureStopped(reason: Int) {
        RTCLog.keyI(TAG, "KIT", "onScreenCaptureStopped", list = listOf("reason" to reason))
        for (it in manager.dataManager.callbacks) {
            it?.onScreenCaptureStopped(reason)
        }
    }

    /**
     * As with disconnect, the error only picks the log level; listeners get the error or null
     * unchanged.
     */
    override fun onStartPublishCDN(error: ErrorInfo?) {
        when {
            error == null -> RTCLog.keyI(TAG, "KIT", "onStartPublishCDN", "on start publish CDN success")
            else -> RTCLog.keyE(TAG, "KIT", "onStartPublishCDN", "on start publish CDN fail", listOf("error" to error))
        }
        for (it in manager.dataManager.callbacks) {
            it?.onStartPublishCDN(error)
        }
    }

    override fun onStatistics(stats: QualityStats?) {
        for (it in manager.dataManager.callbacks) {
            it?.onStatistics(stats)
        }
    }

    override fun onUserAudioVolumeDetect(volumeInfo: MutableMap<String, Int>?) {
        for (it in manager.dataManager.callbacks) {
            it?.onUserAudioVolumeDetect(volumeInfo)
        }
    }

    override fun onUserFirstAudioFrame(roomUID: String) {
        RTCLog.keyI(TAG, "KIT", "onUserFirstAudioFrame", "on user first audio frame", listOf("roomUID" to roomUID))
        for (it in manager.dataManager.callbacks) {
            it?.onUserFirstAudioFrame(roomUID)
        }
    }

    /**
     * Each listener gets two calls per event: the roomUID-only overload first, then the one with
     * width and height. A listener that handles both sees the same frame twice.
     */
    override fun onUserFirstVideoFrame(roomUID: String, width: Int, height: Int) {
        RTCLog.keyI(TAG, "KIT", "onUserFirstVideoFrame", "on user first video frame", listOf("roomUID" to roomUID, "width" to width, "height" to height))
        for (it in manager.dataManager.callbacks) {
            it?.onUserFirstVideoFrame(roomUID)
            it?.onUserFirstVideoFrame(roomUID, width, height)
        }
    }
}
