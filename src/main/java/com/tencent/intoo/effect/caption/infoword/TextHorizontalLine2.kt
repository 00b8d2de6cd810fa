/*
 * Lays out one run of text as a column of glyphs and draws it turned a quarter turn
 * counterclockwise, so it shows as a horizontal strip of sideways glyphs. The constructor measures
 * the column once: topOffset is its length and bottomOffset is one glyph's width. draw renders the
 * column into a scratch bitmap with drawChars, then pastes it through a rotated canvas. The size
 * getters report these measures, with the column length returned as the line width.
 */
package com.tencent.intoo.effect.caption.infoword

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.etrump.mixlayout.ETFont
import com.etrump.mixlayout.ETYT

/**
 * 旋转绘制的竖排文字行
 */
class TextHorizontalLine2(text: String, paint: ETFont) : BaseTextLine(text, paint) {

    /**
     * Advance for one non-space glyph is text height plus font spacing, e.g. 30 + 4 = 34; a space
     * advances a quarter of it.
     */
    private var lineHeight: Int
    private var offset: Int

    private val strokePaint = Paint().apply {
        color = Color.RED
        style = Paint.Style.STROKE
        strokeWidth = 2f
    }

    init {
        lineHeight = ETYT.getInstance().getTextHeight(paint) + paint.textSpacing
        offset = paint.textSpacing / 2
        endOffset = 0
        startOffset = 0
        // 重置字间距
        val textSpacing = paint.textSpacing
        paint.textSpacing = 0
        // Measured with spacing set to 0 so the width is the bare glyph; spacing is restored right
        // after, so later drawing still uses it.
        bottomOffset = ETYT.getInstance().getTextWidths("微", paint).firstOrNull() ?: 0
        paint.textSpacing = textSpacing
        var spaceCharCount = 0
        for (i in text.indices) {
            if (text[i] == ' ') {
                spaceCharCount++
            }
        }
        // Column length, e.g. "ab c" with lineHeight 34 gives 3 * 34 + 1 * 8 = 110.
        topOffset = startOffset + lineHeight * (text.length - spaceCharCount) + spaceCharCount * (lineHeight / 4)
    }

    override fun draw(bitmap: Bitmap, plusX: Int, plusY: Int) {
        // 先竖向绘制到临时位图，再旋转画布贴到目标位图
        val bmp = Bitmap.createBitmap(bottomOffset - endOffset, topOffset - startOffset, Bitmap.Config.ARGB_8888)
        // Draws into a scratch bitmap that is one glyph wide and as tall as the column.
        drawChars(text, bmp, 0, 0)

        val originX = plusX + positionX.toFloat()
        val originY = plusY + positionY.toFloat()

        // 绘制
        val canvas = Canvas(bitmap)
        canvas.translate(originX, originY)
        // After rotating by -90 and shifting by -getWidth(), bitmap rows run left to right from
        // the origin and bitmap columns run upward. The first character lands leftmost, and the
        // strip covers the origin to origin plus (getLineWidth(), getWidth()).
        canvas.rotate(-90f)
        canvas.translate(-getWidth(), 0f)
        canvas.drawBitmap(bmp, 0f, 0f, Paint())

        // Undoes the three transforms in reverse order, leaving the matrix as it was.
        canvas.translate(getWidth(), 0f)
        canvas.rotate(90f)
        canvas.translate(-originX, -originY)

    }

    override fun getHeight(): Float {
        return (bottomOffset - endOffset).toFloat()
    }

    override fun getWidth(): Float {
        return (bottomOffset - endOffset).toFloat()
    }

    override fun getLineWidth(): Float {
        return (topOffset - startOffset).toFloat()
    }

    override fun getLineHeight(): Int {
        return text.length
    }

    /**
     * Uses the same widths as the init loop, so with startOffset 0 the advances from getPositions
     * add up to topOffset.
     */
    override fun getCharWidth(index: Int): Int {
        return if (text[index] == ' ') {
            lineHeight / 4
        } else {
            lineHeight
        }
    }

    override fun getPositions() = ArrayList<Int>(text.length).apply {
        for (i in 0 until text.length) {
            this.add(getCharWidth(i))
        }
    }

    /**
     * 逐个绘制文字，竖写
     */
    private fun drawChars(text: String, bitmap: Bitmap, x: Int, plusY: Int) {
        offset = plusY
        offset += font.textSpacing / 2
        // Start offset is half the spacing plus a quarter of the stroke width, e.g. spacing 4 and
        // stroke 8 give 2 + 2 = 4.
        offset += font.crochetWidth / 4
        for (i in text.indices) {
            if (text[i] == ' ') {
                offset += lineHeight / 4
                continue
            }

            ETYT.getInstance().drawText(text[i].toString(), bitmap, x, offset, font)
            offset += lineHeight
        }
    }
}
