/*
 * Reports which RecyclerView items are on screen. setRecyclerItemExposeListener stores the list
 * and the listener and attaches a scroll listener. That scroll listener calls
 * handleCurrentVisibleItems when scrolling settles to idle, or when onScrolled fires outside a
 * touch dispatch. handleCurrentVisibleItems checks that the list itself is shown, asks the layout
 * manager for the first and last visible positions, and passes each position's view to
 * setCallbackForLogicVisibleView. That method calls the listener with true only if more than half
 * the item along the scroll axis is on screen and the list is marked visible in logic; otherwise
 * it calls with false. Nothing is reported until a scroll event follows registration.
 */
package com.tencent.karaoke.common.reportsdk.exposure

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

/**
 * Defaults to true; while it is false, every item that would otherwise count as visible is
 * reported with false.
 */
class RecyclerViewExposureManager(private var mIsRecyclerViewVisibleInLogic: Boolean = true) {
    companion object {
        const val TAG = "RecyclerViewExposureManager"
    }

    interface OnItemExposureListener {
        fun onItemViewVisible(visible: Boolean, index: Int)
    }

    private var mRecyclerView: RecyclerView? = null

    private var mItemOnExposureListener: OnItemExposureListener? = null

    /**
     * 标记列表在业务逻辑上是否可见；为 false 时可见条目也按不可见回调
     */
    fun setIsRecyclerViewVisibleInLogic(vParam: Boolean) {
        mIsRecyclerViewVisibleInLogic = vParam
    }

    /**
     * If the list is not VISIBLE at call time, the list and listener are still stored but no
     * scroll listener is added, so nothing is ever reported for it.
     */
    fun setRecyclerItemExposeListener(recyclerView: RecyclerView?, listener: OnItemExposureListener?) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[289].toInt() shr 5 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyMoreArgs(arrayOf(recyclerView, listener), this, 52718)
            if (proxyOneArg.isSupported) return
        }
        mItemOnExposureListener = listener
        mRecyclerView = recyclerView
        mRecyclerView?.run {
            if (visibility != View.VISIBLE) {
                return@run
            }
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    val switches22 = SwordSwitches.switches22
                    if (switches22 != null && (switches22[286].toInt() shr 6 and 1) > 0) {
                        val proxyOneArg = SwordProxy.proxyMoreArgs(arrayOf(recyclerView, newState), this, 52695)
                        if (proxyOneArg.isSupported) return
                    }
                    // Only the change to idle counts, so a fling reports once, when it stops.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        handleCurrentVisibleItems()
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val switches22 = SwordSwitches.switches22
                    if (switches22 != null && (switches22[288].toInt() shr 4 and 1) > 0) {
                        val proxyOneArg = SwordProxy.proxyMoreArgs(arrayOf(recyclerView, dx, dy), this, 52709)
                        if (proxyOneArg.isSupported) return
                    }
                    super.onScrolled(recyclerView, dx, dy)
                    // 规避在手势滑动状态下的数据回调（onUp时一定会回调onScrollStateChanged）
                    for (element in Thread.currentThread().stackTrace) {
                        if (element.className == "android.view.View" && element.methodName == "dispatchTouchEvent") {
                            return
                        }
                    }
                    handleCurrentVisibleItems()
                }
            })
        }
    }

    private fun handleCurrentVisibleItems() {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[290].toInt() shr 7 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 52728)
            if (proxyOneArg.isSupported) return
        }
        val recyclerView = mRecyclerView ?: return
        // There are three gates before any work: the list's own visibility flag, isShown (the list
        // and every ancestor visible and attached), and getGlobalVisibleRect returning true,
        // meaning some part of the list is on screen.
        if (recyclerView.visibility != View.VISIBLE) {
            return
        }
        if (!recyclerView.isShown) {
            return
        }
        val rect = Rect()
        if (!recyclerView.getGlobalVisibleRect(rect)) {
            return
        }
        try {
            var range: IntArray = IntArray(2)
            // If the layout manager is none of the handled types, range stays [0, 0] and
            // orientation stays -1. Position 0 is then checked, and with -1 neither axis test can
            // pass, so it can only be reported as false.
            var orientation: Int = -1
            val layoutManager = recyclerView.layoutManager
            if (layoutManager is LinearLayoutManager) {
                range = findRangeLinear(layoutManager)
                orientation = layoutManager.orientation
            } else if (layoutManager is GridLayoutManager) {
                range = findRangeGrid(layoutManager)
                orientation = layoutManager.orientation
            } else if (layoutManager is StaggeredGridLayoutManager) {
                range = findRangeStaggeredGrid(layoutManager)
                orientation = layoutManager.orientation
            }
            if (range.size < 2) {
                return
            }
            LogUtil.i(TAG, "屏幕内可见条目的起始位置：${range[0]}---${range[1]}")
            // 当前列表可见最小范围：index 0
            // 当前列表可见最大范围：index 1
            for (i in range[0]..range[1]) {
                var view = if (layoutManager != null) layoutManager.findViewByPosition(i) else null
                setCallbackForLogicVisibleView(view, i, orientation)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.e(TAG, "handleCurrentVisibleItems---exception: ${e.message}")
        }
    }

    /**
     * Takes the smallest of the per-span first positions and the largest of the per-span last
     * positions. For example, firsts [4, 3, 5] and lasts [9, 11, 10] give [3, 11]. Both arrays
     * must be non-empty. A span with no visible item contributes -1, which then becomes the start.
     */
    private fun findRange(startPos: IntArray, endPos: IntArray): IntArray {
        var start = startPos[0]
        var end = endPos[0]
        for (i in 1 until startPos.size) {
            if (start > startPos[i]) {
                start = startPos[i]
            }
        }
        for (i in 1 until endPos.size) {
            if (end < endPos[i]) {
                end = endPos[i]
            }
        }
        return intArrayOf(start, end)
    }

    /**
     * 一列、一行显示数据的情况下（此处的条目数为可见数量，而非总数量）：
     * the item is partially or fully visible
     */
    private fun findRangeLinear(layoutManager: LinearLayoutManager): IntArray {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[295].toInt() shr 6 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(layoutManager, this, 52767)
            if (proxyOneArg.isSupported) return proxyOneArg.result as IntArray
        }
        return intArrayOf(layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition())
    }

    /**
     * 等大小的多行、多列显示数据的情况下（此处的条目数为可见数量，而非总数量）：
     * the item is partially or fully visible
     */
    private fun findRangeGrid(layoutManager: GridLayoutManager): IntArray {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[296].toInt() shr 7 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(layoutManager, this, 52776)
            if (proxyOneArg.isSupported) return proxyOneArg.result as IntArray
        }
        return intArrayOf(layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition())
    }

    /**
     * 瀑布流（不等大小）多行、多列显示数据的情况下：取各列可见位置中的最小值和最大值
     */
    private fun findRangeStaggeredGrid(layoutManager: StaggeredGridLayoutManager): IntArray {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[298].toInt() shr 1 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(layoutManager, this, 52786)
            if (proxyOneArg.isSupported) return proxyOneArg.result as IntArray
        }
        // Both arrays are sized to spanCount, which these StaggeredGridLayoutManager calls
        // require: one entry per span.
        val mPositions = IntArray(layoutManager.spanCount)
        val find = IntArray(layoutManager.spanCount)
        layoutManager.findFirstVisibleItemPositions(mPositions)
        layoutManager.findLastVisibleItemPositions(find)
        return findRange(mPositions, find)
    }

    private fun setCallbackForLogicVisibleView(view: View?, index: Int, mOrientation: Int) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[293].toInt() shr 3 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyMoreArgs(arrayOf(view, index, mOrientation), this, 52748)
            if (proxyOneArg.isSupported) return
        }
        // Views that are null, not VISIBLE, not shown or entirely off screen get no callback at
        // all, neither true nor false.
        if (view != null && view.visibility == View.VISIBLE && view.isShown
            && view.getGlobalVisibleRect(Rect())
        ) {
            val rect = Rect()
            val isVisible = view.getGlobalVisibleRect(rect)
            // Only the axis that matches the list's orientation is tested, against half the
            // measured size. For example, a vertical item measured at 300 px needs more than 150
            // px of its visible rect on screen; exactly 150 px reports false.
            val isPassTwoThirdsHeightVisible = mOrientation == RecyclerView.VERTICAL
                && rect.height() > view.measuredHeight / 2
            val isPassTwoThirdsWidthVisible = mOrientation == RecyclerView.HORIZONTAL
                && rect.width() > view.measuredWidth / 2
            val isVisibleLogic = isPassTwoThirdsHeightVisible || isPassTwoThirdsWidthVisible
            // No earlier state is kept, so an item that stays on screen is reported again on every
            // pass.
            if (isVisible && mIsRecyclerViewVisibleInLogic && isVisibleLogic) {
                mItemOnExposureListener?.onItemViewVisible(true, index)
            } else {
                mItemOnExposureListener?.onItemViewVisible(false, index)
            }
        }
    }
}
