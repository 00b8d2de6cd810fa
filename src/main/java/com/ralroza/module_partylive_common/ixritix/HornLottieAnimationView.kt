/*
 * Clips a KaraLottieAnimationView to a rounded rectangle before drawing. The clip path is built
 * lazily in onDraw from the canvas size the first time a canvas arrives, unless initClipPath was
 * called earlier. It is never rebuilt after that, so a later size change keeps the first shape
 * unless initClipPath is called again.
 */
package com.ralroza.module_partylive_common.ixritix

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.KaraLottieAnimationView

class HornLottieAnimationView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyle: Int = 0
) : KaraLottieAnimationView(context, attrs, defStyle) {

    private var roundClipPath: Path? = null

    /**
     * Builds the fully rounded clip path for the given size.
     */
    fun initClipPath(width: Int, height: Int) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[127].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(width, height), this, 29819).isSupported
        ) {
            return
        }
        val rectF = RectF(0.0f, 0.0f, width.toFloat(), height.toFloat())
        val path = Path()
        roundClipPath = path
        // Radii of 180 px on both axes are scaled down to fit the rectangle, so the short side
        // ends up fully round; e.g. 300×48 becomes a pill with 24 px end radii.
        path.addRoundRect(rectF, 180.0f, 180.0f, Path.Direction.CW)
    }

    override fun onDraw(canvas: Canvas?) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[126].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(canvas, this, 29814).isSupported
        ) {
            return
        }
        if (canvas != null) {
            if (roundClipPath == null) {
                initClipPath(canvas.width, canvas.height)
            }
            val path = roundClipPath
            canvas.clipPath(path!!)
        }
        super.onDraw(canvas)
    }
}
