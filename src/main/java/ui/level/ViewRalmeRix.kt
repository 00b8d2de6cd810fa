/*
 * Adds deferred visibility checking to a tree node. On each pre-draw of the bound view, unless a
 * check is already pending or the content ignores visibility changes, it posts a check to run 300
 * ms later. That check asks the parent to update levels only when the node has gone from hidden to
 * visible.
 */
package ui.level

import android.view.View
import android.view.ViewTreeObserver
import level.LevelListener

/**
 * 代表一个视图的对象
 */
abstract class ViewRalmeRix(parent: RalmeRix?, contentView: View?) : RalmeRix(parent, contentView) {

    // 可能发生可见性变化 -- 延后检测待决标记
    private var pendingVisibilityChange = false

    fun isVisibilityChanged() : Boolean {
        // Returns true only for a change from hidden to visible compared with the cached flag.
        return !visible && isVisible()
    }

    fun isIgnoringVisibleChange(): Boolean {
        if (getContent() is LevelListener) {
            if ((getContent() as LevelListener).isIgnoreVisibleChange) {
                return true
            }
        }
        return false
    }

    /**
     * 视图可见性是否已经发生变化了
     */
    fun isVisibilityOutOfSync(): Boolean {
        return view != null && visible != isVisible()
    }

    val preDrawListener: ViewTreeObserver.OnPreDrawListener = object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            // The pending flag allows at most one scheduled check per 300 ms window, no matter how
            // many frames draw.
            if (!pendingVisibilityChange && !isIgnoringVisibleChange()) {
                pendingVisibilityChange = true
                view?.postDelayed(visibilityRunnable, 300)
            }
            // Returning true always lets the draw proceed.
            return true
        }
    }

    private val visibilityRunnable: Runnable = Runnable {
        pendingVisibilityChange = false
        if (isVisibilityChanged() && !isIgnoringVisibleChange()) {
            RalmeRixLogger.log("RalmeRix","ChangeToVisible : " + getContent()?.javaClass?.name)
            parent?.requestUpdateLevel()
        }
    }

}
