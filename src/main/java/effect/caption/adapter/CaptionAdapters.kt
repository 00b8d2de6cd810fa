/*
 * Adapts a FontResolver into the two font-provider interfaces used by caption rendering and text
 * layout, so both get their fonts from the same resolver.
 */
package effect.caption.adapter

import com.etrump.mixlayout.ETFont
import com.tencent.intoo.effect.caption.FontDelegate
import com.tencent.ralroza.recordsdk.videoedit.FontResolver
import app.lyric2.LyricStyle
import text.layout.HanyiLayoutRenderer

/**
 * [FontResolver] → [FontDelegate]
 */
internal fun FontResolver.toFontProvider(): FontDelegate =
    object : FontDelegate {
        override fun createFont(textSize: Float): ETFont {
            // createFont has no id argument, so it resolves a fixed id string instead.
            val s = resolveFont("-2147483648")
            // The ETFont id is the resolved string's hash, so equal resolved strings always yield
            // equal ids.
            return ETFont(s.hashCode(), s, textSize)
        }

        override fun createFontById(fontId: String, textSize: Float): ETFont {
            val s = resolveFont(fontId)
            return ETFont(s.hashCode(), s, textSize)
        }
    }

/**
 * [FontResolver] → [HanyiLayoutRenderer.FontDelegate]，根据 [LyricStyle.fontId] 解析
 */
internal fun FontResolver.toStyleNameProvider(): HanyiLayoutRenderer.FontDelegate =
    HanyiLayoutRenderer.FontDelegate { style -> resolveFont(style.fontId) }
