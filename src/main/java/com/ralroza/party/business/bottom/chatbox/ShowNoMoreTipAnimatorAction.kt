/*
 * Alternates between the owner's two tip views with a cross-fade. Over 300 ms the current tip
 * fades out while the other one, restyled by mentionMode, fades in. When the fade-in ends, that
 * view becomes curView, so the next run picks the opposite tip.
 */
package com.ralroza.party.business.bottom.chatbox

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.widget.TextView

private class ShowNoMoreTipAnimatorAction(
    private val owner: EvbeRoChatMiniView
) : () -> Unit {

    override fun invoke() {
        val outAnim: ObjectAnimator? = owner.curView?.let {
            val processorOut =
                ObjectAnimator.ofFloat(it, "alpha", 1f, 0f)
            processorOut.duration = 300
            processorOut
        }
        // The mention view comes next only when the expand view is showing. In every other case,
        // including no current view, the expand view comes next.
        val targetView =
            if (owner.curView == owner.expandTipView) owner.mentionTipView else owner.expandTipView
        // Styling follows mentionMode, not the view picked, so either view can carry either text.
        // Both setters call setTipType, so each swap also sends a report.
        if (owner.mentionMode) {
            owner.setMentionView(targetView as? TextView)
        } else {
            owner.setExpandView(targetView as? TextView)
        }
        val inAnim = ObjectAnimator.ofFloat(
            targetView,
            "alpha",
            0f, 1f
        )?.also {
            it.duration = 300
            it.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    owner.curView = targetView
                    owner.getModel()
                }
            })
        }
        AnimatorSet().apply {
            playTogether(listOfNotNull<Animator>(outAnim, inAnim))
            start()
        }
    }
}
