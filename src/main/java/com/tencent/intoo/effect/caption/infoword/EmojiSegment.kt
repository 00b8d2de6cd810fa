/*
 * Measures and draws a run of emoji with a standard Android Paint. All metrics are fixed in the
 * constructor, so draw only renders at the position given through setPosition. getWidth returns
 * the absolute ascent, getLineWidth the advance, getHeight the glyph bounds height and
 * getLineHeight the length of the textExactWidths array.
 */
package com.tencent.intoo.effect.caption.infoword

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import com.etrump.mixlayout.ETFont
import util.ext.setLetterSpacingCompact
import kotlin.math.abs

/**
 * 单 Emoji 字符片段渲染器。
 *
 * 将一个（或多个）emoji 字符作为独立的文本段落绘制到 Bitmap 上。
 * 与 [TextSegment] 的区别在于：字符宽度通过 [textExactWidths] 用系统 [Paint] 测量，
 * 且绘制使用 [Canvas.drawText] 整串绘制，而非逐个字符用 ETYT 绘制。
 *
 *
 * @param text    待渲染的字符串
 * @param etFont  字体配置
 */
open class EmojiSegment(text: String, etFont: ETFont): BaseTextLine(text, etFont) {

    private val paint = Paint()
    /**
     * Android gives ascent as a negative distance above the baseline, and draw subtracts it:
     * positionY 6 with ascent -30 puts the baseline at 36 and the ascent top at 6.
     */
    var metricAscent = 0f
    private val charWidths: IntArray
    private val strokePaint = Paint()
    var ascent2:Float = 0f

    init {
        // 初始化画笔
        paint.color = etFont.color
        paint.isAntiAlias = true
        paint.isDither = true

        // 设置字体大小
        paint.textSize = etFont.size.toFloat()

        // 设置字符间距
       paint.setLetterSpacingCompact(etFont.textSpacing.toFloat() / etFont.size.toFloat())
        // 字体 ascent
        metricAscent = paint.fontMetrics.ascent

        // 各字符宽度
        charWidths = paint.textExactWidths(text)

        // 边框
        strokePaint.color = Color.RED
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeWidth = 2f

        val bounds = Rect()
        paint.getTextBounds(text, 0, text.length, bounds)

        // Glyph bounds are relative to the baseline, so a bounds top of -28 and bottom of 6 give a
        // height of 34.
        endOffset = bounds.top
        startOffset = 0
        bottomOffset = bounds.bottom
        // The advance is the bounds width plus one textSpacing, so an emoji 40 pixels wide with
        // spacing 4 moves x by 44.
        topOffset = font.textSpacing + (bounds.right - bounds.left)
        ascent2 = abs(metricAscent)
    }

    override fun draw(bitmap: Bitmap, offsetX: Int, offsetY:Int) {
        val canvas = Canvas(bitmap)
        canvas.drawText(text, (positionX + offsetX).toFloat(), positionY + offsetY - metricAscent, paint)
    }

    override fun getWidth(): Float {
        return ascent2
    }

    override fun getCharWidth(index: Int): Int {
        return  charWidths[index]
    }

    override fun getHeight(): Float {
        return (bottomOffset - endOffset).toFloat()
    }

    override fun getLineWidth(): Float {
        return (topOffset - startOffset).toFloat()
    }

    override fun getLineHeight(): Int {
        return charWidths.size
    }

    override fun getPositions(): ArrayList<Int> {
        return ArrayList(charWidths.toList())
    }
}
