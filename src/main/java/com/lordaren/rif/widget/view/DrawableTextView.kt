/*
 * Forces a TextView's compound drawables to a fixed pixel size read from the drawableWidth and
 * drawableHeight attributes. Both overrides set the bounds of each non-null drawable before
 * passing it to the superclass. A size is applied only when both dimensions are above zero;
 * otherwise setDrawableSize falls back to each drawable's intrinsic size. init re-applies the
 * current drawables once the size fields are loaded.
 */
package com.lordaren.rif.widget.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.IntRange
import androidx.appcompat.widget.AppCompatTextView
import com.tencent.karaoke.R
import logging2.AppLog

class DrawableTextView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attr, defStyleAttr) {

    private val _viewCache = mutableMapOf<Int, View?>()
    private var drawableWidth = 0
    private var drawableHeight = 0
    /**
     * Used only in the debug log, to tell instances apart.
     */
    private var alias: String? = null

    init {
        val ta = context.obtainStyledAttributes(attr, R.styleable.DrawableTextView)
        drawableWidth = ta.getDimensionPixelOffset(R.styleable.DrawableTextView_drawableWidth, 0)
        drawableHeight = ta.getDimensionPixelOffset(R.styleable.DrawableTextView_drawableHeight, 0)
        alias = ta.getString(R.styleable.DrawableTextView_alias)
        ta.recycle()

        // Drawables from XML were set while the superclass constructor ran and the size fields
        // were still zero; this call resizes them now.
        setDrawableSize(drawableWidth, drawableHeight)
    }

    companion object {
        const val TAG = "DrawableTextView"
    }

    /**
     * 设置 drawable 的大小
     * @param width Int 宽度，>=0
     * @param height Int 高度，>=0
     */
    fun setDrawableSize(@IntRange(from = 0) width: Int, @IntRange(from = 0) height: Int) {
        // Both values must be above zero for a fixed size; a single 0 reverts all four drawables
        // to their intrinsic bounds.
        AppLog.debug(TAG, "[setDrawableSize] alias:$alias, width:$width, height:$height")
        drawableWidth = width
        drawableHeight = height
        // Returned in the order left, top, right, bottom.
        val d = compoundDrawables
        if (drawableWidth > 0 && drawableHeight > 0) {
            // Goes through the override, which sets the new bounds.
            setCompoundDrawables(d[0], d[1], d[2], d[3])
        } else {
            setCompoundDrawablesWithIntrinsicBounds(d[0], d[1], d[2], d[3])
        }
    }

    /**
     * 将宽高更改为相同的宽高
     */
    override fun setCompoundDrawables(left: Drawable?, top: Drawable?, right: Drawable?, bottom: Drawable?) {
        // The same fixed size is used on every side; when the size is zero, bounds the caller set
        // are kept.
        if (drawableWidth > 0 && drawableHeight > 0) {
            left?.setBounds(0, 0, drawableWidth, drawableHeight)
            top?.setBounds(0, 0, drawableWidth, drawableHeight)
            right?.setBounds(0, 0, drawableWidth, drawableHeight)
            bottom?.setBounds(0, 0, drawableWidth, drawableHeight)
        }

        super.setCompoundDrawables(left, top, right, bottom)
    }

    /**
     * 将宽高更改为相同的宽高
     */
    override fun setCompoundDrawablesRelative(
        start: Drawable?,
        top: Drawable?,
        end: Drawable?,
        bottom: Drawable?
    ) {
        if (drawableWidth > 0 && drawableHeight > 0) {
            start?.setBounds(0, 0, drawableWidth, drawableHeight)
            top?.setBounds(0, 0, drawableWidth, drawableHeight)
            end?.setBounds(0, 0, drawableWidth, drawableHeight)
            bottom?.setBounds(0, 0, drawableWidth, drawableHeight)
        }
        super.setCompoundDrawablesRelative(start, top, end, bottom)
    }
}
