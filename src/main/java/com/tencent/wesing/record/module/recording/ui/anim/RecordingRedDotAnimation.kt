package com.tencent.wesing.record.module.recording.ui.anim

import android.view.animation.AlphaAnimation
import android.view.animation.Animation

/**
 * The blinking of the red "recording" dot: fades between the two alphas and back until the view's
 * animation is cleared.
 */
class RecordingRedDotAnimation(fromAlpha: Float, toAlpha: Float) : AlphaAnimation(fromAlpha, toAlpha) {
    init {
        duration = BLINK_MS
        repeatCount = Animation.INFINITE
        repeatMode = Animation.REVERSE
    }

    companion object {
        private const val BLINK_MS = 500L
    }
}
