/*
 * A ProgressBar that clips its drawing to a pill shape, a rounded rectangle with corner radius 180
 * over the view's bounds, kept in clipPath. onSizeChanged rebuilds the path for each new size, and
 * onDraw builds it first if it is still missing. The clip is set on the canvas before the
 * superclass draws, so the bar's own drawing is cut to the path.
 */
package com.ralroza.module_partylive_common.cymetix.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ProgressBar
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class CymeTixProgressBar@JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null as AttributeSet?,
    defStyle: Int = 0,
) : android.widget.ProgressBar(context, attrs, defStyle) {

    /**
     * This is exposed to Java as a plain field, and whatever path is stored here is the one onDraw
     * clips to.
     */
    @JvmField
    var clipPath: Path? = null

    // Builds a fully rounded (pill-shaped) clip path for the given size.
    fun updateClipPath(width: Int, height: Int) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[94].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(width, height), this, 29553).isSupported
        ) {
            return
        }
        val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        clipPath = Path().apply {
            addRoundRect(rect, 180f, 180f, Path.Direction.CW)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateClipPath(w, h)
    }

    override fun onDraw(canvas: Canvas?) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[92].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(canvas, this, 29540).isSupported
        ) {
            return
        }
        // With a null canvas no clip is applied, but super.onDraw still runs.
        canvas?.apply {
            // The path is built from the current size on first draw and rebuilt on resize, and
            // later draws reuse it.
            if (clipPath == null) {
                updateClipPath(width, height)
            }
            clipPath(clipPath!!)
        }
        super.onDraw(canvas)
    }
}
