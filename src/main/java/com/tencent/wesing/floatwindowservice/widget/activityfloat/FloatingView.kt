/*
 * Drives an in-activity floating view from a FloatConfig. setFloatConfig inflates the layout and
 * marks the float shown, and the first layout pass moves it to the stored location. Touch handling
 * drags it, kept inside the parent, when the config allows it. A gesture turns into a drag only
 * after the finger passes the touch slop, so taps still reach the children or performClick. On
 * release, settle picks the target by side pattern and stores the final position back into the
 * config, and hide runs an optional exit animation before it removes the view and fires the
 * dismiss callbacks.
 */
package com.tencent.wesing.floatwindowservice.widget.activityfloat

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import com.tencent.ralroza.floatwindowservice_interface.enums.SidePattern
import floatwindow3.FloatConfig

/**
 * An activity float: the config's layout inside a frame that sits in the activity's content view
 * (or the config's container), placed at the config's location and dragged by touch when the
 * config allows it. On release it settles by the side pattern: DEFAULT stays where it was dropped,
 * RESULT_HORIZONTAL moves to the nearer left or right edge, RESULT_SIDE to the nearest of the four
 * edges (animated when the config asks for it). Touches go to the config's callbacks.
 */
class FloatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Set only by setFloatConfig. Until then the other methods check isInitialized and skip
     * everything that needs the config.
     */
    lateinit var config: FloatConfig
        private set

    /** The message the float was built with (a room id for the room floats). */
    val extraMsg: String
        get() = if (::config.isInitialized) config.getExtraMsg() else ""

    /**
     * The distance in pixels a finger must move from the down point, on either axis, before a
     * gesture counts as a drag.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Applies the stored location only on the first layout after the config is set, so later
     * layouts don't pull a dragged float back.
     */
    private var placed = false
    /**
     * Raw screen coordinates of the down event and the view's x and y at that moment; a drag moves
     * the view by the finger's offset from these.
     */
    private var downRawX = 0f
    private var downRawY = 0f
    private var startX = 0f
    private var startY = 0f
    private var dragging = false

    fun setFloatConfig(config: FloatConfig) {
        this.config = config
        val layoutId = config.getLayoutId()
        // A null or 0 layout id adds no content, and the invoke view is told only when content was
        // inflated.
        if (layoutId != null && layoutId != 0) {
            val content = LayoutInflater.from(context).inflate(layoutId, this, false)
            addView(content)
            config.getInvokeView()?.onViewReady(content)
        }
        config.setShow(true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The show animator needs the parent, so nothing runs when the parent is not a ViewGroup
        // or the config is not set yet.
        val parentView = parent as? ViewGroup ?: return
        if (::config.isInitialized) {
            config.getFloatAnimator()?.createShowAnimator(this, parentView, config.getSidePattern())?.start()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (placed || !::config.isInitialized) return
        placed = true
        val location = config.getLocationPair()
        // A (0, 0) location counts as none set and leaves the view where its layout put it.
        if (location != Pair(0, 0)) {
            moveTo(location.first.toFloat(), location.second.toFloat())
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Returning true takes the gesture from the children once it becomes a drag; before the
        // slop is passed, the children still get the events.
        if (!::config.isInitialized || !config.isDragEnable()) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> startTouch(ev)
            MotionEvent.ACTION_MOVE -> if (!dragging && movedPastSlop(ev)) dragging = true
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Without a config, or with dragging off, touches get the normal FrameLayout handling.
        if (!::config.isInitialized || !config.isDragEnable()) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> startTouch(event)
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && movedPastSlop(event)) dragging = true
                if (dragging) {
                    config.setDrag(true)
                    // The new position is the position at down plus the finger's offset. A view at
                    // x 100, with the finger moving from rawX 300 to 340, goes to x 140, then
                    // moveTo clamps it.
                    moveTo(startX + event.rawX - downRawX, startY + event.rawY - downRawY)
                    config.getFloatCallbacks()?.builder?.onTouch?.invoke(this, event)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // onTouchUp fires for both up and cancel, whether the view was dragged or not.
                config.getCallbacks()?.onTouchUp(this, event)
                if (dragging) {
                    dragging = false
                    config.setDrag(false)
                    settle()
                } else if (event.actionMasked == MotionEvent.ACTION_UP) {
                    performClick()
                }
            }
        }
        // Always consumes the event, so the later moves and the up keep coming to this view.
        return true
    }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    /** Shows the float again after it was hidden. */
    fun show() {
        visibility = View.VISIBLE
        if (::config.isInitialized) config.setShow(true)
    }

    /**
     * Takes the float away: runs the config's exit animation, if any, then removes it from its
     * parent and tells the callbacks that it is gone.
     */
    fun hide() {
        val parentView = parent as? ViewGroup
        if (::config.isInitialized) config.setShow(false)
        val animator = if (parentView != null && ::config.isInitialized) {
            config.getFloatAnimator()?.createHideAnimator(this, parentView, config.getSidePattern())
        } else null
        // Without an animator the view is removed at once; otherwise removal, and with it the
        // dismiss callbacks, waits for the animation to end.
        if (animator == null) {
            remove(parentView)
        } else {
            animator.addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    remove(parentView)
                }
            })
            animator.start()
        }
    }

    private fun remove(parentView: ViewGroup?) {
        // The dismiss callbacks fire even when there is no parent to remove the view from.
        parentView?.removeView(this)
        if (::config.isInitialized) {
            config.getCallbacks()?.dismiss()
            config.getFloatCallbacks()?.builder?.onDismiss?.invoke()
        }
    }

    private fun startTouch(event: MotionEvent) {
        downRawX = event.rawX
        downRawY = event.rawY
        startX = x
        startY = y
        dragging = false
        config.getCallbacks()?.onTouchDown(this, event)
    }

    private fun movedPastSlop(event: MotionEvent): Boolean =
        Math.abs(event.rawX - downRawX) > touchSlop || Math.abs(event.rawY - downRawY) > touchSlop

    /**
     * The farthest x that keeps the whole view inside the parent: parent width minus own width,
     * never below 0. A parent of 1080 and a view of 200 give 880; without a View parent it is 0.
     */
    private fun maxX(): Float = ((parent as? View)?.width ?: width).minus(width).coerceAtLeast(0).toFloat()

    private fun maxY(): Float = ((parent as? View)?.height ?: height).minus(height).coerceAtLeast(0).toFloat()

    /**
     * Every move goes through here, so the view never leaves the parent's bounds.
     */
    private fun moveTo(targetX: Float, targetY: Float) {
        x = targetX.coerceIn(0f, maxX())
        y = targetY.coerceIn(0f, maxY())
    }

    private fun settle() {
        var targetX = x
        var targetY = y
        when (config.getSidePattern()) {
            // Compares the view's center with the middle of its range of centers. With maxX 880
            // and width 200 that middle is 540, so a view at x 300 (center 400) goes to 0 and one
            // at x 500 (center 600) goes to 880.
            SidePattern.RESULT_HORIZONTAL -> targetX = if (x + width / 2f < (maxX() + width) / 2f) 0f else maxX()
            SidePattern.RESULT_SIDE -> {
                val toLeft = x
                val toRight = maxX() - x
                val toTop = y
                val toBottom = maxY() - y
                // Ties go to the first match in the order left, right, top, bottom. x 50, maxX
                // 880, y 400 and maxY 1500 give distances 50, 830, 400 and 1100, so the view moves
                // to x 0.
                when (minOf(minOf(toLeft, toRight), minOf(toTop, toBottom))) {
                    toLeft -> targetX = 0f
                    toRight -> targetX = maxX()
                    toTop -> targetY = 0f
                    else -> targetY = maxY()
                }
            }
            else -> Unit
        }
        // Animates only when the target differs from the current spot. Otherwise it sets the
        // position directly, which changes nothing for DEFAULT, and reports settled at once.
        if (config.isAnim() && (targetX != x || targetY != y)) {
            val fromX = x
            val fromY = y
            ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 200L
                addUpdateListener {
                    val f = it.animatedValue as Float
                    // Each frame moves a fraction f of the way from the release point to the
                    // target, still clamped by moveTo.
                    moveTo(fromX + (targetX - fromX) * f, fromY + (targetY - fromY) * f)
                }
                addListener(object : android.animation.AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: android.animation.Animator) = settled()
                })
                start()
            }
        } else {
            moveTo(targetX, targetY)
            settled()
        }
    }

    private fun settled() {
        // Writes the settled position back into the config, cut to whole pixels; this is the
        // location pair the first layout reads.
        config.setLocationPair(Pair(x.toInt(), y.toInt()))
        config.getFloatCallbacks()?.builder?.onCancel?.invoke(this)
    }
}
