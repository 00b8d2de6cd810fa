/*
 * Image view that shrinks bitmap drawables to fit the exact width and height declared in its
 * layout attributes. The constructor reads those limits, and both drawable setters pass any
 * BitmapDrawable through scaleBitmap, which keeps the aspect ratio and only ever scales down.
 */
package com.tencent.karaoke.common.performance.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import kotlin.math.max

class MiserImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : androidx.appcompat.widget.AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Pixel limits from the layout; a wrap or match side becomes Int.MAX_VALUE when the other side
     * is exact.
     */
    private var maxWidth: Int = 0
    private var maxHeight: Int = 0

    init {
        val array = context.obtainStyledAttributes(
            attrs, intArrayOf(android.R.attr.layout_width, android.R.attr.layout_height)
        )
        maxWidth = array.getLayoutDimension(array.getIndex(0), 0)
        maxHeight = array.getLayoutDimension(array.getIndex(1), 0)
        array.recycle()
        // When neither side is exact (both negative or zero), there is nothing to scale against,
        // so construction fails.
        if (maxHeight <= 0 && maxWidth <= 0) {
            throw IllegalArgumentException("MiserImageView 'layout_width' or 'layout_height' attribute should be defined and set exactly value")
        }
        // 如果某一边为wrap，置为无限大
        if (maxWidth * maxHeight < 0) {
            maxWidth = if (maxWidth < 0) Int.MAX_VALUE else maxWidth
            maxHeight = if (maxHeight < 0) Int.MAX_VALUE else maxHeight
        }
        // 设置bitmap
        background = background
        setImageDrawable(drawable)
    }

    companion object {

    }

    /**
     * 根据宽高限制压缩bitmap
     */
    private fun scaleBitmap(originBitmap: Bitmap): Bitmap {
        if (originBitmap.width > maxWidth || originBitmap.height > maxHeight) {
            // The larger ratio shrinks both sides until each fits; for example, 400x200 into
            // 100x100 gives ratios 4 and 2, so 4 is used, yielding 100x50.
            val ratio = max(originBitmap.width * 1.0f / maxWidth, originBitmap.height * 1.0f / maxHeight)
            return Bitmap.createScaledBitmap(
                originBitmap,
                (originBitmap.width / ratio).toInt(),
                (originBitmap.height / ratio).toInt(),
                false
            )
        }
        return originBitmap
    }

    override fun setBackgroundDrawable(drawable: Drawable?) {
        val requireChange =
            drawable is BitmapDrawable && maxWidth > 0 && maxHeight > 0
        val changeDrawable = if (requireChange) {
            val originBitmap = (drawable as BitmapDrawable).bitmap
            val targetBitmap = scaleBitmap(originBitmap)
            // A new drawable is wrapped only when scaling produced a different bitmap.
            if (targetBitmap != drawable.bitmap) BitmapDrawable(resources, targetBitmap) else drawable
        } else {
            drawable
        }
        super.setBackgroundDrawable(changeDrawable)
    }

    override fun setImageDrawable(drawable: Drawable?) {
        val requireChange =
            drawable is BitmapDrawable && maxWidth > 0 && maxHeight > 0
        val changeDrawable = if (requireChange) {
            val originBitmap = (drawable as BitmapDrawable).bitmap
            val targetBitmap = scaleBitmap(originBitmap)
            if (targetBitmap != drawable.bitmap) BitmapDrawable(resources, targetBitmap) else drawable
        } else {
            drawable
        }
        super.setImageDrawable(changeDrawable)
    }
}
