/*
 * Brackets an animator with a ViewPager2 fake drag: the drag begins when the animation starts and
 * ends when it ends, so fakeDragBy calls made in between have an active drag. Cancel and repeat
 * events do nothing here.
 */
package com.tencent.ralroza.lib_common_ui.widget.tablayout

import android.animation.Animator
import androidx.viewpager2.widget.ViewPager2

class FakeDragListener(private val viewPager: ViewPager2) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
        viewPager.beginFakeDrag()
    }

    override fun onAnimationEnd(animator: Animator) {
        viewPager.endFakeDrag()
    }

    override fun onAnimationCancel(animator: Animator) =
        Unit

    override fun onAnimationRepeat(animator: Animator) =
        Unit
}
