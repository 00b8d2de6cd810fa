// Stand-in for the video animation SDK (com.tencent.qgame.quavivio): see AnimView.
package com.tencent.qgame.quavivio

/**
 * A part of an alpha video's frame (its colour or its alpha part) in pixels: origin x, y and size
 * w, h, as the clip's config gives them.
 */
class i_2(val x: Int = 0, val y: Int = 0, val w: Int = 0, val h: Int = 0) {
    /** The height. */
    fun a(): Int = h

    /** The width. */
    fun b(): Int = w

    /** The left edge. */
    fun c(): Int = x

    /** The top edge. */
    fun d(): Int = y
}
