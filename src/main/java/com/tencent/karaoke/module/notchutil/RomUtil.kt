package com.tencent.karaoke.module.notchutil

import android.os.Build
import java.util.Locale

/** Which maker's system the device runs, read from Build.MANUFACTURER. */
object RomUtil {
    private val maker: String
        get() = (Build.MANUFACTURER ?: "").lowercase(Locale.ROOT)

    @JvmStatic
    fun isEmui(): Boolean = maker == "huawei" || maker == "honor"

    @JvmStatic
    fun isVivo(): Boolean = maker == "vivo"

    @JvmStatic
    fun isOppo(): Boolean = maker == "oppo" || maker == "realme" || maker == "oneplus"

    @JvmStatic
    fun isMiui(): Boolean = maker == "xiaomi" || maker == "redmi"

    @JvmStatic
    fun isSamsung(): Boolean = maker == "samsung"

    /** The maker's name as the device reports it, or null when it reports none. */
    @JvmStatic
    fun getName(): String? = Build.MANUFACTURER
}
