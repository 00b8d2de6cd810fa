/*
 * Draws an async image view's content through an alpha mask, so only the parts under the mask
 * bitmap's opaque pixels stay visible. The mask bitmap comes from the first MaskImageView
 * styleable attribute or from setMaskDrawable, and onSizeChanged sets maskRect to the view bounds.
 * onDraw needs both before it stretches the mask over maskRect. Each method apart from the
 * constructors returns early when a SwordSwitches bit is set and SwordProxy reports isSupported.
 */
package com.tencent.ralroza.lib_common_ui.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.graphics.drawable.toBitmap
import com.tencent.karaoke.R
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView

class MaskImageView(context: Context, attributeSet: AttributeSet?, defStyle: Int): CornerAsyncImageView(context, attributeSet, defStyle) {
    val maskPaint: Paint = Paint()
    private var maskRect: Rect? = null
    private var maskBitmap: Bitmap? = null

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    init {
        // DST_IN keeps the already drawn image only where the mask has alpha, scaling its alpha by
        // the mask's.
        maskPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        loadMaskAttributes(context, attributeSet, defStyle)
    }

    fun loadMaskAttributes(context: Context, attrs: AttributeSet?, defStyle: Int) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[296].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(context, attrs, defStyle), this, 47976).isSupported) {
            return
        }
        var typeArray: TypedArray? = null
        try {
            // Failures here are printed and swallowed, which leaves maskBitmap null, and the
            // finally block recycles the array in either case.
            typeArray = context.obtainStyledAttributes(attrs, com.tencent.karaoke.R.styleable.MaskImageView, defStyle, 0)
            val maskId = typeArray.getResourceId(0, -1)
            if (maskId != -1) {
                // The drawable is turned into a bitmap once with toBitmap at its own size, and
                // onDraw later scales it to maskRect.
                maskBitmap = context.getDrawable(maskId)?.toBitmap()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            typeArray?.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[1].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(canvas, this, 48014).isSupported) {
            return
        }
        // Drawing into a separate layer makes DST_IN mask only this view's content, not whatever
        // is already on the canvas beneath.
        val saveCount = canvas?.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        super.onDraw(canvas)
        if (canvas != null && saveCount != null) {
            val bitmap = maskBitmap
            val rect = maskRect
            if (bitmap != null && rect != null && !bitmap.isRecycled) {
                canvas.drawBitmap(bitmap, null, rect, maskPaint)
                canvas.restoreToCount(saveCount)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[0].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(w, h, oldw, oldh), this, 48007).isSupported) {
            return
        }
        super.onSizeChanged(w, h, oldw, oldh)
        // Until the first size change, maskRect is null and onDraw skips masking.
        maskRect = Rect(0, 0, w, h)
    }

    fun setMaskDrawable(drawable: Drawable?) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[299].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(drawable, this, 47995).isSupported) {
            return
        }
        // Only a BitmapDrawable or null changes the mask, and any other drawable type leaves the
        // current mask in place.
        if (drawable is BitmapDrawable) {
            maskBitmap = drawable.bitmap
        } else if (drawable == null) {
            this.maskBitmap = null
        }
    }
}
