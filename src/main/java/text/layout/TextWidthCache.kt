/*
 * An LRU cache from text to its width in the held ETFont. Each width is measured with spacing by
 * ETYT on the first request for that string.
 */
package text.layout

import android.util.LruCache
import com.etrump.mixlayout.ETFont
import com.etrump.mixlayout.ETYT

internal class TextWidthCache(
    val font: ETFont,
    maxSize: Int
) : LruCache<String, Float>(maxSize) {
    override fun create(key: String?): Float {
        if (key != null) {
            return ETYT.getInstance().getTextWidthWithSpacing(key, font).toFloat()
        } else {
            return 0.0f
        }
    }
}
