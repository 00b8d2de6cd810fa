package com.lordaren.base.util

import android.os.Build
import java.util.Locale

/**
 * Which maker's system the device runs, told from the build's manufacturer and brand.
 */
object RomUtils {

    private fun isOf(vararg makers: String): Boolean {
        val manufacturer = (Build.MANUFACTURER ?: "").lowercase(Locale.ROOT)
        val brand = (Build.BRAND ?: "").lowercase(Locale.ROOT)
        return makers.any { manufacturer.contains(it) || brand.contains(it) }
    }

    @JvmStatic
    fun isEmui(): Boolean = isOf("huawei", "honor")

    @JvmStatic
    fun isMiui(): Boolean = isOf("xiaomi", "redmi")

    @JvmStatic
    fun isXiaomi(): Boolean = isMiui()

    @JvmStatic
    fun isOppo(): Boolean = isOf("oppo", "realme")

    @JvmStatic
    fun isVivo(): Boolean = isOf("vivo")

    @JvmStatic
    fun isSamsung(): Boolean = isOf("samsung")

    /** The system's name, or the manufacturer where it is none of the known ones. */
    @JvmStatic
    fun getName(): String? = when {
        isEmui() -> "EMUI"
        isMiui() -> "MIUI"
        isOppo() -> "OPPO"
        isVivo() -> "VIVO"
        isSamsung() -> "SAMSUNG"
        else -> Build.MANUFACTURER
    }
}
