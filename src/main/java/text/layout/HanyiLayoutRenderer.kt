/*
 * Implements LyricLayout with the ETYT engine. Width queries go through a per-style
 * FontWidthCaches, and then a per-text TextWidthCache. layoutSentence renders the sentence into an
 * ARGB bitmap sized by the engine's line height and spaced width. It returns that bitmap with the
 * style color and the widths of the pieces from splitText, in reading order. Text with spacing,
 * Arabic or Thai is drawn piece by piece at x positions built up from the same cached widths.
 */
package text.layout

import android.graphics.Bitmap
import app.lyric2.LayoutResult
import app.lyric2.LyricLayout
import app.lyric2.LyricStyle
import com.etrump.mixlayout.ETFont
import com.etrump.mixlayout.ETYT
import com.etrump.mixlayout.Utils
import com.tencent.component.utils.LogUtil
import com.tencent.intoo.effect.lyric.ext.intoo.impl.split.splitText

class HanyiLayoutRenderer(private val fontDelegate: FontDelegate) : LyricLayout {
    fun interface FontDelegate {
        fun getFontPath(style: LyricStyle): String?
    }

    /**
     * At most three styles keep their fonts and width caches, and a fourth evicts the least
     * recently used one.
     */
    private val fontWidthCaches = FontWidthCaches(3, fontDelegate)

    /**
     * Both get calls create on a miss, so the first query builds the font and then measures the
     * text.
     */
    override fun measureText(text: String, style: LyricStyle): Float =
        fontWidthCaches.get(style).get(text)

    override fun layoutSentence(style: LyricStyle, sentence: String): LayoutResult {
        val bitmap = renderBitmap(sentence, fontWidthCaches.get(style).font, style)
        return LayoutResult(
            bitmap,
            style.textColor,
            sentence.splitText().map {
                // These widths come from the same splitText pieces that drawSentence uses.
                fontWidthCaches.get(style).get(it) ?: 0f
            }.toFloatArray()
        )
    }

    private fun drawSentence(text: String, bitmap: Bitmap, font: ETFont, style: LyricStyle) {
        var languageFlag = 0
        // Arabic or Thai text is drawn piecewise even when spacing is zero.
        if (Utils.getHasArabic(text) || Utils.getHasThai(text)) {
            languageFlag = 1
        }
        // Half the stroke width is passed to every drawText call as the argument after the x
        // position.
        val borderSize = font.crochetWidth / 2
        if (font.textSpacing == 0 && languageFlag == 0) {
            ETYT.getInstance().drawText(text, bitmap, 0, borderSize, font)
            return
        }

        // draw piece by piece, right-to-left for Arabic
        val hasArabic = Utils.getHasArabic(text)
        val charList = text.splitText()
        val positions = FloatArray(charList.size)
        var position = 0
        charList.size.let { count ->
            for (i in 0 until count) {
                // For Arabic, pieces are taken last to first: with [a, b, c], c is drawn at x 0,
                // then b, then a.
                val strItem = charList[if (hasArabic) count - 1 - i else i]
                // Pieces that need spacing are shifted right by half the spacing, so a spacing of
                // 6 gives 3.
                val tempFacet = if (Utils.getShouldSpacing(strItem)) (font.textSpacing / 2) else 0
                ETYT.getInstance()
                    .drawText(strItem, bitmap, position + tempFacet, borderSize, font)
                // x advances by the cached width truncated to an int: 12.8 advances 12.
                val facet = (fontWidthCaches.get(style).get(strItem) ?: 0f).toInt()
                position += facet
                positions[i] = facet.toFloat()
            }
        }
    }

    private fun renderBitmap(text: String, paint: ETFont, style: LyricStyle): Bitmap {
        val beginTime = System.currentTimeMillis()
        val lineHeight = ETYT.getInstance().getTextLineHeight(text, paint)
        val lineWidth = ETYT.getInstance().getTextWidthWithSpacing(text, paint)
        // Bitmap.createBitmap rejects non-positive sizes, so a degenerate measure yields a blank
        // 1x1 bitmap.
        if (lineHeight < 1 || lineWidth < 1) {
            LogUtil.e("HanyiLayout", "invalid size: $lineWidth x $lineHeight, text: $text")
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        }
        val bmp = Bitmap.createBitmap(lineWidth, lineHeight, Bitmap.Config.ARGB_8888)

        drawSentence(text, bmp, paint, style)
        return bmp
    }
}
