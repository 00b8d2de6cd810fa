/*
 * Formats counts, file sizes, distances and megabyte values as short display strings, and adds
 * small parsing and color helpers. formatCount picks ten-thousand and hundred-million units or
 * thousand, million and billion units, based on the context's language. Both paths end in
 * formatUnit, which keeps one truncated decimal, followed by a suffix read from resources.
 * Optional min and max bounds let a caller replace out-of-range counts with fixed text.
 */
package util.number

import app.math.RoundingUtil
import com.tencent.component.utils.LogUtil
import com.lordaren.karaoke.lib.lib_util.GlobalContextHolder
import com.belrinor.singpal.R
import language.LanguageUtil
import util.text.StringUtils
import java.text.DecimalFormat
import java.text.NumberFormat
import kotlin.math.pow

public object NumberFormatUtils {

    public val HUNDRED: Int = 10.0.pow(2.0).toInt()
    public val THOUSAND: Int = 10.0.pow(3.0).toInt()
    public val TEN_THOUSAND: Int = 10.0.pow(4.0).toInt()
    public val HUNDRED_THOUSAND: Int = 10.0.pow(5.0).toInt()
    public val MILLION: Int = 10.0.pow(6.0).toInt()
    public val TEN_MILLION: Int = 10.0.pow(7.0).toInt()
    public val HUNDRED_MILLION: Int = 10.0.pow(8.0).toInt()
    public val BILLION: Int = 10.0.pow(9.0).toInt()

    /**
     * DecimalFormat is not thread-safe, so each thread gets its own instance.
     */
    public val decimalFormat: ThreadLocal<DecimalFormat> = object : ThreadLocal<DecimalFormat>() {
        public override fun initialValue(): DecimalFormat {
            return NumberFormat.getInstance() as DecimalFormat
        }
    }

    public fun formatInt(num: Int): String {
        return formatCount(num.toLong())
    }

    public fun formatNumber(num: Int): String = formatInt(num)

    public fun formatLong(l: Long): String {
        return formatCount(l)
    }

    /**
     * Parameters arrive min-then-max but are passed on max-then-min. With the null defaults, both
     * bounds are off.
     */
    @JvmOverloads
    public fun formatCount(
        num: Long,
        minNum: Long = 0,
        minDec: String? = null,
        maxNum: Long = 0,
        maxDec: String? = null
    ): String {
        return if (LanguageUtil.isChinese(com.lordaren.karaoke.lib.lib_util.GlobalContextHolder.getContext())) {
            formatChineseCount(num, maxNum, maxDec, minNum, minDec)
        } else {
            formatEnglishCount(num, maxNum, maxDec, minNum, minDec)
        }
    }

    public fun formatNumberString(num: String): String {
        return formatCount(StringUtils.parseLongOrDefault(num, 0))
    }

    public fun formatEnglishCount(
        num: Long,
        maxNum: Long,
        maxDec: String?,
        minNum: Long,
        minDec: String?
    ): String {
        // The min bound is tested before the max bound, while formatChineseCount tests max first;
        // the order only matters when minNum exceeds maxNum. Negative numbers fall below THOUSAND
        // and print as plain digits.
        if (!StringUtils.isEmpty(minDec) && num < minNum) {
            return minDec!!
        }
        if (!StringUtils.isEmpty(maxDec) && num > maxNum) {
            return maxDec!!
        }
        if (num < THOUSAND) {
            return num.toString()
        }
        if (num < MILLION) {
            // For example, 1500 gives "1.5" plus the num_k text, and 1999 gives "1.9", since the
            // decimal is cut rather than rounded.
            return (formatUnit(THOUSAND.toLong(), num) + GlobalContextHolder.getContext().resources.getString(R.string.num_k))
        }
        return if (num < BILLION) {
            (formatUnit(MILLION.toLong(), num) + GlobalContextHolder.getContext().resources.getString(R.string.num_m))
        } else {
            (formatUnit(BILLION.toLong(), num) + GlobalContextHolder.getContext().resources.getString(R.string.num_b))
        }
    }

    public fun formatChineseCount(
        num: Long,
        maxNum: Long,
        maxDec: String?,
        minNum: Long,
        minDec: String?
    ): String {
        if (!StringUtils.isEmpty(maxDec) && num > maxNum) {
            return maxDec!!
        }
        if (!StringUtils.isEmpty(minDec) && num < minNum) {
            return minDec!!
        }
        return when {
            num < TEN_THOUSAND -> {
                num.toString()
            }
            // For example, 123456 becomes "12.3" plus the num_wan text.
            num < HUNDRED_MILLION -> {
                (formatUnit(TEN_THOUSAND.toLong(), num) + GlobalContextHolder.getContext().resources.getString(R.string.num_wan))
            }
            else -> {
                (formatUnit(HUNDRED_MILLION.toLong(), num) + GlobalContextHolder.getContext().resources.getString(R.string.num_yi))
            }
        }
    }

    public fun formatWithMin(num: Long, minNum: Long, minDec: String?): String {
        return formatCount(num, minNum, minDec)
    }

    public fun formatFileSize(size: Int): String {
        return if (size <= 0) {
            "0"
        } else {
            val bytes = size.toDouble()

            // Below 102400 bytes the size is shown in K, so 2048 gives "2.00K". From there on it
            // is shown in M, so 2097152 gives "2.00M".
            if (size < 102400) {
                StringUtils.format("%.2fK", (bytes / 1024.0))
            } else {
                StringUtils.format("%.2fM", (bytes / 1048576.0))
            }
        }
    }

    public fun formatDistance(distance: Int): String {
        return if (distance < THOUSAND) {
            distance.toString() + GlobalContextHolder.getContext().resources.getString(R.string.meter)
        } else {
            (formatUnit(THOUSAND.toLong(), distance.toLong()) + GlobalContextHolder.getContext().resources.getString(R.string.kilometer))
        }
    }

    /**
     * unit must be at least 10, because unit / 10 is a divisor. The tenths digit comes from the
     * remainder: unit 1000 with num 12345 gives "12.3", while 12050 gives a zero digit and just
     * "12".
     */
    public fun formatUnit(unit: Long, num: Long): String {
        val decimalstr = (num % unit / (unit / 10)).toString()
        val intstr = (num / unit).toString()

        return if (decimalstr == "0") {
            intstr
        } else {
            "$intstr.$decimalstr"
        }
    }

    /**
     * Only NumberFormatException is caught. That covers empty text, non-digits and out-of-range
     * values such as "2147483648".
     */
    public fun isValidInt(str: String): Boolean {
        return try {
            str.toInt()
            true
        } catch (e: NumberFormatException) {
            LogUtil.e("NumberUtils", "isValidInt error: $e", e)
            false
        }
    }

    /**
     * Clears the top eight bits and ORs alpha into them, so 0xFF112233 with alpha 0x80 gives
     * 0x80112233. Alpha bits above 255 are shifted out.
     */
    public fun withAlpha(srcColor: Int, alpha: Int): Int {
        return srcColor and 0x00FFFFFF or (alpha shl 24)
    }

    public fun parseIntOrDefault(str: String?, defaultNum: Int = 0): Int {
        return NumberParseUtils.parseIntOrDefault(str, defaultNum)
    }

    public fun parseLongOrDefault(longString: String?, defaultNum: Long = 0L): Long {
        return NumberParseUtils.parseLongOrDefault(longString, defaultNum)
    }

    public fun formatMegabytes(size: Int): String {
        // Multiplying by 100.0 makes the math Double, so large sizes cannot overflow Int. For
        // example, 1572864 bytes gives 150.0, which formats as "1.50".
        val v = 100.0 * size / 1048576
        return StringUtils.format("%.2f", (RoundingUtil.roundDoubleToInt(v) / 100.0))
    }
}
