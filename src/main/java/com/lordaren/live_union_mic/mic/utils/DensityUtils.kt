package com.lordaren.live_union_mic.mic.utils

import android.content.res.Resources
import com.lordaren.live_union_mic.mic.provider.ViewProvider

fun Number.dp(): Int {
    // Without a context, system resources supply the density.
    val density = ViewProvider.getContext()?.resources ?: Resources.getSystem()
    // Example: 1.5 at density 2.0 gives 3.0 + 0.5, which truncates to 3.
    return (this.toFloat() * density.displayMetrics.density).upperToInt()
}

// Rounds half up to an int; zero stays zero.
fun Float.upperToInt(): Int {
    if (this == 0.0F) {
        return 0
    }
    return (this + 0.5f).toInt()
}

/**
 * The dp-to-pixel conversion under the names the layout code calls it by; each rounds as [dp] does.
 */
object DensityUtils {
    fun dp2px(dp: Number): Int = dp.dp()

    fun dpToPx(dp: Number): Int = dp.dp()

    fun toPx(dp: Number): Int = dp.dp()
}
