/*
 * Measures and draws a run of ordinary text through ETYT instead of Paint. Widths come from ETYT
 * once, at construction. draw either passes the whole string to ETYT or, when the font has letter
 * spacing, draws each character and advances x by its measured width. In whole mode the run
 * reports one line and a single total width.
 */
package com.tencent.intoo.effect.caption.infoword

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import com.etrump.mixlayout.ETFont
import com.etrump.mixlayout.ETYT
import kotlin.math.abs

/**
 * 普通文字片段渲染器。
 *
 * 将一段连续的普通字符作为独立的文本段落绘制到 Bitmap 上。
 * 与 [EmojiSegment] 的区别在于：字符宽度通过 ETYT 测量，
 * 且绘制使用 ETYT 的 drawText（有字符间距时逐字符绘制）。
 *
 * @param isWhole  为 true 时表示整段文本作为一个整体处理（不逐字符拆分），
 *                  用于省略号 `...` 等需要作为整体绘制的片段
 * @param text    待渲染的字符串
 * @param paint   字体配置
 */
open class TextSegment(text: String, paint: ETFont, isWhole: Boolean = false): BaseTextLine(text, paint) {

    /**
     * 是否为整体模式: true 时 [getLineHeight] 计为 1，[getPositions] 只返回总宽度。
     * 省略号 "..." 使用此模式。
     */
    private val isWhole: Boolean = isWhole
    private val charWidths: IntArray = ETYT.getInstance().getTextWidthsWithAllSpacing(text, paint)
    var ascent3 = 0f
    private var totalWidth = 0
    // 边框画笔
    private val strokePaint = Paint()

    init {
        // totalWidth is the sum of the measured widths and becomes the advance reported by
        // getLineWidth; widths 10, 12 and 11 give 33.
        totalWidth = charWidths.sumOf { it }
        // 边框
        strokePaint.color = Color.RED
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeWidth = 2f
        // getHeight is descent minus ascent, both read from the inherited metrics and truncated to
        // Int.
        endOffset = ascent.toInt()
        startOffset = 0
        bottomOffset = descent.toInt()
        topOffset = totalWidth
        // getWidth returns this absolute fontMetrics.top value, which the line layouts compare
        // against their maxAscent.
        ascent3 = abs(fontMetrics.top)
   }

    override fun draw(bitmap: Bitmap, offsetX: Int, offsetY: Int) {
        val posY = positionY + offsetY + font.crochetWidth / 2
        if (font.textSpacing == 0) {
            ETYT.getInstance().drawText(text, bitmap, positionX + offsetX, posY, font)
        } else {
            var charWidth = 0
            // 初始 X 坐标 = 段落 X + 偏移 + 字符间距的一半。
            var posX = positionX + offsetX + font.textSpacing / 2
            text.toList().forEachIndexed { index, c ->
                // 绘制当前字符
                ETYT.getInstance().drawText(c.toString(), bitmap, posX, posY, font)
                // 用本字符的宽度更新 charWidth，为下一个字符的 posX 累加做准备。
                // 下标越界时返回 null，回退到 0 保持当前位置不变（降级处理）
                charWidth = charWidths.getOrNull(index) ?: 0
                posX +=  charWidth
            }
        }
    }

    override fun getWidth(): Float {
        return ascent3
    }

    override fun getCharWidth(index: Int): Int {
        // Measures the character again with ETYT instead of reading charWidths.
        return ETYT.getInstance().getTextWidthWithSpacing(text[index].toString(), font)
    }

    override fun getHeight(): Float {
        return (bottomOffset - endOffset).toFloat()
    }

    override fun getLineWidth(): Float {
        return (topOffset - startOffset).toFloat()
    }

    /**
     * TextHorizontalLine's truncation adds up these values, so a whole-mode ellipsis counts as one
     * and any other run as its number of widths.
     */
    override fun getLineHeight(): Int {
        return if (isWhole) {
            1
        } else {
            charWidths.size
        }
    }

    /**
     * For widths 10, 12 and 11, whole mode returns [33] and the other mode returns [10, 12, 11];
     * SplitSpaceLine sums these lists per group.
     */
    override fun getPositions(): ArrayList<Int> {
        val list = if (isWhole) {
             listOf(totalWidth)
        } else {
            charWidths.toList()
        }
        return ArrayList(list)
    }
}
