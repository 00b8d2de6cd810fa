package com.tencent.karaoke.module.feeds.item.content.card

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A label of the feed card that grows from no width to the width of its text and shrinks back,
 * so that a button can show its text only for a while.
 */
class WidthAnimationTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var animator: ValueAnimator? = null

    /** Sets the width at once, stopping a running animation; 0 collapses the label. */
    fun setExpandWidth(width: Int) {
        animator?.cancel()
        applyWidth(width)
    }

    /** After delay ms, grows to the width of the text in duration ms. */
    fun startExpandAnimation(delay: Long, duration: Long) {
        animateTo(textWidth(), delay, duration)
    }

    /** After delay ms, shrinks to no width in duration ms. */
    fun collapse(delay: Long, duration: Long) {
        animateTo(0, delay, duration)
    }

    private fun textWidth(): Int =
        (paint.measureText(text?.toString() ?: "") + compoundPaddingLeft + compoundPaddingRight).toInt()

    private fun animateTo(target: Int, delay: Long, duration: Long) {
        animator?.cancel()
        val from = layoutParams?.width?.takeIf { it >= 0 } ?: width
        animator = ValueAnimator.ofInt(from, target).apply {
            startDelay = delay
            this.duration = duration
            addUpdateListener { applyWidth(it.animatedValue as Int) }
            start()
        }
    }

    private fun applyWidth(width: Int) {
        val params = layoutParams ?: return
        params.width = width
        layoutParams = params
    }
}
