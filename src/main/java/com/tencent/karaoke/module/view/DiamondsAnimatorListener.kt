/*
 * Hides the diamonds view's fail Lottie once its animation ends. Start, cancel and repeat events
 * are ignored, so a cancel alone does not hide it.
 */
package com.tencent.karaoke.module.view

import android.animation.Animator
import android.view.View

class DiamondsAnimatorListener(val view: FamilyDiamondsView) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator?) = Unit

    override fun onAnimationEnd(animation: Animator?) {
        view.failLottie.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator?) = Unit

    override fun onAnimationRepeat(animation: Animator?) = Unit
}
