/*
 * Adapts a VideoCapture to the VideoController interface. startVideo and stopVideo start or stop
 * the current capture and attach or detach a listener. Each captured texture or byte frame is
 * wrapped in a VideoFrame and passed to the frame output callback. mIsCaptureRunning guards
 * against a double start or stop and lets a capture be swapped while running.
 */
package com.tencent.karaoke.module.live.rtc.tool

import android.opengl.GLES20
import app.video.VideoController
import media.frame.VideoFrame

class RTCVideoSource : VideoController {

    companion object {

        private const val TAG = "RTCVideoSource"
    }

    private var mVideoSourceCallback: VideoController.FrameOutputListener? = null
    private var mIsCaptureRunning = false
    var videoCapture: VideoCapture? = null
        set(value) {
            if (value == field) {
                return
            }
            // When the source is running, a swap stops the old capture and starts the new one, so
            // streaming continues.
            val isRunning = mIsCaptureRunning
            if (isRunning) {
                stopCapture()
            }
            field = value
            if (isRunning) {
                startCapture()
            }
        }


    private val mVideoCaptureListener = object : VideoCaptureListener {
        override fun onVideoFrameCaptured(data: ByteArray?, textureId: Int, width: Int, height: Int, rotation: Int) {
            // Frames with neither bytes nor a texture are dropped, because GL_NONE is 0, the
            // no-texture id.
            if (data != null || textureId != GLES20.GL_NONE) {
                fillExternalVideoFrame(data, textureId, width, height, rotation)
            }
        }
    }


    fun setVideoSourceErrorCallback(callback: VideoController.VideoSourceMarker?) {
        // No Op
    }


    override fun startVideo() {
        RtcLog.logMessage(TAG, "startVideo")
        startCapture()
    }


    override fun stopVideo() {
        RtcLog.logMessage(TAG, "stopVideo")
        stopCapture()
    }

    override fun muteVideo() {
        // No Op
    }

    override fun unMuteVideo() {
        // No Op
    }

    override fun release() {
        RtcLog.logMessage(TAG, "release")
        // The callback is cleared first, so nothing is forwarded while stopping.
        mVideoSourceCallback = null
        stopCapture()
    }

    override fun setVideoFrameOutputCallback(callback: VideoController.FrameOutputListener?) {
        mVideoSourceCallback = callback
    }

    private fun startCapture() {
        if (mIsCaptureRunning) {
            return
        }
        // With no capture set, the flag stays false, so startVideo does nothing and setting a
        // capture later does not start it.
        videoCapture?.let { capture ->
            mIsCaptureRunning = true
            capture.startCapture()
            capture.setListener(mVideoCaptureListener)
        }
    }

    private fun stopCapture() {
        if (!mIsCaptureRunning) {
            return
        }
        videoCapture?.let { capture ->
            mIsCaptureRunning = false
            // The listener is removed before stopping, so later callbacks from the capture are no
            // longer forwarded.
            capture.setListener(null)
            capture.stopCapture()
        }
    }

    private fun fillExternalVideoFrame(data: ByteArray?, textureId: Int, width: Int, height: Int, rotation: Int) {
        val videoFrame = VideoFrame().apply {
            this.width = width
            this.height = height
            this.rotation = rotation
            if (textureId != GLES20.GL_NONE) {
                // Texture frames carry the EGL context from StreamEGLContextManager alongside the
                // texture id.
                eglContext = StreamEGLContextManager.requestEGLContext("")
                this.textureId = textureId
                bufferType = 1
                pixelFormat = 3
            } else {
                this.data = data
                bufferType = 2
                pixelFormat = 1
            }
        }
        // glFinish blocks until queued GL work completes, so the texture is fully drawn before the
        // consumer reads it.
        GLES20.glFinish()
        RtcLog.logThrottled(TAG, "fillExternalVideoFrame $textureId $width*$height")
        mVideoSourceCallback?.onFrame(this, videoFrame)
    }
}
