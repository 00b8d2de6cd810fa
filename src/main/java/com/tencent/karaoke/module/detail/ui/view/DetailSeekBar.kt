/*
 * A SeekBar with no thumb and no horizontal padding that draws a rounded bubble with the text
 * "progress / max" formatted as durations. The bubble slides along the bar in proportion to
 * progress and can be grabbed and dragged. onDraw computes bubbleRect and onTouchEvent reads it on
 * ACTION_DOWN, so a touch can hit the bubble only after it has been drawn at least once. While
 * dragging, each touch event is shifted by dragOffset before the SeekBar handles it, so progress
 * follows the bubble rather than the raw finger position. showProgressText and hideProgressText
 * only set a flag that onDraw reads.
 */
package com.tencent.karaoke.module.detail.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar
import com.tencent.karaoke.util.StringUtils
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import displayutil.DisplayUtil
import kotlin.math.roundToInt

class DetailSeekBar : AppCompatSeekBar {

    /**
     * Ranges 0 to 1 and maps onto paint alpha 0 to 255; for example 0.5 times 255 is 127.5, which
     * rounds to 128. The new value applies to both the bubble and the text, and invalidate redraws
     * the view with it.
     */
    var paintAlpha = 1f
        set(value) {
            field = value
            bubblePaint.alpha = value.times(255).roundToInt()
            textPaint.alpha = value.times(255).roundToInt()
            invalidate()
        }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    private val textPaint = TextPaint()
    private val bubblePaint = TextPaint()
    private val bubbleRect = RectF()

    private val textBounds = Rect()

    private var bubbleWidth = DisplayUtil.dipToPx(98f)
    private var bubbleHeight = DisplayUtil.dipToPx(28f)

    private val bubbleRadius = bubbleHeight / 2f

    private var isDragging = false
    private var dragOffset = 0
    private val isCompact = !RtlUtil.isLayoutRtl()
    private var showProgressText = false

    init {
        textPaint.run {
            isAntiAlias = true
            color = Color.parseColor("#FFFFFF")
            textSize = DisplayUtil.spToPxCurrent(12f).toFloat()
        }

        bubblePaint.run {
            isAntiAlias = true
            color = Color.parseColor("#F029292A")
            style = Paint.Style.FILL
        }

        // Start and end padding are zeroed so the track spans the full width, which the bubble
        // position and touch mapping depend on.
        setPaddingRelative(0, paddingTop, 0, paddingBottom)

        setThumb(null)

    }

    private fun getProgressText(): String {
        return StringUtils.formatDuration(progress) + " / " + StringUtils.formatDuration(max)
    }

    fun hideProgressText() {
        showProgressText = false
    }

    fun showProgressText() {
        showProgressText = true
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // When max is 0 the ratio is NaN or infinite, the check below fails, and nothing extra is
        // drawn.
        val progressRatio = progress.toFloat() / max
        if (!(progressRatio <= 1)) return // progress is invalid
        else if (!showProgressText) return

        val text = getProgressText()
        textPaint.getTextBounds(text, 0, text.length, textBounds)

        // The bubble is sized from the measured text each frame, so its width follows the text
        // length.
        bubbleWidth = textBounds.width() + DisplayUtil.dipToPx(32f)
        bubbleHeight = textBounds.height() + DisplayUtil.dipToPx(12f)

        // Scaling by width minus bubbleWidth keeps the bubble inside the view. For example, with
        // width 1000, bubbleWidth 200 and ratio 0.5, left is 400 and the bubble spans 400 to 600,
        // centred on the bar.
        bubbleRect.left = (width - bubbleWidth) * progressRatio

        bubbleRect.top = ((height - bubbleHeight) / 2).toFloat()
        bubbleRect.right = bubbleRect.left + bubbleWidth
        bubbleRect.bottom = bubbleRect.top + bubbleHeight

        canvas?.drawRoundRect(bubbleRect, bubbleRadius, bubbleRadius, bubblePaint)

        val textX = bubbleRect.left + (bubbleRect.width() - textBounds.width()) / 2
        // Places the text baseline so the measured text bounds are centred vertically in the view.
        val textY = (height - textBounds.height()) / 2f + textBounds.height()

        canvas?.drawText(text, textX, textY, textPaint)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        var newEvent = event

        if (event != null) {
            if (isDragging) {
                newEvent = MotionEvent.obtain(
                    event.downTime,
                    event.eventTime,
                    event.action,
                    event.x - dragOffset,
                    event.y,
                    event.metaState
                )
            }

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Recovers the ratio from the drawn bubble and finds the x the SeekBar would
                    // map to that progress. dragOffset is the finger's distance from that x. In
                    // the example above, ratio 0.5 gives bubbleX 500, and a touch at 450 gives an
                    // offset of -50, so the event is passed on with x 500 and progress does not
                    // jump.
                    if (bubbleRect.contains(event.x, event.y)) {
                        isDragging = true

                        val progressRatio = bubbleRect.left / (width - bubbleWidth)
                        val bubbleX = width * progressRatio
                        dragOffset = (event.x - bubbleX).toInt()
                    }
                    if (isDragging) {
                        newEvent = MotionEvent.obtain(
                            event.downTime,
                            event.eventTime,
                            event.action,
                            event.x - dragOffset,
                            event.y,
                            event.metaState
                        )
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Ends the drag so the next ACTION_DOWN outside the bubble is passed through
                    // unshifted.
                    isDragging = false
                }
            }
        }

        return super.onTouchEvent(newEvent)
    }
}
