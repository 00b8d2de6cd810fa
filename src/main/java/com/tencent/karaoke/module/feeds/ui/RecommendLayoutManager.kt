/*
 * Turns the vertical scrolling of a RecyclerView into page-style events. When attached to a window
 * it attaches a RecommendSnapHelper. Each scrollVerticallyBy call records the delta and adds it to
 * a running sum. While dragging, changes in direction are reported, and scrolling is blocked once
 * the sum reaches RecommendUtil.height. On settle, a large enough last delta is reported as a page
 * scroll. On idle, the view the snap helper finds centered is reported to OnViewPagerListener as
 * selected or reselected.
 */
package com.tencent.karaoke.module.feeds.ui

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.card.RecommendUtil
import com.tencent.wesing.feedscomponent_interface.IFeedLayoutManager
import com.tencent.ralroza.lib_common_ui.widget.feeds.widget.card.RecommendViewHolder
import displayutil.DisplayUtil
import kotlin.math.abs

class RecommendLayoutManager(context: Context, orientation: Int, cardPageType: Int) :
    IFeedLayoutManager(context, orientation, false) {

    private var onViewPagerListener: OnViewPagerListener? = null
    /**
     * Last delta passed to scrollVerticallyBy; its sign sets the direction flag given to the
     * listener callbacks.
     */
    private var drift = 0
    private var currentState = 0
    /**
     * Last view reported as selected; on idle it decides between onPageSelected and
     * onPageReselected.
     */
    private var currentIdleView: View? = null
    private val SCROLLING_DISTANCE = DisplayUtil.dpToPx(20)
    private val PAGESELECTED_DISTANCE = DisplayUtil.dpToPx(120)
    /**
     * Sum of deltas since the last settle or idle reset.
     */
    private var scrollDistance = 0
    /**
     * 0 means no direction reported yet, 1 positive and -1 negative; each change fires
     * onPageHandScrolling.
     */
    private var isScrollUp = 0

    private var enableScrollVertical = true

    private var canScrollVertical = true

    private var pagerSnapHelper: RecommendSnapHelper? = RecommendSnapHelper(cardPageType)
    private var cardPageType = cardPageType
    override fun canScrollVertically(): Boolean {
        // Vertical scrolling needs both the caller's switch and the drag limit set in
        // scrollVerticallyBy to allow it.
        return canScrollVertical && enableScrollVertical
    }
    override fun enableScrollVertical(enable: Boolean) {
        enableScrollVertical = enable
    }

    fun resetCurrentIdleView() {
        currentIdleView = null
    }

    override fun getCurrentIdleView(): View? {
        if (currentIdleView == null) {
            // Before any page is recorded, or after resetCurrentIdleView, the snap helper's
            // centered view is used instead.
            return pagerSnapHelper?.findCenteredView(this)
        }
        return currentIdleView
    }

    override fun onAttachedToWindow(view: RecyclerView?) {
        super.onAttachedToWindow(view)
        pagerSnapHelper?.attachToRecyclerView(view)
        recyclerView = view
    }

    private var recyclerView: RecyclerView? = null

    //解决删除item时候报错越界
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            LogUtil.i(TAG, "validateViewHolderForOffsetPosition溢出")
            e.printStackTrace()
        }
    }
    override fun onScrollStateChanged(state: Int) {

        currentState = state
        when (state) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                //停止滑动
                canScrollVertical = true
                // Clearing the sum and direction here means the next drag starts counting from
                // zero.
                scrollDistance = 0
                isScrollUp = 0
                pagerSnapHelper?.let {
                    var findSnapView: View? = it.findCenteredView(this)
                    findSnapView?.let {
                        // If the same view is centered again, it is reported as reselected without
                        // looking up its position.
                        if (currentIdleView == it) {
                            //当前选中的Item和上一次选中的一样
                            onViewPagerListener?.onPageReselected(drift > 0)
                            return
                        }
                        currentIdleView = it
                        //dif > 0 表示手指向上滑动
                        val childLayoutPosition = getPosition(it)
                        onViewPagerListener?.onPageSelected(childLayoutPosition, drift > 0, it)
                        return
                    }
                }
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {
            }
            RecyclerView.SCROLL_STATE_SETTLING -> {
                canScrollVertical = true
                scrollDistance = 0

                //滑动距离太短则不回调
                if (abs(drift) <= PAGESELECTED_DISTANCE) return

                onViewPagerListener?.onPageScroll(drift > 0)
            }
        }
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        drift = dy
        scrollDistance += dy

        //拖动距离达到 RecommendUtil.getHeight() 时禁止继续滑动
        canScrollVertical = !(currentState == RecyclerView.SCROLL_STATE_DRAGGING &&
                abs(scrollDistance) >= RecommendUtil.height)

        if (currentState == RecyclerView.SCROLL_STATE_DRAGGING) {
            if (isScrollUp == 0) {
                // The first time the sum passes the threshold in either direction, that direction
                // is fixed and reported. After that, the listener fires again only when the sum
                // crosses the threshold on the other side, so small shifts between the two
                // thresholds raise no events.
                if (abs(scrollDistance) > SCROLLING_DISTANCE) {
                    isScrollUp = if (scrollDistance > 0) 1 else -1
                    onViewPagerListener?.onPageHandScrolling(scrollDistance > 0)
                }
            } else {
                if (isScrollUp > 0) {
                    if (scrollDistance < -SCROLLING_DISTANCE) {
                        LogUtil.d("handscroll", " 向下滑")
                        isScrollUp = -1
                        onViewPagerListener?.onPageHandScrolling(scrollDistance > 0)
                    }
                } else if (isScrollUp < 0) {
                    if (scrollDistance > SCROLLING_DISTANCE) {
                        LogUtil.d("handscroll", " 向上滑")
                        isScrollUp = 1
                        onViewPagerListener?.onPageHandScrolling(scrollDistance > 0)
                    }
                }
            }
        }
        // Returns the distance super actually scrolled; the bookkeeping above does not change it.
        return super.scrollVerticallyBy(dy, recycler, state)

    }

    fun setOnViewPagerListener(onViewPagerListener: OnViewPagerListener?) {
        this.onViewPagerListener = onViewPagerListener
    }

    interface OnViewPagerListener {
        fun onPageAttach(holder: RecommendViewHolder)
        fun onPageHandScrolling(isScrollDown: Boolean)
        fun onPageReselected(isScrollDown: Boolean)
        fun onPageScroll(isScrollDown: Boolean)
        fun onPageSelected(position: Int,  isScrollDown: Boolean, view: View)
        fun onPageDetach(holder: RecommendViewHolder)
    }
    companion object {
        private const val TAG = "RecommendPagerLayoutManager"
    }
}
