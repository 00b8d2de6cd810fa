/*
 * Frame source that can start, stop and report frames to one listener.
 */
package com.tencent.karaoke.module.live.rtc.tool

interface VideoCapture {

    fun setListener(listener: VideoCaptureListener?)

    fun startCapture()

    fun stopCapture()
}
