/*
 * Measures the text and checks whether its last line is cut off with an ellipsis. If it is, the
 * view switches to multiline text at the medium text size and measures again, so the reported size
 * fits the wrapped lines.
 */
package com.tencent.ralroza.lib_common_ui.widget.dialog.common

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.tencent.karaoke.R

class KaraDialogTitle @JvmOverloads  constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // If the last line is ellipsized, allow wrapping and fall back to the medium text size
        if (layout != null && layout.lineCount > 0 && layout.getEllipsisCount(layout.lineCount - 1) > 0) {
            setSingleLine(false)
            setMaxLines(100)

            // Reads the first attribute of the styleable from the theme's textAppearanceMedium
            // style, or from TextAppearance_Medium when the theme has none. A result of 0 leaves
            // the size unchanged, and the array is recycled after use.
            val array = context.obtainStyledAttributes(
                null, R.styleable.TextAppearance,
                android.R.attr.textAppearanceMedium, android.R.style.TextAppearance_Medium
            )
            val textSize: Int = array.getDimensionPixelSize(0, 0)
            if (textSize != 0) {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            }
            array.recycle()
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }

    }
}
