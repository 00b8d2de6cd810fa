/*
 * Converts between dp, sp and pixels, adding 0.5 before truncating so non-negative results round
 * to the nearest int.
 */
package com.tencent.ralroza.lib_common_ui.utils

import android.content.res.Resources

object DensityUtils {

    /**
     * Read once from the system resources; for example, density 2.75 and 10dp give 27.5 + 0.5 = 28
     * px.
     */
    private val density: Float = Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun dpToPx(dpValue: Float): Int {
        return (dpValue * density + 0.5f).toInt()
    }

    // 将像素值转换为dp
    fun pxToDp(pxValue: Float): Int {
        return (pxValue / density + 0.5f).toInt()
    }

    // 将sp转换为像素
    fun spToPx(spValue: Float): Int {
        val scaledDensity = Resources.getSystem().displayMetrics.scaledDensity
        return (spValue * scaledDensity + 0.5f).toInt()
    }
}
