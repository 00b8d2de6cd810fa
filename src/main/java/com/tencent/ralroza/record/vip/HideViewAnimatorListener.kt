/*
 * Sets the given view to GONE when an animator ends, so a finished fade-out leaves no invisible
 * view taking layout space.
 */
package com.tencent.ralroza.record.vip

import android.animation.Animator
import android.view.View
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class HideViewAnimatorListener(private val view: View) : Animator.AnimatorListener{
    override fun onAnimationStart(animation: Animator) {
    }
    override fun onAnimationCancel(animation: Animator) {
    }
    override fun onAnimationRepeat(animation: Animator) {
    }
    /**
     * Cancel does nothing, so a cancelled fade leaves the view shown; SwordProxy may handle the
     * end call instead, and then the view keeps its visibility.
     */
    override fun onAnimationEnd(animation: Animator) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && ((switches19[240].toInt() shr 6) and 1) > 0 && SwordProxy.proxyOneArg(animation,this,45127).isSupported) return
        view.visibility = View.GONE
    }
}
