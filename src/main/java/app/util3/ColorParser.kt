/*
 * Converts #RRGGBB or #RRGGBBAA strings to Android ARGB ints, returning the given default for
 * empty, wrongly sized or unparsable input.
 */
package app.util3

import android.graphics.Color
import util.text.StringUtils

object ColorParser {
    /**
     * 将字串型颜色转为Color值
     * @param color 颜色字串 #FFFFFF #FFFFFFFF
     * @param defaultARBGColor 默认Color值
     * @return 解析出的Color值，无法解析时返回默认Color值
     */
    fun parseColor(color: String?, defaultARBGColor: Int): Int {
        if (StringUtils.instance.isEmpty(color)) {
            return defaultARBGColor
        }
        return try {
            when {
                // RGB型
                color!!.length == 7 -> {
                    Color.parseColor(color)
                }
                // RGBA型，转为ARGB
                color.length == 9 -> {
                    // Color.parseColor reads eight digits as AARRGGBB, so the last byte is really
                    // alpha and the shifts move it to the top: #FF000080 parses to 0xFF000080 and
                    // becomes 0x80FF0000.
                    val rgb = Color.parseColor(color)
                    (rgb and 0xff.inv() ushr 8) or ((rgb and 0xff) shl 24)
                }
                else -> defaultARBGColor
            }
        } catch (e: Exception) {
            defaultARBGColor
        }
    }
}
