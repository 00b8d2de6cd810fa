/*
 * A seek bar that hides the normal thumb and draws a rounded label showing the elapsed and total
 * time instead. The label slides along the bar in proportion to progress / max. The end padding is
 * kept equal to the label width, so the label's left edge and the track cover the same span.
 * onTouchEvent shifts drags that start on the label so they follow the label's left edge, and it
 * reports a tap on the label through ThumbClickListener. In the styled mode, the label also holds
 * a play or pause icon. onOneMixOpen runs a gradient strip sweep, then a fade, and then fills the
 * label with a gradient.
 */
package com.tencent.ralroza.record.module.publish.ui.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatSeekBar
import com.tencent.karaoke.util.StringUtil
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import app.audio.GlobalRuntime
import app.torlalin.ThreadUtils2

class PreviewPlaySeekBar : AppCompatSeekBar {
    private var thumbClickListener: ThumbClickListener? = null

    /**
     * Chooses between the two drawing branches in onDraw. Only setABTestStyle changes it.
     */
    private var isABTestStyle = false
    private var isOneMixOpen = false
    /**
     * Set only once the width sweep in onOneMixOpen has finished, so the label's gradient fill
     * appears after the strip has crossed the view.
     */
    private var isGradientActive = false

    private var textPaint: TextPaint
    private var progressPaint: TextPaint
    private var gradientTextPaint: TextPaint
    private var strokePaint: TextPaint
    private var iconPaint: Paint
    private val oneMixPaint: Paint = Paint()
    private val progressRect = RectF()
    private val textBounds = Rect()
    private val iconRect = RectF()
    private val iconSrcRect = Rect()
    private val oneMixRect: Rect = Rect()

    /**
     * Serves as both the label width and the end padding, so the track is shortened by exactly the
     * space the label needs. onDraw recomputes it from the current text on every draw.
     */
    private var progressWidth = DisplayUtil.dipToPx(98f)
    private var progressHeight = DisplayUtil.dipToPx(28f)

    private val gap = DisplayUtil.dipToPx(4f)
    private val iconHeight = DisplayUtil.dipToPx(16f)
    private val iconWidth = DisplayUtil.dipToPx(16f)
    /**
     * Half the height gives fully rounded ends. Only the styled branch of onDraw recomputes it.
     * The plain branch keeps whatever value was last set.
     */
    private var cornerRadius = progressHeight / 2f

    // 非 RTL 布局时为 true：图标在左，文字在右
    private val isRtl: Boolean = !RtlUtil.isLayoutRtl()

    // 图标资源ID
    private val playIconRes: Int = R.drawable.preview_progress_play
    private val pauseIconRes: Int = R.drawable.preview_progress_pause

    private var iconBitmap: Bitmap? = null

    /**
     * The initial shader spans zero width because progressRect is still empty. onDraw rebuilds it
     * over the label's current left and right before each gradient draw.
     */
    private var progressGradient = LinearGradient(
        progressRect.left, 0f, progressRect.right, 0f,
        GlobalRuntime.getResources3().getColor(R.color.onemix_start_color),
        GlobalRuntime.getResources3().getColor(R.color.onemix_end_color),
        Shader.TileMode.CLAMP
    )

    /**
     * Touch state shared between the events of one gesture. isDragging and isThumbPressed are
     * cleared on up and cancel. touchOffsetX is where the finger grabbed the label, measured from
     * the label's left edge.
     */
    private var isDragging = false
    private var lastTouchX = 0f
    private var isThumbPressed = false
    private var touchOffsetX: Float = 0f

    /**
     * onOneMixOpen rebuilds this with the width at that moment, so the strip's colours run across
     * the whole view.
     */
    private var oneMixGradient = LinearGradient(
        0f, 0f,
        width.toFloat(), 0f,
        GlobalRuntime.getResources3().getColor(R.color.onemix_start_color),
        GlobalRuntime.getResources3().getColor(R.color.onemix_end_color),
        Shader.TileMode.CLAMP
    )

    private var widthAnimator: ValueAnimator? = null
    private var alphaAnimator: ValueAnimator? = null
    private var fadeAnimator: ValueAnimator? = null

    /**
     * Drives the strip's alpha from 255 down to 0 after the sweep. The lazy listener is created
     * once and reused by every fade animator.
     */
    private val fadeAnimatorUpdateListener by lazy {
        ValueAnimator.AnimatorUpdateListener { animation ->
            oneMixPaint.alpha = animation.animatedValue as Int
            invalidate()
        }
    }

    /**
     * Grows the strip's right edge from 0 to the view width. onDraw reads oneMixRect.right on the
     * next frame.
     */
    private val widthAnimatorUpdateListener by lazy {
        ValueAnimator.AnimatorUpdateListener { animation ->
            val progress = animation.animatedValue as Int
            oneMixRect.right = progress
            invalidate()
        }
    }

    /**
     * Raises the gradient label's alpha from 125 to 255, so the gradient fill fades in over the
     * plain fill.
     */
    private val alphaAnimatorUpdateListener by lazy {
        ValueAnimator.AnimatorUpdateListener { animation ->
            gradientTextPaint.alpha = animation.animatedValue as Int
            invalidate()
        }
    }

    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * Both constructors run the same setup. The end padding starts at the 98dp default until the
     * first draw measures the text.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        textPaint = TextPaint().apply {
            isAntiAlias = true
            color = Color.parseColor("#FFFFFF")
            textSize = DisplayUtil.dipToPx(12f).toFloat()
        }
        progressPaint = TextPaint().apply {
            isAntiAlias = true
            color = Color.parseColor("#F02A2D55")
            style = Paint.Style.FILL
        }
        gradientTextPaint = TextPaint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            strokeWidth = 1f
        }
        strokePaint = TextPaint().apply {
            isAntiAlias = true
            color = Color.parseColor("#4Dffffff")
            strokeWidth = 1f
            style = Paint.Style.STROKE
        }
        oneMixPaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }
        setPaddingRelative(0, paddingTop, progressWidth, paddingBottom)
        iconPaint = Paint().apply {
            isAntiAlias = true
            color = Color.WHITE
        }
        // The view starts with the pause icon. showPlayIcon and showPauseIcon swap it later.
        val iconDrawable = BitmapFactory.decodeResource(
            GlobalRuntime.getResources3(),
            pauseIconRes
        )
        iconBitmap = scaleIcon(iconDrawable)
        // The source rect is iconWidth by iconHeight, the same size scaleIcon produces, so
        // drawBitmap uses the whole scaled bitmap.
        iconSrcRect.left = 0
        iconSrcRect.top = 0
        iconSrcRect.right = iconWidth
        iconSrcRect.bottom = iconHeight
        // Removes the standard thumb. The label drawn in onDraw takes its place and is the touch
        // target.
        setThumb(null)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        textPaint = TextPaint().apply {
            isAntiAlias = true
            color = Color.parseColor("#FFFFFF")
            textSize = DisplayUtil.dipToPx(12f).toFloat()
        }
        progressPaint = TextPaint().apply {
            isAntiAlias = true
            color = Color.parseColor("#F02A2D55")
            style = Paint.Style.FILL
        }
        gradientTextPaint = TextPaint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            strokeWidth = 1f
        }
        strokePaint = TextPaint().apply {
            isAntiAlias = true
            color = Color.parseColor("#4Dffffff")
            strokeWidth = 1f
            style = Paint.Style.STROKE
        }
        oneMixPaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }
        setPaddingRelative(0, paddingTop, progressWidth, paddingBottom)
        iconPaint = Paint().apply {
            isAntiAlias = true
            color = Color.WHITE
        }
        val iconDrawable = BitmapFactory.decodeResource(
            GlobalRuntime.getResources3(),
            pauseIconRes
        )
        iconBitmap = scaleIcon(iconDrawable)
        iconSrcRect.left = 0
        iconSrcRect.top = 0
        iconSrcRect.right = iconWidth
        iconSrcRect.bottom = iconHeight
        setThumb(null)
    }

    private var animatorSet: AnimatorSet = AnimatorSet()

    /**
     * Formats both progress and max with StringUtil.formatDuration. onDraw measures this string
     * each frame to size the label.
     */
    private fun getProgressText(): String {
        return "${StringUtil.formatDuration(progress)} / ${StringUtil.formatDuration(max)}"
    }

    /**
     * Opening builds a new sequence: the strip sweeps across the view, then the label's gradient
     * alpha rises. When the sweep ends, a separate 300ms fade hides the strip and then resets it.
     * Closing cancels the set if it is running, restores the default progress drawable and turns
     * off the gradient fill.
     */
    fun onOneMixOpen(isOpen: Boolean) {
        isOneMixOpen = isOpen

        if (isOpen) {
            widthAnimator = ValueAnimator.ofInt(0, width)
            widthAnimator?.addUpdateListener(widthAnimatorUpdateListener)

            widthAnimator?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                // Runs once the strip reaches full width. It starts the fade and switches on the
                // gradient fill together, so the label picks up the gradient while the strip
                // disappears.
                override fun onAnimationEnd(animator: Animator) {
                    ThreadUtils2.runOnMainThread {
                        fadeAnimator = ValueAnimator.ofInt(255, 0).apply {
                            addUpdateListener(fadeAnimatorUpdateListener)
                            addListener(object : Animator.AnimatorListener {
                                override fun onAnimationStart(animation: Animator) {}
                                override fun onAnimationEnd(animation: Animator) {
                                    ThreadUtils2.runOnMainThread {
                                        // Puts the strip back to zero width and full alpha. The
                                        // next open then starts from an empty, opaque strip.
                                        oneMixRect.right = 0
                                        oneMixPaint.alpha = 255
                                        invalidate()
                                    }
                                }

                                override fun onAnimationCancel(animation: Animator) {}
                                override fun onAnimationRepeat(animation: Animator) {}
                            })
                            duration = 300
                        }
                        fadeAnimator?.start()

                        isGradientActive = true
                        progressDrawable =
                            GlobalRuntime.getResources3()
                                .getDrawable(R.drawable.progress_drawable_gradient_onemix)
                        invalidate()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })

            // Runs after widthAnimator because of playSequentially below. It reuses the same lazy
            // update listener each time.
            alphaAnimator = ValueAnimator.ofInt(125, 255).apply {
                addUpdateListener(alphaAnimatorUpdateListener)
            }

            // A fresh set is made on each open, so the cancel in the close branch acts on the
            // latest run.
            animatorSet = AnimatorSet()
            animatorSet.apply {
                // A duration set on an AnimatorSet applies to each child. Each step therefore
                // takes 300ms, about 600ms in total.
                duration = 300
                playSequentially(widthAnimator, alphaAnimator)
            }

            oneMixGradient = LinearGradient(
                0f, 0f,
                width.toFloat(), 0f,
                GlobalRuntime.getResources3().getColor(R.color.onemix_start_color),
                GlobalRuntime.getResources3().getColor(R.color.onemix_end_color),
                Shader.TileMode.CLAMP
            )
            oneMixPaint.shader = oneMixGradient
            animatorSet.start()
        } else {
            if (animatorSet.isRunning) {
                animatorSet.cancel()
            }
            isGradientActive = false
            progressDrawable =
                GlobalRuntime.getResources3().getDrawable(R.drawable.progress_drawable_gradient_new)
            invalidate()
        }
    }

    /**
     * Decodes and scales the resource again on each call, then redraws so the new icon shows at
     * once.
     */
    fun showPlayIcon() {
        val iconDrawable = BitmapFactory.decodeResource(
            GlobalRuntime.getResources3(),
            playIconRes
        )
        iconBitmap = scaleIcon(iconDrawable)
        invalidate()
    }

    fun showPauseIcon() {
        val iconDrawable = BitmapFactory.decodeResource(
            GlobalRuntime.getResources3(),
            pauseIconRes
        )
        iconBitmap = scaleIcon(iconDrawable)
        invalidate()
    }

    /**
     * Posts to the main thread, because the animators and their listeners are used there.
     * Cancelling first stops any further updates. Removing the listeners then drops the view
     * references they hold.
     */
    fun release() {
        ThreadUtils2.runOnMainThread {
            widthAnimator?.apply {
                cancel()
                removeAllListeners()
                removeAllUpdateListeners()
            }
            alphaAnimator?.apply {
                cancel()
                removeAllUpdateListeners()
            }
            fadeAnimator?.apply {
                cancel()
                removeAllListeners()
                removeAllUpdateListeners()
            }
        }
    }

    /**
     * Nothing beyond the base seek bar is drawn when scale is above 1 or not a number. For
     * example, max 0 with progress 0 gives 0/0 = NaN, and NaN <= 1 is false.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val scale: Float = progress.toFloat() / max

        if (scale <= 1) {
            if (isABTestStyle) {
                val text = getProgressText()
                textPaint.getTextBounds(text, 0, text.length, textBounds)
                // Example: with text 80px wide, 32dp of side space, a 16dp icon and a 4dp gap, the
                // label is 80px plus 52dp wide.
                progressWidth =
                    (textBounds.width() + DisplayUtil.dipToPx(32f) + iconSrcRect.width() + gap)
                // Padding is reset only when the width changes, because setPaddingRelative
                // triggers a new layout.
                if (paddingEnd != progressWidth) setPaddingRelative(paddingStart, paddingTop, progressWidth, paddingBottom)
                progressHeight = iconHeight + DisplayUtil.dipToPx(14f)
                cornerRadius = progressHeight / 2f
                // Example: with width 400, label width 100 and scale 0.5, the left edge is 150 and
                // the right edge is 250. At scale 1 the right edge meets the view's right edge.
                progressRect.left = (width - progressWidth) * scale
                progressRect.top = ((height - progressHeight) / 2).toFloat()
                progressRect.right = progressRect.left + progressWidth
                progressRect.bottom = progressRect.top + progressHeight

                if (isOneMixOpen) {
                    oneMixRect.left = 0
                    // A 2dp strip whose bottom sits at half the label height, measured from the
                    // top of the view rather than from progressRect.top.
                    oneMixRect.top =
                        (progressHeight / 2) - DisplayUtil.dipToPx(2f)
                    oneMixRect.bottom =
                        (progressHeight / 2)
                    canvas?.drawRect(oneMixRect, oneMixPaint)
                }

                // Opaque fill first, then the gradient paint over it. While the alpha animator is
                // below 255, the base colour shows through.
                if (isOneMixOpen && isGradientActive) {
                    progressGradient = LinearGradient(
                        progressRect.left, 0f, progressRect.right, 0f,
                        GlobalRuntime.getResources3().getColor(R.color.onemix_start_color),
                        GlobalRuntime.getResources3().getColor(R.color.onemix_end_color),
                        Shader.TileMode.CLAMP
                    )
                    gradientTextPaint.shader = progressGradient

                    canvas?.drawRoundRect(
                        progressRect,
                        cornerRadius,
                        cornerRadius,
                        progressPaint
                    )
                    canvas?.drawRoundRect(
                        progressRect,
                        cornerRadius,
                        cornerRadius,
                        gradientTextPaint
                    )
                } else {
                    // Without the gradient, a fill plus a thin translucent white outline is drawn.
                    canvas?.drawRoundRect(
                        progressRect,
                        cornerRadius,
                        cornerRadius,
                        progressPaint
                    )
                    canvas?.drawRoundRect(
                        progressRect,
                        cornerRadius,
                        cornerRadius,
                        strokePaint
                    )
                }

                val x: Float
                val y: Float

                // Following that flag, the icon sits 16dp inside the label's left edge and the
                // text begins after it plus the gap. Otherwise the icon sits 16dp inside the right
                // edge and the text starts 16dp from the left.
                if (isRtl) {
                    iconRect.left = progressRect.left + DisplayUtil.dipToPx(16f)
                    iconRect.right = progressRect.left + DisplayUtil.dipToPx(16f) + iconSrcRect.width()
                    // The icon is centred within progressHeight measured from the view's top, the
                    // same reference the strip uses.
                    iconRect.top = (progressHeight / 2 - iconSrcRect.height() / 2).toFloat()
                    iconRect.bottom = (progressHeight / 2 - iconSrcRect.height() / 2 + iconSrcRect.height()).toFloat()
                    iconBitmap?.let { bitmap ->
                        canvas?.drawBitmap(bitmap, iconSrcRect, iconRect, iconPaint)
                    }

                    x = iconRect.right + gap
                    // The baseline sits at the text height plus half the spare height. This
                    // roughly centres the text bounds vertically within progressHeight.
                    y = textBounds.height() + (progressHeight - textBounds.height()) / 2f
                } else {
                    iconRect.left = progressRect.right - DisplayUtil.dipToPx(16f) - iconSrcRect.width()
                    iconRect.right = progressRect.right - DisplayUtil.dipToPx(16f)
                    iconRect.top = (progressHeight / 2 - iconSrcRect.height() / 2).toFloat()
                    iconRect.bottom = (progressHeight / 2 - iconSrcRect.height() / 2 + iconSrcRect.height()).toFloat()
                    iconBitmap?.let { bitmap ->
                        canvas?.drawBitmap(bitmap, iconSrcRect, iconRect, iconPaint)
                    }

                    x = progressRect.left + DisplayUtil.dipToPx(16f)
                    y = textBounds.height() + (progressHeight - textBounds.height()) / 2f
                }

                canvas?.drawText(text, x, y, textPaint)
            } else {
                val text = getProgressText()
                textPaint.getTextBounds(text, 0, text.length, textBounds)

                // The plain label has no icon: 32dp of side space plus the text, and 12dp of
                // height beyond the text. cornerRadius is not updated in this branch.
                progressWidth = (textBounds.width() + DisplayUtil.dipToPx(32f))
                if (paddingEnd != progressWidth) setPaddingRelative(paddingStart, paddingTop, progressWidth, paddingBottom)
                progressHeight = (textBounds.height() + DisplayUtil.dipToPx(12f))
                progressRect.left = (width - progressWidth) * scale
                progressRect.top = ((height - progressHeight) / 2).toFloat()
                progressRect.right = progressRect.left + progressWidth
                progressRect.bottom = progressRect.top + progressHeight
                canvas?.drawRoundRect(
                    progressRect,
                    cornerRadius,
                    cornerRadius,
                    progressPaint
                )

                val x: Float =
                    (progressRect.left + (progressRect.width() - textBounds.width()) / 2)
                // The baseline is centred on the whole view height here, not on progressHeight.
                // The text is centred horizontally inside the label.
                val y = textBounds.height() + ((height - textBounds.height()) / 2f)
                canvas?.drawText(text, x, y, textPaint)
            }
        }
    }

    /**
     * Events are passed to the base seek bar with x reduced by touchOffsetX during a drag. The
     * base then places progress where the label's left edge now is, since the track spans the same
     * width the left edge moves over. Example: label left 100, down at 130 gives an offset of 30.
     * Moving to 180 then sends 150.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        var adjustedEvent = event

        event?.let {
            // This shifts moves and the final up of an active drag. The shift uses the offset set
            // by the earlier down.
            if (isDragging) {
                adjustedEvent = MotionEvent.obtain(
                    it.downTime,
                    it.eventTime,
                    it.action,
                    it.x - touchOffsetX,
                    it.y,
                    it.metaState
                )
            }

            when (it.action) {
                MotionEvent.ACTION_DOWN -> {
                    // A down counts only when it is inside the label as last drawn. A down
                    // elsewhere is passed through unchanged, and the base seek bar jumps to it as
                    // usual.
                    isThumbPressed = progressRect.contains(it.x, it.y)
                    if (isThumbPressed) {
                        isDragging = true
                        touchOffsetX = it.x - progressRect.left
                    }
                    adjustedEvent = if (isDragging) {
                        MotionEvent.obtain(
                            it.downTime, it.eventTime, it.action,
                            it.x - touchOffsetX, it.y, it.metaState
                        )
                    } else {
                        it
                    }
                    // Stores the adjusted x, which is what the up event is compared against. With
                    // no movement, both equal the label's left edge.
                    lastTouchX = adjustedEvent?.x ?: 0f
                }
                MotionEvent.ACTION_UP -> {
                    // The drag flag is cleared here, but this up event was already shifted above,
                    // so the base sees it in the same coordinates as the drag.
                    isDragging = false
                    // A tap is an up at the same adjusted x as the down on the label. Any movement
                    // makes it a drag. The seek bar still receives this up so it ends tracking,
                    // and then the tap is reported.
                    if (lastTouchX == adjustedEvent?.x && isThumbPressed) {
                        isThumbPressed = false
                        super.onTouchEvent(adjustedEvent)
                        thumbClickListener?.onThumbClick()
                        return true
                    }
                    isThumbPressed = false
                }
                // A cancelled gesture never reports a tap and leaves no drag running for the next
                // gesture.
                MotionEvent.ACTION_CANCEL -> {
                    isDragging = false
                    isThumbPressed = false
                }
            }
        }
        // The shifted copy is passed during a drag, and the original event otherwise.
        return super.onTouchEvent(adjustedEvent)
    }

    interface ThumbClickListener {
        fun onThumbClick()
    }

    /**
     * Returns a copy scaled to exactly iconWidth by iconHeight. It returns null for an empty
     * bitmap, and onDraw then skips the icon.
     */
    fun scaleIcon(originalIcon: Bitmap): Bitmap? {
        return if (originalIcon.width > 0 && originalIcon.height > 0) {
            val matrix = Matrix()
            matrix.postScale(
                iconWidth.toFloat() / originalIcon.width,
                iconHeight.toFloat() / originalIcon.height
            )
            Bitmap.createBitmap(
                originalIcon, 0, 0,
                originalIcon.width, originalIcon.height,
                matrix, false
            )
        } else {
            null
        }
    }

    /**
     * Passing true switches to the darker fill, the default progress drawable and bold text.
     * Passing false only clears the flag, so the colour, drawable and typeface set earlier remain.
     */
    fun setABTestStyle(isABTest: Boolean) {
        isABTestStyle = isABTest
        if (isABTestStyle) {
            progressPaint.color = Color.parseColor("#ff303037")
            progressDrawable =
                GlobalRuntime.getResources3()
                    .getDrawable(R.drawable.progress_drawable_gradient_new)
            textPaint.setTypeface(Typeface.DEFAULT_BOLD)
        }
        invalidate()
    }

    /**
     * Only one listener is kept. A later call replaces the earlier one.
     */
    fun setOnThumbClickListener(listener: ThumbClickListener) {
        thumbClickListener = listener
    }
}
