/*
 * A RelativeLayout that lets the user drag a content view to the right to slide the parent
 * container sideways, then either slides the parent fully out and calls a listener or springs it
 * back. Setting touchView registers this layout as that view's touch listener, so onTouch receives
 * the raw gestures and moves the parent with scrollBy. On release, a Scroller animation is started
 * and driven frame by frame through postInvalidate and computeScroll. onLayout must have run
 * before any touch, since parentGroup and layoutWidth are only set there. State shared between the
 * touch and animation paths is the drag flag and finishPending.
 */
package com.tencent.ralroza.business.push_strategy.push_style.music_lock_style.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.Scroller
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import kotlin.math.abs

class SildingFinishLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyle: Int = 0) : RelativeLayout(context, attrs, defStyle), View.OnTouchListener {

    //内容view
    var touchView: View? = null
        set(value) {
            val switches15 = SwordSwitches.switches15
            // When the switch bit is set and the proxy reports the call as supported, the setter
            // returns without storing or registering anything; every guarded method in this class
            // follows the same pattern.
            if (switches15 != null && ((switches15[234].toInt() shr 0) and 1) > 0 && SwordProxy.proxyOneArg(value, this, 35473).isSupported) {
                return
            }
            // A null value throws here. Registering this layout as the view's OnTouchListener is
            // what routes gestures into onTouch.
            field = value!!
            value.setOnTouchListener(this)
        }

    /**
     * Used both as the horizontal distance needed to start a drag and as the vertical limit the
     * gesture must stay under.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop //最小滑动距
    private val scroller = Scroller(context)
    /**
     * Stays 0 until the first layout with changed set, which makes the half-width threshold in
     * onTouch 0.
     */
    private var layoutWidth = 0 //布局宽度
    private var parentGroup: ViewGroup? = null //父容器

    private var downX: Int = 0
    private var downY: Int = 0
    private var lastX: Int = 0

    /**
     * Set on ACTION_UP and read by computeScroll, so the listener fires only after an outward
     * slide, never after a return to origin.
     */
    private var finishPending: Boolean = false//是否完成
    private var isDragging: Boolean = false
    private var listener: OnSildingFinishListener? = null

    /**
     * 是否包含ListView
     */
    private val isListViewTouched: Boolean
        get() = touchView is AbsListView

    /**
     * 是否包含scrollView
     */
    private val isScrollViewTouched: Boolean
        get() = touchView is ScrollView

    /**
     * 本方法用于在滑动之后返回至原位
     */
    private fun scrollToOrigin() {

        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[235].toInt() shr 4) and 1) > 0 && SwordProxy.proxyOneArg(null, this, 35485).isSupported) {
            return
        }

        val parentContainer = parentGroup
        val contentScrollX = parentContainer!!.scrollX
        // Scrolls by the negative of the current offset over one millisecond per pixel, for
        // example scrollX -300 gives dx 300 over 300 ms, ending at 0.
        scroller.startScroll(parentContainer.scrollX, 0, -contentScrollX, 0, abs(contentScrollX))
        // Invalidating makes the framework call computeScroll, which advances the animation.
        postInvalidate()
    }

    override fun computeScroll() {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[237].toInt() shr 3) and 1) > 0 && SwordProxy.proxyOneArg(null, this, 35500).isSupported) {
            return
        }
        // computeScrollOffset also returns true on the frame it finishes, so isFinished becomes
        // true there and the listener is called once at the end.
        if (scroller.computeScrollOffset()) {
            parentGroup!!.scrollTo(scroller.currX, scroller.currY)
            postInvalidate()
            if (scroller.isFinished && listener != null && finishPending) {
                listener!!.onSildingFinish() // 调用回調
            }
        }
    }

    /**
     * 滑动滚出并完成页面
     */
    private fun scrollOutAndFinish() {

        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[234].toInt() shr 3) and 1) > 0 && SwordProxy.proxyOneArg(null, this, 35476).isSupported) {
            return
        }

        // Remaining distance to slide fully off: width 1080 and scrollX -600 give 480, so dx is
        // -479 over 480 ms and the parent ends at scrollX -1079.
        val scrollX = layoutWidth + parentGroup!!.scrollX
        val offset = 0
        scroller.startScroll(parentGroup!!.scrollX, offset, -scrollX + 1, offset, abs(scrollX))
        postInvalidate()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {

        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[232].toInt() shr 6) and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf(changed, l, t, r, b), this, 35463).isSupported) {
            return
        }

        super.onLayout(changed, l, t, r, b)
        if (changed) {
            // Throws if the parent is not a ViewGroup. Both values are refreshed only when the
            // layout bounds change.
            parentGroup = parent as ViewGroup //获取到父容器
            layoutWidth = width
        }
    }


    override fun onTouch(v: View, event: MotionEvent): Boolean {

        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[236].toInt() shr 1) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(v, event), this, 35490)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }

        when (event.action) {

            MotionEvent.ACTION_DOWN -> {
                lastX = event.rawX.toInt()
                downX = lastX
                downY = event.rawY.toInt()
            }

            MotionEvent.ACTION_MOVE -> {
                val nowX = event.rawX.toInt()
                // Positive when the finger moves left. Passing it to scrollBy moves the content
                // with the finger, so a right drag lowers scrollX below 0.
                val deltaX = lastX - nowX
                lastX = nowX

                val x = abs(nowX - downX)
                val y = abs(event.rawY.toInt() - downY)
                // A drag starts only when the finger has moved more than touchSlop horizontally
                // and less than touchSlop vertically from the down point.
                if (x > touchSlop && y < touchSlop) {
                    isDragging = true //如果向右滑动
                    if (isListViewTouched) {
                        val obtain = MotionEvent.obtain(event)
                        val actionIndex = event.actionIndex
                        // Rewrites the copy to ACTION_CANCEL (3) with the pointer index in the
                        // upper bits, so the list abandons its own handling of the gesture once
                        // the drag takes over.
                        obtain.action = actionIndex shl 8 or 3
                        v.onTouchEvent(obtain)
                    }
                }
                // The parent only follows the finger while it is at or right of the down point.
                // Returning true keeps list or scroll views from also scrolling.
                if (nowX - downX >= 0 && isDragging) {
                    parentGroup!!.scrollBy(deltaX, 0)
                    if (isScrollViewTouched || isListViewTouched) return true
                }
            }

            MotionEvent.ACTION_UP -> {
                isDragging = false
                // The threshold is half the width to the left of origin: with width 1080 it is
                // -540, so scrollX -600 slides out and -400 returns.
                if (parentGroup!!.scrollX <= -layoutWidth / 2)
                //右滑超过半屏则滑出屏幕并结束
                {
                    finishPending = true
                    scrollOutAndFinish()
                } else {
                    //小于半屏返回初始位置
                    scrollToOrigin() //返回
                    finishPending = false
                }

            }
        }
        // List and scroll views still get every event they were not shielded from above. Any other
        // view's events are consumed here.
        return if (isScrollViewTouched || isListViewTouched) v.onTouchEvent(event) else true
    }

    fun setOnSildingFinishListener(listener: OnSildingFinishListener?) {
        this.listener = listener
    }


    /**
     * Implemented by the owner to react once the outward slide animation completes.
     */
    interface OnSildingFinishListener {
        fun onSildingFinish() //滑动结束时回调
    }
}
