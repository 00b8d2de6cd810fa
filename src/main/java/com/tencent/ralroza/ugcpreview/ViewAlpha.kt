/*
 * Fades a View out or in. When immediate is true, alpha is set at once; otherwise a 150 ms
 * AlphaAnimation runs with fillBefore and fillAfter, so the last frame holds afterwards while the
 * View's alpha property itself is left unchanged.
 */
package com.tencent.ralroza.ugcpreview

import android.view.View
import android.view.animation.AlphaAnimation

fun View.fadeOut(immediate: Boolean) {
    if (immediate) {
        alpha = 0f
        return
    }
    val alphaAnimation = AlphaAnimation(1f, 0f)
    alphaAnimation.duration = 150L
    alphaAnimation.fillAfter = true
    alphaAnimation.fillBefore = true
    startAnimation(alphaAnimation)
}

fun View.fadeIn(immediate: Boolean) {
    if (immediate) {
        alpha = 1f
        return
    }
    val alphaAnimation = AlphaAnimation(0f, 1f)
    alphaAnimation.duration = 150L
    alphaAnimation.fillAfter = true
    alphaAnimation.fillBefore = true
    startAnimation(alphaAnimation)
}
