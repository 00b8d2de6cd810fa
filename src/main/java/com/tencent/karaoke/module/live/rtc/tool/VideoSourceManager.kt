/*
 * Holds at most one RTCVideoSource built from a still bitmap, installs it into an RtcEngine, and
 * enables or disables video.
 */
package com.tencent.karaoke.module.live.rtc.tool

import android.graphics.Bitmap
import rtc.api.RtcEngine

object VideoSourceManager {

    var videoSource: RTCVideoSource? = null

    fun attachVideoSource(manager: RtcEngine, bitmap: Bitmap, targetWidth: Int, targetHeight: Int, fps: Int) {
        // A second attach is ignored until detach clears videoSource.
        if (null != videoSource) {
            return
        }
        //创建对应的video source实现类，并且设置到引擎里
        val capture = ImageCapture()
        // The config is set before the upload, so the crop uses the target size.
        capture.setCaptureConfig(targetWidth, targetHeight, fps)
        capture.setImageBitmap(bitmap)
        val source = RTCVideoSource().also {
            it.videoCapture = capture
        }
        manager.setVideoSource(source)
        videoSource = source
        manager.enableVideo()
    }

    fun detachVideoSource(manager: RtcEngine) {
        videoSource = null
        manager.disableVideo()
    }
}
