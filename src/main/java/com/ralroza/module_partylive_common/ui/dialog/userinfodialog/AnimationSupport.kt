/*
 * Animates height changes of the bottom sheet that holds contentView, and keeps its root
 * ConstraintLayout from sitting above its top edge. At construction a global layout listener is
 * registered; after every layout pass it shifts the root back down if its top has gone negative.
 * animateSheetHeightChanged posts work to the main thread, walks up the view tree from contentView
 * to find the enclosing CoordinatorLayout and bottom-sheet view, then runs the caller's height
 * change inside a delayed transition. Both ancestors are looked up again on every access, and
 * nothing is cached.
 */
package com.ralroza.module_partylive_common.ui.dialog.userinfodialog

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import app.torlalin.ThreadUtils2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R

class AnimationSupport(
    private val contentView: View
) {
    /**
     * 每次布局完成时校正根布局的顶部位置
     */
    init {
        // If the root id is absent, the safe call skips registration, and no top correction ever
        // runs. The listener is a bare lambda that is never stored, so this class cannot remove it
        // later.
        contentView.findViewById<ConstraintLayout>(R.id.constraint_layout_root)?.apply {
            viewTreeObserver?.addOnGlobalLayoutListener {
                alignLayoutTop(this)
            }
        }
    }

    /**
     * 执行 changeHeight，并以淡入和边界变化动画过渡弹窗高度的变化
     */
    @SuppressLint("ObsoleteSdkInt")
    fun animateSheetHeightChanged(changeHeight: () -> Unit) {
        // The same guard appears in every method here. A set switch bit combined with a supported
        // proxy result returns early. In the getters and finders, the proxy's result is returned
        // in place of the lookup.
        val switches = SwordSwitches.switches13
        if (switches != null && (switches[224].toInt() shr 5 and 1) > 0
            && SwordProxy.proxyOneArg(changeHeight, this, 30598).isSupported) {
            return
        }
        // The work is posted to the main thread. If either ancestor is missing, the task returns
        // without calling changeHeight at all, so the height change is dropped rather than applied
        // without animation.
        ThreadUtils2.runOnMainThread {
            val taskSwitches = SwordSwitches.switches13
            if (taskSwitches != null && (taskSwitches[220].toInt() shr 2 and 1) > 0
                && SwordProxy.proxyOneArg(null, this, 30563).isSupported) {
                return@runOnMainThread
            }
            val coordinatorLayout = this.coordinatorLayout ?: return@runOnMainThread
            val bottomSheetView = this.bottomSheetView ?: return@runOnMainThread

            // The fade-in and the bounds change play together over 250 ms.
            TransitionSet().apply {
                addTransition(Fade(Fade.IN))
                addTransition(ChangeBounds())
                setOrdering(TransitionSet.ORDERING_TOGETHER)
                setDuration(250L)
            }.let {
                // beginDelayedTransition must come before changeHeight so the coordinator can
                // capture start values. endTransitions then ends any transition rooted at the
                // sheet view itself; the one just begun is rooted at coordinatorLayout.
                TransitionManager.beginDelayedTransition(coordinatorLayout, it)
                changeHeight()
                TransitionManager.endTransitions(bottomSheetView)
            }
        }
    }

    /**
     * Climbs the parents of target until it finds a ViewGroup whose layout params carry a
     * BottomSheetBehavior. BottomSheetBehavior.from throws IllegalArgumentException for any other
     * view, and that is caught and treated as no match. If the chain reaches null or a parent that
     * is not a View, the result is null.
     */
    private tailrec fun findBottomSheetView(target: View?): ViewGroup? {
        val switches = SwordSwitches.switches13
        if (switches != null && (switches[222].toInt() shr 7 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(target, this, 30584)
            if (result.isSupported) {
                return result.result as ViewGroup?
            }
        }
        if (target == null) return null
        val bottomSheetBehavior: BottomSheetBehavior<*>? = try {
            BottomSheetBehavior.from(target)
        } catch (e: IllegalArgumentException) {
            null
        }
        return if (bottomSheetBehavior != null && target is ViewGroup) {
            target
        } else {
            findBottomSheetView(target.parent as? View)
        }
    }

    /**
     * Returns the nearest CoordinatorLayout at or above target, or null when the parent chain runs
     * out first. Being tailrec, the function runs as a loop, so deep hierarchies do not grow the
     * stack.
     */
    private tailrec fun findCoordinatorLayout(target: View?): CoordinatorLayout? {
        val switches = SwordSwitches.switches13
        if (switches != null && (switches[222].toInt() shr 0 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(target, this, 30577)
            if (result.isSupported) {
                return result.result as CoordinatorLayout?
            }
        }
        if (target == null) return null
        return if (target is CoordinatorLayout) {
            target
        } else {
            findCoordinatorLayout(target.parent as? View)
        }
    }

    /**
     * Recomputed from contentView on each read, so it follows the view's current place in the
     * hierarchy.
     */
    private val bottomSheetView: ViewGroup?
        get() {
            val switches = SwordSwitches.switches13
            if (switches != null && (switches[221].toInt() shr 4 and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 30573)
                if (result.isSupported) {
                    return result.result as ViewGroup?
                }
            }
            return findBottomSheetView(contentView)
        }

    private val coordinatorLayout: CoordinatorLayout?
        get() {
            val switches = SwordSwitches.switches13
            if (switches != null && (switches[221].toInt() shr 1 and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 30570)
                if (result.isSupported) {
                    return result.result as CoordinatorLayout?
                }
            }
            return findCoordinatorLayout(contentView)
        }

    companion object {
        private fun alignLayoutTop(layout: ConstraintLayout) {
            val switches = SwordSwitches.switches13
            if (switches != null && (switches[225].toInt() shr 3 and 1) > 0
                && SwordProxy.proxyOneArg(layout, null, 30604).isSupported) {
                return
            }
            // For example, a top of -40 gets offsetTopAndBottom(40), which moves both top and
            // bottom by 40 and returns top to 0. A top of zero or more is left alone.
            if (layout.top < 0) {
                // 布局被上移时，把上移的高度补回来
                layout.offsetTopAndBottom(-layout.top)
            }
        }
    }
}
