/*
 * Converts pixels to dips using the context's display density, or the system density when the
 * context is null.
 */
package com.lordaren.lib_webbridge.util

import android.content.Context

/**
 * Pixel and dip conversion.
 */
object DensityUtil {

    fun px2dip(context: Context?, px: Int): Int {
        val density = (context?.resources ?: android.content.res.Resources.getSystem()).displayMetrics.density
        // Adding 0.5 before truncating rounds positive values to the nearest whole number: 110 px
        // at density 3 gives 36.67 + 0.5, which becomes 37.
        return (px / density + 0.5f).toInt()
    }
}
