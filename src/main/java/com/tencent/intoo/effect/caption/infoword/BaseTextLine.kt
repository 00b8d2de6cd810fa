/*
 * Abstract base for a font-styled run of text: subclasses supply sizes, per-character widths,
 * positions and drawing, while this class derives ascent and descent from the font once at
 * construction and keeps the integer position a layout pass sets.
 */
package com.tencent.intoo.effect.caption.infoword

import android.graphics.Bitmap
import android.graphics.Paint
import android.text.TextPaint
import com.etrump.mixlayout.ETFont
import com.etrump.mixlayout.ETYT

abstract class BaseTextLine(var text: String, var font: ETFont) {

    /**
     * Uses the X shadow offset unless it is zero, then falls back to Y.
     */
    fun getShadowOffset(): Int {
        return if (font.mShadowOffsetX != 0) {
            font.mShadowOffsetX
        } else font.mShadowOffsetY
    }

    var startOffset: Int = 0;
    var endOffset: Int = 0

    var topOffset: Int = 0;
    var bottomOffset: Int = 0

    var positionX: Int = 0;
    var positionY: Int = 0;

    abstract fun getWidth(): Float
    abstract fun getHeight(): Float

    abstract fun getLineWidth(): Float
    abstract fun getLineHeight(): Int

    abstract fun getCharWidth(index: Int): Int

    abstract fun getPositions(): ArrayList<Int>

    /**
     * 将这段文字绘制到 bitmap 上
     */
    abstract fun draw(bitmap: Bitmap, hPadding: Int, vPadding: Int)

    /**
     * 取不到字体度量时使用默认 TextPaint 的度量
     */
    val fontMetrics: Paint.FontMetrics = ETYT.getInstance().getFontMetrics(font) ?: TextPaint().fontMetrics

    /**
     * Floors the metric ascent and raises it by half the crochet width, using integer division.
     */
    val ascent: Int =
        Math.round(Math.floor(fontMetrics.ascent.toDouble()).toFloat()) - font.getCrochetWidth() / 2

    val descent: Int

    init {
        // E.g. descent 10.2: no crochet gives ceil(15.3)=16; crochet width 5 adds 5/2=2, giving
        // ceil(12.2)=13.
        descent = if (font.hasCrochet()
                && font.getCrochetWidth() > 0
        ) {
            Math.round(
                Math.ceil((fontMetrics.descent + font.getCrochetWidth() / 2).toDouble())
                    .toFloat()
            )
        } else {
            Math.ceil((fontMetrics.descent * 1.5).toDouble()).toInt()
        }
    }


    fun setPosition(x: Float, y: Float) {
        positionX = x.toInt()
        positionY = y.toInt()
    }
}
