/*
 * Callback that puts a loaded drawable into a SpannableStringBuilder as a centred image span and
 * then shows the text. The drawable is sized 20dp square and covers exactly one character, the one
 * just after index.
 */
package com.ralroza.party.business.bottom.chatbox

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.TextView
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import app.richtext.CenteredImageSpan

private class SpanImageLoadedAction(
    private val drawable: Drawable?,
    private val index: Int,
    private val spanBuilder: SpannableStringBuilder,
    private val view: TextView?
) :
    () -> Unit {
    override fun invoke() {
        drawable?.setBounds(
            0,
            0,
            DisplayUtil.dipToPx(20f),
            DisplayUtil.dipToPx(20f)
        )
        // The span covers index+1 to index+2. For example, index 4 covers character 5 only.
        // index+2 must not exceed the builder's length, or setSpan throws
        // IndexOutOfBoundsException.
        spanBuilder.setSpan(
            CenteredImageSpan(drawable),
            index + 1,
            index + 2,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // With a null view, only the span is set and nothing is displayed.
        view?.apply {
            text = spanBuilder
            setTextColor(resources.getColor(R.color.white))
        }
    }
}
