package com.tencent.ralroza.record.module.recording.ui.intonation

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import androidx.annotation.MainThread
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import displayutil.DisplayUtil
import java.io.File
import java.io.FileInputStream

// Draws a looping Lottie animation loaded from a file, falling back to a white circle
// while no animation is loaded.
class GroveLottieDrawer(var host: View, var width: Float) {
    private var lottieDrawable: LottieDrawable? = null
    private var animationLoaded: Boolean = false
    private val paint = Paint().apply {
        color = Color.WHITE
        isAntiAlias = true
    }

    @MainThread
    fun draw(canvas: Canvas, x : Float, y: Float) {
        // The circle is drawn in three cases: no drawable, a drawable whose composition has not
        // been applied, or empty bounds.
        lottieDrawable?.let { lottieDrawable->
            if (!animationLoaded || lottieDrawable.composition == null) {
                drawFallbackCircle(canvas, x, y)
                return@let
            }
            lottieDrawable.composition.bounds.let { bounds ->
                if (bounds.width() == 0 || bounds.height() == 0) {
                    drawFallbackCircle(canvas, x, y)
                    return@let
                }
                canvas.save()

                // Fits the composition into width pixels and mirrors it in RTL. Example: bounds
                // 200 wide, width 40 gives 0.2, or -0.2 in RTL.
                val sx = width / bounds.width() * if (RtlUtil.isLayoutRtl()) -1 else 1
                // Height is scaled to width as well, so the animation fills a width-by-width
                // square, the same square the fallback circle is centred in.
                val sy = width / bounds.height()

                // With a negative x scale the content extends left of the origin, so in RTL the
                // origin moves to x + width to keep the drawing inside [x, x + width].
                canvas.translate(if (RtlUtil.isLayoutRtl()) x + width else x, y)
                canvas.scale(sx, sy)
                lottieDrawable.draw(canvas)

                canvas.restore()
            }
        }?:run {
            drawFallbackCircle(canvas, x, y)
        }
    }

    private fun drawFallbackCircle(canvas: Canvas, x: Float, y: Float) {
        canvas.drawCircle(x + width / 2, y + width / 2, circleRadius.toFloat(), paint)
    }

    fun stop() {
        // Drawing falls back to the circle until a new composition is applied.
        animationLoaded = false
        lottieDrawable?.cancelAnimation()
    }

    fun setLottieFilePath(path: String?, onLoaded: (()->Unit)?) {
        LogUtil.i("GroveCreator", "setLottieFilePath path=$path")
        // A null or missing path clears the flag, so draw shows the circle, but keeps the existing
        // drawable.
        if(path == null || File(path).exists().not()) {
            animationLoaded = false
            lottieDrawable?.let { it.takeIf{ it.isAnimating }?.cancelAnimation() }
            return
        }

        try {
            val drawable = LottieDrawable().also {
                // Lets the drawable's invalidation requests reach the host view.
                it.callback = host
            }
            val drawer = this
        LottieCompositionFactory.fromJsonInputStream(FileInputStream(File(path)),
            "$path/data.json")
                .addListener {it: LottieComposition ->
                    applyComposition(drawable, drawer, onLoaded, it)
                }
            // repeat forever
            drawable.repeatCount = -1
            // Assigned before any composition is applied; until applyComposition sets
            // animationLoaded, draw shows the circle. The previous drawable is stopped and
            // detached from the host.
            lottieDrawable?.let {
                it.cancelAnimation()
                it.callback = null
            }
            lottieDrawable = drawable
        } catch (e: Exception) {
            // Any failure here leaves lottieDrawable and animationLoaded unchanged.
            e.printStackTrace()
        }
    }

    /** setLottieFilePath under the name the pitch view calls. */
    fun loadLottie(path: String?, onLoaded: (() -> Unit)?) = setLottieFilePath(path, onLoaded)

    /** Stops the animation when the pitch view leaves the window; drawing falls back to the circle. */
    fun release() = stop()

    companion object {
        private val circleRadius = DisplayUtil.dipToPx(8)
        private fun applyComposition(drawable: LottieDrawable,
                                     drawer: GroveLottieDrawer,
                                     onLoaded: (()->Unit)?,
                                     it: LottieComposition) {
            // A drawable that has been replaced is detached and is not started.
            if (drawable.callback == null) return
            drawable.setComposition(it)
            drawer.animationLoaded = true
            drawable.start()
            onLoaded?.invoke()
        }
    }
}
