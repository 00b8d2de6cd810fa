/*
 * Drives a card that slides down from above the top of a CoordinatorLayout. The card rests either
 * fully above the parent, with its top at minus its height, or just below the status bar. Touch
 * events go through onInterceptTouchEvent and onTouchEvent into a ViewDragHelper, whose callback
 * clamps the card vertically and, on release, picks a target from the fling direction or the
 * nearest edge. collapse(), expand() and the release path all call settleTo, which posts a
 * SettleRunnable that steps the animation each frame and, at the end, turns COLLAPSING or
 * EXPANDING into the resting state and notifies the listener. onLayoutChild must run first, since
 * it records the card and creates the drag helper that every other path needs.
 */
package com.tencent.karaoke.diversioncard.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.math.MathUtils
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.diversioncard.PopupOptions
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.StatusBarUtil
import java.lang.ref.WeakReference
import kotlin.math.abs

/**
 * Vertical-only slide behaviour for a single card child. The child is fixed on its first layout.
 */
internal class DiversionCardBehavior(
    context: Context, attrs: AttributeSet?
) : CoordinatorLayout.Behavior<View>(context, attrs) {

    /**
     * Last state reported by ViewDragHelper.onViewDragStateChanged. onTouchEvent compares it with
     * ViewDragHelper.STATE_DRAGGING (1).
     */
    private var dragState: Int = 0

    // 起始touch点
    private var initialTouchY: Int = 0

    /**
     * Receives drag and settle callbacks. Each callback is handed popupOptions unchanged.
     */
    var listener: DiversionCardListener? = null
    var popupOptions: PopupOptions? = null
    /**
     * Weak, so the behaviour does not keep the card alive. Each getter that reads it falls back to
     * a default or returns early once it is cleared.
     */
    private var cardRef: WeakReference<View>? = null

    /**
     * Created on the first successful settle and then reused. Its view stays the one it was
     * created with.
     */
    private var settleRunnable: SettleRunnable? = null
    // 是否忽略本次事件
    private var ignoreTouch = false

    // VelocityTracker.
    private var velocityTracker: VelocityTracker? = null

    private var dragHelper: ViewDragHelper? = null

    enum class CardState {
        EXPANDING,
        EXPANDED,
        COLLAPSING,
        COLLAPSED
    }

    /**
     * Only the two transitional values make SettleRunnable fire a listener callback when an
     * animation ends.
     */
    var cardState: CardState = CardState.COLLAPSED
        set(value) {
            // When the switch bit is set and the proxy reports the call as supported, the
            // assignment is skipped. The same guard opens every method below, which then returns
            // the proxy's result where the method has one.
            val switches = SwordSwitches.switches18
            if (switches != null && (switches[196].toInt() shr 1 and 1) > 0 &&
                SwordProxy.proxyOneArg(value, this, 42370).isSupported
            ) {
                return
            }
            field = value
            LogUtil.v(TAG, "cardState set to ${field.name}")
        }

    /**
     * collapseTag is passed through to onCollapsed, so callers can tell why the card closed.
     */
    fun collapse(collapseTag: Any) {
        val switches = SwordSwitches.switches18
        if (switches != null && (switches[211].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(collapseTag, this, 42492).isSupported
        ) {
            return
        }
        val card = cardRef?.get() ?: return
        // A second collapse while one is already running, or once collapsed, is ignored. This
        // keeps the listener from seeing duplicate onCollapsed calls.
        if (cardState == CardState.COLLAPSED || cardState == CardState.COLLAPSING) {
            LogUtil.d(TAG, "collapse cancel, tag=$collapseTag")
            return
        }
        LogUtil.d(TAG, "collapse, tag=$collapseTag}")
        settleTo(card, collapsedTop, collapseTag)
        // This is set after settleTo. The runnable only runs on the next animation frame, so it
        // still finds COLLAPSING.
        cardState = CardState.COLLAPSING
    }

    fun expand() {
        val switches = SwordSwitches.switches18
        if (switches != null && (switches[210].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 42487).isSupported
        ) {
            return
        }
        val card = cardRef?.get() ?: return
        // Only EXPANDED blocks this call. A call during EXPANDING retargets the slide to the same
        // top and keeps the running runnable.
        if (isExpanded()) {
            return
        }
        settleTo(card, expandedTop, null)
        cardState = CardState.EXPANDING
        LogUtil.d(TAG, "expand, card top=${cardRef?.get()?.top ?: null}")
    }

    fun isExpanded(): Boolean {
        return cardState == CardState.EXPANDED
    }

    fun isCollapsed(): Boolean {
        return cardState == CardState.COLLAPSED
    }

    override fun onLayoutChild(
        parent: CoordinatorLayout,
        child: View,
        layoutDirection: Int
    ): Boolean {
        val switches = SwordSwitches.switches18
        if (switches != null && (switches[202].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(parent, child, layoutDirection), this, 42420)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // The first child laid out becomes the card for good, and only it can be captured.
        if (cardRef == null) {
            cardRef = WeakReference(child)
        }
        if (dragHelper == null) {
            dragHelper = ViewDragHelper.create(parent, dragCallback)
        }

        // Saved before the parent layout resets the position, so an animation in progress can be
        // restored.
        val oldTop: Int = child.top
        // Let the parent lay it out by default
        parent.onLayoutChild(child, layoutDirection)

        // Mid-animation the card keeps its old top, so a relayout does not make it jump. Resting
        // states snap to their target. For example, a collapsed 300px card laid out at 0 is offset
        // by -300.
        when (cardState) {
            CardState.COLLAPSING, CardState.EXPANDING -> {
                ViewCompat.offsetTopAndBottom(child, -child.top + oldTop)
            }
            CardState.COLLAPSED -> {
                ViewCompat.offsetTopAndBottom(child, -child.top + collapsedTop)
            }
            CardState.EXPANDED -> {
                ViewCompat.offsetTopAndBottom(child, -child.top + expandedTop)
            }
        }

        LogUtil.v(TAG, "onLayoutChild, child.top=${child.top}, cardState=${cardState.name}")
        return true
    }

    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: View,
        event: MotionEvent
    ): Boolean {
        val switches = SwordSwitches.switches18
        if (switches != null && (switches[203].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(parent, child, event), this, 42432)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // A hidden card lets events pass. Setting ignoreTouch also makes the matching UP or CANCEL
        // below return false.
        if (!child.isShown) {
            ignoreTouch = true
            return false
        }
        val action = event.actionMasked
        // Each new gesture starts with a fresh velocity tracker.
        if (action == MotionEvent.ACTION_DOWN) {
            reset()   // 初始化
        }
        (velocityTracker ?: VelocityTracker.obtain().also { velocityTracker = it })
            .addMovement(event)
        when (action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Ends an ignored gesture: the flag is cleared here so the next DOWN can decide
                // again.
                if (ignoreTouch) {
                    ignoreTouch = false
                    return false
                }
            }
            MotionEvent.ACTION_DOWN -> {
                val initialX = event.x.toInt()
                initialTouchY = event.y.toInt()
                // 不拦截事件的条件：不在子View的区域
                ignoreTouch = !parent.isPointInChildBounds(
                    child,
                    initialX,
                    initialTouchY
                )
            }
        }
        // Even inside the card, interception waits for ViewDragHelper to see the touch slop
        // crossed or a view already settling.
        return !ignoreTouch && dragHelper?.shouldInterceptTouchEvent(event) == true
    }

    override fun onTouchEvent(
        parent: CoordinatorLayout,
        child: View,
        event: MotionEvent
    ): Boolean {
        val switches = SwordSwitches.switches18
        if (switches != null && (switches[205].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(parent, child, event), this, 42447)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        return if (!child.isShown) {
            false
        } else {
            val action = event.actionMasked
            // While the card is already being dragged, a new DOWN is consumed without passing
            // through the helper.
            if (dragState == 1 && action == MotionEvent.ACTION_DOWN) {
                true
            } else if (dragHelper == null) {
                false
            } else {
                // The helper sees the event before reset() runs, so its own velocity tracking is
                // not affected by the recycle below.
                dragHelper?.processTouchEvent(event)

                if (action == MotionEvent.ACTION_DOWN) {
                    reset()
                }
                if (velocityTracker == null) velocityTracker =
                    VelocityTracker.obtain()
                velocityTracker?.addMovement(event)
                // The ViewDragHelper tries to capture only the top-most View.
                // We have to explicitly tell it to capture the card in
                // case it is not captured and the touch slop is passed.
                if (action == MotionEvent.ACTION_MOVE && !ignoreTouch) {
                    // Slop is measured from the DOWN position saved in onInterceptTouchEvent. For
                    // example, with a slop of 16px, a move from y=100 to y=120 captures the card.
                    if (abs(initialTouchY - event.y) > dragHelper!!.touchSlop) {
                        dragHelper!!.captureChildView(
                            child, event.getPointerId(event.actionIndex)
                        )
                    }
                }
                // Returning true keeps later events of this gesture coming here.
                !ignoreTouch
            }
        }
    }


    /**
     * Recycles the tracker so a new one is obtained on the next event.
     */
    fun reset() {
        val switches = SwordSwitches.switches18
        if (switches != null && (switches[209].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 42474).isSupported
        ) {
            return
        }
        velocityTracker?.recycle()
        velocityTracker = null
    }

    /**
     * Starts a slide of child to the given top. tag picks the helper call and is stored for
     * onCollapsed.
     */
    private fun settleTo(child: View, top: Int, tag: Any?) {
        val switches = SwordSwitches.switches18
        if (switches != null && (switches[199].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(child, top, tag), this, 42400).isSupported
        ) {
            return
        }
        // Without a helper (before the first layout) nothing moves and no runnable is posted.
        dragHelper ?: return

        var result: Boolean
        // 拖拽释放时结算已捕获的View，其他情况平滑滑动
        if (tag == COLLAPSE_TAG_VIEW_DRAG_HELPER) {
            // settleCapturedViewAt is only valid while a view is captured, which holds inside
            // onViewReleased. Every other caller uses smoothSlideViewTo.
            result = dragHelper!!.settleCapturedViewAt(child.left, top)
        } else {
            result = dragHelper!!.smoothSlideViewTo(child, child.left, top)
        }
        // A false result means the card is already at the target, so no runnable is posted and
        // cardState is not moved on by one.
        if (result) {
            val dr = settleRunnable ?: SettleRunnable(child, tag)
            dr.collapseTag = tag
            settleRunnable = dr

            // isSettling keeps a second settleTo during an animation from posting a duplicate
            // runnable. The running one picks up the new target and tag.
            if (!settleRunnable!!.isSettling) {
                ViewCompat.postOnAnimation(child, settleRunnable!!)
                settleRunnable!!.isSettling = true
            }
        }
    }

    private val dragCallback = object : ViewDragHelper.Callback() {

        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            val switches = SwordSwitches.switches18
            if (switches != null && (switches[190].toInt() shr 2 and 1) > 0) {
                val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(child, pointerId), this, 42323)
                if (result.isSupported) {
                    return result.result as Boolean
                }
            }
            // Only the stored card can be captured. Other children of the parent are never
            // dragged.
            return cardRef?.get() == child
        }

        override fun onViewDragStateChanged(state: Int) {
            val switches = SwordSwitches.switches18
            if (switches != null && (switches[192].toInt() shr 0 and 1) > 0 &&
                SwordProxy.proxyOneArg(state, this, 42337).isSupported
            ) {
                return
            }
            LogUtil.v(TAG, "onViewDragStateChanged, state=$state")
            // Fires onDragStarted once per entry into dragging, not on every repeated state
            // report.
            if (state == ViewDragHelper.STATE_DRAGGING && dragState != state) {
                listener?.onDragStarted(popupOptions)
            }
            dragState = state
        }

        override fun onViewPositionChanged(
            changedView: View,
            left: Int,
            top: Int,
            dx: Int,
            dy: Int
        ) {
            val switches = SwordSwitches.switches18
            if (switches != null && (switches[191].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(changedView, left, top, dx, dy), this, 42332).isSupported
            ) {
                return
            }
            LogUtil.v(TAG, "onViewPositionChanged, left=$left, top=$top, dx=$dx, dy=$dy")
        }

        // cardState is not changed here. SettleRunnable therefore fires onCollapsed or onExpanded
        // after a drag only if collapse() or expand() set a transitional state.
        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            val switches = SwordSwitches.switches18
            if (switches != null && (switches[193].toInt() shr 0 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(releasedChild, xvel, yvel), this, 42345).isSupported
            ) {
                return
            }
            var target: Int
            val currentTop = releasedChild.top//刚放手的位置
            LogUtil.v(TAG, "onViewReleased, xvel=$xvel, yvel=$yvel")
            // Any upward velocity collapses and any downward velocity expands, whatever the
            // position. Zero velocity picks the nearer end.
            when {
                yvel < 0 -> {//向上滑动，关闭卡片
                    target = collapsedTop
                }
                yvel > 0 -> {//向下滑动，要恢复到原位
                    target = expandedTop
                }
                else -> {
                    // Ties go to collapse. For example, with collapsedTop -300 and expandedTop 60,
                    // a top of -100 is 160 from expanded and 200 from collapsed, so it expands,
                    // while -120 (180 against 180) collapses.
                    target = if (abs(currentTop - expandedTop) >=
                        abs(currentTop - collapsedTop)
                    ) {
                        collapsedTop
                    } else {
                        expandedTop
                    }
                }
            }
            listener?.onDragReleased(popupOptions, target == collapsedTop)

            // The helper tag makes settleTo use settleCapturedViewAt, which keeps the release
            // velocity.
            settleTo(releasedChild, target, COLLAPSE_TAG_VIEW_DRAG_HELPER)
        }

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            val switches = SwordSwitches.switches18
            if (switches != null && (switches[195].toInt() shr 6 and 1) > 0) {
                val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(child, left, dx), this, 42367)
                if (result.isSupported) {
                    return result.result as Int
                }
            }
            // Returning the current left locks the card horizontally.
            return child.left
        }

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            val switches = SwordSwitches.switches18
            if (switches != null && (switches[194].toInt() shr 5 and 1) > 0) {
                val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(child, top, dy), this, 42358)
                if (result.isSupported) {
                    return result.result as Int
                }
            }
            // The card can never go above fully hidden or below the status bar line.
            return MathUtils.clamp(top, collapsedTop, expandedTop)
        }

        override fun getViewVerticalDragRange(child: View): Int {
            val switches = SwordSwitches.switches18
            if (switches != null && (switches[196].toInt() shr 4 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(child, this, 42373)
                if (result.isSupported) {
                    return result.result as Int
                }
            }
            // A non-zero range lets ViewDragHelper accept vertical drags past the slop and scale
            // settle duration. Here it is the status bar height.
            return expandedTop
        }
    }

    /**
     * Minus the card height puts its bottom edge at the parent's top. It falls back to 0 once the
     * card reference is gone.
     */
    private val collapsedTop: Int
        get() {
            val switches = SwordSwitches.switches18
            if (switches != null && (switches[197].toInt() shr 4 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 42381)
                if (result.isSupported) {
                    return result.result as Int
                }
            }
            return cardRef?.get()?.let { -it.height } ?: 0
        }

    /**
     * The card's top sits at the status bar height when shown.
     */
    private val expandedTop: Int
        get() {
            val switches = SwordSwitches.switches18
            if (switches != null && (switches[198].toInt() shr 5 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 42390)
                if (result.isSupported) {
                    return result.result as Int
                }
            }
            return StatusBarUtil.getStatusBarHeight()
        }

    companion object {
        private const val TAG = "TopSheetBehavior"

        private const val COLLAPSE_TAG_VIEW_DRAG_HELPER = "collapseTagViewDragHelper"

        /**
         * A utility function to get the [DiversionCardBehavior] associated with the `view`.
         *
         * @param view The [View] with DiversionCardBehavior.
         * @return The [DiversionCardBehavior] associated with the `view`.
         */
        fun from(view: View): DiversionCardBehavior {
            val switches = SwordSwitches.switches18
            if (switches != null && (switches[189].toInt() shr 0 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(view, this, 42313)
                if (result.isSupported) {
                    return result.result as DiversionCardBehavior
                }
            }
            val params: ViewGroup.LayoutParams? =
                view.layoutParams
            if (params is CoordinatorLayout.LayoutParams) {
                val behavior: CoordinatorLayout.Behavior<*>? =
                    params.behavior
                if (behavior is DiversionCardBehavior) {
                    return behavior
                } else {
                    throw IllegalArgumentException(
                        "The view is not associated with BottomSheetBehavior"
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "The view is not a child of CoordinatorLayout"
                )
            }
        }
    }

    // 持续驱动滑动动画，结束后更新卡片状态并回调
    private inner class SettleRunnable internal constructor(
        private val view: View,
        var collapseTag: Any?
    ) : Runnable {

        /**
         * True from posting until the slide ends. settleTo reads it to avoid double posting.
         */
        var isSettling: Boolean = false

        override fun run() {
            val switches = SwordSwitches.switches18
            if (switches != null && (switches[189].toInt() shr 4 and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 42317).isSupported
            ) {
                return
            }
            // While the helper still has frames to run, the runnable reposts itself on the next
            // animation frame.
            if (dragHelper != null
                && dragHelper!!.continueSettling(true)
            ) {
                ViewCompat.postOnAnimation(view, this)
                return
            }

            // Only transitional states are resolved. After a plain drag the state is left as it
            // was, and no callback fires.
            if (cardState == CardState.COLLAPSING) {
                listener?.onCollapsed(popupOptions, collapseTag)
                cardState = CardState.COLLAPSED
            } else if (cardState == CardState.EXPANDING) {
                listener?.onExpanded(popupOptions)
                cardState = CardState.EXPANDED
            }
            isSettling = false
        }
    }

    /**
     * Callbacks for drag start, release direction and settle completion. Each one takes the
     * behaviour's popupOptions.
     */
    internal interface DiversionCardListener {
        fun onDragStarted(options: PopupOptions?)

        /**
         * collapsing is true when the chosen target is the hidden position.
         */
        fun onDragReleased(options: PopupOptions?, collapsing: Boolean)

        /**
         * tag is the value passed to collapse().
         */
        fun onCollapsed(options: PopupOptions?, tag: Any?)

        fun onExpanded(options: PopupOptions?)

        fun onExpandChanged(options: PopupOptions?, expand: Boolean)
    }

}
