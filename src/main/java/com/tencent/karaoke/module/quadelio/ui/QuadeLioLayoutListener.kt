package com.tencent.karaoke.module.quadelio.ui

import android.view.View

/**
 * Notified when the gift panel hides and when its left, top, right and bottom bounds change.
 */
interface QuadeLioLayoutListener {
    fun onHide()

    fun onBoundsChanged(l: Int, t: Int, r: Int, b: Int)

    fun getIconView(): View?

    fun getIconWrapView(): View?

    /** The combo progress bar's maximum and current value. */
    fun setProcessMax(mAxLong: Long)

    fun setProgress(progressLong: Long)

    fun setBatterClickListener(listener: (View) -> Unit)

    fun setBatterIconClickListener(listener: (View) -> Unit)

    fun setProcessColor(color: String)

    fun setShowOrGone(isVisible: Boolean)
}
