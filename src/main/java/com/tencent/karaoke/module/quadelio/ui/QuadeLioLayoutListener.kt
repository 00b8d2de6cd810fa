package com.tencent.karaoke.module.quadelio.ui

/**
 * Notified when the gift panel hides and when its left, top, right and bottom bounds change.
 */
interface QuadeLioLayoutListener {
    fun onHide()

    fun onBoundsChanged(l: Int, t: Int, r: Int, b: Int)
}
