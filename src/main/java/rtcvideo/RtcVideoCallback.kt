package rtcvideo

/**
 * What a room's camera tells its screen; every event has an empty default, so a screen takes only
 * those it needs.
 */
interface RtcVideoCallback {
    /** 0 when the camera is available, else the camera's error code. */
    fun onVideoStatus(status: Int) {}

    fun onVideoFrameReceived() {}

    fun onVideoShow(visibility: Int) {}

    fun onVideoEvent(code: Int) {}

    fun onVideoStop() {}

    fun onEnableVideoUpstreamResult(result: Int) {}

    fun onSendSei() {}
}
