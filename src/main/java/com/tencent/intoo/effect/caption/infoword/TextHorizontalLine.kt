package com.tencent.intoo.effect.caption.infoword

import com.lordaren.base.extension.isSingleCharEmoji
import android.graphics.Bitmap
import com.etrump.mixlayout.ETFont
import com.tencent.component.utils.LogUtil
import kotlin.math.max

/**
 * 水平方向的文本行渲染器——将 [TextNode] 中的文本按字符类型拆分成片段后水平排列绘制。
 *
 * ## 与 [TextLine]（抽象基类）的关系
 * [TextHorizontalLine] 是 [TextLine] 的具体实现，管理片段级的绘制。
 * [TextLine] 提供抽象接口（`draw`、`getLineWidths` 等），由调用者持有并调用。
 *
 * ## 核心工作流程
 * ```
 * TextNode  →  逐字符扫描  →  emoji:EmojiSegment + 普通文字:TextSegment  →  横向布局
 * ```
 * 1. 接收 [TextNode]（包含若干段文本 + 对应字体），按字符类型拆分为文本段和 emoji 段。
 * 2. 每个文本段、每个 emoji 段各自作为一个 [BaseTextLine]，通过 x 偏移实现水平排列。
 * 3. 如果总行数超过 [maxCount]，在溢出位调用 [replaceWithEllipsis] 截断。
 */
 class TextHorizontalLine(textNode: TextNode, val maxWidth: Int, val maxCount: Int, private var pure: Int, textSafeDistance: Int) : TextLine() {
    private val textSafeDistance : Int = textSafeDistance

    val tag = TextHorizontalLine::class.java.simpleName

    // 承载实际绘制单元的水平序列。
    // 每个元素是一段连续的水平片段（TextSegment 或 EmojiSegment），
    // getLineWidths() 会遍历此列表下的每个元素，把各自的 getPositions() 依次加入结果。
    var segments = ArrayList<BaseTextLine>()

    // 供 getLineWidths() 收集各段字符宽度用的缓冲区。
    private var lineWidths = ArrayList<Int>()

    var maxAscent:Float = 0f

    // 累积本行的纯文本内容（emoji + 普通文字混合，但不含 "..." 等人工替换的省略号）。
    private var lineText = StringBuilder()

    private var width = 0f
    private var height = 0f

    init {
        // 外层遍历：每个段落独立扫描字符边界
        for (i in textNode.texts.indices) {
            // 当前 emoji 累积缓冲区: 连续 emoji 字符在此缓冲，遇到普通字符或段落结束时
            // 作为一个整体创建 EmojiSegment。
            var emojiLine = StringBuilder()
            // 当前普通字符累积缓冲区: 逻辑同上，连续非 emoji 字符在此缓冲，
            // 遇到 emoji 字符或段落结束时作为一个整体创建 TextSegment。
            var normalLine = StringBuilder()
            val font = textNode.paints[i]
            // Buffers restart per paragraph, so a run never spans two paragraphs even when the
            // type matches, and each run keeps its paragraph's font.
            textNode.texts[i].toList().forEachIndexed { _, c ->
                if (c.isSingleCharEmoji()) {
                    // 字符是 emoji: 先结算之前积累的普通文字段，
                    // 再把当前字符并入 emoji 缓冲区。
                    addNormalText(normalLine.toString(), font)
                    normalLine = StringBuilder() // 重置 normalLine，为后续普通字符积累做准备
                    emojiLine.append(c) // emoji 字符并入 emoji 缓冲区
                } else {
                    // 普通字符（字母、数字、汉字等）: 先把积攒的 emoji 段结算，
                    // 再把当前字符追加到 normalLine。
                    // 与上一个分支对称: emojiLine 在此处清空，下次遇到 emoji 字符时再积累。
                    addEmojiText(emojiLine.toString(), font)
                    emojiLine = StringBuilder() // 重置 emojiLine
                    normalLine.append(c) // 普通字符并入 normalLine
                }
            }
            // 段落末尾: 两个累积缓冲区分别结算各自残留的文字
            // 此时两个缓冲区至少有一个非空（除非整个段落为空字符串），
            // addEmojiText/addNormalText 都内置了空字符串过滤。
            addNormalText(normalLine.toString(), font)
            addEmojiText(emojiLine.toString(), font)
        }
        // 行数截断：如果行数超过 maxCount，把超出部分替换为省略号。
        // 截断结果回写到 segments（见 replaceWithEllipsis），
        // 随后下方的定位循环统一处理所有最终段。
        truncateLines()

        // 定位循环：遍历所有最终排列好的段（可能已含省略号），
        // 逐段横向累加 x 坐标，并按最大 ascent 纵向对齐。
        // 此循环是唯一负责 BaseTextLine 定位的入口，addNormalText/addEmojiText 仅做创建。
        width = 0f
        var extraHeight = 0f
        // With maxAscent 40, a segment with ascent 28 gets y = 12. x runs on continuously across
        // paragraphs.
        segments.forEach { item ->
            item.setPosition(width, maxAscent - item.getWidth())
            width +=  item.getLineWidth()
            extraHeight = max(extraHeight, (maxAscent - item.getWidth()))
        }

        LogUtil.i(tag,"TextHorizontalLine->textSafeDistance："+textSafeDistance)
        // Height = tallest segment height + largest baseline shift + textSafeDistance, e.g. 48 +
        // 12 + 4 = 64.
        height += (extraHeight + textSafeDistance)
    }

    override fun draw(bitmap: Bitmap, offsetX: Int, offsetY: Int) {
        segments.forEach { item ->
            item.draw(bitmap, offsetX, offsetY)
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

    override  fun getLineWidths(): ArrayList<Int> {
        // Every segment's per-character widths are appended in order, and a whole-mode ellipsis
        // adds its single total width. lineWidths is rebuilt from scratch on each call.
        lineWidths = ArrayList()
        segments.forEach {item ->
            lineWidths.addAll(item.getPositions())
            item.getLineWidth()
        }
        return lineWidths
    }

    /**
     * 创建 emoji 片段并加入 [segments]，同时结算其高度贡献以更新 [maxAscent]。
     * 内置空字符串过滤，由 init 初始化循环在 emoji 缓冲区刷新时调用。
     */
    private fun addEmojiText(emoji: String, font: ETFont) {
        if (emoji.isEmpty()) {
            return
        }
        lineText.append(emoji)
        val emojiSegment = EmojiSegment(emoji, font)
        segments.add(emojiSegment)
        updateExtents(emojiSegment)
    }

    /**
     * 创建普通/拉丁文字片段并加入 [segments]，逻辑与 `addEmojiText` 对称。
     * 内置空字符串过滤，由 init 初始化循环在普通字符缓冲区刷新时调用。
     */
    private fun addNormalText(text: String, font: ETFont) {
        if (text.isEmpty()) {
            return
        }
        lineText.append(text)
        val normalSegment = TextSegment(text, font)
        segments.add(normalSegment)
        updateExtents(normalSegment)
    }

    /**
     * 用一个元素的高度与 ascent 更新本行的 [height] 与 [maxAscent]。
     * 仅被 `addEmojiText` 和 `addNormalText` 调用，不直接用于序列内容的 x 坐标定位
     * （该步骤由 init 末尾的定位循环负责）。
     */
    private fun updateExtents(line: BaseTextLine) {
        height = max(line.getHeight(), height)

        maxAscent = max(line.getWidth(), maxAscent)
    }

    /**
     * 按 [maxCount] 截断行数——把超出的内容替换为 "..." 省略号。
     *
     */
    private fun truncateLines() {
        if (maxCount <= 0) {
            return
        }
        // The total counts units, not segments: each segment contributes its character count, and
        // a whole-mode segment contributes 1. If maxCount is at or above this total, segments stay
        // unchanged.
        if (maxCount >= segments.fold(0) { acc, segment -> acc + segment.getLineHeight() }) {
            return
        }
        var count = 0
        var lineIndex = -1
        // 扫描所有段，累加行数，在第 maxCount 行截断
        for ((index, line) in segments.withIndex()) {
            // Example: maxCount 5 over segments of 3 and 2 units. Segment 0 leaves count at 3, and
            // segment 1 reaches 5, so lineIndex is 1 with count 3.
            if (count + line.getLineHeight() >= maxCount) {
                // 当前段加上后行数达到或超过限制，在此处截断
                lineIndex = index
                break
            } else if (count + line.getLineHeight() < maxCount) {
                count += line.getLineHeight()
            }
        }
        if (lineIndex != -1) {
            // 到达行数上限，在第 lineIndex 行处替换为省略号
            replaceWithEllipsis(lineIndex, count)
        }
    }

    /**
     * 将 [lineIndex] 行及之后的所有行替换为「前面的完整行 + 局部文字 + 省略号」。
     *
     * 处理步骤:
     *  1. 取当前段的字体 [ETFont] 作为省略号段的字体。
     *  2. 计算允许保留的文字。剩余可显示的行数 = maxCount - count - 1
     *  3. 清空 [segments] 中 [lineIndex] 及之后的所有段，只保留 [lineIndex] 之前的完整段。
     *  4. 按目标段的类型，将截断后的字符串转为 [EmojiSegment] 或 [TextSegment] 并追加。
     */
    private fun replaceWithEllipsis(
        lineIndex: Int,
        count: Int,
    ) {
        // 取目标段的字体作为省略号的字体
        val font =  segments[lineIndex].font
        // 剩余可显示的行数（减 1 是为省略号本身预留一行）
        val lineCount = maxCount - count - 1
        // In that example lineCount = 5 - 3 - 1 = 1, which is the end bound passed to
        // exactSubstring. An empty result adds only the ellipsis.
        val stringLine = segments[lineIndex].text
        // 按剩余行数截取候选字符串
        val dotDotDots = stringLine.exactSubstring(0, lineCount)
        // 判断目标段是否为 emoji 段：emoji 用 EmojiSegment，其余用 TextSegment
        val isEmoji = if (segments[lineIndex] is EmojiSegment) true else false
        // 构建截断文本段：空字符串则跳过，否则创建对应类型
        val dotDotDotLine = if (dotDotDots.isEmpty()) {
                null
            } else if(isEmoji){
                EmojiSegment(dotDotDots, font)
            } else {
                TextSegment(dotDotDots, font)
            }
        // The ellipsis takes the cut segment's font. Like the prefix segment, it is never passed
        // to updateExtents, so the extents still come from the untruncated segments.
        val dotDotDots2 = TextSegment("...", font, true)
        // 构建新的段列表：只保留 lineIndex 之前的完整段
        val newTextHorizontal = ArrayList<BaseTextLine>()
        segments.forEachIndexed { index, textLine: BaseTextLine ->
            if (index < lineIndex) {
                newTextHorizontal.add(textLine)
            }
        }
        // 替换 segments: 清空后重新装入保留的段
        segments.clear()
        segments.addAll(newTextHorizontal)
        // 追加截断后的文字段
        if (dotDotDotLine != null) {
            segments.add(dotDotDotLine)
        }
        // 在末尾追加省略号段
        segments.add(dotDotDots2)
    }
}
