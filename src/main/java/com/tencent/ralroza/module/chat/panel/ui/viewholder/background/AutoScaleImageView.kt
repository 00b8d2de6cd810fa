/*
 * Image view that clips itself to a rounded rectangle and stretches its drawable separately on
 * each axis: horizontally to a width from a caller-set function, vertically to the view height.
 * The stretch is recomputed whenever the size changes or a new drawable is set. The view also
 * mirrors itself in right-to-left layouts.
 */
package com.tencent.ralroza.module.chat.panel.ui.viewholder.background

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import displayutil.DisplayUtil

@SuppressLint("ObsoleteSdkInt")
class AutoScaleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {
    /**
     * Supplies the target drawable width in pixels. When this is unset or returns a negative
     * value, applyImageScale leaves the image matrix unchanged.
     */
    var fullWidthCalculator: (() -> Int)? = null

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline) {
                val switches17 = SwordSwitches.switches17
                if (switches17 != null && (switches17[68].toInt() shr 6 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf(view, outline), this, 38951).isSupported
                ) {
                    return
                }
                // Corners use a 16dp radius over the view's current bounds, and clipToOutline
                // below makes drawing follow this outline.
                outline.setRoundRect(
                    0, 0, this@AutoScaleImageView.width, this@AutoScaleImageView.height, DisplayUtil.dipToPx(16f).toFloat()
                )
            }
        }
        clipToOutline = true
    }

    /**
     * Builds a matrix with separate x and y factors. For example, a 100x50 drawable with fullWidth
     * 300 and h 100 gets an x scale of 3 and a y scale of 2.
     */
    fun applyImageScale(
        w: Int = width,
        h: Int = height,
    ) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[73].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(w, h), this, 38992).isSupported
        ) {
            return
        }
        val drawable = drawable ?: return
        if (w < 0 || h < 0) {
            return
        }

        val drawableHeight = drawable.intrinsicHeight
        val drawableWidth = drawable.intrinsicWidth
        // A zero or negative intrinsic size, as reported by drawables with no fixed size, cannot
        // be divided by, so the scale is skipped.
        if (w < 0 || h < 0 || drawableWidth <= 0 || drawableHeight <= 0) {
            return
        }
        (fullWidthCalculator?.invoke() ?: -1).takeIf { fullWidth ->
            fullWidth >= 0
        }?.let { fullWidth ->
            // 宽度缩放到计算出的完整宽度，高度缩放到控件高度
            val matrix = imageMatrix.apply {
                // reset clears the earlier scale so factors don't pile up over repeated calls.
                reset()
                postScale(fullWidth.toFloat() / drawableWidth, h.toFloat() / drawableHeight)
            }
            imageMatrix = matrix
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[71].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(w, h, oldw, oldh), this, 38973).isSupported
        ) {
            return
        }
        super.onSizeChanged(w, h, oldw, oldh)
        // Reapplies with the new size, because a drawable set before layout was scaled against the
        // old width and height, which may have been 0.
        applyImageScale(w, h)
    }

    override fun setImageDrawable(drawable: Drawable?) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[72].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(drawable, this, 38981).isSupported
        ) {
            return
        }
        super.setImageDrawable(drawable)
        applyImageScale()
        // Flips the view horizontally in RTL layouts, mirroring the stretched image. This is set
        // again with every new drawable.
        scaleX = if (RtlUtil.isLayoutRtl()) -1f else 1f
    }
}
