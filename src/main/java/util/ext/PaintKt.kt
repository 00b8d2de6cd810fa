/*
 * Sets a Paint's letterSpacing, measured in ems, through an inline call.
 */
package util.ext

import android.graphics.Paint

/**
 * 设置字符间距。
 */
inline fun Paint.setLetterSpacingCompact(value: Float) {
    letterSpacing = value
}
