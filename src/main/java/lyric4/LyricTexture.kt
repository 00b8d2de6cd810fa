package lyric4

import android.graphics.Bitmap
import kotlin.math.max

/**
 * One lyric line ready for drawing, holding the rendered bitmap, the base canvas size, timing,
 * word widths, word progress and role.
 */
data class LyricTexture(
    val text: String,
    val bitmap: Bitmap,
    val baseCanvasWidth: Int,
    val baseCanvasHeight: Int,
    val textColor: Int,
    val startMs: Int,
    val endMs: Int,
    val wordsWidth: FloatArray,
    val wordProgress: FloatArray,
    val role: Int
) {
    /**
     * Negative spans clamp to zero, for example start 500 and end 200 give 0.
     */
    val durationMs = max(0, endMs - startMs)

    // identity equality
    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }
}
