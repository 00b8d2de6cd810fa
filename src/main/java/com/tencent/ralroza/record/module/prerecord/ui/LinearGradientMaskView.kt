/*
 * Overlays a vertical gradient on the view's own drawing. onSizeChanged builds a LinearGradient
 * spanning the new height and installs it on maskPaint. draw then fills the whole view with that
 * paint after super.draw, so the gradient covers the background and any content.
 */
package com.tencent.ralroza.record.module.prerecord.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class LinearGradientMaskView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var gradient: LinearGradient? = null
    private val maskPaint = Paint()

    override fun draw(canvas: Canvas?) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[18].toInt() shr 5) and 1) > 0
            && SwordProxy.proxyOneArg(canvas, this, 21750).isSupported
        ) {
            return
        }
        super.draw(canvas)
        canvas?.drawRect(0.0f, 0.0f, width.toFloat(), height.toFloat(), maskPaint)
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[18].toInt() shr 1) and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(w, h, oldw, oldh), this, 21746).isSupported
        ) {
            return
        }
        super.onSizeChanged(w, h, oldw, oldh)
        // Runs from the first parsed color at y=0 to the second at y=h; null positions spread the
        // two colors evenly, and CLAMP holds the end colors outside that range.
        val newGradient = LinearGradient(
            0.0f, 0.0f, 0.0f, h.toFloat(),
            intArrayOf(Color.parseColor("#0001031C"), Color.parseColor("#01031C")), null, Shader.TileMode.CLAMP
        )
        gradient = newGradient
        maskPaint.shader = newGradient
    }
}
