// Plain stand-in for the light SDK's animation player that AnimLayer drives (it decodes an
// animation file into GL frames); nothing is decoded here, so renderFrame never has a frame.
package com.lordaren.ralroza.lightsdk.anim

import java.io.File

/**
 * Plays one animation file at a time: startPlay/stopPlay/isPlaying keep the playing state and the
 * loop count; renderFrame answers -1 (no frame), so the caller keeps its own picture.
 */
class AnimFrameRenderer {
    @Volatile
    private var playing: File? = null
    private var loopTimes = 0

    fun initRender() {
    }

    fun releaseRender() {
        playing = null
    }

    fun setLoop(loopTimes: Int) {
        this.loopTimes = loopTimes
    }

    fun startPlay(file: File) {
        playing = file
    }

    fun stopPlay() {
        playing = null
    }

    fun isPlaying(): Boolean = playing != null

    /** The id of the animation's texture for this frame at width x height, or -1 for none. */
    @Suppress("UNUSED_PARAMETER")
    fun renderFrame(width: Int, height: Int, textureId: Int): Int = -1
}
