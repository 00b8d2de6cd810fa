/*
 * Controls a video source's lifecycle and muting, and hands each VideoFrame, with its controller,
 * to a FrameOutputListener.
 */
package app.video

import media.frame.VideoFrame

interface VideoController {
    fun startVideo()
    fun stopVideo()
    fun muteVideo()
    fun unMuteVideo()
    fun release()
    fun setVideoFrameOutputCallback(listener: FrameOutputListener?)

    interface VideoSourceMarker

    interface FrameOutputListener {
        fun onFrame(source: VideoController, frame: VideoFrame)
    }
}
