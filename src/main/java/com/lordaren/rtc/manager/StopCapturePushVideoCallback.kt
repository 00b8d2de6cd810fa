/*
 * Handles the result of stopping captured video push, like the start callback but with the enable
 * flag false. On success it reports no error, stops custom video on the current service if one is
 * set, then stops the video source. On failure it reports a wrapped error but still stops the
 * video source. Neither path updates the data manager.
 */
package com.lordaren.rtc.manager

import rtc.data.ErrorInfo2
import rtc.engine.SuccessCallback
import app.video.VideoController

class StopCapturePushVideoCallback(
    private val videoSource: VideoController,
    private val manager: RtcServiceImpMgr,
    private val action: ((ErrorInfo2?) -> Unit)?
) : SuccessCallback {
    override fun onSuccess(flag: Boolean) {
        action?.invoke(null)
        for (cb in manager.mTMEManagerCallbacks) {
            cb?.onEnableCapturePushVideoResult(false, null)
        }
        manager.mCurRtcServiceImpl?.stopCustomVideo()
        videoSource.stopVideo()
    }

    override fun onFailed(flag: Boolean, errorCode: Int, msg: String?) {
        val errorInfo = ErrorInfo2(-60051001, errorCode, msg)
        action?.invoke(errorInfo)
        for (cb in manager.mTMEManagerCallbacks) {
            cb?.onEnableCapturePushVideoResult(false, errorInfo)
        }
        videoSource.stopVideo()
    }

    override fun onCanceled(flag: Boolean) {

    }
}
