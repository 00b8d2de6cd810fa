/*
 * Builds one caption line from a TextNode by splitting each of its texts into runs and turning
 * every run into a BaseTextLine segment: CJK ideographs become TextHorizontalLine2, other visible
 * characters become TextSegment with swapped shadow offsets, and whitespace becomes EmojiSegment.
 * layoutLine runs once from the constructor, then trimToMaxWidth replaces whatever passes
 * mMaxWidth with a shortened run and an ellipsis via doSubText, and finally each segment gets a
 * position from left to right. The accumulated totalWidth, totalHeight and maxHorizontalExtent
 * feed the getters and the positioning, and draw hands the bitmap and paddings to every segment in
 * order.
 */
package com.tencent.intoo.effect.caption.infoword

import android.graphics.Bitmap
import com.etrump.mixlayout.ETFont
import kotlin.math.max

internal class TextVerticalLine(textNode: TextNode, val mMaxWidth:Int, var isPure: Int) : TextLine() {

    /**
     * Segments in drawing order; rebuilt by doSubText when the line is trimmed.
     */
    var texts = ArrayList<BaseTextLine>()
    var totalWidth = 0f
    var totalHeight = 0f
    /**
     * Largest getWidth among TextSegment and EmojiSegment runs; TextHorizontalLine2 runs do not
     * contribute, and it anchors the Y placement of the other runs.
     */
    var maxHorizontalExtent = 0f
    private val positions = ArrayList<Int>()
    /**
     * Holds every input text in full, so getLineText still returns characters that trimming
     * dropped.
     */
    private val mLineText = StringBuilder()

    /**
     * Must stay after the property declarations, because Kotlin initializes them in source order
     * and layoutLine fills texts and mLineText.
     */
    init {
        layoutLine(textNode)
    }


    override fun draw(bitmap: Bitmap, hPadding: Int, vPadding: Int) {
        for (segment in texts) {
            segment.draw(bitmap, hPadding, vPadding)
            
        }
    }

    /**
     * Height is the tallest segment seen while building, not recomputed after trimming.
     */
    override fun getHeight(): Int = totalHeight.toInt()

    override fun pureFlag(): Int {
        return isPure;
    }

    override fun getLineText(): String {
        return mLineText.toString();
    }

    override fun getWidth(): Int {
        return totalWidth.toInt()
    }

    /**
     * Each call appends every segment's positions again to the same list, which is never cleared.
     */
    override fun getPositions(): ArrayList<Int> {
        var positionOffset = 0;
        for(segment in texts) {
            positions.addAll(segment.getPositions())
            positionOffset += segment.getLineWidth().toInt();
        }

        return positions;
    }

    private fun addEmojiSegment(text: String, paint: ETFont) {
        if (text.isEmpty()) return
        val font = ETFont.createFont(paint)

        val emojiSegment = EmojiSegment(text, font);
        texts.add(emojiSegment)

        totalHeight = max(emojiSegment.getHeight(), totalHeight)
        maxHorizontalExtent = max(emojiSegment.getWidth(), maxHorizontalExtent)
    }

    private fun addHorizontalSegment(text: String, paint: ETFont) {
        if (text.isEmpty()) return
        val font = ETFont.createFont(paint)

        // 由于 text 文字发生了旋转，所以 shadow 的位置也要发生旋转。
        swapShadowOffsets(font)

        val textSegment = TextSegment(text, font)
        texts.add(textSegment)

        totalHeight = max(textSegment.getHeight(), totalHeight)
        maxHorizontalExtent = max(textSegment.getWidth(), maxHorizontalExtent)
    }

    // 竖向排列的文字
    private fun addVerticalSegment(text: String, paint: ETFont) {
        if (text.isEmpty()) return

        val font = ETFont.createFont(paint)

        val textHorizontalLine = TextHorizontalLine2(text, font)

        texts.add(textHorizontalLine)

        // Vertical runs only raise totalHeight, not maxHorizontalExtent.
        totalHeight = max(textHorizontalLine.getHeight(), totalHeight)
    }


    /**
     * Nothing happens when mMaxWidth is zero or negative, or when the summed getLineWidth of all
     * segments fits.
     */
    fun trimToMaxWidth() {
        if (this.mMaxWidth <= 0) return;
        val segmentWidthArray = ArrayList<Float>(texts.size)
        for (segment: BaseTextLine in texts) {
            segmentWidthArray.add(segment.getLineWidth())
        }
        val fWholeWidth = segmentWidthArray.toTypedArray().sum()
         if (this.mMaxWidth >= fWholeWidth) return

        // totalWidth is borrowed here as a running sum of fitting segments; layoutLine recomputes
        // it afterwards.
        totalWidth = 0f;
        var subTextWidth: Int = 0;
        var layoutPositionFinishIndex = -1;
        for ((segmentIndex,segment: BaseTextLine) in texts.withIndex()) {
            val currentCharWidth = segment.getLineWidth()
            // E.g. max 100, widths 40, 30, 50 and ellipsis 12: the first two fit (70), the third
            // overflows, so index 2 is cut with 100-70-12=18 left.
            if (totalWidth +  currentCharWidth > this.mMaxWidth
                    &&
                layoutPositionFinishIndex == -1
            ) {
                // This is the space left, after the ellipsis, for the first segment that does not fit.
                // That segment and everything after it are replaced by doSubText.
                subTextWidth = (this.mMaxWidth - totalWidth - TextSegment("...", segment.font).getLineWidth()).toInt()

                layoutPositionFinishIndex = segmentIndex
            } else {
                // A segment landing exactly on mMaxWidth is neither counted nor cut here.
                if (totalWidth + segment.getLineWidth() < this.mMaxWidth) {
                    totalWidth += segment.getLineWidth()
                }
            }
        }

        if (layoutPositionFinishIndex != -1) {
            doSubText(layoutPositionFinishIndex, subTextWidth)
        }
    }

    /**
     * textWidth may be negative, in which case the first character already overflows and no prefix
     * survives.
     */
    private fun doSubText(subIndex: Int, textWidth: Int) {
        // 一定会产生叠加...的情况
        val subBaseText = this.texts[subIndex]

        //当前子串超出了总长度，那么就不再向后拼接了
        var mSubWidth = 0;
        var subText = ""
        var cutFound = false
        val font = subBaseText.font
        val isEmojiText = subBaseText is EmojiSegment

        // Emoji segments look up widths by exact index, other segments by UTF-16 index; only the
        // first overflowing character sets the cut.
        subBaseText.text.exactForEachIndexed { charIndex, exactCharIndex, theChar, nextChar ->
            var layoutCharIndex = charIndex;
            if (isEmojiText) {
                layoutCharIndex = exactCharIndex
            }
            val charWidth = subBaseText.getCharWidth(layoutCharIndex)

            if (mSubWidth + charWidth > textWidth && !cutFound) {
                subText = subBaseText.text.exactSubstring(0, layoutCharIndex)
                cutFound = true
            } else {
                if (mSubWidth + charWidth <= textWidth) {
                    mSubWidth += charWidth
                }
            }
        }

        var insertNode: BaseTextLine? = null;
        var ellipsisNode: BaseTextLine = TextSegment("...", font)

        // An empty prefix, from a cut at the first character or from no overflow at all, adds no
        // node, leaving only the ellipsis.
        if (subText.length == 0) {

        } else {
            if (isEmojiText) {
                ellipsisNode = TextSegment("...", font)
                insertNode = EmojiSegment(subText, font)
            } else if (subBaseText is TextSegment) {
                insertNode = TextSegment(subText, font)
            } else {
                insertNode = TextHorizontalLine2(subText, font)
            }
        }

        // Segments from subIndex on are dropped, then the prefix and a TextSegment ellipsis in the
        // same font take their place.
        var newSegments = ArrayList<BaseTextLine>()
        for ((index, segment) in texts.withIndex()) {
            if (index < subIndex) {
                newSegments.add(segment)
            }
        }
        texts.clear()
        texts.addAll(newSegments)

        if (insertNode != null) {
            texts.add(insertNode)
        }

        texts.add(ellipsisNode)
    }


    /**
     * Texts and paints are parallel lists, so paints must have an entry for every text index.
     */
    private fun layoutLine(textNode: TextNode) {
        for(index in 0 until textNode.texts.size) {
            var currentVerticalAxisString = StringBuilder()
            var currentHorizontalAxisString = StringBuilder()
            var currentEmojiString = StringBuilder()

            val paint = textNode.paints[index];
            val text: String = textNode.texts[index]

            mLineText.append(text)
            for(charIndex in text.indices) {   // 按照字符分割
                val char: Char = text[charIndex]

                // Each character flushes the two buffers of the other kinds and joins its own, so
                // at most one buffer holds text at any time and the order of the final flush does
                // not change the result.
                if (char.isWhitespace()) {
                    val strHorizontal = currentHorizontalAxisString.toString();
                    addHorizontalSegment(strHorizontal, paint)
                    currentHorizontalAxisString = StringBuilder()

                    val strVertical = currentVerticalAxisString.toString();
                    addVerticalSegment(strVertical, paint)
                    currentVerticalAxisString = StringBuilder()

                    currentEmojiString.append(char)
                } else {
                    // Characters in U+4E00..U+9FA5 go to the vertical buffer; the remaining
                    // non-whitespace characters go to the horizontal one.
                    if ((char == 0x20.toChar())
                        || (char.toInt() in 0x4e00..0x9fa5
                            //双引号不按竖向展示
                            && (! (char == 0x300C.toChar()
                                || char == 0x300D.toChar()))
                        )) {
                        val strHorizontal = currentHorizontalAxisString.toString();
                        addHorizontalSegment(strHorizontal, paint)
                        currentHorizontalAxisString = StringBuilder()

                        val strEmoji = currentEmojiString.toString();
                        addEmojiSegment(strEmoji, paint)
                        currentEmojiString = StringBuilder()

                        currentVerticalAxisString.append(char)
                    } else {
                        val strVertical = currentVerticalAxisString.toString();
                        addVerticalSegment(strVertical, paint)
                        currentVerticalAxisString = StringBuilder()

                        val strEmoji = currentEmojiString.toString();
                        addEmojiSegment(strEmoji, paint)
                        currentEmojiString = StringBuilder()

                        currentHorizontalAxisString.append(char)
                    }
                }
            }

            val translatedVerticalString = currentVerticalAxisString.toString()
            val horizontalString = currentHorizontalAxisString.toString()
            val emojiString = currentEmojiString.toString();

            // 因为最后有可能仍然没有被提交的字符串，因此可能出现简体字和emoji字符。
             addHorizontalSegment(horizontalString, paint)
             addVerticalSegment(translatedVerticalString, paint)
             addEmojiSegment(emojiString, paint)
        }

        //竖向排列之前需要裁剪
        trimToMaxWidth();

        totalWidth = 0f

        for(segment in texts) {
            var positionX: Float;
            var positionY: Float;

            // Vertical runs are centred in totalHeight; the others are offset by how much narrower
            // they are than maxHorizontalExtent.
            if (segment is TextHorizontalLine2) {
                positionX = totalWidth
                positionY = (totalHeight - segment.getHeight()) / 2
            } else {
                positionX = totalWidth
                positionY = maxHorizontalExtent - segment.getWidth()
            }

            segment.setPosition(positionX, positionY)

            totalWidth += segment.getLineWidth()
        }

        // Adds the last segment's shadow offset to the final width; an empty line stays at 0.
        if (texts.count() > 0) {
            totalWidth += texts.last().getShadowOffset()
        }
    }


    /**
     * Exchanges the X and Y shadow offsets of the given font; X is saved first so it is not
     * overwritten before being copied.
     */
    private fun swapShadowOffsets(font: ETFont) {
        val shadowX = font.getShadowOffsetX();
        font.mShadowOffsetX = font.getShadowOffsetY();
        font.mShadowOffsetY = shadowX;
    }
}
