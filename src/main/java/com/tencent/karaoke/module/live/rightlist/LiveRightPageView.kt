/*
 * Runs a side panel of live rooms whose position is held only in the refresh layout's start
 * margin, which is closedMarginStart when hidden and closedMarginStart - panelWidth when fully
 * open. In onTouchEvent, move events go to dragPanel, and a release goes to settlePanel or
 * animateClose. Both animations end in updatePanelState, which reports open or close to the
 * callback and syncs the expanded flag. The single animator field and the animating flag are
 * shared by these paths, so cancelAnimator runs before any new animator is built. setData and
 * stopRefreshing drive the list contents and the refresh and load-more indicators.
 */
package com.tencent.karaoke.module.live.rightlist

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.live.rightlist.LiveItemClickListener
import app.live.rightlist.LiveRightListAdapter
import app.live.rightlist.RightLivePageListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.lordaren.base.util.screenWidth
import com.lordaren.base.extension.setVisibleOrGone
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import kotlin.math.abs
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class LiveRightPageView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    private var recyclerView: RecyclerView
    private var refreshLayout: SmartRefreshLayout
    private var emptyView: View // 空界面

    private var animator: ValueAnimator? = null // 开关右侧列表页动画

    private var callback: RightLivePageListener? = null

    private var lastX = 0F // 记录上次滑动坐标
    private var downX = 0F // 记录按下坐标
    private var dragged = false // 标记是否是拖动
    private var expanded = false // 标记是否展开
    var disableScrollRightState = false // 是否禁用滑动打开右列表页
    var disableEventState = false
    private var animating = false // 正在执行平移动画中

    private var adapter: LiveRightListAdapter? = null

    /**
     * The start margin that puts the panel just past the screen edge; for example, with a 1080 px
     * screen and a 384 px panel, the open margin is 696.
     */
    private val closedMarginStart = screenWidth // 关闭右列表页时，此含义为右侧距离左起点距离
    // 右列表页宽度
    private val panelWidth = DisplayUtil.dipToPx(128f)
    /**
     * Set to -1 in RTL layouts, which negates event.x so that a move toward the start edge still
     * gives a negative delta to the same margin arithmetic.
     */
    private var directionFactor = 1F

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_right_live_list, this)
        directionFactor = if (RtlUtil.isLayoutRtl()) -1f else 1f
        recyclerView = findViewById(R.id.rl_live_list)
        refreshLayout = findViewById(R.id.refresh_layout)
        emptyView = findViewById(R.id.tv_empty)

        // 设置刷新View起始位置
        val layoutParams: LayoutParams = refreshLayout.layoutParams as LayoutParams
        layoutParams.width = panelWidth
        // The panel starts hidden, and isClosed and updatePanelState compare against this exact
        // value.
        layoutParams.marginStart = closedMarginStart
        refreshLayout.layoutParams = layoutParams

        val linearLayoutManager = LinearLayoutManager(this.context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        recyclerView.layoutManager = linearLayoutManager

        adapter = LiveRightListAdapter()
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(SpaceDecoration(DisplayUtil.dipToPx(8f)))
    }

    fun setListeners(
        listener: RightLivePageListener?,
        loadMoreListener: OnLoadMoreListener?,
        refreshListener: OnRefreshListener?,
        rightCallBack: LiveItemClickListener
    ) {
        callback = listener

        refreshLayout.setOnLoadMoreListener(loadMoreListener)
        refreshLayout.setOnRefreshListener(refreshListener)

        adapter?.setOnItemClickListener(rightCallBack)
    }

    /**
     * While expanded, ancestors are told not to intercept, so horizontal drags on the open panel
     * reach this view.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (parent != null) {
            if (isExpanded()) {
                parent.requestDisallowInterceptTouchEvent(true)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Listeners are removed before cancel() because cancelling fires onAnimationEnd, which would
     * otherwise call updatePanelState and report a state mid-transition.
     */
    fun cancelAnimator() {
        animator?.removeAllUpdateListeners()
        animator?.removeAllListeners()
        animator?.cancel()
        animator = null
        animating = false
    }

    // 置隐Panel滑动状态
    fun animateClose(animate: Boolean) {
        // An already hidden panel gets neither an animation nor a callback.
        if (isClosed()) return

        cancelAnimator()

        val layoutParams: LayoutParams = refreshLayout.layoutParams as LayoutParams

        // Without animation, the margin jumps to hidden and the state is reported at once.
        if (!animate) {
            layoutParams.marginStart = closedMarginStart
            refreshLayout.layoutParams = layoutParams

            updatePanelState()
            return
        }

        animator = ValueAnimator.ofInt(layoutParams.marginStart, closedMarginStart)
        animator?.duration = 300L

        animator?.addUpdateListener { valueAnimator ->
            if (valueAnimator != null) {
                val value = valueAnimator.animatedValue as Int
                val layoutParams: LayoutParams = refreshLayout.layoutParams as LayoutParams
                layoutParams.marginStart = value
                refreshLayout.layoutParams = layoutParams
            }
        }

        animator?.addListener(object : AnimatorListenerAdapter() {
            // The close is reported only after the margin has reached closedMarginStart.
            override fun onAnimationEnd(animation: Animator?) {
                animating = false

                updatePanelState()
            }
        })
        animator?.start()
    }

    fun stopRefreshing() {
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
    }

    /**
     * Shifts the margin by the x delta since the last move, clamped to the range from open to
     * closed; for example, margin 1080 with delta -50 becomes 1030. The layout is only updated
     * when the margin is not already pinned at a limit in the drag direction.
     */
    fun dragPanel(x: Float, y: Float) {
        val layoutParams: LayoutParams = refreshLayout.layoutParams as LayoutParams

        if (layoutParams.marginStart == closedMarginStart - panelWidth && x - lastX < 0) {
            return
        }

        if (layoutParams.marginStart == closedMarginStart && x - lastX > 0) {
            return
        }

        layoutParams.marginStart += (x - lastX).toInt()

        if (layoutParams.marginStart < closedMarginStart - panelWidth) {
            layoutParams.marginStart = closedMarginStart - panelWidth
        }

        if (layoutParams.marginStart > closedMarginStart) {
            layoutParams.marginStart = closedMarginStart
        }

        refreshLayout.layoutParams = layoutParams
    }

    fun settlePanel() {
        val layoutParams: LayoutParams = refreshLayout.layoutParams as LayoutParams

        if (layoutParams.marginStart != closedMarginStart - panelWidth &&
            layoutParams.marginStart != closedMarginStart
        ) {
            // Gives the fraction the panel is open: 0 when hidden, 1 when fully open; for example,
            // (1080 - 850) / 384 ≈ 0.6.
            val heightProgress = (closedMarginStart - layoutParams.marginStart).toFloat() / panelWidth.toFloat()

            cancelAnimator()

            // This is set after cancelAnimator strips the old end listener, so touches stay
            // consumed until the new animation finishes.
            animating = true

            // Past 45% open the panel snaps fully open; otherwise it snaps hidden.
            animator = if (heightProgress > 0.45f) {
                ValueAnimator.ofInt(
                    layoutParams.marginStart,
                    closedMarginStart - panelWidth
                )
            } else {
                ValueAnimator.ofInt(layoutParams.marginStart, closedMarginStart)
            }
            animator?.duration = 300L

            animator?.addUpdateListener { valueAnimator ->
                if (valueAnimator != null) {
                    val value = valueAnimator.animatedValue as Int
                    val layoutParams: LayoutParams = refreshLayout.layoutParams as LayoutParams
                    layoutParams.marginStart = value
                    refreshLayout.layoutParams = layoutParams
                }
            }

            animator?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    animating = false

                    updatePanelState()
                }
            })
            animator?.start()
        } else {
            // The panel already rests at an end, so only the state needs reporting.
            updatePanelState()
        }
    }

    fun isClosed(): Boolean {
        val layoutParams: LayoutParams = refreshLayout.layoutParams as LayoutParams
        return layoutParams.marginStart == closedMarginStart
    }

    fun isExpanded(): Boolean {
        return expanded
    }

    /**
     * Open means any margin other than closedMarginStart. stateChanged is true only on a
     * transition, so callbacks also fire with false when a drag ends where it began.
     */
    fun updatePanelState() {
        val layoutParams: LayoutParams = refreshLayout.layoutParams as LayoutParams

        val layoutChanged = layoutParams.marginStart != closedMarginStart
        val stateChanged = layoutChanged != expanded

        if (layoutChanged) {
            callback?.onOpenRightLivePage(stateChanged)
        } else {
            callback?.onCloseRightLivePage(stateChanged)
        }

        expanded = layoutChanged
    }

    /**
     * Replaces the items, enables load-more from hasMore, and ends both indicators so a pending
     * refresh or load-more spinner stops.
     */
    fun setData(data: List<RightLiveDetail>, hasMore: Boolean) {
        adapter?.setItems(data)
        refreshLayout.setEnableLoadMore(hasMore)

        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()

        if (data.isEmpty()) {
            emptyView.setVisibleOrGone(true)
        } else {
            emptyView.setVisibleOrGone(false)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops a running slide so its update listener no longer writes layout params after
        // detach.
        cancelAnimator()
    }

    /**
     * Gives the first item double top spacing and the last item double bottom spacing; every other
     * item gets a single space on top.
     */
    class SpaceDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)

            outRect.top = if (position == 0) space * 2 else space

            val adapter = parent.adapter
            if (adapter != null && position + 1 == adapter.itemCount) {
                outRect.bottom = space * 2
            }
        }
    }

    /**
     * When a disable flag is set, it returns false so the event goes elsewhere; during a slide,
     * touches are swallowed. Otherwise it returns true so that later move and up events keep
     * arriving here.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            if (disableEventState) {
                return false
            }
            if (disableScrollRightState) {
                return false
            }

            if (animating) {
                return true
            }

            // 处理事件分发
            val x = directionFactor * event.x

            if (event.action == MotionEvent.ACTION_DOWN) {
                lastX = x
                downX = x

                dragged = false
            }

            if (event.action == MotionEvent.ACTION_MOVE) {
                // 处理左滑动作
                dragPanel(x, event.y)

                // Counts as a drag once the travel from the down point reaches 30 px; smaller
                // moves are treated as a tap.
                if (!dragged && abs(x - downX) >= 30f) { // 拖动阈值
                    dragged = true
                }

                lastX = x
            }

            // A drag snaps to the nearer end, while a tap, or a cancel after a tap, closes the
            // panel with animation.
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                if (dragged) {
                    settlePanel()
                } else {
                    animateClose(true)
                }
            }
        }

        return true
    }
}
