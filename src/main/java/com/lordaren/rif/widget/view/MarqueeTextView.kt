/*
 * Makes a TextView report focus from a settable flag instead of real focus.
 */
package com.lordaren.rif.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

class MarqueeTextView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr:Int = 0
): AppCompatTextView(context, attr, defStyleAttr) {
    private val _viewCache = mutableMapOf<Int, View?>()

    var focused: Boolean = false
        set(value) {
            field = value
            if (value) {
                requestFocus()
            } else {
                clearFocus()
            }
        }

    /**
     * Returns the flag, so TextView's marquee runs whenever focused is true.
     */
    override fun isFocused(): Boolean {
        return focused
    }
}
