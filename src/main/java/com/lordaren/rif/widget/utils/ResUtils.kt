/*
 * Converts dp, pt and sp to pixels from the system display density, parses color strings with a
 * fallback, and reads a context's screen size in pixels.
 */
package com.lordaren.rif.widget.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.util.Size

object ResUtils {

    private const val TAG = "ResUtils"

    //dp px 转换
    @JvmStatic
    fun dp2px(dp: Float): Int {
        // Adding 0.5 before truncating rounds positive values to nearest: 10dp at density 2.75
        // gives 27.5 + 0.5, so 28.
        return (Resources.getSystem().displayMetrics.run {
            this.density * dp + 0.5f
        }).toInt()
    }

    @JvmStatic
    fun dp2pxSize(dpX: Float, dpY: Float): Size {
        return Resources.getSystem().displayMetrics.run {
            Size((this.density * dpX + 0.5f).toInt(), (this.density * dpY + 0.5f).toInt())
        }
    }

    @JvmStatic
    fun pt2px(pt: Float): Int {
        // One pt counts as half a dp: 10pt becomes 5dp, then 14px at density 2.75.
        val dp = pt / 2
        return dp2px(dp)
    }

    @JvmStatic
    fun sp2px(spSize: Float): Int {
        // sp uses the dp path, so the font scale is not applied.
        val dp = spSize
        return dp2px(dp)
    }

    /**
     * 如果输入不合法，取 defaultColor
     */
    fun getColor(colorString: String?, defaultColor: Int = Color.WHITE): Int {
        var color = defaultColor
        if (colorString == null) {
            return color
        }
        colorString.run {
            // Null, empty and strings parseColor rejects all yield defaultColor.
            if (this.isEmpty()) return color
            try {
                color = Color.parseColor(this)
            } catch (e: Exception) {
                // 非法颜色字符串，保留默认颜色
            }
        }
        return color
    }

    fun getScreenSize(context: Context): Size {
        // Uses the context's resources, unlike the conversions above, which use system resources.
        val displayMetrics = context.resources.displayMetrics
        return Size(displayMetrics.widthPixels, displayMetrics.heightPixels)
    }
}
