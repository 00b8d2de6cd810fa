package rtcvideo

import app.video.VideoController
import media.frame.CameraSourceConfig2
import media.frame.VideoFrame

/**
 * A camera that feeds a real-time room: it takes each rendered frame, and the room sets its
 * camera, frame rate and orientation through it.
 */
interface AudienceVideoController {
    fun init(videoSourceConfig: CameraSourceConfig2)

    /** A rendered camera frame, to be handed on to the room. */
    fun onVideoFrame(videoFrame: VideoFrame)

    fun switchCameraTo(facing: Int)

    fun getCurrentCameraFacing(): Int

    fun enableCameraMirror()

    fun disableCameraMirror()

    fun setFps(fps: Int)

    fun setOrientation(orientation: Int)

    fun setVideoSourceErrorCallback(callback: VideoController.VideoSourceMarker?)
}
