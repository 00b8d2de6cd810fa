package app.crypto

import com.tencent.component.utils.LogUtil
import java.util.Locale

/**
 * Reads characters 1 to 3. Null gives 0; a string shorter than 4 characters or with non-digits
 * there throws.
 */
fun String?.parseChars1To4(): Int =
    if (this != null) Integer.parseInt(this.substring(1, 4)) else 0

fun String?.parseChars4To7(): Int =
    if (this != null) Integer.parseInt(this.substring(4, 7)) else 0

/**
 * Null gives -1 here, not the 0 the other two return.
 */
fun String?.parseFirstChar(): Int =
    if (this != null) Integer.parseInt(this.substring(0, 1)) else -1

/**
 * Turns an RGB, RRGGBB or RRGGBBAA hex string (with or without '#') into an ARGB color int.
 * Returns 0 when the string is null or can't be parsed.
 */
fun String?.parseColor(): Int {
    if (this != null) {
        try {
            val stripped = this.replace("#", "")
            // "#F0A" becomes "FF00AAFF" and returns 0xFFFF00AA; six digits get alpha FF appended.
            val normalized = if (stripped.length == 3) {
                "${stripped[0]}${stripped[0]}${stripped[1]}${stripped[1]}${stripped[2]}${stripped[2]}FF"
            } else {
                (if (stripped.length == 6) stripped + "FF" else stripped).uppercase(Locale.getDefault())
            }
            val colorLong = normalized.toLong(16)
            // Move the trailing alpha byte to the top: RRGGBBAA -> AARRGGBB
            return ((colorLong and 0x000000FFL) shl 24 or (colorLong ushr 8)).toInt()
        } catch (e: Exception) {
            LogUtil.w("ConfigExtensions", "invalid color string: $this", e)
        }
    }
    return 0
}
