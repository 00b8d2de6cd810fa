// Plain stand-in for the light SDK's animation player that AnimLayer drives (it decodes an
// animation file into GL frames); nothing is decoded here, so renderFrame never has a frame.
package com.lordaren.ralroza.lightsdk.anim

import app.animation.listener.QuaviVioListener
import java.io.File

/**
 * Plays one animation file at a time: startPlay/stopPlay/isPlaying keep the playing state and the
 * loop count; renderFrame answers -1 (no frame), so the caller keeps its own picture.
 */
class AnimFrameRenderer {
    @Volatile
    private var playing: File? = null
    private var loopTimes = 0
    private var listener: QuaviVioListener? = null

    /** Told when a play starts and when it ends: stopped, or released. */
    fun setQuaviVioListener(listener: QuaviVioListener?) {
        this.listener = listener
    }

    fun initRender() {
    }

    fun releaseRender() {
        playing = null
        listener?.onVideoDestroy()
    }

    fun setLoop(loopTimes: Int) {
        this.loopTimes = loopTimes
    }

    fun startPlay(file: File) {
        playing = file
        listener?.onVideoStart()
    }

    fun stopPlay() {
        playing = null
        listener?.onVideoComplete()
    }

    fun isPlaying(): Boolean = playing != null

    /** The id of the animation's texture for this frame at width x height, or -1 for none. */
    @Suppress("UNUSED_PARAMETER")
    fun renderFrame(width: Int, height: Int, textureId: Int): Int = -1
}
