/*
 * Bridges room entry and exit results to suspended coroutines and to the registered listeners.
 * Outside code stores a CancellableContinuation in enterRoomContinuation or exitRoomContinuation
 * before the engine reports the result. The matching onEnterRoomComplete or onExitRoomComplete
 * then takes it, clears the field and resumes it with Unit or a TMERTCException. Separately,
 * invokeEnterRoomComplete and invokeExitRoomComplete relay the same kinds of result to
 * manager.dataManager.callbacks. All the other RoomEventListener methods do nothing here.
 */
package app.rtc.callback

import android.util.Log
import com.lordaren.rtc.base.utils.RTCLog
import com.lordaren.rtc.exception.TMERTCException
import com.lordaren.rtc.manager.RtcServiceImpMgr
import kotlinx.coroutines.CancellableContinuation
import party.live.rtc.RoomEventListener
import rtc.data.ErrorInfo2 as ErrorInfo
import rtc.data.NetworkQualityInfo
import rtc.data.QualityStats
import rtc.data.WarningInfo
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class CoroutineWrapperCallback(private val manager: RtcServiceImpMgr) : RoomEventListener {
    companion object {
        private const val TAG: String = "CoroutineWrapperCallback"
    }

    /**
     * Set from outside before the result arrives; if it is still null when onEnterRoomComplete
     * runs, that call returns without doing anything.
     */
    var enterRoomContinuation: CancellableContinuation<Unit>? = null
    var exitRoomContinuation: CancellableContinuation<Unit>? = null

    /**
     * Only logs and forwards; enterRoomContinuation is printed just to show in the log whether a
     * waiter is pending, and is never read or cleared here. The log level is INFO on success and
     * ERROR when error is non-null.
     */
    fun invokeEnterRoomComplete(error: ErrorInfo?) {
        RTCLog.log(if (error == null) Log.INFO else Log.ERROR, TAG, "KIT", "invokeEnterRoomComplete", "enterRoomContinuation: $enterRoomContinuation")

        for (it in manager.dataManager.callbacks) {
            it?.onEnterRoomComplete(error)
        }
    }

    /**
     * Same log-and-forward path as invokeEnterRoomComplete; exitRoomContinuation is left
     * untouched.
     */
    fun invokeExitRoomComplete(error: ErrorInfo?) {
        RTCLog.log(if (error == null) Log.INFO else Log.ERROR, TAG, "KIT", "invokeExitRoomComplete", "exitRoomContinuation: $exitRoomContinuation")

        for (it in manager.dataManager.callbacks) {
            it?.onExitRoomComplete(error)
        }
    }

    /**
     * Left empty: this listener acts only on enter and exit results, and CoreWrapperCallback
     * relays the other events to the listeners.
     */
    override fun onConnectRoomComplete(error: ErrorInfo?) {
        // ignore
    }

    override fun onConnectionLost() {
        // ignore
    }

    override fun onDisconnectRoomComplete(error: ErrorInfo?) {
        // ignore
    }

    override fun onEnterRoomComplete(error: ErrorInfo?) {
        // The field is cleared before resuming, so a second result from the engine finds null and
        // returns. The continuation is therefore resumed at most once.
        val continuation = enterRoomContinuation ?: return
        RTCLog.i(TAG, "KIT", "onEnterRoomComplete", "invoke enterRoomContinuation: $enterRoomContinuation")
        enterRoomContinuation = null
        if (error == null) {
            // Only an active continuation is resumed. If the waiting coroutine was cancelled, the
            // result is dropped, and the field has already been cleared above.
            if (!continuation.isActive) return
            continuation.resume(Unit)
        } else {
            if (!continuation.isActive) return
            // Wrapping the ErrorInfo in TMERTCException makes the suspended caller see the failure
            // as a thrown exception rather than as a returned value.
            continuation.resumeWithException(TMERTCException(error))
        }
    }

    override fun onExitRoomComplete(error: ErrorInfo?) {
        // Same one-shot take, clear and resume sequence as onEnterRoomComplete, applied to
        // exitRoomContinuation.
        val continuation = exitRoomContinuation ?: return
        RTCLog.i(TAG, "KIT", "onExitRoomComplete", "invoke exitRoomContinuation: $exitRoomContinuation")
        exitRoomContinuation = null
        if (error == null) {
            if (!continuation.isActive) return
            continuation.resume(Unit)
        } else {
            if (!continuation.isActive) return
            continuation.resumeWithException(TMERTCException(error))
        }
    }

    override fun onNetworkRtt(qualityInfo: NetworkQualityInfo) {
        // ignore
    }

    override fun onPlayerRecAudioSideInfo(roomUID: String?, data: ByteArray?) {
        // ignore
    }

    override fun onRTCError(error: ErrorInfo?) {
        // ignore
    }

    override fun onRTCSwitchRoleResult(error: ErrorInfo?) {
        // ignore
    }

    override fun onRTCWarning(warning: WarningInfo?) {
        // ignore
    }

    override fun onReceiveCustomMsg(roomUID: String, data: ByteArray?, cmdID: Int, seq: Int) {
        // ignore
    }

    override fun onReceiveSEIMsg(roomUID: String, data: ByteArray?) {
        // ignore
    }

    override fun onRemoteAudioAvailable(roomUID: String, available: Boolean) {
        // ignore
    }

    override fun onRemoteUserEnterRoom(roomUID: String) {
        // ignore
    }

    override fun onRemoteUserLeaveRoom(roomUID: String, reason: Int) {
        // ignore
    }

    override fun onRemoteVideoAvailable(roomUID: String, available: Boolean) {
        // ignore
    }

    override fun onScreenCapturePaused() {
        // ignore
    }

    override fun onScreenCaptureResumed() {
        // ignore
    }

    override fun onScreenCaptureStarted() {
        // ignore
    }

    override fun onScreenCaptureStopped(reason: Int) {
        // ignore
    }

    override fun onStartPublishCDN(error: ErrorInfo?) {
        // ignore
    }

    override fun onStatistics(stats: QualityStats?) {
        // ignore
    }

    override fun onUserAudioVolumeDetect(volumeInfo: MutableMap<String, Int>?) {
        // ignore
    }

    override fun onUserFirstAudioFrame(roomUID: String) {
        // ignore
    }

    override fun onUserFirstVideoFrame(roomUID: String, width: Int, height: Int) {
        // ignore
    }
}
