package caption.style

import app.text.theme.TextTheme
import com.tencent.intoo.effect.caption.CaptionConfig

/**
 * Caption theme object.
 *
 * ### Properties
 *
 * **textTheme**
 *
 * The text theme of the captions.
 *
 * **baseCanvasWidth**
 *
 * The base canvas width, 720 by default.
 *
 */
class CaptionTheme(
    styleMap: Map<String, CaptionStyle>,
    val textTheme: TextTheme,
    val baseCanvasWidth: Int = 720
) : CaptionConfig(styleMap) {

    /**
     * Empty companion; it gives a receiver for extensions declared as CaptionTheme.Companion
     * members.
     */
    companion object; // 这里有个分号!!
}
