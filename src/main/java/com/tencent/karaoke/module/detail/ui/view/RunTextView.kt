/*
 * A text view that shows an integer and counts from the last target to a new one over one second
 * with a ValueAnimator. Each constructor sets the text to "0" and builds the same animator.
 * postValue animates to a new value, setValue jumps to it, and cancel detaches the animation for
 * good.
 */
package com.tencent.karaoke.module.detail.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class RunTextView : AppCompatTextView {

    /**
     * This is the target of the last postValue or setValue, not the number on screen in the middle
     * of an animation.
     */
    private var currentValue = 0

    private var mValueAnimator: ValueAnimator

    constructor(context: Context) : super(context) {
        text = 0.toString()
        mValueAnimator = ValueAnimator.ofInt(0, 0)
        mValueAnimator.duration = 1 * 1000L
        mValueAnimator.addUpdateListener {
            val i = it.getAnimatedValue() as Int
            // Negative values are never written, so animating to them leaves the last
            // shown number.
            if (i >= 0)
                text = i.toString()
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        text = 0.toString()
        mValueAnimator = ValueAnimator.ofInt(0, 0)
        mValueAnimator.duration = 1 * 1000L
        mValueAnimator.addUpdateListener {
            val i = it.getAnimatedValue() as Int
            if (i >= 0)
                text = i.toString()
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        text = 0.toString()
        mValueAnimator = ValueAnimator.ofInt(0, 0)
        mValueAnimator.duration = 1 * 1000L
        mValueAnimator.addUpdateListener {
            val i = it.getAnimatedValue() as Int
            if (i >= 0)
                text = i.toString()
        }
    }


    /**
     * Once the listeners are removed, later postValue calls never change the text. Only setValue
     * still does.
     */
    fun cancel() {
        mValueAnimator.removeAllUpdateListeners()
        mValueAnimator.cancel()
    }

    /**
     * From 3, postValue(10) counts 3 to 10. currentValue becomes 10 at once, so a second call
     * mid-run starts from 10, not from the number shown.
     */
    fun postValue(value: Int) {
        mValueAnimator.setIntValues(currentValue, value)
        mValueAnimator.start()
        currentValue = value
    }

    /**
     * This does not stop a running animation, which can overwrite the text on its next frame.
     */
    fun setValue(value: Int) {
        currentValue = value
        text = value.toString()
    }
}
