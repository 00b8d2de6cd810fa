/*
 * Drives a ViewAnimatorHolder attached to one view from visibility changes. setupAnimator must run
 * first; until then view and animator are null and the other calls do nothing. Each change is
 * posted to the view's queue and handled later by a companion function that acts on the animator
 * read at that moment. Because posted runnables run in order, the last posted change decides the
 * animator's final state.
 */
package com.tencent.ralroza.uiframework.container

import android.view.View
import animation.ViewAnimatorHolder
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class FragmentVisibilityNotifier {
    companion object {
        /**
         * Lives in the companion and gets the notifier explicitly; the animator is read when the
         * runnable runs, not when it was posted.
         */
        private fun notifyHideDelayed(notifier: FragmentVisibilityNotifier) {
            if (SwordSwitches.switches17 != null && (SwordSwitches.switches17!!.get(105).toInt() shr 5 and 0x01) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(notifier, null, 39246)
                if (proxyOneArg.isSupported) {
                    return
                }
            }
            notifier.animator?.resume()
        }

        private fun notifyVisibilityDelayed(
            visible: Boolean,
            notifier: FragmentVisibilityNotifier
        ) {
            if (SwordSwitches.switches17 != null && (SwordSwitches.switches17!!.get(106).toInt() shr 3 and 0x01) > 0) {
                val proxyMoreArgs =
                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(visible, notifier), null, 39252)
                if (proxyMoreArgs.isSupported) {
                    return
                }
            }
            // Becoming visible resumes the animator, and becoming hidden cancels it.
            if (visible) {
                notifier.animator?.resume()
            } else {
                notifier.animator?.cancel()
            }
        }

    }

    /**
     * Set only by setupAnimator, always together with animator.
     */
    private var view: View? = null
    private var animator: ViewAnimatorHolder? = null

    fun setupAnimator(view: View?, type: Int, retryAction: Runnable?) {
        if (SwordSwitches.switches17 != null && (SwordSwitches.switches17!!.get(102).toInt() shr 4 and 0x01) > 0) {
            val proxyMoreArgs =
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(view, type, retryAction), this, 39221)
            if (proxyMoreArgs.isSupported) {
                return
            }
        }
        this.view = view
        // A null view is accepted, but then view?.post never runs, so later visibility calls
        // change nothing.
        animator = ViewAnimatorHolder(view, type, retryAction)
    }

    fun setVisibilityChanged(visible: Boolean) {
        if (SwordSwitches.switches17 != null && (SwordSwitches.switches17!!.get(104).toInt() shr 1 and 0x01) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(visible, this, 39234)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        // Posting defers the change until the view's queue runs it, so it never acts inside the
        // caller's own frame of work.
        view?.post { notifyVisibilityDelayed(visible, this) }
    }

    fun scheduleHide() {
        if (SwordSwitches.switches17 != null && (SwordSwitches.switches17!!.get(103).toInt() shr 2 and 0x01) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 39227)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        view?.post { notifyHideDelayed(this) }
    }

}
