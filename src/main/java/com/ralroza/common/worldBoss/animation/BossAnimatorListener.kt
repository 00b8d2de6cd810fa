/*
 * Chains the second phase of the boss animation onto the first. When the scale-up set ends, it
 * waits one second, then plays the flight toward the target and the shrink back to 0 together. The
 * caller's listener gets the start of the first phase, then is attached to the second set, so it
 * also hears when that set ends.
 */
package com.ralroza.common.worldBoss.animation

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.animation.AnimatorSet
import android.animation.ObjectAnimator

class BossAnimatorListener(
    private val listener: AnimatorListener?,
    private val view: GlobalActAnimationView,
    private val translateXAnimator: ObjectAnimator,
    private val translateYAnimator: ObjectAnimator,
    private val scaleXBackAnimator: ObjectAnimator,
    private val scaleYBackAnimator: ObjectAnimator
) : AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        listener?.onAnimationStart(animation)
    }

    override fun onAnimationEnd(animation: Animator) {
        // View.postDelayed runs the block on the view's UI thread 1000 ms after the scale-up ends.
        view.postDelayed({
            playTogether(translateXAnimator, translateYAnimator, scaleXBackAnimator, scaleYBackAnimator, listener)
        }, 1000L)
    }

    override fun onAnimationCancel(animation: Animator) {
        // no-op
    }

    override fun onAnimationRepeat(animation: Animator) {
        // no-op
    }

    companion object {
        private fun playTogether(
            translateXAnimator: ObjectAnimator?,
            translateYAnimator: ObjectAnimator?,
            scaleXBackAnimator: ObjectAnimator?,
            scaleYBackAnimator: ObjectAnimator?,
            doneListener: AnimatorListener?
        ) {
            val animatorSet = AnimatorSet().apply {
                playTogether(
                    // to 入口
                    translateXAnimator,
                    translateYAnimator,
                    // to 0
                    scaleXBackAnimator,
                    scaleYBackAnimator
                )
            }
            // With a null listener, nothing is told when the flight and shrink finish.
            if (doneListener != null) {
                animatorSet.addListener(doneListener)
            }
            animatorSet.start()
        }
    }
}
