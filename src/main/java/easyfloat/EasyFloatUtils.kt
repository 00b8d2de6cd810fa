package easyfloat

import android.content.Context

/**
 * Screen measures the activity floats are placed by: the display's width and height in pixels.
 */
object EasyFloatUtils {
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
