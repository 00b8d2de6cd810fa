/*
 * Loads a text theme from a path and turns each of its info-word styles into a caption style under
 * the same key. It wraps the resulting map, together with the theme, in a CaptionTheme. A failed
 * load is logged and gives null.
 */
package com.tencent.intoo.effect.caption

import color.parseColor
import com.tencent.component.utils.LogUtil
import caption.style.CaptionStyle
import caption.style.CaptionTheme
import app.text.theme.TextTheme

/**
 * Simple parser of [CaptionConfig].
 */
internal class CaptionConfigParser {

  /**
   * read style information
   * @param path the path of the style file
   */
  fun parse(path: String): CaptionConfig? {
    val textTheme: TextTheme? = loadTheme(path)
    return if (textTheme != null) {
      // The !! throws if the loaded theme has no info-word styles; only the load inside loadTheme
      // is caught.
      val circularStyles = textTheme.infoWordStyles!!
      val captionStyles = circularStyles.map { (key, normalStyle) ->
        key to CaptionStyle(
            normalStyle.fontId!!.toString(), normalStyle.fontId.toString(),
            normalStyle.textSize, parseColor(normalStyle.textColor), normalStyle.textSpacing,
            normalStyle.shadowOffset, parseColor(normalStyle.shadowColor),
            normalStyle.shadowBlurRadius, parseColor(normalStyle.strokeColor),
            normalStyle.strokeWidth?.toFloat() ?: 0f
        )
      }.toMap()
      CaptionTheme(captionStyles, textTheme)
    } else {
      null
    }
  }

  fun loadTheme(path: String): TextTheme? {
    return try {
      // Any exception from building the theme is logged as a warning and mapped to null, so
      // callers see a missing theme instead of a crash.
      TextTheme(path)
    } catch (e: Exception) {
      LogUtil.w(
          "AnuCaptionConfigParser",
          "can not parse caption theme: $path", e)
      null
    }
  }
}
