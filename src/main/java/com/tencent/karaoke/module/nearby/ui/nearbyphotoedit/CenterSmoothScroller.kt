/*
 * Scrolls a RecyclerView so that the target item's center lines up with the list's center, where
 * LinearSmoothScroller would only bring the item's edge into view. When the smooth scroll finds
 * its target view, onTargetFound first lets the base class fill in its action. It then measures
 * the gap between the child's center and the container's center, using an OrientationHelper picked
 * from the layout manager's scroll direction. It replaces the action with a decelerating scroll
 * over that gap. Each method first checks a SwordSwitches bit, and if SwordProxy reports the call
 * supported, it returns the proxied result instead of running the body.
 */
package com.tencent.karaoke.module.nearby.ui.nearbyphotoedit

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

/**
 * item滚动到中心位置
 *
 */
class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {

    /**
     * Returns the child's center minus the container's center along the helper's axis. A positive
     * value means the content must move toward the start. For example, with 20 px start padding
     * and 1000 px usable space, the container center is 520. A child starting at 300 that is 200
     * wide has its center at 400, so the method returns -120 and the list scrolls back 120 px.
     */
    fun calculateDistanceToCenter(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View,
        helper: OrientationHelper
    ): Int {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[145].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(
                arrayOf(
                    layoutManager,
                    targetView,
                    helper
                ), this, 34764
            )
            if (result.isSupported) {
                return result.result as Int
            }
        }
        val childCenter =
            helper.getDecoratedStart(targetView) + helper.getDecoratedMeasurement(targetView) / 2
        val containerCenter: Int
        // With clipToPadding on, the center is taken only over the area inside the padding.
        containerCenter = if (layoutManager.clipToPadding) {
            helper.startAfterPadding + helper.totalSpace / 2
        } else {
            // When padding is not clipped, the center is half of the full end. For example, an end
            // of 1080 gives 540.
            helper.end / 2
        }
        return childCenter - containerCenter
    }

    /**
     * Vertical is checked first, so a manager that can scroll both ways gets a vertical helper.
     * Returns null when the manager scrolls neither way.
     */
    fun createOrientationHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper? {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[147].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(layoutManager, this, 34777)
            if (result.isSupported) {
                return result.result as OrientationHelper?
            }
        }
        if (layoutManager.canScrollVertically()) {
            return OrientationHelper.createVerticalHelper(layoutManager)
        }
        return if (layoutManager.canScrollHorizontally()) {
            OrientationHelper.createHorizontalHelper(layoutManager)
        } else {
            null
        }
    }

    override fun onTargetFound(
        targetView: View,
        state: RecyclerView.State,
        action: RecyclerView.SmoothScroller.Action
    ) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[143].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(
                arrayOf(
                    targetView,
                    state,
                    action
                ), this, 34751
            )
            if (result.isSupported) {
                return
            }
        }
        // The base call writes its default snap action. The update below overrides that action
        // only when the computed time is above zero.
        super.onTargetFound(targetView, state, action)
        // The helper is force-unwrapped, so this requires a layout manager that scrolls in at
        // least one direction.
        val dx = calculateDistanceToCenter(layoutManager!!, targetView,
            createOrientationHelper(layoutManager!!)!!
        )
        val distance = dx
        // A distance of zero yields zero time, so a target that is already centered keeps the base
        // class's action.
        val time = calculateTimeForDeceleration(distance)
        if (time > 0) {
            // The distance is applied only on the axis the manager scrolls. The other axis gets 0.
            if (layoutManager!!.canScrollVertically()) {
                action.update(0, distance, time, mDecelerateInterpolator)
            } else {
                action.update(distance, 0, time, mDecelerateInterpolator)
            }
        }
    }
}
