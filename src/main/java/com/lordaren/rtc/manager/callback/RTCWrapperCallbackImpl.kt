/*
 * Fans room events from the RTC engine out to two wrapper callbacks built on the same manager.
 * Each override loops over a fixed list with the core wrapper first and the coroutine wrapper
 * second. Arguments, nulls included, are passed through unchanged, so both wrappers see the same
 * events in the same order. The one exception is the single-argument first-video-frame event,
 * which goes to the interface default instead.
 */
package com.lordaren.rtc.manager.callback

import com.lordaren.rtc.manager.RtcServiceImpMgr
import rtc.data.ErrorInfo2
import rtc.data.NetworkQualityInfo
import rtc.data.QualityStats
import rtc.data.WarningInfo
import party.live.rtc.RoomEventListener
import app.rtc.callback.CoreWrapperCallback
import app.rtc.callback.CoroutineWrapperCallback

class RTCWrapperCallbackImpl(manager: RtcServiceImpMgr) : RoomEventListener {
    private val core = CoreWrapperCallback(manager)
    /**
     * Public, unlike core, so code outside this class can reach the coroutine wrapper.
     */
    val coroutine = CoroutineWrapperCallback(manager)
    /**
     * Order matters: core handles each event before coroutine, and an exception thrown by core
     * keeps that event from reaching coroutine.
     */
    private val callbackList = listOf(core, coroutine)

    /**
     * Error info may be null and is forwarded as is; this class does not decide what null means.
     */
    override fun onConnectRoomComplete(errorInfo: ErrorInfo2?) {
        for (cb in callbackList) {
            cb.onConnectRoomComplete(errorInfo)
        }
    }

    override fun onConnectionLost() {
        for (cb in callbackList) {
            cb.onConnectionLost()
        }
    }

    override fun onDisconnectRoomComplete(errorInfo: ErrorInfo2?) {
        for (cb in callbackList) {
            cb.onDisconnectRoomComplete(errorInfo)
        }
    }

    override fun onEnterRoomComplete(errorInfo: ErrorInfo2?) {
        for (cb in callbackList) {
            cb.onEnterRoomComplete(errorInfo)
        }
    }

    override fun onExitRoomComplete(errorInfo: ErrorInfo2?) {
        for (cb in callbackList) {
            cb.onExitRoomComplete(errorInfo)
        }
    }

    override fun onNetworkRtt(qualityInfo: NetworkQualityInfo) {
        for (cb in callbackList) {
            cb.onNetworkRtt(qualityInfo)
        }
    }

    /**
     * The byte array is not copied here, so both wrappers receive the same instance.
     */
    override fun onPlayerRecAudioSideInfo(id: String?, bytes: ByteArray?) {
        for (cb in callbackList) {
            cb.onPlayerRecAudioSideInfo(id, bytes)
        }
    }

    override fun onRTCError(errorInfo: ErrorInfo2?) {
        for (cb in callbackList) {
            cb.onRTCError(errorInfo)
        }
    }

    override fun onRTCSwitchRoleResult(errorInfo: ErrorInfo2?) {
        for (cb in callbackList) {
            cb.onRTCSwitchRoleResult(errorInfo)
        }
    }

    override fun onRTCWarning(warningInfo: WarningInfo?) {
        for (cb in callbackList) {
            cb.onRTCWarning(warningInfo)
        }
    }

    /**
     * Command id and sequence number go through untouched, and nothing here orders messages or
     * checks seq for duplicates.
     */
    override fun onReceiveCustomMsg(roomUID: String, bytes: ByteArray?, cmdId: Int, seq: Int) {
        for (cb in callbackList) {
            cb.onReceiveCustomMsg(roomUID, bytes, cmdId, seq)
        }
    }

    override fun onReceiveSEIMsg(roomUID: String, bytes: ByteArray?) {
        for (cb in callbackList) {
            cb.onReceiveSEIMsg(roomUID, bytes)
        }
    }

    override fun onRemoteAudioAvailable(roomUID: String, available: Boolean) {
        for (cb in callbackList) {
            cb.onRemoteAudioAvailable(roomUID, available)
        }
    }

    override fun onRemoteUserEnterRoom(roomUID: String) {
        for (cb in callbackList) {
            cb.onRemoteUserEnterRoom(roomUID)
        }
    }

    override fun onRemoteUserLeaveRoom(roomUID: String, reason: Int) {
        for (cb in callbackList) {
            cb.onRemoteUserLeaveRoom(roomUID, reason)
        }
    }

    override fun onRemoteVideoAvailable(roomUID: String, available: Boolean) {
        for (cb in callbackList) {
            cb.onRemoteVideoAvailable(roomUID, available)
        }
    }

    override fun onScreenCapturePaused() {
        for (cb in callbackList) {
            cb.onScreenCapturePaused()
        }
    }

    override fun onScreenCaptureResumed() {
        for (cb in callbackList) {
            cb.onScreenCaptureResumed()
        }
    }

    override fun onScreenCaptureStarted() {
        for (cb in callbackList) {
            cb.onScreenCaptureStarted()
        }
    }

    override fun onScreenCaptureStopped(reason: Int) {
        for (cb in callbackList) {
            cb.onScreenCaptureStopped(reason)
        }
    }

    override fun onStartPublishCDN(errorInfo: ErrorInfo2?) {
        for (cb in callbackList) {
            cb.onStartPublishCDN(errorInfo)
        }
    }

    override fun onStatistics(qualityStats: QualityStats?) {
        for (cb in callbackList) {
            cb.onStatistics(qualityStats)
        }
    }

    /**
     * The same mutable map goes to both wrappers, so any change core makes to it is visible to
     * coroutine.
     */
    override fun onUserAudioVolumeDetect(map: MutableMap<String, Int>?) {
        for (cb in callbackList) {
            cb.onUserAudioVolumeDetect(map)
        }
    }

    override fun onUserFirstAudioFrame(roomUID: String) {
        for (cb in callbackList) {
            cb.onUserFirstAudioFrame(roomUID)
        }
    }

    /**
     * This overload is not fanned out and only calls the interface default, so the wrappers learn
     * of first video frames only through the overload with dimensions.
     */
    override fun onUserFirstVideoFrame(roomUID: String) {
        super.onUserFirstVideoFrame(roomUID)
    }

    /**
     * Passes the frame's width and height to both wrappers in list order.
     */
    override fun onUserFirstVideoFrame(roomUID: String, width: Int, height: Int) {
        for (cb in callbackList) {
            cb.onUserFirstVideoFrame(roomUID, width, height)
        }
    }
}
