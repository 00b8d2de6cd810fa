package fontadapter

import com.tencent.intoo.effect.caption.FontDelegate
import com.tencent.ralroza.recordsdk.videoedit.FontResolver
import effect.caption.adapter.toFontProvider as captionFonts
import effect.caption.adapter.toStyleNameProvider as lyricFonts
import text.layout.HanyiLayoutRenderer

/** The caption's font source for a [FontResolver], as the video editor names it. */
fun toFontProvider(resolver: FontResolver): FontDelegate = resolver.captionFonts()

/** The lyric's font source for a [FontResolver], as the video editor names it. */
fun toStyleNameProvider(resolver: FontResolver): HanyiLayoutRenderer.FontDelegate = resolver.lyricFonts()
