/*
 * Parses Int and Long text, returning a caller-chosen default instead of throwing.
 */
package util.number

import com.tencent.component.utils.LogUtil
import util.text.StringUtils

public object NumberParseUtils {
    public fun parseInt(str: String?): Int = parseIntOrDefault(str, 0)

    public fun parseIntOrDefault(str: String?, defaultNum: Int): Int {
        if (StringUtils.isEmpty(str)) return defaultNum

        // Empty input returns the default without logging. Any parse failure, such as "12a", " 5"
        // with its space, or an out-of-range value, is logged and also yields the default.
        return try {
            str!!.toInt()
        } catch (e: Exception) {
            LogUtil.e("NumberParseUtils", "parseInt : source s->${str} exception ${e} defaultNum->$defaultNum", e)
            defaultNum
        }
    }

    public fun parseLong(str: String?): Long = parseLongOrDefault(str, 0L)

    public fun parseLongOrDefault(str: String?, defaultNum: Long): Long {
        if (StringUtils.isEmpty(str)) return defaultNum

        // Same rules as parseIntOrDefault, but with the Long range.
        return try {
            str!!.toLong()
        } catch (e: Exception) {
            LogUtil.e("NumberParseUtils","parseLong source s->${str} exception ${e} defaultNum->$defaultNum", e)
            defaultNum
        }
    }
}
