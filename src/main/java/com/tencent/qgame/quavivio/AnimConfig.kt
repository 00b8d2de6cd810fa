// Stand-in for the video animation SDK (com.tencent.qgame.quavivio): see AnimView.
package com.tencent.qgame.quavivio

/**
 * The video animation player's description of the clip it plays, handed to the listener before
 * playing starts.
 */
class AnimConfig {
    var width = 0
    var height = 0
    var fps = 0
    var totalFrames = 0

    /** Where the colour and the alpha part sit in each frame (empty: the stand-in reads no clip). */
    var rgbPointRect = i_2()
    var alphaPointRect = i_2()

    /** The colour part's rectangle. */
    fun g(): i_2 = rgbPointRect

    /** The alpha part's rectangle. */
    fun a(): i_2 = alphaPointRect

    /** The last frame's index, on which a queued clip takes over. */
    fun h(): Int = totalFrames - 1
}
