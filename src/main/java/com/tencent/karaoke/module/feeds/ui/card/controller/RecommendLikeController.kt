/*
 * Shows a full-screen like animation on a recommend card. fullScreenLike passes h a listener whose
 * onAnimationEnd sets the view back to GONE, makes the view visible and then calls w, all through
 * null-safe calls, so a null view makes the method do nothing.
 */
package com.tencent.karaoke.module.feeds.ui.card.controller

import android.animation.Animator
import android.view.View
import com.tencent.ralroza.lib_common_ui.widget.KaraLottieAnimationView

class RecommendLikeController(
    val mFullLikeView: KaraLottieAnimationView?,
    itemType: Int,
    innerEventDispatcher: CardEventDispatcher
) : RecommendBaseController(mFullLikeView, itemType, innerEventDispatcher) {

    companion object {
        private const val TAG = "RecommendExtraInfoController"
    }



    fun fullScreenLike() {
        mFullLikeView?.h(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Hide the full screen like animation once it has finished playing
                mFullLikeView?.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        // The view is made visible here, and only the listener's onAnimationEnd hides it again, so
        // the view stays shown if that callback never fires.
        mFullLikeView?.visibility = View.VISIBLE
        mFullLikeView?.w()

    }
}
