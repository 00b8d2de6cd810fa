/*
 * Lays out a caption's text runs as one horizontal row of groups. Each space-separated word
 * becomes a group of alternating TextSegment and EmojiSegment pieces, and each space between words
 * becomes its own one-segment group. The constructor creates and measures the segments, truncates
 * to maxCount groups and then assigns x positions from left to right. While segments are created,
 * updateExtents tracks the tallest segment and the largest ascent, and the final layout uses these
 * to align every segment on a shared ascent line. draw and the getters only read this finished
 * state.
 */
package com.tencent.intoo.effect.caption.infoword

import com.lordaren.base.extension.isSingleCharEmoji
import android.graphics.Bitmap
import com.etrump.mixlayout.ETFont
import com.tencent.component.utils.LogUtil
import kotlin.math.max

/**
 * 按空格切分词组的水平文本行。
 *
 * 每段文本先按空格切分成词，每个词形成一组，词与词之间的空格也单独成为一组，
 * 各组横向排列，组数超过 [maxCount] 时截断并追加省略号。
 *
 * 与 [TextHorizontalLine] 的核心区别：
 * - `TextHorizontalLine`：连续的普通文字与连续的 emoji 各自合并为片段后横向排列。
 * - `SplitSpaceLine`：先按空格切分，每个词独立为一组，组内再按普通文字/emoji 拆分片段，各组之间加入空格分隔。
 */
class SplitSpaceLine(textNode: TextNode, var maxWidth: Int, var maxCount: Int, private var pure: Int, textSafeDistance: Int) : TextLine() {

    private val textSafeDistance : Int = textSafeDistance

    val tag = SplitSpaceLine::class.java.simpleName

    /**
     * Groups are kept in display order, with words and spaces alternating; after truncation the
     * last group may hold only the ellipsis.
     */
    var textHorizontals = ArrayList<ArrayList<BaseTextLine>>()

    private var lineWidths = ArrayList<Int>()

    /**
     * Holds the largest getWidth() value, the segments' absolute ascent, seen so far; each segment
     * is shifted down by its difference from this so all ascents line up.
     */
    var maxAscent:Float = 0f

    /**
     * Collects every created run and space, and keeps the full text even after truncation drops
     * groups.
     */
    private var lineText = StringBuilder()

    private var width = 0f
    private var height = 0f

    init {
        /**
         * 逐词布局：
         *
         * 外层遍历 `textNode` 中的所有段落。
         * 每个段落按空格切分成多个词，每个词生成一个独立的 `ArrayList<BaseTextLine>` 组。
         * 第一个词前面不加空格，其余词前各添加一个 `TextSegment(" ")` 作为词间间隔。
         *
         * 每个词内部:
         * - 逐字符扫描，普通字符走 [addNormalText]（TextSegment），
         *   emoji 走 [addEmojiText]（EmojiSegment），交替累积。
         */
        for (i in textNode.texts.indices) {
            val font = textNode.paints[i]
            val text = textNode.texts[i]
            // split(" ") keeps empty words, so "a  b" yields "a", "" and "b": two space groups are
            // added, but the empty word adds no group. No space is inserted between separate
            // paragraphs.
            text.split(" ").forEachIndexed { index, word ->
                if (index != 0) {
                    // The space group is appended before this word's group, so "ab cd" gives the
                    // groups [ab], [ ], [cd].
                    addSpace(" ", font)
                }

                val textHorizontal = ArrayList<BaseTextLine>()
                var normalLine = StringBuilder()
                var emojiLine = StringBuilder()
                word.forEach {

                    // Characters for which isSingleCharEmoji() is true go to the emoji buffer. Switching type
                    // first flushes the other buffer, so a group alternates TextSegment and
                    // EmojiSegment runs in text order.
                    if (it.isSingleCharEmoji()) {
                        addNormalText(textHorizontal, normalLine.toString(), font)
                        normalLine = StringBuilder()
                        emojiLine.append(it)
                    } else {
                        addEmojiText(textHorizontal, emojiLine.toString(), font)
                        emojiLine = StringBuilder()
                        normalLine.append(it)
                    }
                }

                // Flushes whichever buffer still holds characters at the end of the word; the
                // other buffer is empty and is skipped by the empty-string check.
                addNormalText(textHorizontal, normalLine.toString(), font)
                addEmojiText(textHorizontal, emojiLine.toString(), font)

                if (textHorizontal.isNotEmpty()) {
                    textHorizontals.add(textHorizontal)
                }
            }
        }
        // Truncation runs before positioning so that the ellipsis group also gets an x position.
        truncateLines()

        width = 0f
        var extraHeight = 0f
        textHorizontals.forEach { line ->
            line.forEach { item ->
                item.setPosition(width, maxAscent - item.getWidth())
                // x advances by each segment's line width, so width ends as the row's total
                // advance; segments 30, 8 and 44 wide are placed at 0, 30 and 38, leaving width
                // 82.
                width +=  item.getLineWidth()
                // extraHeight is the largest downward shift; with maxAscent 30, a segment whose
                // getWidth is 24 is placed at y 6.
                extraHeight = max(extraHeight, (maxAscent - item.getWidth()))
            }
        }
        LogUtil.i(tag,"SplitSpaceLine textSafeDistance->："+textSafeDistance)
        // height already holds the tallest segment height from updateExtents, including segments
        // that truncation later removed; the largest shift and textSafeDistance are added on top.
        height += (extraHeight + textSafeDistance)
    }

    override fun draw(bitmap: Bitmap, offsetX: Int, offsetY: Int) {
        textHorizontals.forEach { line ->
            line.forEach { item ->
                item.draw(bitmap, offsetX, offsetY)
            }
        }
    }

    override fun getHeight(): Int {
        return height.toInt()
    }

    override fun getPure(): Int {
        return pure
    }

    override fun getLineText(): String {
        return lineText.toString()
    }

    override fun getWidth(): Int {
        return width.toInt()
    }

    /**
     * The retained lineWidths list is refilled on each call, one entry per group in
     * order.
     */
    override fun getLineWidths(): ArrayList<Int> {
        // 每个词组的宽度 = 词组内所有片段字符宽度之和。
        lineWidths.clear()
        textHorizontals.forEach { lines ->
            lineWidths.add(lines.map { it.getPositions().sum() }.sum())
        }
        return lineWidths
    }

    /**
     * 词间插入一个空格 [TextSegment]，作为独立的一组添加到行列表中。
     */
    private fun addSpace(space: String, font: ETFont) {
        if (space.isEmpty()) {
            return
        }
        lineText.append(space)
        val normalSegment = TextSegment(space, font)
        val temp = arrayListOf<BaseTextLine>()
        temp.add(normalSegment)
        textHorizontals.add(temp)
        updateExtents(normalSegment)
    }

    private fun updateExtents(line: BaseTextLine) {
        height = max(line.getHeight(), height)
        maxAscent = max(line.getWidth(), maxAscent)
    }

    /**
     * 把普通文本片段封存为 [TextSegment] 并加入当前词组 [textHorizontal]。
     */
    private fun addNormalText(
        textHorizontal: ArrayList<BaseTextLine>,
        text: String,
        font: ETFont,
    ) {
        if (text.isEmpty()) {
            return
        }
        lineText.append(text)
        val normalSegment = TextSegment(text, font)
        textHorizontal.add(normalSegment)
        updateExtents(normalSegment)
    }

    /**
     * 把 emoji 文本片段封存为 [EmojiSegment] 并加入当前词组 [textHorizontal]。
     */
    private fun addEmojiText(
        textHorizontal: ArrayList<BaseTextLine>,
        emoji: String,
        font: ETFont,
    ) {
        if (emoji.isEmpty()) {
            return
        }
        lineText.append(emoji)
        val emojiSegment = EmojiSegment(emoji, font)
        textHorizontal.add(emojiSegment)
        updateExtents(emojiSegment)
    }

    /**
     * 按 [maxCount] 截断行数——以组为单位计数。
     *
     * 与 [TextHorizontalLine.truncateLines] 按片段的 getLineHeight 计数不同，这里不截取组内文字：
     * - 每个词组计为 1 行（`map { 1 }.sum()` 等于组数）。
     * - 如果累计行数超过 [maxCount]，在到达上限的组处执行 [replaceWithEllipsis] 截断。
     * - maxCount <= 0 表示不限制行数。
     */
    private fun truncateLines() {
        // A non-positive maxCount means no limit.
        if (maxCount <= 0) {
            return
        }
        // Every group counts as one, spaces included, so this compares maxCount with the number of
        // groups.
        if (maxCount >= textHorizontals.map { 1 }.sum()) {
            return
        }
        var count = 0
        var lineIndex = -1
        for ((index, line) in textHorizontals.withIndex()) {
            // The loop stops at index maxCount - 1, with count equal to maxCount - 1. For example,
            // maxCount 3 over five groups stops at index 2 and keeps groups 0 and 1 plus the
            // ellipsis, three groups in all; with maxCount 1 only the ellipsis remains.
            if (count + 1 >= maxCount) {
                lineIndex = index
                break
            } else if (count + 1 < maxCount) {
                count += 1
            }
        }
        if (lineIndex != -1) {
            replaceWithEllipsis(lineIndex, count)
            return
        }
    }

    /**
     * 替换最后一行为「前面的完整组 + 省略号」。
     *
     * 与 [TextHorizontalLine.replaceWithEllipsis] 不同，本方法不做截断字符串处理：
     * - [lineIndex] 之前的完整词组全部保留。
     * - 新建一个 `TextSegment("...")` 作为省略号组，标记 `whole = true`。
     * - 末尾不追加局部文字，输出直接以省略号结束。
     */
    private fun replaceWithEllipsis(lineIndex: Int, count: Int) {
        // 取当前行的字体作为省略号的字体
        val font = textHorizontals[lineIndex].first().font
        // 创建省略号文本段，标记为完整模式（whole = true），不会逐字符拆分
        val dotDotDots = TextSegment("...", font, true)
        val newTextHorizontal = ArrayList<ArrayList<BaseTextLine>>()
        // 逐行处理：只保留 lineIndex 之前的完整行，丢弃当前行及之后的所有行
        textHorizontals.forEachIndexed { index, textLine: ArrayList<BaseTextLine> ->
            if (index < lineIndex) {
                newTextHorizontal.add(textLine)
            }
        }
        // 用保留的完整行替换原有行列表
        textHorizontals.clear()
        textHorizontals.addAll(newTextHorizontal)
        // 把省略号作为一行添加到末尾
        val line = arrayListOf<BaseTextLine>()
        line.add(dotDotDots)
        // The ellipsis never passes through updateExtents, so maxAscent and height do not include
        // it.
        textHorizontals.add(line)
    }
}
