/*
 * Shows a loaded nameplate image as a fixed 12dp square inside text, serving both as the
 * replacement span and as the image loader's listener. Until a load callback arrives nothing is
 * drawn, though width is still reserved. Both callbacks hop to the main thread, store the drawable
 * and invalidate the host view, which is held weakly and skipped once collected.
 */
package msg.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan
import android.view.View
import androidx.annotation.DrawableRes
import app.audio.GlobalRuntime
import app.imageloader.ImageLoader
import com.tencent.component.utils.LogUtil
import com.lordaren.base.util.ToastUtils
import displayutil.DisplayUtil
import imageoptions.ImageOptions
import java.lang.ref.WeakReference

class MsgUserNameplateSpan(
        private val targetView: WeakReference<View>,
        @DrawableRes private val placeHolderDrawableRes: Int,
) : ReplacementSpan(),
        ImageLoader.ImageLoadListener {
    private var drawable: Drawable? = null
    private var marginStart = DisplayUtil.dipToPx(5f)
    private var iconWidth = DisplayUtil.dipToPx(12f)
    private var iconHeight = DisplayUtil.dipToPx(12f)

    override fun draw(
            canvas: Canvas,
            text: CharSequence,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint
    ) {
        val dm = paint.fontMetrics
        drawable?.let {
            val fontHeight = dm.descent - dm.ascent
            // Centres the icon on the font's ascent-to-descent band, e.g. ascent -30, descent 8
            // and a 36px icon give top y - 29.
            val transY = y + (fontHeight - iconHeight) / 2 + dm.ascent
            // The icon starts at x; marginStart only adds trailing space through getSize.
            val left = x.toInt()
            val top = transY.toInt()
            val right = left + iconWidth
            val bottom = top + iconHeight
            it.setBounds(left, top, right, bottom)
            it.draw(canvas)
        }
    }

    fun setMarginStart(margin: Int) {
        // Takes effect when the text is measured again, since draw never reads it.
        this.marginStart = margin
    }

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // fm is left untouched, so the span does not change the line height.
        return iconWidth + marginStart
    }

    override fun onImageLoadFail(path: String?, e: ImageLoader.ImageException?, options: ImageOptions?) {
        LogUtil.e("MsgUserNameplateSpan", "onImageLoadFail url=$path")
        ToastUtils.runOnMainThread { refreshPlaceholder(this) }
    }

    override fun onImageLoaded(
            path: String?,
            bitmap: Drawable?,
            options: ImageOptions?,
            source: Any?
    ) {
        ToastUtils.runOnMainThread { applyDrawable(this, bitmap) }
    }

    companion object {
        private fun refreshPlaceholder(span: MsgUserNameplateSpan) {
            // An id of 0 or below means no placeholder, and any previous drawable stays.
            if (span.placeHolderDrawableRes > 0) {
                span.drawable = GlobalRuntime.getResources3().getDrawable(span.placeHolderDrawableRes)
            }
            span.targetView.get()?.invalidate()
        }

        private fun applyDrawable(span: MsgUserNameplateSpan, drawable: Drawable?) {
            span.drawable = drawable
            span.targetView.get()?.invalidate()
        }

    }
}
