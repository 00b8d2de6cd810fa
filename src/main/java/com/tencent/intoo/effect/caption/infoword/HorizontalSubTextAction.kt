/*
 * Callback for exactForEachIndexed that sums code-point widths from subTextHorizontal until one
 * would pass textHorizontalWidth, then keeps the prefix before it plus ellipsisString in subText.
 */
package com.tencent.intoo.effect.caption.infoword

internal class HorizontalSubTextAction : (Int, Int, Char, Char?) -> Unit {

    /**
     *  已累计的字符宽度
     */
    var mSubWidth = 0;

    /**
     * 横屏文字的宽度
     */
    var textHorizontalWidth: Int = 0

    /**
     * 被截取的字符串
     */
    var subText: String = ""

    /**
     * 当前行的文字nodeString
     */
    var subTextHorizontal: BaseTextLine? = null

    /**
     * 是否是Emoji表情, 是Emoji时不添加省略号
     */
    var isEmojiText = false

    /**
     * 省略号
     */
    lateinit var ellipsisString: String

    /**
     * subTextHorizontal must be set first; a cut at index 0 of emoji text leaves subText empty, so
     * a later overflowing character can cut again.
     */
    override fun invoke(charIndex: Int, exactCharIndex: Int, theChar: Char, nextChar: Char?) {
        val charWidth = subTextHorizontal!!.getCharWidth(exactCharIndex)

        //当前子串超出了总长度，那么就不再向后拼接了
        if (mSubWidth + charWidth > textHorizontalWidth && subText.length == 0) {
            subText = subTextHorizontal!!.text.exactSubstring(0, exactCharIndex)
            if (!isEmojiText) {
                subText += ellipsisString
            }
        } else {
            if (mSubWidth + charWidth <= textHorizontalWidth) {
                mSubWidth += charWidth
            }
        }
    }
}
