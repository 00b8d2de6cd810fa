/*
 * A ConstraintLayout that acts as a vertical nested-scrolling parent: it scrolls itself by up to
 * topViewHeight before a child RecyclerView scrolls up, and gives that offset back once the child
 * reaches its top. After inflation it finds its NestedScrollView and RecyclerView children. Each
 * onMeasure sizes the RecyclerView and recomputes topViewHeight. onNestedPreScroll and
 * onNestedScroll move the layout's own scrollY, and scrollTo clamps every move to
 * 0..topViewHeight. Flings are never taken, so they stay with the child.
 */
package com.ralroza.party.core.social.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.NestedScrollingParent2
import androidx.core.view.NestedScrollingParentHelper
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.component.utils.LogUtil
import displayutil.DisplayUtil
import kotlin.math.min

class NestedScrollingWithRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? =null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), NestedScrollingParent2 {

    companion object

    /**
     * Set by setupScrollViews from direct children only; if several RecyclerViews are present, the
     * last one found wins.
     */
    private var recyclerView: RecyclerView? = null
    private var nestedScrollView: View? = null

    /**
     * Maximum own scroll offset, recomputed on every measure; while it is 0, scrollTo pins scrollY
     * at 0, so no interception can move anything.
     */
    private var topViewHeight = 0
    private val minTopHeight = DisplayUtil.dipToPx(25.5f)
    private val maxTopHeight = DisplayUtil.dipToPx(40f)

    private val parentHelper: NestedScrollingParentHelper = NestedScrollingParentHelper(this)

    override fun onFinishInflate() {
        super.onFinishInflate()

        setupScrollViews(this)
    }

    private fun setupScrollViews(viewGroup: ViewGroup) {
        for (i in 0 until viewGroup.childCount) {
            // Children of any other type are ignored, and the fields stay null if no match is
            // found.
            when (val view = getChildAt(i)) {
                is NestedScrollView -> {
                    nestedScrollView = view
                }
                is RecyclerView -> {
                    recyclerView = view
                }
            }
        }
    }

    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int, type: Int): Boolean {
        LogUtil.d("NestedScrollingWithRecyclerView", "onStartNestedScroll $child")
        // Any nested scroll with the vertical bit set is accepted; purely horizontal scrolls are
        // declined.
        return nestedScrollAxes and View.SCROLL_AXIS_VERTICAL != 0
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
        LogUtil.d("NestedScrollingWithRecyclerView", "onNestedScrollAccepted $child")
        parentHelper.onNestedScrollAccepted(child, target, axes, type)
    }

    override fun onStopNestedScroll(child: View, type: Int) {
        parentHelper.onStopNestedScroll(child, type)
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // -1 asks whether the target can still move toward its top, that is, whether it has
        // content scrolled away above.
        val canRvScrollUp = target.canScrollVertically(-1)
        // 判断是否应该拦截该事件
        val shouldInterceptScrollUp = dy > 0 && scrollY < topViewHeight && topViewHeight > 0
        // A downward drag is taken only once the child is at its top, so the child returns to its
        // top before this layout uncollapses.
        val shouldInterceptScrollDown = dy < 0 && scrollY > 0 && !canRvScrollUp

        if (shouldInterceptScrollUp || shouldInterceptScrollDown) {
            val oldScrollY = scrollY
            scrollBy(0, dy)
            // 告诉子View，我们消费了多少距离（影响子View是否还会继续移动）
            consumed[1] = scrollY - oldScrollY
        }
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
        // 子View未消费的下拉距离由自身滚动处理
        if (dyUnconsumed < 0 && topViewHeight > 0) {
            // Leftover downward distance from the child lowers scrollY; scrollTo stops it at 0.
            scrollBy(0, dyUnconsumed)
        }
    }

    override fun getNestedScrollAxes(): Int = parentHelper.nestedScrollAxes

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        LogUtil.d("NestedScrollingWithRecyclerView", "onNestedPreFling $target")
        // Returning false lets the child fling on its own; this layout never flings.
        return false
    }

    override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        return false
    }

    override fun scrollTo(x: Int, y: Int) {
        // Example: with topViewHeight 100, y -10 becomes 0 and y 150 becomes 100.
        var realY = y
        if (realY < 0) {
            realY = 0
        }
        if (realY > topViewHeight) {
            realY = topViewHeight
        }
        super.scrollTo(x, realY)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        LogUtil.d("NestedScrollingWithRecyclerView", "onSizeChanged mTopViewHeight:$topViewHeight")
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Runs before super, so measuredHeight is still the height from the previous measure pass.
        recyclerView?.layoutParams?.height = measuredHeight
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        updateTopHeight()
    }

    private fun updateTopHeight() {
        recyclerView?.let {
            val rvContentHeight = if (it.childCount > 0) {
                // Rough content height from the first child. Example: child height 100 and 6
                // children give 100 * (6/4 + 1) = 200.
                it.children.first().height * (it.childCount / 4 + 1)
            } else {
                0
            }
            // The estimate is capped at the RecyclerView's measured height, then the
            // NestedScrollView's last laid-out height is added (0 if absent).
            val suggestTopHeight = min(rvContentHeight, it.measuredHeight) + (nestedScrollView?.height ?: 0)

            // Example: 200 + 300 = 500 against a measured height of 400 gives topViewHeight 100;
            // content that fits gives 0.
            topViewHeight = if (suggestTopHeight > measuredHeight) {
                suggestTopHeight - measuredHeight
            } else {
                0
            }
        }
    }
}
