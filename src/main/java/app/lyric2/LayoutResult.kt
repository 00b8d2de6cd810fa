/*
 * Result of laying out one sentence: its rendered bitmap, text color and word positions.
 */
package app.lyric2

import android.graphics.Bitmap
import androidx.annotation.ColorInt

data class LayoutResult(
    val bitmap: Bitmap,
    @ColorInt val textColor: Int,
    val wordsPosition: FloatArray
)
