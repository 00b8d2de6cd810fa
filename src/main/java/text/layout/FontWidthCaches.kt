/*
 * Keeps an LRU cache from LyricStyle to a TextWidthCache. On a miss it builds an ETFont from the
 * style's size, color, spacing, shadow and stroke. The font file path comes from the FontDelegate.
 */
package text.layout

import android.util.LruCache
import app.lyric2.LyricStyle
import com.etrump.mixlayout.ETFont
import com.tencent.component.utils.LogUtil

internal class FontWidthCaches(
    maxSize: Int,
    private val fontDelegate: HanyiLayoutRenderer.FontDelegate
) : LruCache<LyricStyle, TextWidthCache>(maxSize) {
    override fun create(key: LyricStyle?): TextWidthCache? {
        if (key != null) {
            // Each style gets its own width cache of up to 1000 strings, tied to the font built
            // here.
            return TextWidthCache(createFont(key), 1000)
        } else
            return null
    }

    private fun createFont(style: LyricStyle): ETFont {
        LogUtil.i("FontWidthCaches", "config textPaint: $this")
        // With no path, a fixed fallback string is used, so a font is still built and cached for
        // the style.
        val path = fontDelegate.getFontPath(style) ?: run {
            LogUtil.w("FontWidthCaches", "cannot get font path for style=$style")
            "NO_FONT_PATH"
        }

        // The font id is the path's hashCode, so styles that share a path share an id.
        val font = ETFont(
            path.hashCode(),
            path,
            style.textSize
        )
        font.color = style.textColor
        font.textSpacing = style.textSpacing

        // A shadow is enabled only for a nonzero offset, and float values are truncated, so an
        // offset of 2.7 becomes 2.
        font.setShadow(
            style.shadowOffset != 0f,
            style.shadowColor,
            0,
            style.shadowOffset.toInt(),
            style.shadowBlurRadius.toInt()
        )
        // A stroke is enabled only for a positive width, which is also truncated to an int.
        font.setCrochet(
            style.strokeWidth > 0,
            style.strokeColor,
            style.strokeWidth.toInt()
        )
        return ETFont.createFont(font)
    }
}
