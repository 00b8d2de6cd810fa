/*
 * Lets a scrollable first child inside a ViewPager2 keep gestures along the pager's axis while it
 * can still scroll that way. Every intercept pass calls handleTouchEvent, which finds the nearest
 * ViewPager2 ancestor and checks the child with canScroll. It then toggles
 * requestDisallowInterceptTouchEvent on the parent, which passes the request up the chain to the
 * pager. ACTION_DOWN records the start point that later ACTION_MOVE events measure from. Each
 * member first checks a SwordSwitches bit and, if SwordProxy reports isSupported, uses the proxy's
 * result instead.
 */
package com.tencent.karaoke.module.quadelio.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.RelativeLayout
import androidx.viewpager2.widget.ViewPager2
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import kotlin.math.abs
import kotlin.math.sign

class NestedScrollableHost(context: Context, attrs: AttributeSet?) :
    RelativeLayout(context, attrs) {
    /**
     * Threshold in pixels, compared with the scaled deltas in handleTouchEvent; it is public and
     * mutable, so a caller can change it.
     */
    var touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Start of the current gesture, written on ACTION_DOWN and read on each ACTION_MOVE.
     */
    private var touchStartX = 0f
    private var touchStartY = 0f

    private val child: View?
        get() {
            val switches = SwordSwitches.switches20
            if (switches != null && (switches[273].toInt() shr 3 and 1 > 0)) {
                val result = SwordProxy.proxyOneArg(null, this, 47788)

                if (result.isSupported) return result.result as View?
            }
            // Only the first child is checked; with no children, canScroll answers false for both
            // orientations.
            return if (childCount > 0) getChildAt(0) else null
        }

    /**
     * 查看是否在ViewPager下
     */
    private val parentViewPager: ViewPager2?
        private get() {
            val switches = SwordSwitches.switches20
            if (switches != null && (switches[272].toInt() shr 4 and 1 > 0)) {
                val result = SwordProxy.proxyOneArg(null, this, 47781)

                if (result.isSupported) return result.result as ViewPager2?
            }
            // Walks up from the immediate parent and returns the first ViewPager2 found, or null
            // once the chain reaches a parent that is not a View.
            var v: View? = parent as? View ?: return null
            do {
                if (v == null || v is ViewPager2) return v as? ViewPager2
                val nextSearch = v.parent
                v = if (nextSearch is View) nextSearch else null
            } while (v != null)
            return null
        }

    /**
     * 查看目标View是否可以滚动
     * 主要还是通过 canScrollHorizontally, canScrollVertically 分析
     *
     * @param orientation 滚动的方向
     * @param delta 滚动的距离
     * @return Boolean 是否可以滚动
     */
    fun canScroll(orientation: Int, delta: Float): Boolean {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[273].toInt() shr 6 and 1 > 0)) {
            val result = SwordProxy.proxyMoreArgs(
                arrayOf(
                    orientation,
                    delta
                ), this, 47791
            )

            if (result.isSupported) return result.result as Boolean
        }
        // delta is the finger's travel and content moves the opposite way, so the direction is its
        // negated sign. Delta 30 (finger moving right) gives -1, asking whether the child can
        // scroll toward its start; delta -1 gives 1.
        val direction = -delta.sign.toInt()
        // 0 and 1 match ViewPager2.ORIENTATION_HORIZONTAL and ORIENTATION_VERTICAL; any other
        // value throws IllegalArgumentException.
        return when (orientation) {
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    //在 onInterceptTouchEvent 中调用, 决定父 ViewPager 是否可以拦截滑动
    fun handleTouchEvent(event: MotionEvent) {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[275].toInt() shr 3 and 1 > 0)) {
            val result = SwordProxy.proxyOneArg(event, this, 47804)

            if (result.isSupported) return
        }
        // 查看是否在ViewPager下
        val parentViewPager = parentViewPager ?: return
        // 查看ViewPager滚动方向
        val orientation = parentViewPager.orientation
        // 查看目标View是否可以滚动
        if (!canScroll(orientation, -1f) && !canScroll(orientation, 1f)) {
            // 目标View不能滚动，则不处理
            return
        }
        // Reached only when a pager ancestor exists and the child can scroll at least one way;
        // otherwise nothing is requested and the pager intercepts as usual. On down, the gesture
        // is claimed at once so the pager cannot take it before its direction is known.
        if (event.action == MotionEvent.ACTION_DOWN) {
            touchStartX = event.x
            touchStartY = event.y
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (event.action == MotionEvent.ACTION_MOVE) {
            // Deltas are measured from the ACTION_DOWN point, not from the previous move.
            val dx: Float = event.x - touchStartX
            val dy: Float = event.y - touchStartY
            // 如果ViewPager是 HORIZONTAL, 则建议 dx=dx*0.5 dy=dy
            val isVpHorizontal: Boolean = orientation == ViewPager2.ORIENTATION_HORIZONTAL
            // Travel along the pager's axis is halved, so a gesture counts as parallel only when
            // that travel is more than twice the cross travel. With a horizontal pager, dx 40 and
            // dy 30 become 20 and 30, which is perpendicular, so the parent may intercept.
            val scaledDx = abs(dx) * (if (isVpHorizontal) .5f else 1f)
            val scaledDy = abs(dy) * (if (isVpHorizontal) 1f else .5f)
            //横向或者纵向的滑动超过 touchSlop 时才处理
            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                // Below touchSlop nothing changes and the claim from ACTION_DOWN holds. An exact
                // tie counts as horizontal movement. For a parallel example with a horizontal
                // pager, dx 80 and dy 30 become 40 against 30, so canScroll(0, 80) decides.
                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    // Gesture is perpendicular, allow all parents to intercept
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // Gesture is parallel, query child if movement in that direction is possible
                    if (canScroll(orientation, if (isVpHorizontal) dx else dy)) {
                        // Child can scroll, disallow all parents to intercept
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        // Child cannot scroll, allow all parents to intercept
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[274].toInt() shr 5 and 1 > 0)) {
            val result = SwordProxy.proxyOneArg(e, this, 47798)

            if (result.isSupported) return result.result as Boolean
        }
        // Only sets the parent's intercept flag and returns the super result unchanged.
        handleTouchEvent(e)
        return super.onInterceptTouchEvent(e)
    }
}
