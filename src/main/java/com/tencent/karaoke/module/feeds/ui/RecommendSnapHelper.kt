/*
 * Snaps a vertical list one card at a time. The chosen card comes to rest with its decorated top
 * at y = 1; it is not centred. attachToRecyclerView keeps the list so that createScroller can
 * build a scroller from its context. That scroller asks calculateDistanceToFinalSnap for the
 * offset and animates it with deceleration. The vertical OrientationHelper is cached and rebuilt
 * whenever a different layout manager arrives, and onFling always reports the fling as handled.
 */
package com.tencent.karaoke.module.feeds.ui

import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.tencent.component.utils.LogUtil
import kotlin.math.abs

class RecommendSnapHelper(val cardPageType: Int) : PagerSnapHelper() {
    companion object {
        const val TAG = "RecommendSnapHelper"
    }

    private var recommendRecyclerView: RecyclerView? = null
    /**
     * Cached helper, valid only for the layout manager it was created from.
     */
    private var verticalHelper: OrientationHelper? = null

    private fun distanceToCenter(layoutManager: RecyclerView.LayoutManager, targetView: View): Int? =
        getVerticalHelper(layoutManager)?.run {
            // Scrolling by this amount moves the view's top to 1; for example, a top at 250 gives
            // dy = 249, and 250 - 249 = 1.
            getDecoratedStart(targetView) - 1
        }

    /**
     * Reuses the cache only for the same layout manager; otherwise it creates a new helper and
     * stores it.
     */
    private fun getVerticalHelper(layoutManager: RecyclerView.LayoutManager) =
        verticalHelper.takeIf { it?.layoutManager == layoutManager }
            ?: OrientationHelper.createVerticalHelper(layoutManager).also { verticalHelper = it }

    override fun attachToRecyclerView(recommendRecyclerView: RecyclerView?) {
        // Stored before super so that createScroller can reach the list during attachment;
        // detaching passes null and clears it.
        this.recommendRecyclerView = recommendRecyclerView
        super.attachToRecyclerView(recommendRecyclerView)
    }

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray? =
        intArrayOf(0, 0).also {
            // The horizontal offset stays 0; only y is snapped.
            distanceToCenter(layoutManager, targetView)?.run { it[1] = this }
        }

    override fun createScroller(layoutManager: RecyclerView.LayoutManager): LinearSmoothScroller? {
        // Until a list is attached, no snap scroller is made and the snap does not animate.
        val recyclerView = recommendRecyclerView ?: return null
        return object : LinearSmoothScroller(recyclerView.context) {
            override fun onTargetFound(
                view: View,
                state: RecyclerView.State,
                action: Action
            ) {
                recyclerView.layoutManager?.run {
                    val snapDistances = calculateDistanceToFinalSnap(this, view) ?: return
                    val dx = snapDistances[0]
                    val dy = snapDistances[1]
                    // Time comes from the longer axis. With dx = 0 and dy = 249, the 249 px
                    // decide.
                    val time = calculateTimeForDeceleration(maxOf(abs(dx), abs(dy)))
                    // Zero time means nothing to move, so the action is left untouched.
                    if (time > 0) {
                        action.update(dx, dy, time, mDecelerateInterpolator)
                    }
                }
            }

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // Takes 30 ms per inch. At 480 dpi that is 0.0625 ms per pixel.
                return 30f / displayMetrics.densityDpi
            }

            override fun calculateTimeForScrolling(dx: Int): Int {
                // Caps plain scroll time at 100 ms. Deceleration divides by about 0.3356, so a
                // snap tops out near ceil(100 / 0.3356) = 298 ms.
                return 100.coerceAtMost(super.calculateTimeForScrolling(dx))
            }
        }
    }

    /**
     * Same lookup as findSnapView but without the debug log.
     */
    fun findCenteredView(layoutManager: RecyclerView.LayoutManager?) =
        super.findSnapView(layoutManager)

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager?): View? {
        return super.findSnapView(layoutManager)?.let {
            layoutManager?.run {
                // Logs the snapped view's class, adapter position and the total item count.
                LogUtil.d(
                    TAG,
                    "findSnapView -> view=[%s], index=[%s], totalCount=[%s]".format(
                        it.javaClass,
                        getPosition(it),
                        itemCount
                    )
                )
                it
            }
        }
    }

    override fun onFling(velocityX: Int, velocityY: Int): Boolean {
        // Lets PagerSnapHelper start its own snap. Returning true then stops RecyclerView from
        // running its ordinary fling, even when super declined.
        super.onFling(velocityX, velocityY)
        return true
    }
}
