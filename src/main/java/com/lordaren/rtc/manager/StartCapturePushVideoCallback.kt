/*
 * Handles the result of starting captured video push. On success it records the start in the data
 * manager and reports no error to the caller's action and to each registered callback, then starts
 * custom video on the current service and the video source. On failure it records a stop, reports
 * a wrapped error and stops the video source.
 */
package com.lordaren.rtc.manager

import rtc.data.ErrorInfo2
import rtc.engine.SuccessCallback
import app.video.VideoController

class StartCapturePushVideoCallback(
    private val videoSource: VideoController, private val manager: RtcServiceImpMgr,
    private val action: ((ErrorInfo2?) -> Unit)?
) : SuccessCallback {
    override fun onSuccess(flag: Boolean) {
        manager.dataManager.startCapturePushVideo(null)
        action?.invoke(null)
        for (cb in manager.mTMEManagerCallbacks) {
            cb?.onEnableCapturePushVideoResult(true, null)
        }
        manager.mCurRtcServiceImpl?.startCustomVideo()
        videoSource.startVideo()
    }

    override fun onFailed(flag: Boolean, errorCode: Int, msg: String?) {
        manager.dataManager.stopCapturePushVideo()
        // Wraps the engine's error code and message under a fixed outer code.
        val errorInfo = ErrorInfo2(-60051001, errorCode, msg)
        action?.invoke(errorInfo)
        for (cb in manager.mTMEManagerCallbacks) {
            cb?.onEnableCapturePushVideoResult(true, errorInfo)
        }
        videoSource.stopVideo()
    }

    override fun onCanceled(flag: Boolean) {

    }
}
