/*
 * Fills the view with a solid colour and cuts a transparent circular notch into it, centred
 * vertically and touching the right edge in LTR or the left edge in RTL.
 */
package com.tencent.ralroza.record.module.recording.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.belrinor.singpal.R

class GapView(
    context: Context,
    attributeSet: AttributeSet,
) : View(context, attributeSet) {

    var maskRadius = 0

    private val maskPaint = Paint().apply {
        isAntiAlias = true
    }

    // 清除区域的画笔模式
    private val clearXfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)

    private val defaultColor = ResourcesCompat.getColor(
        context.resources,
        R.color.record_level_text_color,
        context.theme
    )

    var color: Int = defaultColor
        set(value) {
            field = value
            invalidate()
        }

    private val mirrored: Boolean = !RtlUtil.isLayoutRtl()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The offscreen layer makes DST_OUT clear only this view's own pixels, not what lies
        // beneath; restoreToCount then composites the result.
        val saved = canvas.saveLayer(
            0f, 0f, width.toFloat(), height.toFloat(), null, Canvas.ALL_SAVE_FLAG
        )
        maskPaint.run {
            color = if (isEnabled) {
                this@GapView.color
            } else {
                defaultColor
            }
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), maskPaint)
            xfermode = clearXfermode // 设置画笔模式为清除
            // DST_OUT uses only the source's alpha, so this opaque alpha matters and the white
            // does not.
            color = Color.WHITE
            // The centre x is width − maskRadius when mirrored; for example, width 200 and radius
            // 20 put it at 180.
            canvas.drawCircle(
                (if (mirrored) width - maskRadius else maskRadius).toFloat(),
                height.toFloat() / 2,
                maskRadius.toFloat(),
                this
            )
            xfermode = null // 清除画笔模式
        }
        canvas.restoreToCount(saved)
    }
}
