/*
 * Draws a glow as a radial gradient that is clear in the middle and builds to full colour toward
 * the rim, then fades it in and out by animating the view's `alpha`. The shader is rebuilt from
 * the current size and colour whenever layout or size changes. `onDraw` squashes the canvas so the
 * circle becomes an ellipse shaped like the view. `startBreathing` builds one `ObjectAnimator`
 * lazily. `updatePendingCancel` requests a stop at the next repeat rather than at once, and
 * cancelling hides the view. Detaching cancels and discards the animator, so a later start builds
 * a new one.
 */
package com.tencent.ralroza.record.module.recording.ui.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.lordaren.base.util.ColorUtils2
import com.tencent.wesing.record.module.recording.ui.widget.PulseInterpolator
import kotlin.ranges.coerceAtLeast

/**
 * 风格类似“呼吸灯”的光圈渐变效果
 */
class BreathingAtmosphereView(context: Context, attributeSet: AttributeSet) : View(context, attributeSet) {

    private var animator: ObjectAnimator? = null
    /**
     * This is set only while the animator runs and is consumed at the next repeat; with a finite
     * repeat count the flag may never be read.
     */
    private var pendingCancel = false
    private val paint = Paint()
    private var shader: Shader? = null
    @ColorInt
    private var color = Color.parseColor("#FF4975")

    private var viewWidth = 0
    private var viewHeight = 0

    /**
     * These five positions pair one-to-one with the five colours from `buildColors`; the first two
     * are transparent, so the inner part up to 0.6 stays clear.
     */
    private val stops: FloatArray = floatArrayOf(0f, 0.6f, 0.8f, 1.2f, 1.3f)

    init {
        paint.color = color
        paint.style = Paint.Style.FILL
        alpha = 0f
    }

    fun updatePendingCancel() {
        animator?.takeIf { it.isRunning }?.let {
            pendingCancel = true
        }
    }

    private fun updateShader() {
        val w = viewWidth
        val h = viewHeight
        val maxValue = computeRadius(w, h)
        shader = RadialGradient(
            (w.toFloat() / 2),
            (h.toFloat() / 2),
            maxValue,
            buildColors(color),
            stops,
            Shader.TileMode.CLAMP
        )
    }

    private fun buildColors(color: Int): IntArray {
        return listOf(
            Color.TRANSPARENT,
            Color.TRANSPARENT,
            ColorUtils2.withAlpha(color, 0.4f),
            ColorUtils2.withAlpha(color, 0.8f),
            ColorUtils2.withAlpha(color, 1.0f)
        ).toIntArray()
    }

    private fun computeRadius(w: Int, h: Int): Float {
        // The integer product is taken before the float division. Example: w=400, h=300 gives
        // 400*3=1200, then 1200/4f=300f.
        return w.coerceAtLeast(h) * 3 / 4f
    }

    /**
     * While the animator is running, the call returns without effect. Once it exists, later calls
     * reuse its first duration and repeat count and ignore these arguments.
     */
    fun startBreathing(duration: Long = 2000, repeatCount: Int = ValueAnimator.INFINITE) {
        if (animator?.isRunning == true) {
            return
        }
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f)
            animator?.let {
                it.duration = duration
                it.interpolator = PulseInterpolator.DEFAULT
                it.repeatCount = repeatCount
                it.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        this@BreathingAtmosphereView.visibility = VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {
                        if (pendingCancel) {
                            it.cancel()
                            pendingCancel = false
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        this@BreathingAtmosphereView.visibility = GONE
                    }
                })
            }
        }

        // This clears a stale stop request so a restarted animation is not cancelled at its first
        // repeat.
        pendingCancel = false
        animator?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (animator?.isRunning == true) {
            animator?.cancel()
        }
        animator = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        setLayerType(LAYER_TYPE_HARDWARE, paint)
        val x = width / 2f
        val y = height / 2f
        val maxValue = computeRadius(width, height)
        paint.shader = shader
        canvas.save()
        // Example: a 400×200 view scales y by 0.5 about the centre, so the 300-radius circle
        // becomes a 300×150 ellipse.
        if (width > height) {
            canvas.scale(1f, height.toFloat() / width, x, y)
        } else if (height > width) {
            canvas.scale(width.toFloat() / height, 1f, x, y)
        }

        canvas.drawCircle(x, y, maxValue, paint)

        canvas.restore()
        paint.shader = null
    }

    /**
     * Both this method and `onSizeChanged` refresh the stored size and shader, so the gradient
     * follows whichever runs last.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        viewWidth = width
        viewHeight = height
        updateShader()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h
        updateShader()
    }

    /**
     * The shader is not rebuilt here; the new colour takes effect when the requested layout pass
     * calls `updateShader`.
     */
    fun setColorForShader(@ColorInt color: Int) {
        this.color = color
        requestLayout()
    }
}
