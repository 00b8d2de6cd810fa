/*
 * A FrameLayout that the user can drag inside its parent, while a short tap still counts as a
 * click. Both onInterceptTouchEvent and onTouchEvent pass each event to mTouchListener. The
 * listener records the down point and ignores movement inside a small radius. Past that radius it
 * marks a drag and moves the view through clamped translationX and translationY, until up or
 * cancel clears the flag. While the flag is set, interception takes the gesture from the children.
 * Most methods first test a bit of SwordSwitches.switches13 and, when SwordProxy reports the call
 * supported, return the proxy result instead of running their own body.
 */
package com.ralroza.module_partylive_common.hippyinteract.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.utils.NavigationBarUtil
import com.lordaren.base.util.DisplayUtils
import com.lordaren.base.util.StatusBarUtil

class EvvivoFloatContainerView : FrameLayout, View.OnClickListener {

    companion object {
        /**
         * Click slop in raw pixels; the move check compares squared distance with its square, so
         * any move under 9 px from the down point in any direction is ignored.
         */
        private const val maxClickDistance = 9f
        private const val TAG = "EvvivoFloatContainerView"
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, def: Int) : super(context, attrs, def) {
        // Registering itself makes the container clickable, so FrameLayout's onTouchEvent can
        // report a tap to onClick below.
        setOnClickListener(this)
    }

    interface TouchListener {
        fun onTouch(event: MotionEvent?): Boolean
    }

    /**
     * Raw screen coordinates of the last point used for movement; moves ignored as within the slop
     * don't update them, so the slop is measured from the down point.
     */
    var mLastX = 0f
    var mLastY = 0f
    var mIsOnTouchDrag = false //判断容器是否在移动

    /**
     * Tests min first, so if max is below min, as when the view is wider than its parent, values
     * under min give min and all others give max; for example clamp(900f, 0, 780) gives 780f.
     */
    fun clamp(value: Float, min: Int, max: Int): Float {
        return when {
            value < min -> min.toFloat()
            value > max -> max.toFloat()
            else -> value
        }
    }

    // navigationBar的高度
    val mNavigationHeight = NavigationBarUtil.getNavigationBarHeightFromResources(
        context
    )

    // 状态栏的高度
    val mStatusHeight = StatusBarUtil.getStatusBarHeight()

    // 屏幕高度
    val mScreenHeight = DisplayUtils.getScreenHeight()

    // 屏幕宽度
    val mScreenWidth = DisplayUtils.getScreenWidth()


    /**
     * Public and nullable so it can be swapped; when null no dragging happens and interception
     * falls back to FrameLayout. Both callers ignore its return value.
     */
    var mTouchListener: TouchListener? = object : TouchListener {
        override  fun onTouch(event: MotionEvent?): Boolean {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && (switches13[169].toInt() shr 0 and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(event, this, 30153)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as Boolean
                }
            }
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    // 记录按下的位置，并禁止父容器拦截后续事件
                    mLastX = event.rawX
                    mLastY = event.rawY
                    mIsOnTouchDrag = false
                    // Keeps ancestors from taking the rest of this gesture away from the view.
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    val deltaX = event.rawX - mLastX
                    val deltaY = event.rawY - mLastY

                    if (!mIsOnTouchDrag && deltaX * deltaX + deltaY * deltaY < maxClickDistance * maxClickDistance) {
                        LogUtil.d(TAG, "ontouch move ignore dx= $deltaX , dy = $deltaY")
                        return false
                    }

                    LogUtil.d(TAG, "ontouch move dx= $deltaX , dy = $deltaY")
                    // Once set, later small moves are no longer filtered and onInterceptTouchEvent
                    // starts returning true.
                    mIsOnTouchDrag = true

                    // 修改x坐标
                    var x = translationX + deltaX
                    // 修改Y坐标
                    val y = translationY + deltaY

                    // Falls back to the screen size when the parent isn't a ViewGroup; a parent
                    // 1080 wide and a view 300 wide keep translationX within 0 to 780.
                    val parentWidth = (parent as? ViewGroup)?.width ?: mScreenWidth
                    // 修改x坐标范围
                    translationX = clamp(x, 0, parentWidth - width)

                    // Example: parentHeight 2000, height 400, status bar 60 gives a range of 60 -
                    // 800 = -740 to (2000 - 400) / 2 = 800.
                    val parentHeight = (parent as? ViewGroup)?.height ?: mScreenHeight

                    // 修改y坐标范围，顶部不超过状态栏
                    translationY =
                        clamp(
                            y,
                            mStatusHeight - (parentHeight - height) / 2,
                            (parentHeight - height) / 2
                        )

                    // 修改按下的x与y轴
                    mLastX = event.rawX
                    // Moving the reference point after each applied move makes the next delta
                    // incremental rather than measured from the down point.
                    mLastY = event.rawY
                    return true
                }
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    // Clearing the flag lets the next gesture start as a possible click again.
                    mIsOnTouchDrag = false
                }
                else -> {}
            }
            return false
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[174].toInt() shr 6 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(ev, this, 30199)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Boolean
            }
        }
        // Runs on every event reaching this method, including those headed for children, so a drag
        // is detected even over a child that takes touches.
        mTouchListener?.onTouch(ev)
        // mIsOnTouchDrag为true时拦截touch事件,未拖动时不拦截,这样才会执行onClick
        return mIsOnTouchDrag || super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[176].toInt() shr 1 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(event, this, 30210)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Boolean
            }
        }
        mTouchListener?.onTouch(event)
        // The listener runs first so dragging also works where no child handles the touch; super
        // then supplies the click that reaches onClick.
        return super.onTouchEvent(event)
    }

    override fun dispatchDraw(canvas: Canvas?) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[173].toInt() shr 4 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(canvas, this, 30189)
            if (proxyOneArg.isSupported) {
                // A supported proxy skips super too, so neither the children nor the red wash get
                // drawn.
                return
            }
        }
        super.dispatchDraw(canvas)
        // Drawn after the children, so a translucent red wash covers the whole view including
        // them.
        canvas?.drawARGB(0x44, 0xff, 0x00, 0x00)
    }

    /**
     * Only logs the tap.
     */
    override fun onClick(v: View?) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[177].toInt() shr 6 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(v, this, 30223)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        LogUtil.d(TAG, "onClick")
    }
}
