package com.tencent.wesing.pickphoto.multipick.photo.mojitoview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import app.layout.MojitoEnterData
import app.layout.MojitoViewListener
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * The container of a photo or video preview that is dragged down to close: it holds the preview's
 * content and tells its listener when it is attached, moved and released.
 *
 * putData grows the drag container from the origin rectangle of the tapped thumbnail to the whole
 * view, then reports onViewAttached. A downward drag moves and shrinks the drag container and fades
 * the black backdrop (onViewMoved); letting go past a sixth of the height closes the preview, and
 * letting go earlier puts it back (onTouchEnabledChanged tells which). exit() shrinks the drag
 * container back into the origin rectangle and reports onViewReleased.
 */
class MojitoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var listener: MojitoViewListener? = null
    private var dragContainer: View? = null
    private var enterData: MojitoEnterData? = null
    private var viewWidth = 0
    private var viewHeight = 0
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var dragging = false
    private var animating = false
    private var exiting = false

    init {
        setBackgroundColor(Color.BLACK)
    }

    fun setOnMojitoViewCallback(listener: MojitoViewListener?) {
        this.listener = listener
    }

    /** Shows content, and moves the view inside it that has dragContainerId (or content itself). */
    fun setContentLayout(content: View, dragContainerId: Int) {
        removeAllViews()
        addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        dragContainer = content.findViewById(dragContainerId) ?: content
    }

    /**
     * Starts the enter animation from the thumbnail's rectangle (in screen coordinates, the title
     * bar's height above the preview taken off its top) to the full width and height given.
     */
    fun putData(titleHeight: Int, data: MojitoEnterData, width: Int, height: Int) {
        enterData = data.copy(originTop = data.originTop - titleHeight)
        viewWidth = width
        viewHeight = height
        val target = dragContainer
        if (target != null && width > 0 && height > 0 && data.originWidth > 0) {
            // The preview starts where the thumbnail is and grows to the full view.
            target.pivotX = 0f
            target.pivotY = 0f
            target.scaleX = data.originWidth.toFloat() / width
            target.scaleY = data.originHeight.toFloat() / height
            target.translationX = data.originLeft.toFloat()
            target.translationY = (data.originTop - titleHeight).toFloat()
            background?.alpha = 0
        }
        animateTo(true) {
            listener?.onViewAttached(this)
        }
    }

    /** Shrinks the preview back into the thumbnail's rectangle, then reports onViewReleased. */
    fun exit() {
        if (exiting) {
            return
        }
        exiting = true
        animateTo(false) {
            listener?.onViewReleased()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (animating || exiting) {
            return true
        }
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.rawX
                downY = ev.rawY
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dy = ev.rawY - downY
                if (dy > touchSlop && dy > abs(ev.rawX - downX)) {
                    dragging = true
                    return true
                }
            }
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (animating || exiting) {
            return true
        }
        val target = dragContainer ?: return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downX
                val dy = max(0f, event.rawY - downY)
                dragging = true
                val fullHeight = if (height > 0) height else viewHeight
                val progress = if (fullHeight > 0) min(1f, dy / fullHeight) else 0f
                val scale = 1f - progress / 2
                // Scaled from the top left corner (as the enter and exit animations are), and moved
                // so that the shrinking preview stays centred under the finger.
                target.pivotX = 0f
                target.pivotY = 0f
                target.translationX = dx + target.width * (1f - scale) / 2
                target.translationY = dy + target.height * (1f - scale) / 2
                target.scaleX = scale
                target.scaleY = scale
                background?.alpha = ((1f - progress) * 255).toInt()
                listener?.onViewMoved(this, progress, dy)
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (!dragging) {
                    return true
                }
                dragging = false
                val fullHeight = if (height > 0) height else viewHeight
                if (fullHeight > 0 && event.rawY - downY > fullHeight / 6f) {
                    listener?.onTouchEnabledChanged(false, true)
                    exit()
                } else {
                    listener?.onTouchEnabledChanged(true, false)
                    animateTo(true) {}
                }
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Animates the drag container from where it is now to the full view (full) or into the
     * thumbnail's rectangle, then runs end.
     */
    private fun animateTo(full: Boolean, end: () -> Unit) {
        val target = dragContainer
        val data = enterData
        if (target == null || data == null || viewWidth == 0 || viewHeight == 0 || data.originWidth == 0) {
            end()
            return
        }
        target.pivotX = 0f
        target.pivotY = 0f
        val fromScaleX = target.scaleX
        val fromScaleY = target.scaleY
        val fromX = target.translationX
        val fromY = target.translationY
        val fromAlpha = background?.alpha ?: 255
        val toScaleX = if (full) 1f else data.originWidth.toFloat() / viewWidth
        val toScaleY = if (full) 1f else data.originHeight.toFloat() / viewHeight
        val toX = if (full) 0f else data.originLeft.toFloat()
        val toY = if (full) 0f else data.originTop.toFloat()
        val toAlpha = if (full) 255 else 0
        animating = true
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = DURATION
            addUpdateListener {
                val t = it.animatedValue as Float
                target.scaleX = fromScaleX + (toScaleX - fromScaleX) * t
                target.scaleY = fromScaleY + (toScaleY - fromScaleY) * t
                target.translationX = fromX + (toX - fromX) * t
                target.translationY = fromY + (toY - fromY) * t
                background?.alpha = (fromAlpha + (toAlpha - fromAlpha) * t).toInt()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    animating = false
                    end()
                }
            })
            start()
        }
    }

    private companion object {
        const val DURATION = 250L
    }
}
