/*
 * Swaps the visible chat tip with a slide-in. The view returned by getTypeView is made visible,
 * fully opaque and moved to the front. Over 500 ms the current tip fades out while the new one
 * slides in from the side. When the slide ends, the new view becomes the owner's curView and work
 * is launched on the owner's scope.
 */
package com.ralroza.party.business.bottom.chatbox

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import kotlinx.coroutines.launch

private class ShowAnimationInAction(
    private val data: EvbeRoChatMiniView.ChatTypeData?,
    private val owner: EvbeRoChatMiniView
) : () -> Unit {

    override fun invoke() {
        val targetView = owner.getTypeView(data)
        targetView?.visibility = View.VISIBLE
        targetView?.alpha = 1f
        targetView?.bringToFront()
        val outAnim: ObjectAnimator? = owner.curView?.let {
            val processorOut =
                ObjectAnimator.ofFloat(it, "alpha", 1f, 0f)
            processorOut.duration = 500
            processorOut
        }
        // Starts 400px to the right in LTR and 400px to the left in RTL, then ends at the laid-out
        // position. For example, in LTR translationX goes from 400 to 0 over 500 ms.
        val inAnim = ObjectAnimator.ofFloat(
            targetView,
            "translationX",
            if (RtlUtil.isLayoutRtl()) -400f else 400f,
            0f
        )?.also {
            it.duration = 500
            it.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    LogUtil.d(EvbeRoChatMiniView.TAG, "onAnimationEnd")
                    // curView changes only when the slide finishes, so during the animation the
                    // owner still treats the old tip as current.
                    owner.curView = targetView
                    owner.scope?.launch {
                        owner.getModel()!!
                    }
                }
            })
        }
        AnimatorSet().apply {
            // listOfNotNull drops the fade-out when there is no current view, so a first tip only
            // slides in.
            playTogether(listOfNotNull<Animator>(outAnim, inAnim))
            start()
        }
    }
}
