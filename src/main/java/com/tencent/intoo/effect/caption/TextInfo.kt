/*
 * Carries one rendered caption: the bitmap, its normalized CharacterPosition layout, the canvas
 * size it was laid out for, and the language flag, with value-based equality.
 */
package com.tencent.intoo.effect.caption

import android.graphics.Bitmap

class TextInfo(val bitmap: Bitmap,
               val position: CharacterPosition,
               val baseCanvasWidth: Float,
               val baseCanvasHeight: Float,
               val isEnglish: Boolean) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextInfo) return false

        if (bitmap != other.bitmap) return false
        if (position != other.position) return false
        // Floats are compared with compareTo, so NaN equals NaN while 0.0 and -0.0 differ.
        if (baseCanvasWidth.compareTo(other.baseCanvasWidth) != 0) return false
        if (baseCanvasHeight.compareTo(other.baseCanvasHeight) != 0) return false
        if (isEnglish != other.isEnglish) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same fields as equals, so equal instances hash alike.
        var result = bitmap.hashCode()
        result = 31 * result + position.hashCode()
        result = 31 * result + baseCanvasWidth.hashCode()
        result = 31 * result + baseCanvasHeight.hashCode()
        result = 31 * result + (if (isEnglish) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "TextInfo(bitmap=$bitmap, position=$position, baseCanvasWidth=$baseCanvasWidth, baseCanvasHeight=$baseCanvasHeight, isEnglish=$isEnglish)"
    }
}
