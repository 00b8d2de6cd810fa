/*
 * Receives each frame as bytes or a texture id, with size and rotation.
 */
package com.tencent.karaoke.module.live.rtc.tool

interface VideoCaptureListener {

    fun onVideoFrameCaptured(data: ByteArray?, textureId: Int, width: Int, height: Int, rotation: Int)
}
